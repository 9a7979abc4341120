/*
 * Looks up doc services near a given Location by delegating to the repository as an asynchronous
 * use case.
 */
package app.presentation;

import android.location.Location;

import javax.inject.Inject;

import app.data.docservice.DocServiceRepository;
import app.domain.core.AsyncUseCase;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUseCase extends AsyncUseCase {
    public final DocServiceRepository docServiceRepository;

    @Inject
    public LocationUseCase(DocServiceRepository docServiceRepository2) {
        super();
        Intrinsics.checkNotNullParameter(docServiceRepository2, "docServiceRepository");
        this.docServiceRepository = docServiceRepository2;
    }

    @Override
    public Object execute(Object obj, Continuation continuation) {
        Location location = (Location) obj;
        // The continuation is passed straight through, so this returns whatever the repository's
        // suspend call returns, including the coroutine suspension marker.
        return this.docServiceRepository.getNearbyDocServices(location, continuation);
    }
}
