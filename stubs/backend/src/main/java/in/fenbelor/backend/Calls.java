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
        CallsSocial.register(b, s);
        CallsRewards.register(b, s);
        CallsProjects.register(b, s);
        CallsServices.register(b, s);
        CallsPush.register(b, s);
        // listing master data: Constant.ADD_LISTING_URL + file name (any *.json name)
        b.on(".json", r -> Master.data(s));
    }
}
