/*
 * Static view helpers that set a text input error, show an int as text and set an image resource.
 */
package app.ui.binding;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

public final class ViewBindings {
    // The error is either a string resource id or the message itself
    public static final void bindTextInputError(TextInputLayout textInputLayout, Object error) {
        Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
        if (error instanceof Integer) {
            textInputLayout.setError(textInputLayout.getContext().getString(((Integer) error).intValue()));
        } else {
            // Any value that is not an Integer is cast to String. A null value clears the error,
            // and any other type throws ClassCastException.
            textInputLayout.setError((String) error);
        }
    }

    public static final void setTextFromInt(MaterialTextView materialTextView, int value) {
        Intrinsics.checkNotNullParameter(materialTextView, "textView");
        try {
            // For example, 42 shows "42" and -7 shows "-7". If setting the text throws, the view
            // is left showing an empty string instead.
            materialTextView.setText(String.valueOf(value));
        } catch (Exception e) {
            materialTextView.setText("");
        }
    }

    public static final void bindImageResource(AppCompatImageView appCompatImageView, int resId) {
        Intrinsics.checkNotNullParameter(appCompatImageView, "appCompatImageView");
        appCompatImageView.setImageResource(resId);
    }
}
