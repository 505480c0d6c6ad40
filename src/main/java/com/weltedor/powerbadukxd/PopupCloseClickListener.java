package com.weltedor.powerbadukxd;

import android.view.View;

final class PopupCloseClickListener implements
		View.OnClickListener {

	final RecordListActivity owner;
	PopupCloseClickListener(RecordListActivity a) {
		this.owner = a;
	}
	
	/**
	 * The popup is dismissed first, then the tick sound plays.
	 */
	@Override
	public final void onClick(View view) {
		owner.popupWindow.dismiss();
		SoundPlayer.play(SoundPlayer.soundTickRepeat);
	}

}
