/*
 * Observer that sets the view model's assistSubmitted flag to true on every change, but only while
 * the view model's assist value is non-null.
 */
package app.presentation;

import androidx.lifecycle.Observer;
import com.beldemex.docademic.domain.entities.Assist;

public final class AssistObserver<T> implements Observer {
  public AssistObserver(AssistViewModel2 viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public void onChanged(Object t) {
    Assist assist = ((Assist)t);
    // The decision rests on the view model's current assist, not on the value passed in.
    if (viewModel.getAssist().getValue() != null) {
      viewModel.assistSubmitted.setValue(Boolean.TRUE);
    }
  }

  public final AssistViewModel2 viewModel;
}
