/*
 * Holds one loaded game: the inherited move arrays carry the main line, the string fields the
 * header, and nodes the extra move lists, each a Node with its own GameRecord. The readers and
 * SgfParser fill the record held by the controller, and rawLines is the source text they share.
 */
package com.weltedor.sgf;

import com.weltedor.powerbadukxd.Settings;
import java.util.ArrayList;

/* 	Packages all of the game record data into one single-object structure
	and provides utility methods to do stuff with it.

*/

public final class GameRecord extends MoveList {

	public ArrayList nodes;
	public ArrayList rawLines;

	public String gameName;
	public String playerBlack;
	public String playerWhite;
	public String blackRank;
	public String whiteRank;
	public String date;
	public String event;
	public String result;
	public String rules;
	public String comment;
	public String annotation;
	public String title;

	public double komi;

	public int handicapCount;
	public int whiteCount;
	/**
	 * Slot where answer moves start; SgfParser sets it when it meets ANS.
	 */
	public int answerIndex;
	/**
	 * Kept by SgfParser, since addNode does not count; getNode(nodeCount - 1) is the newest node.
	 */
	public int nodeCount;
	/**
	 * Moves read into the newest node so far, copied to its moveCount at the next ADD or QUI.
	 */
	public int pendingMoves;

	public GameRecord() {
		super();
		this.gameName        = "";
		this.playerBlack     = "";
		this.playerWhite     = "";
		this.blackRank       = "";
		this.whiteRank       = "";
		this.date          = "";
		this.event         = "";
		this.result        = "";
		this.rules         = "";
		this.comment       = "";
		this.annotation    = "";
		this.title         = "";
		this.komi            = 6.5;
		this.answerIndex     = 0;
		this.nodes           = new ArrayList();
		this.rawLines        = new ArrayList();
	}

	public void clear() {
		for (int i = 0; i < Settings.maxMoves; i++) {
			this.xs[i] = 0;
			this.ys[i] = 0;
			this.types[i] = Settings.noneValue;
			this.comments[i] = "";
		}
		this.size            = 0;
		this.gameName        = "";
		this.playerBlack     = "";
		this.playerWhite     = "";
		this.blackRank       = "";
		this.whiteRank       = "";
		this.date            = "";
		this.event           = "";
		this.result          = "";
		this.rules           = "";
		this.comment         = "";
		this.title           = "";
		this.handicapCount   = 0;
		this.whiteCount      = 0;
		this.nodeCount       = 0;
		this.pendingMoves    = 0;
		this.answerIndex     = 0;
		this.nodes.clear();
		this.rawLines.clear();
	}

	/**
	 * Only size and the first size slots of each array are copied; later target slots, header
	 * strings and nodes stay as they were.
	 */
	public void copyTo(GameRecord target) {
		target.size = this.size;
		for (int i = 0; i < this.size; i++) {
			target.xs[i] = this.xs[i];
			target.ys[i] = this.ys[i];
			target.types[i] = this.types[i];
			target.comments[i] = this.comments[i];
		}
	}

	public void copyFrom(GameRecord source) {
		this.size = source.size;
		for (int i = 0; i < this.size; i++) {
			this.xs[i] = source.xs[i];
			this.ys[i] = source.ys[i];
			this.types[i] = source.types[i];
			this.comments[i] = source.comments[i];
		}
	}

	/**
	 * Null at or past the list end; a negative index makes ArrayList.get throw.
	 */
	public Node getNode(int index) {
		if (index < this.nodes.size()) {
			return (Node)this.nodes.get(index);
		}
		return null;
	}

	public void addNode(Node item) {
		this.nodes.add(item);
	}
}
