/*
 * Tests the pbc contact picker against a RowsProvider registered under the contacts authority.
 * Each phone row becomes one button, and a click hands that row's number and name, plus the draft
 * text pbc was started with, back to MainActivity.
 */
package send.sinhala.sms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PbcTest {
    @Test
    public void oneButtonPerNumberHandsNumberNameAndTextBack() {
        // Only the display name and number columns are given, in the order the rows below use.
        RowsProvider contacts = RowsProvider.register(ContactsContract.AUTHORITY, Phone.DISPLAY_NAME, Phone.NUMBER);
        contacts.rows.addRow(new Object[] {"Nimal", "0771234567"});
        // A second number for the same name still gives its own button.
        contacts.rows.addRow(new Object[] {"Nimal", "0112345678"});
        contacts.rows.addRow(new Object[] {"Kamala", "0719876543"});
        Intent start = new Intent().putExtra("msg", MainActivityTest.SINHALA);
        pbc activity = Robolectric.buildActivity(pbc.class, start).setup().get();

        // The picker must query the phone numbers table, not the contacts table.
        assertEquals(Phone.CONTENT_URI, contacts.queried);
        LinearLayout list = activity.findViewById(R.id.lmnb);
        assertEquals(3, list.getChildCount());
        // The label is the name and number joined with "-".
        assertEquals("Nimal-0771234567", ((Button) list.getChildAt(0)).getText().toString());
        assertEquals("Kamala-0719876543", ((Button) list.getChildAt(2)).getText().toString());

        // Clicking the second button must return the second row, not the first row with the same
        // name.
        list.getChildAt(1).performClick();
        Intent picked = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), picked.getComponent().getClassName());
        assertEquals("0112345678", picked.getStringExtra("pno"));
        assertEquals("Nimal", picked.getStringExtra("pnoname"));
        // The draft typed before opening the picker comes back unchanged.
        assertEquals(MainActivityTest.SINHALA, picked.getStringExtra("msg"));
    }
}
