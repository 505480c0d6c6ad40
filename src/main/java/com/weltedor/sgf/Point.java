/*
 * A plain mutable triple of ints with no behaviour.
 */
package com.weltedor.sgf;

public final class Point {

	public int x;
	public int y;
	public int z;

}
