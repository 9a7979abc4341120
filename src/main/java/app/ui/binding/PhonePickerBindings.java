/*
 * Static data-binding adapters that link a String to a PhonePicker's phone field in both
 * directions. bindPhone pushes a bound value into the field, and bindAttrChangeListener adds a
 * text watcher that reports each edit through an InverseBindingListener.
 */
package app.ui.binding;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import com.beldemex.docademic.ui.commons.customViews.PhonePicker;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.InverseBindingListener;

public final class PhonePickerBindings {
    public static final void bindPhone(PhonePicker phonePicker, String phone) {
        Intrinsics.checkNotNullParameter(phonePicker, "phonePicker");
        // The text is replaced only when it differs, because setText fires the watcher added
        // below, which would notify the binding again. A null phone leaves the field as it is.
        if (phone != null && !Intrinsics.areEqual(String.valueOf(phonePicker.getTextInputEditTextPhone().getText()), phone)) {
            phonePicker.getTextInputEditTextPhone().setText(new SpannableStringBuilder(phone));
        }
    }

    public static final void bindAttrChangeListener(PhonePicker phonePicker, InverseBindingListener attrChange) {
        Intrinsics.checkNotNullParameter(phonePicker, "phonePicker");
        Intrinsics.checkNotNullParameter(attrChange, "attrChange");
        phonePicker.getTextInputEditTextPhone().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int before, int count) {
                // Fires on every edit, including the one made by bindPhone's setText. The other
                // two callbacks do nothing.
                attrChange.onChange();
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence text, int start, int count, int after) {}
        });
    }
}
