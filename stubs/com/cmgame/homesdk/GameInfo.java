/* Stand-in for the set-top box SDK's game description handed to HomeSDK. */
package com.cmgame.homesdk;

public class GameInfo {
	int mGameCtrlId;

	public void setGameCtrlId(int gameCtrlId) {
		mGameCtrlId = gameCtrlId;
	}
}
