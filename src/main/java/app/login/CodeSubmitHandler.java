/*
 * A one-argument Kotlin callback that wraps each value it receives in a new Event and sets that
 * Event on the view model's submitCode.
 */
package app.login;

import app.domain.core.Event;

public final class CodeSubmitHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
  public final LoginCodeSubmitViewModel viewModel;

  @Override
  public Object invoke(Object it) {
    viewModel.submitCode.setValue(new Event(it));
    return kotlin.Unit.INSTANCE;
  }

  public CodeSubmitHandler(LoginCodeSubmitViewModel $receiver) {
    super(1);
    viewModel = $receiver;
  }
}
