/*
 * Hosts the Unity game, sets up Umeng analytics and HomeSDK billing, and connects purchases
 * between them. pay looks up the product in peizhixinxi and stores its property id, billing index
 * and repeat flag in fields; payDoingTest then sends them to HomeSDK on a new thread. The SDK
 * answers through onPayResult, which switches to the main thread, shows a toast and reports the
 * outcome to the Unity object ItemManager. On success it also records the purchase with Umeng
 * through recordUM, using the product id saved by pay.
 */
package com.welrivel.wdj.SkiSafari;

import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.Toast;

import com.cmgame.homesdk.Controller;
import com.cmgame.homesdk.GameInfo;
import com.cmgame.homesdk.HomeSDK;
import com.cmgame.homesdk.HomeSDKCallback;
import com.cmgame.homesdk.PayResultInfo;
import com.cmgame.homesdk.PaymentInfo;
import com.umeng.analytics.game.UMGameAgent;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.List;

public class mainActivity extends UnityPlayerActivity implements HomeSDKCallback
{
	/**
	 * Set in onCreate and returned by instance(), which gives null until the first onCreate.
	 */
	public static mainActivity m_instance = null;
	private HomeSDK mHomeSDK;
	/**
	 * A single PaymentInfo is reused for every purchase, and payDoingTest sets the values it needs
	 * before each pay.
	 */
	PaymentInfo paymentInfo = new PaymentInfo();
	Handler mHandler = new Handler();
	private boolean isRepeated;
	private String propertyId;
	private String bilingPolicyTest;
	private String m_productId;	

	@Override
	protected void onCreate(Bundle bundle) 
	{
		super.onCreate(bundle);
		UMGameAgent.setDebugMode(false);
		UMGameAgent.init(this);

		m_instance = this;
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		GameInfo gameInfo = new GameInfo();
		gameInfo.setGameCtrlId(-1);		
		//SDK只需要初始化一次
		if(mHomeSDK==null){
			mHomeSDK=HomeSDK.getInstance(gameInfo, this,this);
			mHomeSDK.discoverCtrls(this);
			mHomeSDK.initGameBilling(this);
		}

	}
	public static mainActivity instance()
	{
		return m_instance;
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		return true;
	}
	
	/**
	 * Both propertyId and bilingPolicyTest come from getPropertyIndex, so the billing index equals
	 * the property index; for example, product_revive gives "005" for both. An unknown id gives
	 * null, which payDoingTest only logs. The second argument is only logged.
	 */
	public void pay(String productId,String a)
	{	
		m_productId = productId;
		 // Building a peizhixinxi also fills the static m_orgStr that recordUM reads later.
		 peizhixinxi pzxx = new peizhixinxi();
		 Log.d("pay","payDoingTest-->billingPolicy ==" + 1);
		 Log.d("pay","productId-->" + productId);
		 Log.d("pay","a-->" + a);
		propertyId = pzxx.getPropertyIndex(productId);
		System.out.println("---------propertyId:"+propertyId);
		isRepeated = pzxx.getIsRepeated(productId);
		bilingPolicyTest = pzxx.getPropertyIndex(productId);
		payDoingTest();
	}
	/**
	 * Reads the fields that pay has just set, and calls the SDK's pay off the UI thread.
	 */
	private void payDoingTest() {

		new Thread() {
			public void run() {
		
				if (propertyId == null) {
					Log.e("TO DO PAY TEST", "the propertyId is null!!!!!!!!!");
				}
				else{
					String cpparam = null;
					String useSms= "0";
					paymentInfo.setBillingIndex(bilingPolicyTest);
					paymentInfo.setPropertyId(propertyId);
					paymentInfo.setIsRepeated(isRepeated);
					Log.d("TO DO PAY TEST", "propertyId ==" + propertyId);
					paymentInfo.setUseSms(useSms);
					paymentInfo.setCpparam(cpparam);
					mHomeSDK.pay(paymentInfo, mainActivity.this);
					super.run();
				}				
			}
		}.start();
	}

