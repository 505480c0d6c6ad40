/*
 * Holds a Go position in a square int grid read as board[row][col], and applies captures and
 * territory scoring to it. A caller writes a stone into board and then calls place_event. That
 * method finds opponent stones on the four orthogonal neighbours and runs hasNoLiberties on each
 * one. When the result is 1, remove_chain clears the chain's stones and appends them to the
 * CaptureHistory. collect_chain, hasNoLiberties and the region pass of calculate_score all grow
 * the one shared _chain by a walk that keeps reading the list while it grows, and they keep their
 * cursors in fields, so one scan has to finish before the next starts. calculate_score fills
 * territoryMap from straight rays to the nearest stones, spreads noneValue across connected empty
 * regions, and then counts the owned points into blackScore and whiteScore.
 */
package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;

/**
 * Every field is public, no method takes a lock, and the scans keep their cursors and results in
 * fields rather than locals, so two calls running at once on one board would overwrite each
 * other's state.
 */
public final class GoBoard 
{       
    /**
     * Stored by the constructor; no method in this class reads it.
     */
    public GameController _controller;
    /**
     * Built with a reference back to this board. remove_chain writes one record per captured stone
     * at index _history.count across the parallel arrays coordsX, coordsY, colValues and
     * captureMove, and reset() clears it through _history.reset().
     */
    public CaptureHistory _history;
    
    /**
     * Indexed [row][col]. Every scan stores the row in coordsX and the column in coordsY of _chain
     * and _history. Empty points hold Settings.noneValue and stones hold their colour value, but
     * calculate_score compares cells with the literals 0, 1 and 2, so it reads those as empty and
     * the two stone colours.
     */
    public int[][] board;
    
    /**
     * Scratch list shared by collect_chain, hasNoLiberties, remove_chain() and calculate_score. Each scan
     * overwrites it, so none of them may run while another still needs its result.
     */
    public PointSet _chain;
    
    
    /**
     *  indicates whether it's black's turn
     */
    public boolean _blackToMove;
    
    /**
     * number of moves played in a game
     */
    public int _moveCount;
    
    /**
     * move at which trial or edit play began; reset() leaves it
     */
    public int branchMove;
    
    /**
     * reset() puts -1 in both, a value that is never a valid 0-based index, so a fresh game starts
     * with no ko point set.
     */
    public int _koRow;
    public int _koCol;
    /**
     * Nothing sets this flag (BoardView reads it); reset() leaves it as it is.
     */
    public boolean _koPending;
    
    /**
     * Set by place_event when the neighbour in that direction holds an opponent stone: up is
     * row-1, down is row+1, left is col-1 and right is col+1. All four are cleared at the start of
     * each call and stay as they are after it returns.
     */
    public boolean upOpponent;
    public boolean downOpponent;
    public boolean leftOpponent;
    public boolean rightOpponent;
    
    /**
     * Written only by calculate_score. Each is the number of points whose territoryMap entry
     * equals that colour's Settings value, so stones carried as 11 or 12 and captured stones add
     * nothing here.
     */
    public int blackScore;
    public int whiteScore;
    
    // color of the chain currently being compiled
    public int _chainColor;
    // color of the opponent of the stone being placed
    public int _otherVal;
    // number of stones removed by the last placed stone
    public int _capturedCount;
    
    // the stone currently being removed from the board
    public int _captureRow;
    public int _captureCol;
    public int _captureColor;
    
    
    /**
     * The constructor takes the controller and holds it without calling it; everything else it
     * builds is sized from Settings.
     */
    public GoBoard(final GameController controller) {
        // The grid arrays take Settings.defaultBoardSize on each side, so the board size is fixed
        // when the object is built and every edge test below compares against that same value.
        board = new int[Settings.defaultBoardSize][Settings.defaultBoardSize];
        territoryMap = new int[Settings.defaultBoardSize][Settings.defaultBoardSize];
        unscored = new boolean[Settings.defaultBoardSize][Settings.defaultBoardSize];
        _chainXs = new int[Settings.maxMoves];
        _chainYs = new int[Settings.maxMoves];
        
        _controller = controller;
        _tracker = new Point();
        _chain = new PointSet();        
        _history = new CaptureHistory(this);

        // This has to come after _chain and _history are created, because reset() writes into
        // _chain's arrays for Settings.maxMoves entries and calls _history.reset(). PointSet's
        // arrays therefore need at least maxMoves slots.
        reset();
    }

    private boolean check_uniquify_point(final int _row, final int _col, final int val)
    {
        // No bounds check is made here. Callers choose neighbours through edge tests, which keep
        // _row and _col inside 0..defaultBoardSize-1, and an empty point returns before anything
        // is added, so empty points never join a chain by this path.
        if ((board[_row][_col] == Settings.noneValue))
        {
            return false;
        }
        else
        {   
            // The first point of a chain is added whatever its colour; after that only stones
            // equal to val join. The return value is true for a stone of either colour and false
            // only for an empty point, which hasNoLiberties reads as "this neighbour is not a
            // liberty".
            if (_chain.count == 0)
            {
                _chain.addIfNotEmpty(_row, _col, val);
            }
            else if (board[_row][_col] == val)
            {
            	_chain.addIfNotEmpty(_row, _col, val);
            } 
            
            return true;
        }
    }
    
