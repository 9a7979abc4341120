/*
 * Builds a new ChatMessageRepositoryImpl on each get from three providers: the Firestore instance,
 * a LocationDao and a StringResolver. Each provider is read once per call, and nothing is cached
 * here.
 */
package e.a.a.p.database;

import com.google.firebase.firestore.FirebaseFirestore;

import app.chat.data.ChatMessageRepositoryImpl;
import app.chat.data.LocationDao;
import app.util.StringResolver;

import javax.inject.Provider;

public final class AssistDaoFactory implements Provider {
  public final DatabaseModule module;
  public final Provider<FirebaseFirestore> firestoreProvider;
  /**
   * Yields the LocationDao that the repository receives as its last argument.
   */
  public final Provider<LocationDao> assistDaoProvider;
  public final Provider<StringResolver> stringResolverProvider;
  public AssistDaoFactory(DatabaseModule module, Provider<FirebaseFirestore> firestoreProvider,
      Provider<LocationDao> assistDaoProvider, Provider<StringResolver> stringResolverProvider) {
    this.module = module;
    this.firestoreProvider = firestoreProvider;
    this.assistDaoProvider = assistDaoProvider;
    this.stringResolverProvider = stringResolverProvider;
  }
  @Override
  public Object get() {
    FirebaseFirestore firestore = firestoreProvider.get();
    LocationDao assistDao = assistDaoProvider.get();
    StringResolver stringResolver = stringResolverProvider.get();
    // The repository constructor takes the string resolver first and the DAO last, unlike the
    // order in which the providers are read.
    return new ChatMessageRepositoryImpl(stringResolver, firestore, assistDao);
  }
}
