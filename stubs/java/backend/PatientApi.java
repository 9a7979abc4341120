package backend;

/** The backend stand-in's patient, login, country, partner, settings and balance endpoints. */
final class PatientApi {
    private PatientApi() {
    }

    static void register(Backend backend) {
    }
}
