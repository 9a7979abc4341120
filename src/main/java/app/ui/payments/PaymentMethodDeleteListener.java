/*
 * Swipe handler that deletes the swiped payment method. It reads the fragment's ActionViewModel
 * and looks up the item at the swiped position in paymentMethods. It then logs a delete event and
 * runs the delete use case in the view model scope, with deleteResult receiving the outcome.
 */
package app.ui.payments;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.SwipeCallback;

import com.beldemex.docademic.domain.entities.PaymentMethod;
import com.beldemex.docademic.ui.payments.PaymentMethodFragment;

import java.util.List;

public final class PaymentMethodDeleteListener implements SwipeCallback.OnItemSwipedListener {
  public final PaymentMethodFragment fragment;

  public PaymentMethodDeleteListener(PaymentMethodFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
    ActionViewModel viewModel = this.fragment.getViewModel();
    List<PaymentMethod> paymentMethods = viewModel.paymentMethods.getValue();
    // If there is no list yet, the swipe does nothing. The position must lie inside the list, or
    // get throws.
    if (paymentMethods != null) {
      PaymentMethod paymentMethod = paymentMethods.get(position);
      if (paymentMethod != null) {
        viewModel.analyticsHelper.logKeyValue("payment_method_delete", "Clicked");
        viewModel.deletePaymentMethodUseCase.execute(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), paymentMethod, viewModel.deleteResult);
      }
    }
  }
}
