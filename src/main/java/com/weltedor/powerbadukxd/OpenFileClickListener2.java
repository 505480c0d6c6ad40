/*
 * Opens the file list activity, passing the activity's listPos and request code 1, but only while
 * the record holds at most one node; otherwise it just plays the ding sound.
 */
package com.weltedor.powerbadukxd;

import android.content.Intent;
import android.view.View;

final class OpenFileClickListener2 implements View.OnClickListener {
	final GoBoardView owner;
	OpenFileClickListener2(GoBoardView goBoardView) {
		owner = goBoardView;
	}
	@Override
	public void onClick(View v) {
		if(owner.engine.record.nodeCount > 1) {
			SoundPlayer.play(SoundPlayer.soundDing);
		} else {
			Intent i = new Intent(owner.activity.getApplicationContext(), FileActivity.class);
			i.putExtra("listpos", owner.activity.listPos);
			owner.activity.startActivityForResult(i, 1);
			owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);      
		}
	}
}
