/*
 * Immutable value that holds a message id, a file path and a file Uri for an image upload. Its
 * equality, hash and text form are derived from all three fields in that order. Any field may be
 * null: two null fields compare equal, and a null field adds zero to the hash.
 */
package app.assist.chat;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parameters for an image upload:
 *
 * [messageId] identifies the message the image belongs to.
 *
 * [filePath] is the file path of the image.
 *
 * [fileUri] is the location of the image.
 */
public final class UploadImageParams {
    public final String messageId;
    public final String filePath;
    public final Uri fileUri;

    public UploadImageParams(String messageId, String filePath, Uri fileUri) {
        super();
        this.messageId = messageId;
        this.filePath = filePath;
        this.fileUri = fileUri;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true without comparing fields, while null or any other type
        // returns false.
        if (this != obj) {
            if (obj instanceof UploadImageParams) {
                UploadImageParams uploadImageParams = (UploadImageParams) obj;
                // All three fields must match, and Intrinsics.areEqual treats two nulls as equal.
                if (!Intrinsics.areEqual(messageId, uploadImageParams.messageId) || !Intrinsics.areEqual(filePath, uploadImageParams.filePath) || !Intrinsics.areEqual(fileUri, uploadImageParams.fileUri)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = messageId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String path = filePath;
        // Combined as (h(messageId)*31 + h(filePath))*31 + h(fileUri), wrapping on int overflow.
        // For example, field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
        int pathHashCode = (hashCode + (path != null ? path.hashCode() : 0)) * 31;
        Uri uri = fileUri;
        if (uri != null) {
            i = uri.hashCode();
        }
        return pathHashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UploadImageParams(messageId=");
        sb.append(messageId);
        sb.append(", filePath=");
        sb.append(filePath);
        sb.append(", fileUri=");
        sb.append(fileUri);
        sb.append(")");
        return sb.toString();
    }
}
