/*
 * Single-method listener that receives each push message delivered to the app.
 */
package app.push;

import com.google.firebase.messaging.RemoteMessage;

public interface RemoteMessageListener {
  void onMessageReceived(RemoteMessage remoteMessage);
}
