/*
 * Checks how use cases report their outcome: an AsyncUseCase posts Loading and then Success or
 * Error into a LiveData, and a SyncUseCase returns Success or an Error that wraps what it threw.
 * Errors carry the simple class name of the use case and the original exception as their cause. An
 * EventObserver hands an Event's content on at most once.
 */
package app.domain.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.MutableLiveData;
import androidx.test.ext.junit.runners.AndroidJUnit4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScopeKt;

/** How a use case's outcome reaches the screens: Loading, then Success or a named Error. */
@RunWith(AndroidJUnit4.class)
public class UseCaseResultTest {
    /**
     * Parses its input as an integer; a non-numeric input throws NumberFormatException, which the
     * failure test relies on.
     */
    static final class ParseUseCase extends AsyncUseCase<String, Integer> {
        @Override
        public Object execute(String input, Continuation<? super Integer> continuation) {
            // Returns the value directly without suspending, so the continuation goes unused.
            return Integer.parseInt(input);
        }
    }

    private List<Result<Integer>> launch(String input) throws InterruptedException {
        MutableLiveData<Result<Integer>> result = new MutableLiveData<>();
        List<Result<Integer>> seen = new ArrayList<>();
        result.observeForever(seen::add);
        // Launched on MainScope, so the results are posted through the main looper, which the loop
        // below must idle.
        new ParseUseCase().execute(CoroutineScopeKt.MainScope(), input, result);
        // Idles the main looper up to 200 times with a 10 ms sleep each, about two seconds in all,
        // and stops once two values have arrived: Loading and the outcome.
        for (int i = 0; i < 200 && (seen.size() < 2); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        return seen;
    }

    @Test
    public void aLaunchedUseCaseReportsLoadingThenItsValue() throws InterruptedException {
        List<Result<Integer>> seen = launch("42");
        assertTrue(seen.get(0) instanceof Result.Loading);
        assertEquals(42, (int) ((Result.Success<Integer>) seen.get(1)).data);
    }

    @Test
    public void aFailureComesBackAsAnErrorNamedAfterTheUseCase() throws InterruptedException {
        Result.Error error = (Result.Error) launch("forty-two").get(1);
        assertEquals("ParseUseCase", error.exception.useCaseName);
        assertTrue(error.exception.getCause() instanceof NumberFormatException);
    }

    @Test
    public void aSyncUseCaseWrapsWhatItThrows() {
        SyncUseCase<String, Integer> parse = new SyncUseCase<String, Integer>() {
            @Override
            public Integer perform(String params) {
                return Integer.parseInt(params);
            }
        };
        assertEquals(7, (int) ((Result.Success<Integer>) parse.execute("7")).data);
        assertTrue(((Result.Error) parse.execute("x")).exception.getCause() instanceof NumberFormatException);
    }

    @Test
    public void anEventIsHandledOnlyOnce() {
        List<String> handled = new ArrayList<>();
        EventObserver<String> observer = new EventObserver<>(message -> {
            handled.add(message);
            return Unit.INSTANCE;
        });
        Event<String> event = new Event<>("saved");
        // The second call with the same event does nothing, so saved is recorded only once.
        observer.onChanged(event);
        observer.onChanged(event);
        assertEquals(List.of("saved"), handled);
    }
}
