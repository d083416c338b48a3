/*
 * Robolectric tests of the inbox and sentbox list screens against a RowsProvider registered under
 * authority "sms". Every test runs with the default time zone set to UTC, so the formatted times
 * in the list come out the same on any machine, and the zone is put back afterwards. The helpers
 * text, assertConvertedInCvv and assertQuarterLarger are static so SentboxTest and IncomingSmsTest
 * reuse them.
 */
package send.sinhala.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class InboxTest {
    /**
     * Captured when the instance is built, before phoneInbox changes it. JUnit makes a new
     * instance for each test, so every test restores the zone it started with.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private RowsProvider sms;

    @Before
    public void phoneInbox() {
        // The expected header strings below are the UTC renderings of the rows' millisecond
        // timestamps. Under another zone the hour would differ.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Columns are in the same order as the Object arrays passed to addRow.
        sms = RowsProvider.register("sms", "body", "read", "address", "date");
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Throws ClassCastException if the child at index is not a TextView.
     */
    static String text(LinearLayout list, int index) {
        return ((TextView) list.getChildAt(index)).getText().toString();
    }

    /**
     * Sinhala is drawn in cvv.ttf, code for code: අ, ම් and ම become a, m7 and m, ා becomes 3, and
     * the digit 2 becomes è.
     */
    static void assertConvertedInCvv(TextView body) {
        assertEquals("am7m3 \u00e8", body.getText().toString());
        // The converted body is shown as set, with no transformation method applied on top.
        assertNull(body.getTransformationMethod());
        // The typeface must be loaded from a font whose path ends in cvv.ttf.
        assertTrue(shadowOf(body.getTypeface()).getFontDescription().getFamilyName().endsWith("cvv.ttf"));
    }

    /** A converted body is drawn a quarter larger than a plain one, at any screen density. */
    static void assertQuarterLarger(TextView converted, TextView plain) {
        // Sizes are compared in pixels. The 0.01 tolerance absorbs float rounding, so the quarter
        // holds at the xhdpi density the callers use.
        assertEquals(plain.getTextSize() * 1.25f, converted.getTextSize(), 0.01f);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void listsNewestFirstConvertsSinhalaAndRepliesToSender() {
        // RowsProvider ignores the sort order, so rows are added newest first, as a real "date
        // DESC" query would return them.
        sms.rows.addRow(new Object[] {MainActivityTest.SINHALA + " 2", 0, "0771234567", 1797444300000L});
        sms.rows.addRow(new Object[] {"See you at 5", 1, "+94112345678", 1797402605000L});
        inbox activity = Robolectric.buildActivity(inbox.class).setup().get();

        assertEquals("content://sms/inbox", sms.queried.toString());
        assertEquals("date DESC", sms.sortOrder);
        LinearLayout list = activity.findViewById(R.id.ib);
        // Each message gives three children: header, body and an empty spacer. Two messages give
        // 6.
        assertEquals(6, list.getChildCount());
        assertEquals("0771234567 > 12/16/2026  06:05:00 PM", text(list, 0));
        assertConvertedInCvv((TextView) list.getChildAt(1));
        assertEquals("", text(list, 2));
        assertEquals("+94112345678 > 12/16/2026  06:30:05 AM", text(list, 3));
        assertEquals("See you at 5", text(list, 4));
        assertQuarterLarger((TextView) list.getChildAt(1), (TextView) list.getChildAt(4));

        // Clicking the body of the second message opens the reply dialog for its sender.
        list.getChildAt(4).performClick();
        AlertDialog reply = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Send a New Message To +94112345678", shadowOf(reply).getMessage().toString());
        reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog button's listener is delivered through the main looper, so the looper is
        // idled before reading the started intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("+94112345678", intent.getStringExtra("pno"));

        activity.findViewById(R.id.button1).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inboxAndSentBoxShowAtMost34Messages() {
        // Row n has timestamp base minus n, so message 1 is the newest, and the rows are already
        // in "date DESC" order.
        for (int n = 1; n <= 35; n++) {
            sms.rows.addRow(new Object[] {"message " + n, 1, "077000" + n, 1797444300000L - n});
        }
        LinearLayout inboxList = Robolectric.buildActivity(inbox.class).setup().get().findViewById(R.id.ib);
        // 102 is 34 messages × 3 children, so the 35th row is never shown.
        assertEquals(102, inboxList.getChildCount());
        // Child 100 is the body of the 34th message: 33 × 3 + 1.
        assertEquals("message 34", text(inboxList, 100));

        // Both screens receive the same MatrixCursor, which inbox left at its end. Moving it back
        // before the first row lets sentbox read every row again.
        sms.rows.moveToPosition(-1);
        LinearLayout sentList = Robolectric.buildActivity(sentbox.class).setup().get().findViewById(R.id.sb);
        assertEquals(102, sentList.getChildCount());
        assertEquals("message 34", text(sentList, 100));
    }
}
