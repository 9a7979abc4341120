/*
 * Supplies two shared dialog listeners, DISMISS and CANCEL, whose clicks run no code.
 */
package unnamed;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public static final NoOpClickListener DISMISS = new NoOpClickListener(0);
    public static final NoOpClickListener CANCEL = new NoOpClickListener(1);

    // Both kinds do nothing; the dialog closes on its own.
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                // A kind other than 0 or 1 raises a NullPointerException, and only the public
                // constructor can create such a listener.
                throw null;
            }
        }
    }

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }
}
