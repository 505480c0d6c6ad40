/*
 * Writes one record of each readable kind, plus two folders and a text file, under the storage's
 * gibo folder, then opens the file list from the viewer's Open button. The tests check the order
 * of the listing, the remembered sort order and the '..' entry at the root. They also check that
 * each picked record comes back to the viewer showing its first move.
 */
package com.weltedor.powerbadukxd;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The viewer's Open button and the file browser it opens on the device's storage. */
@RunWith(RobolectricTestRunner.class)
public class FileActivityTest {
	// one record of each kind the viewer reads: name, moves, first move x, y
	static final Object[][] RECORDS = {
		{ "a.sgf", "(;GM[1]SZ[19]PB[흑돌]PW[백돌];B[pd];W[dp])", 2, 15, 3 },
		{ "b.GIB", "\\HS\r\n\\[GAMEBLACKNAME=흑돌 (9단)\\]\r\n\\HE\r\n\\GS\r\nINI 0 1 0 &4\r\n"
			+ "STO 0 1 1 16 3\r\nSTO 0 2 2 2 16\r\n\\GE\r\n", 2, 16, 3 },
		{ "c.ngf", "오로 대국\r\n19\r\n백돌      5D*\r\n흑돌      3D\r\nwww.cyberoro.com\r\n0\r\n0\r\n6\r\n"
			+ "20061218 [10:23]\r\n5\r\n흑 불계승\r\n2\r\nPMABBQDBA\r\nPMACWDQCA\r\n", 2, 15, 2 },
		{ "d.vgf", ";VJF\r\n;[INF]\r\n;[TIT=정석]\r\n;[MAI]\r\n;[1,3,3]\r\n;[2,15,15]\r\n;[QUI]\r\n", 2, 3, 3 },
		{ "e.xgf", Settings.fileSignature + "\r\nBN=흑돌\r\n1,3,15\r\n2,15,3\r\n", 2, 3, 15 },
	};

	File root;
	GiboActivity viewer;

	@Before
	public void recordsOnTheStorage() throws Exception {
		// Async tasks run at once on the calling thread, so a listing or a load is done by the
		// time the test looks.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		root = Environment.getExternalStorageDirectory();
		File gibo = new File(root, "gibo");
		new File(gibo, "b-folder").mkdirs();
		new File(gibo, "a-folder").mkdirs();
		new File(gibo, "notes.txt").createNewFile();
		for (Object[] r : RECORDS)
			try (FileOutputStream out = new FileOutputStream(new File(gibo, (String) r[0]))) {
				out.write(((String) r[1]).getBytes("MS949"));
			}
		// The viewer is built from the intent of the main menu's button at index 6.
		viewer = Robolectric.buildActivity(GiboActivity.class, StartTest.click(StartTest.openMainMenu(), 6)).setup().get();
	}

	Intent listIntent;

	/**
	 * Each call clicks Open again and keeps the started intent, so a picked file's result can be
	 * handed back to the viewer.
	 */
	FileActivity open() {
		viewer.board.openButton.performClick();
		listIntent = shadowOf(viewer).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(FileActivity.class, listIntent).setup().get();
	}

	static List<String> rows(FileActivity f) {
		List<String> names = new ArrayList<>();
		for (Object e : f.items) names.add(((FileEntry) e).name);
		return names;
	}

	static void tap(FileActivity f, String name) {
		int i = rows(f).indexOf(name);
		assertTrue(name, i >= 0);
		f.listView.performItemClick(null, i, i);
	}

	@Test
	public void foldersComeFirstDotDotStopsAtTheRootAndTheSortIsRemembered() {
		FileActivity f = open();
		assertEquals(root.getAbsolutePath() + "/", f.pathView.getText().toString());
		tap(f, "..");
		assertEquals(f.rootPath, f.currentPath);
		tap(f, "gibo/");
		// notes.txt is not listed, and folders come before files with each group in name order;
		// the sort toggle then reverses both groups but keeps the folders first.
		assertEquals(asList("..", "a-folder/", "b-folder/", "a.sgf", "b.GIB", "c.ngf", "d.vgf", "e.xgf"), rows(f));
		((ViewGroup) f.root.getChildAt(0)).getChildAt(0).performClick(); // sort toggle
		assertEquals(asList("..", "b-folder/", "a-folder/", "e.xgf", "d.vgf", "c.ngf", "b.GIB", "a.sgf"), rows(f));

		// A newly opened list keeps the reversed order, so the sort choice outlives the activity;
		// from b-folder, two '..' steps lead back to the root path.
		f = open();
		assertEquals(asList("..", "b-folder/", "a-folder/", "e.xgf", "d.vgf", "c.ngf", "b.GIB", "a.sgf"), rows(f));
		tap(f, "b-folder/");
		tap(f, "..");
		tap(f, "..");
		assertEquals(f.rootPath, f.pathView.getText().toString());
	}

	@Test
	public void pickingARecordOfEachKindShowsIt() {
		for (Object[] r : RECORDS) {
			FileActivity f = open();
			if (!f.currentPath.endsWith("gibo/")) tap(f, "gibo/");
			tap(f, (String) r[0]);
			assertTrue(f.isFinishing());
			shadowOf(viewer).receiveResult(listIntent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
			ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
			// Each record holds two moves, so the viewer shows 1/2 and a black stone at the first
			// move's point. For c.ngf, the line PMABBQDBA has B at index 4 and the letters Q and
			// D, which NgfReader maps to 15 and 2.
			assertEquals(r[0] + "", "1/" + r[2], viewer.board.counterText.getText().toString());
			assertEquals(r[0] + "", Settings.blackValue, viewer.board.game.goBoard.board[(int) r[3]][(int) r[4]]);
		}
		viewer.board.countButton.performClick(); // while counting, no file is opened
		shadowOf(viewer).clearNextStartedActivities();
		viewer.board.openButton.performClick();
		assertNull(shadowOf(viewer).getNextStartedActivity());
	}
}
