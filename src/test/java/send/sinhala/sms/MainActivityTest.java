/*
 * Tests MainActivity and the after-sending screen anotherActivity. Robolectric's shadow SmsManager
 * records what would have been sent, and the shadow activity records which screens were started.
 * SINHALA is a shared sample that the other test classes also send and convert.
 */
package send.sinhala.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Process;
import android.telephony.SmsManager;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Used by every test class here. InboxTest's assertConvertedInCvv states what this text plus "
     * 2" must become in cvv.ttf.
     */
    static final String SINHALA = "\u0d85\u0db8\u0dca\u0db8\u0dcf";

    private static MainActivity start(Intent intent) {
        // setup runs the create, start and resume steps, so the views and their click listeners
        // exist before a test clicks them.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static ShadowSmsManager smsManager() {
        return shadowOf(SmsManager.getDefault());
    }

    @Test
    public void sendsPrefilledSinhalaMessageAndOpensAnotherActivity() {
        // pnoname is only shown on screen; the test checks it is not needed for sending.
        Intent intent = new Intent().putExtra("pno", "0771234567").putExtra("pnoname", "Nimal")
                .putExtra("msg", SINHALA);
        MainActivity activity = start(intent);
        assertEquals("Nimal", ((TextView) activity.findViewById(R.id.pnoname)).getText().toString());

        activity.findViewById(R.id.send).performClick();

        ShadowSmsManager.TextSmsParams sent = smsManager().getLastSentTextMessageParams();
        assertEquals("0771234567", sent.getDestinationAddress());
        assertEquals(SINHALA, sent.getText());
        assertEquals(anotherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyNumberOrMessageIsRefused() {
        // Cleared first, so the null check below can only see sends made by this test.
        smsManager().clearLastSentTextMessageParams();
        MainActivity activity = start(new Intent());
        EditText number = activity.findViewById(R.id.pno);
        EditText message = activity.findViewById(R.id.msg);

        // The first click has text but no number, and the second has a number but no text. Each is
        // refused once, which gives two toasts.
        message.setText(SINHALA);
        activity.findViewById(R.id.send).performClick();
        number.setText("0771234567");
        message.setText("");
        activity.findViewById(R.id.send).performClick();

        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(smsManager().getLastSentTextMessageParams());
        // A refused send opens no screen either.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void buttonsOpenContactsWithTypedTextInboxAndSentBox() {
        MainActivity activity = start(new Intent());
        ((EditText) activity.findViewById(R.id.msg)).setText(SINHALA);

        // getNextStartedActivity removes the intent it returns, so each check sees only the screen
        // opened by the click just before it.
        activity.findViewById(R.id.contacts).performClick();
        Intent contacts = shadowOf(activity).getNextStartedActivity();
        assertEquals(pbc.class.getName(), contacts.getComponent().getClassName());
        assertEquals(SINHALA, contacts.getStringExtra("msg"));
        activity.findViewById(R.id.inbox).performClick();
        assertEquals(inbox.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.sent).performClick();
        assertEquals(sentbox.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void afterSendingYesWritesAnotherInboxOpensAndNoEndsTheApp() {
        anotherActivity activity = Robolectric.buildActivity(anotherActivity.class).setup().get();

        activity.findViewById(R.id.button1).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.button3).performClick();
        assertEquals(inbox.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Back is ignored on this screen: the activity is not finishing afterwards.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.button2).performClick();
        assertTrue(activity.isFinishing());
        // ShadowProcess records the kill instead of ending the test JVM.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
