/*
 * Callback invoked with each new assist state; it maps the state to one of four main screens and
 * drives the activity's navigation graph toward that screen. The state's ordinal picks a
 * destination id. If the controller is already on that destination, nothing happens; otherwise the
 * code fires the action whose source matches the current screen. Only transitions with a defined
 * action are attempted, so from any other screen the call does nothing. Navigation exceptions are
 * logged and swallowed, and the call always returns Unit.
 */
package app.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.Assist;


import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import logging.Logger;

/**
 * Extends Kotlin's Lambda with arity 1, so it can be passed wherever a one-argument function
 * returning Unit is expected.
 */
public final class AssistStateNavigator extends Lambda implements Function1 {
    /**
     * Activity whose fragment container hosts the NavController used on every call.
     */
    public final MainActivity activity;

    public AssistStateNavigator(MainActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object _state) {
        // Unchecked cast: an argument that is not a state throws ClassCastException before the
        // null check runs.
        Assist.State state = (Assist.State) _state;
        int destinationId;
        Intrinsics.checkNotNullParameter(state, "it");
        Logger.verbose("HOME DESTINATION ASSIST CHANGED IN MAINACTIVITY " + state);
        MainActivity mainActivity = this.activity;
        Objects.requireNonNull(mainActivity);
        // Target screen by the declaration order of Assist.State.
        switch (state.ordinal()) {
            case 0:
                destinationId = R.id.homeFragment;
                break;
            case 1:
                destinationId = R.id.queueFragment;
                break;
            case 2:
            // Ordinals 2, 3 and 5 all lead to the ready screen; for example, ordinal 3 resolves to
            // readyFragment, the same as 2.
            case 3:
                destinationId = R.id.readyFragment;
                break;
            case 4:
                destinationId = R.id.rateFragment;
                break;
            case 5:
                destinationId = R.id.readyFragment;
                break;
            default:
                // Reached only if Assist.State has constants beyond ordinal 5.
                throw new NoWhenBranchMatchedException();
        }
        NavController findNavController =
            androidx.navigation.Navigation.findNavController(mainActivity, R.id.fragmentContainer);
        Intrinsics.checkNotNullExpressionValue(
            findNavController, "findNavController(this, R.id.fragmentContainer)");
        NavDestination currentDestination = findNavController.getCurrentDestination();
        // isCurrent stays true only when a destination exists and its id matches; a null current
        // destination counts as not current, so navigation is still attempted.
        boolean isCurrent = true;
        if (currentDestination == null || currentDestination.getId() != destinationId) {
            isCurrent = false;
        }
        if (!isCurrent) {
            try {
                switch (destinationId) {
                    case R.id.homeFragment:
                        // Each check reads the destination again, so after one navigate the later
                        // checks see the new screen; because every action here lands on home, at
                        // most one of the three fires.
                        NavDestination currentDestination2 = findNavController.getCurrentDestination();
                        if (currentDestination2 != null
                            && currentDestination2.getId() == R.id.queueFragment) {
                            findNavController.navigate(
                                R.id.action_queueFragment_to_homeFragment, null, null);
                        }
                        NavDestination currentDestination3 = findNavController.getCurrentDestination();
                        if (currentDestination3 != null
                            && currentDestination3.getId() == R.id.readyFragment) {
                            findNavController.navigate(
                                R.id.action_readyFragment_to_homeFragment, null, null);
                        }
                        NavDestination currentDestination4 = findNavController.getCurrentDestination();
                        if (currentDestination4 != null
                            && currentDestination4.getId() == R.id.rateFragment) {
                            findNavController.navigate(
                                R.id.action_rateFragment_to_homeFragment, null, null);
                        }
                        break;
                    // Only the path from home is defined; a queue state seen while on ready or
                    // rate leaves the screen unchanged.
                    case R.id.queueFragment:
                        NavDestination currentDestination5 = findNavController.getCurrentDestination();
                        if (currentDestination5 != null
                            && currentDestination5.getId() == R.id.homeFragment) {
                            findNavController.navigate(
                                R.id.action_homeFragment_to_queueFragment, null, null);
                        }
                        break;
                    // A rate state is reachable from home or ready; from queue nothing happens.
                    case R.id.rateFragment:
                        NavDestination currentDestination6 = findNavController.getCurrentDestination();
                        if (currentDestination6 != null
                            && currentDestination6.getId() == R.id.homeFragment) {
                            findNavController.navigate(
                                R.id.action_homeFragment_to_rateFragment, null, null);
                        }
                        NavDestination currentDestination7 = findNavController.getCurrentDestination();
                        if (currentDestination7 != null
                            && currentDestination7.getId() == R.id.readyFragment) {
                            findNavController.navigate(
                                R.id.action_readyFragment_to_rateFragment, null, null);
                        }
                        break;
                    case R.id.readyFragment:
                        // The three sources are checked in order (queue, home, rate), each with a
                        // fresh read, so once the first matching action lands on ready, no later
                        // check matches.
                        NavDestination currentDestination8 = findNavController.getCurrentDestination();
                        if (currentDestination8 != null
                            && currentDestination8.getId() == R.id.queueFragment) {
                            findNavController.navigate(
                                R.id.action_queueFragment_to_readyFragment, null, null);
                        }
                        NavDestination currentDestination9 = findNavController.getCurrentDestination();
                        if (currentDestination9 != null
                            && currentDestination9.getId() == R.id.homeFragment) {
                            findNavController.navigate(
                                R.id.action_homeFragment_to_readyFragment, null, null);
                        }
                        NavDestination currentDestination10 = findNavController.getCurrentDestination();
                        if (currentDestination10 != null
                            && currentDestination10.getId() == R.id.rateFragment) {
                            findNavController.navigate(
                                R.id.action_rateFragment_to_readyFragment, null, null);
                        }
                        break;
                }
            } catch (Exception e) {
                // Errors from navigate, such as an action that is not valid from the current
                // destination, are only logged, so a state update never crashes the activity.
                Logger.error(e);
            }
        }
        return Unit.INSTANCE;
    }
}
