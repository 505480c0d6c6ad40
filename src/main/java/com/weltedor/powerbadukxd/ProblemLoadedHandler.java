/*
 * Handler that completes a problem download on message arrival. It decodes pendingText from
 * Base64, loads and redraws the game, plays a sound and cancels the download toast. If the decoded
 * text is empty, it shows the network error and opens the exit dialog instead.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;

import com.weltedor.sgf.Base64Decoder;
import com.weltedor.util.MessageUtil;

public final class ProblemLoadedHandler extends Handler
{
	final GameBoardLayout layout;

	public ProblemLoadedHandler(GameBoardLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		// Removes duplicate queued what=0 messages so one download is loaded once.
		removeMessages(0);
		layout.editButton.setChecked(false);
		// Cached so ProblemTrialModeListener can reload the decoded game in answer mode.
		layout.cachedText = Base64Decoder.decode(layout.pendingText);
		if (layout.cachedText.isEmpty()) {
			layout.showMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !\n통신상태를 확인후, 다시 시도해 주세요 !");
			layout.activity.showExitDialog();
			return;
		}
		layout.loadGame(layout.cachedText);
		layout.game.redraw();
		SoundPlayer.play(SoundPlayer.soundDelete);
		MessageUtil.cancelToast();
	}
}
