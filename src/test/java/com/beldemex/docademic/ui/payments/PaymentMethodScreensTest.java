package com.beldemex.docademic.ui.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.ui.login.LoginScreens;
import com.stripe.android.model.Card;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.domain.core.AsyncUseCase;
import app.usecase.payment.PaymentSyncUseCaseFactory;
import backend.AppGraph;
import backend.Backend;

/** The payment jobs driven through the main activity's screens, from the drawer, against the backend stand-in. */
@RunWith(AndroidJUnit4.class)
public class PaymentMethodScreensTest {
    private Backend backend;
    private AppGraph graph;

    @Before
    public void startBackend() throws Exception {
        backend = AppGraph.startBackend();
        graph = new AppGraph(backend);
    }

    @After
    public void stopBackend() {
        graph.close();
        backend.stop();
    }

    /** The main activity of the signed-in patient, with the location the home screen asks for. */
    public static MainActivity openMain(AppGraph graph) {
        shadowOf(graph.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The screen the main nav host shows now (a dialog included). */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T screen(MainActivity main) {
        ShadowLooper.idleMainLooper();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        List<Fragment> screens = host.getChildFragmentManager().getFragments();
        return (T) screens.get(screens.size() - 1);
    }

    /** A finished swipe on the row, as the list's touch helper reports it. */
    public static void swipe(RecyclerView list, int position) throws Exception {
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        ((ItemTouchHelper.Callback) callback.get(list.getItemDecorationAt(0)))
                .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
    }

    private static String row(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvCard)).getText().toString();
    }

    /** Jobs 32-34: the stored card is listed; a card typed in the new card dialog is added; a swiped card is deleted. */
    @Test
    public void cardsAreListedAddedAndDeletedBySwipe() throws Exception {
        graph.signIn("ana@example.com");
        AsyncUseCase<?, ?> createCard = (AsyncUseCase<?, ?>) new PaymentSyncUseCaseFactory(() -> graph.context, graph.paymentMethods).get();
        AppGraph.success(AppGraph.run(createCard, Card.create("4242424242424242", 12, 2030, "123")));
        MainActivity main = openMain(graph);
        main.binding.drawerContents.paymentMethodsRow.performClick();
        PaymentMethodFragment cards = screen(main);
        RecyclerView list = cards.getView().findViewById(R.id.rvPaymentMethodList);
        LoginScreens.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Visa ........4242", row(list, 0));

        cards.getView().findViewById(R.id.btnAddPaymentMethod).performClick();
        NewPaymentMethodDialog dialog = screen(main);
        // The platform plays an animated vector on the render thread, which Robolectric has not: played on the UI thread.
        ((AnimatedVectorDrawable) dialog.binding.ivCheck.getDrawable()).forceAnimationOnUI();
        ViewGroup cardInput = dialog.binding.cardInput;
        ((EditText) cardInput.getChildAt(0)).setText("5555 5555 5555 4444");
        ((EditText) cardInput.getChildAt(1)).setText("12/30");
        ((EditText) cardInput.getChildAt(2)).setText("123");
        dialog.binding.button.performClick();
        LoginScreens.until(() -> list.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS); // the check mark plays, then the dialog closes
        assertEquals(cards, screen(main));
        assertEquals("Mastercard ........4444", row(list, 1));

        swipe(list, 0);
        LoginScreens.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Mastercard ........4444", row(list, 0));
    }
}
