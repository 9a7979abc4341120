/*
 * Supplies the kotlinx coroutines IO dispatcher, meant for blocking work kept off the main thread;
 * a null dispatcher throws with the stated message instead of being returned.
 */
package app.di.factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcherProvider implements Provider {

    public final AppModule module;

    public IoDispatcherProvider(AppModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(module);
        kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
        Objects.requireNonNull(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        return dispatcher;
    }
}
