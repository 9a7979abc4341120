/*
 * Drives the Prime flows of MainActivity under Robolectric against an in-memory backend that each
 * test gets fresh from startBackend and loses in stopBackend. Each test signs a patient in on the
 * AppGraph, prepares cards or a subscription directly through the app's use cases, then clicks
 * through the nav host's screens. waitFor blocks until the nav controller reaches a destination
 * before its fragment is read, so clicks never land on a screen that is still loading. Outcomes
 * are checked on the screens, on the backend account and in the local wallet database.
 */
package com.beldemex.docademic.ui.prime;

import static backend.AppGraph.run;
import static backend.AppGraph.success;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.beldemex.docademic.ui.login.LoginScreens;
import com.stripe.android.model.Card;
import com.stripe.android.model.PaymentIntent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.List;

import app.factory.prime.CheckoutViewModel;
import app.ui.binding2.MenuScreenBinding;
import app.usecase.payment.CreatePaymentMethodUseCase;
import app.usecase.payment.GetPaymentMethodsUseCase;
import app.usecase.payment.PaymentSyncUseCaseFactory;
import app.usecase.payment.SavePaymentMethodUseCase;
import app.usecase.prime.SubscribeToPrimePlanUseCase;
import backend.AppGraph;
import backend.Backend;
import kotlin.Pair;
import kotlin.Unit;

/** Jobs 37-43: Prime from the home screen's banner and the drawer. */
@RunWith(AndroidJUnit4.class)
public class PrimeScreensTest {
    private Backend backend;
    private AppGraph graph;

    @Before
    public void startBackend() throws Exception {
        backend = AppGraph.startBackend();
        graph = new AppGraph(backend);
        // Permission and a Mexico City position are set before any test builds its activity, so
        // the main screen starts with a location already available.
        shadowOf(graph.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location mexicoCity = new Location(LocationManager.GPS_PROVIDER);
        mexicoCity.setLatitude(19.4326);
        mexicoCity.setLongitude(-99.1332);
        shadowOf((LocationManager) graph.context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(mexicoCity);
    }

    @After
    public void stopBackend() {
        // The graph is closed before the backend it was built on is stopped.
        graph.close();
        backend.stop();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T waitFor(MainActivity activity, int destinationId) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        LoginScreens.until(() -> host.getNavController().getCurrentDestination().getId() == destinationId);
        return (T) host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
    }

    /** A card stored for the signed-in patient. */
    private PaymentMethod card(String number) throws Exception {
        // The card is created through the factory's use case; then the stored list is read back to
        // find it, since the create call's result is not used. Matching is by suffix, so
        // "5555555555554444" selects the card whose last digits are "4444", and get() throws when
        // no stored card matches.
        success(run((CreatePaymentMethodUseCase) new PaymentSyncUseCaseFactory(() -> graph.context, graph.paymentMethods).get(),
                Card.create(number, 12, 2030, "123")));
        List<PaymentMethod> cards = success(run(new GetPaymentMethodsUseCase(graph.paymentMethods.get()), Unit.INSTANCE));
        return cards.stream().filter(card -> number.endsWith(card.getLastDigits())).findFirst().get();
    }

    /** The screen draws a frame, which starts its check animation; the animation is then let run. */
    private static void drawCheck(View screen) {
        ((ImageView) screen.findViewById(R.id.ivCheck)).getDrawable().draw(new Canvas(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)));
        // Idling the main looper by five seconds of clock lets the check animation finish and
        // whatever waits on its end run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** The banner opens the plans; Stripe's choice offers the default card; the payment, unconfirmed, is retried once confirmed; success. */
    @Test
    public void aPlanIsChosenOnTheBannerAndPaidWithTheDefaultCard() throws Exception {
        Backend.Account ana = graph.signIn("ana@example.com");
        // Two cards are stored and the second is then saved as the default, so the checkout's
        // preselected card can be told apart from simply the first stored one.
        card("4242424242424242");
        PaymentMethod mastercard = card("5555555555554444");
        success(run(new SavePaymentMethodUseCase(graph.paymentMethods.get()), mastercard));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.btnPrime).performClick();

        Fragment plans = waitFor(activity, R.id.productListFragment);
        RecyclerView list = plans.requireView().findViewById(R.id.productList);
        // Both plans must be bound before their rows are read; row 0 is the monthly plan and row 1
        // shows an old price.
        LoginScreens.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Prime Monthly", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName)).getText().toString());
        assertEquals("$124.16 MXN a month", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvOldPrice)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnBuy).performClick();
        CheckoutFragment checkout = waitFor(activity, R.id.checkoutFragment);
        assertEquals(mastercard.getId(), checkout.getViewModel().paymentMethod.getValue().id);
        // The first payment comes back unconfirmed, and the checkout answers by showing the retry
        // button.
        checkout.requireView().findViewById(R.id.btnPay).performClick();
        View retry = checkout.requireView().findViewById(R.id.btnRetryPay);
        LoginScreens.until(() -> retry.getVisibility() == View.VISIBLE);

        // Stripe confirms the payment; the patient retries it.
        PaymentIntent intent = checkout.getViewModel().paymentIntent.getValue();
        graph.stub("POST", "/stub/payment_intents/" + intent.getId() + "/confirm", null);
        retry.performClick();
        LoginScreens.until(() -> checkout.getViewModel().paymentState.getValue().content == CheckoutViewModel.PaymentState.SUCCESS);
        drawCheck(checkout.requireView());
        waitFor(activity, R.id.primeSuccessFragment).requireView().findViewById(R.id.llNext).performClick();
        // The success screen's next step starts MainActivity again as a new activity rather than
        // navigating, which the shadow's next started activity shows.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The backend account changes at once, while the local wallet is written asynchronously,
        // hence the wait on the second check only.
        assertTrue(ana.prime);
        LoginScreens.until(() -> graph.db.walletSource().getWalletInfo().prime);
    }

