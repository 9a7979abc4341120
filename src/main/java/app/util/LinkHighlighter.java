/*
 * Turns chosen substrings of a TextView's text into clickable, tinted spans. applyLinks copies the
 * current text into a SpannableString and adds a LinkClickSpan and a ForegroundColorSpan over each
 * key it finds. It then sets up the view to take link clicks and puts the spanned text back. A
 * click on a span hands that pair's second value to the callback.
 */
package app.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public final class LinkHighlighter {
    public final kotlin.text.Regex diacriticsPattern = new kotlin.text.Regex("\\p{InCombiningDiacriticalMarks}+");

    /**
     * For each pair, only the first occurrence of pair.first in the view's text becomes clickable and
     * tinted. A key that is not found is skipped.
     */
    public final void applyLinks(TextView view, kotlin.Pair<String, String>[] linkMap, int color,
            kotlin.jvm.functions.Function1<? super String, kotlin.Unit> spanCallback) {
        SpannableString spannableString = new SpannableString(view.getText());
        for (kotlin.Pair<String, String> pair : linkMap) {
            // The search runs on the view's plain text, and span positions still match because
            // spans never change the characters; an empty key is found at 0 and gives a
            // zero-length span.
            int left = view.getText().toString().indexOf((String) pair.getFirst());
            if (left > -1) {
                spannableString.setSpan(
                        new LinkClickSpan(pair, view, spannableString, spanCallback, color),
                        left, left + ((String) pair.getFirst()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                spannableString.setSpan(
                        new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(view.getContext(), color)),
                        left, left + ((String) pair.getFirst()).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // A transparent highlight hides the background flash on a pressed link, while
        // LinkMovementMethod below is what routes touches to the ClickableSpan.
        view.setHighlightColor(Color.TRANSPARENT);
        view.setLinkTextColor(androidx.core.content.ContextCompat.getColor(view.getContext(), color));
        view.setMovementMethod(LinkMovementMethod.getInstance());
        // Must come last, after every span is set, so the view shows the finished spannable.
        view.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
