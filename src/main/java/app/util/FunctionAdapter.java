package app.util;

import j.u.b.l_2;

/**
 * Adapts a function so apply() returns whatever the function returns.
 */
public final class FunctionAdapter implements o.c.a.c.a_2 {
  public final l_2 function;

  public FunctionAdapter(l_2 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object input) {
    return this.function.invoke(input);
  }
}
