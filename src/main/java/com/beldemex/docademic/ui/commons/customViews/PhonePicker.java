/*
 * Lays out a country-code button and a phone text field in one row, both built in code. The button
 * does not pick a country itself; it calls the listener, and whoever handles that later shows the
 * result through setCode. getPhone and the exposed edit text give the entered number, and setError
 * shows a resource error under the field.
 */
package com.beldemex.docademic.ui.commons.customViews;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.beldemex.docademic.R;

/**
 * A phone number field with the country's code in front of it. Tapping the code opens the country
 * list (through the listener); the chosen country's code is then set from outside.
 */
public class PhonePicker extends LinearLayout {

    public interface OnCountryPickerClickListener {
        void onCountryPickerClick();
    }

    private final MaterialButton countryCodeButton;
    private final TextInputLayout textInputLayoutPhone;
    private final TextInputEditText textInputEditTextPhone;
    private OnCountryPickerClickListener onCountryPickerClickListener;

    public PhonePicker(Context context) {
        this(context, null);
    }

    public PhonePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Styled through the theme's borderlessButtonStyle attribute; it shows a placeholder
        // string until setCode is called with a value.
        countryCodeButton = new MaterialButton(context, null, R.attr.borderlessButtonStyle);
        countryCodeButton.setId(R.id.countryCodeButton);
        countryCodeButton.setText(R.string.phone_picker_code_hint);
        countryCodeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCountryPickerClickListener != null) {
                    onCountryPickerClickListener.onCountryPickerClick();
                }
            }
        });
        addView(countryCodeButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        textInputLayoutPhone = new TextInputLayout(context);
        textInputLayoutPhone.setHint(context.getString(R.string.phone_picker_hint));
        textInputEditTextPhone = new TextInputEditText(textInputLayoutPhone.getContext());
        textInputEditTextPhone.setId(R.id.phoneInput);
        textInputEditTextPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        textInputLayoutPhone.addView(textInputEditTextPhone, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Zero width with weight 1, so the field takes all the width left after the code button,
        // which only wraps its text.
        addView(textInputLayoutPhone, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public TextInputEditText getTextInputEditTextPhone() {
        return textInputEditTextPhone;
    }

    public String getPhone() {
        // Returns an empty string instead of null when the field has no Editable.
        return textInputEditTextPhone.getText() != null ? textInputEditTextPhone.getText().toString() : "";
    }

    /** Shows the chosen country's code: a dial code gets its "+", a country code shows as it is. */
    public void setCode(String code) {
        // A null code puts the placeholder back.
        if (code == null) {
            countryCodeButton.setText(R.string.phone_picker_code_hint);
        } else {
            // The whole string must be digits to get a plus: "52" shows as "+52", while "MX" or
            // "+52" are shown unchanged.
            countryCodeButton.setText(code.matches("\\d+") ? "+" + code : code);
        }
    }

    /** The error as a string resource, or null to clear it. */
    public void setError(Integer error) {
        // Resolved with getContext().getString, so the Integer must be a valid string resource id;
        // null clears the error.
        textInputLayoutPhone.setError(error != null ? getContext().getString(error) : null);
    }

    public void setOnCountryPickerClickListener(OnCountryPickerClickListener listener) {
        this.onCountryPickerClickListener = listener;
    }
}
