/*
 * Shows one received SMS in a modal dialog on top of an otherwise empty activity. onCreate reads
 * the sender number and message text from the launching Intent's extras and rewrites the text
 * through unitojgd. It then builds an AlertDialog and restyles the dialog's message view with the
 * cvv.ttf typeface. The two String fields carry the extras from onCreate to the Reply listener,
 * which opens MainActivity with the sender number. Exit finishes the activity and kills the
 * process, while Back only finishes the activity. unitojgd is one ordered chain of String.replace
 * calls, so its output depends on the order of its rules.
 */
package send.sinhala.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

/**
 * Activity whose only visible content is the dialog built in onCreate; no other lifecycle methods
 * are overridden, so nothing is rebuilt or saved apart from what onCreate does.
 */
public class smsdialog extends Activity {
	/**
	 * Starts as an empty string so the dialog title is blank when the Intent has no extras; the
	 * Reply listener reads this field when the button is pressed, not when the listener is
	 * created.
	 */
	String senderNum="";
	/**
	 * Holds the converted text after onCreate, not the raw extra, so both the dialog body and the
	 * debug log show the rewritten form.
	 */
	String message="";
	/**
	 * Runs the whole flow in one pass: read extras, convert, build the dialog, show it, then style
	 * its message view.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// The layout is set before the dialog is shown, so it sits behind the dialog window.
	setContentView(R.layout.smsdialog);
	// getExtras returns null when the Intent was started with no extras at all; in that case both
	// fields keep their empty defaults and unitojgd is never called.
	Bundle extras = getIntent().getExtras();
	if (extras != null) {
		// getString returns null when the key is absent even if other extras exist, so either
		// field can end up null here.
		senderNum=extras.getString("msgpn");
		message=extras.getString("msgin");
		// unitojgd dereferences its argument, so a missing "msgin" extra reaches it as null and
		// throws here. Converting once, before the builder is set up, means the text passed to
		// setMessage is already in the font's encoding.
		message=unitojgd(message);
		}		
	
	// The activity itself is the dialog's context, so the dialog's lifetime is tied to this
	// activity's window.
	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The sender number is shown as the title unconverted; only the body goes through unitojgd.
    builder.setTitle(senderNum);
    builder.setMessage(message);
    // Non-cancelable means neither Back nor a touch outside dismisses the dialog on its own; Back
    // is handled by the key listener set after create() instead.
    builder.setCancelable(false);

    // Pressing Reply starts MainActivity but does not call finish, so this activity stays in the
    // back stack beneath it.
    builder.setPositiveButton("Reply", new DialogInterface.OnClickListener(){
    	
		@Override
		public void onClick(DialogInterface dialog, int which){
			// Explicit Intent naming the target class directly, so no intent filter is involved.
			Intent myIntent = new Intent(smsdialog.this, MainActivity.class);
			// The number is read from the field at click time, so it is whatever onCreate stored,
			// possibly an empty string or null.
			myIntent.putExtra("pno",senderNum);
			// Both remaining extras are always sent as empty strings from this screen; only the
			// number carries data.
			myIntent.putExtra("pnoname","");
			myIntent.putExtra("msg", "");
			smsdialog.this.startActivity(myIntent); 
		}
        });
    // Exit is the only button that ends the process; it is a negative button, so it sits apart
    // from Reply in the dialog.
    builder.setNegativeButton("Exit",
                new DialogInterface.OnClickListener() {
                // Both calls run on the UI thread in the click handler, finish first and then the
                // process kill.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                	// finish alone would leave the process running; the next line ends it.
                	finish();
                	// Killing this process's own pid ends every component running in it at once,
                	// not just this activity, and nothing after this call runs.
                	android.os.Process.killProcess(android.os.Process.myPid());
                }
            });
    // The key listener is attached to the created dialog rather than the builder, so create() must
    // come first.
    AlertDialog alert = builder.create();
    // Installed because setCancelable(false) stops the default Back behaviour; this listener
    // supplies a replacement that closes the activity.
    alert.setOnKeyListener(new DialogInterface.OnKeyListener() {
        // Called for both the down and the up event of each key, since the action is never
        // checked.
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only Back has an effect; with the action unchecked, finish is requested on both the
            // press and the release of the key.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Finishes the activity but, unlike Exit, leaves the process alive.
                finish();// finishing activity
            }
            // Returning true for every key code marks every key event that reaches the dialog as
            // handled, not only Back.
            return true;
        }
    });
    // show() must come before findViewById: the dialog's content views are created while it is
    // shown, and a lookup made earlier finds no message view.
    alert.show();
    // android.R.id.message is the TextView the platform AlertDialog uses for the text given to
    // setMessage, so this picks up the converted message.
    TextView textView = (TextView) alert.findViewById(android.R.id.message);
	// Loads the typeface from the app's assets on every onCreate; createFromAsset throws if the
	// asset cannot be loaded, which would stop onCreate here.
	Typeface cFont = Typeface.createFromAsset(getAssets(), "cvv.ttf");
    // The body holds the output of unitojgd, which is meant to be drawn with this typeface rather
    // than the default system font.
    textView.setTypeface(cFont);
    // The single-argument setTextSize takes scaled pixels, so 24 follows the user's font-size
    // setting.
    textView.setTextSize(24);
    // Centers the message text inside its TextView both horizontally and vertically.
    textView.setGravity(Gravity.CENTER);
    // On a debug build this writes the converted message text at error level.
    if (BuildConfig.DEBUG) Log.e("SmsRefsfffffffffver", "ExcepdfgReceiver"+message);

    }
	
	
	

	// Maps Unicode Sinhala text to the legacy font encoding used by cvv.ttf
	protected String unitojgd(String ss){
		return ss
				.replace("1", "ç").replace("2", "è").replace("3", "é").replace("4", "ê").replace("5", "ë")
				.replace("6", "ì").replace("7", "í").replace("8", "î").replace("9", "ï").replace("0", "æ")
				.replace("\\", "|").replace("(", "<").replace(")", ">").replace("%", "á").replace("/", "\\")
				.replace("!", "/").replace("=", "Ý").replace("'", "").replace("+", "å").replace(":", ":").replace("÷", "")
				.replace(";", "Ü").replace("-", ";").replace("–",";").replace("#", "ß").replace("*", "ä").replace("$", "à").replace("&", "â")
				.replace("\u0dad\u0dca\u200d\u0dbb\u0ddb", "00d5")
				.replace("\u0dc1\u0ddb", "00q").replace("\u0da0\u0ddb", "00c").replace("\u0da2\u0ddb", "00j")
				.replace("\u0d9a\u0ddb", "00k").replace("\u0db8\u0ddb", "00m").replace("\u0db4\u0ddb", "00p")
				.replace("\u0daf\u0ddb", "00w").replace("\u0dad\u0ddb", "00d;").replace("\u0db1\u0ddb", "00n")
				.replace("\u0db0\u0ddb", "00T").replace("\u0dc0\u0ddb", "00y")
				.replace("\u0db4\u0dca\u200d\u0dbb\u0dde", "0p5)").replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dba\u0ddd", "0-U#").replace("\u0dc2\u0dca\u200d\u0dba\u0ddd", "0SU#")
				.replace("\u0da1\u0dca\u200d\u0dba\u0ddd", "0CU#").replace("\u0daa\u0dca\u200d\u0dba\u0ddd", "0'U#")
				.replace("\u0d9d\u0dca\u200d\u0dba\u0ddd", "0GU#").replace("\u0d9b\u0dca\u200d\u0dba\u0ddd", "0KU#")
				.replace("\u0dc5\u0dca\u200d\u0dba\u0ddd", "0LU#").replace("\u0db5\u0dca\u200d\u0dba\u0ddd", "0PU#")
				.replace("\u0da8\u0dca\u200d\u0dba\u0ddd", "0ZU#").replace("\u0dc1\u0dca\u200d\u0dba\u0ddd", "0qU#")
				.replace("\u0db6\u0dca\u200d\u0dba\u0ddd", "0bU#").replace("\u0da0\u0dca\u200d\u0dba\u0ddd", "0cU#")
				.replace("\u0da9\u0dca\u200d\u0dba\u0ddd", "0WU#").replace("\u0dc6\u0dca\u200d\u0dba\u0ddd", "0fU#")
				.replace("\u0d9c\u0dca\u200d\u0dba\u0ddd", "0gU#").replace("\u0da2\u0dca\u200d\u0dba\u0ddd", "0jU#")
				.replace("\u0d9a\u0dca\u200d\u0dba\u0ddd", "0kU#").replace("\u0dbd\u0dca\u200d\u0dba\u0ddd", "0lU#")
				.replace("\u0db8\u0dca\u200d\u0dba\u0ddd", "0mU#").replace("\u0db1\u0dca\u200d\u0dba\u0ddd", "0nU#")
				.replace("\u0db4\u0dca\u200d\u0dba\u0ddd", "0pU#").replace("\u0daf\u0dca\u200d\u0dba\u0ddd", "0wU#")
				.replace("\u0dc3\u0dca\u200d\u0dba\u0ddd", "0sU#").replace("\u0da7\u0dca\u200d\u0dba\u0ddd", "0tU#")
				.replace("\u0dc0\u0dca\u200d\u0dba\u0ddd", "0yU#").replace("\u0dad\u0dca\u200d\u0dba\u0ddd", "0dU#")
				.replace("\u0db7\u0dca\u200d\u0dba\u0ddd", "0BU#").replace("\u0db0\u0dca\u200d\u0dba\u0ddd", "0TU#")
				.replace("\u0dae\u0dca\u200d\u0dba\u0ddd", "0DU#").replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dba\u0ddc", "0-U3").replace("\u0dc2\u0dca\u200d\u0dba\u0ddc", "0SU3")
				.replace("\u0dc1\u0dca\u200d\u0dba\u0ddc", "0qU3").replace("\u0d9b\u0dca\u200d\u0dba\u0ddc", "0KU3")
				.replace("\u0db6\u0dca\u200d\u0dba\u0ddc", "0bU3").replace("\u0dc0\u0dca\u200d\u0dba\u0ddc", "0yU3")
				.replace("\u0da9\u0dca\u200d\u0dba\u0ddc", "0WU3").replace("\u0dc6\u0dca\u200d\u0dba\u0ddc", "0fU3")
				.replace("\u0d9c\u0dca\u200d\u0dba\u0ddc", "0gU3").replace("\u0da2\u0dca\u200d\u0dba\u0ddc", "0jU3")
				.replace("\u0d9a\u0dca\u200d\u0dba\u0ddc", "0kU3").replace("\u0db8\u0dca\u200d\u0dba\u0ddc", "0mU3")
				.replace("\u0db4\u0dca\u200d\u0dba\u0ddc", "0pU3").replace("\u0daf\u0dca\u200d\u0dba\u0ddc", "0wU3")
				.replace("\u0dc3\u0dca\u200d\u0dba\u0ddc", "0sU3").replace("\u0da7\u0dca\u200d\u0dba\u0ddc", "0tU3")
				.replace("\u0dc0\u0dca\u200d\u0dba\u0ddc", "0yU3").replace("\u0dad\u0dca\u200d\u0dba\u0ddc", "0dU3")
				.replace("\u0db7\u0dca\u200d\u0dba\u0ddc", "0BU3").replace("\u0db0\u0dca\u200d\u0dba\u0ddc", "0TU3")
				.replace("\u0dae\u0dca\u200d\u0dba\u0ddc", "0DU3").replace("\u0dc2\u0dca\u200d\u0dba\u0dd9", "0SU")
				.replace("\u0da1\u0dca\u200d\u0dba\u0dd9", "0CU").replace("\u0dc5\u0dca\u200d\u0dba\u0dd9", "0LU")
				.replace("\u0dab\u0dca\u200d\u0dba\u0dd9", "0NU").replace("\u0da0\u0dca\u200d\u0dba\u0dd9", "0cU")
				.replace("\u0dbd\u0dca\u200d\u0dba\u0dd9", "0lU").replace("\u0db1\u0dca\u200d\u0dba\u0dd9", "0nU")
				.replace("\u0dc1\u0dca\u200d\u0dba\u0dd9", "0qU").replace("\u0d9b\u0dca\u200d\u0dba\u0dd9", "0KU")
				.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u0dba\u0dd9", "-`0u")
				.replace("\u0db6\u0dca\u200d\u0dba\u0dd9", "0bU").replace("\u0da9\u0dca\u200d\u0dba\u0dd9", "0WU")
				.replace("\u0dc6\u0dca\u200d\u0dba\u0dd9", "0fU").replace("\u0d9c\u0dca\u200d\u0dba\u0dd9", "0gU")
				.replace("\u0da2\u0dca\u200d\u0dba\u0dd9", "0jU").replace("\u0d9a\u0dca\u200d\u0dba\u0dd9", "0kU")
				.replace("\u0db8\u0dca\u200d\u0dba\u0dd9", "0mU").replace("\u0db4\u0dca\u200d\u0dba\u0dd9", "0pU")
				.replace("\u0daf\u0dca\u200d\u0dba\u0dd9", "0wU").replace("\u0dc3\u0dca\u200d\u0dba\u0dd9", "0sU")
				.replace("\u0da7\u0dca\u200d\u0dba\u0dd9", "0tU").replace("\u0dc0\u0dca\u200d\u0dba\u0dd9", "0yU")
				.replace("\u0dad\u0dca\u200d\u0dba\u0dd9", "0dU").replace("\u0db7\u0dca\u200d\u0dba\u0dd9", "0BU")
				.replace("\u0db0\u0dca\u200d\u0dba\u0dd9", "0TU").replace("\u0dae\u0dca\u200d\u0dba\u0dd9", "0DU")
				.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dbb\u0ddd", "0-5#").replace("\u0dc2\u0dca\u200d\u0dbb\u0ddd", "0S5#").replace("\u0d9d\u0dca\u200d\u0dbb\u0ddd", "0G5#")
				.replace("\u0dc1\u0dca\u200d\u0dbb\u0ddd", "0q5#")
				.replace("\u0db6\u0dca\u200d\u0dbb\u0ddd", "0b5#").replace("\u0da9\u0dca\u200d\u0dbb\u0ddd", "0W5#")
				.replace("\u0dc6\u0dca\u200d\u0dbb\u0ddd", "0f5#").replace("\u0d9c\u0dca\u200d\u0dbb\u0ddd", "0g5#")
				.replace("\u0d9a\u0dca\u200d\u0dbb\u0ddd", "0k5#").replace("\u0db4\u0dca\u200d\u0dbb\u0ddd", "0p5#")
				.replace("\u0daf\u0dca\u200d\u0dbb\u0ddd", "0Y5#").replace("\u0dc3\u0dca\u200d\u0dbb\u0ddd", "0s5#")
				.replace("\u0da7\u0dca\u200d\u0dbb\u0ddd", "0t5#").replace("\u0dad\u0dca\u200d\u0dbb\u0ddd", "0d5#")
				.replace("\u0dc1\u0dca\u200d\u0dbb\u0ddc", "0q53").replace("\u0da9\u0dca\u200d\u0dbb\u0ddc", "0W53")
				.replace("\u0dc6\u0dca\u200d\u0dbb\u0ddc", "0f53").replace("\u0d9c\u0dca\u200d\u0dbb\u0ddc", "0g53")
				.replace("\u0d9a\u0dca\u200d\u0dbb\u0ddc", "0k53").replace("\u0db4\u0dca\u200d\u0dbb\u0ddc", "0p53")
				.replace("\u0daf\u0dca\u200d\u0dbb\u0ddc", "0Y53").replace("\u0dc3\u0dca\u200d\u0dbb\u0ddc", "0s53")
				.replace("\u0da7\u0dca\u200d\u0dbb\u0ddc", "0t53").replace("\u0dad\u0dca\u200d\u0dbb\u0ddc", "0d53")
				.replace("\u0dc1\u0dca\u200d\u0dbb\u0dda", "0q5`").replace("\u0db6\u0dca\u200d\u0dbb\u0dda", "0b75")
				.replace("\u0da9\u0dca\u200d\u0dbb\u0dda", "0W75").replace("\u0dc6\u0dca\u200d\u0dbb\u0dda", "0f`5")
				.replace("\u0d9c\u0dca\u200d\u0dbb\u0dda", "0g`5").replace("\u0d9a\u0dca\u200d\u0dbb\u0dda", "0k`5")
				.replace("\u0db4\u0dca\u200d\u0dbb\u0dda", "0p`5").replace("\u0daf\u0dca\u200d\u0dbb\u0dda", "0Y`5")
				.replace("\u0dc3\u0dca\u200d\u0dbb\u0dda", "0s`5").replace("\u0dad\u0dca\u200d\u0dbb\u0dda", "0d`5")
				.replace("\u0db0\u0dca\u200d\u0dbb\u0dda", "0T75").replace("\u0dc2\u0dca\u200d\u0dbb\u0dd9", "0S5")
				.replace("\u0dc1\u0dca\u200d\u0dbb\u0dd9", "0q5").replace("\u0db6\u0dca\u200d\u0dbb\u0dd9", "0b5")
				.replace("\u0dc6\u0dca\u200d\u0dbb\u0dd9", "0f5").replace("\u0d9c\u0dca\u200d\u0dbb\u0dd9", "0g5")
				.replace("\u0d9a\u0dca\u200d\u0dbb\u0dd9", "0k5").replace("\u0db4\u0dca\u200d\u0dbb\u0dd9", "0p5")
				.replace("\u0daf\u0dca\u200d\u0dbb\u0dd9", "0Y5").replace("\u0dc3\u0dca\u200d\u0dbb\u0dd9", "0s5")
				.replace("\u0dad\u0dca\u200d\u0dbb\u0dd9", "0d5").replace("\u0db7\u0dca\u200d\u0dbb\u0dd9", "0B5")
				.replace("\u0db0\u0dca\u200d\u0dbb\u0dd9", "0T5").replace("\u0daf\u0dca\u200d\u0dbb", "Y5").replace("\u0dbb\u0dca\u200d\u0dba", "uI").replace("\u0dca\u200d\u0dba", "U")
				.replace("\u0dca\u200d\u0dbb", "5").replace("\u0dc2\u0dde", "0S)").replace("\u0da1\u0dde", "0C)")
				.replace("\u0dc1\u0dde", "0q)").replace("\u0db6\u0dde", "0b)").replace("\u0da0\u0dde", "0c)")
				.replace("\u0da9\u0dde", "0W)").replace("\u0dc6\u0dde", "0f)").replace("\u0d9c\u0dde", "0g)")
				.replace("\u0da2\u0dde", "0j)").replace("\u0d9a\u0dde", "0k)").replace("\u0dbd\u0dde", "0l)")
				.replace("\u0db8\u0dde", "0m)").replace("\u0db1\u0dde", "0n)").replace("\u0db4\u0dde", "0p)")
				.replace("\u0daf\u0dde", "0w)").replace("\u0dbb\u0dde", "0r)").replace("\u0dc3\u0dde", "0s)")
				.replace("\u0da7\u0dde", "0t)").replace("\u0dad\u0dde", "0d)").replace("\u0db7\u0dde", "0B)")
				.replace("\u0da4\u0dde", "0=)").replace("\u0d9a\u0dca\u200d\u0dc2\u0ddd", "0-#").replace("\u0dc2\u0ddd", "0S#").replace("\u0db9\u0ddd", "0F#")
				.replace("\u0da1\u0ddd", "0C#").replace("\u0daa\u0ddd", "0'#").replace("\u0d9d\u0ddd", "0G#")
				.replace("\u0d9b\u0ddd", "0K#").replace("\u0dc5\u0ddd", "0L#").replace("\u0d9f\u0ddd", "0J#")
				.replace("\u0dab\u0ddd", "0N#").replace("\u0db5\u0ddd", "0P#").replace("\u0da8\u0ddd", "0Z#")
				.replace("\u0dac\u0ddd", "0[#").replace("\u0dc1\u0ddd", "0q#").replace("\u0da5\u0ddd", "0z#")
				.replace("\u0db3\u0ddd", "0H#")
				.replace("\u0db6\u0ddd", "0b#").replace("\u0da0\u0ddd", "0c#").replace("\u0da9\u0ddd", "0W#")
				.replace("\u0dc6\u0ddd", "0f#").replace("\u0d9c\u0ddd", "0g#").replace("\u0dc4\u0ddd", "0h#")
				.replace("\u0da2\u0ddd", "0j#").replace("\u0d9a\u0ddd", "0k#").replace("\u0dbd\u0ddd", "0l#")
				.replace("\u0db8\u0ddd", "0m#").replace("\u0db1\u0ddd", "0n#").replace("\u0db4\u0ddd", "0p#")
				.replace("\u0daf\u0ddd", "0w#").replace("\u0dbb\u0ddd", "0r#").replace("\u0dc3\u0ddd", "0s#")
				.replace("\u0da7\u0ddd", "0t#").replace("\u0dc0\u0ddd", "0y#").replace("\u0dad\u0ddd", "0d#")
				.replace("\u0db7\u0ddd", "0B#").replace("\u0dba\u0ddd", "0u#").replace("\u0da4\u0ddd", "0=#")
				.replace("\u0db0\u0ddd", "0T#").replace("\u0dae\u0ddd", "0D#").replace("\u0d9a\u0dca\u200d\u0dc2\u0ddc", "0-3").replace("\u0dc2\u0ddc", "0S3")
				.replace("\u0db9\u0ddc", "0F3").replace("\u0da1\u0ddc", "0C3").replace("\u0daa\u0ddc", "0'3")
				.replace("\u0d9d\u0ddc", "0G3").replace("\u0d9b\u0ddc", "0K3").replace("\u0dc5\u0ddc", "0L3")
				.replace("\u0d9f\u0ddc", "0J3").replace("\u0dab\u0ddc", "0N3").replace("\u0db5\u0ddc", "0P3")
				.replace("\u0da8\u0ddc", "0Z3").replace("\u0dac\u0ddc", "0[3").replace("\u0dc1\u0ddc", "0q3")
				.replace("\u0da5\u0ddc", "0z3").replace("\u0db3\u0ddc", "0H3")
				.replace("\u0db6\u0ddc", "0b3")
				.replace("\u0da0\u0ddc", "0c3").replace("\u0da9\u0ddc", "0W3").replace("\u0dc6\u0ddc", "0f3")
				.replace("\u0d9c\u0ddc", "0g3").replace("\u0dc4\u0ddc", "0h3").replace("\u0da2\u0ddc", "0j3")
				.replace("\u0d9a\u0ddc", "0k3").replace("\u0dbd\u0ddc", "0l3").replace("\u0db8\u0ddc", "0m3")
				.replace("\u0db1\u0ddc", "0n3").replace("\u0db4\u0ddc", "0p3").replace("\u0daf\u0ddc", "0w3")
				.replace("\u0dbb\u0ddc", "0r3").replace("\u0dc3\u0ddc", "0s3").replace("\u0da7\u0ddc", "0t3")
				.replace("\u0dc0\u0ddc", "0y3").replace("\u0dad\u0ddc", "0d3").replace("\u0db7\u0ddc", "0B3")
				.replace("\u0dba\u0ddc", "0u3").replace("\u0da4\u0ddc", "0=3").replace("\u0db0\u0ddc", "0T3")
				.replace("\u0dae\u0ddc", "0D3").replace("\u0d9a\u0dca\u200d\u0dc2\u0dda", "0-`").replace("\u0dc2\u0dda", "0S`").replace("\u0db9\u0dda", "0F7")
				.replace("\u0da1\u0dda", "0C~").replace("\u0daa\u0dda", "0'`").replace("\u0d9d\u0dda", "0G`")
				.replace("\u0d9b\u0dda", "0K7").replace("\u0dc5\u0dda", "0L`").replace("\u0d9f\u0dda", "0J`")
				.replace("\u0dab\u0dda", "0N`").replace("\u0db5\u0dda", "0P`").replace("\u0da8\u0dda", "0Z`")
				.replace("\u0dac\u0dda", "0[7").replace("\u0dc1\u0dda", "0q`").replace("\u0da5\u0dda", "0z`")
				.replace("\u0db3\u0dda", "0H`")
				.replace("\u0db6\u0dda", "0b7").replace("\u0da0\u0dda", "0c7").replace("\u0da9\u0dda", "0W7")
				.replace("\u0dc6\u0dda", "0f`").replace("\u0d9c\u0dda", "0g`").replace("\u0dc4\u0dda", "0h`")
				.replace("\u0db4\u0dda", "0p`").replace("\u0d9a\u0dda", "0k`").replace("\u0dbd\u0dda", "0l`")
				.replace("\u0db8\u0dda", "0m7").replace("\u0db1\u0dda", "0n`").replace("\u0da2\u0dda", "0j~")
				.replace("\u0daf\u0dda", "0w`").replace("\u0dbb\u0dda", "0r~").replace("\u0dc3\u0dda", "0s`")
				.replace("\u0da7\u0dda", "0t7").replace("\u0dc0\u0dda", "0y7").replace("\u0dad\u0dda", "0d`")
				.replace("\u0db7\u0dda", "0B`").replace("\u0dba\u0dda", "0u`").replace("\u0da4\u0dda", "0=`")
				.replace("\u0db0\u0dda", "0T7").replace("\u0dae\u0dda", "0D`").replace("\u0d9a\u0dca\u200d\u0dc2\u0dd9", "0-").replace("\u0dc2\u0dd9", "0S")
				.replace("\u0db9\u0dd9", "0F").replace("\u0d93", "0A").replace("\u0da1\u0dd9", "0C")
				.replace("\u0daa\u0dd9", "0'").replace("\u0d9d\u0dd9", "0G").replace("\u0d9b\u0dd9", "0K")
				.replace("\u0dc5\u0dd9", "0L").replace("\u0d9f\u0dd9", "0J").replace("\u0dab\u0dd9", "0N")
				.replace("\u0db5\u0dd9", "0P").replace("\u0da8\u0dd9", "0Z").replace("\u0dac\u0dd9", "0[")
				.replace("\u0dc1\u0dd9", "0q").replace("\u0da5\u0dd9", "0z").replace("\u0db3\u0dd9", "0H")
				.replace("\u0db6\u0dd9", "0b")
				.replace("\u0da0\u0dd9", "0c").replace("\u0da9\u0dd9", "0W").replace("\u0dc6\u0dd9", "0f")
				.replace("\u0d9c\u0dd9", "0g").replace("\u0dc4\u0dd9", "0h").replace("\u0da2\u0dd9", "0j")
				.replace("\u0d9a\u0dd9", "0k").replace("\u0dbd\u0dd9", "0l").replace("\u0db8\u0dd9", "0m")
				.replace("\u0db1\u0dd9", "0n").replace("\u0db4\u0dd9", "0p").replace("\u0daf\u0dd9", "0w")
				.replace("\u0dbb\u0dd9", "0r").replace("\u0dc3\u0dd9", "0s").replace("\u0da7\u0dd9", "0t")
				.replace("\u0dc0\u0dd9", "0y").replace("\u0dad\u0dd9", "0d").replace("\u0db7\u0dd9", "0B")
				.replace("\u0dba\u0dd9", "0u").replace("\u0da4\u0dd9", "0=").replace("\u0db0\u0dd9", "0T")
				.replace("\u0dae\u0dd9", "0D").replace("\u0dad\u0dd4", "d6").replace("\u0d9c\u0dd4", "g6")
				.replace("\u0d9a\u0dd4", "k6").replace("\u0dad\u0dd6", "d^").replace("\u0d9c\u0dd6", "g^")
				.replace("\u0d9a\u0dd6", "k^").replace("\u0dbb\u0dd4", "r4").replace("\u0dbb\u0dd6", "r$")
				.replace("\u0d86", "a3").replace("\u0d87", "a4").replace("\u0d88", "a$").replace("\u0d8c", "Y)")
				.replace("\u0d96", "o)").replace("\u0d92", "A`").replace("\u0d95", "O").replace("\u0db3\u0dd2", "H2")
				.replace("\u0db3\u0dd3", "H@").replace("\u0daf\u0dd6", "Y!").replace("\u0daf\u0dd3", "w@")
				.replace("\u0dbd\u0dd6", "l!").replace("\u0db3\u0dd6", "]")
				.replace("\u0dbb\u0dca\u200d\u0dab", "NI").replace("\u0dbb\u0dca", "r~").replace("\u0da8\u0dd2", "Z2").replace("\u0da8\u0dd3", "Z@")
				.replace("\u0da1\u0dd3", "C@").replace("\u0d9b\u0dca", "K7").replace("\u0d9b\u0dd2", "K2")
				.replace("\u0dbd\u0dd4", "l1").replace("\u0d9b\u0dd3", "K@").replace("\u0daf\u0dd2", "w2")
				.replace("\u0da0\u0dca", "c7").replace("\u0da2\u0dca", "j~").replace("\u0dbb\u0dd3", "r@")
				.replace("\u0daa\u0dd3", "'@").replace("\u0daa\u0dd3", "'@").replace("\u0da0\u0dd2", "c2")
				.replace("\u0dae\u0dd3", "D@").replace("\u0dae\u0dd3", "D@").replace("\u0da2\u0dd3", "j@")
				.replace("\u0da0\u0dd3", "c@").replace("\u0d9e\u0dca", "W7").replace("\u0db5\u0dd3", "P@")
				.replace("\u0da7\u0dca", "t7").replace("\u0db5\u0dd2", "P2").replace("\u0dbb\u0dd2", "r2")
				.replace("\u0da7\u0dd3", "t@").replace("\u0da7\u0dd2", "t2").replace("\u0da9\u0dca", "W7")
				.replace("\u0da9\u0dd3", "W@").replace("\u0da9\u0dd2", "W2").replace("\u0dac\u0dca", "[7")
				.replace("\u0dac", "[").replace("\u0dac\u0dd2", "[2").replace("\u0db0\u0dca", "T7")
				.replace("\u0dac\u0dd3", "[@").replace("\u0db0\u0dd2", "T2").replace("\u0db0\u0dd3", "T@")
				.replace("\u0db6\u0dd2", "b2").replace("\u0db6\u0dca", "b7").replace("\u0db6\u0dd3", "b@")
				.replace("\u0db8\u0dca", "m7").replace("\u0da2\u0dd2", "j2").replace("\u0db8\u0dd2", "m2")
				.replace("\u0db9\u0dca", "F7").replace("\u0db8\u0dd3", "m@").replace("\u0db9\u0dd2", "F2")
				.replace("\u0dc0\u0dca", "y7").replace("\u0db9\u0dd3", "F@").replace("\u0db3\u0dd4", "]")
				.replace("\u0dc0\u0dd3", "y@").replace("\u0dc0\u0dd2", "y2")
				.replace("\u0d9e\u0dca", "W7").replace("\u0d9e\u0dd3", "W@").replace("\u0da1\u0dd2", "C2")
				.replace("\u0da1\u0dca", "C~").replace("\u0daf\u0dd4", "\u221a").replace("\u0da2\u0dca", "j~")
				.replace("\u0dab\u0dd3", "N@").replace("\u0da2\u0dd3", "j@")
				.replace("\u0da1\u0dd2", "j2").replace("\u0da9\u0dd2", "W2").replace("\u0da4\u0dd4", "_1")
				.replace("\u0d9a\u0dca\u200d\u0dc2", "-").replace("\u0d9c", "g").replace("\u0dc5\u0dd4", "X").replace("\u0dc2", "S").replace("\u0d82", "8")
				.replace("\u0d83", "*").replace("\u0db9", "F").replace("\u0da1", "C").replace("\u0daa", "'")
				.replace("\u0d9d", "G").replace("\u0d8a", "E").replace("\u0da3", "j").replace("\u0d9b", "K")
				.replace("\u0dc5", "L").replace("\u0d9f", "J").replace("\u0dab", "N").replace("\u0db5", "P")
				.replace("\u0da8", "Z").replace("\u0d83", "*").replace("\u0dc6", "f").replace("\u0dbd", "l")
				.replace("\u0dbb\u0dd0", "Q").replace("\u0dae", "D").replace("\u0dad", "d")
				.replace("\u0dc5", "L").replace("\u0d9d", "G").replace("\u0dbb\u0dd1", "x").replace("\u0d8a", "E")
				.replace("\u0d9a\u200d", "k").replace("\u200d\u0dd8", "i").replace("\u0dd1", "$")
				.replace("\u0dad\u200d", "d").replace("\u0da8", "Z").replace("\u0dca\u200d\u0dba", "U")
				.replace("\u0dc2", "S").replace("\u0db1\u200d", "n").replace("\u0dab", "N").replace("\u0d9b", "K")
				.replace("\u0db5", "P").replace("\u0db7", "B").replace("\u0db0", "T").replace("\u0da1", "C")
				.replace("\u0d8d", "R").replace("\u0d94", "o").replace("\u0db9", "F").replace("\u0daa", "'")
				.replace("\u0d8b", "Y").replace("\u0dc1", "q").replace("\u0da4", "=").replace("\u0d89", "e")
				.replace("\u0da2", "j").replace("\u0da7", "t").replace("\u0dba", "u").replace("\u0dc3", "s")
				.replace("\u0dc0", "y").replace("\u0db1", "n").replace("\u0d9a", "k").replace("\u0db4", "p")
				.replace("\u0db6", "b").replace("\u0daf", "w").replace("\u0da0", "c").replace("\u0dbb", "r")
				.replace("\u0d91", "A").replace("\u0db8", "m").replace("\u0da9", "W").replace("\u0d85", "a")
				.replace("\u0dc4", "h").replace("\u0da5", "z").replace("\u0db3", "H")
				.replace("\u0dd0", "4").replace("\u0dd1", "$")
				.replace("\u0dd9", "0").replace("\u0dd4", "1").replace("\u0dd2", "2").replace("\u0dd6", "!")
				.replace("\u0dd3", "@").replace("\u0dd8", "i").replace("\u0df2", "ii").replace("\u0ddf", ")")
				.replace("\u0dcf", "3").replace("\u0dca", "`").replace("\uffe6", "_").replace("\ufffd", "")
				.replace("\uffeb", "").replace("\uffe9", "").replace("\uffd4", "").replace("\uffd3", "?")
				.replace("\uffd2", "/").replace("\uffcf", "").replace("\uffce", "").replace("\uffcd", "")
				.replace("\uffcc", "q5@").replace("\uffca", "").replace("\uffb6", "").replace("\uffd5", "");
	}
	
	
	}