    // adds the point to the chain if it is empty territory (values 0, 1 or 2)
    private void check_territory_point(final int _row, final int _col, final int val)
    {
        // Stone points carry 11 or 12 in territoryMap, so this test never admits them and a fill
        // through this method stays inside one connected area of non-stone points. val becomes
        // each entry's colour; calculate_score passes noneValue.
        if (territoryMap[_row][_col] == 0 || territoryMap[_row][_col] == 1 || territoryMap[_row][_col] == 2)
        {
            // An entry already in the list is expected not to be added again. The fill loop in
            // calculate_score keeps reading while unread entries remain, so it ends only once the
            // list stops growing.
            _chain.addIfNew(_row, _col, val);
        }
    }
    
    /**
     * Walk cursors shared by collect_chain, hasNoLiberties and calculate_score. As fields, they
     * hold whatever the most recent scan left, and a scan started in the middle of another would
     * move the first one's position.
     */
    public int _scanIndex;
    public int _chainIndex;
    public int _chainRow;
    public int _chainCol;
    
    /**
     * collect the chain of stones connected to the stone at the given point
     * @param _row
     * @param _col
     * @return 1 if there is a stone at the point, 0 otherwise
     */
    public final int collect_chain(final int _row, final int _col)
    {
        // The chain colour comes from the start point, so the group collected is always that
        // point's colour. An empty start returns 0 before count is reset, which leaves _chain
        // holding the previous scan's result.
        _chainColor = board[_row][_col];
        if (_chainColor == Settings.noneValue)
        {
            return 0;
        }
        
        // Setting count to 0 empties the list without clearing the arrays. Entries at or past
        // count are stale, and the code never reads them.
        _chain.count = 0;
        
        // With count at 0 the seed is added whatever its colour and becomes entry 0. The two
        // blocks below visit its neighbours, which is why the loop starts at entry 1.
        check_uniquify_point(_row, _col, _chainColor);
       
        // check vertical neighbors 
        if (_row == 0)
        {
            check_uniquify_point(_row + 1, _col, _chainColor);
        }
        else if (_row == Settings.defaultBoardSize-1)
        {
            check_uniquify_point(_row - 1, _col, _chainColor);
        }
        else
        {
            check_uniquify_point(_row + 1, _col, _chainColor);
            check_uniquify_point(_row - 1, _col, _chainColor);
        }
  
        // check horizontal neighbors 
        if (_col == 0)
        {
            check_uniquify_point(_row, _col + 1, _chainColor);
        }
        else if (_col == Settings.defaultBoardSize-1)
        {
            check_uniquify_point(_row, _col - 1, _chainColor);
        }
        else
        {
            check_uniquify_point(_row, _col + 1, _chainColor);
            check_uniquify_point(_row, _col - 1, _chainColor);
        }
       
        
        // step through the chain, starting at the second stone
        // as the first one was already checked in the previous
        // two coding blocks
        _scanIndex = 0;

        // The condition _scanIndex + 2 <= count means entry _scanIndex+1 exists. Example: the seed
        // plus two same-colour neighbours gives count 3, so passes read entries 1 and 2, and any
        // stone those passes add raises count so the loop goes on. An opponent stone returns true
        // but is not added, so the walk never crosses into the other colour.
        while (_scanIndex + 2 <= _chain.count)
        {
        	_chainIndex = _scanIndex + 1;
            
            _chainRow = _chain.coordsX[_chainIndex];
            _chainCol = _chain.coordsY[_chainIndex];
            
            if (_chainRow == 0)
            {
            	check_uniquify_point(_chainRow + 1, _chainCol, _chainColor);
            }
            else if (_chainRow == Settings.defaultBoardSize-1)
            {
            	check_uniquify_point(_chainRow - 1, _chainCol, _chainColor);
            }
            else
            {
            	check_uniquify_point(_chainRow + 1, _chainCol, _chainColor);
            	check_uniquify_point(_chainRow - 1, _chainCol, _chainColor);
            }
            
            if (_chainCol == 0)
            {
            	check_uniquify_point(_chainRow, _chainCol + 1, _chainColor);
            }
            else if (_chainCol == Settings.defaultBoardSize-1)
            {
            	check_uniquify_point(_chainRow, _chainCol - 1, _chainColor);
            }
            else
            {
            	check_uniquify_point(_chainRow, _chainCol + 1, _chainColor);
            	check_uniquify_point(_chainRow, _chainCol - 1, _chainColor);
            }
            _scanIndex++;
        }
        // On a result of 1, _chain holds the start's connected group of _chainColor with the seed
        // at index 0. It stays valid only until another scan resets count.
        return 1;
    }

    
    /**
     * process a stone placed at the given point and remove
     * the opponent chains it captures
     * @param _row
     * @param _col
     * @param val
     */
    public final void place_event(final int _row, final int _col, final int val)
    {
        // Precondition: the caller has already written val at (_row, _col). If that point were
        // still empty, it would be a liberty of every adjacent opponent chain, hasNoLiberties
        // would return 0, and nothing would be captured. Resetting _capturedCount here makes it,
        // after return, the number of stones this one call removed.
        _capturedCount = 0;
        upOpponent = false;
        downOpponent = false;
        leftOpponent = false;
        rightOpponent = false;
        
        // figure out which opponent stones there are at the surrounding vertices
        if (val == Settings.whiteValue)
        {
            // Any val other than whiteValue is handled as black, so its opponent is taken to be
            // white.
            _otherVal = Settings.blackValue;
        }
        else
        {
            _otherVal = Settings.whiteValue;
        }
        
        // The same edge tests as collect_chain. A side beyond the board edge keeps its flag false.
        if (_row == 0)
        {
            if (board[_row + 1][_col] == _otherVal)
            {
                downOpponent = true;
            }
        }
        else if (_row == Settings.defaultBoardSize-1)
        {
            if (board[_row - 1][_col] == _otherVal)
            {
                upOpponent = true;
            }
        }
        else
        {
            if (board[_row + 1][_col] == _otherVal)
            {
                downOpponent = true;
            }
            
            if (board[_row - 1][_col] == _otherVal)
            {
                upOpponent = true;
            }
        }

        if (_col == 0)
        {
            if (board[_row][_col + 1] == _otherVal)
            {
                rightOpponent = true;
            }
        }
        else if (_col == Settings.defaultBoardSize-1)
        {
            if (board[_row][_col - 1] == _otherVal)
            {
                leftOpponent = true;
            }
        }
        else
        {
            if (board[_row][_col + 1] == _otherVal)
            {
                rightOpponent = true;
            }
            
            if (board[_row][_col - 1] == _otherVal)
            {
                leftOpponent = true;
            }
        }
        
          // check if move captures an opponent group. if it does, remove it
            if (upOpponent)
            {
                // Each side is tested against the board as it stands after the earlier sides were
                // handled. If the up and left neighbours belong to one chain, the first removal
                // empties the left point, hasNoLiberties then finds it empty and returns 0, and the
                // chain is not removed or counted twice.
                if (hasNoLiberties(_row - 1, _col) == 1)
                {
                    // remove_chain() removes exactly the chain that hasNoLiberties has just left in
                    // _chain, so nothing may touch _chain between these two calls.
                    remove_chain();
                }
            }
         
            // Example: white plays at (0,5) while a lone black stone at (1,5) has white at (2,5),
            // (1,4) and (1,6). downOpponent is set, hasNoLiberties(1,5) finds all four neighbours
            // occupied and returns 1, remove_chain clears (1,5), and _capturedCount ends at 1.
            if (downOpponent)
            {
                if (hasNoLiberties(_row + 1, _col) == 1)
                {
                    remove_chain();
                }
            }
            
            // Each side is tested only when its flag was set before any removal. The flags are not
            // recomputed after an earlier side captures something.
            if (leftOpponent)
            {
                if (hasNoLiberties(_row, _col - 1) == 1)
                {
                    remove_chain();
                }
            }
            
            if (rightOpponent)
            {
                if (hasNoLiberties(_row, _col + 1) == 1)
                {
                    remove_chain();
                }
            }
    }

                                   
    /**
     * collect the chain at the given point and check whether it has any liberties left
     * 
     * @param _row
     * @param _col
     * @return 1 if the chain has no empty neighbor, 0 otherwise
     */
    public final int hasNoLiberties(final int _row, final int _col)
    {
        // An empty start returns 0 before count is reset, so _chain is left untouched.
        // remove_chain is then never called, because place_event only tests sides flagged as
        // holding an opponent stone.
        _chainColor = board[_row][_col];
        if (_chainColor == Settings.noneValue)
        {
            return 0;
        }
        
        _chain.count = 0;
        check_uniquify_point(_row, _col, _chainColor);
        
        // surrounded stays true only while every neighbour checked so far holds a stone of either
        // colour. && stops at the first empty neighbour, because one liberty already settles the
        // answer as 0.
        boolean surrounded;
        if (_row == 0)
        {
            surrounded = check_uniquify_point(_row + 1, _col, _chainColor);
        }
        else if (_row == Settings.defaultBoardSize-1)
        {
            surrounded = check_uniquify_point(_row - 1, _col, _chainColor);
        }
        else
        {
            surrounded = check_uniquify_point(_row + 1, _col, _chainColor) && check_uniquify_point(_row - 1, _col, _chainColor);
        }
        
        if (surrounded)
        {
            if (_col == 0)
            {
                surrounded = check_uniquify_point(_row, _col + 1, _chainColor);
            }
            else if (_col == Settings.defaultBoardSize-1)
            {
                surrounded = check_uniquify_point(_row, _col - 1, _chainColor);
            }
            else
            {
                surrounded = check_uniquify_point(_row, _col + 1, _chainColor) && check_uniquify_point(_row, _col - 1, _chainColor);
            }
        }
        
        // An early 0 leaves _chain only partly filled. remove_chain relies on a result of 1, and
        // that result is the only case in which the list holds the whole chain.
        if (!surrounded)
        {
            return 0;
        }
        
        // check our chain of friendly stones to see if all of their liberties are covered
        _scanIndex = 0;
        // This is the same walk as in collect_chain, but it gives up on the first chain stone that
        // touches an empty point.
        while (_scanIndex + 2 <= _chain.count)
        {
            // Entry _scanIndex+1 is read, matching the loop in collect_chain. Same-colour
            // neighbours that this pass adds extend count and get their own turn later.
            _chainIndex = _scanIndex + 1;
            
            _chainRow = _chain.coordsX[_chainIndex];
            _chainCol = _chain.coordsY[_chainIndex];
            
            boolean covered;
            if (_chainRow == 0)
            {
                covered = check_uniquify_point(_chainRow + 1, _chainCol, _chainColor);
            }
            else if (_chainRow == Settings.defaultBoardSize-1)
            {
                covered = check_uniquify_point(_chainRow - 1, _chainCol, _chainColor);
            }
            else
            {
                covered = check_uniquify_point(_chainRow + 1, _chainCol, _chainColor) && check_uniquify_point(_chainRow - 1, _chainCol, _chainColor);
            }
            
            // The column neighbours are checked only when the row neighbours were all occupied. An
            // empty point found on either axis ends the scan with 0.
            if (covered)
            {
                if (_chainCol == 0)
                {
                    covered = check_uniquify_point(_chainRow, _chainCol + 1, _chainColor);
                }
                else if (_chainCol == Settings.defaultBoardSize-1)
                {
                    covered = check_uniquify_point(_chainRow, _chainCol - 1, _chainColor);
                }
                else
                {
                    covered = check_uniquify_point(_chainRow, _chainCol + 1, _chainColor) && check_uniquify_point(_chainRow, _chainCol - 1, _chainColor);
                }
            }
            
            // One empty neighbour anywhere in the group is enough. Example: a two-stone chain
            // whose second stone touches an empty point returns 0 on that stone's pass, even
            // though the seed was surrounded.
            if (!covered)
            {
                return 0;
            }
            _scanIndex++;
        }
        
        // Reaching this point means no stone in the chain touched an empty point, and _chain holds
        // the whole chain for remove_chain() to remove.
        return 1;
    }

