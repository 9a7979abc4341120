/*
 * Contract for an assist's lifecycle: request, create, cancel, status checks, observation, update
 * and starting a call, all but observeAssist written as Kotlin suspend functions in JVM form.
 */
package app.assist.mapping;

import androidx.lifecycle.LiveData;

import com.beldemex.docademic.data.network.entities.AssistRequest;
import com.beldemex.docademic.domain.entities.Assist;
import com.beldemex.docademic.domain.entities.DocService;

import kotlin.coroutines.Continuation;

public abstract interface AssistRepository {
    public abstract Object requestAssist(String id, float value, String text, Continuation<? super Boolean> continuation);

    /**
     * Unlike the Boolean-returning calls, creating a request completes with a String and needs the
     * DocService alongside the AssistRequest.
     */
    public abstract Object createAssistRequest(AssistRequest assistRequest, DocService docService, Continuation<? super String> continuation);

    public abstract Object cancelAssist(String assistId, Continuation<? super Boolean> continuation);

    public abstract Object checkAssistStatus(Continuation<? super Assist> continuation);

    public abstract Object getActiveAssist(Continuation<? super Assist> continuation);

    /**
     * The only non-suspending member; it hands back LiveData to observe instead of a single
     * result.
     */
    public abstract LiveData<Assist> observeAssist();

    public abstract Object updateAssist(Assist assist, Continuation<? super Boolean> continuation);

    public abstract Object startCall(String assistId, Continuation<? super Boolean> continuation);
}
