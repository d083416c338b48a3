/*
 * Shows a fixed prompt with two answer buttons and an inbox button, loading a banner ad first on
 * newer devices. The first button opens MainActivity. The second finishes the activity and kills
 * the app process. The third opens inbox.
 */
package send.sinhala.sms;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class anotherActivity extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sent);
		Log.e("ss", "ss");
		// Ads load only when the device runs an API level above FROYO.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
			AdView adview = (AdView) this.findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adview.loadAd(adRequest);
			Log.e("ss", "go");
		}
		
		 Log.e("ss", "end");
			TextView tv= (TextView)findViewById(R.id.textView1);
			// The prompt and both answer labels are drawn in the cvv.ttf font from assets; button3
			// keeps its layout text and default font.
			Typeface cFont = Typeface.createFromAsset(getAssets(),"cvv.ttf");
			tv.setTypeface(cFont);
			tv.setText("ob0g` pN2vWu u4Vm s3r~Dku2. dyd` dyd` pN2vWuk` u4Vmt ayqUw ?");
			tv.setBackgroundColor(Color.BLACK);
			tv.setTextColor(Color.WHITE);
			Button btyes=(Button)findViewById(R.id.button1);
			Button btno=(Button)findViewById(R.id.button2);
			Button btin=(Button)findViewById(R.id.button3);
			btyes.setText("ayqUu2");
			btyes.setTypeface(cFont);
			btno.setText("ayqUu n4d");
			btno.setTypeface(cFont);
			btyes.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(anotherActivity.this, MainActivity.class);
					startActivity(intent);
				}
			});
			
			btno.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
					// Killing the process after finish ends the whole app rather than returning to
					// an earlier screen.
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			});
			btin.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(anotherActivity.this, inbox.class);
					startActivity(intent);
				}
			});
		
	}
	
	/**
	 * Back is swallowed, since super is never called, so this screen is left only through its
	 * buttons.
	 */
	public void onBackPressed() {
		 return;
	}
	
}
