package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.test.ext.junit.runners.AndroidJUnit4;

import com.beldemex.docademic.LauncherActivity;
import com.beldemex.docademic.StartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import backend.AppGraph;
import backend.Backend;

/**
 * The README's start command: the app started as Android starts it, under Robolectric. The
 * application builds its graph, the launcher decides where to go, and the screen it opens is
 * started; the screen reached is printed and a screenshot of it saved to target/start-screen.png.
 * The app talks to the backend at -Dbackend.url, or to a stand-in started here when none is given.
 * Not one of the tests (its name matches none of the test patterns): it runs only when named.
 */
@RunWith(AndroidJUnit4.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        Backend backend = System.getProperty("backend.url") == null ? AppGraph.startBackend() : null;
        try {
            Intent next = StartTest.nextScreen(Robolectric.setupActivity(LauncherActivity.class));
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            ShadowLooper.idleMainLooper();
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Start reached " + screen.getSimpleName() + "; screenshot: " + file.getAbsolutePath());
        } finally {
            if (backend != null) backend.stop();
        }
    }
}
