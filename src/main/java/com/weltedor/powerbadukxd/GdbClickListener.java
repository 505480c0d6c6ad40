/*
 * Opens GDBActivity for a result when a network is reported, and otherwise shows the same
 * close-only offline alert as the other network-bound menu buttons.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class GdbClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	GdbClickListener(MainMenuLayout owner) {
		super();
		this.owner=owner;
	}

	@Override
	public final void onClick(View v) {
		if (!owner.isOnline()) {
			AlertDialog.Builder alert = new AlertDialog.Builder(owner.activity);
			alert.setTitle("네트워크 연결 오류");
			alert.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !");
			alert.setPositiveButton("닫기", new DismissDialogListener(owner));
			alert.show();
		}
		else
		{
			Intent intent = new Intent(owner.getContext(), GDBActivity.class);
			// Request code 0 is shared with the Makegibo and Progibo launches, and unlike the
			// web-link buttons no tick sound plays here.
			owner.activity.startActivityForResult(intent, 0);
			owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.slideout_2left);
		}
	}

}
