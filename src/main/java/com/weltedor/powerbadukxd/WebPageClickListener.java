/*
 * Handles the corner web page button: offline it shows the close-only alert; online it plays the
 * tick and opens one of three in-app web activities, chosen by the sound setting and then by the
 * device language.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.weltedor.web.WebG_EActivity;
import com.weltedor.web.WebG_KActivity;
import com.weltedor.web.WebSActivity;

import java.util.Locale;

final class WebPageClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	WebPageClickListener(MainMenuLayout owner) {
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
			SoundPlayer.play(SoundPlayer.soundTick);
			// When Settings.soundOn is false, WebSActivity opens whatever the language; the
			// language branch is reached only with sound on.
			if (!Settings.soundOn) {
				Intent intent= new Intent(owner.getContext(), WebSActivity.class);
				owner.activity.startActivity(intent);
				owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
			}
			else
			{
				Locale l = owner.getResources().getConfiguration().locale;
				String s=l.getDisplayCountry();  // 언어에 따른 현지화 명칭
				String c=l.getCountry();  // 국가 일반 약칭
				String lname=l.getLanguage();
				// Only the language code decides here, so ko_KR opens WebG_KActivity while en_US
				// or any other non-ko language opens WebG_EActivity.
				if (lname.equals("ko")) {
					Intent intent= new Intent(owner.getContext(), WebG_KActivity.class);
					owner.activity.startActivity(intent);
					owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
				}
				else
				{
					Intent intent= new Intent(owner.getContext(), WebG_EActivity.class);
					owner.activity.startActivity(intent);
					owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
				}
			}
		}
	}

}
