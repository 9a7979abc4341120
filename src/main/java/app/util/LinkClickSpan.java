package app.util;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * On click it hands link.second, the value paired with the clicked text, to the callback.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final kotlin.Pair link;
    public final kotlin.jvm.functions.Function1 callback;

    public LinkClickSpan(kotlin.Pair link, TextView view, SpannableString spannable, kotlin.jvm.functions.Function1 callback, int color) {
        this.link = link;
        this.callback = callback;
    }

    @Override
    public void onClick(View container) {
        callback.invoke(link.getSecond());
    }
}
