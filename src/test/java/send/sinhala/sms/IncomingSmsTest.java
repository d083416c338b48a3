package send.sinhala.sms;

import static org.junit.Assert.assertEquals;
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

@RunWith(RobolectricTestRunner.class)
public class IncomingSmsTest {
    private static final String SENDER = "0771234567";

    /** A 3GPP SMS-DELIVER PDU from SENDER with a UCS-2 body. */
    private static byte[] deliverPdu(String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x00); // no service centre address
        pdu.write(0x04); // SMS-DELIVER, no more messages
        pdu.write(SENDER.length());
        pdu.write(0x81); // unknown numbering plan
        for (int i = 0; i < SENDER.length(); i += 2) {
            pdu.write((SENDER.charAt(i + 1) - '0') << 4 | (SENDER.charAt(i) - '0'));
        }
        pdu.write(0x00); // protocol id
        pdu.write(0x08); // UCS-2
        pdu.writeBytes(new byte[] {0x62, 0x21, 0x61, 0x60, 0x03, 0x50, 0x00}); // time stamp
        byte[] text = body.getBytes(StandardCharsets.UTF_16BE);
        pdu.write(text.length);
        pdu.writeBytes(text);
        return pdu.toByteArray();
    }

    private static Intent receive(String body) {
        Application app = RuntimeEnvironment.getApplication();
        Intent sms = new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[] {deliverPdu(body)});
        app.sendBroadcast(sms);
        shadowOf(Looper.getMainLooper()).idle();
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
    }

    @Test
    public void smsWithoutSinhalaOpensNothing() {
        assertNull(receive("See you at 5"));
    }
}
