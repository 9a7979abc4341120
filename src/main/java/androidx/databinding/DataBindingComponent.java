package androidx.databinding;

/**
 * The data-binding component of the app's layouts, which the data-binding compiler generates for
 * each app. The app's layouts use no binding adapters of their own, so it declares none.
 */
public interface DataBindingComponent {
}
