package com.weltedor.powerbadukxd;

import android.view.View;
import android.widget.AdapterView;

/**
 * Applies the chosen rule row: clears the board, sets rule name, komi and handicap, places
 * handicap stones, and starts an untitled game.
 */
final class HandicapSelectListener implements AdapterView.OnItemClickListener {

	final GoBoardView owner;
	HandicapSelectListener(GoBoardView goBoardView) {
		owner = goBoardView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// With no rule rows loaded, the click is ignored and the board is left untouched.
		if (owner.ruleNames.size() <= 0) return;
		owner.engine.reset();
		owner.engine.clear();
		owner.boardView.invalidate();
		owner.selectedIndex = position;
		owner.ruleList.setSelection(owner.selectedIndex);
		owner.ruleAdapter.notifyDataSetChanged();
		// Rows 0 to 2 are even games with komi 6.5, 7.5 and 5.5. Row 3 uses index 1 and komi 0.
		// Rows 4 to 11 map to handicap 2 to 9, which is the position minus 2. Any other row falls
		// back to row 0.
		switch(position) {
		case 0:
			owner.selectedRuleIndex = 0;
			owner.engine.info.ruleName = "호선 (덤 6.5)";
			owner.engine.info.komi = 6.5;
			owner.defaultRule = "호선 (덤 6.5)";
			break;
		case 1:
			owner.selectedRuleIndex = 0;
			owner.engine.info.ruleName = "호선 (덤 7.5)";
			owner.engine.info.komi = 7.5;
			owner.defaultRule = "호선 (덤 7.5)";
			break;
		case 2:
			owner.selectedRuleIndex = 0;
			owner.engine.info.ruleName = "호선 (덤 5.5)";
			owner.engine.info.komi = 5.5;
			owner.defaultRule = "호선 (덤 5.5)";
			break;
		case 3:
			owner.selectedRuleIndex = 1;
			owner.engine.info.ruleName = "정선";
			owner.engine.info.komi = 0;
			owner.defaultRule = "정선";
			break;
		case 4:
			owner.selectedRuleIndex = 2;
			owner.engine.info.ruleName = "접바둑 2점";
			owner.engine.info.komi = 0;
			owner.defaultRule = "접바둑 2점";
			break;
		case 5:
			owner.selectedRuleIndex = 3;
			owner.engine.info.ruleName = "접바둑 3점";
			owner.engine.info.komi = 0;
			owner.defaultRule = "접바둑 3점";
			break;
		case 6:
			owner.selectedRuleIndex = 4;
			owner.engine.info.ruleName = "접바둑 4점";
			owner.engine.info.komi = 0;
			owner.defaultRule = "접바둑 4점";
			break;
		case 7:
			owner.selectedRuleIndex = 5;
			owner.engine.info.ruleName = "접바둑 5점";
			owner.engine.info.komi = 0;
			owner.defaultRule = "접바둑 5점";
			break;
		case 8:
			owner.selectedRuleIndex = 6;
			owner.engine.info.ruleName = "접바둑 6점";
			owner.engine.info.komi = 0;
			owner.defaultRule = "접바둑 6점";
			break;
		case 9:
			owner.selectedRuleIndex = 7;
			owner.engine.info.ruleName = "접바둑 7점";
			owner.engine.info.komi = 0;
			owner.defaultRule = "접바둑 7점";
			break;
		case 10:
			owner.selectedRuleIndex = 8;
			owner.engine.info.ruleName = "접바둑 8점";
			owner.engine.info.komi = 0;
			owner.defaultRule = "접바둑 8점";
			break;
		case 11:
			owner.selectedRuleIndex = 9;
			owner.engine.info.ruleName = "접바둑 9점";
			owner.engine.info.komi = 0;
			owner.defaultRule = "접바둑 9점";
			break;
		//default
		default:
			owner.selectedRuleIndex = 0;
			owner.engine.info.ruleName = "호선 (덤 6.5)";
			owner.engine.info.komi = 6.5;
			owner.defaultRule = "호선 (덤 6.5)";
			break;
		}
		owner.infoPanel.setRule(owner.defaultRule);
		// The rule index doubles as the handicap count, so rows 0 to 2 store 0 and row 3 stores 1.
		owner.engine.info.handicap = owner.selectedRuleIndex;      
		// Stones are placed only for indexes of 2 and above.
		if(owner.selectedRuleIndex > 1) {
			// set handicap
			switch(owner.selectedRuleIndex) {
			case 1:
				owner.placeStone(15, 15);
				break;
			case 2:
				owner.placeStone(15,  3);
				owner.placeStone( 3, 15);
				break;
			case 3:
				owner.placeStone(15,  3);
				owner.placeStone( 3, 15);
				owner.placeStone( 3,  3);
				break;           
			case 4:
				owner.placeStone(15,  3);
				owner.placeStone( 3, 15);
				owner.placeStone( 3,  3);
				owner.placeStone(15, 15);                        
				break;
			case 5:
				owner.placeStone(15,  3);
				owner.placeStone( 3, 15);
				owner.placeStone( 3,  3);
				owner.placeStone(15, 15);
				owner.placeStone( 9,  9);
				break;
			case 6:
				owner.placeStone(15,  3);
				owner.placeStone( 3, 15);
				owner.placeStone( 3,  3);
				owner.placeStone(15, 15);
				owner.placeStone( 3,  9);
				owner.placeStone(15,  9);
				break;
			case 7:
				owner.placeStone(15,  3);
				owner.placeStone( 3, 15);
				owner.placeStone( 3,  3);
				owner.placeStone(15, 15);
				owner.placeStone( 3,  9);
				owner.placeStone(15,  9);
				owner.placeStone( 9,  9);
				break;
			case 8:
				owner.placeStone(15,  3);
				owner.placeStone( 3, 15);
				owner.placeStone( 3,  3);
				owner.placeStone(15, 15);
				owner.placeStone( 3,  9);
				owner.placeStone(15,  9);
				owner.placeStone( 9,  3);
				owner.placeStone( 9, 15);
				break;
			case 9:
				owner.placeStone(15,  3);
				owner.placeStone( 3, 15);
				owner.placeStone( 3,  3);
				owner.placeStone(15, 15);
				owner.placeStone( 3,  9);
				owner.placeStone(15,  9);
				owner.placeStone( 9,  3);
				owner.placeStone( 9, 15);
				owner.placeStone( 9,  9);
				break;
			}
		}
		// A new game starts untitled. All name fields are blanked and copied into the game info,
		// and the rule name is reapplied from defaultRule.
		owner.sceneTitle = "";
		owner.saveName    = "";
		owner.loadName    = "";
		owner.bookmarkName = "";
		owner.optionName   = "";
		owner.defaultName  = "";
		owner.engine.info.blackName = owner.saveName;
		owner.engine.info.whiteName = owner.loadName;
		owner.engine.info.ruleName  = owner.defaultRule;
		owner.engine.info.bookmarkName = owner.bookmarkName;
		owner.engine.info.optionName   = owner.optionName;
		owner.engine.info.defaultName  = owner.defaultName;
		owner.refreshInfo();                
		// The popup closes only after the info panel has been refreshed.
		owner.rulePopup.dismiss();      
	}
}
