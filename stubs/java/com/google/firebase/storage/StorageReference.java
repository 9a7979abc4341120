package com.google.firebase.storage;

import android.app.ActivityThread;
import android.content.Context;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Cloud Storage's StorageReference (firebase-storage): a path in the in-memory
 * {@link FirebaseStorage}. An upload reads the file's bytes (a file path directly, any other URI
 * through the application's content resolver, as the SDK does with its app context) and keeps
 * them; an object's download URL is {@code memory://storage/<path>}, which only names it. Only
 * the members the app uses, and getBytes to read an object back.
 */
public class StorageReference {
    private final FirebaseStorage storage;
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /** The reference at the relative path below this one. */
    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
    }

    /** Uploads the content at the URI to this path; the task fails when it cannot be read. */
    public Task<UploadTask.TaskSnapshot> putFile(Uri uri) {
        try {
            byte[] bytes = read(uri);
            storage.put(path, bytes);
            return Tasks.forResult(new UploadTask.TaskSnapshot(bytes.length));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** The object's download URL; fails when nothing was uploaded here. */
    public Task<Uri> getDownloadUrl() {
        if (storage.get(path) == null) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        return Tasks.forResult(Uri.parse("memory://storage/" + Uri.encode(path, "/")));
    }

    /** The object's bytes; fails when nothing was uploaded here or it is larger than the limit. */
    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        byte[] bytes = storage.get(path);
        if (bytes == null) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        if (bytes.length > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("Object is larger than " + maxDownloadSizeBytes + " bytes: " + path));
        }
        return Tasks.forResult(bytes.clone());
    }

    @Override
    public String toString() {
        return "memory://storage/" + path;
    }

    private static byte[] read(Uri uri) throws IOException {
        InputStream input;
        if ("file".equals(uri.getScheme())) {
            input = new FileInputStream(uri.getPath());
        } else {
            Context context = ActivityThread.currentApplication();
            if (context == null) {
                throw new FileNotFoundException("No application to read " + uri);
            }
            input = context.getContentResolver().openInputStream(uri);
            if (input == null) {
                throw new FileNotFoundException("Cannot read " + uri);
            }
        }
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