    /**
     * remove the stones of the current chain from the board and record them in the history
     */
    public final void remove_chain()
    {
        // Reads entries 0 up to count-1 of whatever _chain holds at the time of the call. Each
        // stone becomes one history record at index _history.count, and that index then advances,
        // so records stay in capture order across calls.
        for (int i = 0; i < _chain.count; i++)
        {
            _captureRow = _chain.coordsX[i];
            _captureCol = _chain.coordsY[i];
            _captureColor = _chain.colValues[i];
            // Entries with the none colour are empty points, which add_chain_point can
            // add. They are skipped so that only stones are cleared and recorded.
            if (_captureColor != Settings.noneValue)
            {
                // The board is cleared before the record is written. A later liberty test in the
                // same place_event then sees these points as empty.
                board[_captureRow][_captureCol] = Settings.noneValue;
                _history.coordsX[_history.count] = _captureRow;
                _history.coordsY[_history.count] = _captureCol;
                _history.colValues[_history.count] = _captureColor;
                // Stamped with _moveCount as it stands when the capture runs. Records made by one
                // place_event call therefore share a value, and records can be grouped by the move
                // that caused them.
                _history.captureMove[_history.count] = _moveCount;
                // A colour that equals neither blackValue nor whiteValue still gets a record and
                // raises _capturedCount, but neither per-colour total.
                if (_captureColor == Settings.blackValue)
                {
                    _history.blackCaptures++;
                }
                if (_captureColor == Settings.whiteValue)
                {
                    _history.whiteCaptures++;
                }
                _history.count++;
                _capturedCount++;
            }
        }
    }
  

    
    public Point _tracker;
    
    
    public int _playerVal;
    public int _enemyVal;
    
