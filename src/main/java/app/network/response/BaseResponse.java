/*
 * Generic envelope for a Gson-parsed API reply, holding a status, a message, a typed data payload
 * and a typed meta block, each read from the JSON key of the same name. Status and message start
 * as empty strings, so a reply without those keys leaves them empty. Data and meta stay null when
 * absent.
 */
package app.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public abstract class BaseResponse<T, K extends ResponseMeta> {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private T data;
    @Expose
    @SerializedName("meta")
    private K meta;

    public BaseResponse() {
        this.status = "";
        this.message = "";
    }

    /**
     * Not final, unlike the other getters, so subclasses may override it.
     */
    public T getData() {
        return this.data;
    }

    public final String getMessage() {
        return this.message;
    }

    public final K getMeta() {
        return this.meta;
    }

    public final String getStatus() {
        return this.status;
    }

    @Override
    public String toString() {
        final StringBuilder append = new StringBuilder("BaseResponse(status='").append(this.status).append("', message='");
        append.append(this.message);
        append.append("', data=");
        append.append(this.data);
        append.append(", meta=");
        append.append(this.meta);
        append.append(')');
        return append.toString();
    }
}
