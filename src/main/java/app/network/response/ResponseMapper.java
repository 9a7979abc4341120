/*
 * Contract for turning a Retrofit response of a BaseResponse into a mapped value, with a flag
 * saying whether a null data payload is accepted.
 */
package app.network.response;

import kotlin.jvm.functions.Function2;

import retrofit2.Response;

public interface ResponseMapper {
    <I, O> O map(final Response<? extends BaseResponse<I, ? extends ResponseMeta>> apiResponse, final boolean allowNullData, final Function2<? super Response<? extends BaseResponse<I, ? extends ResponseMeta>>, ? super I, ? extends O> mapFunction);
}
