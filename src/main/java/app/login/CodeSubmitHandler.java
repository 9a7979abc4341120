package app.login;

import app.domain.core.Event;

public final class CodeSubmitHandler extends j.u.c.j_2 implements j.u.b.l_2 {
  public final LoginCodeSubmitViewModel viewModel;

  /**
   * Every call posts a new Event wrapping the submitted value.
   */
  @Override
  public Object invoke(Object it) {
    viewModel.submitCode.l(new Event(it));
    return j.p_2.a;
  }

  public CodeSubmitHandler(LoginCodeSubmitViewModel $receiver) {
    super(1);
    viewModel = $receiver;
  }
}
