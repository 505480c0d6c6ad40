/*
 * Branch: data holds its moves, number offsets its comment indices.
 */
package com.weltedor.sgf;

public final class Node {

	public GameRecord data;
	public int moveCount;
	public int number;

	public Node() {
		this.data = new GameRecord();
	}
	
}
