package app.data.docservice;

import android.location.Location;

import com.beldemex.docademic.domain.entities.DocService;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Results are delivered through the continuation for the given location.
 */
public interface DocServiceRepository {
    Object getNearbyDocServices(Location location, Continuation<? super List<DocService>> continuation);
}
