/*
 * Provides a read-only date field built in code from a TextInputLayout and a non-focusable edit
 * text; a tap opens the platform DatePickerDialog. The chosen day becomes a ZonedDateTime at
 * midnight UTC, which setDate stores, shows as dd/MM/yyyy and passes to the listener. The same
 * setDate also serves to set a date from outside, so a date set in code reaches the listener too.
 */
package com.beldemex.docademic.ui.commons.customViews;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.beldemex.docademic.R;
import com.beldemex.docademic.commons.exception.InvalidDateException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import logging.Logger;

/**
 * A date field: tapping it opens the system's date dialog, and the date chosen (at the start of
 * that day) is shown and handed to the listener.
 */
public class DatePicker extends FrameLayout {

    public interface OnDateSetListener {
        void onDateSet(ZonedDateTime dateTime);
    }

    private static final DateTimeFormatter DISPLAY_FORMAT = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private final TextInputLayout textInputLayout;
    private final TextInputEditText dateText;
    private ZonedDateTime date;
    private OnDateSetListener onDateSetListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        textInputLayout = new TextInputLayout(context);
        textInputLayout.setHint(context.getString(R.string.date_picker_hint));
        dateText = new TextInputEditText(textInputLayout.getContext());
        dateText.setId(R.id.dateInput);
        // Not focusable, so a tap reaches the click listener instead of placing a cursor for
        // editing.
        dateText.setFocusable(false);
        dateText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        // TextInputLayout gives these parameters to its input frame, a child of its own (vertical) LinearLayout.
        textInputLayout.addView(dateText, new android.widget.LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(textInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void showDialog() {
        // The dialog opens on the stored date if there is one, otherwise on today's day and month
        // thirty years earlier.
        LocalDate shown = date != null ? date.toLocalDate() : LocalDate.now().minusYears(30);
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                // DatePickerDialog counts months from 0 and ZonedDateTime from 1, hence the +1
                // here and the -1 below: March arrives as 2 and is stored as 3.
                setDate(ZonedDateTime.of(year, month + 1, dayOfMonth, 0, 0, 0, 0, ZoneOffset.UTC));
            }
        }, shown.getYear(), shown.getMonthValue() - 1, shown.getDayOfMonth()).show();
    }

    /** Shows the date and hands it to the listener. */
    public void setDate(ZonedDateTime dateTime) {
        this.date = dateTime;
        try {
            // A null date clears the text; the listener below is still called, with null.
            dateText.setText(dateTime != null ? DISPLAY_FORMAT.format(dateTime) : null);
        } catch (Exception exception) {
            // A format failure is only logged; the date stays stored and the listener is still
            // told.
            Logger.error(new InvalidDateException(exception, dateTime));
        }
        if (onDateSetListener != null) {
            onDateSetListener.onDateSet(dateTime);
        }
    }

    /** The error as a string resource, or null to clear it. */
    public void setError(Integer error) {
        textInputLayout.setError(error != null ? getContext().getString(error) : null);
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.onDateSetListener = listener;
    }
}
