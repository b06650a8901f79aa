/*
 * Calls mainActivity's pay as Unity's scripts do. Each test checks, through the stubs' log lines
 * and the latest toast, what reaches Unity, analytics and HomeSDK. openGame opens the game afresh
 * before each test. The HomeSDK stub answers unpaid unless setNextPayResult picks 0 (paid) or 2
 * (cancelled) for the next payment only. The answer arrives off the test thread, so the test waits
 * by polling the log.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cmgame.homesdk.HomeSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

	@Before
	public void openGame() throws Exception {
		AppStart.open(AppStart.afterSplash(AppStart.launch().get()));
	}

	/** Runs the main looper until the worker thread of pay has logged the message, or 5 s have passed. */
	static void awaitLog(String tag, String msg) throws InterruptedException {
		// 500 rounds of 10 ms make the 5 s limit; idling the main looper after each sleep runs
		// whatever was posted to it in the meantime.
		for (int i = 0; i < 500 && !AppStart.logged(tag, msg); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Asserting again after the loop turns a timeout into a failure that names the tag and
		// message.
		assertTrue(tag + ": " + msg, AppStart.logged(tag, msg));
	}

	/** Pays as Unity's scripts do and hands back the toast shown once Unity has got its answer. */
	static String payAsUnity(String productId, String unityAnswer) throws InterruptedException {
		mainActivity.instance().pay(productId, "1");
		awaitLog("Unity", "ItemManager.PayCallback(" + unityAnswer + ")");
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void paidCoinPackReachesUnityAndAnalytics() throws Exception {
		HomeSDK.setNextPayResult(0);
		assertEquals("支付成功", payAsUnity("product_coinrack", "true"));
		// The analytics line is matched as a prefix of its full text, so any change to the coin
		// pack's money, coin count or source value fails here.
		assertTrue(AppStart.logged("UMGameAgent", "pay money=200.0 coin=3000.0 source=5"));
	}

	@Test
	public void paidItemIsNamedToAnalytics() throws Exception {
		HomeSDK.setNextPayResult(0);
		payAsUnity("Suit_Shininggold", "true");
		// Items go through the five-argument pay, so the item name, count 1 and price 0.0 are
		// expected along with money 400.
		assertTrue(AppStart.logged("UMGameAgent", "pay money=400.0 item=Suit_Shininggold number=1 price=0.0 source=5"));
	}

	@Test
	public void unpaidAndCancelledTellUnityFalse() throws Exception {
		// No setNextPayResult call comes first, so the stub's default unpaid result applies.
		assertEquals("支付失败", payAsUnity("product_revive", "false"));
		assertFalse(AppStart.logged("UMGameAgent", "pay "));

		// Clearing the log keeps the first payment's PayCallback(false) line from satisfying the
		// next awaitLog at once.
		ShadowLog.clear();
		HomeSDK.setNextPayResult(2);
		assertEquals("支付取消", payAsUnity("product_revive", "false"));
		assertFalse(AppStart.logged("UMGameAgent", "pay "));
	}

	@Test
	public void unknownProductStopsBeforeHomeSdk() throws Exception {
		mainActivity.instance().pay("product_unknown", "1");
		// The lookup's message must be logged before the check below, which shows that HomeSDK
		// never logged a pay.
		awaitLog("TO DO PAY TEST", "the propertyId is null!!!!!!!!!");
		assertFalse(AppStart.logged("HomeSDK", "pay "));
	}
}
