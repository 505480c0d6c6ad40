/*
 * Opens a fixed help page on an external web host in the device's web-link handler when a network
 * is reported; offline, it shows the shared close-only alert.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class HelpClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	HelpClickListener(MainMenuLayout owner) {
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
			// The tick sounds only after the network check has passed.
			SoundPlayer.play(SoundPlayer.soundTick);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.appmaker.example/pbaduk/help/help.htm"));
			owner.activity.startActivity(intent);
			owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		}
	}

}
