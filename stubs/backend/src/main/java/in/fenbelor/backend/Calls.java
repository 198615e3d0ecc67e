package in.fenbelor.backend;

/** Registers every call group's handlers with the server. */
final class Calls {
    private Calls() {
    }

    static void registerAll(BackendStandIn b, Store s) {
        CallsAccount.register(b, s);
        CallsListing.register(b, s);
        CallsPeople.register(b, s);
        CallsLeads.register(b, s);
        b.route("GET", "master/{name}", r -> Master.data(s));
    }
}
