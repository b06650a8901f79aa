/* Stand-in for the set-top box SDK's callback: the answers of HomeSDK and of its controllers. */
package com.cmgame.homesdk;

import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.List;

public interface HomeSDKCallback {

	void onPayResult(PayResultInfo info);

	void onAskToJoin(Controller ctrl);

	void onCtrlKeyEvent(Controller ctrl, KeyEvent event);

	void onCtrlMotionEvent(Controller ctrl, MotionEvent event);

	void onCtrlSensorEvent(Controller ctrl, int sensorType, float[] values);

	void onCtrlUpdate(Controller ctrl);

	void onDataRecv(Controller ctrl, byte[] data);

	void onDisComplete(List<Controller> controllers);

	void onGameEnd();

	void onGameStart();

	void onLogout(Controller ctrl);

	void onGameHelpOpen(boolean isOpened);

	void onOffline(Controller ctrl);

	void onIsAniming(boolean isSuccess);
}
