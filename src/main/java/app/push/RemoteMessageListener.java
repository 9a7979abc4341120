package app.push;

import e.e.c.a0.s_2;

/**
 * Receives each remote push message for handling.
 */
public interface RemoteMessageListener {
  void onMessageReceived(s_2 remoteMessage);
}
