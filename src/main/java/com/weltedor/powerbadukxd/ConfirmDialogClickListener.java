/*
 * Dialog button handler that, on any click, opens the rule popup through owner.owner, the owner of
 * the RuleChangeListener it was built with.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
	final RuleChangeListener owner;
	ConfirmDialogClickListener(RuleChangeListener ruleChangeListener) {
		owner = ruleChangeListener;
	}
    @Override
    public void onClick(DialogInterface arg0, int arg1) {
  		owner.owner.showRulePopup();
    }
}
