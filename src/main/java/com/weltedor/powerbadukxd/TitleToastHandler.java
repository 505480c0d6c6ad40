package com.weltedor.powerbadukxd;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;
import com.weltedor.util.MessageUtil;

// --------------------------------------------
// 보드 뷰의 제목을 토스트로 표시하는 핸들러
// --------------------------------------------
final class TitleToastHandler extends Handler
{
  final BoardView	boardView;

  TitleToastHandler(BoardView boardView)
  {
    super();

    this.boardView = boardView;
  }
  
  @Override
  public final void handleMessage(Message m)
  {
    // 핸들러 자기 자신을 한번 삭제하고 시작한다.
    removeMessages(0);
    
    // 토스트 메시지 표시만
    if (!boardView.title.isEmpty())
    {
      MessageUtil.showToast(boardView.getContext(), boardView.title, Toast.LENGTH_LONG);
    }
    else
    {
      // An empty title cancels any visible toast.
      MessageUtil.cancelToast();
    }
  }
    
}
