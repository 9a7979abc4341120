/*
 * Handles a click on a terms link by logging it and forwarding the clicked string to the view
 * model as a one-shot Event.
 */
package app.factory.prime;

import app.domain.core.Event;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrimeTermsClickHandler extends Lambda implements Function1 {
    public final DashboardViewModel viewModel;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        // A non-String argument fails this cast, and a null one fails the check below, before
        // anything is logged.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        DashboardViewModel profileViewModel = this.viewModel;
        profileViewModel.analyticsHelper.logKeyValue("prime_profile_terms", "Clicked");
        profileViewModel.termsClickEvent.setValue(new Event<>(str));
        return Unit.INSTANCE;
    }

    public PrimeTermsClickHandler(DashboardViewModel profileViewModel) {
        super(1);
        this.viewModel = profileViewModel;
    }
}
