/*
 * WorkManager factory that builds workers through per-class ChildWorkerFactory providers injected
 * as a map. createWorker loads the requested class by name and takes the first map entry whose key
 * is that class or a subclass of it. It then asks that entry's provider for a child factory to
 * build the worker. Every failure, checked or not, is thrown unchecked.
 */
package app.work.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public final class DelegatingWorkerFactory extends WorkerFactory {
    public final Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories;

    @Inject
    public DelegatingWorkerFactory(Map<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> workerFactories) {
        super();
        this.workerFactories = workerFactories;
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> found = null;
            for (Map.Entry<Class<? extends ListenableWorker>, Provider<ChildWorkerFactory>> entry
                    : workerFactories.entrySet()) {
                // The key must equal or extend the named class; when several keys match, the map's
                // iteration order decides. An unknown name makes Class.forName throw
                // ClassNotFoundException.
                if (Class.forName(workerClassName).isAssignableFrom(entry.getKey())) {
                    found = entry;
                    break;
                }
            }
            if (found != null) {
                Provider<ChildWorkerFactory> value = found.getValue();
                if (value != null) {
                    return value.get().createWorker(appContext, workerParameters);
                }
            }
            // Also reached for an empty map or a null provider, so no null worker is ever
            // returned.
            throw new IllegalArgumentException("unknown worker class name: " + workerClassName);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
