package app.assist.usecase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import app.domain.core.SyncUseCase;
import e.e.a.d.r.j0;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Requests the messaging token from the default FirebaseApp instance.
 */
public final class FcmTokenUseCase extends SyncUseCase<e.e.a.d.r.e_2, Unit> {
    @Inject
    public FcmTokenUseCase() {
    }

    @Override
    public Unit perform(e.e.a.d.r.e_2 listener) {
        Intrinsics.e(listener, "parameters");
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
        // The cast throws ClassCastException if f() returns any other type.
        j0 task = (j0) instance.f();
        task.d(e.e.a.d.r.l_2.a, listener);
        // Returns Unit at once. The token reaches the listener passed in, not the caller.
        return Unit.INSTANCE;
    }
}
