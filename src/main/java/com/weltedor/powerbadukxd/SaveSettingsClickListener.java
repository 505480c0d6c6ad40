package com.weltedor.powerbadukxd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

/**
 * Applies the clock settings. While the clock runs, the user must confirm first; otherwise the
 * reset happens at once.
 */
final class SaveSettingsClickListener implements View.OnClickListener
{
	final CounterView gameView;
	
	SaveSettingsClickListener(CounterView parent)
	{
		gameView = parent;
	}
	
	public final void onClick(View v)
	{
		if(gameView.running)
		{
			AlertDialog.Builder alert_box = new AlertDialog.Builder(gameView.getContext());
			alert_box.setTitle(gameView.getResources().getString(R.string.app_name));
			alert_box.setIcon(R.drawable.baduk_icon);

			alert_box.setMessage("초시계 정보가 재설정됩니다.\n재설정 하겠습니까 ? ");
			// The positive button gets the listener that does nothing. The negative button gets
			// the one that resets.
			alert_box.setPositiveButton("취 소", new CancelDialogListener(this));
			alert_box.setNegativeButton("확 인", new ConfirmDialogListener(this));
			alert_box.show();
		}
		else
		{
			// Same steps, in the same order, as ConfirmDialogListener.
			gameView.hideMenu();
			gameView.reset();
			gameView.updateFromSpinners();
		}

		// These writes run on every click. When the dialog is shown, they run before the user
		// answers, so ConfirmDialogListener saves again once updateFromSpinners has taken the new
		// choices.
		save();
	}

	/**
	 * Each value goes to the Settings.optionPrefKey file under HOUR, MIN, SEC, COUNT or COLOR.
	 * commit() writes synchronously, and its result is ignored.
	 */
	final void save()
	{
		SharedPreferences preferencesHour = gameView.activity.getSharedPreferences(Settings.optionPrefKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editorHour = preferencesHour.edit();
		editorHour.putInt("HOUR", gameView.activity.boardView.hour);
		editorHour.commit();

		SharedPreferences preferencesMinute = gameView.activity.getSharedPreferences(Settings.optionPrefKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editorMinute = preferencesMinute.edit();
		editorMinute.putInt("MIN", gameView.activity.boardView.minute);
		editorMinute.commit();

		SharedPreferences preferencesSecond = gameView.activity.getSharedPreferences(Settings.optionPrefKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editorSecond = preferencesSecond.edit();
		editorSecond.putInt("SEC", gameView.activity.boardView.second);
		editorSecond.commit();

		SharedPreferences preferencesCount = gameView.activity.getSharedPreferences(Settings.optionPrefKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editorCount = preferencesCount.edit();
		editorCount.putInt("COUNT", gameView.activity.boardView.count);
		editorCount.commit();

		SharedPreferences preferencesColor = gameView.activity.getSharedPreferences(Settings.optionPrefKey, Context.MODE_PRIVATE);
		SharedPreferences.Editor editorColor = preferencesColor.edit();
		editorColor.putInt("COLOR", gameView.activity.boardView.color);
		editorColor.commit();
	}
}
