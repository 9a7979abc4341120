/*
 * Suspending use case that sends the given text as a chat message from the current patient. It
 * builds an UpstreamMessage from the text and the patient id. It then returns what
 * ChatRepository.sendMessage returns for the passed continuation, which is typed to deliver a
 * Boolean.
 */
package app.assist.chat;

import com.beldemex.docademic.commons.exception.InvalidPatientForChatException;
import com.beldemex.docademic.domain.entities.Patient;
import com.beldemex.docademic.domain.entities.UpstreamMessage;

import app.data.chat.ChatRepository;
import app.patient.PatientRepository;
import app.domain.core.AsyncUseCase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import javax.inject.Inject;

/**
 * A class that sends a text message to [ChatRepository]
 */
public final class SendTextMessageUseCase extends AsyncUseCase<String, Boolean> {
    public final PatientRepository patientRepository;
    public final ChatRepository chatRepository;

    @Inject
    public SendTextMessageUseCase(PatientRepository patientRepository, ChatRepository chatRepository) {
        super();
        this.patientRepository = patientRepository;
        this.chatRepository = chatRepository;
    }

    @Override
    public Object execute(String parameters, Continuation<? super Boolean> continuation) {
        Patient patient = this.patientRepository.getCurrentPatient();
        if (patient != null) {
            return this.chatRepository.sendMessage(new UpstreamMessage(parameters, patient.getId()), continuation);
        }
        // Reached only when getCurrentPatient returns null: the text is not sent, and the
        // exception leaves execute synchronously rather than through the continuation.
        throw new InvalidPatientForChatException();
    }
}
