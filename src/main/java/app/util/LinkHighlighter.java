package app.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class LinkHighlighter {
    public final j.z.d diacriticsPattern = new j.z.d("\\p{InCombiningDiacriticalMarks}+");

    /**
     * For each pair, only the first occurrence of pair.a in the view's text becomes clickable and
     * tinted. A key that is not found is skipped.
     */
    public final void applyLinks(TextView view, j.j_2<String, String>[] linkMap, int color,
            j.u.b.l_2<? super String, j.p_2> spanCallback) {
        SpannableString spannableString = new SpannableString(view.getText());
        for (j.j_2<String, String> pair : linkMap) {
            int left = view.getText().toString().indexOf((String) pair.a);
            if (left > -1) {
                spannableString.setSpan(
                        new LinkClickSpan(pair, view, spannableString, spanCallback, color),
                        left, left + ((String) pair.a).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(
                        new ForegroundColorSpan(o.h.c.a_2.b(view.getContext(), color)),
                        left, left + ((String) pair.a).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // A transparent highlight hides the tap background, and LinkMovementMethod is required for
        // the click spans to receive taps.
        view.setHighlightColor(Color.TRANSPARENT);
        view.setLinkTextColor(color);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans set above.
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
