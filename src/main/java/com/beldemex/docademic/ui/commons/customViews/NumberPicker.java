/*
 * Builds a row of a minus button, the number and a plus button. The buttons step the number by one
 * within 1 to max and tell the listener. setNumber and setMax change the state from outside
 * without the listener being told.
 */
package com.beldemex.docademic.ui.commons.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number with a minus and a plus button, between 1 and a maximum.
 */
public class NumberPicker extends LinearLayout {
    private final TextView numberText;
    private int number = 1;
    private int max = Integer.MAX_VALUE;
    private NumberPickerListener listener;

    /** Told the number after each change made with the buttons. */
    public interface NumberPickerListener {
        void onNumberChanged(int number);
    }

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        minus.setOnClickListener(view -> change(number - 1));
        numberText = new TextView(context);
        numberText.setGravity(Gravity.CENTER);
        // A minimum width of 32 dp converted to pixels, e.g. 64 px at density 2.0.
        numberText.setMinWidth((int) (32 * context.getResources().getDisplayMetrics().density));
        Button plus = new Button(context);
        plus.setText("+");
        plus.setOnClickListener(view -> change(number + 1));
        addView(minus);
        addView(numberText);
        addView(plus);
        show();
    }

    private void change(int value) {
        // A press that would leave 1..max is ignored: at 1 the minus button does nothing, and at
        // max the plus button does nothing.
        if (value < 1 || value > max) {
            return;
        }
        number = value;
        show();
        if (listener != null) {
            listener.onNumberChanged(number);
        }
    }

    private void show() {
        numberText.setText(String.valueOf(number));
    }

    public void setMax(int max) {
        this.max = max;
    }

    /**
     * Not checked against 1 or max and not passed to the listener.
     */
    public void setNumber(int number) {
        this.number = number;
        show();
    }

    public void setOnNumberChangedListener(NumberPickerListener listener) {
        this.listener = listener;
    }
}
