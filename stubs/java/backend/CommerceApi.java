package backend;

/** The backend stand-in's address, payment method, medication and subscription endpoints. */
final class CommerceApi {
    private CommerceApi() {
    }

    static void register(Backend backend) {
    }
}
