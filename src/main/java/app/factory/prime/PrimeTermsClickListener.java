/*
 * A one-argument Kotlin function that takes a link string, logs a terms click on the owning
 * AssistItem's analyticsTracker, and posts the string wrapped in an Event to its urls holder.
 */
package app.factory.prime;

import app.domain.core.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PrimeTermsClickListener extends Lambda implements Function1 {
    public final AssistItem this$0;

    public PrimeTermsClickListener(AssistItem AssistItem) {
        // Declares an arity of 1 to the Lambda base, matching Function1.
        super(1);
        this.this$0 = AssistItem;
    }

    @Override
    public Object invoke(Object obj) {
        String str2 = (String) obj;
        // Throws if the clicked link is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str2, "it");
        this.this$0.analyticsTracker.logKeyValue("prime_product_list_terms", "Clicked");
        this.this$0.urls.setValue(new Event(str2));
        return Unit.INSTANCE;
    }
}
