/*
 * Handles the option button. Once more than ten moves are on the board, it plays a tick and warns
 * that changing the game type resets the record, offering cancel or continue. Otherwise it opens
 * the rule popup at once. The dialog listeners receive this listener, not the view.
 */
package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.view.View;

final class RuleChangeListener implements View.OnClickListener {
	final GoBoardView owner;

	RuleChangeListener(GoBoardView owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.engine.goBoard._moveCount > 10) {
			SoundPlayer.play(SoundPlayer.soundTick);
			AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
			builder.setTitle("대국방식 설정");
			builder.setIcon(R.drawable.baduk_icon);
			builder.setMessage("대국방식을 설정하면 기보가 초기화됩니다.\n제작중인 기보를 저장한 후, 대국방식을 설정하세요 !");
			builder.setPositiveButton("취 소", new IgnoreDialogClickListener(this));
			builder.setNegativeButton("계 속", new ConfirmDialogClickListener(this));
			builder.show();
		} else { owner.showRulePopup(); }
	}
}
