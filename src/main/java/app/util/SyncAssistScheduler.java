/*
 * Schedules one delayed run of SyncAssistWorker and passes it a token as input data.
 */
package app.util;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.beldemex.docademic.work.SyncAssistWorker;

import java.util.concurrent.TimeUnit;

public final class SyncAssistScheduler {
    public static void enqueueSyncAssist(Context context, String token, long delayMinutes) {
        // Unique work named sync_assist with REPLACE cancels any pending or running request of
        // that name, so repeated calls keep only the latest. The run waits delayMinutes and then
        // also waits until SyncAssistWorker.CONSTRAINTS are met.
        WorkManager.getInstance(context).beginUniqueWork(
                "sync_assist",
                ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(SyncAssistWorker.class)
                        .setInputData(new Data.Builder().put("token", token).build())
                        .addTag("sync_assist")
                        .setConstraints(SyncAssistWorker.CONSTRAINTS)
                        .setInitialDelay(delayMinutes, TimeUnit.MINUTES)
                        .build()
        ).enqueue();
    }
}
