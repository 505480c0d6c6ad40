/*
 * Opens a fixed external news page through the device's web-link handler when Wi-Fi or mobile data
 * is connected, and otherwise shows the shared close-only alert.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class TygemNewsClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	TygemNewsClickListener(MainMenuLayout owner) {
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
			// The tick plays only after the network check passes, right before the browser intent.
			SoundPlayer.play(SoundPlayer.soundTick);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.tygem.com/news/news/list.asp"));
			owner.activity.startActivity(intent);
			owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		}
	}

}
