/*
 * Suspending use case that uploads a pending attachment for the current patient; the Unit argument
 * is ignored. It reads the patient from PatientRepository and builds an
 * UpstreamPendingAttachmentMessage from true and the patient id. It then returns whatever
 * ChatRepository.uploadPendingAttachment returns for the passed continuation, which is typed to
 * deliver a String.
 */
package app.assist.chat;

import com.beldemex.docademic.commons.exception.InvalidPatientForChatException;
import com.beldemex.docademic.domain.entities.Patient;
import com.beldemex.docademic.domain.entities.UpstreamPendingAttachmentMessage;

import app.data.chat.ChatRepository;
import app.patient.PatientRepository;
import app.domain.core.AsyncUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import javax.inject.Inject;

/**
 * A class that sends a pending attachment to [ChatRepository]
 */
public final class SendPendingAttachmentUseCase extends AsyncUseCase<Unit, String> {
    public final PatientRepository patientRepository;
    public final ChatRepository chatRepository;

    @Inject
    public SendPendingAttachmentUseCase(PatientRepository patientRepository, ChatRepository chatRepository) {
        super();
        this.patientRepository = patientRepository;
        this.chatRepository = chatRepository;
    }

    @Override
    public Object execute(Unit unit, Continuation<? super String> continuation) {
        Patient patient = this.patientRepository.getCurrentPatient();
        if (patient != null) {
            return this.chatRepository.uploadPendingAttachment(new UpstreamPendingAttachmentMessage(true, patient.getId()), continuation);
        }
        // Reached only when getCurrentPatient returns null: nothing is uploaded, and the exception
        // leaves execute directly instead of going through the continuation.
        throw new InvalidPatientForChatException();
    }
}
