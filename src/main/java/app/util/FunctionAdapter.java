/*
 * Adapts a Kotlin one-argument function to the androidx Function interface by delegating apply to
 * invoke.
 */
package app.util;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements androidx.arch.core.util.Function {
  public final Function1 function;

  public FunctionAdapter(Function1 function) {
    this.function = function;
  }

  @Override
  public final Object apply(Object input) {
    return this.function.invoke(input);
  }
}
