/*
 * Provider that assembles a new SendPendingAttachmentUseCase on every get call. It asks the
 * patient provider first and the chat provider second, then passes both results to the constructor
 * in that order. Neither instance is cached, so each use case gets what the providers supply at
 * that call.
 */
package app.assist.chat;

import app.data.chat.ChatRepository;
import app.patient.PatientRepository;

import javax.inject.Provider;

public final class SendPendingAttachmentUseCaseFactory implements Provider<SendPendingAttachmentUseCase> {
    public final Provider<PatientRepository> patientRepositoryProvider;
    public final Provider<ChatRepository> chatRepositoryProvider;

    @Override
    public SendPendingAttachmentUseCase get() {
        Object rawPatientRepository = patientRepositoryProvider.get();
        PatientRepository patientRepository = (PatientRepository) rawPatientRepository;
        Object rawChatRepository = chatRepositoryProvider.get();
        return new SendPendingAttachmentUseCase(patientRepository, (ChatRepository) rawChatRepository);
    }

    public SendPendingAttachmentUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider) {
        super();
        this.patientRepositoryProvider = patientRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }
}
