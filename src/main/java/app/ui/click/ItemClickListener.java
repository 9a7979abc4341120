/*
 * Forwards a view click to a callback, together with the position bound when the listener was
 * made. That position is reported as given, even if the list has changed since.
 */
package app.ui.click;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
  public final ItemClickCallback listener;
  public final int position;

  public ItemClickListener(ItemClickCallback itemClickCallback, int position) {
    this.listener = itemClickCallback;
    this.position = position;
  }

  public interface ItemClickCallback {
    void onItemClick(int position, View view);
  }

  @Override
  public void onClick(View view) {
    this.listener.onItemClick(this.position, view);
  }
}
