package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

import com.weltedor.sgf.Base64Decoder;
import com.weltedor.util.MessageUtil;

public final class TouchHandler extends Handler
{
	final GameBoardLayout layout;

	public TouchHandler(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// Cancels queued repeats of this message.
		removeMessages(0);
		layout.editButton.setEditMode(false);
		// Cached so ClickListener3 can reload the decoded game in answer mode.
		layout.cachedText = Base64Decoder.decode(layout.pendingText);
		layout.loadGame(layout.cachedText);
		layout.game.redraw();
		SoundPlayer.play(SoundPlayer.soundDelete);
		MessageUtil.cancelToast();
	}
}
