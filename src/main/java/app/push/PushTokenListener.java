/*
 * Callback for push-token events: a refresh signal and each new token.
 */
package app.push;

public interface PushTokenListener {
  void onRefresh();

  void onToken(String token);
}
