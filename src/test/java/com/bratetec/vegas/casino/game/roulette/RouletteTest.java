/*
 * Robolectric tests that start the real activity and drive the game with simulated taps and
 * main-looper time. They check the stored balance, the container's bets and chips, and which
 * dialog is the scene's child scene.
 */
package com.bratetec.vegas.casino.game.roulette;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.bratetec.vegas.casino.game.R;
import com.bratetec.vegas.casino.game.game.*;
import com.bratetec.vegas.casino.game.manager.*;
import com.bratetec.vegas.casino.game.scenes.*;
import com.bratetec.vegas.casino.game.utils.DownloadApps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RouletteTest
{
	/**
	 * JUnit builds a new instance for each test, so each test starts from a fresh activity and
	 * scene, and the container is the scene's first child.
	 */
	private Roulette roulette = Robolectric.buildActivity(Roulette.class).setup().get();
	private GameScene scene = (GameScene) roulette.getEngine().getScene();
	private Container container = (Container) scene.getChildByIndex(0);

	private void tap(float x, float y)
	{
		// A down then an up event, because only the lift acts. y is sent as 600 − y because the
		// engine flips y by the camera height, so callers pass scene coordinates.
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP })
		{
			((ViewGroup) roulette.findViewById(android.R.id.content)).getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 600 - y, 0));
		}
	}

	/**
	 * Columns of three: number 17 gives column 5 and row 1, a tap at (500, 300).
	 */
	private void bet(int number)
	{
		tap(150 + 70 * ((number - 1) / 3), 220 + 80 * ((number - 1) % 3));
	}

	/**
	 * Advancing the main looper's clock runs the engine's 16 ms ticks that fall in that span.
	 */
	private void pass(double seconds)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/**
	 * A new DataManager reads the same preferences file the game writes.
	 */
	private long chips()
	{
		return new DataManager(roulette).getChips();
	}

	@Test
	public void startShowsTableAndBalance()
	{
		// 37 cells, 2 buttons, 2 texts and the wheel
		assertEquals(42, container.getChildCount());
		// With nothing stored yet, the balance reads as START_CHIPS.
		assertEquals(5000, chips());
	}

	@Test
	public void tapOnCellBetsOneChip()
	{
		bet(17);
		assertEquals(100, container.betAmount);
		assertEquals(1, container.getChipsList().size());
		assertEquals(4900, chips());
	}

	@Test
	public void lastChipBetsThenInsufficientBalanceClosesOnOk()
	{
		// A balance of 100 lets the first bet through, leaving 0, so the second bet fails the
		// balance check.
		new DataManager(roulette).setChips(100);
		bet(5);
		bet(5);
		assertEquals(0, chips());
		assertTrue(scene.getChildScene() instanceof InsufficeintBalanceDialog);
		tap(512, 275);
		assertNull(scene.getChildScene());
	}

	@Test
	public void betPastLimitClosesOnOk()
	{
		// Ten bets reach exactly 1000; the eleventh would make 1100, so it opens the limit dialog
		// and betAmount stays at 1000.
		for (int number = 1; number <= 11; number++)
		{
			bet(number);
		}
		assertTrue(scene.getChildScene() instanceof BetLimitExceedsDialogBox);
		assertEquals(1000, container.betAmount);
		tap(512, 275);
		assertNull(scene.getChildScene());
	}

	@Test
	public void betTimeOpensConfirmAndCancelStartsTimerAgain()
	{
		// Checking just before and just after the 20-second bet time shows the timer fires once,
		// at that time.
		pass(19.5);
		assertNull(scene.getChildScene());
		pass(1);
		assertTrue(scene.getChildScene() instanceof ConfirmSpinDialogBox);
		// After this tap closes the dialog, the same 19.5 / 20.5 checks show the timer was rearmed
		// from zero.
		tap(612, 250);
		pass(19.5);
		assertNull(scene.getChildScene());
		pass(1);
		assertTrue(scene.getChildScene() instanceof ConfirmSpinDialogBox);
	}

	@Test
	public void spinPaysWinningNumberAndStartsAgain()
	{
		// seed 0 spins the wheel for 5.2 s at 72 degrees a second: slot 1, which holds 28
		Random.random = new java.util.Random(0);
		bet(28);
		bet(17);
		pass(20.5);
		tap(412, 250);
		// Eight seconds cover the 1-second slide, the 5.2-second spin and the 1-second slide back,
		// ending about 0.8 s into this wait.
		pass(8);
		// 5000 − 200 staked + 100 × 36 paid on 28 gives 8400.
		assertEquals(8400, chips());
		assertEquals(0, container.betAmount + container.getChipsList().size());
		// About 0.8 s of the rearmed timer has already passed, so 20 more seconds reach its
		// 20-second mark.
		pass(20);
		assertTrue(scene.getChildScene() instanceof ConfirmSpinDialogBox);
	}

	@Test
	public void shareGivesChipsAndToast()
	{
		// 7500 is the starting 5000 plus 2500 credited once the share completes.
		tap(110, 80);
		assertEquals(7500, chips());
		assertEquals(roulette.getString(R.string.msg_post_success), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreAppsOpensLink()
	{
		tap(914, 80);
		Intent intent = shadowOf(roulette).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(DownloadApps.links[0], intent.getDataString());
	}

	@Test
	public void showDialogboxShowsAlert()
	{
		scene.showDialogbox();
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void clearSceneEmptiesSceneAtNextUpdate()
	{
		scene.clearScene();
		// The scene keeps its child until the next update, which the 0.1 s wait supplies.
		assertEquals(1, scene.getChildCount());
		pass(0.1);
		assertEquals(0, scene.getChildCount());
		// (500, 300) is cell 17's spot, so a bet there would have shown in betAmount.
		tap(500, 300);
		assertEquals(0, container.betAmount);
	}

	@Test(expected = IllegalStateException.class)
	public void unreadableCellsStopTheStart()
	{
		// Opening the missing asset throws, and loadLevel rethrows it as IllegalStateException.
		new LevelManager(scene, roulette).loadLevel("game/xml/missing.xml");
	}
}
