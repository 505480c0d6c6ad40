/*
 * Opens GiboActivity from the main menu with a slide in from the right; it needs no network check
 * and plays no tick sound.
 */
package com.weltedor.powerbadukxd;

import android.content.Intent;
import android.view.View;

final class GiboClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	GiboClickListener(MainMenuLayout owner) {
		super();
		this.owner=owner;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(owner.getContext(), GiboActivity.class);
		owner.activity.startActivity(intent);
		owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.slideout_2left);
	}

}
