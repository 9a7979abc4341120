package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Both kinds return owner cast to ViewModelStoreOwner, so invoke fails if owner is not one.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                return (ViewModelStoreOwner) this.owner;
            }
            // Any other kind throws a NullPointerException.
            throw null;
        }
        return (ViewModelStoreOwner) this.owner;
    }

    public OwnerProvider(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
