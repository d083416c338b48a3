/*
 * Lets the user write and send an SMS, and links to the other screens. onCreate first fills the
 * number, contact name and text fields from the starting intent when it has extras, then wires
 * four buttons. Send passes the typed text to the typed number through SmsManager and opens
 * anotherActivity. Contacts opens pbc and carries the typed text with it, so picking a number does
 * not lose the draft. Inbox and sent open their list screens. Nothing is kept outside the views,
 * so screens pass values on only through intent extras.
 */
package send.sinhala.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Writes and sends a message. The other screens open it with the extras "pno" (number),
 * "pnoname" (contact name) and "msg" (text), or with none.
 */
public class MainActivity extends Activity {
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		final EditText pno = (EditText) findViewById(R.id.pno);
		TextView pnoname = (TextView) findViewById(R.id.pnoname);
		final EditText msg = (EditText) findViewById(R.id.msg);
		// getExtras gives null when the screen is started with no extras at all, as from the
		// launcher. A key that is absent gives null, which setText shows as an empty field.
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			pno.setText(extras.getString("pno"));
			pnoname.setText(extras.getString("pnoname"));
			msg.setText(extras.getString("msg"));
		}

		Button send = (Button) findViewById(R.id.send);
		send.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				String number = pno.getText().toString();
				String text = msg.getText().toString();
				// Either field empty is refused with a toast, and nothing is sent or opened.
				// MainActivityTest checks both cases.
				if (number.length() == 0 || text.length() == 0) {
					Toast.makeText(MainActivity.this, "Enter a number and a message", Toast.LENGTH_SHORT).show();
					return;
				}
				// The service centre and both result intents are null, so whether sending worked
				// or the message arrived is never reported back to this screen.
				SmsManager.getDefault().sendTextMessage(number, null, text, null, null);
				startActivity(new Intent(MainActivity.this, anotherActivity.class));
			}
		});

		Button contacts = (Button) findViewById(R.id.contacts);
		contacts.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, pbc.class);
				// The draft travels to pbc so that pbc can hand it back together with the chosen
				// number.
				intent.putExtra("msg", msg.getText().toString());
				startActivity(intent);
			}
		});

		Button inboxButton = (Button) findViewById(R.id.inbox);
		inboxButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, inbox.class));
			}
		});

		Button sentButton = (Button) findViewById(R.id.sent);
		sentButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(MainActivity.this, sentbox.class));
			}
		});
	}
}
