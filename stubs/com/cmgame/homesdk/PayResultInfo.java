/* Stand-in for the set-top box SDK's payment answer: 0 paid, 1 failed, 2 cancelled. */
package com.cmgame.homesdk;

public class PayResultInfo {
	private final int mPayResult;

	PayResultInfo(int payResult) {
		mPayResult = payResult;
	}

	public int getPayResult() {
		return mPayResult;
	}
}
