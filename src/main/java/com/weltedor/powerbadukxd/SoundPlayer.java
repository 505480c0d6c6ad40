/*
 * Keeps one SoundPool and the list of loaded sample ids in static fields, so any class can play a
 * sound by index. The constructor must run first; before it runs, or after release, play does
 * nothing. The index constants 0 to 16 follow the order of the load calls, so a new sound needs
 * both an appended load and a matching constant.
 */
package com.weltedor.powerbadukxd;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.ArrayList;

public final class SoundPlayer {
	static ArrayList soundIds;
	static Context context;
	/**
	 * Each constant is a position in soundIds, not a SoundPool id.
	 */
	static int soundDing = 0;
	static int soundStone = 1;
	static int soundDelete = 2;
	static int soundTick = 3;
	static int soundStart = 4;
	static int soundLose = 5;
	static int soundCount1 = 6;
	static int soundCount2 = 7;
	static int soundCount3 = 8;
	static int soundCount4 = 9;
	static int soundCount5 = 10;
	static int soundCount6 = 11;
	static int soundCount7 = 12;
	static int soundCount8 = 13;
	static int soundCount9 = 14;
	static int soundCount10 = 15;
	/**
	 * Index 16 loads the same so_tick sample as index 3 under its own id.
	 */
	static int soundTickRepeat = 16;
	static SoundPool soundPool = null;
	public SoundPlayer(Context context) {
		SoundPlayer.context = context;
		soundIds = new ArrayList();
        // At most two streams can play at the same time.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
        // A failing load stops the rest silently and leaves the later indexes missing. Playing one
        // of those indexes then throws inside play, where the exception is swallowed.
        try {
	        soundIds.add(soundPool.load(context, R.raw.ding, 1));
	        soundIds.add(soundPool.load(context, R.raw.stone, 1));
	        soundIds.add(soundPool.load(context, R.raw.delete, 1));
	        soundIds.add(soundPool.load(context, R.raw.so_tick, 1));
	        soundIds.add(soundPool.load(context, R.raw.start, 1));
	        soundIds.add(soundPool.load(context, R.raw.lose, 1));
	        soundIds.add(soundPool.load(context, R.raw.count1, 1));
	        soundIds.add(soundPool.load(context, R.raw.count2, 1));
	        soundIds.add(soundPool.load(context, R.raw.count3, 1));
	        soundIds.add(soundPool.load(context, R.raw.count4, 1));
	        soundIds.add(soundPool.load(context, R.raw.count5, 1));
	        soundIds.add(soundPool.load(context, R.raw.count6, 1));
	        soundIds.add(soundPool.load(context, R.raw.count7, 1));
	        soundIds.add(soundPool.load(context, R.raw.count8, 1));
	        soundIds.add(soundPool.load(context, R.raw.count9, 1));
	        soundIds.add(soundPool.load(context, R.raw.count10, 1));
	        soundIds.add(soundPool.load(context, R.raw.so_tick, 1));
        }
        catch(Exception ex) {}
	}
    public static void release() {
    	try {
    	// soundPool is set to null after release so that later play calls return at once.
    	soundPool.release();
    	soundPool = null;
    	}
    	catch(Exception e) {}
    }
    public static void play(int soundIndex) {
		if(soundPool == null) {
			return;
		}
		try {
			// Plays at full volume on both channels with the lowest priority, no loop and normal
			// rate.
			int id = (Integer)soundIds.get(soundIndex);
			soundPool.play(id, 1.0F, 1.0F, 0, 0, 1.0F);
		}
		catch(Exception ex) {}
    }
}
