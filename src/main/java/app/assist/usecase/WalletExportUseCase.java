/*
 * Opens the system create-document picker so the user can choose where to save a wallet JSON
 * export; nothing is written here, and the chosen location comes back to the activity as a result.
 */
package app.assist.usecase;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import app.domain.core.AsyncUseCase;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

public final class WalletExportUseCase extends AsyncUseCase<Activity, Boolean> {

    @Inject
    public WalletExportUseCase() {
    }

    @Override
    public Object execute(Activity activity, Continuation<? super Boolean> continuation) {
        Uri fromFile = Uri.parse(Environment.DIRECTORY_DOWNLOADS);
        // Timestamp in the device's default zone, formatted with hyphens and an underscore so the
        // suggested file name holds no colons or spaces.
        String current = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss").format(ZonedDateTime.now());
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/json");
        intent.putExtra(Intent.EXTRA_TITLE, "Examplehealth_wallet_" + current + ".json");
        // The initial-folder hint exists only from API 26, so older devices open the picker at its
        // default location.
        if (Build.VERSION.SDK_INT >= 26) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, fromFile);
        }
        // request code under which the created document is delivered back to the activity
        activity.startActivityForResult(intent, 103);
        // True only means the picker was launched, and the user may still cancel; the continuation
        // is unused, so this never suspends.
        return true;
    }
}
