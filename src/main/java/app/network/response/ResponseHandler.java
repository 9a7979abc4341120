/*
 * Turns a Retrofit response that wraps a BaseResponse into a caller-defined result, or throws. A
 * 401 first launches the login screen in a new, cleared task. Any unsuccessful code has its error
 * body converted through the shared Retrofit instance into an ErrorResponse and is thrown as a
 * NetworkCallException. A successful reply needs a body and, unless allowNullData is set, a
 * non-null data payload. The mapping function then receives the whole response together with the
 * payload.
 */
package app.network.response;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.beldemex.docademic.LoginActivity;
import com.beldemex.docademic.commons.exception.BaseException;
import com.beldemex.docademic.commons.exception.EmptyBodyException;
import com.beldemex.docademic.commons.exception.NetworkCallException;
import com.beldemex.docademic.commons.exception.NoDataInBodyException;
import com.beldemex.docademic.data.network.commons.DefaultMetaData;

import app.client.core.util.ErrorResponse;
import app.util.NetworkUtils;
import app.util.RetrofitHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.annotation.Annotation;

import javax.inject.Inject;

import okhttp3.Request;

import retrofit2.Converter;
import retrofit2.Response;

public final class ResponseHandler implements ResponseMapper
{
    /**
     * Application context. Starting an activity from it requires the NEW_TASK flag added below.
     */
    public final Context context;
    /**
     * Holder whose retrofit instance supplies the converter used for error bodies.
     */
    public final RetrofitHolder errorUtils;

    @Inject
    public ResponseHandler(final Context context, final RetrofitHolder errorUtils) {
        Intrinsics.checkNotNullParameter(context, "applicationContext");
        Intrinsics.checkNotNullParameter(errorUtils, "errorUtils");
        this.context = context;
        this.errorUtils = errorUtils;
    }

    @Override
    public <I, O> O map(final Response<? extends BaseResponse<I, ? extends ResponseMeta>> apiResponse, final boolean allowNullData, final Function2<? super Response<? extends BaseResponse<I, ? extends ResponseMeta>>, ? super I, ? extends O> mapFunction) {
        try {
            Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
            Intrinsics.checkNotNullParameter(mapFunction, "mapFunction");
            // A 401 does not return early. After the login screen starts, it falls into the
            // unsuccessful branch below and still throws.
            if (apiResponse.code() == 401) {
                // Unauthorized: go back to the login screen, asking it to clear the stored data
                final Bundle bundle = new Bundle();
                bundle.putBoolean("should_clear_data", true);
                final Intent intent = new Intent(this.context, LoginActivity.class);
                intent.putExtras(bundle);
                // NEW_TASK is required when starting an activity from a non-activity context, and
                // CLEAR_TASK removes the existing back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.context.startActivity(intent);
            }
            if (!apiResponse.isSuccessful()) {
                // Reads the error body with the same Retrofit converter setup used for normal
                // responses, targeting ErrorResponse.
                final Converter converter = this.errorUtils.retrofit.responseBodyConverter(ErrorResponse.class, new Annotation[0]);
                Intrinsics.checkNotNullExpressionValue(converter, "retrofit.responseBodyCon\u2026ayOfNulls<Annotation>(0))");
                BaseResponse<?, ?> errorResponse;
                try {
                    errorResponse = (ErrorResponse) converter.convert(apiResponse.errorBody());
                }
                catch (IOException e) {
                    // If the error body cannot be read, an empty ErrorResponse is used instead so
                    // that an exception can still be built.
                    errorResponse = new ErrorResponse();
                }
                final Request request = apiResponse.raw().request();
                Intrinsics.checkNotNullExpressionValue(request, "apiResponse.raw().request()");
                // Renders the original request body so it can be included in the exception.
                final String requestInfo = NetworkUtils.bodyToString(request);
                BaseException ex;
                try {
                    final okhttp3.Response raw = apiResponse.raw();
                    Intrinsics.checkNotNullExpressionValue(raw, "apiResponse.raw()");
                    final String string = String.valueOf(errorResponse);
                    String errorCode = null;
                    if (errorResponse != null) {
                        // Casts the error meta to DefaultMetaData. A meta of another type fails
                        // the cast and ends up in the catch below.
                        final DefaultMetaData meta = (DefaultMetaData) errorResponse.getMeta();
                        if (meta != null) {
                            errorCode = meta.getErrorCode();
                        }
                    }
                    ex = new NetworkCallException(raw, string, requestInfo, errorCode);
                }
                catch (Exception e) {
                    timber.log.Timber.e("Error building response error " + e);
                    ex = new BaseException("Error Building exception");
                }
                throw ex;
            }
            final BaseResponse<I, ? extends ResponseMeta> baseResponse = apiResponse.body();
            if (baseResponse == null) {
                final okhttp3.Response raw = apiResponse.raw();
                Intrinsics.checkNotNullExpressionValue(raw, "apiResponse.raw()");
                // A successful code with no parsed body, e.g. 204 No Content, ends here.
                throw new EmptyBodyException(raw);
            }
            // With allowNullData set, the payload is passed on as it is, possibly null, and is not
            // logged.
            if (allowNullData) {
                return mapFunction.invoke(apiResponse, baseResponse.getData());
            }
            final I data = baseResponse.getData();
            if (data != null) {
                // Writes the payload's toString to the debug log before mapping.
                timber.log.Timber.d("REQUEST DATA - " + data);
                return mapFunction.invoke(apiResponse, data);
            }
            // When the payload is missing, the meta's locale message goes into
            // NoDataInBodyException, or null if there is no meta.
            final ResponseMeta meta = baseResponse.getMeta();
            final String localeMessage = meta != null ? meta.getLocaleMessage() : null;
            final okhttp3.Response raw = apiResponse.raw();
            Intrinsics.checkNotNullExpressionValue(raw, "apiResponse.raw()");
            throw new NoDataInBodyException(localeMessage, raw);
        }
        catch (Throwable thrown) {
            // Rethrows every throwable unchanged, letting checked exceptions pass without a throws
            // clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
