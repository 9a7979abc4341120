/*
 * Kotlin callback that reacts to a drawer menu choice. It closes the drawer, then picks a
 * navigation step from the menu destination's ordinal and the screen currently shown. Most entries
 * act only from the home screen; the payment and profile entries also work from the no-services
 * screen. From any other screen, the choice only closes the drawer. There is no exception
 * handling, so a failed navigate propagates to the caller, and the call returns Unit.
 */
package app.ui;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;

import app.presentation.DrawerViewModel.MenuDestination;
import app.main.ui.features.payments.PaymentMethodViewModel;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MenuDestinationHandler extends Lambda implements Function1 {
    
    public final MainActivity activity;

    public MenuDestinationHandler(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object p1) {
        MenuDestination it = (MenuDestination) p1;
        Intrinsics.checkNotNullParameter(it, "it");
        // Closing comes before any screen check, so the drawer closes even when no navigation
        // follows.
        this.activity.closeDrawer(false);
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        NavController navController =
            androidx.navigation.Navigation.findNavController(mainActivity, R.id.fragmentContainer);
        Intrinsics.checkNotNullExpressionValue(
            navController, "findNavController(this, R.id.fragmentContainer)");
        // Cases follow the declaration order of MenuDestination.
        switch (it.ordinal()) {
            case 0:
                // Payment entry: on home it opens payment methods through the payment view model
                // rather than through this controller.
                NavDestination currentDestination = navController.getCurrentDestination();
                if (currentDestination != null && currentDestination.getId() == R.id.homeFragment) {
                    ((PaymentMethodViewModel) mainActivity.paymentMethodViewModel.getValue()).openPaymentMethods();
                }
                NavDestination currentDestination2 = navController.getCurrentDestination();
                // On the no-services screen, the payment entry instead navigates through the
                // graph's action.
                if (currentDestination2 != null
                    && currentDestination2.getId() == R.id.noServicesFragment) {
                    androidx.navigation.Navigation
                        .findNavController(mainActivity, R.id.fragmentContainer).navigate(
                            R.id.action_noServicesFragment_to_payment, null, null);
                }
                break;
            case 1:
                NavDestination currentDestination3 = navController.getCurrentDestination();
                if (currentDestination3 != null
                    && currentDestination3.getId() == R.id.homeFragment) {
                    // The address destination receives a single argument, isEdit set to true.
                    Bundle bundleOf =
                        androidx.core.os.BundleKt
                            .bundleOf(new Pair[]{new Pair("isEdit", Boolean.TRUE)});
                    NavController findNavController = androidx.navigation.Navigation.findNavController(
                        mainActivity, R.id.fragmentContainer);
                    findNavController.navigate(
                        R.id.action_homeFragment_to_address, bundleOf, null);
                    break;
                }
                break;
            case 2:
                NavDestination currentDestination4 = navController.getCurrentDestination();
                if (currentDestination4 != null
                    && currentDestination4.getId() == R.id.homeFragment) {
                    androidx.navigation.Navigation.findNavController(mainActivity, R.id.fragmentContainer).navigate(
                        R.id.action_homeFragment_to_primeProfileFragment, null, null);
                }
                // The destination is read again, so a navigation already made from home is seen
                // before the no-services check.
                NavDestination currentDestination5 = navController.getCurrentDestination();
                if (currentDestination5 != null
                    && currentDestination5.getId() == R.id.noServicesFragment) {
                    androidx.navigation.Navigation.findNavController(mainActivity, R.id.fragmentContainer).navigate(
                        R.id.action_noServicesFragment_to_primeProfileFragment, null, null);
                    break;
                }
                break;
            case 3:
                // The recommendation and recovery entries, ordinals 3 and 4, act only from home.
                NavDestination currentDestination6 = navController.getCurrentDestination();
                if (currentDestination6 != null
                    && currentDestination6.getId() == R.id.homeFragment) {
                    androidx.navigation.Navigation.findNavController(mainActivity, R.id.fragmentContainer).navigate(
                        R.id.action_homeFragment_to_recommendation, null, null);
                    break;
                }
                break;
            case 4:
                NavDestination currentDestination7 = navController.getCurrentDestination();
                if (currentDestination7 != null
                    && currentDestination7.getId() == R.id.homeFragment) {
                    androidx.navigation.Navigation.findNavController(mainActivity, R.id.fragmentContainer).navigate(
                        R.id.action_homeFragment_to_recovery, null, null);
                    break;
                }
                break;
        }
        // An ordinal above 4 matches no case, so only the drawer close takes effect.
        return Unit.INSTANCE;
    }
}
