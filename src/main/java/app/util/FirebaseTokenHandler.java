package app.util;

import com.google.firebase.auth.FirebaseAuth;

import e.e.a.d.k.h.ei;
import e.e.a.d.k.h.og;
import e.e.a.d.k.h.tf;
import e.e.c.m.m0;
import e.e.c.m.w.e0;
import e.e.c.m.w.j0;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Starts a Firebase auth task and attaches result and error loggers to it.
 */
public final class FirebaseTokenHandler {
  public final FirebaseAuth firebaseAuth;

  public FirebaseTokenHandler() {
    FirebaseAuth instance = FirebaseAuth.getInstance();
    Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAuth.getInstance()");
    this.firebaseAuth = instance;
  }

  public final void signInWithToken(String token) {
    com.google.android.gms.tasks.Task task;
    Intrinsics.checkNotNullParameter(token, "token");
    FirebaseAuth auth = this.firebaseAuth;
    e.e.c.m.h user = auth.f;
    boolean useCurrentUser = false;
    // The current user is used only when auth.f is present and its I() returns true.
    if (user != null && user.I()) {
      useCurrentUser = true;
    }
    if (useCurrentUser) {
      j0 currentUser = (j0) auth.f;
      // The x flag is cleared on the current user before its task is created.
      currentUser.x = false;
      task = e.e.a.d.c.a_2.D(new e0(currentUser));
    } else {
      tf api = auth.e_4;
      e.e.c.c app = auth.a;
      m0 callback = new m0(auth);
      // The tenant id from the auth instance is passed into the new operation.
      String tenantId = auth.i;
      Objects.requireNonNull(api);
      ei operation = new og(tenantId);
      operation.b(app);
      operation.d(callback);
      task = api.b(operation);
    }
    e.e.a.d.r.j0 taskImpl = (e.e.a.d.r.j0) task;
    // Both listeners are registered on the same executor, so they run on the same executor.
    Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
    taskImpl.j(executor, TokenResultLogger.INSTANCE);
    taskImpl.g(executor, TokenErrorLogger.INSTANCE);
  }
}
