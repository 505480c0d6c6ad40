/*
 * Turns the bracketed text in the record's rawLines into moves, comments and branch nodes. parse
 * reads every character, gathering a token from everything after the last ';' except brackets, and
 * acts on it at each ']'. A token naming a section switches state, and later tokens are read as
 * that section's data, so the order of sections decides where each move goes.
 */
package com.weltedor.sgf;

import java.util.ArrayList;

public final class SgfParser {

	ArrayList rawLines;
	
	GameController  context;
	GameRecord   record;
	int        lineIndex;
	int        state;
	String   line;
	String   value;
	String   text;
	String[]	  parts;

	public SgfParser (GameController context) {
		super();
		this.context  = context;
		this.record   = this.context.record;
		this.rawLines = this.record.rawLines;
	}

	public final void parse() {
		int				i;
		int				j;
		String			current = "";

		this.state		= 0;
		this.lineIndex  = 0;
		// Needs at least one raw line of four or more characters; its first four characters pick
		// fileType 1 for ;VJF and 2 otherwise.
		this.line       = (String)this.rawLines.get(0);

		if (this.line.substring(0, 4).equals(";VJF")) {
			this.context.fileType = 1;
		}
		else {
			this.context.fileType = 2;
		}
		/**
		 * Main loop
		 */
		mainLoop:
			for (i = 0; i < this.record.rawLines.size(); i++) {
				// The appended line break keeps breaks inside tokens that span lines, such as
				// comment text.
				this.line = (String)this.record.rawLines.get(i) + "\r\n";
				int len = this.line.length();
				if  (len > 0) {
					for (j = 0; j < len; j++) {
						char id = this.line.charAt(j);
						switch (id) {
							case ';':
								current = "";
							break;
							case '[':
							break;
							case ']':
/*		States: INF = 3, MAI = 1, ANS = 2, ADD = 4												*/
								if (current.indexOf("INF") >= 0) {
									this.state = 3;
								}
								else if (current.indexOf("MAI") >= 0) {
									this.state = 1;
								}
								else if (current.indexOf("ANS") >= 0) {
									this.state = 2;
									this.record.answerIndex = this.lineIndex;
								}
								else if (current.indexOf("ADD") >= 0) {

									this.state = 4;
									// For ADD=42 the new node's number is 42; first the previous
									// node gets the pending move count.
									String[] parts = current.split("\\=");
									if (this.record.nodeCount > 0) {
										this.record.getNode(this.record.nodeCount - 1).moveCount = this.record.pendingMoves;
									}

									Node nd = new Node();
									nd.number = Integer.parseInt(parts[1]);
									this.record.addNode(nd);
									this.record.nodeCount++;
									this.record.pendingMoves = 0;
								}
								else if (current.indexOf("END") >= 0) {
									// This break leaves only the character switch, so the END
									// token skips the state switch; state 0 then drops data tokens
									// until the next marker.
									this.state = 0;
									break;
								}
								else if (current.indexOf("QUI") >= 0) {
									if (this.record.nodeCount > 0) {
										this.record.getNode(this.record.nodeCount - 1).moveCount = this.record.pendingMoves;
									}
									// Sets size to the moves this parse stored, then stops reading
									// every later line.
									this.record.size = this.lineIndex;
									this.state = 0;
									break mainLoop;
								}
								switch (this.state) {
									case 1:  //  Main variation
										if (current.indexOf("MAI") >= 0) {
											this.state = 1;
										}
										else if (this.lineIndex < this.record.types.length) {
											// 4,3,3
											this.text = current;
											this.parts = this.text.split("\\,");
											this.record.types[this.lineIndex] = Integer.parseInt(this.parts[0]);	// C
											this.record.xs[this.lineIndex]   = Integer.parseInt(this.parts[1]);	// x
											this.record.ys[this.lineIndex]   = Integer.parseInt(this.parts[2]);	// y
											// lineIndex and size rise together; once lineIndex
											// reaches the array length further moves are dropped.
											this.lineIndex++;
											this.record.size++;
										}
									break;
									case 2:  //  Answer variation
										// Answer moves continue from where the main line stopped,
										// the slot kept in answerIndex.
										if (current.indexOf("ANS") < 0 && this.lineIndex < this.record.types.length) {
											// 4,3,3
											this.text = current;
											this.parts = this.text.split("\\,");
											this.record.types[this.lineIndex] = Integer.parseInt(this.parts[0]);	// C
											this.record.xs[this.lineIndex]   = Integer.parseInt(this.parts[1]);	// x
											this.record.ys[this.lineIndex]   = Integer.parseInt(this.parts[2]);	// y
											this.lineIndex++;
											this.record.size++;
										}
									break;
									case 3:// Game Information
										if (current.indexOf("C(") >= 0) {
											// For C(12)=text, index is 12 and parts[1] is the text
											// after the first '=' up to any second one; doubled
											// line breaks shrink to one.
											this.text = current.substring(current.indexOf("C(") + 2);
											this.parts = this.text.split("\\)");
											this.value = this.parts[0];
											int index = Integer.parseInt(this.value);
											this.parts = this.text.split("\\=");
											if (index >= 0 && index < this.record.comments.length) {
												this.record.comments[index] = this.parts[1].replace("\r\n\r\n", "\r\n");
											}
										}
										if (current.indexOf("TIT") >= 0) {
											this.parts = current.split("=");
											this.record.event = this.parts[1];
										}
									break;
									case 4:  //  Node addition
										if (current.indexOf("ADD") >= 0) {
											this.state = 4;
										}
										else if (current.indexOf("C(") >= 0) {
											this.text = current.substring(current.indexOf("C(") + 2);
											this.parts = this.text.split("\\)");
											this.value = this.parts[0];
											int index = Integer.parseInt(this.value);
											this.parts = this.text.split("\\=");
											if (this.record.nodeCount > 0) {
												Node nd = this.record.getNode(this.record.nodeCount - 1);
												// C(45) in a node numbered 42 lands in slot 3 of
												// that node's comments.
												int offset = index - nd.number;
												if (offset >= 0 && offset < nd.data.comments.length) {
													nd.data.comments[offset] = this.parts[1];		// New Node commentary
												}
											}
										}
										else {
											if (this.record.nodeCount > 0) {
												Node nd = this.record.getNode(this.record.nodeCount - 1);
												this.text = current;
												this.parts = this.text.split("\\,");
												// pendingMoves indexes the newest node's arrays and
												// each ADD resets it to 0.
												if (this.record.pendingMoves >= 0 && this.record.pendingMoves < nd.data.types.length) {
													nd.data.types[this.record.pendingMoves] = Integer.parseInt(this.parts[0]);	// C
													nd.data.xs[this.record.pendingMoves]   = Integer.parseInt(this.parts[1]);	// x
													nd.data.ys[this.record.pendingMoves]   = Integer.parseInt(this.parts[2]);	// y
													this.record.pendingMoves++;
												}
											}
										}
									break;
								}
							break;
							default:
								// Every other character, the appended line breaks included, joins
								// the token.
								current += id;
					  }
					}
				}
			}
	}

}
