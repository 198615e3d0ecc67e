package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Realtors (lists, search, follow, connections), phone contacts and the place look-ups. */
final class CallsPeople {
    private CallsPeople() {
    }

    static final int PAGE = 10;

    static void register(BackendStandIn b, Store s) {
        b.on("getAllAgentsApi", r -> agents(s, r));
        b.on("getAgentSearchApi", r -> {
            String text = r.str("searchText", "");
            List<JsonObject> hits = J.filter(s.users.values(), u -> J.contains(J.s(u, "userName"), text));
            JsonArray rows = new JsonArray();
            for (JsonObject u : hits)
                rows.add(J.o("userId", J.i(u, "userId"), "userName", J.s(u, "userName"), "cityName", J.s(u, "cityName"),
                        "countryName", J.s(u, "countryName"), "profilePicture", J.s(u, "profilePicture")));
            return J.ok(hits.isEmpty() ? "No realtors found" : "Realtors", "agentList", rows, "currentPageNo", 1, "maxPageNo", 1);
        });
        b.on("followUserApi", r -> {
            JsonObject me = s.auth(r);
            int other = r.integer("followingId", 0);
            s.user(other);
            int self = J.i(me, "userId");
            if (other == self) return J.fail(0, "You cannot follow yourself");
            String a = r.str("action", "follow").toLowerCase();
            boolean unfollow = a.startsWith("un") || a.equals("0") || a.equals("false");
            String key = self + ">" + other;
            if (unfollow) s.follows.remove(key);
            else s.follows.add(key);   // the app asks for its "User_Connected" coins itself
            return J.ok(unfollow ? "Unfollowed" : "Following", "follower", s.followers(other).size(), "following", s.following(self).size());
        });
        b.on("getConnectionList", r -> {
            JsonObject me = s.auth(r);
            int of = r.integer("userId", J.i(me, "userId"));
            boolean followers = "by".equals(mode(r.str("action", "")));
            List<JsonObject> people = new ArrayList<>();
            for (int id : followers ? s.followers(of) : s.following(of)) if (s.users.containsKey(id)) people.add(s.users.get(id));
            return agentPage(s, me, people, r.integer("pageNo", 1), "Connections");
        });
        b.on("getContactListStatus", r -> {
            JsonObject me = s.auth(r);
            JsonArray rows = new JsonArray();
            if (r.json.has("contactNo"))
                for (JsonElement e : r.json.getAsJsonArray("contactNo")) {
                    String raw = e.getAsString(), digits = raw.replaceAll("[^0-9]", "");
                    JsonObject user = null;
                    for (JsonObject u : s.users.values()) {
                        String full = (J.s(u, "countryCode") + J.s(u, "mobileNo")).replaceAll("[^0-9]", "");
                        if (!digits.isEmpty() && (digits.equals(full) || digits.endsWith(J.s(u, "mobileNo")))) user = u;
                    }
                    int id = user == null ? 0 : J.i(user, "userId");
                    int status = user == null ? 0 : id == J.i(me, "userId") ? 3 : s.follows.contains(J.i(me, "userId") + ">" + id) ? 2 : 1;
                    rows.add(J.o("contactNo", raw, "contactStatus", status, "userId", id));
                }
            return J.ok("Contacts", "data", rows);
        });
        b.on("importAgentContactList", r -> {
            JsonObject me = s.auth(r);
            int total = r.integer("totalContacts", 0);
            if (total <= 0) return J.fail(0, "No contacts to import");
            me.addProperty("contactImported", 1);
            return J.ok(total + " contacts synced");
        });
        // place look-ups (no session needed: the sign-up screens call them with a provisional one)
        b.on("getAgentFilterCity", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : s.citiesOf(0))
                if (J.contains(J.s(c, "name"), r.str("searchText", "")))
                    rows.add(J.o("localityId", J.i(c, "id"), "localityName", J.s(c, "name"), "spLocationId", J.i(c, "parent")));
            return J.ok(rows.size() == 0 ? "No city found" : "Cities", "localityList", rows);
        });
        b.on("getAgentFilterLocality", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject l : s.localitiesOf(r.integer("cityId", 0)))
                if (J.contains(J.s(l, "name"), r.str("searchText", ""))) rows.add(J.o("localityId", J.i(l, "id"), "localityName", J.s(l, "name")));
            return J.ok("Localities", "localityList", J.arr(J.page(asList(rows), r.integer("pageNo", 1), 20)));
        });
        b.on("getNearbyLocalities", r -> J.ok("Nearby localities", "localityList",
                CallsAccount.nearbyLocalities(s, r.dbl("workLatitude", 0), r.dbl("workLongitude", 0), 0)));
        b.on("callNearbyLocationApi", r -> {
            double lat = r.dbl("latitude", 0), lng = r.dbl("longitude", 0);
            JsonArray rows = new JsonArray();
            for (JsonElement e : CallsAccount.nearbyLocalities(s, lat, lng, 0)) {
                JsonObject l = s.place(J.i(e.getAsJsonObject(), "localityId"));
                if (r.integer("locationId", 0) > 0 && s.countryOfCity(J.i(l, "parent")) != r.integer("locationId", 0)) continue;
                rows.add(J.o("localityId", J.i(l, "id"), "localityName", J.s(l, "name"), "latitude", J.d(l, "lat"), "longitude", J.d(l, "lng")));
            }
            return J.ok("Nearby", "nearByLocalityList", rows);
        });
        b.on("locationListApi", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject l : s.localitiesOf(0))
                if (J.contains(J.s(l, "name"), r.str("searchText", "")))
                    rows.add(J.o("refId", J.i(l, "id"), "refName", J.s(l, "name") + ", " + s.placeName(J.i(l, "parent"))));
            return J.ok("Locations", "datum", rows, "data", rows);
        });
        b.on("getLocations", r -> {
            int type = r.integer("locationType", 0), parent = r.integer("locationid", 0);
            // 0: the countries; 1: the states of country locationid; 2: the cities of state locationid
            List<JsonObject> list = J.filter(s.places.values(), p -> type == 0 ? "country".equals(J.s(p, "kind"))
                    : type == 1 ? "state".equals(J.s(p, "kind")) && J.i(p, "parent") == parent : "city".equals(J.s(p, "kind")) && J.i(p, "state") == parent);
            JsonArray rows = new JsonArray();
            for (JsonObject p : list) rows.add(J.o("locationId", J.i(p, "id"), "locationName", J.s(p, "name"), "parentId", J.i(p, "parent")));
            return J.ok("Locations", "locationDetail", rows);
        });
        b.on("getLeadCountryCode", r -> {
            JsonArray rows = new JsonArray();
            rows.add(J.o("codeId", Store.INDIA, "locationCode", "+91", "locationId", Store.INDIA, "locationName", "India", "flagImage", s.seedImage("flag-100")));
            rows.add(J.o("codeId", Store.UAE, "locationCode", "+971", "locationId", Store.UAE, "locationName", "United Arab Emirates", "flagImage", s.seedImage("flag-8")));
            return J.ok("Country codes", "countryCode", rows);
        });
        b.on("getLeadCity", r -> {
            JsonArray rows = new JsonArray();
            for (JsonObject c : s.citiesOf(r.integer("locationId", Store.INDIA)))
                rows.add(J.o("cityName", J.s(c, "name"), "codeId", J.i(c, "id"), "locationId", J.i(c, "id"), "refId", J.i(c, "id")));
            return J.ok("Cities", "cityDetail", rows);
        });
        b.on("callLocationApi", r -> locations(s, r.str("searchText", ""), 0, r.integer("searchId", 0), true, r.integer("building", 0) == 1));
        b.on("getLocalitiesOnCitySelection", r -> locations(s, r.str("searchText", ""), 0, r.integer("searchId", 0), true, false));
        b.on("getLocationOnCitySelection", r -> locations(s, r.str("searchText", ""), 0, r.integer("searchId", 0), true, false));
        b.on("callLocationResponse", r -> locations(s, r.str("PrefixText", ""), 0, r.integer("cityId", 0), true, true));
        b.on("getProjectListForDotcom", r -> projects(s, r.str("searchText", ""), r.integer("localityId", 0), r.integer("cityId", 0), 0));
        b.on("callDotComProjectWithLocality", r -> projects(s, r.str("searchText", ""), 0, r.integer("cityId", 0), r.integer("countryId", 0)));
        b.on("getMultiLocationLocality", r -> locations(s, r.str("searchText", ""), r.integer("countryId", 0), r.integer("searchId", 0), true,
                r.integer("type", 0) == 2));
        b.on("localityCheckForConnect", r -> {
            String text = r.str("searchText", "").trim();
            if (text.length() < 3) return J.fail(0, "Uh oh Locality name too short");
            int country = r.integer("countryId", 0);
            for (JsonObject p : s.places.values())
                if (J.s(p, "name").equalsIgnoreCase(text) && (country <= 0 || "country".equals(J.s(p, "kind")) || s.countryOfCity(J.i(p, "parent")) == country
                        || J.i(p, "parent") == country))
                    return J.ok(text + " is already present", "data", String.valueOf(J.i(p, "id")));
            for (JsonObject bl : s.buildings.values())
                if (J.s(bl, "name").equalsIgnoreCase(text)) return J.ok(text + " is already present", "data", String.valueOf(J.i(bl, "id")));
            return J.fail(0, text + " is not in our list yet. Do you want to add it?");
        });
    }

    /** The realtor list an action names: "suggested", "by" (connected by = followers), "to" (connected to) or "all". */
    static String mode(String action) {
        String a = action.toLowerCase().replaceAll("[^a-z]", "");
        if (a.contains("suggest")) return "suggested";
        if (a.contains("connectedby") || a.contains("follower") || a.endsWith("by")) return "by";
        if (a.contains("connectedto") || a.contains("following") || a.endsWith("to")) return "to";
        return "all";
    }

    static List<JsonObject> asList(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** The id of the locality called name in the city, added when it is new. */
    static int placeNamed(Store s, String name, int cityId) {
        for (JsonObject l : s.localitiesOf(cityId)) if (J.s(l, "name").equalsIgnoreCase(name.trim())) return J.i(l, "id");
        JsonObject c = s.place(cityId);
        int id = s.id();
        Seed.place(s, id, "locality", name.trim(), cityId, J.d(c, "lat"), J.d(c, "lng"));
        return id;
    }

    static int buildingNamed(Store s, String name, int localityId) {
        if (name == null || name.isBlank()) return 0;
        for (JsonObject bl : s.buildings.values()) if (J.s(bl, "name").equalsIgnoreCase(name.trim())) return J.i(bl, "id");
        int id = s.id();
        Seed.building(s, id, name.trim(), localityId);
        return id;
    }

    static JsonObject agentPage(Store s, JsonObject me, List<JsonObject> people, int page, String message) {
        JsonArray rows = new JsonArray();
        for (JsonObject u : J.page(people, page, PAGE)) rows.add(s.agentRow(u, J.i(me, "userId")));
        return J.ok(people.isEmpty() ? "No realtors found" : message, "agentList", rows, "currentPageNo", page,
                "maxPageNo", J.pages(people.size(), PAGE), "totalNo", people.size(), "searchBy", 0);
    }

    private static JsonObject agents(Store s, Req r) {
        JsonObject me = s.auth(r);
        int self = J.i(me, "userId");
        String action = mode(r.str("action", "")), text = r.str("searchText", ""), specs = r.str("specialization", "");
        int locality = r.integer("localities", 0), city = r.integer("refId", 0);
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject u : s.users.values()) {
            int id = J.i(u, "userId");
            if (id == self) continue;
            boolean iFollow = s.follows.contains(self + ">" + id), followsMe = s.follows.contains(id + ">" + self);
            if (action.equals("suggested") && iFollow) continue;
            if (action.equals("by") && !followsMe) continue;
            if (action.equals("to") && !iFollow) continue;
            if (!J.contains(J.s(u, "userName"), text)) continue;
            if (locality > 0 && !J.inList(J.s(u, "localities"), String.valueOf(locality))) continue;
            if (city > 0 && J.i(u, "cityId") != city) continue;
            if (!J.any(specs)) {
                boolean hit = false;
                for (String sp : specs.split(",")) hit |= J.inList(J.s(u, "specialization"), sp.trim());
                if (!hit) continue;
            }
            people.add(u);
        }
        if (action.equals("suggested")) people.sort(Comparator.comparingInt(u -> J.i(u, "cityId") == J.i(me, "cityId") ? 0 : 1));
        switch (r.integer("sortBy", 0)) {
            case 2 -> people.sort(Comparator.comparingInt((JsonObject u) -> s.followers(J.i(u, "userId")).size()).reversed());
            case 1 -> people.sort(Comparator.comparingInt((JsonObject u) -> J.filter(s.listings.values(),
                    l -> J.i(l, "createdBy") == J.i(u, "userId")).size()).reversed());
            default -> people.sort(Comparator.comparingDouble(u -> Math.hypot(J.d(u, "workLatitude") - J.d(me, "workLatitude"),
                    J.d(u, "workLongitude") - J.d(me, "workLongitude"))));
        }
        return agentPage(s, me, people, r.integer("pageNo", 1), "Realtors");
    }

    /** Localities (and buildings) whose name holds text, in a city or a country. */
    static JsonObject locations(Store s, String text, int countryId, int cityId, boolean localities, boolean buildings) {
        JsonArray rows = new JsonArray();
        if (localities)
            for (JsonObject l : s.localitiesOf(0)) {
                int c = J.i(l, "parent");
                if (cityId > 0 && c != cityId) continue;
                if (countryId > 0 && s.countryOfCity(c) != countryId) continue;
                if (!J.contains(J.s(l, "name"), text)) continue;
                rows.add(J.o("refId", J.i(l, "id"), "refName", J.s(l, "name"), "type", "Locality", "localityId", J.i(l, "id"),
                        "localityid", J.i(l, "id"), "localityName", J.s(l, "name"), "cityId", c, "projectId", 0, "dotcomprojectid", 0,
                        "latitude", String.valueOf(J.d(l, "lat")), "longitude", String.valueOf(J.d(l, "lng"))));
            }
        if (buildings) for (JsonObject bl : s.buildings.values()) {
            if (cityId > 0 && J.i(bl, "cityId") != cityId) continue;
            if (countryId > 0 && s.countryOfCity(J.i(bl, "cityId")) != countryId) continue;
            if (J.contains(J.s(bl, "name"), text)) rows.add(project(s, bl));
        }
        return J.ok(rows.size() == 0 ? "No match found" : "Locations", "locationDetail", rows);
    }

    static JsonObject project(Store s, JsonObject bl) {
        return J.o("refId", J.i(bl, "id"), "refName", J.s(bl, "name"), "type", "Project", "projectId", J.i(bl, "id"),
                "dotcomprojectid", J.i(bl, "id"), "localityId", J.i(bl, "localityId"), "localityid", J.i(bl, "localityId"),
                "localityName", s.placeName(J.i(bl, "localityId")), "cityId", J.i(bl, "cityId"),
                "latitude", String.valueOf(J.d(bl, "lat")), "longitude", String.valueOf(J.d(bl, "lng")));
    }

    private static JsonObject projects(Store s, String text, int localityId, int cityId, int countryId) {
        JsonArray rows = new JsonArray();
        for (JsonObject bl : s.buildings.values()) {
            if (localityId > 0 && J.i(bl, "localityId") != localityId) continue;
            if (cityId > 0 && J.i(bl, "cityId") != cityId) continue;
            if (countryId > 0 && s.countryOfCity(J.i(bl, "cityId")) != countryId) continue;
            if (J.contains(J.s(bl, "name"), text)) rows.add(project(s, bl));
        }
        return J.ok(rows.size() == 0 ? "No project found" : "Projects", "locationDetail", rows);
    }
}
