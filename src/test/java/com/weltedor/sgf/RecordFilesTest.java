package com.weltedor.sgf;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.weltedor.powerbadukxd.FileActivity;
import com.weltedor.powerbadukxd.GiboActivity;
import com.weltedor.powerbadukxd.Settings;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Reading .sgf/.gib/.ngf/.vgf/.xgf records through the loaders the screens call, and saving .xgf. */
@RunWith(RobolectricTestRunner.class)
public class RecordFilesTest {
	static final int B = Settings.blackValue;
	static final int W = Settings.whiteValue;

	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	final GameController game = new GameController();
	final GameRecord r = game.record;

	// colour, x, y of every move
	void assertMoves(int... m) {
		assertEquals(m.length / 3, r.size);
		for (int i = 0; i < r.size; i++) {
			assertEquals("move " + i, m[3 * i] + "," + m[3 * i + 1] + "," + m[3 * i + 2], r.types[i] + "," + r.xs[i] + "," + r.ys[i]);
		}
	}

	void assertPlayers(String black, String blackRank, String white, String whiteRank, String result) {
		assertEquals(black + " " + blackRank + " / " + white + " " + whiteRank + " / " + result,
			r.playerBlack + " " + r.blackRank + " / " + r.playerWhite + " " + r.whiteRank + " / " + r.result);
	}

	@Test
	public void sgfMainLineWithSetupPassAndComments() {
		// whatever follows the record (here NULs) is passed over
		game.loadRecord("(;GM[1]SZ[19]PB[이세돌]BR[9단]PW[Cho]WR[8d]RE[W+R]DT[2020-01-02]EV[Cup]KM[0.5]HA[2]"
			+ "AB[dd][pp]C[start];W[qd]C[a \\] b];B[](;W[cc];B[tt])(;W[aa]))\u0000\u0000");
		assertMoves(B, 3, 3, B, 15, 15, W, 16, 3, B, -1, -1, W, 2, 2, B, -1, -1);
		assertPlayers("이세돌", "9단", "Cho", "8d", "W+R");
		assertEquals("2020-01-02 Cup 0.5 2", r.date + " " + r.event + " " + r.komi + " " + r.handicapCount);
		assertEquals("start", r.comments[1]);
		assertEquals("a ] b", r.comments[2]);
		assertEquals(0, game.goBoard._moveCount);
	}

	@Test
	public void tygemGibWithHandicap() {
		game.loadGameAlt("\\HS\r\n\\[GAMEBLACKNAME=이세돌 (9단)\\]\r\n\\[GAMEWHITENAME=Cho (8D)\\]\r\n"
			+ "\\[GAMERESULT=백 불계승\\]\r\n\\[GAMEDATE=2011- 8- 1-19-50-30\\]\r\n"
			+ "\\[GAMEINFOMAIN=GBKIND:3,GRLT:4,DUM:5,GONGJE:5\\]\r\n\\HE\r\n\\GS\r\n2 1 0\r\n119 0 &4\r\n"
			+ "INI 0 1 2 &4\r\nSTO 0 2 2 16 3\r\nSTO 0 3 1 2 16\r\n\\GE\r\n");
		assertMoves(B, 15, 3, B, 3, 15, W, 16, 3, B, 2, 16);
		assertPlayers("이세돌", "9단", "Cho", "8D", "백 불계승");
		assertEquals("2011-8-1-19-50-30 0.5 2", r.date + " " + r.komi + " " + r.handicapCount);
	}

	@Test
	public void oroNgfThroughTheMaker() {
		game.loadGameAlt("오로 대국\r\n19\r\nwhitey      5D*\r\nblacky      3D\r\nwww.cyberoro.com\r\n0\r\n0\r\n6\r\n"
			+ "20061218 [10:23]\r\n5\r\n흑 불계승\r\n3\r\nPMABBQDBA\r\nPMACWDQCA\r\nPMADBAADA\r\n");
		assertMoves(B, 15, 2, W, 2, 15, B, -1, -1);
		assertPlayers("blacky", "3D", "whitey", "5D", "흑 불계승");
		assertEquals("오로 대국 6.5", r.event + " " + r.komi);
	}

	@Test
	public void vgfTagFormat() {
		game.loadGame(";VJF\r\n;[INF]\r\n;[TIT=정석]\r\n;[C(0)=first]\r\n;[MAI]\r\n;[1,3,3]\r\n;[2,15,15]\r\n;[QUI]\r\n");
		assertMoves(B, 3, 3, W, 15, 15);
		assertEquals("정석 first", r.event + " " + r.comments[0]);
	}

	@Test
	public void xgfSaveReadsBackIntoTheMaker() {
		r.playerBlack = "흑돌";
		r.blackRank = "1단";
		r.playerWhite = "백돌";
		r.whiteRank = "2급";
		r.rules = "접바둑 2점";
		r.result = "흑 3.5집승";
		r.date = "2024-05-06";
		r.event = "동네 기원";
		r.komi = 0;
		r.handicapCount = 2;
		game.tryMove(3, 15, B);
		game.tryMove(15, 3, B);
		game.tryMove(16, 16, W);
		String saved = game.serialize("");
		assertEquals(Settings.fileSignature, saved.split("\r\n")[0]);

		GameController maker = new GameController();
		maker.loadGame(saved);
		assertEquals(saved, maker.serialize(""));
		assertEquals("흑돌 1단 백돌 2급 접바둑 2점 흑 3.5집승 2024-05-06 동네 기원",
			maker.record.playerBlack + " " + maker.record.blackRank + " " + maker.record.playerWhite + " " + maker.record.whiteRank
			+ " " + maker.record.rules + " " + maker.record.result + " " + maker.record.date + " " + maker.record.event);
	}

	@Test
	public void brokenFilesLeaveAnEmptyRecord() {
		game.loadGame(Settings.fileSignature + "\r\n1,x,3\r\n");
		assertEquals(0, r.size);
		game.loadGame("ab");
		game.loadGameAlt("not a record");
		game.loadRecord("no game here");
		assertEquals(0, r.size);
	}

	@Test
	public void viewerShowsTheDecodingErrorAndReopensTheList() throws Exception {
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		File f = dir.newFile("broken.ngf");
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write("잘못된 기보".getBytes("MS949"));
		}
		GiboActivity viewer = Robolectric.buildActivity(GiboActivity.class).setup().get();
		viewer.board.openClickListener.onClick(null);
		Intent list = shadowOf(viewer).getNextStartedActivityForResult().intent;
		shadowOf(viewer).receiveResult(list, Activity.RESULT_OK,
			new Intent().putExtra("path", f.getPath()).putExtra("listpos", 3));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

		assertEquals(0, viewer.board.game.record.size);
		assertEquals("파일 디코딩 에러 !\n이 파일은 사용할 수 없습니다.", ShadowToast.getTextOfLatestToast());
		Intent again = shadowOf(viewer).getNextStartedActivityForResult().intent;
		assertEquals(FileActivity.class.getName(), again.getComponent().getClassName());
		assertEquals(3, again.getIntExtra("listpos", 0));
	}
}
