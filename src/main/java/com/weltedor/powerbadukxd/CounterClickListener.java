/*
 * Plays the tick sound, then opens the counter screen from the main menu with a slide in from the
 * right.
 */
package com.weltedor.powerbadukxd;

import android.content.Intent;
import android.view.View;

final class CounterClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	CounterClickListener(MainMenuLayout owner) {
		super();
		this.owner=owner;
	}

	@Override
	public final void onClick(View v) {
		SoundPlayer.play(SoundPlayer.soundTick);
		Intent intent=new Intent(owner.getContext(), CounterActivity.class);
		owner.activity.startActivity(intent);
		// Called right after startActivity so that this slide applies to that launch.
		owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.slideout_2left);
	}

}
