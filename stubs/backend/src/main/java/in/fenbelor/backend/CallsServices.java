package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Google Places-style look-ups (google/), value-added services, premium (never paid here), escrow,
 * KYC (beats/), deal transactions, commission, and the small remaining calls.
 */
final class CallsServices {
    private CallsServices() {
    }

    static final String[][] VAS = {{"1", "Home buyers", "7"}, {"2", "Tenants", "8"}, {"3", "Home loans", "9"}};

    static void register(BackendStandIn b, Store s) {
        b.on("googleAutoCompleteApi", r -> {
            // A missing or blank input gives ZERO_RESULTS here, whereas Google rejects a request
            // without input as INVALID_REQUEST.
            String input = r.str("input", "").trim();
            // Only a single country is understood. Google accepts several joined by '|', but here
            // "country:in|country:ae" becomes "IN|AE", which matches no place's _abbr, so the call
            // returns nothing.
            String country = r.str("components", "").replace("country:", "").trim().toUpperCase();
            JsonArray out = new JsonArray();
            for (JsonObject p : places(s))
                if (!input.isEmpty() && J.contains(J.s(p, "name"), input) && (country.isEmpty() || country.equals(J.s(p, "_abbr")))) {
                    int at = J.s(p, "name").toLowerCase().indexOf(input.toLowerCase());
                    out.add(J.o("description", J.s(p, "name") + ", " + J.s(p, "_area"), "id", J.s(p, "place_id"), "place_id", J.s(p, "place_id"),
                            "reference", J.s(p, "place_id"), "types", J.a("geocode"),
                            "matched_substrings", J.a(J.o("offset", at, "length", input.length())),
                            "terms", J.a(J.o("offset", 0, "value", J.s(p, "name")), J.o("offset", J.s(p, "name").length() + 2, "value", J.s(p, "_area"))),
                            "structured_formatting", J.o("main_text", J.s(p, "name"), "secondary_text", J.s(p, "_area"),
                                    "main_text_matched_substrings", J.a(J.o("offset", at, "length", input.length())))));
                }
            return J.o("status", out.size() == 0 ? "ZERO_RESULTS" : "OK", "predictions", out);
        });
        b.on("googlePlaceDetailsApi", r -> {
            String id = r.str("placeid", "");
            for (JsonObject p : places(s))
                if (J.s(p, "place_id").equals(id))
                    return J.o("status", "OK", "result", J.o("place_id", id, "name", J.s(p, "name"),
                            "formatted_address", J.s(p, "name") + ", " + J.s(p, "_area"), "vicinity", J.s(p, "_area"),
                            "geometry", J.o("location", J.o("lat", J.d(p, "lat"), "lng", J.d(p, "lng"))),
                            "address_components", J.a(J.o("long_name", J.s(p, "name"), "short_name", J.s(p, "name"), "types", J.a("sublocality")),
                                    J.o("long_name", J.s(p, "_city"), "short_name", J.s(p, "_city"), "types", J.a("locality")),
                                    J.o("long_name", J.s(p, "_country"), "short_name", J.s(p, "_abbr"), "types", J.a("country")))));
            return J.o("status", "NOT_FOUND", "result", null);
        });
        b.on("getGoogleNearBySearchResults", r -> {
            String[] at = r.str("location", "0,0").split(",");
            double lat = Double.parseDouble(at[0].trim()), lng = Double.parseDouble(at.length > 1 ? at[1].trim() : "0");
            double radiusKm = Double.parseDouble(r.str("radius", "5000")) / 1000.0;
            String type = r.str("type", "").trim();
            JsonArray out = new JsonArray();
            for (JsonObject p : places(s)) {
                // Both degree differences are scaled by 111 km, with no cos(latitude) shrink for
                // longitude, so east–west spans come out longer than Google's true circle. At
                // Dubai's 25°N, 0.05° of longitude counts as 5.55 km here though it is about 5.0
                // km (5.55 × cos 25° ≈ 5.03).
                double km = Math.hypot(J.d(p, "lat") - lat, J.d(p, "lng") - lng) * 111;
                if (km <= radiusKm && !J.s(p, "_type").equals("locality") && (type.isEmpty() || type.equals(J.s(p, "_type"))))
                    out.add(J.o("place_id", J.s(p, "place_id"), "name", J.s(p, "name"), "vicinity", J.s(p, "_area"), "types", J.a(J.s(p, "_type")),
                            "geometry", J.o("location", J.o("lat", J.d(p, "lat"), "lng", J.d(p, "lng")))));
            }
            // Results come back in list order, all at once, with no prominence ranking, no
            // 20-result pages and no next_page_token as Google's nearby search gives.
            return J.o("status", out.size() == 0 ? "ZERO_RESULTS" : "OK", "results", out);
        });
        b.on("GetValueAddedServices", r -> {
            JsonObject me = s.auth(r);
            JsonArray out = new JsonArray();
            for (String[] v : VAS) {
                int segment = Integer.parseInt(v[2]);
                long count = s.submittedLeads.stream().filter(l -> J.i(l, "_owner") == J.i(me, "userId")
                        && (J.i(l, "segmentId") == segment || ("loan".equals(J.s(l, "_kind")) && segment == 9))).count();
                out.add(J.o("valueAddedId", Integer.parseInt(v[0]), "serviceName", v[1], "segmentId", segment, "leadCount", count,
                        "description", "Refer your " + v[1].toLowerCase() + " and earn a share of the deal.", "icon", s.seedImage("vas-" + v[0]),
                        "background", "#FFFFFF", "border", "#DDDDDD", "buttonBackground", "#2E7D32", "textColor", "#000000"));
            }
            return J.ok("Services", "valueAddedServices", out);
        });
        b.on("GetValueAddedFeatures", r -> {
            int id = r.integer("valueAddedId", 1);
            String name = name(id);
            return J.ok(name, "valueAddedFeatures", J.a(J.o("featuresId", 1, "features", "Dedicated advisor for your " + name.toLowerCase(),
                            "icon", s.seedImage("feature-1"), "background", "#E8F5E9"),
                    J.o("featuresId", 2, "features", "Track every referral in the app", "icon", s.seedImage("feature-2"), "background", "#E3F2FD")),
                    "valueAddedField", J.a(J.o("id", 1, "valueaddedId", id, "fieldName", "Client Name", "fieldDataType", "String", "isMandatory", 1,
                            "active", 1, "leadType", name, "selectionType", "EDITTEXT")));
        });
        b.on("GetValueAddedQuestionAnswer", r -> {
            String name = name(r.integer("valueAddedId", 1));
            // the app shows entry 0 under "FAQ" and entry 1 under "How it works"
            return J.ok(name, "valueAddedQuestionAnswer", J.a(
                    J.o("heading", "FAQ", "values", J.a(J.o("questionId", 4, "question", "When am I paid?", "answer", "Within 30 days of the deal."))),
                    J.o("heading", "How it works", "values", J.a(
                            J.o("questionId", 1, "question", "1. Refer", "answer", "Share your client's details."),
                            J.o("questionId", 2, "question", "2. We assist", "answer", "Our advisor calls your client."),
                            J.o("questionId", 3, "question", "3. You earn", "answer", "You earn when the deal closes.")))));
        });
        b.on("updateToPremium", r -> {
            JsonObject me = s.auth(r);
            String error = premiumFormError(s, r);
            if (error != null) return J.fail(0, error);
            me.addProperty("premiumStatus", "2");
            me.addProperty("premiumOrderId", "PRM" + s.id());
            return J.ok("Your premium application has been received", "premiumTransaction", premiumTransaction(s, me));
        });
        b.on("getpremiumpaymentdetail", r -> {
            JsonObject me = s.auth(r);
            if (!"2".equals(J.s(me, "premiumStatus"))) return J.ok("No premium application", "premiumTransaction", J.a());
            return J.ok("Payment details", "premiumTransaction", J.a(premiumTransaction(s, me)));
        });
        b.on("escrowUserReg", r -> {
            JsonObject me = s.auth(r);
            String name = r.str("name", "").trim(), email = r.str("email", "").trim();
            if (name.isEmpty()) return J.fail(0, "Please enter your name");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return J.fail(0, "Please enter a valid email address");
            if (J.s(me, "escrowffrrStatus").equals("true")) return J.o("status", 0, "message", "You are already registered for escrow", "escrowffrrStatus", true);
            me.addProperty("escrowffrrStatus", true);
            return J.o("status", 1, "message", "You are registered for escrow payments", "escrowffrrStatus", true);
        });
        b.on("getKycStatusDetails", r -> {
            JsonObject k = s.kyc.get(r.str("countryCode", "") + r.str("mobile", ""));
            if (k == null) return J.o("status", "1", "result", J.o("status", 0, "residenceAddress", "", "businessProof", "", "panCard", "", "remarks", ""));
            return J.o("status", "1", "result", k);
        });
        b.on("submitKycStatusDetails", r -> {
            Req.Part id = r.parts.get("businessProof"), address = r.parts.get("panCard");
            if (id == null || id.filename == null) return J.fail(0, "Please Upload Id Proof");
            if (address == null || address.filename == null) return J.fail(0, "Please Upload Address Proof");
            if (r.str("mobile", "").isBlank()) return J.fail(0, "Mobile number is missing");
            JsonObject k = J.o("status", 1, "residenceAddress", r.str("residenceAddress", ""), "businessProof", s.keepFile(id),
                    "panCard", s.keepFile(address), "remarks", "Submitted on " + Store.today());
            s.kyc.put(r.str("countryCode", "") + r.str("mobile", ""), k);
            JsonObject u = s.userByMobile(null, r.str("mobile", ""));
            if (u != null) u.addProperty("kycStatus", 1);
            return J.ok("Document Submitted Succesfully !!");
        });
        b.on("getTransactionDetail", r -> {
            JsonObject l = s.listing(r.integer("propertyId", 0));
            JsonObject t = l.has("propertyTransaction") && l.get("propertyTransaction").isJsonObject() ? l.getAsJsonObject("propertyTransaction") : null;
            if (t == null) return J.fail(0, "No deal recorded for this listing");
            long amount = (long) J.d(t, "dealAmount");
            return J.o("status", 1, "message", "Transaction", "propertyTransaction", J.o("propertyId", J.i(l, "propertyId"),
                    "propertytransactionId", J.s(t, "propertytransactionId"), "orderId", "ORD" + J.i(l, "propertyId"), "dealAmount", amount,
                    "dealDate", J.s(t, "dealDate"), "dealFormulaText", "1% of the deal amount", "sqyAmount", String.valueOf(amount / 100),
                    "email", r.has("customeremail") ? r.str("customeremail") : J.s(t, "customeremail"), "transactionDate", J.s(t, "transactionDate"),
                    "transactionStatus", "Pending",
                    "merchantId", MERCHANT_ID, "merchantKey", MERCHANT_KEY,
                    "hashKey", payHash("ORD" + J.i(l, "propertyId"), String.valueOf(amount / 100), r.has("customeremail") ? r.str("customeremail") : J.s(t, "customeremail")),
                    "successUrl", s.base + "web/payment/success", "failUrl", s.base + "web/payment/fail"));
        });
        b.on("getMyCommissionDetailsApi", r -> {
            JsonObject me = s.auth(r);
            List<JsonObject> closed = J.filter(s.listings.values(), l -> J.i(l, "createdBy") == J.i(me, "userId") && l.has("propertyTransaction")
                    && l.get("propertyTransaction").isJsonObject());
            double total = 0;
            JsonArray rows = new JsonArray();
            for (JsonObject l : closed) {
                double c = J.d(l.getAsJsonObject("propertyTransaction"), "dealAmount") / 100;
                total += c;
                rows.add(J.o("tcfId", J.i(l, "propertyId"), "tcfRefrenceId", "T" + J.i(l, "propertyId"), "productName", J.s(l, "propertyTitle"),
                        "clientName", "", "clientMobNo", "", "totalCommission", c, "commissionPaid", 0.0, "commissionPayable", c,
                        "payableCommissionAmt", c, "getTCFCollectionAmt", 0.0, "grAmt", c, "status", "Pending", "currency", J.s(l, "currencyName"),
                        "dealClosureDate", J.s(l.getAsJsonObject("propertyTransaction"), "dealDate"), "commissionType", 1));
            }
            JsonObject sum = J.o("total", total, "totalDealCnt", closed.size(), "active", total, "activeDealCnt", closed.size(), "passive", 0.0, "passiveDealCnt", 0);
            JsonObject none = J.o("total", 0.0, "totalDealCnt", 0, "active", 0.0, "activeDealCnt", 0, "passive", 0.0, "passiveDealCnt", 0);
            return J.o("status", 1, "apiAccessCode", J.s(me, "cpCode"), "countryCode", J.s(me, "countryCode"), "phone", "",
                    "tcfTotalCommission", total, "tcfPaidCommission", 0.0, "tcfCommissionPayable", total, "tcfBalanceCommission", total,
                    "tcfBrokerWiseDetail", rows, "tcfCommission", J.o("currency", J.s(me, "currencyCode"), "totalCommission", sum,
                            "paidCommission", none, "payableCommission", sum, "balanceCommission", sum),
                    "mcfTotalCommission", 0.0, "mcfPaidCommission", 0.0, "mcfCommissionPayable", 0.0, "mcfBalanceCommission", 0.0,
                    "mcfBrokerWiseDetail", J.a(), "mcfCommission", J.o("currency", J.s(me, "currencyCode"), "totalCommission", none,
                            "paidCommission", none, "payableCommission", none, "balanceCommission", none));
        });
        b.on("uploadPicture", r -> {
            List<Req.Part> files = r.files();
            return files.isEmpty() ? J.fail(0, "Please select a picture") : J.ok("Picture uploaded", "data", s.keepFile(files.get(0)),
                    "picPath", s.keepFile(files.get(0)));
        });
        b.on("appInstallApi", r -> {
            BackendStandIn.log("App install " + r.str("udId", "") + " from " + r.str("source", "organic"));
            return J.ok("Install recorded");
        });
    }

