/*
 * Global settings read across the app: the design size GoBoardView divides the screen by to get
 * its scale, board defaults, stone colour codes, state codes and preference keys. Every field is
 * static and none is final, so any code can change them at run time.
 */
package com.weltedor.powerbadukxd;

public final class Settings {
	public static boolean soundOn = true;

	public static boolean debugMode = false;

	public static String optionPrefKey = "com.weltedor.powerbadukxd.option";

	public static String bookmarkPrefKey = "com.weltedor.powerbadukxd.bookmark";

	public static int boardDesignWidth = 1440;
	public static int boardDesignHeight = 2400;
	public static int screenDesignHeight = 2400;
	public static int screenDesignWidth = 1440;

	public static int defaultBoardSize = 19;
	public static int maxMoves = 500;

	public static int noneValue = 0;
	/**
	 * Stone colours compared with lastMoveColor and passed to tryMove.
	 */
	public static int blackValue = 1;
	public static int whiteValue = 2;

	public static int gridPixels = 300;
	public static int cellPixels = 300;

	public static int stateBlack = 1;
	public static int stateWhite = 2;
	public static int stateEmpty = 3;
	public static int stateNone = 0;

	public static String fileSignature = "wigogibo";
}