    /** Job 37: the main screen opens on the Prime promotion once after a sign-in (a logout sets it again); it leads to the plans. */
    @Test
    public void thePromotionShowsOnceAfterASignIn() throws Exception {
        graph.signIn("ana@example.com");
        // The promotion flag is set after the sign-in; the assertion below proves that showing the
        // promotion clears it.
        graph.preferences.setShouldShowPromoScreen(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View promotion = waitFor(activity, R.id.primePromotionalFragment).requireView();
        assertFalse(graph.preferences.getShouldShowPromoScreen());
        promotion.findViewById(R.id.btnSubscribe).performClick();
        waitFor(activity, R.id.productListFragment);
    }

    /** The drawer shows the subscription with its card; it is cancelled there. */
    @Test
    public void theSubscriptionIsShownAndCancelled() throws Exception {
        Backend.Account ana = graph.signIn("ana@example.com");
        // The subscription is made directly by plan id and card id, and its intent is confirmed
        // before the activity starts.
        PaymentIntent intent = success(run(new SubscribeToPrimePlanUseCase(graph.prime.get()),
                new Pair<>("prime_monthly_mxn", card("5555555555554444").getId())));
        graph.stub("POST", "/stub/payment_intents/" + intent.getId() + "/confirm", null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((MenuScreenBinding) activity.binding.drawerContents).primeButton.performClick();

        View profile = waitFor(activity, R.id.primeProfileFragment).requireView();
        TextView card = profile.findViewById(R.id.tvCard);
        // The card's text arrives asynchronously; only its last four digits are checked.
        LoginScreens.until(() -> card.getText().toString().endsWith("4444"));
        assertEquals("Free trial", ((TextView) profile.findViewById(R.id.tvStatus)).getText().toString());
        assertFalse(profile.findViewById(R.id.pbPrime).isShown());
        profile.findViewById(R.id.tvCancel).performClick();
        View dialog = waitFor(activity, R.id.cancelPrimeDialog).requireView();
        dialog.findViewById(R.id.tvOk).performClick();
        // The check mark becomes visible after OK, and drawing it lets its animation run before
        // the app returns home.
        LoginScreens.until(() -> dialog.findViewById(R.id.ivCheck).getVisibility() == View.VISIBLE);
        drawCheck(dialog);
        waitFor(activity, R.id.homeFragment);
        // Cancelling clears the account's Prime flag on the backend.
        assertFalse(ana.prime);
    }
}
