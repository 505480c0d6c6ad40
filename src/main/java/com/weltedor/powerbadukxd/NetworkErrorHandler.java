/*
 * Shows a short toast saying the network is unreachable or unstable and asking the user to check
 * the connection and retry. It changes no other state.
 */
package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.weltedor.util.MessageUtil;

final class NetworkErrorHandler extends Handler {

final BoardView2 gameView;

NetworkErrorHandler(BoardView2 gameView)
{
	this.gameView = gameView;
}

@Override
public final void handleMessage(Message msg)
{
    // Show the message to the user
	MessageUtil.showToast(gameView.getContext(), 
		"통신망이 연결되지 않았거나 원활하지 않습니다 !\n" +
		"통신상태를 확인 후, 다시 시도해 주세요!", 
		Toast.LENGTH_SHORT);
}

}