    static String name(int id) {
        for (String[] v : VAS) if (v[0].equals(String.valueOf(id))) return v[1];
        return "Service";
    }

    private static String premiumFormError(Store s, Req r) {
        String number = r.str("contactNo", "").trim(), name = r.str("companyName", "").trim(), ref = r.str("premiumRefBy", "").trim();
        String email = r.str("emailId", "").trim(), address = r.str("address", "").trim();
        if (number.isEmpty()) return "Uh oh! Number to be displayed should not be empty.";
        if (!number.matches("\\+?\\d{6,14}")) return "Uh oh! Invalid Number.";
        if (name.isEmpty()) return "Uh oh! Name to be displayed should not be empty.";
        if (ref.length() < 5 || ref.length() > 20) return "Uh oh! Length of referral code should be between 5-20 characters.";
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return "Uh oh! Invalid Email address";
        if (s.place(r.integer("cityId", 0)) == null) return "Please select city";
        if (s.place(r.integer("localityId", 0)) == null) return "Please enter locality name";
        if (address.isEmpty()) return "Please enter your office address";
        if (address.length() < 15 || address.length() > 150) return "Uh oh! Office Address length should be between 15-150 characters";
        if (r.parts.get("visitingCard") == null || r.parts.get("visitingCard").filename == null) return "Please upload your Office Picture";
        return null;
    }

