/*
 * Renders a Go board from a GameController's state and turns taps into scoring edits, trial moves
 * or replay steps. attachGame must run before any draw or touch: it derives cell size and margins
 * from Settings.boardDesignWidth and density, creates the line paint, loads the bitmaps and builds
 * cellRects, the hit boxes that onTouchEvent tests. onDraw only reads goBoard.board,
 * goBoard.territoryMap and the record's move coordinates. onTouchEvent writes territoryMap, the
 * scores and the chain state in goBoard, then invalidates. Indexes run [x][y] throughout, and the
 * literal 18 is the last line index, matching a defaultBoardSize of 19.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.weltedor.sgf.GameController;
import com.weltedor.util.BitmapLoader;
import com.weltedor.util.MessageUtil;

public final class BoardView
  extends View
{
  public static int noStone = 0;
  public static int blackStone = 1;
  public static int whiteStone = 2;
  public static int scored = 3;
  public static int no = 0;
  public static int blackWin = 1;
  public static int whiteWin = 2;
  public static int draw = 3;
  /**
   * Pixel position of the first grid line on each axis, set by attachGame; the grid is square, so
   * both get the same value.
   */
  int boardLeft;
  int boardTop;
  Paint linePaint;
  /**
   * Controller whose goBoard, record and phase this view reads and edits; it stays null until
   * attachGame, so onDraw and onTouchEvent need attachGame first.
   */
  GameController game;
  
  /**
   * scale multiplies every design size used here; the view is made focusable and clickable so taps
   * reach onTouchEvent.
   */
  public BoardView(Context context, double scale)
  {
    super(context);
    // Field initializers, including density = 1.0D below, run after super() and before this line,
    // so this constructor value is the one that stays.
    density = scale;
    setFocusable(true);
    setFocusableInTouchMode(true);
    setClickable(true);
  }
  
  double density = 1.0D;
  String title = "";
  /**
   * Filled by loadBitmaps from drawables scaled by density; onDraw skips a stone, count or focus
   * image whose bitmap is null.
   */
  Bitmap blackStoneBitmap;
  Bitmap whiteStoneBitmap;
  Bitmap starPoint;
  Bitmap blackCount;
  Bitmap whiteCount;
  Bitmap greenFocus;
  Bitmap blueFocus;
  /**
   * Loads each board image through BitmapLoader at the current density, then builds one hit box
   * per point. Each box is a cellSize square whose corner sits at the grid origin plus cellSize
   * times the index, which centres it on the intersection because the origin lies half a cell
   * before the first line; e.g. with cellSize 40 and origin 0, point [2][3] gets Rect(80, 120,
   * 120, 160). It reads cellSize and the origins, so it must follow their computation in
   * attachGame.
   */
  private void loadBitmaps()
  {
    blackStoneBitmap = BitmapLoader.load(getResources(), R.drawable.wsblack40, density);
    whiteStoneBitmap = BitmapLoader.load(getResources(), R.drawable.wswhite40, density);
    starPoint = BitmapLoader.load(getResources(), R.drawable.bmpdot16, density);
    blackCount = BitmapLoader.load(getResources(), R.drawable.wcount_black, density);
    whiteCount = BitmapLoader.load(getResources(), R.drawable.wcount_white, density);
    greenFocus = BitmapLoader.load(getResources(), R.drawable.wfocus_green, density);
    blueFocus = BitmapLoader.load(getResources(), R.drawable.wfocus_blue, density);
    int j;
    for (int i = 0; i < Settings.defaultBoardSize; i++) {
      for (j = 0; j < Settings.defaultBoardSize; j++) {
        cellRects[i][j] = new Rect(gridOriginX + cellSize * i, gridOriginY + cellSize * j, gridOriginX + cellSize * i + cellSize, gridOriginY + cellSize * j + cellSize);
      }
    }
  }
  
  /**
   * Top-left of the cell around point [0][0]; these defaults are replaced in attachGame.
   */
  int gridOriginX = 0;
  int gridOriginY = 0;
  int cellSize = 74;
  /**
   * Hit boxes indexed [x][y], the same order as goBoard.board.
   */
  Rect[][] cellRects = new Rect[Settings.defaultBoardSize][Settings.defaultBoardSize];
  /**
   * Lays out the board for the current density and binds the controller. Example with a scaled
   * width of 760 pixels and defaultBoardSize 19: cellSize = 760 / 19 = 40, the 18-cell grid spans
   * 720, boardLeft = (760 - 720) / 2 = 20, and the grid origin is 20 - 40 / 2 = 0.
   */
  public final void attachGame(GameController controller)
  {
    gridOriginX = -1;
    gridOriginY = -1;
    // board width in pixels at the current scale
    int dimInPixels = (int)(Settings.boardDesignWidth * density);
    // Integer division; any remainder ends up in the margins computed next.
    cellSize = (dimInPixels / Settings.defaultBoardSize);
    // Centres the 18-cell span of the grid inside the scaled width, with half of what is left on
    // each side.
    boardLeft = ((dimInPixels - cellSize * 18) / 2);
    boardTop = boardLeft;
    // Stones and markers are one cell wide, so drawing them half a cell before a line centres them
    // on it.
    gridOriginX = (boardLeft - cellSize / 2);
    gridOriginY = gridOriginX;
    
    linePaint = new Paint();
    linePaint.setColor(Color.BLACK);
    // A 5-pixel design stroke, scaled and truncated to whole pixels.
    linePaint.setStrokeWidth((int)(5.0D * density));
    linePaint.setAntiAlias(true);
    
    game = controller;
    
    // Runs last because the hit boxes it builds use the cell size and origins set above.
    loadBitmaps();
  }
  
  /**
   * Colour passed to tryMove when a trial-mode tap places a stone.
   */
  public int playerColor = Settings.blackValue;
  
  /**
   * Paints in layers so later ones cover earlier ones: grid lines, star points, stones, territory
   * marks, then the last-move marker.
   */
  protected final void onDraw(Canvas canvas)
  {
    for (int i = 0; i < Settings.defaultBoardSize; i++)
    {
      // One horizontal and one vertical line per index, each spanning 18 cells from boardLeft or
      // boardTop.
      canvas.drawLine(boardLeft, boardTop + cellSize * i, boardLeft + cellSize * 18, boardTop + cellSize * i, linePaint);
      canvas.drawLine(boardLeft + cellSize * i, boardTop, boardLeft + cellSize * i, boardTop + cellSize * 18, linePaint);
    }
    int j = (int)(9.0D * density);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 3 - j, boardTop + cellSize * 3 - j, null);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 3 - j, boardTop + cellSize * 9 - j, null);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 3 - j, boardTop + cellSize * 15 - j, null);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 9 - j, boardTop + cellSize * 3 - j, null);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 9 - j, boardTop + cellSize * 9 - j, null);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 9 - j, boardTop + cellSize * 15 - j, null);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 15 - j, boardTop + cellSize * 3 - j, null);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 15 - j, boardTop + cellSize * 9 - j, null);
    canvas.drawBitmap(starPoint, boardLeft + cellSize * 15 - j, boardTop + cellSize * 15 - j, null);
    // j is reused here as the x index and i as the y index, matching board[x][y].
    for (j = 0; j < Settings.defaultBoardSize; j++) {
      for (int i = 0; i < Settings.defaultBoardSize; i++)
      {
        if ((game.goBoard.board[j][i] == Settings.blackValue) && (blackStoneBitmap != null)) {
          canvas.drawBitmap(blackStoneBitmap, gridOriginX + cellSize * j, gridOriginY + cellSize * i, null);
        }
        if ((game.goBoard.board[j][i] == Settings.whiteValue) && (whiteStoneBitmap != null)) {
          canvas.drawBitmap(whiteStoneBitmap, gridOriginX + cellSize * j, gridOriginY + cellSize * i, null);
        }
      }
    }
    // Territory marks appear only once moveNumber is above 1, and a mark is drawn on top of any
    // stone on that point.
    if (moveNumber > 1) {
      for (j = 0; j < Settings.defaultBoardSize; j++) {
        for (int i = 0; i < Settings.defaultBoardSize; i++) {
          if (game.goBoard.territoryMap[j][i] == Settings.blackValue) {
            if (blackCount != null) {
              canvas.drawBitmap(blackCount, gridOriginX + cellSize * j, gridOriginY + cellSize * i, null);
            }
          } else if (game.goBoard.territoryMap[j][i] == Settings.whiteValue) {
            if (whiteCount != null) {
              canvas.drawBitmap(whiteCount, gridOriginX + cellSize * j, gridOriginY + cellSize * i, null);
            }
          }
        }
      }
    }
    // Move count in goBoard; the latest move is record entry i - 1.
    int i = game.goBoard._moveCount;
    // The marker is drawn only when the move count exceeds record.answerIndex, so moves before the
    // start point are never marked.
    // A pass (x -1) has no point to mark.
    if ((i > 0) && (i - game.record.answerIndex > 0) && (game.record.xs[(i - 1)] >= 0))
    {
      // The 4-pixel shift toward the top-left is not multiplied by density.
      int left = gridOriginX + game.record.xs[(i - 1)] * cellSize - 4;
      int top = gridOriginY + game.record.ys[(i - 1)] * cellSize - 4;
      // The marker colour follows the stone now on that point, green for black and blue for white;
      // if the point is empty, neither bitmap is drawn.
      if ((game.goBoard.board[game.record.xs[(i - 1)]][game.record.ys[(i - 1)]] == Settings.blackValue) && (greenFocus != null)) {
        canvas.drawBitmap(greenFocus, left, top, null);
      }
      if ((game.goBoard.board[game.record.xs[(i - 1)]][game.record.ys[(i - 1)]] == Settings.whiteValue) && (blueFocus != null)) {
        canvas.drawBitmap(blueFocus, left, top, null);
      }
    }
  }
  
  public int mode = 0;
  /**
   * Gates territory drawing in onDraw.
   */
  public int moveNumber = 0;
  /**
   * Gate for down events: each accepted tap clears it, and every down event queues a message to
   * resetHandler 100 ms later.
   */
  boolean acceptingTouch = true;
  DelayedFlagHandler resetHandler = new DelayedFlagHandler(this);
  
  /**
   * Only ACTION_DOWN is acted on, and it returns true once a branch handles the tap; other events
   * and unhandled taps go to View's own handling. Branches are tried in order: phase 2 board
   * edits, trial-mode moves, then a replay step.
   */
  public final boolean onTouchEvent(MotionEvent event)
  {
    if (event.getAction() == MotionEvent.ACTION_DOWN)
    {
      // A tap while the gate is closed is consumed without effect but still queues another delayed
      // message.
      if (!acceptingTouch)
      {
        resetHandler.sendEmptyMessageDelayed(0, 100L);
        return true;
      }
      acceptingTouch = false;
      resetHandler.sendEmptyMessageDelayed(0, 100L);
      
      // Coordinates are truncated to whole pixels before being tested against the hit boxes.
      int x = (int)event.getX();
      int y = (int)event.getY();
      int i;
      int j;
      // In phase 2 a tap on an empty point edits its territory mark, and a tap on a stone collects
      // its chain for remove_chain; both end by refreshing the count text and redrawing.
      if (game.phase == 2) {
        for (i = 0; i < Settings.defaultBoardSize; i++) {
          for (j = 0; j < Settings.defaultBoardSize; j++) {
            if (cellRects[i][j].contains(x, y)) {
              if (game.goBoard.board[i][j] == Settings.noneValue)
              {
                // Scores restart from zero because the loop below recounts every mark on the
                // board.
                game.goBoard.blackScore = 0;
                game.goBoard.whiteScore = 0;
                
                // A marked point is cleared; an unmarked one takes its colour from the first match
                // in this order: black territory beside it, black stone beside it, white
                // territory, white stone. So an empty point with no marks around it, a white stone
                // on its left and a black stone below becomes black. With no match it stays
                // unmarked.
                if (game.goBoard.territoryMap[i][j] != Settings.noneValue)
                {
                  game.goBoard.territoryMap[i][j] = Settings.noneValue;
                }
                else if ((i > 0) && (game.goBoard.territoryMap[(i - 1)][j] == Settings.blackValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.blackValue;
                }
                else if ((i < 18) && (game.goBoard.territoryMap[(i + 1)][j] == Settings.blackValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.blackValue;
                }
                else if ((j > 0) && (game.goBoard.territoryMap[i][(j - 1)] == Settings.blackValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.blackValue;
                }
                else if ((j < 18) && (game.goBoard.territoryMap[i][(j + 1)] == Settings.blackValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.blackValue;
                }
                else if ((i > 0) && (game.goBoard.board[(i - 1)][j] == Settings.blackValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.blackValue;
                }
                else if ((i < 18) && (game.goBoard.board[(i + 1)][j] == Settings.blackValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.blackValue;
                }
                else if ((j > 0) && (game.goBoard.board[i][(j - 1)] == Settings.blackValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.blackValue;
                }
                else if ((j < 18) && (game.goBoard.board[i][(j + 1)] == Settings.blackValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.blackValue;
                }
                else if ((i > 0) && (game.goBoard.territoryMap[(i - 1)][j] == Settings.whiteValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.whiteValue;
                }
                else if ((i < 18) && (game.goBoard.territoryMap[(i + 1)][j] == Settings.whiteValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.whiteValue;
                }
                else if ((j > 0) && (game.goBoard.territoryMap[i][(j - 1)] == Settings.whiteValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.whiteValue;
                }
                else if ((j < 18) && (game.goBoard.territoryMap[i][(j + 1)] == Settings.whiteValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.whiteValue;
                }
                else if ((i > 0) && (game.goBoard.board[(i - 1)][j] == Settings.whiteValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.whiteValue;
                }
                else if ((i < 18) && (game.goBoard.board[(i + 1)][j] == Settings.whiteValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.whiteValue;
                }
                else if ((j > 0) && (game.goBoard.board[i][(j - 1)] == Settings.whiteValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.whiteValue;
                }
                else if ((j < 18) && (game.goBoard.board[i][(j + 1)] == Settings.whiteValue))
                {
                  game.goBoard.territoryMap[i][j] = Settings.whiteValue;
                }
                // Recounts each side's score as the number of points marked with its colour. i and
                // j are overwritten here, which is harmless because nothing after this uses the
                // tapped point.
                for (i = 0; i < Settings.defaultBoardSize; i++) {
                  for (j = 0; j < Settings.defaultBoardSize; j++) {
                    if (game.goBoard.territoryMap[i][j] == Settings.blackValue)
                    {
                      game.goBoard.blackScore++;
                    }
                    else if (game.goBoard.territoryMap[i][j] == Settings.whiteValue)
                    {
                      game.goBoard.whiteScore++;
                    }
                  }
                }
              }
              else
              {
                // With _koPending set, the tapped stone's colour is collected into chain, starting
                // from the point and its on-board neighbours.
                if (game.goBoard._koPending)
                {
                  // The chain colour is the tapped stone's colour; collection runs only when the
                  // point is not empty.
                  game.goBoard._chainColor = game.goBoard.board[i][j];
                  if (game.goBoard._chainColor != Settings.noneValue)
                  {
                    // Resetting count discards any earlier chain before the new one is seeded.
                    game.goBoard._chain.count = 0;
                    game.goBoard.add_chain_point(i, j, game.goBoard._chainColor);
                    if (i == 0) {
                      game.goBoard.add_chain_point(i + 1, j, game.goBoard._chainColor);
                    } else if (i == Settings.defaultBoardSize - 1) {
                      game.goBoard.add_chain_point(i - 1, j, game.goBoard._chainColor);
                    } else {
                      game.goBoard.add_chain_point(i + 1, j, game.goBoard._chainColor);
                      game.goBoard.add_chain_point(i - 1, j, game.goBoard._chainColor);
                    }
                    if (j == 0) {
                      game.goBoard.add_chain_point(i, j + 1, game.goBoard._chainColor);
                    } else if (j == Settings.defaultBoardSize - 1) {
                      game.goBoard.add_chain_point(i, j - 1, game.goBoard._chainColor);
                    } else {
                      game.goBoard.add_chain_point(i, j + 1, game.goBoard._chainColor);
                      game.goBoard.add_chain_point(i, j - 1, game.goBoard._chainColor);
                    }
                    game.goBoard._scanIndex = 0;
                    // Visits chain entries 1 through count-1. Entries that add_chain_point appends
                    // during the scan raise count, so they are expanded as well.
                    while (game.goBoard._scanIndex + 2 <= game.goBoard._chain.count)
                    {
                      // Entry scanIndex + 1 is expanded; entry 0, the tapped point, is skipped
                      // because its neighbours were offered above.
                      game.goBoard._chainIndex = (game.goBoard._scanIndex + 1);
                      game.goBoard._chainRow = game.goBoard._chain.coordsX[game.goBoard._chainIndex];
                      game.goBoard._chainCol = game.goBoard._chain.coordsY[game.goBoard._chainIndex];
                      // Edge rows and columns offer only their single inward neighbour, keeping
                      // indexes inside the board.
                      if (game.goBoard._chainRow == 0) {
                        game.goBoard.add_chain_point(game.goBoard._chainRow + 1, game.goBoard._chainCol, game.goBoard._chainColor);
                      } else if (game.goBoard._chainRow == Settings.defaultBoardSize - 1) {
                        game.goBoard.add_chain_point(game.goBoard._chainRow - 1, game.goBoard._chainCol, game.goBoard._chainColor);
                      } else {
                        game.goBoard.add_chain_point(game.goBoard._chainRow + 1, game.goBoard._chainCol, game.goBoard._chainColor);
                        game.goBoard.add_chain_point(game.goBoard._chainRow - 1, game.goBoard._chainCol, game.goBoard._chainColor);
                      }
                      if (game.goBoard._chainCol == 0) {
                        game.goBoard.add_chain_point(game.goBoard._chainRow, game.goBoard._chainCol + 1, game.goBoard._chainColor);
                      } else if (game.goBoard._chainCol == Settings.defaultBoardSize - 1) {
                        game.goBoard.add_chain_point(game.goBoard._chainRow, game.goBoard._chainCol - 1, game.goBoard._chainColor);
                      } else {
                        game.goBoard.add_chain_point(game.goBoard._chainRow, game.goBoard._chainCol + 1, game.goBoard._chainColor);
                        game.goBoard.add_chain_point(game.goBoard._chainRow, game.goBoard._chainCol - 1, game.goBoard._chainColor);
                      }
                      game.goBoard._scanIndex++;
                    }
                  }
                }
                else
                {
                  // Without _koPending, tapping a stone in phase 2 calls collect_chain on that point.
                  game.goBoard.collect_chain(i, j);
                }
                // Runs after either way of building the chain, so the same removal and score
                // update follow whichever path filled goBoard's chain state.
                game.goBoard.remove_chain();
                game.goBoard.calculate_score();
              }
              // Each count display is refreshed only if its view exists; the two read the count
              // through different objects.
              if (game.panelView != null) {
                game.panelView.listPanel.setMessage(game.panelView.game.getCountResult());
              }
              if (game.boardView != null) {
                game.boardView.commentPane.setMessage(game.boardView.engine.getCountResult());
              }
              // Schedules onDraw so the new marks or removed stones show.
              invalidate();
              return true;
            }
          }
        }
      }
      // This is also reached in phase 2 when the tap misses every cell. In trial mode, a tap
      // on an occupied point is consumed silently.
      if (GameController.trialMode) {
        for (i = 0; i < Settings.defaultBoardSize; i++) {
          for (j = 0; j < Settings.defaultBoardSize; j++) {
            if (cellRects[i][j].contains(x, y))
            {
              if (game.goBoard.board[i][j] != Settings.noneValue) {
                return true;
              }
              // tryMove returns 0 when the stone is placed; codes 1 and 2 each show their own
              // toast, and any other code only plays the ding.
              int result = game.tryMove(i, j, playerColor);
              if (result == 0)
              {
                invalidate();
                SoundPlayer.play(SoundPlayer.soundStone);
                // After a placed stone the view is invalidated, the stone sound plays and the
                // controller redraws.
                game.redraw();
              }
              else
              {
                SoundPlayer.play(SoundPlayer.soundDing);
                if (result == 1) {
                  MessageUtil.showToast(getContext(), "착수할 수 없는 곳입니다 !", Toast.LENGTH_SHORT);
                }
                if (result == 2) {
                  MessageUtil.showToast(getContext(), "팻감을 사용할 차례입니다 !", Toast.LENGTH_SHORT);
                }
              }
              // A tap inside any hit box is consumed here whether or not the move succeeded.
              return true;
            }
          }
        }
      }
      // Taps not handled above step the replay forward while _moveCount is below the limit. The
      // limit is record.size when answerIndex is 0, and otherwise the larger of answerIndex and size.
      if (game.record.answerIndex == 0)
      {
        if (game.goBoard._moveCount < game.record.size)
        {
          if (game.panelView != null) {
            game.panelView.nextMove();
          }
          if (game.resultView != null) {
            game.resultView.nextMove(true);
          }
        }
      }
      else if (game.goBoard._moveCount < (game.record.answerIndex > game.record.size ? game.record.answerIndex : game.record.size))
      {
        if (game.panelView != null) {
          game.panelView.nextMove();
        }
        if (game.resultView != null) {
          game.resultView.nextMove(true);
        }
      }
    }
    // Reached for non-down events and for down events that fell through every branch, including a
    // replay tap once the move limit is reached.
    return super.onTouchEvent(event);
  }
  
  TitleToastHandler titleToastHandler = new TitleToastHandler(this);
}
