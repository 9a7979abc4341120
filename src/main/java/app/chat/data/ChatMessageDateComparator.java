/*
 * Comparator for sorting ChatMessage lists by date; every T must be a ChatMessage or the casts
 * throw ClassCastException.
 */
package app.chat.data;

import com.beldemex.docademic.domain.entities.ChatMessage;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders messages by the seconds of their date, newest first.
public final class ChatMessageDateComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T first, T second) {
        // The arguments are swapped so larger seconds sort first, e.g. 200 before 100.
        // compareValues ranks null lowest, so undated messages sort last, and messages within the
        // same second compare equal.
        return ComparisonsKt.compareValues(((ChatMessage)second).getDate() != null ? Long.valueOf(((ChatMessage)second).getDate().getSeconds()) : null, ((ChatMessage)first).getDate() != null ? Long.valueOf(((ChatMessage)first).getDate().getSeconds()) : null);
    }
}
