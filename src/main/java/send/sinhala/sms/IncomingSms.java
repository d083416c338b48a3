/*
 * Listens for incoming SMS broadcasts and rebuilds each message from the PDUs in the intent
 * extras. When the text holds Sinhala characters, it starts the smsdialog activity with the
 * message body and the sender. Everything runs inside one try block, so any failure while reading
 * or parsing is logged and the broadcast is otherwise dropped.
 */
package send.sinhala.sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;
import android.util.Log;

public class IncomingSms extends BroadcastReceiver {
    
    final SmsManager sms = SmsManager.getDefault();

    public void onReceive(Context context, Intent intent) {
        final Bundle bundle = intent.getExtras();
        try {
            if (bundle != null) {
            	// The "pdus" extra holds one raw byte array per message part, in order.
            	Object[] pdusObj = (Object[]) bundle.get("pdus");
                SmsMessage currentMessage;
                // message builds up across loop passes while senderNum is overwritten on each
                // pass, so the sender passed on is that of the last part.
                String message = "", senderNum;
                // The parts of a message split into several PDUs are joined, so the dialog opens
                // once, after the last part, with the whole text.
                for (int i = 0; i < pdusObj.length; i++) {
                    currentMessage = SmsMessage.createFromPdu((byte[])pdusObj[i]);
                    senderNum = currentMessage.getDisplayOriginatingAddress();
                    message = message + currentMessage.getDisplayMessageBody();
                    if (BuildConfig.DEBUG) Log.e("SmsReceiver", "senderNum: "+ senderNum + "; message: " + message);
                    // For every part but the last, the check is skipped; for example, with three
                    // PDUs the check runs once at i = 2, on the joined text.
                    if (i < pdusObj.length - 1) {
                        continue;
                    }
                    // Only messages whose body contains at least one of these Sinhala letters or
                    // vowel signs open the dialog; others are logged only on a debug build.
                    if (message.contains("ම") || message.contains("අ") || message.contains("එ") || message.contains("ස") 
                    		|| message.contains("ග") || message.contains("ල") || message.contains("ත") || message.contains("ක") 
                    		|| message.contains("න") || message.contains("ට") || message.contains("බ") || message.contains("ච")
                    		|| message.contains("ජ") || message.contains("ය") || message.contains("්") || message.contains("ා")
                    		|| message.contains("ැ") || message.contains("ෑ") || message.contains("ි") || message.contains("ී")
                    		|| message.contains("ු") || message.contains("ූ") || message.contains("ෙ") || message.contains("ේ") 
                    		|| message.contains("ො") || message.contains("ෝ")) {
                    	
                    	Intent dialogIntent = new Intent(context, smsdialog.class);
                        // A receiver has no activity task of its own, so starting an activity from
                        // its Context needs FLAG_ACTIVITY_NEW_TASK.
                        dialogIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The body and the sender travel as the "msgin" and "msgpn" extras.
                        dialogIntent.putExtra("msgin", message);
                        dialogIntent.putExtra("msgpn", senderNum);
                        context.startActivity(dialogIntent);
                        Log.e("SmsReceiver", "ExcepdfgReceiver");
                    }
                }
            }
        } catch (Exception e) {
            Log.e("SmsReceiver", "Exception smsReceiver" +e);
        }
    }
}
