/*
 * Asks Firebase for the instance ID of the default app and routes completion to the caller's
 * listener; the method returns at once and the ID arrives later.
 */
package app.assist.usecase;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import app.domain.core.SyncUseCase;
import com.google.android.gms.tasks.Task;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FcmTokenUseCase extends SyncUseCase<com.google.android.gms.tasks.OnCompleteListener, Unit> {
    @Inject
    public FcmTokenUseCase() {
    }

    @Override
    public Unit perform(com.google.android.gms.tasks.OnCompleteListener listener) {
        Intrinsics.checkNotNullParameter(listener, "parameters");
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance(FirebaseApp.getInstance());
        Task task = instance.getInstanceId();
        // The listener runs on the main thread, so it may touch UI directly; a failure reaches it
        // as an unsuccessful Task rather than as an exception thrown here.
        task.addOnCompleteListener(com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD, listener);
        return Unit.INSTANCE;
    }
}
