/*
 * Builds a screen listing sent text messages, newest first, by reading the platform SMS provider's
 * sent folder once in onCreate. For each message it adds three views to the layout's container: an
 * address label, a button carrying the message body, and an empty spacer. A body that contains any
 * of a fixed set of Sinhala code points is first run through unitojgd and shown with a font from
 * the app's assets. The top button, each body button and Back all open MainActivity, and only a
 * body button passes a real address, under the key pno. unitojgd is a long, ordered chain of
 * literal replacements, and that order carries the conversion rules.
 */
package send.sinhala.sms;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Each message row's widgets are created in code; the layout resource supplies the fixed top
 * button (button1) and the container (sb) that the rows go into.
 */
public class sentbox extends Activity {

	/**
	 * Rows are built once per onCreate call, from the state of the sent folder at that moment.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before any findViewById, which would otherwise find neither button1 nor sb.
		setContentView(R.layout.sentbox);
		// The fixed button opens MainActivity with no extras, unlike the per-message buttons and
		// Back, which set pno, pnoname and msg.
		Button nmsg = (Button) findViewById(R.id.button1);

		
		// A plain start of MainActivity; this listener does not finish the current activity.
		nmsg.setOnClickListener(new View.OnClickListener() {
	

				
					public void onClick(View v) {
						Intent intent = new Intent(sentbox.this,
								MainActivity.class);
						startActivity(intent);

					}
				});
		
		
		
		// Every view made in the loop is appended here in cursor order, so the order on screen
		// follows the query's sort.
		LinearLayout layout = (LinearLayout) findViewById(R.id.sb);
		// i is both the loop limit and the source of view ids. It rises by three per message (the
		// ++i in the loop test plus two i++ in the body), so message k gets ids 3k-2, 3k-1 and 3k.
		int i=0;

        // The sent folder of the platform SMS content provider; reading it needs the app's SMS
        // read permission.
        Uri uriSMSURI = Uri.parse("content://sms/sent");
        // A null projection returns every column, and the sort order "date DESC" puts the most
        // recently sent message first.
        Cursor cur = getContentResolver().query(uriSMSURI, null, null, null,"date DESC");
        
        // Column indexes are looked up once by name and reused for every row; getColumnIndex gives
        // -1 for a column that is absent.
        int bodyColumn = cur.getColumnIndex("body");
        int addressColumn = cur.getColumnIndex("address");
        
        // moveToNext runs first, so the loop ends as soon as the rows run out; otherwise ++i is
        // checked against 100. Because i rises by three per row, the test sees 1, 4, 7 and so on,
        // and passes for 34 rows: row 34 sees 100, while row 35 sees 103 and stops the loop, so at
        // most 34 messages are shown.
        while (cur.moveToNext() && ++i <= 100) {
        	// Copied into a final local so the click listener created below can capture this row's
        	// address, since the cursor has moved on long before any click happens.
        	final String address=cur.getString(addressColumn);
        	
            // First view of the row: a label holding the recipient address.
            TextView tvs = new TextView(this);
			ViewGroup.LayoutParams tvsParams = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tvs.setLayoutParams(tvsParams);
			
			tvs.setText(cur.getString(addressColumn));
			
			// Id 3k-2 for message k; no code here looks a view up by these ids.
			tvs.setId(i);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
		
			// These RelativeLayout params replace the ones set just above, so the label spans the
			// parent's width. Only their width and height matter to the container the view is
			// added to.
			tvs.setLayoutParams(layoutParams);
			layout.addView(tvs);
			// Moves on to the button's id, 3k-1.
			i++;
			
			// Second view of the row: a button showing the message body.
			Button btnTag = new Button(this);
			
			// Each listener holds its own captured address, so tapping a row's button opens
			// MainActivity with that row's recipient in pno and with pnoname and msg empty.
			btnTag.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(sentbox.this,
							MainActivity.class);
					
					intent.putExtra("pno",address);
					intent.putExtra("pnoname", "");
					intent.putExtra("msg", "");
					startActivity(intent);
					
				}
			});
			
		
			// Sinhala messages are shown with the bundled font in its legacy encoding
			if (cur.getString(bodyColumn).contains("\u0db8") || cur.getString(bodyColumn).contains("\u0d85") || cur.getString(bodyColumn).contains("\u0d91") || cur.getString(bodyColumn).contains("\u0dc3") || cur.getString(bodyColumn).contains("\u0d9c") || cur.getString(bodyColumn).contains("\u0dbd") || cur.getString(bodyColumn).contains("\u0dad") || cur.getString(bodyColumn).contains("\u0d9a") || cur.getString(bodyColumn).contains("\u0db1") || 
			   	    cur.getString(bodyColumn).contains("\u0da7") || cur.getString(bodyColumn).contains("\u0db6") || cur.getString(bodyColumn).contains("\u0da0")  || cur.getString(bodyColumn).contains("\u0da2") || cur.getString(bodyColumn).contains("\u0dba") || cur.getString(bodyColumn).contains("\u0dca") || cur.getString(bodyColumn).contains("\u0dcf") ||
			   		cur.getString(bodyColumn).contains("\u0dd0") || cur.getString(bodyColumn).contains("\u0dd1") || cur.getString(bodyColumn).contains("\u0dd2") || cur.getString(bodyColumn).contains("\u0dd3") || cur.getString(bodyColumn).contains("\u0dd4") || cur.getString(bodyColumn).contains("\u0dd6") ||
			   		cur.getString(bodyColumn).contains("\u0dd9") || cur.getString(bodyColumn).contains("\u0dda") || cur.getString(bodyColumn).contains("\u0ddc") || cur.getString(bodyColumn).contains("\u0ddd") )
			   		{
				// Reached when the body contains at least one of the code points tested above. A
				// body holding only other characters from the same range takes the else branch and
				// is shown as stored, in the default font. The font is loaded from assets again
				// for every row that matches.
				Typeface cFont = Typeface.createFromAsset(getAssets(),
						"cvv.ttf");
				btnTag.setTypeface(cFont);
				// The converted text is only meant to be read in the font set just above; in any
				// other font it would show as the ASCII letters, digits and symbols that unitojgd
				// emits.
				btnTag.setText(unitojgd(cur.getString(bodyColumn)));	
				// getTextSize returns pixels, so the new size is also set in pixel units. Adding a
				// quarter turns, for example, 40 px into 50 px.
				btnTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTag.getTextSize() + (btnTag.getTextSize())/4f);
			   		}
			   	else
				btnTag.setText(cur.getString(bodyColumn));
			// As with the label, these params are replaced a few lines below by params that match
			// the parent's width.
			btnTag.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// Id 3k-1 for message k.
			btnTag.setId(i);
			RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			
			
			btnTag.setLayoutParams(layoutParams1);
			layout.addView(btnTag);
			// Moves on to the spacer's id, 3k; the ++i in the next loop test then gives the next
			// row 3k+1.
			i++;
			
			
			// Third view of the row: an empty label that separates this message from the next one.
			TextView tvs1 = new TextView(this);
			ViewGroup.LayoutParams tvsParams1 = new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			tvs1.setLayoutParams(tvsParams1);
			
			tvs1.setText("");
			
			tvs1.setId(i);
			 RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
			
			tvs1.setLayoutParams(layoutParams2);
			layout.addView(tvs1);
	
        }
        // Releases the cursor once every row is built; the buttons keep only their captured
        // addresses and texts, not the cursor.
        cur.close();
		
	}
	// Converts Unicode Sinhala text to the legacy glyph encoding of the cvv.ttf font.
	protected String unitojgd(String ss) {
		
		  ss= ss.replace("1", "ç");
		  ss = ss.replace("2", "è"); 
		  ss = ss.replace("3", "é");
		  ss = ss.replace("4", "ê");
		  ss =ss.replace("5", "ë");
		  ss = ss.replace("6", "ì");
		  ss =ss.replace("7", "í");
		  ss =ss.replace("8", "î");
		  ss= ss.replace("9", "ï");
		  // The message's own digits are moved out of the way before any Sinhala rule, because
		  // many later rules emit digits, above all 0, as glyph codes. A typed 0 becomes æ here,
		  // while a 0 produced later stays 0.
		  ss = ss.replace("0", "æ");
		  // Existing backslashes become | before the slash rule creates new ones, so the created
		  // backslashes are left alone. For example, a/b\c becomes a/b|c and then a\b|c.
		  ss= ss.replace("\\", "|");
		  ss = ss.replace("(", "<");
		  ss= ss.replace(")", ">");
		  ss= ss.replace("%", "á");
		  ss = ss.replace("/", "\\");
		  // Runs after the slash rule, so the / produced from ! is not turned into a backslash:
		  // x!y ends as x/y.
		  ss= ss.replace("!", "/");
		  ss= ss.replace("=", "Ý");
		  // Apostrophes are removed before the Sinhala rules, several of which emit ' as a code of
		  // their own.
		  ss= ss.replace("'", "");
		  ss= ss.replace("+", "å");
		  ss= ss.replace(":", ":");
		  ss= ss.replace("÷", "");
		  // Runs before the hyphen and en dash rules, so both end up as ; while the message's own
		  // semicolons become Ü.
		  ss= ss.replace(";", "Ü");
		  ss= ss.replace("-", ";");
		  ss= ss.replace("–", ";");
		  // These symbols are remapped before the Sinhala rules, which emit #, $ and * as codes;
		  // because of this order, those later outputs are never remapped.
		  ss= ss.replace("#", "ß");
		  ss= ss.replace("*", "ä");
		  ss= ss.replace("$", "à");
		  ss= ss.replace("&", "â");
		  // From here on each rule matches a Sinhala sequence, and longer sequences run before any
		  // shorter sequence they contain. Once a shorter rule has replaced part of a sequence,
		  // the longer rule can no longer match it.
		  ss= ss.replace("\u0dad\u0dca\u200d\u0dbb\u0ddb", "00d5");
		  ss= ss.replace("\u0dc1\u0ddb", "00q");
		  ss= ss.replace("\u0da0\u0ddb", "00c");
		  ss= ss.replace("\u0da2\u0ddb", "00j");
		  ss= ss.replace("\u0d9a\u0ddb", "00k");
		  ss= ss.replace("\u0db8\u0ddb", "00m");
		  ss= ss.replace("\u0db4\u0ddb", "00p");
		  ss= ss.replace("\u0daf\u0ddb", "00w");
		  // The ; in this output is kept, because the punctuation rules have already run and no
		  // later rule maps ;.
		  ss= ss.replace("\u0dad\u0ddb", "00d;");
		  ss= ss.replace("\u0db1\u0ddb", "00n");
		  ss= ss.replace("\u0db0\u0ddb", "00T");
		  ss= ss.replace("\u0dc0\u0ddb", "00y");
		  ss= ss.replace("\u0db4\u0dca\u200d\u0dbb\u0dde", "0p5)");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dba\u0ddd", "0-U#");
		  ss= ss.replace("\u0dc2\u0dca\u200d\u0dba\u0ddd", "0SU#");
		  ss= ss.replace("\u0da1\u0dca\u200d\u0dba\u0ddd", "0CU#");
		  ss= ss.replace("\u0daa\u0dca\u200d\u0dba\u0ddd", "0'U#");
		  ss= ss.replace("\u0d9d\u0dca\u200d\u0dba\u0ddd", "0GU#");
		  ss= ss.replace("\u0d9b\u0dca\u200d\u0dba\u0ddd", "0KU#");
		  ss= ss.replace("\u0dc5\u0dca\u200d\u0dba\u0ddd", "0LU#");
		  ss= ss.replace("\u0db5\u0dca\u200d\u0dba\u0ddd", "0PU#");
		  ss= ss.replace("\u0da8\u0dca\u200d\u0dba\u0ddd", "0ZU#");
		  ss= ss.replace("\u0dc1\u0dca\u200d\u0dba\u0ddd", "0qU#");
		  ss= ss.replace("\u0db6\u0dca\u200d\u0dba\u0ddd", "0bU#");
		  ss= ss.replace("\u0da0\u0dca\u200d\u0dba\u0ddd", "0cU#");
		  ss= ss.replace("\u0da9\u0dca\u200d\u0dba\u0ddd", "0WU#");
		  ss= ss.replace("\u0dc6\u0dca\u200d\u0dba\u0ddd", "0fU#");
		  ss= ss.replace("\u0d9c\u0dca\u200d\u0dba\u0ddd", "0gU#");
		  ss= ss.replace("\u0da2\u0dca\u200d\u0dba\u0ddd", "0jU#");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dba\u0ddd", "0kU#");
		  ss= ss.replace("\u0dbd\u0dca\u200d\u0dba\u0ddd", "0lU#");
		  ss= ss.replace("\u0db8\u0dca\u200d\u0dba\u0ddd", "0mU#");
		  ss= ss.replace("\u0db1\u0dca\u200d\u0dba\u0ddd", "0nU#");
		  ss= ss.replace("\u0db4\u0dca\u200d\u0dba\u0ddd", "0pU#");
		  ss= ss.replace("\u0daf\u0dca\u200d\u0dba\u0ddd", "0wU#");
		  ss= ss.replace("\u0dc3\u0dca\u200d\u0dba\u0ddd", "0sU#");
		  ss= ss.replace("\u0da7\u0dca\u200d\u0dba\u0ddd", "0tU#");
		  ss= ss.replace("\u0dc0\u0dca\u200d\u0dba\u0ddd", "0yU#");
		  ss= ss.replace("\u0dad\u0dca\u200d\u0dba\u0ddd", "0dU#");
		  ss= ss.replace("\u0db7\u0dca\u200d\u0dba\u0ddd", "0BU#");
		  ss= ss.replace("\u0db0\u0dca\u200d\u0dba\u0ddd", "0TU#");
		  ss= ss.replace("\u0dae\u0dca\u200d\u0dba\u0ddd", "0DU#");
		  
		  // Same shape as the previous group, but for a different final sign, whose code ends each
		  // output with 3 instead of #. The inputs of the two groups end in different characters,
		  // so the groups cannot match each other's text.
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dba\u0ddc", "0-U3");
		  ss= ss.replace("\u0dc2\u0dca\u200d\u0dba\u0ddc", "0SU3");
		  ss= ss.replace("\u0dc1\u0dca\u200d\u0dba\u0ddc", "0qU3");
		  ss= ss.replace("\u0d9b\u0dca\u200d\u0dba\u0ddc", "0KU3");
		  ss= ss.replace("\u0db6\u0dca\u200d\u0dba\u0ddc", "0bU3");
		  ss= ss.replace("\u0dc0\u0dca\u200d\u0dba\u0ddc", "0yU3");
		  ss= ss.replace("\u0da9\u0dca\u200d\u0dba\u0ddc", "0WU3");
		  ss= ss.replace("\u0dc6\u0dca\u200d\u0dba\u0ddc", "0fU3");
		  ss= ss.replace("\u0d9c\u0dca\u200d\u0dba\u0ddc", "0gU3");
		  ss= ss.replace("\u0da2\u0dca\u200d\u0dba\u0ddc", "0jU3");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dba\u0ddc", "0kU3");
		  ss= ss.replace("\u0db8\u0dca\u200d\u0dba\u0ddc", "0mU3");
		  ss= ss.replace("\u0db4\u0dca\u200d\u0dba\u0ddc", "0pU3");
		  ss= ss.replace("\u0daf\u0dca\u200d\u0dba\u0ddc", "0wU3");
		  ss= ss.replace("\u0dc3\u0dca\u200d\u0dba\u0ddc", "0sU3");
		  ss= ss.replace("\u0da7\u0dca\u200d\u0dba\u0ddc", "0tU3");
		  ss= ss.replace("\u0dc0\u0dca\u200d\u0dba\u0ddc", "0yU3");
		  ss= ss.replace("\u0dad\u0dca\u200d\u0dba\u0ddc", "0dU3");
		  ss= ss.replace("\u0db7\u0dca\u200d\u0dba\u0ddc", "0BU3");
		  ss= ss.replace("\u0db0\u0dca\u200d\u0dba\u0ddc", "0TU3");
		  ss= ss.replace("\u0dae\u0dca\u200d\u0dba\u0ddc", "0DU3");
		  
		
		  // These outputs carry no trailing code: the final sign in these inputs is represented
		  // only by the leading 0.
		  ss= ss.replace("\u0dc2\u0dca\u200d\u0dba\u0dd9", "0SU");
		  ss= ss.replace("\u0da1\u0dca\u200d\u0dba\u0dd9", "0CU");
		  ss= ss.replace("\u0dc5\u0dca\u200d\u0dba\u0dd9", "0LU");
		  ss= ss.replace("\u0dab\u0dca\u200d\u0dba\u0dd9", "0NU");
		  ss= ss.replace("\u0da0\u0dca\u200d\u0dba\u0dd9", "0cU");
		  ss= ss.replace("\u0dbd\u0dca\u200d\u0dba\u0dd9", "0lU");
		  ss= ss.replace("\u0db1\u0dca\u200d\u0dba\u0dd9", "0nU");
		  ss= ss.replace("\u0dc1\u0dca\u200d\u0dba\u0dd9", "0qU");
		  ss= ss.replace("\u0d9b\u0dca\u200d\u0dba\u0dd9", "0KU");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u0dba\u0dd9", "-`0u");
		  ss= ss.replace("\u0db6\u0dca\u200d\u0dba\u0dd9", "0bU");
		  ss= ss.replace("\u0da9\u0dca\u200d\u0dba\u0dd9", "0WU");
		  ss= ss.replace("\u0dc6\u0dca\u200d\u0dba\u0dd9", "0fU");
		  ss= ss.replace("\u0d9c\u0dca\u200d\u0dba\u0dd9", "0gU");
		  ss= ss.replace("\u0da2\u0dca\u200d\u0dba\u0dd9", "0jU");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dba\u0dd9", "0kU");
		  ss= ss.replace("\u0db8\u0dca\u200d\u0dba\u0dd9", "0mU");
		  ss= ss.replace("\u0db4\u0dca\u200d\u0dba\u0dd9", "0pU");
		  ss= ss.replace("\u0daf\u0dca\u200d\u0dba\u0dd9", "0wU");
		  ss= ss.replace("\u0dc3\u0dca\u200d\u0dba\u0dd9", "0sU");
		  ss= ss.replace("\u0da7\u0dca\u200d\u0dba\u0dd9", "0tU");
		  ss= ss.replace("\u0dc0\u0dca\u200d\u0dba\u0dd9", "0yU");
		  ss= ss.replace("\u0dad\u0dca\u200d\u0dba\u0dd9", "0dU");
		  ss= ss.replace("\u0db7\u0dca\u200d\u0dba\u0dd9", "0BU");
		  ss= ss.replace("\u0db0\u0dca\u200d\u0dba\u0dd9", "0TU");
		  ss= ss.replace("\u0dae\u0dca\u200d\u0dba\u0dd9", "0DU");
		
		  
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dbb\u0ddd", "0-5#");
		  ss= ss.replace("\u0dc2\u0dca\u200d\u0dbb\u0ddd", "0S5#");
		  ss= ss.replace("\u0d9d\u0dca\u200d\u0dbb\u0ddd", "0G5#");
		  ss= ss.replace("\u0dc1\u0dca\u200d\u0dbb\u0ddd", "0q5#");
		  ss= ss.replace("\u0db6\u0dca\u200d\u0dbb\u0ddd", "0b5#");
		  ss= ss.replace("\u0da9\u0dca\u200d\u0dbb\u0ddd", "0W5#");
		  ss= ss.replace("\u0dc6\u0dca\u200d\u0dbb\u0ddd", "0f5#");
		  ss= ss.replace("\u0d9c\u0dca\u200d\u0dbb\u0ddd", "0g5#");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dbb\u0ddd", "0k5#");
		  ss= ss.replace("\u0db4\u0dca\u200d\u0dbb\u0ddd", "0p5#");
		  ss= ss.replace("\u0daf\u0dca\u200d\u0dbb\u0ddd", "0Y5#");
		  ss= ss.replace("\u0dc3\u0dca\u200d\u0dbb\u0ddd", "0s5#");
		  ss= ss.replace("\u0da7\u0dca\u200d\u0dbb\u0ddd", "0t5#");
		  ss= ss.replace("\u0dad\u0dca\u200d\u0dbb\u0ddd", "0d5#");
		  
		  ss= ss.replace("\u0dc1\u0dca\u200d\u0dbb\u0ddc", "0q53");
		  ss= ss.replace("\u0da9\u0dca\u200d\u0dbb\u0ddc", "0W53");
		  ss= ss.replace("\u0dc6\u0dca\u200d\u0dbb\u0ddc", "0f53");
		  ss= ss.replace("\u0d9c\u0dca\u200d\u0dbb\u0ddc", "0g53");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dbb\u0ddc", "0k53");
		  ss= ss.replace("\u0db4\u0dca\u200d\u0dbb\u0ddc", "0p53");
		  ss= ss.replace("\u0daf\u0dca\u200d\u0dbb\u0ddc", "0Y53");
		  ss= ss.replace("\u0dc3\u0dca\u200d\u0dbb\u0ddc", "0s53");
		  ss= ss.replace("\u0da7\u0dca\u200d\u0dbb\u0ddc", "0t53");
		  ss= ss.replace("\u0dad\u0dca\u200d\u0dbb\u0ddc", "0d53");
	    	  
		  ss= ss.replace("\u0dc1\u0dca\u200d\u0dbb\u0dda", "0q5`");
		  ss= ss.replace("\u0db6\u0dca\u200d\u0dbb\u0dda", "0b75");
		  ss= ss.replace("\u0da9\u0dca\u200d\u0dbb\u0dda", "0W75");
		  ss= ss.replace("\u0dc6\u0dca\u200d\u0dbb\u0dda", "0f`5");
		  ss= ss.replace("\u0d9c\u0dca\u200d\u0dbb\u0dda", "0g`5");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dbb\u0dda", "0k`5");
		  ss= ss.replace("\u0db4\u0dca\u200d\u0dbb\u0dda", "0p`5");
		  ss= ss.replace("\u0daf\u0dca\u200d\u0dbb\u0dda", "0Y`5");
		  ss= ss.replace("\u0dc3\u0dca\u200d\u0dbb\u0dda", "0s`5");
		  ss= ss.replace("\u0dad\u0dca\u200d\u0dbb\u0dda", "0d`5");
		  ss= ss.replace("\u0db0\u0dca\u200d\u0dbb\u0dda", "0T75");
		  
		  ss= ss.replace("\u0dc2\u0dca\u200d\u0dbb\u0dd9", "0S5");
		  ss= ss.replace("\u0dc1\u0dca\u200d\u0dbb\u0dd9", "0q5");
		  ss= ss.replace("\u0db6\u0dca\u200d\u0dbb\u0dd9", "0b5");
		  ss= ss.replace("\u0dc6\u0dca\u200d\u0dbb\u0dd9", "0f5");
		  ss= ss.replace("\u0d9c\u0dca\u200d\u0dbb\u0dd9", "0g5");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dbb\u0dd9", "0k5");
		  ss= ss.replace("\u0db4\u0dca\u200d\u0dbb\u0dd9", "0p5");
		  ss= ss.replace("\u0daf\u0dca\u200d\u0dbb\u0dd9", "0Y5");
		  ss= ss.replace("\u0dc3\u0dca\u200d\u0dbb\u0dd9", "0s5");
		  ss= ss.replace("\u0dad\u0dca\u200d\u0dbb\u0dd9", "0d5");
		  ss= ss.replace("\u0db7\u0dca\u200d\u0dbb\u0dd9", "0B5");
		  ss= ss.replace("\u0db0\u0dca\u200d\u0dbb\u0dd9", "0T5");
		  // The specific rule runs before the general tail rules just below. Otherwise the tail
		  // would become 5 and the first character would be left to its single-character rule,
		  // giving w5 instead of Y5.
		  ss= ss.replace("\u0daf\u0dca\u200d\u0dbb", "Y5"); 
		  // Also placed ahead of the general rules, so this sequence becomes uI instead of rU.
		  ss= ss.replace("\u0dbb\u0dca\u200d\u0dba", "uI");
		  // General rules for the two joined tails, applied after every longer rule that contains
		  // them. Any such tail still left becomes a single code, U or 5, placed after its
		  // consonant.
		  ss= ss.replace("\u0dca\u200d\u0dba", "U");
		  ss= ss.replace("\u0dca\u200d\u0dbb", "5");
		  
		  // Consonant and vowel-sign pairs follow, grouped by sign. In this group each output
		  // starts with 0 and ends with ).
		  ss= ss.replace("\u0dc2\u0dde", "0S)");
		  ss= ss.replace("\u0da1\u0dde", "0C)");
		  ss= ss.replace("\u0dc1\u0dde", "0q)");
		  ss= ss.replace("\u0db6\u0dde", "0b)");
		  ss= ss.replace("\u0da0\u0dde", "0c)");
		  ss= ss.replace("\u0da9\u0dde", "0W)");
		  ss= ss.replace("\u0dc6\u0dde", "0f)");
		  ss= ss.replace("\u0d9c\u0dde", "0g)");
		  ss= ss.replace("\u0da2\u0dde", "0j)");
		  ss= ss.replace("\u0d9a\u0dde", "0k)");
		  ss= ss.replace("\u0dbd\u0dde", "0l)");
		  ss= ss.replace("\u0db8\u0dde", "0m)");
		  ss= ss.replace("\u0db1\u0dde", "0n)");
		  ss= ss.replace("\u0db4\u0dde", "0p)");
		  ss= ss.replace("\u0daf\u0dde", "0w)");
		  ss= ss.replace("\u0dbb\u0dde", "0r)");
		  ss= ss.replace("\u0dc3\u0dde", "0s)");
		  ss= ss.replace("\u0da7\u0dde", "0t)");
		  ss= ss.replace("\u0dad\u0dde", "0d)");
		  ss= ss.replace("\u0db7\u0dde", "0B)");
		  ss= ss.replace("\u0da4\u0dde", "0=)");
	         
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2\u0ddd", "0-#");
		  ss= ss.replace("\u0dc2\u0ddd", "0S#");
		  ss= ss.replace("\u0db9\u0ddd", "0F#");
		  ss= ss.replace("\u0da1\u0ddd", "0C#");
		  ss= ss.replace("\u0daa\u0ddd", "0'#");
		  ss= ss.replace("\u0d9d\u0ddd", "0G#");
		  ss= ss.replace("\u0d9b\u0ddd", "0K#");
		  ss= ss.replace("\u0dc5\u0ddd", "0L#");
		  ss= ss.replace("\u0d9f\u0ddd", "0J#");
		  ss= ss.replace("\u0dab\u0ddd", "0N#");
		  ss= ss.replace("\u0db5\u0ddd", "0P#");
		  ss= ss.replace("\u0da8\u0ddd", "0Z#");
		  ss= ss.replace("\u0dac\u0ddd", "0[#");
		  ss= ss.replace("\u0dc1\u0ddd", "0q#");
		  ss= ss.replace("\u0da5\u0ddd", "0z#");
		  ss= ss.replace("\u0db3\u0ddd", "0H#");
		  ss= ss.replace("\u0db6\u0ddd", "0b#");
		  ss= ss.replace("\u0da0\u0ddd", "0c#");
		  ss= ss.replace("\u0da9\u0ddd", "0W#");
		  ss= ss.replace("\u0dc6\u0ddd", "0f#");
		  ss= ss.replace("\u0d9c\u0ddd", "0g#");
		  ss= ss.replace("\u0dc4\u0ddd", "0h#");
		  ss= ss.replace("\u0da2\u0ddd", "0j#");
		  ss= ss.replace("\u0d9a\u0ddd", "0k#");
		  ss= ss.replace("\u0dbd\u0ddd", "0l#");
		  ss= ss.replace("\u0db8\u0ddd", "0m#");
		  ss= ss.replace("\u0db1\u0ddd", "0n#");
		  ss= ss.replace("\u0db4\u0ddd", "0p#");
		  ss= ss.replace("\u0daf\u0ddd", "0w#");
		  ss= ss.replace("\u0dbb\u0ddd", "0r#");
		  ss= ss.replace("\u0dc3\u0ddd", "0s#");
		  ss= ss.replace("\u0da7\u0ddd", "0t#");
		  ss= ss.replace("\u0dc0\u0ddd", "0y#");
		  ss= ss.replace("\u0dad\u0ddd", "0d#");
		  ss= ss.replace("\u0db7\u0ddd", "0B#");
		  ss= ss.replace("\u0dba\u0ddd", "0u#");
		  ss= ss.replace("\u0da4\u0ddd", "0=#");
		  ss= ss.replace("\u0db0\u0ddd", "0T#");
		  ss= ss.replace("\u0dae\u0ddd", "0D#");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2\u0ddc", "0-3");
		  ss= ss.replace("\u0dc2\u0ddc", "0S3");
		  ss= ss.replace("\u0db9\u0ddc", "0F3");
		  ss= ss.replace("\u0da1\u0ddc", "0C3");
		  ss= ss.replace("\u0daa\u0ddc", "0'3");
		  ss= ss.replace("\u0d9d\u0ddc", "0G3");
		  ss= ss.replace("\u0d9b\u0ddc", "0K3");
		  ss= ss.replace("\u0dc5\u0ddc", "0L3");
		  ss= ss.replace("\u0d9f\u0ddc", "0J3");
		  ss= ss.replace("\u0dab\u0ddc", "0N3");
		  ss= ss.replace("\u0db5\u0ddc", "0P3");
		  ss= ss.replace("\u0da8\u0ddc", "0Z3");
		  ss= ss.replace("\u0dac\u0ddc", "0[3");
		  ss= ss.replace("\u0dc1\u0ddc", "0q3");
		  ss= ss.replace("\u0da5\u0ddc", "0z3");
		  ss= ss.replace("\u0db3\u0ddc", "0H3");
		  ss= ss.replace("\u0db6\u0ddc", "0b3");
		  ss= ss.replace("\u0da0\u0ddc", "0c3");
		  ss= ss.replace("\u0da9\u0ddc", "0W3");
		  ss= ss.replace("\u0dc6\u0ddc", "0f3");
		  ss= ss.replace("\u0d9c\u0ddc", "0g3");
		  ss= ss.replace("\u0dc4\u0ddc", "0h3");
		  ss= ss.replace("\u0da2\u0ddc", "0j3");
		  ss= ss.replace("\u0d9a\u0ddc", "0k3");
		  ss= ss.replace("\u0dbd\u0ddc", "0l3");
		  ss= ss.replace("\u0db8\u0ddc", "0m3");
		  ss= ss.replace("\u0db1\u0ddc", "0n3");
		  ss= ss.replace("\u0db4\u0ddc", "0p3");
		  ss= ss.replace("\u0daf\u0ddc", "0w3");
		  ss= ss.replace("\u0dbb\u0ddc", "0r3");
		  ss= ss.replace("\u0dc3\u0ddc", "0s3");
		  ss= ss.replace("\u0da7\u0ddc", "0t3");
		  ss= ss.replace("\u0dc0\u0ddc", "0y3");
		  ss= ss.replace("\u0dad\u0ddc", "0d3");
		  ss= ss.replace("\u0db7\u0ddc", "0B3");
		  ss= ss.replace("\u0dba\u0ddc", "0u3");
		  ss= ss.replace("\u0da4\u0ddc", "0=3");
		  ss= ss.replace("\u0db0\u0ddc", "0T3");
		  ss= ss.replace("\u0dae\u0ddc", "0D3");
		  // This sign takes three different final codes, `, 7 and ~, chosen per consonant, so its
		  // outputs are listed one by one rather than built from one code for the sign.
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2\u0dda", "0-`");
		  ss= ss.replace("\u0dc2\u0dda", "0S`");
		  ss= ss.replace("\u0db9\u0dda", "0F7");
		  ss= ss.replace("\u0da1\u0dda", "0C~");
		  ss= ss.replace("\u0daa\u0dda", "0'`");
		  ss= ss.replace("\u0d9d\u0dda", "0G`");
		  ss= ss.replace("\u0d9b\u0dda", "0K7");
		  ss= ss.replace("\u0dc5\u0dda", "0L`");
		  ss= ss.replace("\u0d9f\u0dda", "0J`");
		  ss= ss.replace("\u0dab\u0dda", "0N`");
		  ss= ss.replace("\u0db5\u0dda", "0P`");
		  ss= ss.replace("\u0da8\u0dda", "0Z`");
		  ss= ss.replace("\u0dac\u0dda", "0[7");
		  ss= ss.replace("\u0dc1\u0dda", "0q`");
		  ss= ss.replace("\u0da5\u0dda", "0z`");
		  ss= ss.replace("\u0db3\u0dda", "0H`");
		  ss= ss.replace("\u0db6\u0dda", "0b7");
		  ss= ss.replace("\u0da0\u0dda", "0c7");
		  ss= ss.replace("\u0da9\u0dda", "0W7");
		  ss= ss.replace("\u0dc6\u0dda", "0f`");
		  ss= ss.replace("\u0d9c\u0dda", "0g`");
		  ss= ss.replace("\u0dc4\u0dda", "0h`");
		  ss= ss.replace("\u0db4\u0dda", "0p`");
		  ss= ss.replace("\u0d9a\u0dda", "0k`");
		  ss= ss.replace("\u0dbd\u0dda", "0l`");  
		  ss= ss.replace("\u0db8\u0dda", "0m7");
		  ss= ss.replace("\u0db1\u0dda", "0n`");
		  ss= ss.replace("\u0da2\u0dda", "0j~");  
		  ss= ss.replace("\u0daf\u0dda", "0w`");
		  ss= ss.replace("\u0dbb\u0dda", "0r~");
		  ss= ss.replace("\u0dc3\u0dda", "0s`");
		  ss= ss.replace("\u0da7\u0dda", "0t7");
		  ss= ss.replace("\u0dc0\u0dda", "0y7");  
		  ss= ss.replace("\u0dad\u0dda", "0d`");
		  ss= ss.replace("\u0db7\u0dda", "0B`");
		  ss= ss.replace("\u0dba\u0dda", "0u`");
		  ss= ss.replace("\u0da4\u0dda", "0=`");
		  ss= ss.replace("\u0db0\u0dda", "0T7");
		  ss= ss.replace("\u0dae\u0dda", "0D`");
		  ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2\u0dd9", "0-"); 
		  ss= ss.replace("\u0dc2\u0dd9", "0S");
		  ss= ss.replace("\u0db9\u0dd9", "0F");
		  // Matches a single character that occurs in no other rule's input, so its position among
		  // the pair rules does not change the result.
		  ss= ss.replace("\u0d93", "0A");
		  ss= ss.replace("\u0da1\u0dd9", "0C");
		  ss= ss.replace("\u0daa\u0dd9", "0'");
		  ss= ss.replace("\u0d9d\u0dd9", "0G");
		  ss= ss.replace("\u0d9b\u0dd9", "0K");
		  ss= ss.replace("\u0dc5\u0dd9", "0L");
		  ss= ss.replace("\u0d9f\u0dd9", "0J");
		  ss= ss.replace("\u0dab\u0dd9", "0N");
		  ss= ss.replace("\u0db5\u0dd9", "0P");
		  ss= ss.replace("\u0da8\u0dd9", "0Z");
		  ss= ss.replace("\u0dac\u0dd9", "0[");
		  ss= ss.replace("\u0dc1\u0dd9", "0q");
		  ss= ss.replace("\u0da5\u0dd9", "0z");  
		  ss= ss.replace("\u0db3\u0dd9", "0H");     
		  ss= ss.replace("\u0db6\u0dd9", "0b");
		  ss= ss.replace("\u0da0\u0dd9", "0c");
		  ss= ss.replace("\u0da9\u0dd9", "0W");
		  ss= ss.replace("\u0dc6\u0dd9", "0f");
		  ss= ss.replace("\u0d9c\u0dd9", "0g"); 
		  ss= ss.replace("\u0dc4\u0dd9", "0h");  
		  ss= ss.replace("\u0da2\u0dd9", "0j");  
		  ss= ss.replace("\u0d9a\u0dd9", "0k");   
		  ss= ss.replace("\u0dbd\u0dd9", "0l");  
		  ss= ss.replace("\u0db8\u0dd9", "0m");
		  ss= ss.replace("\u0db1\u0dd9", "0n");
		  ss= ss.replace("\u0db4\u0dd9", "0p");
		  ss= ss.replace("\u0daf\u0dd9", "0w");
		  ss= ss.replace("\u0dbb\u0dd9", "0r");
		  ss= ss.replace("\u0dc3\u0dd9", "0s");
		  ss= ss.replace("\u0da7\u0dd9", "0t");  
		  ss= ss.replace("\u0dc0\u0dd9", "0y");
		  ss= ss.replace("\u0dad\u0dd9", "0d");  
		  ss= ss.replace("\u0db7\u0dd9", "0B");
		  ss= ss.replace("\u0dba\u0dd9", "0u");
		  ss= ss.replace("\u0da4\u0dd9", "0=");
		  ss= ss.replace("\u0db0\u0dd9", "0T");
		  ss= ss.replace("\u0dae\u0dd9", "0D");
		  ss= ss.replace("\u0dad\u0dd4", "d6");
		  ss= ss.replace("\u0d9c\u0dd4", "g6"); 
		  ss= ss.replace("\u0d9a\u0dd4", "k6"); 
		  ss= ss.replace("\u0dad\u0dd6", "d^");
		  ss= ss.replace("\u0d9c\u0dd6", "g^"); 
		  ss= ss.replace("\u0d9a\u0dd6", "k^"); 
		  ss= ss.replace("\u0dbb\u0dd4", "r4");
		  ss= ss.replace("\u0dbb\u0dd6", "r$"); 
		  // Single characters mapped to one- or two-character codes; none of them occurs in the
		  // input of any earlier rule.
		  ss= ss.replace("\u0d86", "a3");
		  ss= ss.replace("\u0d87", "a4");
		  ss= ss.replace("\u0d88", "a$");
		  ss= ss.replace("\u0d8c", "Y)");
		  ss= ss.replace("\u0d96", "o)");
		  ss= ss.replace("\u0d92", "A`");
		  ss= ss.replace("\u0d95", "O");
		  ss= ss.replace("\u0db3\u0dd2", "H2");
		  ss= ss.replace("\u0db3\u0dd3", "H@");
		  ss= ss.replace("\u0daf\u0dd6", "Y!");
		  ss= ss.replace("\u0daf\u0dd3", "w@");
		  ss= ss.replace("\u0dbd\u0dd6", "l!");
		  ss= ss.replace("\u0db3\u0dd6", "]");
		  ss= ss.replace("\u0dbb\u0dca\u200d\u0dab", "NI");
		  ss= ss.replace("\u0dbb\u0dca", "r~");
		  ss= ss.replace("\u0da8\u0dd2", "Z2");
		  ss= ss.replace("\u0da8\u0dd3", "Z@");
		  ss= ss.replace("\u0da1\u0dd3", "C@");   
		  ss= ss.replace("\u0d9b\u0dca", "K7");
		  ss= ss.replace("\u0d9b\u0dd2", "K2");
		  ss= ss.replace("\u0dbd\u0dd4", "l1");   
		  ss= ss.replace("\u0d9b\u0dd3", "K@");    
		  ss= ss.replace("\u0daf\u0dd2", "w2");  
		  ss= ss.replace("\u0da0\u0dca", "c7");
		  ss= ss.replace("\u0da2\u0dca", "j~");
		  ss= ss.replace("\u0dbb\u0dd3", "r@");
		  ss= ss.replace("\u0daa\u0dd3", "'@");    
		  ss= ss.replace("\u0daa\u0dd3", "'@");   
		  ss= ss.replace("\u0da0\u0dd2", "c2");
		  ss= ss.replace("\u0dae\u0dd3", "D@"); 
		  ss= ss.replace("\u0dae\u0dd3", "D@");    
		  ss= ss.replace("\u0da2\u0dd3", "j@");    
		  ss= ss.replace("\u0da0\u0dd3", "c@");    
		  ss= ss.replace("\u0d9e\u0dca", "W7");
		  ss= ss.replace("\u0db5\u0dd3", "P@");
		  ss= ss.replace("\u0da7\u0dca", "t7");
		  ss= ss.replace("\u0db5\u0dd2", "P2");
		  ss= ss.replace("\u0dbb\u0dd2", "r2");  
		  ss= ss.replace("\u0da7\u0dd3", "t@");
		  ss= ss.replace("\u0da7\u0dd2", "t2");  
		  ss= ss.replace("\u0da9\u0dca", "W7");
		  ss= ss.replace("\u0da9\u0dd3", "W@");   
		  ss= ss.replace("\u0da9\u0dd2", "W2");
		  ss= ss.replace("\u0dac\u0dca", "[7");
		  ss= ss.replace("\u0dac", "[");
		  ss= ss.replace("\u0dac\u0dd2", "[2");
		  ss= ss.replace("\u0db0\u0dca", "T7");
		  ss= ss.replace("\u0dac\u0dd3", "[@");
		  ss= ss.replace("\u0db0\u0dd2", "T2");
		  ss= ss.replace("\u0db0\u0dd3", "T@");  
		  ss= ss.replace("\u0db6\u0dd2", "b2");
		  ss= ss.replace("\u0db6\u0dca", "b7");  
		  ss= ss.replace("\u0db6\u0dd3", "b@");
		  ss= ss.replace("\u0db8\u0dca", "m7");
		  ss= ss.replace("\u0da2\u0dd2", "j2");
		  ss= ss.replace("\u0db8\u0dd2", "m2");
		  ss= ss.replace("\u0db9\u0dca", "F7");
		  ss= ss.replace("\u0db8\u0dd3", "m@");  
		  ss= ss.replace("\u0db9\u0dd2", "F2");
		  ss= ss.replace("\u0dc0\u0dca", "y7");
		  ss= ss.replace("\u0db9\u0dd3", "F@");   
		  ss= ss.replace("\u0db3\u0dd4", "]");   
		  ss= ss.replace("\u0dc0\u0dd3", "y@");   
		  ss= ss.replace("\u0dc0\u0dd2", "y2");    
		  ss= ss.replace("\u0d9e\u0dca", "W7");
		  ss= ss.replace("\u0d9e\u0dd3", "W@");
		  ss= ss.replace("\u0da1\u0dd2", "C2");
		  ss= ss.replace("\u0da1\u0dca", "C~");
		  ss= ss.replace("\u0daf\u0dd4", "\u221a");
		  ss= ss.replace("\u0da2\u0dca", "j~");
		  ss= ss.replace("\u0dab\u0dd3", "N@");
		  ss= ss.replace("\u0da2\u0dd3", "j@");
		  ss= ss.replace("\u0da1\u0dd2", "j2");
		  ss= ss.replace("\u0da9\u0dd2", "W2"); 
		  ss= ss.replace("\u0da4\u0dd4", "_1");
		  
		// Fallback rules from here on mostly map one character each. The few multi-character rules
		// among them, like this one, still have to come before the single-character rule for their
		// first character.
		ss= ss.replace("\u0d9a\u0dca\u200d\u0dc2", "-");
		ss= ss.replace("\u0d9c", "g"); 
		ss= ss.replace("\u0dc5\u0dd4", "X"); 
		ss= ss.replace("\u0dc2", "S");
		ss= ss.replace("\u0d82", "8");
		ss= ss.replace("\u0d83", "*");
		ss= ss.replace("\u0db9", "F");
		ss= ss.replace("\u0da1", "C");
		ss= ss.replace("\u0daa", "'");
		ss= ss.replace("\u0d9d", "G");
		ss= ss.replace("\u0d8a", "E");
		ss= ss.replace("\u0da3", "j");
		ss= ss.replace("\u0d9b", "K");
		ss= ss.replace("\u0dc5", "L");
		ss= ss.replace("\u0d9f", "J");
		ss= ss.replace("\u0dab", "N");
		ss= ss.replace("\u0db5", "P");
		ss= ss.replace("\u0da8", "Z");
		ss= ss.replace("\u0d83", "*");
		ss= ss.replace("\u0dc6", "f");
		ss= ss.replace("\u0dbd", "l");
		ss= ss.replace("\u0dbb\u0dd0", "Q");
		ss= ss.replace("\u0dae", "D");
		ss= ss.replace("\u0dad", "d");
		ss= ss.replace("\u0dc5", "L");
		ss= ss.replace("\u0d9d", "G");
		ss= ss.replace("\u0dbb\u0dd1", "x");
		ss= ss.replace("\u0d8a", "E");
		ss= ss.replace("\u0d9a\u200d", "k");
		ss= ss.replace("\u200d\u0dd8", "i");
		ss= ss.replace("\u0dd1", "$");
		ss= ss.replace("\u0dad\u200d", "d");
		ss= ss.replace("\u0da8", "Z");
		ss= ss.replace("\u0dca\u200d\u0dba", "U");
		ss= ss.replace("\u0dc2", "S");
		ss= ss.replace("\u0db1\u200d", "n");
		ss= ss.replace("\u0dab", "N");
		ss= ss.replace("\u0d9b", "K");
		ss= ss.replace("\u0db5", "P");
		ss= ss.replace("\u0db7", "B");
		ss= ss.replace("\u0db0", "T");
		ss= ss.replace("\u0da1", "C");
		ss= ss.replace("\u0d8d", "R");
		ss= ss.replace("\u0d94", "o");
		ss= ss.replace("\u0db9", "F");
		ss= ss.replace("\u0daa", "'");
		ss= ss.replace("\u0d8b", "Y");
		ss= ss.replace("\u0dc1", "q");
		ss= ss.replace("\u0da4", "=");
		ss= ss.replace("\u0d89", "e");
		ss= ss.replace("\u0da2", "j");
		ss= ss.replace("\u0da7", "t");
		ss= ss.replace("\u0dba", "u");
		ss= ss.replace("\u0dc3", "s");
		ss= ss.replace("\u0dc0", "y");
		ss= ss.replace("\u0db1", "n");
		ss= ss.replace("\u0d9a", "k");
		ss= ss.replace("\u0db4", "p");
		ss= ss.replace("\u0db6", "b");
		ss= ss.replace("\u0daf", "w");
		ss= ss.replace("\u0da0", "c");
		ss= ss.replace("\u0dbb", "r");
		ss= ss.replace("\u0d91", "A");
		ss= ss.replace("\u0db8", "m");
		ss= ss.replace("\u0da9", "W");
		ss= ss.replace("\u0d85", "a");
		ss= ss.replace("\u0dc4", "h");
		ss= ss.replace("\u0da5", "z");
		ss= ss.replace("\u0db3", "H");
		// Vowel signs left unpaired are converted last among the Sinhala rules, after every pair
		// rule above has had its chance to match them. Each lone sign gets its own code at the
		// position where the sign stood.
		ss= ss.replace("\u0dd0", "4");
		ss= ss.replace("\u0dd1", "$");
		ss= ss.replace("\u0dd9", "0");
		ss= ss.replace("\u0dd4", "1");
		ss= ss.replace("\u0dd2", "2");
		ss= ss.replace("\u0dd6", "!");
		ss= ss.replace("\u0dd3", "@");
		ss= ss.replace("\u0dd8", "i");
		ss= ss.replace("\u0df2", "ii"); 
		ss= ss.replace("\u0ddf", ")");
		ss= ss.replace("\u0dcf", "3");
		ss= ss.replace("\u0dca", "`");
		// Characters in this group are either mapped to a code or replaced with the empty string,
		// which removes them from the displayed text.
		ss= ss.replace("\uffe6", "_");
		ss= ss.replace("\ufffd", "");
		ss= ss.replace("\uffeb", "");
		ss= ss.replace("\uffe9", "");
		ss= ss.replace("\uffd4", "");
		ss= ss.replace("\uffd3", "?");
		ss= ss.replace("\uffd2", "/");
		ss= ss.replace("\uffcf", "");
		ss= ss.replace("\uffce", "");
		ss= ss.replace("\uffcd", "");
		ss= ss.replace("\uffcc", "q5@");
		ss= ss.replace("\uffca", "");
		ss= ss.replace("\uffb6", "");
		ss= ss.replace("\uffd5", "");
		
		// Returns the converted copy; the caller's string is unchanged, because each replace
		// builds a new String.
		return ss;
	}
	/**
	 * Takes the place of the default Back handling, which would finish this activity, and starts
	 * MainActivity instead. super is not called, so this activity is not finished here.
	 */
	@Override
	public void onBackPressed() {
		Intent	intent = new Intent(sentbox.this, MainActivity.class);
		// The same three keys that a message button fills are sent empty, so MainActivity receives
		// no address from Back.
		intent.putExtra("pno","");
		intent.putExtra("pnoname", "");
		intent.putExtra("msg", "");
	startActivity(intent);
	    
	}

}
