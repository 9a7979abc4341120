package app.util;

import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * On click it hands link.b, the value paired with the clicked text, to the callback.
 */
public final class LinkClickSpan extends ClickableSpan {
    public final j.j_2 link;
    public final j.u.b.l_2 callback;

    public LinkClickSpan(j.j_2 link, TextView view, SpannableString spannable, j.u.b.l_2 callback, int color) {
        this.link = link;
        this.callback = callback;
    }

    @Override
    public void onClick(View container) {
        callback.invoke(link.b);
    }
}
