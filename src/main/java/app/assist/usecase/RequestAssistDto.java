/*
 * Immutable pair of the chosen DocService and its AssistRequest, compared and hashed by value.
 */
package app.assist.usecase;

import com.beldemex.docademic.data.network.entities.AssistRequest;
import com.beldemex.docademic.domain.entities.DocService;

import app.util.Preconditions;

import kotlin.jvm.internal.Intrinsics;

public final class RequestAssistDto {

    public final DocService service;
    public final AssistRequest assistRequest;

    public RequestAssistDto(DocService service, AssistRequest assistRequest) {
        // Both arguments must be non-null; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(service, "service");
        Intrinsics.checkNotNullParameter(assistRequest, "assistRequest");
        this.service = service;
        this.assistRequest = assistRequest;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof RequestAssistDto) {
                RequestAssistDto requestAssistDTO = (RequestAssistDto) other;
                // Equality delegates to each field's own equals, so the result is only as strict
                // as those types' equals; with identity-based equals, only shared instances would
                // match.
                if (Intrinsics.areEqual(this.service, requestAssistDTO.service) && Intrinsics.areEqual(this.assistRequest, requestAssistDTO.assistRequest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        DocService docService = this.service;
        // Combines the two as 31 times the service hash plus the request hash; for example, hashes
        // 2 and 5 give 67.
        int result = (docService != null ? docService.hashCode() : 0) * 31;
        AssistRequest assistRequest = this.assistRequest;
        return result + (assistRequest != null ? assistRequest.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Fields are appended in declaration order, each through its own toString, and closed by
        // ')'.
        StringBuilder builder = Preconditions.newBuilder("RequestAssistDTO(service=");
        builder.append(this.service);
        builder.append(", assistRequest=");
        builder.append(this.assistRequest);
        builder.append(")");
        return builder.toString();
    }
}
