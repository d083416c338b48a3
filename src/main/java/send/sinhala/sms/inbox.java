/*
 * Lists recent SMS inbox messages and sends the user to MainActivity to compose or reply. onCreate
 * queries the inbox content provider newest first and, for each row, appends three views to one
 * LinearLayout: a header with sender and time, a button holding the body, and an empty spacer
 * text. A body containing any of the listed Sinhala code points is rewritten by unitojgd into
 * mostly ASCII and Latin-1 codes and drawn with the cvv.ttf asset font; any other body keeps its
 * raw text. Tapping a body opens newmsg's dialog, whose Reply button starts MainActivity with the
 * sender in the pno extra. The top button and the back key also start MainActivity, and the shared
 * progress dialog is dismissed at the end of onCreate and again in onResume.
 */
package send.sinhala.sms;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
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

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * All list building happens in onCreate, so the list shows the inbox as it was when the activity
 * was created; onResume does not rebuild it.
 */
public class inbox extends Activity {
    /**
     * Shown at the start of onCreate and dismissed both at its end and in onResume; onResume
     * always follows onCreate in the activity lifecycle, so the field is set before onResume first
     * reads it.
     */
    ProgressDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain button1 and the LinearLayout ib that are looked up below; a
        // missing id makes findViewById return null and the next call on it throws.
        setContentView(R.layout.inboxx);

        // The last argument true makes the progress dialog indeterminate, with no progress value
        // to update during the loop.
        dialog = ProgressDialog.show(inbox.this, "Loading", "wait", true);

        // The top button starts MainActivity with no extras, unlike the reply path and
        // onBackPressed, which both put the pno, pnoname and msg extras.
        Button nmsg = (Button) findViewById(R.id.button1);

        nmsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(inbox.this, MainActivity.class);
                startActivity(intent);
            }
        });

        // Rows are appended in cursor order, so the newest message ends up at the top of this
        // container.
        LinearLayout layout = (LinearLayout) findViewById(R.id.ib);

        // View id counter that grows by three per message (header, body button, spacer): the first
        // message gets ids 1, 2 and 3, the second 4, 5 and 6.
        int i = 0;

        Uri uriSMSURI = Uri.parse("content://sms/inbox");
        // A null projection returns every column of the inbox provider, and date DESC sorts newest
        // first.
        Cursor cur = getContentResolver().query(uriSMSURI, null, null, null, "date DESC");

        // The indexes are looked up once before the loop; getColumnIndex returns -1 for a column
        // the provider lacks.
        int bodyColumn = cur.getColumnIndex("body"),
                addressColumn = cur.getColumnIndex("address"),
                dateColumn = cur.getColumnIndex("date");

        // moveToNext starts before the first row, so an empty inbox skips the loop and the layout
        // keeps only its static content.
        while (cur.moveToNext()) {

            i = i + 1;
            // At the top of the k-th row i equals 3k-2: row 34 gives 100 and is still shown, row
            // 35 gives 103 and ends the loop, so at most 34 messages are listed.
            if (i > 100) {
                break;
            }
            // Declared final so the click listener below can capture it; each row's listener keeps
            // its own sender.
            final String address = cur.getString(addressColumn);

            TextView tvs = new TextView(this);
            tvs.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The date column holds epoch milliseconds, which Date takes directly.
            Date date = new Date(cur.getLong(dateColumn));
            // The pattern yields month/day/year, two spaces, then a 12-hour clock with an AM/PM
            // marker, using the device's default locale and time zone.
            SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy  hh:mm:ss aa");
            String formattedDate = formatter.format(date);
            // Header text is the sender address, then " > ", then the formatted time.
            tvs.setText(address + " > " + formattedDate);
            tvs.setId(i);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Replaces the WRAP_CONTENT params set above, so the header spans the full width of
            // the container.
            tvs.setLayoutParams(layoutParams);
            layout.addView(tvs);

            // Second id of the row, used by the body button.
            i=i+1;
            Button btnTag = new Button(this);
            // Tapping a body opens the reply dialog for the sender of that same row.
            btnTag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The activity is passed as the context; newmsg uses it both to build the
                    // dialog and to address the Intent.
                    newmsg(inbox.this, address);
                }
            });

            // Messages containing Sinhala letters or vowel signs are shown in the legacy font
            if (cur.getString(bodyColumn).contains("\u0db8")
                    || cur.getString(bodyColumn).contains("\u0d85")
                    || cur.getString(bodyColumn).contains("\u0d91")
                    || cur.getString(bodyColumn).contains("\u0dc3")
                    || cur.getString(bodyColumn).contains("\u0d9c")
                    || cur.getString(bodyColumn).contains("\u0dbd")
                    || cur.getString(bodyColumn).contains("\u0d9a")
                    || cur.getString(bodyColumn).contains("\u0dad")
                    || cur.getString(bodyColumn).contains("\u0db1")
                    || cur.getString(bodyColumn).contains("\u0da7")
                    || cur.getString(bodyColumn).contains("\u0db6")
                    || cur.getString(bodyColumn).contains("\u0da0")
                    || cur.getString(bodyColumn).contains("\u0da2")
                    || cur.getString(bodyColumn).contains("\u0dba")
                    || cur.getString(bodyColumn).contains("\u0dca")
                    || cur.getString(bodyColumn).contains("\u0dcf")
                    || cur.getString(bodyColumn).contains("\u0dd0")
                    || cur.getString(bodyColumn).contains("\u0dd1")
                    || cur.getString(bodyColumn).contains("\u0dd2")
                    || cur.getString(bodyColumn).contains("\u0dd3")
                    || cur.getString(bodyColumn).contains("\u0dd4")
                    || cur.getString(bodyColumn).contains("\u0dd6")
                    || cur.getString(bodyColumn).contains("\u0dd9")
                    || cur.getString(bodyColumn).contains("\u0dda")
                    || cur.getString(bodyColumn).contains("\u0ddc")
                    || cur.getString(bodyColumn).contains("\u0ddd")
                    ) {

                // Only bodies containing one of the listed code points are converted; every other
                // body is shown exactly as stored.
                // Loaded from the app assets again for every matching message.
                Typeface cFont = Typeface.createFromAsset(getAssets(), "cvv.ttf");
                btnTag.setTypeface(cFont);
                // The conversion rewrites the whole body, digits and punctuation included, so it
                // is applied only in this branch and the else branch keeps the stored text.
                btnTag.setText(unitojgd(cur.getString(bodyColumn)));
                // Enlarges the text by a quarter: getTextSize returns pixels, so a 40px size
                // becomes 40 + 10 = 50px, set with the pixel unit so it is not scaled a second
                // time.
                btnTag.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTag.getTextSize() + (btnTag.getTextSize() / 4));

            } else {

                // Without any listed code point the body keeps the default typeface and text size.
                btnTag.setText(cur.getString(bodyColumn));

            }

            btnTag.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The body button takes the middle id of its row, for example 2 for the first message.
            btnTag.setId(i);
            RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Replaces the WRAP_CONTENT params from above so the body button fills the width.
            btnTag.setLayoutParams(layoutParams1);
            layout.addView(btnTag);

            // Third id of the row, used by the spacer.
            i=i+1;
            TextView tvs1 = new TextView(this);
            tvs1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The empty text view only adds vertical space before the next message's header.
            tvs1.setText("");
            tvs1.setId(i);
            RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            tvs1.setLayoutParams(layoutParams2);
            layout.addView(tvs1);
        }

        // Closed once the loop ends; nothing after this reads the cursor.
        cur.close();
        // Dismissed once the list is built; onResume dismisses it again on every resume.
        dialog.dismiss();

    }

    /**
     * Offers a reply to address. The No button dismisses the dialog; back or a tap outside closes it
     * because it is cancelable.
     */
    protected void newmsg(final Context context, final String address) {
        // The context comes from the caller; onCreate passes the activity itself.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("Reply");
        // The address is shown exactly as the provider stored it.
        builder.setMessage("Send a New Message To " + address);
        builder.setCancelable(true);

        builder.setNegativeButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface replyDialog, int which) {
                        replyDialog.dismiss();
                    }
                });

        builder.setPositiveButton("Reply",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface replyDialog, int which) {
                        // Reply puts the sender in pno and empty strings in pnoname and msg, the
                        // same three keys onBackPressed fills with empty strings.
                        Intent intent = new Intent(context, MainActivity.class);
                        intent.putExtra("pno", address);
                        intent.putExtra("pnoname", "");
                        intent.putExtra("msg", "");
                        // Started through the outer activity rather than through the context
                        // parameter.
                        inbox.this.startActivity(intent);
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }

    // Maps Unicode Sinhala text to the character layout of the cvv.ttf font
    protected String unitojgd(String ss) {
        // Every step below is a literal replace-all String.replace on the running result, so order
        // decides the output: each step sees the text produced by all earlier ones. A null
        // argument throws NullPointerException at the first replace; an empty string comes back
        // empty.
        String s = ss;

        // Digits are converted first because many later outputs contain digits such as 0, 3, 5 and
        // 7; running this block after them would turn those codes into Latin-1 letters. A 5 in the
        // input becomes a Latin-1 letter here, while the 5 in a later output such as 0S5 stays.
        s = s.replace("1", "\u00e7");
        s = s.replace("2", "\u00e8");
        s = s.replace("3", "\u00e9");
        s = s.replace("4", "\u00ea");
        s = s.replace("5", "\u00eb");
        s = s.replace("6", "\u00ec");
        s = s.replace("7", "\u00ed");
        s = s.replace("8", "\u00ee");
        s = s.replace("9", "\u00ef");
        s = s.replace("0", "\u00e6");

        // These swaps chain, so their order matters: backslash becomes | before slash becomes
        // backslash, and slash is done before ! becomes slash. Traced, a/b! becomes a\b! and then
        // a\b/; swapping the last two steps would end with a\b\ instead.
        s = s.replace("\\", "|");
        s = s.replace("(", "<");
        s = s.replace(")", ">");
        s = s.replace("%", "\u00e1");
        s = s.replace("/", "\\");
        s = s.replace("!", "/");
        s = s.replace("=", "\u00dd");
        // Apostrophes are dropped here; later steps that emit one, such as the output 0'U#, run
        // afterwards and keep theirs.
        s = s.replace("'", "");
        s = s.replace("+", "\u00e5");
        s = s.replace(":", ":");
        s = s.replace("\u00f7", "");
        // Semicolons are remapped before hyphens and en dashes become semicolons, so a hyphen ends
        // as ; instead of being rewritten a second time.
        s = s.replace(";", "\u00dc");
        s = s.replace("-", ";");
        s = s.replace("\u2013", ";");
        // #, * and $ are converted before the Sinhala steps, whose outputs use #, * and $ as codes
        // that must survive to the end.
        s = s.replace("#", "\u00df");
        s = s.replace("*", "\u00e4");
        s = s.replace("$", "\u00e0");
        s = s.replace("&", "\u00e2");


        // Must run before the generic step further down that maps U+0DCA U+200D U+0DBB to 5, which
        // would otherwise consume the middle of this five-code-point sequence.
        s = s.replace("\u0dad\u0dca\u200d\u0dbb\u0ddb", "00d5");

        s = s.replace("\u0dc1\u0ddb", "00q");
        s = s.replace("\u0da0\u0ddb", "00c");
        s = s.replace("\u0da2\u0ddb", "00j");
        s = s.replace("\u0d9a\u0ddb", "00k");
        s = s.replace("\u0db8\u0ddb", "00m");
        s = s.replace("\u0db4\u0ddb", "00p");
        s = s.replace("\u0daf\u0ddb", "00w");
        s = s.replace("\u0dad\u0ddb", "00d;");
        s = s.replace("\u0db1\u0ddb", "00n");
        s = s.replace("\u0db0\u0ddb", "00T");
        s = s.replace("\u0dc0\u0ddb", "00y");



        // The blocks from here on handle clusters joined by U+200D that carry a trailing vowel
        // sign; they precede the generic joiner steps further down, which match parts of every one
        // of these sequences.
        s = s.replace("\u0db4\u0dca\u200d\u0dbb\u0dde", "0p5)");
        // The three-consonant cluster goes first: its tail is exactly the sequence the next step
        // matches, so swapping the two would leave the leading U+0D9A U+0DCA U+200D unconverted by
        // this rule.
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dba\u0ddd", "0-U#");
        // Outputs in this block follow the shape 0, consonant code, U, #.
        s = s.replace("\u0dc2\u0dca\u200d\u0dba\u0ddd", "0SU#");
        s = s.replace("\u0da1\u0dca\u200d\u0dba\u0ddd", "0CU#");
        s = s.replace("\u0daa\u0dca\u200d\u0dba\u0ddd", "0'U#");
        s = s.replace("\u0d9d\u0dca\u200d\u0dba\u0ddd", "0GU#");
        s = s.replace("\u0d9b\u0dca\u200d\u0dba\u0ddd", "0KU#");
        s = s.replace("\u0dc5\u0dca\u200d\u0dba\u0ddd", "0LU#");
        s = s.replace("\u0db5\u0dca\u200d\u0dba\u0ddd", "0PU#");
        s = s.replace("\u0da8\u0dca\u200d\u0dba\u0ddd", "0ZU#");
        s = s.replace("\u0dc1\u0dca\u200d\u0dba\u0ddd", "0qU#");
        s = s.replace("\u0db6\u0dca\u200d\u0dba\u0ddd", "0bU#");
        s = s.replace("\u0da0\u0dca\u200d\u0dba\u0ddd", "0cU#");
        s = s.replace("\u0da9\u0dca\u200d\u0dba\u0ddd", "0WU#");
        s = s.replace("\u0dc6\u0dca\u200d\u0dba\u0ddd", "0fU#");
        s = s.replace("\u0d9c\u0dca\u200d\u0dba\u0ddd", "0gU#");
        s = s.replace("\u0da2\u0dca\u200d\u0dba\u0ddd", "0jU#");
        s = s.replace("\u0d9a\u0dca\u200d\u0dba\u0ddd", "0kU#");
        s = s.replace("\u0dbd\u0dca\u200d\u0dba\u0ddd", "0lU#");
        s = s.replace("\u0db8\u0dca\u200d\u0dba\u0ddd", "0mU#");
        s = s.replace("\u0db1\u0dca\u200d\u0dba\u0ddd", "0nU#");
        s = s.replace("\u0db4\u0dca\u200d\u0dba\u0ddd", "0pU#");
        s = s.replace("\u0daf\u0dca\u200d\u0dba\u0ddd", "0wU#");
        s = s.replace("\u0dc3\u0dca\u200d\u0dba\u0ddd", "0sU#");
        s = s.replace("\u0da7\u0dca\u200d\u0dba\u0ddd", "0tU#");
        s = s.replace("\u0dc0\u0dca\u200d\u0dba\u0ddd", "0yU#");
        s = s.replace("\u0dad\u0dca\u200d\u0dba\u0ddd", "0dU#");
        s = s.replace("\u0db7\u0dca\u200d\u0dba\u0ddd", "0BU#");
        s = s.replace("\u0db0\u0dca\u200d\u0dba\u0ddd", "0TU#");
        s = s.replace("\u0dae\u0dca\u200d\u0dba\u0ddd", "0DU#");


        // Same scheme with a different trailing sign: outputs end in U3 instead of U#, and the
        // three-consonant cluster again precedes its tail.
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dba\u0ddc", "0-U3");
        s = s.replace("\u0dc2\u0dca\u200d\u0dba\u0ddc", "0SU3");
        s = s.replace("\u0dc1\u0dca\u200d\u0dba\u0ddc", "0qU3");
        s = s.replace("\u0d9b\u0dca\u200d\u0dba\u0ddc", "0KU3");
        s = s.replace("\u0db6\u0dca\u200d\u0dba\u0ddc", "0bU3");
        s = s.replace("\u0dc0\u0dca\u200d\u0dba\u0ddc", "0yU3");
        s = s.replace("\u0da9\u0dca\u200d\u0dba\u0ddc", "0WU3");
        s = s.replace("\u0dc6\u0dca\u200d\u0dba\u0ddc", "0fU3");
        s = s.replace("\u0d9c\u0dca\u200d\u0dba\u0ddc", "0gU3");
        s = s.replace("\u0da2\u0dca\u200d\u0dba\u0ddc", "0jU3");
        s = s.replace("\u0d9a\u0dca\u200d\u0dba\u0ddc", "0kU3");
        s = s.replace("\u0db8\u0dca\u200d\u0dba\u0ddc", "0mU3");
        s = s.replace("\u0db4\u0dca\u200d\u0dba\u0ddc", "0pU3");
        s = s.replace("\u0daf\u0dca\u200d\u0dba\u0ddc", "0wU3");
        s = s.replace("\u0dc3\u0dca\u200d\u0dba\u0ddc", "0sU3");
        s = s.replace("\u0da7\u0dca\u200d\u0dba\u0ddc", "0tU3");
        s = s.replace("\u0dc0\u0dca\u200d\u0dba\u0ddc", "0yU3");
        s = s.replace("\u0dad\u0dca\u200d\u0dba\u0ddc", "0dU3");
        s = s.replace("\u0db7\u0dca\u200d\u0dba\u0ddc", "0BU3");
        s = s.replace("\u0db0\u0dca\u200d\u0dba\u0ddc", "0TU3");
        s = s.replace("\u0dae\u0dca\u200d\u0dba\u0ddc", "0DU3");

        // Outputs in this block are 0, consonant code, U, with no trailing code.
        s = s.replace("\u0dc2\u0dca\u200d\u0dba\u0dd9", "0SU");
        s = s.replace("\u0da1\u0dca\u200d\u0dba\u0dd9", "0CU");
        s = s.replace("\u0dc5\u0dca\u200d\u0dba\u0dd9", "0LU");
        s = s.replace("\u0dab\u0dca\u200d\u0dba\u0dd9", "0NU");
        s = s.replace("\u0da0\u0dca\u200d\u0dba\u0dd9", "0cU");
        s = s.replace("\u0dbd\u0dca\u200d\u0dba\u0dd9", "0lU");
        s = s.replace("\u0db1\u0dca\u200d\u0dba\u0dd9", "0nU");
        s = s.replace("\u0dc1\u0dca\u200d\u0dba\u0dd9", "0qU");
        s = s.replace("\u0d9b\u0dca\u200d\u0dba\u0dd9", "0KU");
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u0dba\u0dd9", "-`0u");
        s = s.replace("\u0db6\u0dca\u200d\u0dba\u0dd9", "0bU");
        s = s.replace("\u0da9\u0dca\u200d\u0dba\u0dd9", "0WU");
        s = s.replace("\u0dc6\u0dca\u200d\u0dba\u0dd9", "0fU");
        s = s.replace("\u0d9c\u0dca\u200d\u0dba\u0dd9", "0gU");
        s = s.replace("\u0da2\u0dca\u200d\u0dba\u0dd9", "0jU");
        s = s.replace("\u0d9a\u0dca\u200d\u0dba\u0dd9", "0kU");
        s = s.replace("\u0db8\u0dca\u200d\u0dba\u0dd9", "0mU");
        s = s.replace("\u0db4\u0dca\u200d\u0dba\u0dd9", "0pU");
        s = s.replace("\u0daf\u0dca\u200d\u0dba\u0dd9", "0wU");
        s = s.replace("\u0dc3\u0dca\u200d\u0dba\u0dd9", "0sU");
        s = s.replace("\u0da7\u0dca\u200d\u0dba\u0dd9", "0tU");
        s = s.replace("\u0dc0\u0dca\u200d\u0dba\u0dd9", "0yU");
        s = s.replace("\u0dad\u0dca\u200d\u0dba\u0dd9", "0dU");
        s = s.replace("\u0db7\u0dca\u200d\u0dba\u0dd9", "0BU");
        s = s.replace("\u0db0\u0dca\u200d\u0dba\u0dd9", "0TU");
        s = s.replace("\u0dae\u0dca\u200d\u0dba\u0dd9", "0DU");


        // Clusters whose second member is U+0DBB; their outputs carry 5 where the U+0DBA blocks
        // above carried U, for example 0S5# against 0SU#.
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2\u0dca\u200d\u0dbb\u0ddd", "0-5#");
        s = s.replace("\u0dc2\u0dca\u200d\u0dbb\u0ddd", "0S5#");
        s = s.replace("\u0d9d\u0dca\u200d\u0dbb\u0ddd", "0G5#");
        s = s.replace("\u0dc1\u0dca\u200d\u0dbb\u0ddd", "0q5#");
        s = s.replace("\u0db6\u0dca\u200d\u0dbb\u0ddd", "0b5#");
        s = s.replace("\u0da9\u0dca\u200d\u0dbb\u0ddd", "0W5#");
        s = s.replace("\u0dc6\u0dca\u200d\u0dbb\u0ddd", "0f5#");
        s = s.replace("\u0d9c\u0dca\u200d\u0dbb\u0ddd", "0g5#");
        s = s.replace("\u0d9a\u0dca\u200d\u0dbb\u0ddd", "0k5#");
        s = s.replace("\u0db4\u0dca\u200d\u0dbb\u0ddd", "0p5#");
        s = s.replace("\u0daf\u0dca\u200d\u0dbb\u0ddd", "0Y5#");
        s = s.replace("\u0dc3\u0dca\u200d\u0dbb\u0ddd", "0s5#");
        s = s.replace("\u0da7\u0dca\u200d\u0dbb\u0ddd", "0t5#");
        s = s.replace("\u0dad\u0dca\u200d\u0dbb\u0ddd", "0d5#");


        s = s.replace("\u0dc1\u0dca\u200d\u0dbb\u0ddc", "0q53");
        s = s.replace("\u0da9\u0dca\u200d\u0dbb\u0ddc", "0W53");
        s = s.replace("\u0dc6\u0dca\u200d\u0dbb\u0ddc", "0f53");
        s = s.replace("\u0d9c\u0dca\u200d\u0dbb\u0ddc", "0g53");
        s = s.replace("\u0d9a\u0dca\u200d\u0dbb\u0ddc", "0k53");
        s = s.replace("\u0db4\u0dca\u200d\u0dbb\u0ddc", "0p53");
        s = s.replace("\u0daf\u0dca\u200d\u0dbb\u0ddc", "0Y53");
        s = s.replace("\u0dc3\u0dca\u200d\u0dbb\u0ddc", "0s53");
        s = s.replace("\u0da7\u0dca\u200d\u0dbb\u0ddc", "0t53");
        s = s.replace("\u0dad\u0dca\u200d\u0dbb\u0ddc", "0d53");


        // The trailing code in this block depends on the consonant, for example 0b75 against 0k`5.
        s = s.replace("\u0dc1\u0dca\u200d\u0dbb\u0dda", "0q5`");
        s = s.replace("\u0db6\u0dca\u200d\u0dbb\u0dda", "0b75");
        s = s.replace("\u0da9\u0dca\u200d\u0dbb\u0dda", "0W75");
        s = s.replace("\u0dc6\u0dca\u200d\u0dbb\u0dda", "0f`5");
        s = s.replace("\u0d9c\u0dca\u200d\u0dbb\u0dda", "0g`5");
        s = s.replace("\u0d9a\u0dca\u200d\u0dbb\u0dda", "0k`5");
        s = s.replace("\u0db4\u0dca\u200d\u0dbb\u0dda", "0p`5");
        s = s.replace("\u0daf\u0dca\u200d\u0dbb\u0dda", "0Y`5");
        s = s.replace("\u0dc3\u0dca\u200d\u0dbb\u0dda", "0s`5");
        s = s.replace("\u0dad\u0dca\u200d\u0dbb\u0dda", "0d`5");
        s = s.replace("\u0db0\u0dca\u200d\u0dbb\u0dda", "0T75");


        s = s.replace("\u0dc2\u0dca\u200d\u0dbb\u0dd9", "0S5");
        s = s.replace("\u0dc1\u0dca\u200d\u0dbb\u0dd9", "0q5");
        s = s.replace("\u0db6\u0dca\u200d\u0dbb\u0dd9", "0b5");
        s = s.replace("\u0dc6\u0dca\u200d\u0dbb\u0dd9", "0f5");
        s = s.replace("\u0d9c\u0dca\u200d\u0dbb\u0dd9", "0g5");
        s = s.replace("\u0d9a\u0dca\u200d\u0dbb\u0dd9", "0k5");
        s = s.replace("\u0db4\u0dca\u200d\u0dbb\u0dd9", "0p5");
        s = s.replace("\u0daf\u0dca\u200d\u0dbb\u0dd9", "0Y5");
        s = s.replace("\u0dc3\u0dca\u200d\u0dbb\u0dd9", "0s5");
        s = s.replace("\u0dad\u0dca\u200d\u0dbb\u0dd9", "0d5");
        s = s.replace("\u0db7\u0dca\u200d\u0dbb\u0dd9", "0B5");
        s = s.replace("\u0db0\u0dca\u200d\u0dbb\u0dd9", "0T5");


        // After all vowel-bearing clusters, the leftover joiner forms are converted: U+0DCA U+200D
        // U+0DBA becomes U and U+0DCA U+200D U+0DBB becomes 5. The two specific sequences run
        // first because each contains one of these generic ones.
        s = s.replace("\u0daf\u0dca\u200d\u0dbb", "Y5");
        s = s.replace("\u0dbb\u0dca\u200d\u0dba", "uI");
        s = s.replace("\u0dca\u200d\u0dba", "U");
        s = s.replace("\u0dca\u200d\u0dbb", "5");


        // Consonant plus U+0DDE pairs; they run after the cluster step ending in U+0DBB U+0DDE,
        // whose tail the U+0DBB pair here would otherwise take.
        s = s.replace("\u0dc2\u0dde", "0S)");
        s = s.replace("\u0da1\u0dde", "0C)");
        s = s.replace("\u0dc1\u0dde", "0q)");
        s = s.replace("\u0db6\u0dde", "0b)");
        s = s.replace("\u0da0\u0dde", "0c)");
        s = s.replace("\u0da9\u0dde", "0W)");
        s = s.replace("\u0dc6\u0dde", "0f)");
        s = s.replace("\u0d9c\u0dde", "0g)");
        s = s.replace("\u0da2\u0dde", "0j)");
        s = s.replace("\u0d9a\u0dde", "0k)");
        s = s.replace("\u0dbd\u0dde", "0l)");
        s = s.replace("\u0db8\u0dde", "0m)");
        s = s.replace("\u0db1\u0dde", "0n)");
        s = s.replace("\u0db4\u0dde", "0p)");
        s = s.replace("\u0daf\u0dde", "0w)");
        s = s.replace("\u0dbb\u0dde", "0r)");
        s = s.replace("\u0dc3\u0dde", "0s)");
        s = s.replace("\u0da7\u0dde", "0t)");
        s = s.replace("\u0dad\u0dde", "0d)");
        s = s.replace("\u0db7\u0dde", "0B)");
        s = s.replace("\u0da4\u0dde", "0=)");


        // The pair blocks for U+0DDD, U+0DDC, U+0DDA and U+0DD9 each open with the cluster ending
        // in U+0DC2, so the plain U+0DC2 pair on the next line cannot take its tail.
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2\u0ddd", "0-#");
        s = s.replace("\u0dc2\u0ddd", "0S#");
        s = s.replace("\u0db9\u0ddd", "0F#");
        s = s.replace("\u0da1\u0ddd", "0C#");
        s = s.replace("\u0daa\u0ddd", "0'#");
        s = s.replace("\u0d9d\u0ddd", "0G#");
        s = s.replace("\u0d9b\u0ddd", "0K#");
        s = s.replace("\u0dc5\u0ddd", "0L#");
        s = s.replace("\u0d9f\u0ddd", "0J#");
        s = s.replace("\u0dab\u0ddd", "0N#");
        s = s.replace("\u0db5\u0ddd", "0P#");
        s = s.replace("\u0da8\u0ddd", "0Z#");
        s = s.replace("\u0dac\u0ddd", "0[#");
        s = s.replace("\u0dc1\u0ddd", "0q#");
        s = s.replace("\u0da5\u0ddd", "0z#");
        s = s.replace("\u0db3\u0ddd", "0H#");
        s = s.replace("\u0db6\u0ddd", "0b#");
        s = s.replace("\u0da0\u0ddd", "0c#");
        s = s.replace("\u0da9\u0ddd", "0W#");
        s = s.replace("\u0dc6\u0ddd", "0f#");
        s = s.replace("\u0d9c\u0ddd", "0g#");
        s = s.replace("\u0dc4\u0ddd", "0h#");
        s = s.replace("\u0da2\u0ddd", "0j#");
        s = s.replace("\u0d9a\u0ddd", "0k#");
        s = s.replace("\u0dbd\u0ddd", "0l#");
        s = s.replace("\u0db8\u0ddd", "0m#");
        s = s.replace("\u0db1\u0ddd", "0n#");
        s = s.replace("\u0db4\u0ddd", "0p#");
        s = s.replace("\u0daf\u0ddd", "0w#");
        s = s.replace("\u0dbb\u0ddd", "0r#");
        s = s.replace("\u0dc3\u0ddd", "0s#");
        s = s.replace("\u0da7\u0ddd", "0t#");
        s = s.replace("\u0dc0\u0ddd", "0y#");
        s = s.replace("\u0dad\u0ddd", "0d#");
        s = s.replace("\u0db7\u0ddd", "0B#");
        s = s.replace("\u0dba\u0ddd", "0u#");
        s = s.replace("\u0da4\u0ddd", "0=#");
        s = s.replace("\u0db0\u0ddd", "0T#");
        s = s.replace("\u0dae\u0ddd", "0D#");

        // Same layout as the block above with U+0DDC, whose outputs end in 3 instead of #.
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2\u0ddc", "0-3");
        s = s.replace("\u0dc2\u0ddc", "0S3");
        s = s.replace("\u0db9\u0ddc", "0F3");
        s = s.replace("\u0da1\u0ddc", "0C3");
        s = s.replace("\u0daa\u0ddc", "0'3");
        s = s.replace("\u0d9d\u0ddc", "0G3");
        s = s.replace("\u0d9b\u0ddc", "0K3");
        s = s.replace("\u0dc5\u0ddc", "0L3");
        s = s.replace("\u0d9f\u0ddc", "0J3");
        s = s.replace("\u0dab\u0ddc", "0N3");
        s = s.replace("\u0db5\u0ddc", "0P3");
        s = s.replace("\u0da8\u0ddc", "0Z3");
        s = s.replace("\u0dac\u0ddc", "0[3");
        s = s.replace("\u0dc1\u0ddc", "0q3");
        s = s.replace("\u0da5\u0ddc", "0z3");
        s = s.replace("\u0db3\u0ddc", "0H3");
        s = s.replace("\u0db6\u0ddc", "0b3");
        s = s.replace("\u0da0\u0ddc", "0c3");
        s = s.replace("\u0da9\u0ddc", "0W3");
        s = s.replace("\u0dc6\u0ddc", "0f3");
        s = s.replace("\u0d9c\u0ddc", "0g3");
        s = s.replace("\u0dc4\u0ddc", "0h3");
        s = s.replace("\u0da2\u0ddc", "0j3");
        s = s.replace("\u0d9a\u0ddc", "0k3");
        s = s.replace("\u0dbd\u0ddc", "0l3");
        s = s.replace("\u0db8\u0ddc", "0m3");
        s = s.replace("\u0db1\u0ddc", "0n3");
        s = s.replace("\u0db4\u0ddc", "0p3");
        s = s.replace("\u0daf\u0ddc", "0w3");
        s = s.replace("\u0dbb\u0ddc", "0r3");
        s = s.replace("\u0dc3\u0ddc", "0s3");
        s = s.replace("\u0da7\u0ddc", "0t3");
        s = s.replace("\u0dc0\u0ddc", "0y3");
        s = s.replace("\u0dad\u0ddc", "0d3");
        s = s.replace("\u0db7\u0ddc", "0B3");
        s = s.replace("\u0dba\u0ddc", "0u3");
        s = s.replace("\u0da4\u0ddc", "0=3");
        s = s.replace("\u0db0\u0ddc", "0T3");
        s = s.replace("\u0dae\u0ddc", "0D3");

        // Same layout for U+0DDA; the trailing code is `, 7 or ~ depending on the consonant.
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2\u0dda", "0-`");
        s = s.replace("\u0dc2\u0dda", "0S`");
        s = s.replace("\u0db9\u0dda", "0F7");
        s = s.replace("\u0da1\u0dda", "0C~");
        s = s.replace("\u0daa\u0dda", "0'`");
        s = s.replace("\u0d9d\u0dda", "0G`");
        s = s.replace("\u0d9b\u0dda", "0K7");
        s = s.replace("\u0dc5\u0dda", "0L`");
        s = s.replace("\u0d9f\u0dda", "0J`");
        s = s.replace("\u0dab\u0dda", "0N`");
        s = s.replace("\u0db5\u0dda", "0P`");
        s = s.replace("\u0da8\u0dda", "0Z`");
        s = s.replace("\u0dac\u0dda", "0[7");
        s = s.replace("\u0dc1\u0dda", "0q`");
        s = s.replace("\u0da5\u0dda", "0z`");
        s = s.replace("\u0db3\u0dda", "0H`");
        s = s.replace("\u0db6\u0dda", "0b7");
        s = s.replace("\u0da0\u0dda", "0c7");
        s = s.replace("\u0da9\u0dda", "0W7");
        s = s.replace("\u0dc6\u0dda", "0f`");
        s = s.replace("\u0d9c\u0dda", "0g`");
        s = s.replace("\u0dc4\u0dda", "0h`");
        s = s.replace("\u0db4\u0dda", "0p`");
        s = s.replace("\u0d9a\u0dda", "0k`");
        s = s.replace("\u0dbd\u0dda", "0l`");
        s = s.replace("\u0db8\u0dda", "0m7");
        s = s.replace("\u0db1\u0dda", "0n`");
        s = s.replace("\u0da2\u0dda", "0j~");
        s = s.replace("\u0daf\u0dda", "0w`");
        s = s.replace("\u0dbb\u0dda", "0r~");
        s = s.replace("\u0dc3\u0dda", "0s`");
        s = s.replace("\u0da7\u0dda", "0t7");
        s = s.replace("\u0dc0\u0dda", "0y7");
        s = s.replace("\u0dad\u0dda", "0d`");
        s = s.replace("\u0db7\u0dda", "0B`");
        s = s.replace("\u0dba\u0dda", "0u`");
        s = s.replace("\u0da4\u0dda", "0=`");
        s = s.replace("\u0db0\u0dda", "0T7");
        s = s.replace("\u0dae\u0dda", "0D`");

        // Same layout for U+0DD9; outputs are just 0 followed by the consonant code.
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2\u0dd9", "0-");
        s = s.replace("\u0dc2\u0dd9", "0S");
        s = s.replace("\u0db9\u0dd9", "0F");
        s = s.replace("\u0d93", "0A");
        s = s.replace("\u0da1\u0dd9", "0C");
        s = s.replace("\u0daa\u0dd9", "0'");
        s = s.replace("\u0d9d\u0dd9", "0G");
        s = s.replace("\u0d9b\u0dd9", "0K");
        s = s.replace("\u0dc5\u0dd9", "0L");
        s = s.replace("\u0d9f\u0dd9", "0J");
        s = s.replace("\u0dab\u0dd9", "0N");
        s = s.replace("\u0db5\u0dd9", "0P");
        s = s.replace("\u0da8\u0dd9", "0Z");
        s = s.replace("\u0dac\u0dd9", "0[");
        s = s.replace("\u0dc1\u0dd9", "0q");
        s = s.replace("\u0da5\u0dd9", "0z");
        s = s.replace("\u0db3\u0dd9", "0H");
        s = s.replace("\u0db6\u0dd9", "0b");
        s = s.replace("\u0da0\u0dd9", "0c");
        s = s.replace("\u0da9\u0dd9", "0W");
        s = s.replace("\u0dc6\u0dd9", "0f");
        s = s.replace("\u0d9c\u0dd9", "0g");
        s = s.replace("\u0dc4\u0dd9", "0h");
        s = s.replace("\u0da2\u0dd9", "0j");
        s = s.replace("\u0d9a\u0dd9", "0k");
        s = s.replace("\u0dbd\u0dd9", "0l");
        s = s.replace("\u0db8\u0dd9", "0m");
        s = s.replace("\u0db1\u0dd9", "0n");
        s = s.replace("\u0db4\u0dd9", "0p");
        s = s.replace("\u0daf\u0dd9", "0w");
        s = s.replace("\u0dbb\u0dd9", "0r");
        s = s.replace("\u0dc3\u0dd9", "0s");
        s = s.replace("\u0da7\u0dd9", "0t");
        s = s.replace("\u0dc0\u0dd9", "0y");
        s = s.replace("\u0dad\u0dd9", "0d");
        s = s.replace("\u0db7\u0dd9", "0B");
        s = s.replace("\u0dba\u0dd9", "0u");
        s = s.replace("\u0da4\u0dd9", "0=");
        s = s.replace("\u0db0\u0dd9", "0T");
        s = s.replace("\u0dae\u0dd9", "0D");

        // Consonant plus U+0DD4 or U+0DD6 pairs for a few consonants, done before the
        // single-character steps convert the consonant alone.
        s = s.replace("\u0dad\u0dd4", "d6");
        s = s.replace("\u0d9c\u0dd4", "g6");
        s = s.replace("\u0d9a\u0dd4", "k6");

        s = s.replace("\u0dad\u0dd6", "d^");
        s = s.replace("\u0d9c\u0dd6", "g^");
        s = s.replace("\u0d9a\u0dd6", "k^");

        s = s.replace("\u0dbb\u0dd4", "r4");
        s = s.replace("\u0dbb\u0dd6", "r$");

        // Standalone code points mapped to their own codes, mostly two characters, for example
        // U+0D86 to a3.
        s = s.replace("\u0d86", "a3");
        s = s.replace("\u0d87", "a4");
        s = s.replace("\u0d88", "a$");
        s = s.replace("\u0d8c", "Y)");
        s = s.replace("\u0d96", "o)");
        s = s.replace("\u0d92", "A`");
        s = s.replace("\u0d95", "O");

        // These consonant plus sign pairs run before the lone vowel-sign steps at the end, which
        // would otherwise convert the sign separately from its consonant.
        s = s.replace("\u0db3\u0dd2", "H2");
        s = s.replace("\u0db3\u0dd3", "H@");
        s = s.replace("\u0daf\u0dd6", "Y!");
        s = s.replace("\u0daf\u0dd3", "w@");
        s = s.replace("\u0dbd\u0dd6", "l!");
        s = s.replace("\u0db3\u0dd6", "]");
        // This joined form contains the pair replaced on the next line, so it has to go first.
        s = s.replace("\u0dbb\u0dca\u200d\u0dab", "NI");
        s = s.replace("\u0dbb\u0dca", "r~");
        s = s.replace("\u0da8\u0dd2", "Z2");
        s = s.replace("\u0da8\u0dd3", "Z@");
        s = s.replace("\u0da1\u0dd3", "C@");
        s = s.replace("\u0d9b\u0dca", "K7");
        s = s.replace("\u0d9b\u0dd2", "K2");
        s = s.replace("\u0dbd\u0dd4", "l1");
        s = s.replace("\u0d9b\u0dd3", "K@");
        s = s.replace("\u0daf\u0dd2", "w2");
        s = s.replace("\u0da0\u0dca", "c7");
        s = s.replace("\u0da2\u0dca", "j~");
        s = s.replace("\u0dbb\u0dd3", "r@");
        s = s.replace("\u0daa\u0dd3", "'@");
        s = s.replace("\u0daa\u0dd3", "'@");
        s = s.replace("\u0da0\u0dd2", "c2");
        s = s.replace("\u0dae\u0dd3", "D@");
        s = s.replace("\u0dae\u0dd3", "D@");
        s = s.replace("\u0da2\u0dd3", "j@");
        s = s.replace("\u0da0\u0dd3", "c@");
        s = s.replace("\u0d9e\u0dca", "W7");
        s = s.replace("\u0db5\u0dd3", "P@");
        s = s.replace("\u0da7\u0dca", "t7");
        s = s.replace("\u0db5\u0dd2", "P2");
        s = s.replace("\u0dbb\u0dd2", "r2");
        s = s.replace("\u0da7\u0dd3", "t@");
        s = s.replace("\u0da7\u0dd2", "t2");
        s = s.replace("\u0da9\u0dca", "W7");
        s = s.replace("\u0da9\u0dd3", "W@");
        s = s.replace("\u0da9\u0dd2", "W2");
        s = s.replace("\u0dac\u0dca", "[7");
        s = s.replace("\u0dac", "[");
        s = s.replace("\u0dac\u0dd2", "[2");
        s = s.replace("\u0db0\u0dca", "T7");
        s = s.replace("\u0dac\u0dd3", "[@");
        s = s.replace("\u0db0\u0dd2", "T2");
        s = s.replace("\u0db0\u0dd3", "T@");
        s = s.replace("\u0db6\u0dd2", "b2");
        s = s.replace("\u0db6\u0dca", "b7");
        s = s.replace("\u0db6\u0dd3", "b@");
        s = s.replace("\u0db8\u0dca", "m7");
        s = s.replace("\u0da2\u0dd2", "j2");
        s = s.replace("\u0db8\u0dd2", "m2");
        s = s.replace("\u0db9\u0dca", "F7");
        s = s.replace("\u0db8\u0dd3", "m@");
        s = s.replace("\u0db9\u0dd2", "F2");
        s = s.replace("\u0dc0\u0dca", "y7");
        s = s.replace("\u0db9\u0dd3", "F@");
        s = s.replace("\u0db3\u0dd4", "]");
        s = s.replace("\u0dc0\u0dd3", "y@");
        s = s.replace("\u0dc0\u0dd2", "y2");
        s = s.replace("\u0d9e\u0dca", "W7");
        s = s.replace("\u0d9e\u0dd3", "W@");
        s = s.replace("\u0da1\u0dd2", "C2");
        s = s.replace("\u0da1\u0dca", "C~");
        // Emits U+221A, the only code this method writes outside ASCII and Latin-1.
        s = s.replace("\u0daf\u0dd4", "\u221a");
        s = s.replace("\u0da2\u0dca", "j~");
        s = s.replace("\u0dab\u0dd3", "N@");
        s = s.replace("\u0da2\u0dd3", "j@");
        s = s.replace("\u0da1\u0dd2", "j2");
        s = s.replace("\u0da9\u0dd2", "W2");
        s = s.replace("\u0da4\u0dd4", "_1");

        // Single consonants and independent vowels follow; the cluster goes first because it
        // contains two of the characters mapped singly below.
        s = s.replace("\u0d9a\u0dca\u200d\u0dc2", "-");
        s = s.replace("\u0d9c", "g");
        s = s.replace("\u0dc5\u0dd4", "X");
        s = s.replace("\u0dc2", "S");
        s = s.replace("\u0d82", "8");
        s = s.replace("\u0d83", "*");
        s = s.replace("\u0db9", "F");
        s = s.replace("\u0da1", "C");
        s = s.replace("\u0daa", "'");
        s = s.replace("\u0d9d", "G");
        s = s.replace("\u0d8a", "E");
        s = s.replace("\u0da3", "j");
        s = s.replace("\u0d9b", "K");
        s = s.replace("\u0dc5", "L");
        s = s.replace("\u0d9f", "J");
        s = s.replace("\u0dab", "N");
        s = s.replace("\u0db5", "P");
        s = s.replace("\u0da8", "Z");
        s = s.replace("\u0d83", "*");
        s = s.replace("\u0dc6", "f");
        s = s.replace("\u0dbd", "l");
        s = s.replace("\u0dbb\u0dd0", "Q");
        s = s.replace("\u0dae", "D");
        s = s.replace("\u0dad", "d");
        s = s.replace("\u0dc5", "L");
        s = s.replace("\u0d9d", "G");
        s = s.replace("\u0dbb\u0dd1", "x");
        s = s.replace("\u0d8a", "E");
        // A few steps here match a consonant followed by U+200D and drop the joiner along with it.
        s = s.replace("\u0d9a\u200d", "k");
        s = s.replace("\u200d\u0dd8", "i");
        s = s.replace("\u0dd1", "$");
        s = s.replace("\u0dad\u200d", "d");
        s = s.replace("\u0da8", "Z");
        s = s.replace("\u0dca\u200d\u0dba", "U");
        s = s.replace("\u0dc2", "S");
        s = s.replace("\u0db1\u200d", "n");
        s = s.replace("\u0dab", "N");
        s = s.replace("\u0d9b", "K");
        s = s.replace("\u0db5", "P");
        s = s.replace("\u0db7", "B");
        s = s.replace("\u0db0", "T");
        s = s.replace("\u0da1", "C");
        s = s.replace("\u0d8d", "R");
        s = s.replace("\u0d94", "o");
        s = s.replace("\u0db9", "F");
        s = s.replace("\u0daa", "'");
        s = s.replace("\u0d8b", "Y");
        s = s.replace("\u0dc1", "q");
        s = s.replace("\u0da4", "=");
        s = s.replace("\u0d89", "e");
        s = s.replace("\u0da2", "j");
        s = s.replace("\u0da7", "t");
        s = s.replace("\u0dba", "u");
        s = s.replace("\u0dc3", "s");
        s = s.replace("\u0dc0", "y");
        s = s.replace("\u0db1", "n");
        s = s.replace("\u0d9a", "k");
        s = s.replace("\u0db4", "p");
        s = s.replace("\u0db6", "b");
        s = s.replace("\u0daf", "w");
        s = s.replace("\u0da0", "c");
        s = s.replace("\u0dbb", "r");
        s = s.replace("\u0d91", "A");
        s = s.replace("\u0db8", "m");
        s = s.replace("\u0da9", "W");
        s = s.replace("\u0d85", "a");
        s = s.replace("\u0dc4", "h");
        s = s.replace("\u0da5", "z");
        s = s.replace("\u0db3", "H");

        // Lone vowel signs run last, after every consonant pair has taken its sign, so only signs
        // left unpaired reach these steps; U+0DCA becomes a backtick.
        s = s.replace("\u0dd0", "4");
        s = s.replace("\u0dd1", "$");
        // U+0DD9 becomes 0 here; the digit block already ran at the start, so this 0 is not
        // converted again.
        s = s.replace("\u0dd9", "0");
        s = s.replace("\u0dd4", "1");
        s = s.replace("\u0dd2", "2");
        s = s.replace("\u0dd6", "!");
        s = s.replace("\u0dd3", "@");
        s = s.replace("\u0dd8", "i");
        s = s.replace("\u0df2", "ii");
        s = s.replace("\u0ddf", ")");
        s = s.replace("\u0dcf", "3");
        s = s.replace("\u0dca", "`");

        // Code points from the U+FFxx range are removed or mapped; U+FFFD, the Unicode replacement
        // character, is dropped.
        s = s.replace("\uffe6", "_");
        s = s.replace("\ufffd", "");
        s = s.replace("\uffeb", "");
        s = s.replace("\uffe9", "");
        s = s.replace("\uffd4", "");
        s = s.replace("\uffd3", "?");
        s = s.replace("\uffd2", "/");
        s = s.replace("\uffcf", "");
        s = s.replace("\uffce", "");
        s = s.replace("\uffcd", "");
        s = s.replace("\uffcc", "q5@");
        s = s.replace("\uffca", "");
        s = s.replace("\uffb6", "");
        s = s.replace("\uffd5", "");

        // Characters no step matches, such as Latin letters in the input, pass through unchanged.
        return s;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on every later return to this activity, so the progress dialog
        // is dismissed in both cases.
        dialog.dismiss();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key starts MainActivity with empty pno,
        // pnoname and msg extras instead of finishing this activity.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("pno", "");
        intent.putExtra("pnoname", "");
        intent.putExtra("msg", "");
        startActivity(intent);
    }

}
