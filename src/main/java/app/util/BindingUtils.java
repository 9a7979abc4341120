package app.util;

import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The app's own LiveData and view helpers that its screens and view models share.
 */
public final class BindingUtils {
    private BindingUtils() {
    }

    /** A LiveData of the function's result for each value of the source. */
    public static <X, Y> LiveData<Y> map(LiveData<X> source, Function1<? super X, ? extends Y> function) {
        return Transformations.map(source, function::invoke);
    }

    /** Sets the value at once on the main thread, or posts it from any other. */
    public static <T> void setValue(MutableLiveData<T> liveData, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            liveData.setValue(value);
        } else {
            liveData.postValue(value);
        }
    }

    /**
     * Hands each window-insets pass to the callback with the view's padding as it was first, and
     * asks for insets again whenever the view is attached.
     */
    public static void applyPaddingInsets(View view, Function3 callback) {
        ViewPaddingState padding = new ViewPaddingState(view.getPaddingLeft(), view.getPaddingTop(),
                view.getPaddingRight(), view.getPaddingBottom(), view.getPaddingStart(), view.getPaddingEnd());
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(callback, padding));
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }
}
