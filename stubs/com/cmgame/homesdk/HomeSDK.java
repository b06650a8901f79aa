/* Stand-in for the set-top box SDK (controllers and billing): no controller is attached, so discovery
   finds none, and no payment is taken: billing answers unpaid (result 1) to the payment's callback,
   unless a test's own call to setNextPayResult gives another result for the next payment. */
package com.cmgame.homesdk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;

public class HomeSDK {
	private static final String TAG = "HomeSDK";
	private static int sNextPayResult = 1;
	private final HomeSDKCallback mCallback;

	private HomeSDK(GameInfo gameInfo, HomeSDKCallback callback) {
		mCallback = callback;
		Log.i(TAG, "init gameCtrlId=" + gameInfo.mGameCtrlId);
	}

	public static HomeSDK getInstance(GameInfo gameInfo, Context context, HomeSDKCallback callback) {
		return new HomeSDK(gameInfo, callback);
	}

	public void discoverCtrls(Context context) {
		Log.i(TAG, "discoverCtrls");
		mCallback.onDisComplete(new ArrayList<Controller>());
	}

	public void initGameBilling(Context context) {
		Log.i(TAG, "initGameBilling");
	}

	/** For tests only: the result that the next payment gets instead of unpaid. */
	public static synchronized void setNextPayResult(int payResult) {
		sNextPayResult = payResult;
	}

	public void pay(PaymentInfo info, HomeSDKCallback callback) {
		int payResult;
		synchronized (HomeSDK.class) {
			payResult = sNextPayResult;
			sNextPayResult = 1;
		}
		Log.i(TAG, "pay propertyId=" + info.mPropertyId + " billingIndex=" + info.mBillingIndex
				+ " isRepeated=" + info.mIsRepeated + " result=" + payResult);
		callback.onPayResult(new PayResultInfo(payResult));
	}

	public void exitGame() {
		Log.i(TAG, "exitGame");
	}
}
