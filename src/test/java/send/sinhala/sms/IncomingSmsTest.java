/*
 * Tests the path from a received SMS to the smsdialog popup. deliverPdu builds raw SMS-DELIVER
 * PDUs, and receive sends them as one SMS_RECEIVED broadcast and returns the activity the app
 * started, if any. The tests then check that intent's extras, and some build smsdialog from it to
 * check the converted text, the reply button and the logs. A message with no Sinhala must start
 * nothing.
 */
package send.sinhala.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class IncomingSmsTest {
    private static final String SENDER = "0771234567";

    /** A 3GPP SMS-DELIVER PDU from SENDER with a UCS-2 body. */
    private static byte[] deliverPdu(String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages
        // The address length counts digits, not bytes: 10 for SENDER.
        pdu.write(SENDER.length());
        pdu.write(0x81); // unknown numbering plan
        // Digits are packed two per byte in swapped semi-octets, so "07" becomes 0x70. The loop
        // reads charAt(i + 1), so the number must have an even count of digits.
        for (int i = 0; i < SENDER.length(); i += 2) {
            pdu.write((SENDER.charAt(i + 1) - '0') << 4 | (SENDER.charAt(i) - '0'));
        }
        pdu.write(0x00); // protocol id
        pdu.write(0x08); // UCS-2
        // A fixed seven-byte time stamp. No test reads it.
        pdu.writeBytes(new byte[] {0x62, 0x21, 0x61, 0x60, 0x03, 0x50, 0x00}); // time stamp
        // UCS-2 text is written as UTF-16BE, two bytes per character. The length byte that follows
        // counts bytes, and write keeps only its low 8 bits.
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.writeBytes(text);
        return pdu.toByteArray();
    }

    /** Broadcasts one message whose parts are the given bodies, one PDU each. */
    private static Intent receive(String... parts) {
        Application app = RuntimeEnvironment.getApplication();
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            pdus[i] = deliverPdu(parts[i]);
        }
        // "pdus" holds one byte array per part, as in the platform's own broadcast.
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED").putExtra("pdus", pdus);
        app.sendBroadcast(sms);
        // Receivers run on the main looper, so it is idled before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns null when the broadcast started no activity, which smsWithoutSinhalaOpensNothing
        // relies on.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void sinhalaSmsOpensPopupWithConvertedTextAndReply() {
        Intent popup = receive(MainActivityTest.SINHALA + " 2");
        assertEquals(smsdialog.class.getName(), popup.getComponent().getClassName());
        assertEquals(SENDER, popup.getStringExtra("msgpn"));
        assertEquals(MainActivityTest.SINHALA + " 2", popup.getStringExtra("msgin"));

        smsdialog activity = Robolectric.buildActivity(smsdialog.class, popup).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(SENDER, shadowOf(dialog).getTitle().toString());
        InboxTest.assertConvertedInCvv((TextView) dialog.findViewById(android.R.id.message));

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent reply = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), reply.getComponent().getClassName());
        assertEquals(SENDER, reply.getStringExtra("pno"));
        // No log line may contain the sender's number or the converted body.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.contains(SENDER) || item.msg.contains("m7m3"));
        }
    }

    @Test
    public void messageInSeveralPartsOpensOnePopupWithTheWholeText() {
        // Two parts must arrive as one body in one popup. The second read of started activities
        // must be null.
        Intent popup = receive(MainActivityTest.SINHALA, " 2");
        assertEquals(MainActivityTest.SINHALA + " 2", popup.getStringExtra("msgin"));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void popupDrawsKshaWithAndWithoutAVowelSign() {
        // The body holds the same joined sequence twice, first followed by a vowel sign and then
        // at the end, separated by a space.
        Intent popup = new Intent().putExtra("msgpn", SENDER)
                .putExtra("msgin", "\u0d9a\u0dca\u200d\u0dc2\u0dda \u0d9a\u0dca\u200d\u0dc2");
        Robolectric.buildActivity(smsdialog.class, popup).setup();
        TextView text = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("0-` -", text.getText().toString());
    }

    /**
     * A message with only Latin text and digits must start no activity.
     */
    @Test
    public void smsWithoutSinhalaOpensNothing() {
        assertNull(receive("See you at 5"));
    }
}
