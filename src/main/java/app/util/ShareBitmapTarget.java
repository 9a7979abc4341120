/*
 * Picasso Target that, once the image loads, writes it as a JPEG into the app's external pictures
 * directory and opens a system share chooser with that image and a shared text. ShareSource
 * supplies the Context and the StringResolver, and the Activity starts the chooser. The failure
 * and placeholder callbacks do nothing, so when loading fails nothing is shared.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileOutputStream;

public final class ShareBitmapTarget implements Target {
    public final ShareSource source;
    public final Activity activity;

    public ShareBitmapTarget(ShareSource source, Activity activity) {
        this.source = source;
        this.activity = activity;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, com.squareup.picasso.Picasso.LoadedFrom from) {
        try {
            // The name starts with doc_share plus a timestamp; createTempFile adds its own random
            // part and the .jpg suffix.
            String fileNamePrefix = "doc_share" + org.threeten.bp.ZonedDateTime.now().format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"));
            // getExternalFilesDir can return null, and then the cleanup below is skipped.
            File mediaDir = source.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);

            // Remove images left over from earlier shares
            if (mediaDir != null && mediaDir.isDirectory()) {
                String[] names = mediaDir.list();
                if (names != null) {
                    for (int index = 0; index < names.length; index++) {
                        String name = names[index];
                        // Runs before the new file exists, so only earlier share files with this
                        // prefix are deleted.
                        if (name.startsWith("doc_share")) {
                            new File(mediaDir, names[index]).delete();
                        }
                    }
                }
            }

            File file = File.createTempFile(fileNamePrefix, ".jpg", mediaDir);
            timber.log.Timber.d(file != null ? file.getPath() : null);
            if (file != null) {
                FileOutputStream stream = new FileOutputStream(file);
                // Quality 90 on the 0 to 100 JPEG scale.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
                stream.close();
                timber.log.Timber.d("FILE WRITTEN");

                // The authority has to match a FileProvider declared in the manifest, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(source.context, "com.beldemex.docademic.fileprovider", file);
                source.context.grantUriPermission(source.context.getPackageName(), uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);
                if (uri != null) {
                    timber.log.Timber.d("SHARE URI VALID");
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.putExtra(Intent.EXTRA_TEXT, source.stringResolver.getString("share_content"));
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    // Lets the app the user picks read the content URI.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setType("image/*");

                    // A null title gives the system's default chooser heading.
                    Intent chooser = Intent.createChooser(intent, null);
                    if (chooser != null) {
                        timber.log.Timber.d("SHARE INTENT VALID");
                        activity.startActivity(chooser);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including an IOException from writing the file, leaves this callback as
            // an unchecked throw.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onBitmapFailed(Exception exception, Drawable errorDrawable) {}

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {}

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same throwable is thrown without being
        // wrapped.
        throw (T) thrown;
    }
}
