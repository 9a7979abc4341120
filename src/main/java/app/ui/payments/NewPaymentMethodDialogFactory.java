/*
 * Wires a NewPaymentMethodDialog from two providers: each get() asks both providers again, so
 * every dialog receives whatever listener and factory instances they hand out at that moment.
 * Because Provider is used raw, callers receive an Object and cast it themselves.
 */
package app.ui.payments;

import com.beldemex.docademic.ui.payments.NewPaymentMethodDialog;

import app.analytics.AnalyticsListener;
import app.viewmodel.factory.ViewModelFactory;

import javax.inject.Provider;

/**
 * Builds a new NewPaymentMethodDialog on every get(), from the analytics listener and the view
 * model factory.
 */
public final class NewPaymentMethodDialogFactory implements Provider {
  public final Provider<AnalyticsListener> analyticsListenerProvider;

  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NewPaymentMethodDialogFactory(Provider<AnalyticsListener> analyticsListenerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.analyticsListenerProvider = analyticsListenerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public Object get() {
    // A null provider fails here, at the first get(), not at construction.
    return new NewPaymentMethodDialog(analyticsListenerProvider.get(), viewModelFactoryProvider.get());
  }
}
