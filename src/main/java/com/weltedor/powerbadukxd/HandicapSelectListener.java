/*
 * Starts a new game from a pick in the rule list. The engine is reset and cleared first, the pick
 * is marked in the list, and the position is mapped to a rule name, a komi and ruleIndex.
 * ruleIndex becomes the record's handicap count and, above 1, sets how many black stones go on the
 * points at 3, 9 and 15 on each axis. All game-info strings are then blanked and copied into the
 * record, and the views are refreshed before popupOption closes.
 */
package com.weltedor.powerbadukxd;

import android.view.View;
import android.widget.AdapterView;

final class HandicapSelectListener implements AdapterView.OnItemClickListener {

	final GoBoardView owner;
	HandicapSelectListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With no rule names loaded the click is ignored entirely, so the current game and
		// selection stay as they were.
		if (owner.ruleNames.size() <= 0) return;
		// The reset comes before the placeBlackStone calls below, so the handicap stones go into
		// the new game rather than onto the previous one.
		owner.engine.reset();
		owner.engine.clear();
		owner.boardView.invalidate();
		// The pick is kept in selectedIndex, scrolled to, and the adapter is told to redraw its
		// rows.
		owner.selectedIndex = position;
		owner.listRule.setSelection(owner.selectedIndex);
		owner.adapterRule.notifyDataSetChanged();
		// Positions 0 to 2 are index 0 with komi 6.5, 7.5 and 5.5; position 3 is index 1 with komi
		// 0; positions 4 to 11 map to index 2 to 9, e.g. position 6 gives index 4 and komi 0.
		switch(position) {
		case 0:
			owner.ruleIndex = 0;
			owner.engine.record.rules = "호선 (덤 6.5)";
			owner.engine.record.komi = 6.5;
			owner.ruleName = "호선 (덤 6.5)";
			break;
		case 1:
			owner.ruleIndex = 0;
			owner.engine.record.rules = "호선 (덤 7.5)";
			owner.engine.record.komi = 7.5;
			owner.ruleName = "호선 (덤 7.5)";
			break;
		case 2:
			owner.ruleIndex = 0;
			owner.engine.record.rules = "호선 (덤 5.5)";
			owner.engine.record.komi = 5.5;
			owner.ruleName = "호선 (덤 5.5)";
			break;
		case 3:
			owner.ruleIndex = 1;
			owner.engine.record.rules = "정선";
			owner.engine.record.komi = 0;
			owner.ruleName = "정선";
			break;
		case 4:
			owner.ruleIndex = 2;
			owner.engine.record.rules = "접바둑 2점";
			owner.engine.record.komi = 0;
			owner.ruleName = "접바둑 2점";
			break;
		case 5:
			owner.ruleIndex = 3;
			owner.engine.record.rules = "접바둑 3점";
			owner.engine.record.komi = 0;
			owner.ruleName = "접바둑 3점";
			break;
		case 6:
			owner.ruleIndex = 4;
			owner.engine.record.rules = "접바둑 4점";
			owner.engine.record.komi = 0;
			owner.ruleName = "접바둑 4점";
			break;
		case 7:
			owner.ruleIndex = 5;
			owner.engine.record.rules = "접바둑 5점";
			owner.engine.record.komi = 0;
			owner.ruleName = "접바둑 5점";
			break;
		case 8:
			owner.ruleIndex = 6;
			owner.engine.record.rules = "접바둑 6점";
			owner.engine.record.komi = 0;
			owner.ruleName = "접바둑 6점";
			break;
		case 9:
			owner.ruleIndex = 7;
			owner.engine.record.rules = "접바둑 7점";
			owner.engine.record.komi = 0;
			owner.ruleName = "접바둑 7점";
			break;
		case 10:
			owner.ruleIndex = 8;
			owner.engine.record.rules = "접바둑 8점";
			owner.engine.record.komi = 0;
			owner.ruleName = "접바둑 8점";
			break;
		case 11:
			owner.ruleIndex = 9;
			owner.engine.record.rules = "접바둑 9점";
			owner.engine.record.komi = 0;
			owner.ruleName = "접바둑 9점";
			break;
		//default
		default:
			owner.ruleIndex = 0;
			owner.engine.record.rules = "호선 (덤 6.5)";
			owner.engine.record.komi = 6.5;
			owner.ruleName = "호선 (덤 6.5)";
			break;
		}
		owner.infoPane.setMethod(owner.ruleName);
		// handicapCount equals ruleIndex: 0 for positions 0 to 2, 1 for position 3, and from
		// position 4 on the number of stones placed below.
		owner.engine.record.handicapCount = owner.ruleIndex;      
		// Only indexes 2 and up place stones, so positions 0 to 3 start on an empty board.
		if(owner.ruleIndex > 1) {
			// set handicap
			switch(owner.ruleIndex) {
			case 1:
				owner.placeBlackStone(15, 15);
				break;
			case 2:
				owner.placeBlackStone(15,  3);
				owner.placeBlackStone( 3, 15);
				break;
			case 3:
				owner.placeBlackStone(15,  3);
				owner.placeBlackStone( 3, 15);
				owner.placeBlackStone( 3,  3);
				break;           
			// Four stones fill the corner points (3 or 15 on each axis); every larger case starts
			// from these four.
			case 4:
				owner.placeBlackStone(15,  3);
				owner.placeBlackStone( 3, 15);
				owner.placeBlackStone( 3,  3);
				owner.placeBlackStone(15, 15);                        
				break;
			case 5:
				owner.placeBlackStone(15,  3);
				owner.placeBlackStone( 3, 15);
				owner.placeBlackStone( 3,  3);
				owner.placeBlackStone(15, 15);
				owner.placeBlackStone( 9,  9);
				break;
			// Six adds (3, 9) and (15, 9) without the centre, while the odd counts five, seven and
			// nine include the centre (9, 9).
			case 6:
				owner.placeBlackStone(15,  3);
				owner.placeBlackStone( 3, 15);
				owner.placeBlackStone( 3,  3);
				owner.placeBlackStone(15, 15);
				owner.placeBlackStone( 3,  9);
				owner.placeBlackStone(15,  9);
				break;
			case 7:
				owner.placeBlackStone(15,  3);
				owner.placeBlackStone( 3, 15);
				owner.placeBlackStone( 3,  3);
				owner.placeBlackStone(15, 15);
				owner.placeBlackStone( 3,  9);
				owner.placeBlackStone(15,  9);
				owner.placeBlackStone( 9,  9);
				break;
			case 8:
				owner.placeBlackStone(15,  3);
				owner.placeBlackStone( 3, 15);
				owner.placeBlackStone( 3,  3);
				owner.placeBlackStone(15, 15);
				owner.placeBlackStone( 3,  9);
				owner.placeBlackStone(15,  9);
				owner.placeBlackStone( 9,  3);
				owner.placeBlackStone( 9, 15);
				break;
			case 9:
				owner.placeBlackStone(15,  3);
				owner.placeBlackStone( 3, 15);
				owner.placeBlackStone( 3,  3);
				owner.placeBlackStone(15, 15);
				owner.placeBlackStone( 3,  9);
				owner.placeBlackStone(15,  9);
				owner.placeBlackStone( 9,  3);
				owner.placeBlackStone( 9, 15);
				owner.placeBlackStone( 9,  9);
				break;
			}
		}
		// A new game starts untitled. All name fields are blanked and copied into the game info,
		// and the rule name is reapplied from ruleName.
		owner.fileTitle = "";
		owner.blackName    = "";
		owner.whiteName    = "";
		owner.resultText = "";
		owner.dateText   = "";
		owner.eventName  = "";
		owner.engine.record.playerBlack = owner.blackName;
		owner.engine.record.playerWhite = owner.whiteName;
		owner.engine.record.rules  = owner.ruleName;
		owner.engine.record.result = owner.resultText;
		owner.engine.record.date   = owner.dateText;
		owner.engine.record.event  = owner.eventName;
		owner.refreshInfo();                
		// counter and next colour of the new game (an even game places no stone that would refresh them)
		owner.updateStatus();
		owner.popupOption.dismiss();      
	}
}
