/*
 * Opens a fixed external news page in the device's handler for web links when a network is
 * reported, and otherwise shows an alert with a single close button.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class CyberoroNewsClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	CyberoroNewsClickListener(MainMenuLayout owner) {
		super();
		this.owner=owner;
	}

	@Override
	public final void onClick(View v) {
		// The offline check comes first so no intent fires without Wi-Fi or mobile data, and the
		// tick sounds only on the online path.
		if (!owner.isOnline()) {
			AlertDialog.Builder alert = new AlertDialog.Builder(owner.activity);
			alert.setTitle("네트워크 연결 오류");
			alert.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !");
			alert.setPositiveButton("닫기", new DismissDialogListener(owner));
			alert.show();
		}
		else
		{
			SoundPlayer.play(SoundPlayer.soundTick);
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.cyberoro.com/news/news_list.oro?div_no=12"));
			owner.activity.startActivity(intent);
			owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
		}
	}

}