    public int[][] territoryMap;
    public boolean[][] unscored;
    
    public int _dx;
    public int _dy;
    
    public int[] _chainXs;
    public int[] _chainYs;
    
    /**
     * Resets the turn to black, the ko point, the position, the scratch list, the history and the
     * move count. territoryMap, unscored, blackScore and whiteScore keep their last values until
     * calculate_score runs again.
     */
    public final void reset()
    {
        _blackToMove = true;
        
        _koRow = -1;
        _koCol = -1;
        
        // Every point is set to Settings.noneValue. This is the value collect_chain and
        // hasNoLiberties read as empty.
        for (int i = 0; i < Settings.defaultBoardSize; i++)
        {
            for (int j = 0; j < Settings.defaultBoardSize; j++)
            {
            	board[i][j] = Settings.noneValue;
            }
        }
        
        // Zeroes the first Settings.maxMoves entries of each _chain array. count is then set to 0,
        // so the next scan starts from an empty list.
        for (int i = 0; i < Settings.maxMoves; i++)
        {
        	_chain.coordsX[i] = 0;
        	_chain.coordsY[i] = 0;
        	_chain.colValues[i] = 0;
        }
        
        _chain.count = 0;
       
        // History records and capture totals are dropped here. captureMove values from an earlier
        // game are not kept.
        _history.reset();
        
        _moveCount = 0;
    }
    
    /**
     * add the point to the current chain: the first point always, later points
     * when they hold a stone of color @val or are empty
     */
    public final boolean add_chain_point(final int _row, final int _col, final int val)
    {
        // The first call seeds the chain. Later calls also add empty points with the none colour,
        // so the chain can hold liberties as well as stones, and remove_chain() skips those empty
        // entries when removing. The result is always true.
        if (_chain.count == 0)
        {
            _chain.addIfNotEmpty(_row, _col, val);
        }
        else
        {
            // A point cannot hold val and be empty at once, so at most one of these two adds runs.
            // A point of any other colour is skipped without being recorded.
            if (board[_row][_col] == val)
            {
                _chain.addIfNew(_row, _col, val);
            }
            if (board[_row][_col] == Settings.noneValue)
            {
                _chain.addIfNew(_row, _col, Settings.noneValue);
            }
        }
    	return true;
    }
    
