/*
 * Creates one kind of worker; DelegatingWorkerFactory picks one per worker class.
 */
package app.work.factory;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface ChildWorkerFactory {
    ListenableWorker createWorker(Context appContext, WorkerParameters workerParameters);
}
