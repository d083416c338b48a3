/*
 * Tests the sentbox list against a RowsProvider under "sms", checking the folder queried, the sort
 * order asked for, the conversion of a Sinhala body and that clicking a body opens MainActivity.
 */
package send.sinhala.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SentboxTest {
    private RowsProvider sms;

    @Before
    public void phoneSentBox() {
        // Same column order as InboxTest, matching the rows below.
        sms = RowsProvider.register("sms", "body", "read", "address", "date");
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void listsSentMessagesAndWritesToTheRecipient() {
        sms.rows.addRow(new Object[] {MainActivityTest.SINHALA + " 2", 1, "0771234567", 1797444300000L});
        sms.rows.addRow(new Object[] {"See you at 5", 1, "+94112345678", 1797402605000L});
        sentbox activity = Robolectric.buildActivity(sentbox.class).setup().get();

        // The sent folder is queried, not the inbox.
        assertEquals("content://sms/sent", sms.queried.toString());
        assertEquals("date DESC", sms.sortOrder);
        LinearLayout list = activity.findViewById(R.id.sb);
        assertEquals(6, list.getChildCount());
        // The header here is only the address, with no time, so this class does not set the time
        // zone.
        assertEquals("0771234567", InboxTest.text(list, 0));
        InboxTest.assertConvertedInCvv((TextView) list.getChildAt(1));
        assertEquals("+94112345678", InboxTest.text(list, 3));
        assertEquals("See you at 5", InboxTest.text(list, 4));
        InboxTest.assertQuarterLarger((TextView) list.getChildAt(1), (TextView) list.getChildAt(4));

        // Unlike the inbox, a click goes straight to MainActivity with the number, with no dialog
        // in between.
        list.getChildAt(4).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("+94112345678", intent.getStringExtra("pno"));
    }
}