    /**
     * Three passes follow: rays give each point a first owner, a fill spreads noneValue across
     * connected regions, and a count adds up the owned points. Afterwards territoryMap holds 11 or
     * 12 on stones and an ownership value on every other point.
     */
    public final void calculate_score()
    {
            blackScore = 0;
            whiteScore = 0;
            // unscored marks points not yet reached by a region fill. It is set true for the whole
            // board so that every call starts its second pass from scratch.
            for (int i = 0; i < Settings.defaultBoardSize; i++){
            	for (int j = 0; j < Settings.defaultBoardSize; j++)
            		unscored[i][j] = true;
            }

            /*
             * find the owner of each empty point from the nearest stones in each direction
             */

             upVertex = 0;
             // The four ray fields are zeroed once here, not for each point. Each branch below
             // reads only the rays it assigns, so values left over from an earlier point never
             // reach a decision.
             downVertex = 0;
             leftVertex = 0;
             rightVertex = 0;
             for (int i = 0; i < Settings.defaultBoardSize; i++)
             {
                    for (int j = 0; j < Settings.defaultBoardSize; j++)
                    {
                            // Each ray loop walks outward from the empty point and stops at the
                            // first cell above 0. The ray therefore ends as that stone's colour,
                            // or as 0 when only empty points lie between the point and the edge.
                            if (board[i][j] == 0)
                            {
                                    // UL corner
                                    if (i == 0 && j == 0)
                                    {
                                          // A corner has only two rays. Here they are down the
                                          // first column and along the first row.
                                          for (int a = 1; a < Settings.defaultBoardSize; a++)
                                          {
                                                    downVertex = board[a][0];
                                                    if (downVertex > 0) break;
                                          }
                                          for (int a = 1; a < Settings.defaultBoardSize; a++)
                                          {
                                                   rightVertex = board[0][a];
                                                    if (rightVertex > 0) break;
                                          }
                                                    
                                                    // Rays that meet opposite colours leave the point at
                                                    // 0; otherwise any colour seen owns it, and nothing
                                                    // seen also gives 0. Example: down meets a 1 and
                                                    // right reaches the edge as 0, so the third test
                                                    // gives 1.
                                                    if(downVertex == 1 && rightVertex == 2) territoryMap[0][0] = 0;
                                                    else if(downVertex == 2 && rightVertex == 1) territoryMap[0][0] = 0;
                                                    else if(downVertex == 1 || rightVertex == 1) territoryMap[0][0] = 1;
                                                    else if(downVertex == 2 || rightVertex == 2) territoryMap[0][0] = 2;
                                                    else territoryMap[0][0] = 0;
                                          }

                                    // UR corner
                                    else if (i == 0 && j == Settings.defaultBoardSize-1)
                                    {
                                            // The top-right corner has the same two-ray rule,
                                            // reading down the last column and leftward along row
                                            // 0.
                                            for (int a = 1; a < Settings.defaultBoardSize; a++)
                                            {
                                                    downVertex = board[a][Settings.defaultBoardSize-1];
                                                    if (downVertex > 0) break;
                                            }
                                            for (int a = 1; a < Settings.defaultBoardSize; a++)
                                            {
                                                    leftVertex = board[0][Settings.defaultBoardSize-1 - a];
                                                    if (leftVertex > 0) break;
                                            }
                                            if (downVertex == 1 && leftVertex == 2) territoryMap[0][Settings.defaultBoardSize-1] = 0;
                                            else if (downVertex == 2 && leftVertex == 1) territoryMap[0][Settings.defaultBoardSize-1] = 0;
                                            else if (downVertex == 1 || leftVertex == 1) territoryMap[0][Settings.defaultBoardSize-1] = 1;
                                            else if (downVertex == 2 || leftVertex == 2) territoryMap[0][Settings.defaultBoardSize-1] = 2;
                                            else territoryMap[0][Settings.defaultBoardSize-1] = 0;
                                    }
                                    // DR corner
                                    else if (i == Settings.defaultBoardSize -1 && j == Settings.defaultBoardSize-1)
                                    {
                                            // Bottom-right corner: up the last column and leftward
                                            // along the last row.
                                            for (int a = 1; a < Settings.defaultBoardSize; a++)
                                            {
                                                    upVertex = board[Settings.defaultBoardSize-1 - a][Settings.defaultBoardSize-1];
                                                    if (upVertex > 0) break;
                                            }
                                            for (int a = 1; a < Settings.defaultBoardSize; a++)
                                            {
                                                    leftVertex = board[Settings.defaultBoardSize-1][Settings.defaultBoardSize-1 - a];
                                                    if (leftVertex > 0) break;
                                            }

                                            if (upVertex == 1 && leftVertex == 2) territoryMap[Settings.defaultBoardSize-1][Settings.defaultBoardSize-1] = 0;
                                            else if (upVertex == 2 && leftVertex == 1) territoryMap[Settings.defaultBoardSize-1][Settings.defaultBoardSize-1] = 0;
                                            else if (upVertex == 1 || leftVertex == 1) territoryMap[Settings.defaultBoardSize-1][Settings.defaultBoardSize-1] = 1;
                                            else if (upVertex == 2 || leftVertex == 2) territoryMap[Settings.defaultBoardSize-1][Settings.defaultBoardSize-1] = 2;
                                            else territoryMap[Settings.defaultBoardSize-1][Settings.defaultBoardSize-1] = 0;
                                    }

                                    // DL corner
                                    else if (i == Settings.defaultBoardSize-1 && j == 0)
                                    {
                                            // Bottom-left corner: up the first column and
                                            // rightward along the last row.
                                            for (int a = 1; a < Settings.defaultBoardSize; a++)
                                            {
                                                    upVertex = board[Settings.defaultBoardSize-1 - a][0];
                                                    if (upVertex > 0) break;
                                            }
                                            for (int a = 1; a < Settings.defaultBoardSize; a++)
                                            {
                                                    rightVertex = board[Settings.defaultBoardSize-1][a];
                                                    if (rightVertex > 0) break;
                                            }

                                            if (upVertex == 1 && rightVertex == 2) territoryMap[Settings.defaultBoardSize-1][0] = 0;
                                            else if (upVertex == 2 && rightVertex == 1) territoryMap[Settings.defaultBoardSize-1][0] = 0;
                                            else if (upVertex == 1 || rightVertex == 1) territoryMap[Settings.defaultBoardSize-1][0] = 1;
                                            else if (upVertex == 2 || rightVertex == 2) territoryMap[Settings.defaultBoardSize-1][0] = 2;
                                            else territoryMap[Settings.defaultBoardSize-1][0] = 0;
                                    }

                                    // the "upper bound"
                                    else if (i == 0)
                                    {
                                        // Top-edge points have three rays. The left loop reads
                                        // board[0][j-1] back to board[0][0], and the right loop
                                        // reads from j+1 to the edge. Both run at least once,
                                        // because a corner column never reaches this branch.
                                        for (int a = 1; a < Settings.defaultBoardSize; a++)
                                        {
                                                downVertex = board[a][j];
                                                if (downVertex > 0) break;
                                        }

                                        for (int a = 1; a < j+1; a++)
                                        {
                                                leftVertex = board[0][j-a];
                                                if (leftVertex > 0) break;
                                        }

                                        for (int a = j+1; a < Settings.defaultBoardSize; a++)
                                        {
                                                rightVertex = board[0][a];
                                                if (rightVertex > 0) break;
                                        }


                                        // Any ray that sees one colour while another ray sees the
                                        // other gives 0. Example: down 1 and left 2 stop at the
                                        // first test with 0, while down 0, left 2 and right 0 pass
                                        // every conflict test and give 2.
                                        if  (downVertex == 1 && (leftVertex == 2 || rightVertex == 2)) territoryMap[0][j] = 0;
                                        else if (downVertex == 2 && (leftVertex == 1 || rightVertex == 1)) territoryMap[0][j] = 0;

                                        else if  (leftVertex == 1 && (downVertex == 2 || rightVertex == 2)) territoryMap[0][j] = 0;
                                        else if (leftVertex == 2 && (downVertex == 1 || rightVertex == 1)) territoryMap[0][j] = 0;

                                        else if  (rightVertex == 1 && (downVertex == 2 || leftVertex == 2)) territoryMap[0][j] = 0;
                                        else if (rightVertex == 2 && (downVertex == 1 || leftVertex == 1)) territoryMap[0][j] = 0;


                                        else if (downVertex == 1 || leftVertex == 1 || rightVertex == 1) territoryMap[0][j] = 1;
                                        else if (downVertex == 2 || leftVertex == 2 || rightVertex == 2) territoryMap[0][j] = 2;
                                        else territoryMap[0][j] = 0;

                                    }

                                    // the "lower bounds"
                                    else if (i == Settings.defaultBoardSize-1)
                                    {
                                        // The bottom edge mirrors the top edge, with the vertical
                                        // ray walking up from the last row.
                                        for (int a = 1; a < Settings.defaultBoardSize; a++)
                                        {
                                                upVertex = board[(Settings.defaultBoardSize-1) - a][j];
                                                if (upVertex > 0) break;
                                        }

                                        for (int a = 1; a < j+1; a++)
                                        {
                                                leftVertex = board[Settings.defaultBoardSize-1][j-a];
                                                if (leftVertex > 0) break;
                                        }

                                        for (int a = j+1; a < Settings.defaultBoardSize; a++)
                                        {
                                                rightVertex = board[Settings.defaultBoardSize-1][a];
                                                if (rightVertex > 0) break;
                                        }


                                        if  (upVertex == 1 && (leftVertex == 2 || rightVertex == 2)) territoryMap[Settings.defaultBoardSize-1][j] = 0;
                                        else if (upVertex == 2 && (leftVertex == 1 || rightVertex == 1)) territoryMap[Settings.defaultBoardSize-1][j] = 0;

                                        else if  (leftVertex == 1 && (upVertex == 2 || rightVertex == 2)) territoryMap[Settings.defaultBoardSize-1][j] = 0;
                                        else if (leftVertex == 2 && (upVertex == 1 || rightVertex == 1)) territoryMap[Settings.defaultBoardSize-1][j] = 0;

                                        else if  (rightVertex == 1 && (upVertex == 2 || leftVertex == 2)) territoryMap[Settings.defaultBoardSize-1][j] = 0;
                                        else if (rightVertex == 2 && (upVertex == 1 || leftVertex == 1)) territoryMap[Settings.defaultBoardSize-1][j] = 0;




                                        else if (upVertex == 1 || leftVertex == 1 || rightVertex == 1) territoryMap[Settings.defaultBoardSize-1][j] = 1;
                                        else if (upVertex == 2 || leftVertex == 2 || rightVertex == 2) territoryMap[Settings.defaultBoardSize-1][j] = 2;
                                        else territoryMap[Settings.defaultBoardSize-1][j] = 0;

                                    }

                                    // left hand side
                                    else if (j == 0)
                                    {
                                        // Left-edge points: down reads rows i+1 to the end, up
                                        // reads rows i-1 back to 0, and right reads the whole row
                                        // from column 1.
                                        for (int a = i+1; a < Settings.defaultBoardSize; a++)
                                        {
                                                downVertex = board[a][0];
                                                if (downVertex > 0) break;
                                        }
                                        for (int a = 1; a < i+1; a++)
                                        {
                                                upVertex = board[i-a][0];
                                                if (upVertex > 0) break;
                                        }
                                        for (int a = 1; a < Settings.defaultBoardSize; a++)
                                        {
                                                rightVertex = board[i][a];
                                                if (rightVertex > 0) break;
                                        }

                                        if  (upVertex == 1 && (downVertex == 2 || rightVertex == 2)) territoryMap[i][0] = 0;
                                        else if (upVertex == 2 && (downVertex == 1 || rightVertex == 1)) territoryMap[i][0] = 0;
                                        else if  (downVertex == 1 && (upVertex == 2 || rightVertex == 2)) territoryMap[i][0] = 0;
                                        else if (downVertex == 2 && (upVertex == 1 || rightVertex == 1)) territoryMap[i][0] = 0;
                                        else if  (rightVertex == 1 && (upVertex == 2 || downVertex == 2)) territoryMap[i][0] = 0;
                                        else if (rightVertex == 2 && (upVertex == 1 || downVertex == 1)) territoryMap[i][0] = 0;
                                        else if (upVertex == 1 || downVertex == 1 || rightVertex == 1) territoryMap[i][0] = 1;
                                        else if (upVertex == 2 || downVertex == 2 || rightVertex == 2) territoryMap[i][0] = 2;
                                        else territoryMap[i][0] = 0;
                                    }
                                    // right hand side
                                    else if (j == Settings.defaultBoardSize-1)
                                    {
                                        // The right edge mirrors the left edge, with the
                                        // horizontal ray walking left from the last column.
                                        for (int a = i+1; a < Settings.defaultBoardSize; a++)
                                        {
                                                downVertex = board[a][Settings.defaultBoardSize-1];
                                                if (downVertex > 0) break;
                                        }
                                        for (int a = 1; a < i+1; a++)
                                        {
                                                upVertex = board[i-a][Settings.defaultBoardSize-1];
                                                if (upVertex > 0) break;
                                        }
                                        for (int a = 1; a < Settings.defaultBoardSize; a++)
                                        {
                                                leftVertex = board[i][(Settings.defaultBoardSize-1)-a];
                                                if (leftVertex > 0) break;
                                        }

                                        if  (upVertex == 1 && (downVertex == 2 || leftVertex == 2)) territoryMap[i][Settings.defaultBoardSize-1] = 0;
                                        else if (upVertex == 2 && (downVertex == 1 || leftVertex == 1)) territoryMap[i][Settings.defaultBoardSize-1] = 0;
                                        else if  (downVertex == 1 && (upVertex == 2 || leftVertex == 2)) territoryMap[i][Settings.defaultBoardSize-1] = 0;
                                        else if (downVertex == 2 && (upVertex == 1 || leftVertex == 1)) territoryMap[i][Settings.defaultBoardSize-1] = 0;
                                        else if  (leftVertex == 1 && (upVertex == 2 || downVertex == 2)) territoryMap[i][Settings.defaultBoardSize-1] = 0;
                                        else if (leftVertex == 2 && (upVertex == 1 || downVertex == 1)) territoryMap[i][Settings.defaultBoardSize-1] = 0;
                                        else if (upVertex == 1 || downVertex == 1 || leftVertex == 1) territoryMap[i][Settings.defaultBoardSize-1] = 1;
                                        else if (upVertex == 2 || downVertex == 2 || leftVertex == 2) territoryMap[i][Settings.defaultBoardSize-1] = 2;
                                        else territoryMap[i][Settings.defaultBoardSize-1] = 0;
                                    }

                                    // middle of the board
                                    else
                                    {

                                       // Interior points use all four rays, and each loop runs at
                                       // least once because i and j lie strictly between the
                                       // edges.
                                       for (int a = i+1; a < Settings.defaultBoardSize; a++)
                                       {
                                               downVertex = board[a][j];
                                               if (downVertex > 0) break;
                                       }
                                       for (int a = 1; a < i+1; a++)
                                       {
                                               upVertex = board[i-a][j];
                                               if (upVertex > 0) break;
                                       }
                                       for (int a = 1; a < j+1; a++)
                                       {
                                               leftVertex = board[i][j-a];
                                               if (leftVertex > 0) break;
                                       }
                                       for (int a = j+1; a < Settings.defaultBoardSize; a++)
                                       {
                                               rightVertex = board[i][a];
                                               if (rightVertex > 0) break;
                                       }

                                         // The eight tests cover each colour on each ray paired
                                         // with the other colour on any other ray. Example: up 1,
                                         // down 1, left 0 and right 0 pass them all, and the point
                                         // gets 1. Up 1 with right 2 stops at the first test with
                                         // 0.
                                         if  (upVertex == 1 && (downVertex == 2 || leftVertex == 2 || rightVertex == 2)) territoryMap[i][j] = 0;
                                         else if (upVertex == 2 && (downVertex == 1 || leftVertex == 1 || rightVertex == 1)) territoryMap[i][j] = 0;
                                         else if  (downVertex == 1 && (upVertex == 2 || leftVertex == 2 || rightVertex == 2)) territoryMap[i][j] = 0;
                                         else if (downVertex == 2 && (upVertex == 1 || leftVertex == 1 || rightVertex == 1)) territoryMap[i][j] = 0;
                                         else if  (leftVertex == 1 && (upVertex == 2 || downVertex == 2 || rightVertex == 2)) territoryMap[i][j] = 0;
                                         else if (leftVertex == 2 && (upVertex == 1 || downVertex == 1 || rightVertex == 1)) territoryMap[i][j] = 0;
                                         else if  (rightVertex == 1 && (upVertex == 2 || downVertex == 2 || leftVertex == 2)) territoryMap[i][j] = 0;
                                         else if (rightVertex == 2 && (upVertex == 1 || downVertex == 1 || leftVertex == 1)) territoryMap[i][j] = 0;





                                       else if (downVertex == 1 || upVertex == 1 || leftVertex == 1 || rightVertex == 1) territoryMap[i][j] = 1;
                                       else if (downVertex == 2 || upVertex == 2 || leftVertex == 2 || rightVertex == 2) territoryMap[i][j] = 2;
                                     else territoryMap[i][j] = 0;
                                    }
                            }
                            else if(board[i][j] == 1)
                            {
                                    // Stones get 11 and 12, outside the 0..2 range, so
                                    // check_territory_point never adds a stone point during the
                                    // region fill.
                                    territoryMap[i][j] = 11;
                            }
                            else if(board[i][j] == 2)
                            {
                                    territoryMap[i][j] = 12;
                            }

                    }
            }

             /* an empty region connected to a neutral point becomes neutral as a whole */
            for (int i = 0; i < Settings.defaultBoardSize; i++)
            {
                    for (int j = 0; j < Settings.defaultBoardSize; j++)
                    {
                            // The seed is a point not yet swept whose entry equals
                            // Settings.noneValue. The fill then spreads through neighbours holding
                            // 0, 1 or 2, and the loop below rewrites each point it reaches to
                            // noneValue. Example: a run of points marked 1 that touches the seed
                            // is rewritten before the count pass, so it adds nothing to the black
                            // total.
                            if (unscored[i][j] && territoryMap[i][j] == Settings.noneValue)
                            {
                            	_chainColor = Settings.noneValue;
                            	// The fill reuses _chain, so whatever collect_chain or
                            	// hasNoLiberties left there is gone once calculate_score has run.
                            	_chain.count = 0;
                            	
                            	// The seed enters the list only if its entry is 0, 1 or 2. Its
                            	// neighbours are then checked with the same edge tests used
                            	// elsewhere.
                            	check_territory_point(i, j, _chainColor);
                            	if (i == 0)
                            	{
                            		check_territory_point(i + 1, j, _chainColor);
                            	}
                            	else if (i == Settings.defaultBoardSize-1)
                            	{
                            		check_territory_point(i - 1, j, _chainColor);
                            	}
                            	else
                            	{
                            		check_territory_point(i + 1, j, _chainColor);
                            		check_territory_point(i - 1, j, _chainColor);
                            	}
                            	
                            	if (j == 0)
                            	{
                            		check_territory_point(i, j + 1, _chainColor);
                            	}
                            	else if (j == Settings.defaultBoardSize-1)
                            	{
                            		check_territory_point(i, j - 1, _chainColor);
                            	}
                            	else
                            	{
                            		check_territory_point(i, j + 1, _chainColor);
                            		check_territory_point(i, j - 1, _chainColor);
                            	}
                         
                            _scanIndex = 0;
                            // This is the same walk as in collect_chain with the increment moved to
                            // the top. Entry 0's neighbours were added above, and the loop reads
                            // entries 1 up to the end of the growing chain.
                            while (_scanIndex + 2 <= _chain.count)
                            {
                                    _scanIndex++;
                                    
                                    _chainRow = _chain.coordsX[_scanIndex];
                                    _chainCol = _chain.coordsY[_scanIndex];
                                    
                                    if (_chainRow == 0)
                                    {
                                            check_territory_point(_chainRow + 1, _chainCol, _chainColor);
                                    }
                                    else if (_chainRow == Settings.defaultBoardSize-1)
                                    {
                                            check_territory_point(_chainRow - 1, _chainCol, _chainColor);
                                    }
                                    else
                                    {
                                            check_territory_point(_chainRow + 1, _chainCol, _chainColor);
                                            check_territory_point(_chainRow - 1, _chainCol, _chainColor);
                                    }
                                    
                                    if (_chainCol == 0)
                                    {
                                            check_territory_point(_chainRow, _chainCol + 1, _chainColor);
                                    }
                                    else if (_chainCol == Settings.defaultBoardSize-1)
                                    {
                                            check_territory_point(_chainRow, _chainCol - 1, _chainColor);
                                    }
                                    else
                                    {
                                            check_territory_point(_chainRow, _chainCol + 1, _chainColor);
                                            check_territory_point(_chainRow, _chainCol - 1, _chainColor);
                                    }
                            }

                            // Marking every reached point as swept means a later (i, j) inside the
                            // same region fails the unscored test and does not start a second
                            // fill.
                            for (int a = 0; a < _chain.count; a++)
                            {
                                    territoryMap[_chain.coordsX[a]][_chain.coordsY[a]] = Settings.noneValue;
                                    unscored[_chain.coordsX[a]][_chain.coordsY[a]] = false;
                            }

                        }

                  }
             }

             // count up the points
             for (int i = 0; i < Settings.defaultBoardSize; i++)
             {
                     for (int j = 0; j < Settings.defaultBoardSize; j++)
                     {
                            // Only territoryMap entries are counted. Capture totals kept in
                            // _history are not added to either score.
                            if (territoryMap[i][j] == Settings.blackValue)
                                    ++blackScore;
                            else if (territoryMap[i][j] == Settings.whiteValue)
                            		++whiteScore;
                            
                     }
             }

    }
    
    /**
     * These are fields rather than locals, so after calculate_score returns they hold the rays of
     * the last empty point it examined.
     */
    public int upVertex;
    public int downVertex;
    public int leftVertex;
    public int rightVertex; 
              
    
}
