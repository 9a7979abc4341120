/*
 * Provider that creates a fresh SendTextMessageUseCase for every get call. It reads a
 * PatientRepository and then a ChatRepository from the injected providers and passes them to the
 * constructor in that order. No instance is kept between calls.
 */
package app.assist.chat;

import app.data.chat.ChatRepository;
import app.patient.PatientRepository;

import javax.inject.Provider;

public final class SendTextMessageUseCaseFactory implements Provider<SendTextMessageUseCase> {
    public final Provider<PatientRepository> patientRepositoryProvider;
    public final Provider<ChatRepository> chatRepositoryProvider;

    @Override
    public SendTextMessageUseCase get() {
        Object rawPatientRepository = patientRepositoryProvider.get();
        PatientRepository patientRepository = (PatientRepository) rawPatientRepository;
        Object rawChatRepository = chatRepositoryProvider.get();
        return new SendTextMessageUseCase(patientRepository, (ChatRepository) rawChatRepository);
    }

    public SendTextMessageUseCaseFactory(Provider<PatientRepository> patientRepositoryProvider, Provider<ChatRepository> chatRepositoryProvider) {
        super();
        this.patientRepositoryProvider = patientRepositoryProvider;
        this.chatRepositoryProvider = chatRepositoryProvider;
    }
}
