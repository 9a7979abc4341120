/*
 * LiveData observer that keeps a background assist sync job in step with the assist state, and
 * acts only once a patient is loaded. A state other than NORMAL enqueues the sync a single time,
 * guarded by a flag on the assist view model, using the patient's token and an interval read from
 * config. Returning to NORMAL clears the flag and cancels the unique work named sync_assist.
 */
package app.ui;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.Credentials;
import com.beldemex.docademic.domain.entities.Patient;

import app.presentation.AssistBridgeViewModel;
import app.util.SyncAssistScheduler;

import androidx.lifecycle.Observer;
import androidx.work.WorkManager;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AssistStateObserver<T> implements Observer {
    public final MainActivity activity;
    
    public AssistStateObserver(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onChanged(java.lang.Object param1) {
        final Assist assist = (Assist) param1;
        final MainActivity mainActivity = this.activity;
        final Patient patient = mainActivity.getPatientViewModel().patient.getValue();
        // With no patient yet, the change is ignored entirely: nothing is scheduled or cancelled.
        if (patient != null) {
            final AssistBridgeViewModel viewModel = this.activity.getAssistBridgeViewModel();
            Intrinsics.checkNotNullExpressionValue(assist, "it");
            Intrinsics.checkNotNullExpressionValue(patient, "patient");
            final MainActivity context = this.activity;
            Objects.requireNonNull(viewModel);
            Intrinsics.checkNotNullParameter(assist, "assist");
            Intrinsics.checkNotNullParameter(patient, "patient");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(assist, "assist");
            if (assist.getState() != Assist.State.NORMAL) {
                // Schedule the background sync only once while an assist is active.
                if (!viewModel.isAssistSyncScheduled) {
                    viewModel.isAssistSyncScheduled = true;
                    // A patient without credentials still schedules the sync, passing a null token
                    // instead of skipping.
                    Credentials credentials = patient.getCredentials();
                    SyncAssistScheduler.enqueueSyncAssist(context, credentials != null ? credentials.getToken() : null,
                        viewModel.config.getLong("ASSIST_SYNC_INTERVAL_IN_MINUTES"));
                }
            } else {
                // Clearing the flag lets the next non-NORMAL state schedule again; cancelling by
                // unique name stops any work enqueued under sync_assist.
                viewModel.isAssistSyncScheduled = false;
                Intrinsics.checkNotNullParameter(context, "context");
                WorkManager workManager = WorkManager.getInstance(context);
                Intrinsics.checkNotNullExpressionValue(workManager, "WorkManager.getInstance(context)");
                workManager.cancelUniqueWork("sync_assist");
            }
        }
    }
}
