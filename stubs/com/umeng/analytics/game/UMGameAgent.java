/* Stand-in for the game analytics service's agent: each call logs its event and values, nothing is sent. */
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

public class UMGameAgent {
	private static final String TAG = "UMGameAgent";

	public static void setDebugMode(boolean debug) {
		Log.i(TAG, "setDebugMode debug=" + debug);
	}

	public static void init(Context context) {
		Log.i(TAG, "init " + context.getPackageName());
	}

	public static void onResume(Context context) {
		Log.i(TAG, "onResume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "onPause " + context.getClass().getSimpleName());
	}

	public static void pay(double money, double coin, int source) {
		Log.i(TAG, "pay money=" + money + " coin=" + coin + " source=" + source);
	}

	public static void pay(double money, String item, int number, double price, int source) {
		Log.i(TAG, "pay money=" + money + " item=" + item + " number=" + number + " price=" + price + " source=" + source);
	}
}