    private static JsonObject premiumTransaction(Store s, JsonObject me) {
        return J.o("orderId", J.s(me, "premiumOrderId"), "email", J.s(me, "emailId"), "sqyAmount", "4999", "transactionDate", Store.today(),
                "transactionStatus", "Pending", "merchantId", "", "merchantKey", "", "hashKey", "",
                "sucessUrl", s.base + "web/payment/success", "failUrl", s.base + "web/payment/fail");
    }

    /** The stand-in's own place list: its localities, buildings and a few landmarks. */
    private static List<JsonObject> places(Store s) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : s.localitiesOf(0)) out.add(place(s, "L" + J.i(l, "id"), J.s(l, "name"), J.i(l, "parent"), J.d(l, "lat"), J.d(l, "lng"), "locality"));
        for (JsonObject b : s.buildings.values())
            out.add(place(s, "B" + J.i(b, "id"), J.s(b, "name"), J.i(b, "cityId"), J.d(b, "lat"), J.d(b, "lng"), "premise"));
        out.add(place(s, "M1", "Cyber Hub Metro Station", 1, 28.4950, 77.0890, "transit_station"));
        out.add(place(s, "M2", "Medanta Hospital", 1, 28.4390, 77.0420, "hospital"));
        out.add(place(s, "M3", "Andheri Station", 2, 19.1197, 72.8468, "transit_station"));
        out.add(place(s, "M4", "Marina Mall", 50, 25.0760, 55.1400, "shopping_mall"));
        out.add(place(s, "M5", "Whitefield International School", 3, 12.9690, 77.7490, "school"));
        return out;
    }

    private static JsonObject place(Store s, String id, String name, int cityId, double lat, double lng, String type) {
        int country = s.countryOfCity(cityId);
        return J.o("place_id", "place-" + id, "name", name, "lat", lat, "lng", lng, "_type", type, "_city", s.placeName(cityId),
                "_country", s.placeName(country), "_abbr", country == Store.INDIA ? "IN" : "AE",
                "_area", s.placeName(cityId) + ", " + s.placeName(country));
    }

    /** The stand-in merchant account the app's payments name (the payment SDK stand-in never collects a payment). */
    static final String MERCHANT_KEY = "fenbelorStandIn", MERCHANT_ID = "5550001";

    /** Hash of a payment's merchant key, order, amount and payer email (SHA-512, hex), as a gateway checks it. */
    static String payHash(String orderId, String amount, String email) {
        try {
            byte[] d = java.security.MessageDigest.getInstance("SHA-512")
                    .digest((MERCHANT_KEY + "|" + orderId + "|" + amount + "|" + email).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
