/*
 * Drives the ready screen through a Host that taps, drags and waits on a Robolectric activity
 * sized 1280x768, so every coordinate below belongs to that layout. Each test gets a fresh Host in
 * english() and reaches the screen with toReady(), which claims any lobby gifts, taps the first
 * theme and closes the help overlay; close() releases the Host afterwards. Purchases pass through
 * confirm(), which taps OK on the confirm overlay, and BillingHelper.setPaid(true) switches the
 * store from cancelling payments to completing them. Assertions read state through GameThread,
 * overlays through topOverlayId(), notices through the latest toast, and button looks by comparing
 * bitmaps with drawable resources.
 */
package com.obmevik.slotmania.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.obmevik.billing.BillingHelper;
import com.obmevik.gallery.GalleryItem;
import com.obmevik.gallery.ImageButton;
import com.obmevik.gallery.Orientation;
import com.obmevik.gallery.ScrollGallery;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The ready screen (state 90), as a new user meets it after tapping the first theme: its help,
 * galleries, items, skills, class, collection and HUD, and the purchases made from it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers= "w1280dp-h768dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadyTest {

	/* 1280x768 layout positions: gallery buttons by column, panel buttons, the confirm's OK */
	private static final int UPGRADE_Y= 322, SKILL_Y= 402, CHARGE_Y= 631, ITEM_Y= 711;
	private static final int OK_X= 765, OK_Y= 555;

	/**
	 * Made anew before each test, so no game state carries from one test to the next.
	 */
	private Host host;

	@Before
	public void english() {

		// English keeps the toasts equal to the literal texts asserted below and makes the _en
		// drawables the ones shows() compares against.
		Locale.setDefault(Locale.ENGLISH);
		// true gives the Host a reachable server; StartTest passes false to check the start
		// without one.
		host= new Host(true, new File("target/shots"));
	}

	@After
	public void close() {

		host.close();
	}

	private GameThread game() {

		return host.game();
	}

	private ReadyView ready() {

		// Read through host.game() on each call because a restart replaces the GameThread, which
		// the restart tests wait for.
		return host.game().readyView;
	}

	private static int column(int index) {

		// Left edge 94 plus a 146-pixel pitch per gallery column: column(0) is 94 and column(3) is
		// 94 + 3 × 146 = 532.
		return 94 + 146 * index;
	}

	/** A new user from the terms to the ready screen of theme 1, its help closed. */
	private void toReady() {

		// Pending lobby gifts are claimed first, so a gift queued by a test has taken effect
		// before the theme opens.
		if (!host.toLobby().giftList.isEmpty())
			host.claimGifts();
		// The first theme's tile leads to state 90, the ready screen, with its help overlay 91000
		// on top on this first visit.
		host.tap(217, 300);
		assertEquals(90, game().getState());
		assertEquals(91000, game().topOverlayId());
		// A tap in the middle closes the help, leaving no overlay (id 0).
		host.tap(640, 400);
		assertEquals(0, game().topOverlayId());
	}

	private void confirm() {

		// Overlay 100000 is the confirm every purchase here goes through; the 200 ms wait lets the
		// store's answer and its toast arrive before the caller asserts.
		assertEquals(100000, game().topOverlayId());
		host.tap(OK_X, OK_Y);
		host.waitFor(200);
	}

	private String toast() {

		// String.valueOf turns a missing toast into the text "null", so a comparison fails on text
		// instead of on a null.
		return String.valueOf(ShadowToast.getTextOfLatestToast());
	}

	private boolean shows(ImageButton button, int resId) {

		// Compares the button's normal bitmap pixel for pixel with the decoded drawable, telling
		// which of the on, off or learned images the button shows now.
		return button.normalBitmap.sameAs(BitmapFactory.decodeResource(host.activity.getResources(), resId));
	}

	private Bitmap character() {

		// Renders a whole frame offscreen, then crops the 200x90 area at (0, 90); the class test
		// compares two such crops taken before and after the upgrade.
		Bitmap frame= Bitmap.createBitmap(1280, 768, Bitmap.Config.ARGB_8888);
		game().drawFrame(new Canvas(frame));
		return Bitmap.createBitmap(frame, 0, 90, 200, 90);
	}

	@Test
	public void theHelpShowsOnceAndBothGalleriesScrollWithinTheirBounds() {

		toReady();
		GalleryItem firstSkill= ready().upperList.items.get(0);
		// Dragging the skill gallery 450 pixels left and letting it settle moves its first skill
		// left of its resting x of 21, while the seventh and last skill stops with its right edge
		// at 755, so the scroll is clamped at the end.
		host.drag(600, 300, 150, 300);
		host.waitFor(1500);
		assertTrue(firstSkill.bounds.left < 21);
		GalleryItem lastSkill= ready().upperList.items.get(6);
		assertEquals(755, lastSkill.bounds.right);

		GalleryItem firstItem= ready().lowerList.items.get(0);
		host.drag(600, 620, 150, 620);
		host.waitFor(1500);
		assertTrue(firstItem.bounds.left < 21);
		// Dragging back right settles the first item exactly on 21, the left bound, so the gallery
		// does not overshoot on this side either.
		host.drag(150, 620, 700, 620);
		host.waitFor(1500);
		assertEquals(21, firstItem.bounds.left);

		// The top-left HUD button returns to the lobby (state 10); opening theme 1 again shows no
		// help overlay, so the help appears only on the first visit.
		host.tap(40, 35);
		assertEquals(10, game().getState());
		host.tap(217, 300);
		assertEquals(90, game().getState());
		assertEquals(0, game().topOverlayId());
	}

	@Test
	public void aGalleryWithFewerItemsThanFillItsBoundsDraws() {

		toReady();
		ScrollGallery skills= ready().upperList;
		// Builds a gallery of only the first 3 skills in the same bounds and draws it; the check
		// is that draw throws nothing when the items do not fill the width.
		new ScrollGallery(1, Orientation.LANDSCAPE, skills.bounds, new ArrayList<>(skills.items.subList(0, 3)))
				.draw(new Canvas(Bitmap.createBitmap(1280, 768, Bitmap.Config.ARGB_8888)), null);
	}

	@Test
	public void aLockedItemIsBoughtOpenSwitchedOnThenOffAndStaysOffAfterARestart() {

		// a gift that makes item 0 unusable
		host.server.queueGift(null, "1", "6000", -1);
		// Item 3 has a count of 0 for a new user, so tapping it gives the used-up toast and leaves
		// it off (state 0).
		toReady();
		ImageButton charge3= ready().lowerList.items.get(3).buttons.get(0);
		host.tap(column(3), ITEM_Y);
		assertEquals("This item is used up. Press Charge to refill it.", toast());
		assertEquals(0, game().itemStates.get(3).getValue());

		// overlay 24000: the item's purchase, cancelled by the store
		ImageButton item0= ready().lowerList.items.get(0).mainButton;
		// Item 0 is locked (state -1); the tap leads to the confirm, and with setPaid still false
		// the store cancels, so it stays at -1.
		host.tap(column(0), ITEM_Y);
		confirm();
		assertEquals("Payment canceled.", toast());
		assertEquals(-1, game().itemStates.get(0).getValue());
		// the used-up flash stopped, and did not move on to item 0
		host.waitFor(600);
		// Both buttons still sit at their items' left edges and item 0 is fully opaque (alpha
		// 255), which shows the flash neither moved nor faded them.
		assertEquals(ready().lowerList.items.get(3).bounds.left, charge3.bounds.left);
		assertEquals(ready().lowerList.items.get(0).bounds.left, item0.bounds.left);
		assertEquals(255, item0.alpha);

		// From here payments complete: item 0 turns on (1), shows the on image and getLineTotal
		// goes from 12 to 16 while it is on.
		BillingHelper.setPaid(true);
		host.tap(column(0), ITEM_Y);
		confirm();
		assertEquals(1, game().itemStates.get(0).getValue());
		assertTrue(shows(item0, R.drawable.bt_ready_on_en));
		assertEquals(16, game().getLineTotal());

		// A tap on an opened item only toggles it, with no confirm, turning it off and bringing
		// the total back to 12.
		host.tap(column(0), ITEM_Y);
		assertEquals(0, game().itemStates.get(0).getValue());
		assertTrue(shows(item0, R.drawable.bt_ready_off_en));
		assertEquals(12, game().getLineTotal());

		// After the restart the new GameThread is polled until initialized; item 0 comes back off,
		// as saved.
		host.restart();
		assertTrue(host.waitUntil(() -> game() != null && game().initialized, 5000));
		assertEquals(0, game().itemStates.get(0).getValue());
	}

	@Test
	public void aLockedSkillIsBoughtOpenThroughTheConfirmAndTheStore() {

		toReady();
		// Locked skill 1 opens overlay 23000, whose button at (640, 539) leads on to the confirm.
		host.tap(column(1), SKILL_Y);
		assertEquals(23000, game().topOverlayId());
		host.tap(640, 539);
		confirm();
		assertEquals("Payment canceled.", toast());
		// A cancelled payment leaves the skill's panel open for another try.
		assertEquals(23000, game().topOverlayId());

		BillingHelper.setPaid(true);
		host.tap(640, 539);
		confirm();
		// A paid purchase closes the panel and sets skill 1 to level 1 and state 1, with the
		// learned image and its upgrade button enabled.
		assertEquals(0, game().topOverlayId());
		assertEquals(1, game().skillLevels.get(1).getValue());
		assertEquals(1, game().skillStates.get(1).getValue());
		GalleryItem skill1= ready().upperList.items.get(1);
		assertTrue(shows(skill1.mainButton, R.drawable.bt_ready_learned_en));
		assertTrue(skill1.buttons.get(0).enabled);

		// That button now opens the upgrade panel 21000, as for skill 0; the restart then shows
		// the skill's state was saved.
		host.tap(column(1), UPGRADE_Y);
		assertEquals(21000, game().topOverlayId());
		host.restart();
		assertTrue(host.waitUntil(() -> game() != null && game().initialized, 5000));
		assertEquals(1, game().skillStates.get(1).getValue());
	}

	@Test
	public void aSkillIsRaisedWithGemsAndCoinsOrCashAndAShortfallOpensTheShop() {

		toReady();
		// A new user starts with 10100 coins; panel 21000 has the gems-and-coins button at (460,
		// 512) and the cash button at (820, 522).
		assertEquals(10100, game().getCredits());
		host.tap(column(0), UPGRADE_Y);
		assertEquals(21000, game().topOverlayId());
		host.tap(460, 512);
		confirm();
		// the costs the panel shows for level 1: 10,000 coins and 10 gems
		assertEquals(100, game().getCredits());
		assertEquals(0, game().getGemCount());
		// The level goes from 1 to 2 and the panel stays open for the next raise.
		assertEquals(2, game().skillLevels.get(0).getValue());
		assertEquals(21000, game().topOverlayId());

		// With 0 gems left the same button toasts instead of confirming and opens the shop,
		// overlay 5000; back closes the shop.
		host.tap(460, 512);
		assertEquals("Not enough gems.", toast());
		assertEquals(5000, game().topOverlayId());
		host.back();

		// Cash buys level 3 through the store and leaves the coins at 100.
		BillingHelper.setPaid(true);
		host.tap(820, 522);
		confirm();
		assertEquals(3, game().skillLevels.get(0).getValue());
		assertEquals(100, game().getCredits());

		// With 30 gems added the gems suffice, so the 100 coins are what fall short: the gold
		// toast shows, the shop opens and the level stays at 3.
		game().addGems(30);
		host.tap(460, 512);
		assertEquals("Not enough gold.", toast());
		assertEquals(5000, game().topOverlayId());
		assertEquals(3, game().skillLevels.get(0).getValue());
	}

	@Test
	public void anItemIsChargedThroughTheShopAndTogglesWithItsCount() {

		toReady();
		// Charge on item 3 opens panel 22000; its button at (640, 534) leads on to the shop 5000.
		host.tap(column(3), CHARGE_Y);
		assertEquals(22000, game().topOverlayId());
		host.tap(640, 534);
		assertEquals(5000, game().topOverlayId());

		BillingHelper.setPaid(true);
		// The shop button at (1095, 334) buys through the confirm; the 2000 charges switch item 3
		// on and it shows the on image.
		host.tap(1095, 334);
		confirm();
		assertEquals(2000, game().itemCounts.get(3).getValue());
		assertEquals(1, game().itemStates.get(3).getValue());
		ImageButton item3= ready().lowerList.items.get(3).mainButton;
		assertTrue(shows(item3, R.drawable.bt_ready_on_en));

		// Two backs close the shop and the charge panel; with a count above 0, taps on item 3
		// toggle it off and on again.
		host.back();
		host.back();
		host.tap(column(3), ITEM_Y);
		assertEquals(0, game().itemStates.get(3).getValue());
		host.tap(column(3), ITEM_Y);
		assertEquals(1, game().itemStates.get(3).getValue());
	}

	@Test
	public void theClassUpgradeOpensItem5AndChangesTheCharacter() {

		toReady();
		Bitmap before= character();
		// (677, 110) opens the class panel 20000; buying at (460, 624) leaves 100 coins and 0
		// gems, the same as after a skill raise from the start amounts.
		host.tap(677, 110);
		assertEquals(20000, game().topOverlayId());
		host.tap(460, 624);
		confirm();
		assertEquals(1, game().currentClass());
		assertEquals(100, game().getCredits());
		assertEquals(0, game().getGemCount());
		assertFalse(before.sameAs(character()));

		// Class 1 makes item 5 usable: it starts off (0) with its charge button enabled, while
		// item 6's stays disabled.
		assertEquals(0, game().itemStates.get(5).getValue());
		assertTrue(ready().lowerList.items.get(5).buttons.get(0).enabled);
		assertFalse(ready().lowerList.items.get(6).buttons.get(0).enabled);
		// the item last touched keeps its look
		assertTrue(shows(ready().lowerList.items.get(0).mainButton, R.drawable.bt_ready_off_en));

		// A second class raise with 0 gems toasts and opens the shop instead of the confirm.
		host.tap(460, 624);
		assertEquals("Not enough gems.", toast());
		assertEquals(5000, game().topOverlayId());
	}

	@Test
	public void theCollectionGridTheHudButtonsAndStartOpenWhatTheyShow() {

		toReady();
		// (1000, 550) opens the collection grid 30000 and (1122, 132) closes it.
		host.tap(1000, 550);
		assertEquals(30000, game().topOverlayId());
		host.tap(1122, 132);
		assertEquals(0, game().topOverlayId());

		// HUD buttons on y = 35 paired with the overlay each opens: x 1240 gives 1000, x 762 and
		// 1032 both give the shop 5000, x 370 the class panel 20000; back closes each before the
		// next tap.
		int[][] hud= { { 1240, 1000 }, { 762, 5000 }, { 1032, 5000 }, { 370, 20000 } };
		for (int[] button : hud) {

			host.tap(button[0], 35);
			assertEquals(button[1], game().topOverlayId());
			host.back();
		}

		// Start at the bottom right leaves for the slot machine, state 100.
		host.tap(1150, 724);
		assertEquals(100, game().getState());
	}
}
