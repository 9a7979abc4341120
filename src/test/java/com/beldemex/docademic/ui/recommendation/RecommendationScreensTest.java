package com.beldemex.docademic.ui.recommendation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.MainActivity;
import com.beldemex.docademic.R;
import com.beldemex.docademic.ui.login.LoginScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.ui.binding2.MenuScreenBinding;
import backend.AppGraph;
import backend.Backend;

/** Jobs 22-25: the doctors' recommendations from the drawer of the main screen. */
@RunWith(AndroidJUnit4.class)
public class RecommendationScreensTest {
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

    /** The screen the main nav host shows once it is on this destination. */
    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T waitFor(MainActivity activity, int destinationId) throws InterruptedException {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        LoginScreens.until(() -> host.getNavController().getCurrentDestination().getId() == destinationId);
        return (T) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The unseen ones are counted on the drawer; the list opens one, which is then seen, and shares it as an image. */
    @Test
    public void aRecommendationIsListedOpenedSeenAndShared() throws Exception {
        Backend.Account ana = graph.signIn("ana@example.com");
        // Both are posted before the activity starts. With no serviceId and no assists for the
        // patient, each gets the first service and its first doctor, which is where the title with
        // Dr. Ana López and the general-medicine description come from.
        for (String text : new String[] {"Rest for two days", "Drink plenty of water"}) {
            graph.stub("POST", "/stub/patients/" + ana.id + "/recommendations", "{\"recommendation\": \"" + text + "\"}");
        }
        shadowOf(graph.context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MenuScreenBinding drawer = (MenuScreenBinding) activity.binding.drawerContents;
        // contentEquals compares against the TextView's CharSequence; the count reads "2" because
        // both recommendations are still unseen.
        LoginScreens.until(() -> "2".contentEquals(drawer.recommendationCountText.getText()));
        drawer.recommendationsRow.performClick();

        RecyclerView list = waitFor(activity, R.id.recommendationListFragment).requireView().findViewById(R.id.recommendations);
        LoginScreens.until(() -> list.getAdapter().getItemCount() == 2);
        // The list is newest first, so row 0 is "Drink plenty of water", the one posted second,
        // which the detail screen then shows.
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Recommendation from Dr. Ana López", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("General medicine consult", ((TextView) row.findViewById(R.id.tvDescription)).getText().toString());
        row.performClick();
        Fragment detail = waitFor(activity, R.id.recommendationDetailFragment);
        TextView text = detail.requireView().findViewById(R.id.tvRecommendation);
        // Opening the detail marks that recommendation seen, so the drawer's count drops from 2 to
        // 1.
        LoginScreens.until(() -> "1".contentEquals(drawer.recommendationCountText.getText()));
        assertEquals("Drink plenty of water", text.getText().toString());

        detail.requireView().findViewById(R.id.btnShare).performClick();
        // Sharing starts a chooser, and the actual send intent travels inside it under
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getType().startsWith("image/"));
        // The image is handed over as a content URI, not as a file path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
