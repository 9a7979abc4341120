/*
 * Holds the FirebaseAuth instance taken at construction and starts a Firebase sign-in.
 */
package app.util;

import com.google.firebase.auth.FirebaseAuth;


import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;
import java.util.concurrent.Executor;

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
    // Starts an anonymous sign-in; its result arrives later through the listeners added below.
    task = auth.signInAnonymously();
    com.google.android.gms.tasks.Task taskImpl = task;
    // Both listeners run on the main thread: success goes to TokenResultLogger, failure to
    // TokenErrorLogger.
    Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
    taskImpl.addOnSuccessListener(executor, TokenResultLogger.INSTANCE);
    taskImpl.addOnFailureListener(executor, TokenErrorLogger.INSTANCE);
  }
}
