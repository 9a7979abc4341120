/*
 * Returns the Firestore instance for the default Firebase app on each get; no Context or other
 * dependency is needed.
 */
package e.a.a.p.database;

import com.google.firebase.firestore.FirebaseFirestore;

import javax.inject.Provider;

public final class FirebaseFirestoreFactory implements Provider {
  public final DatabaseModule module;
  public FirebaseFirestoreFactory(DatabaseModule module) {
    this.module = module;
  }
  @Override
  public Object get() {
    return FirebaseFirestore.getInstance();
  }
}
