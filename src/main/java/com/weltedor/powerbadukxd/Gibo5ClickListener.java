/*
 * Handles a tap on the fifth database button. If the owner is online, it plays the tick sound and
 * starts Gibo2Activity carrying DB_ID 1005, with a slide-in transition.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

final class Gibo5ClickListener implements View.OnClickListener
{
	final GdbMenuView owner;
	
	Gibo5ClickListener(final GdbMenuView owner)
	{
		this.owner = owner;
	}
	
	@Override
	public final void onClick(View b)
	{
		// When offline, a network error alert is shown; its Close button finishes the activity.
		if (!owner.isOnline())
    	{
    		AlertDialog.Builder alertDlg = new AlertDialog.Builder(owner.activity);
    		alertDlg.setTitle("네트워크 연결 오류");
    		alertDlg.setMessage("통신망이 연결되지 않았거나 원활하지 않습니다 !");
    		alertDlg.setPositiveButton("닫기", new ErrorDialogDismissListener(owner));
    		alertDlg.show();
    	}
    	else
    	{
    		// The sound plays only on the online path, so a tap that ends at the error alert stays
    		// silent.
    		SoundPlayer.play(SoundPlayer.soundTick);
    		final Intent gibo2Intent = new Intent(owner.getContext(), Gibo2Activity.class);
    		gibo2Intent.putExtra("DB_ID", 1005);
    		owner.activity.startActivity(gibo2Intent);
    		owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.slideout_2left);
    	}
	}
}
