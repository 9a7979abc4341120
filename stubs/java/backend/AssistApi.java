package backend;

/** The backend stand-in's service, assist and recommendation endpoints. */
final class AssistApi {
    private AssistApi() {
    }

    static void register(Backend backend) {
    }
}
