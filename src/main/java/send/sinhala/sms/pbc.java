/*
 * Lists every phone number in the contacts provider as a full-width button. On a tap, it opens
 * MainActivity with the chosen number, the contact name and the message text this activity was
 * started with. Back also returns to MainActivity, but with all three extras empty.
 */
package send.sinhala.sms;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class pbc extends Activity{
	String msg="";
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pb);
		Bundle extras = getIntent().getExtras();
		if(extras !=null)
		{
			// msg stays empty when the intent carries no extras, and is passed on unchanged to
			// MainActivity.
			msg = extras.getString("msg");
		}

        int cnt = 0;
        LinearLayout layout = (LinearLayout) findViewById(R.id.lmnb);
        // Phone.CONTENT_URI has one row per phone number, so a contact with two numbers yields two
        // buttons.
        final Cursor cursor = getContentResolver().query(Phone.CONTENT_URI, null, null, null, null);
		while (cursor.moveToNext()) {

		    final String name = cursor.getString(cursor.getColumnIndex(Contacts.DISPLAY_NAME));
		    final String phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
		    	cnt++;
		    	Log.e("xx",name + "--" + phoneNumber
		    		);

		    	 Button btnTag = new Button(this);
		    	 btnTag.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		    	 btnTag.setText(name + "-" + phoneNumber);
		    	 // Ids count up from 1 in cursor order.
		    	 btnTag.setId(cnt);
		    	 RelativeLayout.LayoutParams params =   new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		         // These RelativeLayout params replace the earlier ones, making the button match
		         // the parent's width.
		         btnTag.setLayoutParams(params);

		         layout.addView(btnTag);
		         
		         // name and phoneNumber are final for each pass, so each listener keeps the values
		         // of its own row.
		         btnTag.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(pbc.this, MainActivity.class);
						intent.putExtra("pno", phoneNumber);
						intent.putExtra("pnoname", name);
						intent.putExtra("msg", msg);
						startActivity(intent);
						 
					}
				});

		}
		cursor.close();
		
	}
	 
	public void onBackPressed() {
		 Intent intent = new Intent(this, MainActivity.class);
		intent.putExtra("pno", "");
		intent.putExtra("pnoname", "");
		intent.putExtra("msg", "");
		startActivity(intent);
	}
}
