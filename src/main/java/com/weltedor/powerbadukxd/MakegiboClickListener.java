/*
 * Opens MakegiboActivity for a result with request code 0 and a slide in from the right, with no
 * network check and no tick sound.
 */
package com.weltedor.powerbadukxd;

import android.content.Intent;
import android.view.View;

final class MakegiboClickListener implements View.OnClickListener {
	final MainMenuLayout owner;

	MakegiboClickListener(MainMenuLayout owner) {
		super();
		this.owner=owner;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(owner.getContext(), MakegiboActivity.class);
		owner.activity.startActivityForResult(intent, 0);
		owner.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.slideout_2left);
	}

}
