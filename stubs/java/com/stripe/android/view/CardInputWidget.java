package com.stripe.android.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.stripe.android.model.Card;

import java.util.Calendar;
import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for Stripe's Android SDK {@code CardInputWidget}: three fields for the card number,
 * the expiry (MM/YY) and the CVC. The card is complete when the number passes the check digit,
 * the expiry month has not passed and the CVC has 3 or 4 digits.
 */
public class CardInputWidget extends LinearLayout {
    private final EditText numberField;
    private final EditText expiryField;
    private final EditText cvcField;
    private CardValidCallback cardValidCallback;

    public CardInputWidget(Context context) {
        this(context, null);
    }

    public CardInputWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        numberField = field(context, "Card number", 2f);
        expiryField = field(context, "MM/YY", 1f);
        cvcField = field(context, "CVC", 1f);
    }

    /**
     * These are plain phone-keypad fields, unlike Stripe's widget, which groups the number as it
     * is typed and shows the card brand's icon.
     */
    private EditText field(Context context, String hint, float weight) {
        EditText field = new EditText(context);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_PHONE);
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (cardValidCallback != null) {
                    Set<CardValidCallback.Fields> invalid = invalidFields();
                    cardValidCallback.onInputChanged(invalid.isEmpty(), invalid);
                }
            }
        });
        addView(field, new LayoutParams(0, LayoutParams.WRAP_CONTENT, weight));
        return field;
    }

    public void setCardValidCallback(CardValidCallback callback) {
        cardValidCallback = callback;
        if (callback != null) {
            Set<CardValidCallback.Fields> invalid = invalidFields();
            callback.onInputChanged(invalid.isEmpty(), invalid);
        }
    }

    /** The card typed, or null while it is not complete. */
    public Card getCard() {
        if (!invalidFields().isEmpty()) return null;
        int[] expiry = expiry();
        return Card.create(number(), expiry[0], expiry[1], cvcField.getText().toString().trim());
    }

    private String number() {
        return numberField.getText().toString().replaceAll("\\D", "");
    }

    /** Month and four-digit year, or null when the text is not MM/YY. */
    private int[] expiry() {
        String text = expiryField.getText().toString().replaceAll("\\s", "");
        if (!text.matches("\\d{2}/?\\d{2}")) return null;
        String digits = text.replace("/", "");
        return new int[]{Integer.parseInt(digits.substring(0, 2)), 2000 + Integer.parseInt(digits.substring(2))};
    }

    private Set<CardValidCallback.Fields> invalidFields() {
        Set<CardValidCallback.Fields> invalid = EnumSet.noneOf(CardValidCallback.Fields.class);
        String number = number();
        if (number.length() < 12 || number.length() > 19 || !luhn(number)) invalid.add(CardValidCallback.Fields.Number);
        int[] expiry = expiry();
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        if (expiry == null || expiry[0] < 1 || expiry[0] > 12 || expiry[1] * 12 + expiry[0] < thisMonth) {
            invalid.add(CardValidCallback.Fields.Expiry);
        }
        // Here any card passes with 3 or 4 CVC digits, whereas Stripe's widget asks the length
        // that fits the number's brand (four for American Express).
        if (!cvcField.getText().toString().trim().matches("\\d{3,4}")) invalid.add(CardValidCallback.Fields.Cvc);
        return invalid;
    }

    private static boolean luhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
