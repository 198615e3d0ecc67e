package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** Home dashboard and banners, reward points (earn, claim leads, statement), leaderboard and profile score. */
final class CallsRewards {
    private CallsRewards() {
    }

    /** Coins per activity the app reports (GamificationRequest.pointType); once per activity and reference. */
    static final Map<String, Integer> EARN = Map.of("Listing_Added", 20, "Feed_Added", 5, "User_Connected", 5, "Lead_Intraction", 2,
            "Lead_Submited", 5, "Project_Interested", 5, "Listing_Closed", 20);

    static void register(BackendStandIn b, Store s) {
        BackendStandIn.Handler dashboard = r -> dashboard(s, r);
        b.on("homedashboard", dashboard);
        b.on("getDashboardData", dashboard);
        BackendStandIn.Handler banners = r -> {
            JsonObject me = s.auth(r);
            int country = r.integer("countryId", J.i(me, "countryId"));
            return J.ok("Banners", "configKeyList", J.a(J.o("keyName", "crm", "keyValue", "1"),
                            J.o("keyName", "completionPer", "keyValue", String.valueOf((int) J.d(me, "completionPer"))),
                            J.o("keyName", "premiumStatus", "keyValue", J.s(me, "premiumStatus")),
                            J.o("keyName", "googleApiKey", "keyValue", "stand-in-places-key"),
                            J.o("keyName", "premiumFormTitle", "keyValue", "Become a premium realtor"),
                            J.o("keyName", "premiumFormPt1", "keyValue", "A premium badge on your profile and listings"),
                            J.o("keyName", "premiumFormPt2", "keyValue", "Leads from buyers in your localities first"),
                            J.o("keyName", "premiumFormPt3", "keyValue", "Follow-up reminders for every lead in your CRM"),
                            J.o("keyName", "supportNumber", "keyValue", "1"), J.o("keyName", "rmCodeFlag", "keyValue", "1"),
                            J.o("keyName", "visitingCard", "keyValue", "1")),
                    "data", J.a(J.o("bannerId", 1, "bannerImagePath", s.seedImage("banner-1"), "screenName", "SCREEN_NEW_PROJECTS",
                                    "keyList", J.a()),
                            J.o("bannerId", 2, "bannerImagePath", s.seedImage("banner-2"), "screenName", "SCREEN_REWARDS",
                                    "keyList", J.a(J.o("bannerKeys", "tabIndex", "bannerValues", "1")))),
                    "masterFileName", country == Store.UAE ? "listing_master_dubai.json" : "listing_master_india.json");
        };
        b.on("bannerList", banners);
        b.on("getBannerList", banners);
        b.on("userGamification", r -> gamification(s, r));
        b.on("getEarnPointList", r -> {
            JsonObject me = s.auth(r);
            JsonArray earn = new JsonArray();
            earn.add(J.o("title", "Add a listing", "content", "Earn 20 coins for every listing you add.", "point", 20, "pointType", "Listing_Added",
                    "buttonText", "Add listing", "screenName", "SCREEN_ADD_LISTING", "imgUrl", s.seedImage("earn-1")));
            earn.add(J.o("title", "Connect with realtors", "content", "Earn 5 coins for every new connection.", "point", 5, "pointType", "User_Connected",
                    "buttonText", "Find realtors", "screenName", "SCREEN_REALTORS_TAB", "imgUrl", s.seedImage("earn-2")));
            earn.add(J.o("title", "Post on the feed", "content", "Earn 5 coins for every post.", "point", 5, "pointType", "Post",
                    "buttonText", "Create post", "screenName", "SCREEN_ADD_FEED", "imgUrl", s.seedImage("earn-3")));
            return counters(s, me, J.ok("Earn points", "earnDetail", earn, "currentPageNo", 1, "maxPageNo", 1, "totalNo", earn.size()));
        });
        b.on("getRedeemList", r -> {
            JsonObject me = s.auth(r);
            List<JsonObject> open = J.filter(s.claimable, c -> J.i(c, "_claimedBy") == 0 && J.i(c, "_countryId") == J.i(me, "countryId"));
            open = CallsListing.narrowClaimable(open, r);
            int page = r.integer("pageNo", 1), size = Math.max(1, r.integer("maxPageSize", 10));
            JsonArray rows = new JsonArray();
            for (JsonObject c : J.page(open, page, size)) rows.add(claimOut(c));
            return counters(s, me, J.ok(open.isEmpty() ? "No leads to claim right now" : "Leads to claim", "redeemDetail", rows,
                    "currentPageNo", page, "maxPageNo", J.pages(open.size(), size), "totalNo", open.size()));
        });
        b.on("getStatementList", r -> {
            JsonObject me = s.auth(r);
            List<JsonObject> all = s.statements.getOrDefault(J.i(me, "userId"), new ArrayList<>());
            int page = r.integer("pageNo", 1), size = Math.max(1, r.integer("maxPageSize", 10));
            JsonArray rows = new JsonArray();
            for (JsonObject st : J.page(all, page, size)) {   // the statement dates as the app reads them: ISO, with the 'T'
                JsonObject row = st.deepCopy();
                row.addProperty("createdDate", J.s(st, "createdDate").replace(' ', 'T'));
                row.addProperty("pointFor", J.i(st, "point") >= 0 ? "add" : "redeem");   // the app signs the amount by pointFor
                row.addProperty("point", Math.abs(J.i(st, "point")));
                rows.add(row);
            }
            return counters(s, me, J.ok("Statement", "statement", rows, "currentPageNo", page,
                    "maxPageNo", J.pages(all.size(), size), "totalNo", all.size()));
        });
        b.on("getgamificationleaderboard", r -> {
            s.auth(r);
            LocalDateTime now = LocalDateTime.now();
            return J.ok("Leaderboard", "dayPointDetail", board(s, now.minusDays(1)), "weekPointDetail", board(s, now.minusWeeks(1)),
                    "monthPointDetail", board(s, now.minusMonths(1)));
        });
        b.on("getsyscore", r -> {
            JsonObject me = s.auth(r);
            JsonArray parts = new JsonArray();
            double total = 0;
            Object[][] items = {
                    {"Profile photo", !J.s(me, "profilePicture").isEmpty(), 20.0, "PROFILE_CHANGE_IMAGE", "Add a profile photo"},
                    {"Listings", J.filter(s.listings.values(), l -> J.i(l, "createdBy") == J.i(me, "userId")).size() > 0, 30.0, "SCREEN_ADD_LISTING", "Add a listing"},
                    {"Connections", !s.following(J.i(me, "userId")).isEmpty(), 20.0, "SCREEN_REALTORS_TAB", "Connect with a realtor"},
                    {"About you", J.s(me, "bio") != null && !J.s(me, "bio").isEmpty(), 30.0, "SCREEN_EDIT_PROFILE", "Write a short bio"}};
            int i = 0;
            for (Object[] it : items) {
                double score = (Boolean) it[1] ? (Double) it[2] : 0;
                total += score;
                parts.add(J.o("refId", ++i, "title", it[0], "description", it[4], "instruction", it[4], "score", score, "maxValue", it[2],
                        "cta", (Boolean) it[1] ? "" : "Improve", "redirectKey", it[3], "tabIndex", "0"));
            }
            return J.ok("Score", "scoreDetail", J.o("userScore", total, "maxScore", 100.0, "scoreTitle", total >= 70 ? "Great" : "Can improve",
                    "scoreBreakup", parts));
        });
    }

