/* Stand-in for the set-top box SDK's payment request handed to HomeSDK.pay. */
package com.cmgame.homesdk;

public class PaymentInfo {
	String mBillingIndex;
	String mPropertyId;
	boolean mIsRepeated;
	String mUseSms;
	String mCpparam;

	public void setBillingIndex(String billingIndex) {
		mBillingIndex = billingIndex;
	}

	public void setPropertyId(String propertyId) {
		mPropertyId = propertyId;
	}

	public void setIsRepeated(boolean isRepeated) {
		mIsRepeated = isRepeated;
	}

	public void setUseSms(String useSms) {
		mUseSms = useSms;
	}

	public void setCpparam(String cpparam) {
		mCpparam = cpparam;
	}
}
