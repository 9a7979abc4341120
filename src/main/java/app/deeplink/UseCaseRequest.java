/*
 * Pairs an async use case with its parameters so the pair can be stored and run later. It also
 * declares the callback that reports success, errors and completion.
 */
package app.deeplink;

import app.domain.core.AsyncUseCase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public abstract class UseCaseRequest<P, R> {
  public final AsyncUseCase<P, R> useCase;
  public final P parameters;
  /**
   * The IO dispatcher, fixed for every request and never set by callers.
   */
  public final CoroutineDispatcher scope = Dispatchers.getIO();

  public UseCaseRequest(AsyncUseCase<? super P, R> useCase, P parameters) {
    Intrinsics.checkNotNullParameter(useCase, "useCase");
    Intrinsics.checkNotNullParameter(parameters, "parameters");
    // The cast narrows a use case that accepts any supertype of P, so it can be stored with
    // exactly P as its parameter type.
    this.useCase = (AsyncUseCase<P, R>) useCase;
    this.parameters = parameters;
  }

  public interface UseCaseCallback<R> {
    void onSuccess(R result);

    void onFinished();

    void onError(Exception exception);
  }
}