    static JsonObject counters(Store s, JsonObject me, JsonObject o) {
        int id = J.i(me, "userId");
        double gained = 0, redeemed = 0;
        for (JsonObject st : s.statements.getOrDefault(id, List.of())) {
            if (J.i(st, "point") > 0) gained += J.i(st, "point");
            else redeemed -= J.i(st, "point");
        }
        o.addProperty("availablePoint", gained - redeemed);
        o.addProperty("gainPoint", gained);
        o.addProperty("redeemPoint", redeemed);
        o.addProperty("expiredPoint", 0);
        return o;
    }

    static JsonObject claimOut(JsonObject c) {
        JsonObject o = c.deepCopy();
        for (String k : new String[]{"_claimedBy", "_countryId", "_cityId", "_mobile", "_localityId", "_listingTypeId", "_propertyTypeId"}) o.remove(k);
        o.addProperty("clientMobileNumber", J.s(c, "_mobile"));   // the claimed-lead dialog dials and texts it as given
        return o;
    }

    private static JsonArray board(Store s, LocalDateTime since) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : s.users.values()) {
            int points = 0;
            for (JsonObject st : s.statements.getOrDefault(J.i(u, "userId"), List.of()))
                if (J.i(st, "point") > 0 && !LocalDateTime.parse(J.s(st, "createdDate"), Store.STAMP).isBefore(since)) points += J.i(st, "point");
            if (points > 0)
                rows.add(J.o("userId", J.i(u, "userId"), "userName", J.s(u, "userName"), "cityName", J.s(u, "cityName"),
                        "countryName", J.s(u, "countryName"), "profilePicture", J.s(u, "profilePicture"), "point", points,
                        "premium", "3".equals(J.s(u, "premiumStatus"))));
        }
        rows.sort(Comparator.comparingInt((JsonObject o) -> J.i(o, "point")).reversed());
        return J.arr(rows);
    }

    private static JsonObject gamification(Store s, Req r) {
        JsonObject me = s.auth(r);
        int id = J.i(me, "userId");
        String type = r.str("pointType", ""), refId = r.str("refId", ""), refType = r.str("refType", "");
        if (type.isBlank()) return J.fail(0, "Unknown activity");
        String message;
        int change;
        if (type.equalsIgnoreCase("Redeem")) {
            JsonObject claim = null;
            for (JsonObject c : s.claimable) if (J.s(c, "refId").equals(refId)) claim = c;
            if (claim == null) return J.fail(0, "This lead is no longer available");
            if (J.i(claim, "_claimedBy") != 0) return J.fail(0, "This lead has already been redeemed");
            int cost = J.i(claim, "point");
            if (s.points(id) < cost) return J.fail(0, "You don't have enough coins to claim this lead");
            claim.addProperty("_claimedBy", id);
            JsonObject lead = Seed.lead(s, id, J.s(claim, "clientName"), J.s(claim, "_mobile"), J.s(claim, "_countryId").equals("8") ? "+971" : "+91", 0, "New");
            lead.addProperty("city", J.s(claim, "city"));
            lead.addProperty("cityId", J.i(claim, "_cityId"));
            lead.addProperty("budget", J.s(claim, "budget"));
            lead.addProperty("propertyTitle", J.s(claim, "propertyTitle"));
            lead.addProperty("source", "Claimed lead");
            change = -cost;
            message = "Lead claimed for " + cost + " coins";
        } else {
            for (JsonObject st : s.statements.getOrDefault(id, List.of()))
                if (type.equals(J.s(st, "pointType")) && refId.equals(J.s(st, "refId")))
                    return counters(s, me, J.o("status", 0, "message", "You have already earned coins for this", "currentPoint", "0", "refType", refType));
            change = EARN.getOrDefault(type, 5);
            message = "You earned " + change + " coins";
        }
        s.addPoints(id, change, type, type.replace('_', ' '), refId, refType);
        JsonObject out = counters(s, me, J.ok(message, "currentPoint", String.valueOf(Math.abs(change)), "refType", refType));
        out.addProperty("availablePoint", String.valueOf(J.i(out, "availablePoint")));
        out.addProperty("redeemPoint", String.valueOf(J.i(out, "redeemPoint")));
        return out;
    }

    private static JsonObject dashboard(Store s, Req r) {
        JsonObject me = s.auth(r);
        int id = J.i(me, "userId");
        List<JsonObject> mine = J.filter(s.listings.values(), l -> J.i(l, "createdBy") == id);
        List<JsonObject> leads = J.filter(s.leads.values(), l -> J.i(l, "_owner") == id);
        JsonArray listingRows = J.a(row(1, "Active listings", J.filter(mine, l -> J.s(l, "propCloseStatus").isEmpty()).size(), "SCREEN_MY_LISTING", "0"),
                row(2, "Closed listings", J.filter(mine, l -> !J.s(l, "propCloseStatus").isEmpty()).size(), "SCREEN_MY_LISTING", "1"),
                row(3, "Pending approval", J.filter(mine, l -> "Pending".equals(J.s(l, "publishStatus"))).size(), "SCREEN_MY_LISTING_APPROVAL", "2"));
        JsonArray leadRows = new JsonArray();
        for (int i = 0; i < Master.LEAD_STATUSES.length; i++) {
            String st = Master.LEAD_STATUSES[i];
            leadRows.add(row(i + 1, st, J.filter(leads, l -> st.equals(J.s(l, "leadStatus"))).size(), "SCREEN_MYLEADS", String.valueOf(i + 1)));
        }
        List<JsonObject> team = s.team.getOrDefault(id, List.of());
        JsonArray teamRows = J.a(row(1, "Verified members", J.filter(team, m -> J.i(m, "regStatus") == 1).size(), "SCREEN_MY_TEAM", "0"),
                row(2, "Pending members", J.filter(team, m -> J.i(m, "regStatus") != 1).size(), "SCREEN_MY_TEAM", "1"));
        JsonArray day = board(s, LocalDateTime.now().minusDays(1)), week = board(s, LocalDateTime.now().minusWeeks(1)),
                month = board(s, LocalDateTime.now().minusMonths(1));
        JsonArray roles = J.a(J.o("accessId", 1, "roleId", 2), J.o("accessId", 2, "roleId", 2));
        long open = s.claimable.stream().filter(c -> J.i(c, "_claimedBy") == 0).count();
        return J.ok("Dashboard", "data", J.o("userScore", J.d(me, "completionPer"), "maxScore", 100.0, "leadForClaim", String.valueOf(open),
                "listing", J.o("totalListing", mine.size(), "lists", listingRows), "lead", J.o("totalLead", leads.size(), "lists", leadRows),
                "myTeam", J.o("totalTeam", team.size(), "lists", teamRows),
                "deal", J.o("totalDeal", J.filter(mine, l -> !J.s(l, "propCloseStatus").isEmpty()).size(), "totalCommission", 0.0,
                        "commissionPaid", 0.0, "commissionPayable", 0.0),
                "leader", J.o("dayTopPerformer", top(day), "weekTopPerformer", top(week), "monthTopPerformer", top(month)),
                "accessRole", roles, "addTeam", J.i(me, "agencyId") == 0 ? 1 : 0));
    }

    private static JsonObject top(JsonArray board) {
        return board.size() == 0 ? null : board.get(0).getAsJsonObject();
    }

    private static JsonObject row(int id, String name, int value, String screen, String filter) {
        return J.o("attributeId", id, "name", name, "value", value, "progressValue", value, "cta", 1, "ctaTitle", "View",
                "dataType", "text", "iconUrl", "", "progressFirstColor", "#2E7D32", "progressSecondColor", "#C8E6C9",
                "screenName", screen, "filterIndex", filter);
    }
}
