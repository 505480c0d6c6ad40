/*
 * Dialog button handler with an empty click, the do-nothing counterpart of
 * ConfirmDialogClickListener for the same RuleChangeListener.
 */
package com.weltedor.powerbadukxd;

import android.content.DialogInterface;

final class IgnoreDialogClickListener implements DialogInterface.OnClickListener {	
	final RuleChangeListener owner;
      @Override
      public void onClick(DialogInterface arg0, int arg1) {
      }
   
	IgnoreDialogClickListener(RuleChangeListener ruleChangeListener) {
		owner = ruleChangeListener;
	}
}
