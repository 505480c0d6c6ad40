/*
 * Reports a file that could not be decoded with a short toast, then leaves the board. In normal
 * mode it opens FileActivity for a result at the saved list position; otherwise it goes back.
 */
package com.weltedor.powerbadukxd;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.weltedor.util.MessageUtil;

public final class FileDecodeErrorHandler extends Handler {

final BoardView2 gameView;

FileDecodeErrorHandler(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void handleMessage(Message msg)
{
    // Show the message to the user

	MessageUtil.showToast(gameView.getContext(), 
		"파일 디코딩 에러 !\n" +
		"이 파일은 사용할 수 없습니다.", 
		Toast.LENGTH_SHORT);

	if (gameView.mode == BoardView2.MODE_NORMAL) {
		Intent i = new Intent (gameView.activity.getApplicationContext(), FileActivity.class);
		// Passing listPosition lets the file list reopen at the same entry; the result comes back
		// under request code 1.
		i.putExtra("listpos", gameView.activity.listPosition);
		gameView.activity.startActivityForResult(i, 1);
		gameView.activity.overridePendingTransition(R.anim.slidein_right2left, R.anim.fade_out);
    }
    else {
    	gameView.activity.goBack();
    }
}

}
