/*
 * Application entry that loads the native library megjb when the process starts; it can also read
 * the app's own version name from the package manager.
 */
package com.welrivel.wdj.SkiSafari;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class SkiApplication extends Application
{
	@Override
	public void onCreate() 
	{
		Log.i("MyApp", "onCreate");
		
		try {
			System.loadLibrary("megjb");
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public void  setHomeSdkVersion() {
		PackageManager  mPackageManager  = this.getPackageManager();
		PackageInfo packInfo;
		try {
			// Flag 0 asks for the basic package info, which includes versionName, and a missing
			// package ends in the catch block.
			packInfo = mPackageManager.getPackageInfo(this.getPackageName(), 0);
			String versionName = packInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
	}
}
