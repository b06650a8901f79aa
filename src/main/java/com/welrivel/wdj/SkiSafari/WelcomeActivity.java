/*
 * Shows a full-screen splash for two seconds, then opens mainActivity and closes itself. onCreate
 * removes the title bar and sets full screen, then sets the bitmap built by the method below as
 * the layout background. It then posts the hand-off to mainActivity on a Handler of the UI thread.
 */
package com.welrivel.wdj.SkiSafari;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

public class WelcomeActivity extends Activity {

	/**
	 * Delay in milliseconds before the hand-off to mainActivity.
	 */
	private final int SPLASH_DISPLAY_LENGHT = 2000;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so these calls come first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		// Real splash view.
		RelativeLayout layoutWelcome = new RelativeLayout(this);
		layoutWelcome.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
		 BitmapDrawable foreGround = new BitmapDrawable(createYodo1Splash(this));
		layoutWelcome.setBackgroundDrawable(foreGround);
        this.setContentView(layoutWelcome);
         
        
        new Handler().postDelayed(new Runnable(){  	          
            @Override  
            public void run() 
            {
                Intent mainIntent = new Intent(WelcomeActivity.this,mainActivity.class);
                WelcomeActivity.this.startActivity(mainIntent);
                // finish takes the splash off the back stack, so Back from the game does not
                // return here.
                WelcomeActivity.this.finish();
             }
           }, SPLASH_DISPLAY_LENGHT);
         }
	
	/**
	 * Renders a screen-sized bitmap: a radial gradient with a logo drawable, looked up by name at
	 * runtime, scaled and centred on top.
	 */
	public final Bitmap createYodo1Splash(Context context) 
	{
		// Create Yodo1 icon.
		
		Resources res = context.getResources();
		int resID = res.getIdentifier("yodo1_logo", "drawable", context.getPackageName());
		Bitmap bmpLogo = ((BitmapDrawable)res.getDrawable(resID)).getBitmap();
		
		// Get device screen dimension.
		int screenWidth = res.getDisplayMetrics().widthPixels;
		int screenHeight = res.getDisplayMetrics().heightPixels;
		
		boolean isLandScape = screenWidth > screenHeight;
        {
        	// The logo takes two thirds of the width in landscape, or the full width less 10
        	// pixels in portrait. Height keeps the aspect ratio and multiplies before dividing, so
        	// integer division does not truncate to 0. For example, 1920x1080 in landscape with a
        	// 600x200 logo gives width 1280 and height 200*1280/600 = 426.
        	int width = isLandScape ? screenWidth * 2 / 3 : screenWidth - 10;
        	int height = bmpLogo.getHeight() * width / bmpLogo.getWidth();
        	bmpLogo = Bitmap.createScaledBitmap(bmpLogo, width, height, true);
        }
        
        Bitmap bmSplash = Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
        Paint bmpPaint = new Paint();
        bmpPaint.setAntiAlias(true);
        
        // Color definition.
        int[] colors = new int[2];
    	colors[0] = 0xff345816;
    	colors[1] = 0xff20370e;
    	GradientDrawable backgroundColor = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
    	backgroundColor.setGradientType(GradientDrawable.RADIAL_GRADIENT);
    	backgroundColor.setSize(screenWidth, screenHeight);
    	backgroundColor.setGradientCenter(0.5f, 0.5f);
    	// The gradient is centred and its radius is the shorter screen side, 1080 in the example
    	// above.
    	backgroundColor.setGradientRadius(Math.min(screenWidth, screenHeight));
    	Canvas canvas = new Canvas(bmSplash);
    	
    	// draw paints only within the bounds, so the full-screen rectangle is set first.
    	backgroundColor.setBounds(0, 0, screenWidth, screenHeight);
    	backgroundColor.draw(canvas);
        
        // Offsets that centre the logo: (1920-1280)/2 = 320 and (1080-426)/2 = 327 in the example.
        canvas.drawBitmap(bmpLogo, (screenWidth - bmpLogo.getWidth()) / 2, (screenHeight - bmpLogo.getHeight()) / 2, bmpPaint);
        return bmSplash;
	}
}