	@Override
	public void onPayResult(PayResultInfo info) {
		Log.d("AAA", "payResult = " + info.getPayResult());
		// Copied to a final local so the posted Runnable can read it.
		final int payResut = info.getPayResult();
		Handler mHandler = new Handler(this.getMainLooper()); // 获得主线程Handler对象  
        mHandler.post(new Runnable(){  //使用handler的post方法，把更新UI的代码片段传进入  
            public void run(){  
                  // 0 is success, 1 failure and 2 cancel; Unity gets "true" only for 0, and any
                  // other code does nothing.
                  switch (payResut) {
        		case 0:
        			Toast.makeText(getApplicationContext(), "支付成功", Toast.LENGTH_LONG).show();				
        			UnityPlayer.UnitySendMessage("ItemManager", "PayCallback", "true");
        			// Uses m_productId from the latest pay call.
        			recordUM(m_productId);
        			break;
        		case 1:
        			Toast.makeText(getApplicationContext(), "支付失败", Toast.LENGTH_LONG).show();
        			UnityPlayer.UnitySendMessage("ItemManager", "PayCallback", "false");
        			break;
        		case 2:
        			Toast.makeText(getApplicationContext(), "支付取消", Toast.LENGTH_LONG).show();
        			UnityPlayer.UnitySendMessage("ItemManager", "PayCallback", "false");
        			break;
        		default:
        			break;
        		}
            }  
        });  
		
	}

	@Override
	public void onAskToJoin(Controller ctrl) {
	}

	@Override
	public void onCtrlKeyEvent(Controller ctrl, KeyEvent event) {

	}
	@Override
	public void onCtrlMotionEvent(Controller ctrl, MotionEvent event) {

	}
	@Override
	public void onCtrlSensorEvent(Controller ctrl, int sensorType, float[] values) {

	}

	@Override
	public void onCtrlUpdate(Controller ctrl) {

	}

	@Override
	public void onDataRecv(Controller ctrl, byte[] data) {

	}

	@Override
	public void onDisComplete(List<Controller> controllers) {

	}

	@Override
	public void onGameEnd() {

	}

	@Override
	public void onGameStart() {

	}
	/**
	 * Finds the Umeng record by comparing the id with the entries of peizhixinxi.m_orgStr in
	 * order. The money argument equals that entry's m_price times 100; for example, entry 11 at
	 * 4.00 gives 400. The first two entries are recorded as coin purchases and the rest as single
	 * items.
	 */
	public void recordUM(String yodoaID)
	{
		Log.e("UM",yodoaID);
		// m_orgStr is static and set only by the peizhixinxi constructor, so one must have been
		// built, as pay does, before this runs.
		if( yodoaID.equals(peizhixinxi.m_orgStr[0]))
		{
			// Coin purchases pass the coin amount: 3000 here, and 7000 for the big pack.
			recordUMPaycoin(200,3000,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[1]))
		{
			recordUMPaycoin(400,7000,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[2]))
		{
			// Item purchases pass the item name, a count of 1 and a price of 0.
			recordUMPay(200,"product_speed_up_1",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[3]))
		{
			recordUMPay(200,"product_speed_up_2",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[4]))
		{
			recordUMPay(200,"product_revive",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[5]))
		{
			recordUMPay(200,"product_Slope_China1",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[6]))
		{
			recordUMPay(200,"product_Slope_04",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[7]))
		{
			recordUMPay(200,"product_Slope_05",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[8]))
		{
			recordUMPay(200,"product_Slope_02",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[9]))
		{
			recordUMPay(200,"product_Slope_03",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[10]))
		{
			recordUMPay(200,"product_Slope_07",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[11]))
		{
			recordUMPay(400,"Suit_Shininggold",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[12]))
		{
			recordUMPay(200,"product_coindoubler",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[13]))
		{
			recordUMPay(400,"product_ThreeMap1",1,0,5);
		}
		else if( yodoaID.equals(peizhixinxi.m_orgStr[14]))
		{
			recordUMPay(400,"product_ThreeMap",1,0,5);
		}
		else{
			Log.e("UM","no product!");
		}
		

	}
	public void recordUMPaycoin(double money,double coin,int source)
	{
		UMGameAgent.pay(money,coin,source);
	}
	public void recordUMPay(double money,String item,int number,double price,int source)
	{
		UMGameAgent.pay(money,item,number,price,source);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Each resume and pause is forwarded to UMGameAgent so it follows the activity lifecycle.
		UMGameAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		UMGameAgent.onPause(this);
	}
	
	
	/**
	 * 游戏结束时，退出页面
	 */
	  @Override
	protected void onDestroy() {
		System.out.println("---------onStop");
		// mHomeSDK is set in onCreate, so it is non-null here once onCreate has run.
		mHomeSDK.exitGame();
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public void onLogout(Controller ctrl) {
		
	}

	@Override
	public void onGameHelpOpen(boolean isOpened) {
		
	}

	@Override
	public void onOffline(Controller ctrl) {
		
	}

	@Override
	public void onIsAniming(boolean isSuccess) {
		
	}
}
