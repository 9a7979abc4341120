/*
 * Dialog click listener that does nothing, shared through a single static instance.
 */
package app.presentation;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * Stateless, so one shared instance serves every dialog.
   */
  public static final NoOpDialogClickListener INSTANCE = new NoOpDialogClickListener();

  @Override
  public final void onClick(DialogInterface dialog, int which) {
  }
}
