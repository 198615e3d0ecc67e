package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Login by OTP, sign-up, the user's own profile, photos, documents, settings and team. */
final class CallsAccount {
    private CallsAccount() {
    }

    static final Map<Integer, String> LANGUAGES = Map.of(1, "English", 2, "Hindi", 3, "Arabic");
    static final Map<Integer, String> HOBBIES = Map.of(1, "Reading", 2, "Travel", 3, "Sports");
    static final Map<String, String[]> RELATIONSHIP_MANAGERS = Map.of(
            "RM001", new String[]{"Neha Support", "+911140000000", "rm@example.com"},
            "RM002", new String[]{"Imran Qureshi", "+911140000003", "imran.rm@example.com"},
            "RM003", new String[]{"Lakshmi Menon", "+918040000004", "lakshmi.rm@example.com"});
    static final Map<Integer, String> SPECIALIZATIONS = Map.of(1, "Residential Sale", 2, "Residential Rent", 3, "Commercial");

    static void register(BackendStandIn b, Store s) {
        b.on("generateOTPApi", r -> generateOtp(s, r));
        b.on("verifyOTPApi", r -> verifyOtp(s, r));
        b.on("userRegistrationApi", r -> registerUser(s, r));
        b.on("agentRegistrationApi", r -> agentRegistration(s, r));
        b.on("viewUserProfileApi", r -> {
            JsonObject me = s.auth(r);
            int id = r.integer("userId", J.i(me, "userId"));
            return profile(s, s.user(id), J.i(me, "userId"), null);
        });
        b.on("updateUserProfileApi", r -> updateProfile(s, r));
        b.on("updateUserProfilePictureApi", r -> {
            JsonObject me = s.auth(r);
            List<Req.Part> files = r.files();
            if (files.isEmpty()) return J.fail(0, "Please select a picture");
            me.addProperty("profilePicture", s.keepFile(files.get(0)));
            return ownProfile(s, r, me, "Profile picture updated");
        });
        b.on("updateUserCoverPictureApi", r -> {
            JsonObject me = s.auth(r);
            List<Req.Part> files = r.files();
            if (files.isEmpty()) return J.fail(0, "Please select a picture");
            String url = s.keepFile(files.get(0));
            me.addProperty("coverPhoto", url);
            return J.ok("Cover photo updated", "photoPath", url);
        });
        b.on("UploadUserDocument", r -> {
            s.auth(r);
            List<Req.Part> files = r.files();
            if (files.isEmpty()) return J.fail(0, "Please select a document");
            // the file is kept; the profile update (reraFiles, tradeLicenseFiles, vatFiles) lists it afterwards
            return J.ok(r.str("fileFor", "Document") + " uploaded", "documentName", s.keepFile(files.get(0)));
        });
        b.on("logoutUser", r -> {
            s.auth(r);
            s.tokens.remove(r.str("apiAccessCode"));
            return J.ok("Logged out successfully");
        });
        b.on("updateDeviceInfo", r -> {
            JsonObject me = s.auth(r);
            if (r.has("appVersion")) me.addProperty("appVersion", r.str("appVersion"));
            if (r.has("deviceType")) me.addProperty("deviceType", r.str("deviceType"));
            return J.ok("Device info updated");
        });
        b.on("getAppUpdate", r -> {
            String device = r.str("deviceType", "Android");
            return J.ok("Latest versions", "records", J.a(J.o("appVersion", "3.55", "deviceType", device, "forceUpdate", 0,
                    "title", "You are up to date", "description", "This is the latest version.", "imagePath", s.seedImage("update"))));
        });
        b.on("callMessageTemplateApi", r -> {
            JsonObject me = s.auth(r);
            String name = J.s(me, "userName");
            return J.ok("Templates", "msgTemplates", J.a(
                    J.o("msgType", "listing", "msgContent", "Hi, please have a look at this property shared by " + name + "."),
                    J.o("msgType", "profile", "msgContent", "Hi, this is " + name + ", a property consultant. View my profile."),
                    J.o("msgType", "review_closed", "msgContent", "Hi, it was a pleasure closing your deal. Could you rate my service? - " + name)));
        });
        b.on("updateUserLastLocation", r -> {
            JsonObject me = s.auth(r);
            me.addProperty("latitude", r.dbl("latitude", 0));
            me.addProperty("longitude", r.dbl("longitude", 0));
            return J.ok("Location updated");
        });
        b.on("getAllCPUserPhotos", r -> {
            JsonObject me = s.auth(r);
            List<JsonObject> all = s.photos.getOrDefault(J.i(me, "userId"), new ArrayList<>());
            int page = r.integer("currentPage", 1);
            JsonArray photos = new JsonArray();
            for (JsonObject p : J.page(all, page, 20))
                // no imageUploadPath: the app marks only photos uploaded on its screen with one (they go to insUserPhotosPath)
                photos.add(J.o("userPhotosId", J.i(p, "userPhotosId"), "photoPath", J.s(p, "photoPath")));
            return J.ok("Photos", "data", J.o("currentPage", page, "maxNoOfPages", J.pages(all.size(), 20), "photos", photos, "totalphotos", all.size()));
        });
        b.on("updateUserPhotos", r -> {
            s.auth(r);
            List<Req.Part> files = r.files();
            if (files.isEmpty()) return J.fail(0, "Please select a photo");
            String url = s.keepFile(files.get(0));
            return J.ok("Photo uploaded", "photoPath", url, "data", url);
        });
        b.on("saveUserPhotos", r -> saveUserPhotos(s, r));
        b.on("getAllCpCoverPhotos", r -> {
            JsonObject me = s.auth(r);
            JsonArray data = new JsonArray();
            for (int i = 1; i <= 4; i++) {
                String path = s.seedImage("cover-" + i);
                data.add(J.o("coverphotosId", i, "photoName", path, "selectedCoverphoto", path.equals(J.s(me, "coverPhoto")) ? 1 : 0));
            }
            return J.ok("Cover photos", "data", data);
        });
        b.on("setCpCoverPhotos", r -> {
            JsonObject me = s.auth(r);
            String path = r.has("coverPhotoPath") ? r.str("coverPhotoPath") : s.seedImage("cover-" + r.integer("coverphotosId", 1));
            me.addProperty("coverPhoto", path);
            return J.ok("Cover photo updated", "data", path);
        });
        b.on("getRecentDeals", r -> {
            JsonObject me = s.auth(r);
            int id = r.integer("cpId", J.i(me, "userId"));
            List<JsonObject> all = s.deals.getOrDefault(id, new ArrayList<>());
            int page = r.integer("currentPage", 1);
            return J.ok("Deals", "data", J.o("currentPage", page, "deals", J.arr(J.page(all, page, 10)),
                    "maxNoOfPages", J.pages(all.size(), 10), "totalDeals", all.size()));
        });
        b.on("updateImportFrom", r -> {
            JsonObject me = s.auth(r);
            int selected = r.integer("selected", 0);
            me.addProperty("importSelected", selected);
            return J.ok(selected == 1 ? "Your listings will be imported" : "Listing import turned off",
                    "datacontent", importConsent(selected),
                    "data", J.a(J.o("importFrom", "Other portals", "importFromId", 1, "selected", selected)));
        });
        b.on("changeRM", r -> {
            JsonObject me = s.auth(r);
            String code = r.str("refCode", "").trim().toUpperCase();
            String[] rm = RELATIONSHIP_MANAGERS.get(code);
            if (rm == null) return J.fail(0, "Oops! Please enter the correct employee code");
            me.addProperty("rmCode", code);
            me.addProperty("rmName", rm[0]);
            me.addProperty("rmContactNo", rm[1]);
            me.addProperty("rmEmailId", rm[2]);
            return J.ok("Your relationship manager has been changed");
        });
        b.on("getFAQ", r -> J.ok("FAQs", "result", J.a(
                J.o("faqId", 1, "question", "How do I add a listing?", "answer", "Tap the + button on the Listings tab and fill in the details."),
                J.o("faqId", 2, "question", "How do I earn reward points?", "answer", "Add listings, post on the feed and invite realtors."),
                J.o("faqId", 3, "question", "Who can see my phone number?", "answer", "Realtors you connect with and leads you share it with."))));
        b.on("getuserteam", r -> team(s, s.auth(r), "Team"));
        b.on("addUpdateTeam", r -> addTeamMember(s, r));
        b.on("regenerateverityteamotp", r -> verifyTeamMember(s, r));
        b.on("removeteammember", r -> {
            JsonObject me = s.auth(r);
            int member = r.integer("userTId", 0);
            boolean removed = s.team.getOrDefault(J.i(me, "userId"), new ArrayList<>()).removeIf(m -> J.i(m, "userTId") == member);
            return removed ? team(s, me, "Team member removed") : J.fail(0, "No such team member");
        });
        b.on("updateprimaryno", r -> {
            JsonObject me = s.auth(r);
            String ids = r.str("userTIds", "");
            int primary = r.integer("isPrimary", 0);
            for (JsonObject m : s.team.getOrDefault(J.i(me, "userId"), new ArrayList<>()))
                m.addProperty("isPrimary", primary == 1 && J.inList(ids, J.s(m, "userTId")) ? 1 : 0);
            return team(s, me, "Primary contacts updated");
        });
    }

    // ---- OTP login ----

    private static Object[] phone(Req r) {
        String cc = r.str("countryCode", "").trim();
        String mobile = r.str("mobileNo", "").replaceAll("[\\s-]", "");
        return new Object[]{cc, PhoneCrypt.decrypt(mobile)};
    }

    static String phoneError(String cc, String mobile) {
        if (cc.isEmpty()) return "Please select country code";
        if (mobile.isEmpty()) return "Please enter your mobile number";
        if (!mobile.matches("\\d{6,14}")) return "Please enter a valid mobile number";
        if (cc.equals("+91") && mobile.length() != 10) return "Mobile number should be of 10 digits";
        return null;
    }

    static String sendOtp(Store s, String cc, String mobile) {
        String otp = String.format("%04d", s.random.nextInt(10000));
        s.otps.put(cc + " " + mobile, otp);
        String sms = "SMS to " + cc + " " + mobile + ": " + otp + " is your OTP to log in.";
        s.sms.add(sms);
        BackendStandIn.log(sms);
        return otp;
    }

    private static JsonObject generateOtp(Store s, Req r) {
        Object[] p = phone(r);
        String error = phoneError((String) p[0], (String) p[1]);
        if (error != null) return J.fail(0, error);
        sendOtp(s, (String) p[0], (String) p[1]);
        return J.ok("OTP sent to " + p[0] + " " + p[1]);
    }

    private static JsonObject verifyOtp(Store s, Req r) {
        Object[] p = phone(r);
        String cc = (String) p[0], mobile = (String) p[1];
        String error = phoneError(cc, mobile);
        if (error != null) return J.fail(0, error);
        String expected = s.otps.get(cc + " " + mobile);
        String otp = r.str("otp", "").trim();
        if (expected == null) return J.fail(0, "Please request an OTP first");
        if (!expected.equals(otp)) return J.fail(0, "Oops, Seems like you entered the wrong OTP");
        s.otps.remove(cc + " " + mobile);
        JsonObject user = s.userByMobile(cc, mobile);
        if (user != null) {
            JsonObject out = profile(s, user, J.i(user, "userId"), "Welcome back");
            out.addProperty("existingUser", 1);
            out.addProperty("apiAccessCode", s.newToken(J.i(user, "userId")));
            return out;
        }
        // a new agent: a provisional session for the sign-up calls, and the invite of a team owner if any
        int id = s.id();
        JsonObject pending = J.o("userId", id, "countryCode", cc, "mobileNo", mobile, "agencyId", 0, "regStatus", 0);
        for (Map.Entry<Integer, List<JsonObject>> t : s.team.entrySet())
            for (JsonObject m : t.getValue())
                if (mobile.equals(J.s(m, "mobileNo")) && J.i(m, "regStatus") == 1) {
                    JsonObject owner = s.users.get(t.getKey());
                    pending = Seed.agent(s, id, J.s(m, "userName"), cc, mobile, J.i(owner, "cityId"), firstLocality(s, J.i(owner, "cityId")), J.s(m, "emailId"));
                    s.users.remove(id);
                    pending.addProperty("agencyId", t.getKey());
                    pending.addProperty("agencyName", J.s(owner, "agencyName"));
                    pending.addProperty("isPrimary", 0);
                    pending.addProperty("regStatus", 0);
                }
        s.pendingUsers.put(id, pending);
        String token = s.newToken(id);
        JsonObject out = J.ok("OTP verified", "existingUser", 0, "apiAccessCode", token);
        JsonObject ud = pending.deepCopy();
        ud.addProperty("mobileNo", PhoneCrypt.encrypt(mobile));
        out.add("userData", ud);
        out.add("localityList", nearbyLocalities(s, J.d(pending, "workLatitude"), J.d(pending, "workLongitude"), J.i(pending, "cityId")));
        return out;
    }

    static int firstLocality(Store s, int cityId) {
        List<JsonObject> l = s.localitiesOf(cityId);
        return l.isEmpty() ? 101 : J.i(l.get(0), "id");
    }

    static JsonArray nearbyLocalities(Store s, double lat, double lng, int cityId) {
        List<JsonObject> all = new ArrayList<>(s.localitiesOf(0));
        all.sort((a, c) -> Double.compare(dist(a, lat, lng, cityId), dist(c, lat, lng, cityId)));
        JsonArray out = new JsonArray();
        for (JsonObject l : all.subList(0, Math.min(5, all.size())))
            out.add(J.o("localityId", J.i(l, "id"), "localityName", J.s(l, "name"), "selected", false));
        return out;
    }

    private static double dist(JsonObject l, double lat, double lng, int cityId) {
        if (lat == 0 && lng == 0) return J.i(l, "parent") == cityId ? 0 : 1;
        return Math.hypot(J.d(l, "lat") - lat, J.d(l, "lng") - lng);
    }

    /** Sign-up of a new agent (multipart from RegisterUserActivity or the team-member path of login). */
    private static JsonObject registerUser(Store s, Req r) {
        String cc = r.str("countryCode", "").trim();
        String mobile = PhoneCrypt.decrypt(r.str("mobileNo", "").trim());
        String error = phoneError(cc, mobile);
        if (error != null) return J.fail(0, error);
        String name = r.str("name", "").trim();
        if (name.isEmpty()) return J.fail(0, "Please enter your name");
        if (s.userByMobile(cc, mobile) != null) return J.fail(0, "This mobile number is already registered");
        Integer pendingId = null;
        for (Map.Entry<Integer, JsonObject> e : s.pendingUsers.entrySet())
            if (mobile.equals(J.s(e.getValue(), "mobileNo")) && cc.equals(J.s(e.getValue(), "countryCode"))) pendingId = e.getKey();
        if (pendingId == null) return J.fail(0, "Please verify your mobile number first");
        JsonObject pending = s.pendingUsers.remove(pendingId);
        int cityId = r.integer("cityId", 0);
        if (cityId <= 0 || s.place(cityId) == null) cityId = J.i(pending, "cityId") > 0 ? J.i(pending, "cityId") : 1;
        String localities = r.str("localities", "");
        int locality = localities.isBlank() ? firstLocality(s, cityId) : Integer.parseInt(localities.split(",")[0].trim());
        JsonObject u = Seed.agent(s, pendingId, name, cc, mobile, cityId, locality, r.str("email", ""));
        u.addProperty("localities", localities.isBlank() ? String.valueOf(locality) : localities);
        u.addProperty("refCode", r.str("refCode", ""));
        u.addProperty("reraNumber", r.str("reraNumber", ""));
        u.addProperty("reraStatus", Boolean.parseBoolean(r.str("reraStatus", "false")));
        u.addProperty("whatsApp", Boolean.parseBoolean(r.str("whatsApp", "true")));
        u.addProperty("additionalAddress", r.str("additionalAddress", ""));
        u.addProperty("profilePicture", "");
        if (r.has("workLocationAddress") && !"null".equals(r.str("workLocationAddress"))) {
            u.addProperty("workLocationAddress", r.str("workLocationAddress"));
            u.addProperty("workLatitude", r.dbl("workLatitude", 0));
            u.addProperty("workLongitude", r.dbl("workLongitude", 0));
        }
        u.addProperty("agencyId", J.i(pending, "agencyId"));
        if (J.i(pending, "agencyId") > 0) {
            u.addProperty("agencyName", J.s(pending, "agencyName"));
            u.addProperty("isPrimary", 0);
            for (JsonObject m : s.team.getOrDefault(J.i(pending, "agencyId"), new ArrayList<>()))
                if (mobile.equals(J.s(m, "mobileNo"))) {
                    m.addProperty("userRegStatus", 1);
                    m.addProperty("userId", pendingId);
                }
        }
        s.addPoints(pendingId, 50, "CREDIT", "Welcome bonus", "0", "SIGNUP");
        JsonObject out = profile(s, u, pendingId, "Registration successful");
        out.addProperty("existingUser", 1);
        out.addProperty("apiAccessCode", s.newToken(pendingId));
        return out;
    }

    /** Legacy registration (RegistrationRequest with apiAccessTokenKey). */
    private static JsonObject agentRegistration(Store s, Req r) {
        Integer id = s.tokens.get(r.str("apiAccessTokenKey", ""));
        if (id == null) return J.fail(-2, "Access Denied !!");
        JsonObject pending = s.pendingUsers.remove(id);
        if (pending == null) return J.fail(0, "Please verify your mobile number first");
        String name = r.str("agentName", "").trim();
        if (name.isEmpty()) {
            s.pendingUsers.put(id, pending);
            return J.fail(0, "Please enter your name");
        }
        int cityId = r.integer("agentCityId", 1);
        JsonObject u = Seed.agent(s, id, name, J.s(pending, "countryCode"), J.s(pending, "mobileNo"),
                s.place(cityId) == null ? 1 : cityId, firstLocality(s, s.place(cityId) == null ? 1 : cityId), r.str("agentEmail", ""));
        u.addProperty("bio", r.str("agentBio", ""));
        u.addProperty("profilePicture", "");
        return profile(s, u, id, "Registration successful");
    }

    // ---- profile ----

    static JsonObject importConsent(int selected) {
        return J.o("heading", "Import my listings from other portals", "contentYes", "Yes, import them", "contentNo", "No, thanks", "selected", selected);
    }

    static JsonArray chosen(Map<Integer, String> catalog, String ids, String idName, String nameName) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, String> e : new java.util.TreeMap<>(catalog).entrySet())
            if (ids != null && J.inList(ids, String.valueOf(e.getKey()))) out.add(J.o(idName, e.getKey(), nameName, e.getValue()));
        return out;
    }

    /** VerifyOtpAndRegistrationResponse for user u as seen by viewerId. */
    static JsonObject profile(Store s, JsonObject u, int viewerId, String message) {
        int id = J.i(u, "userId");
        JsonArray localities = new JsonArray();
        for (String l : J.s(u, "localities") == null ? new String[0] : J.s(u, "localities").split(","))
            if (!l.isBlank() && s.place(Integer.parseInt(l.trim())) != null)
                localities.add(J.o("localityId", Integer.parseInt(l.trim()), "localityName", s.placeName(Integer.parseInt(l.trim()))));
        JsonArray collab = new JsonArray();
        for (JsonObject l : s.listings.values())
            if (J.i(l, "createdBy") != id && J.i(l, "cityId") == J.i(u, "cityId") && collab.size() < 3) collab.add(s.listingOut(l, viewerId));
        // agents with listings in this user's city: one row each, opening the agent's profile by userId
        Map<Integer, Integer> byAgent = new java.util.TreeMap<>();
        for (JsonObject l : s.listings.values())
            if (J.i(l, "createdBy") != id && J.i(l, "cityId") == J.i(u, "cityId") && s.users.containsKey(J.i(l, "createdBy")))
                byAgent.merge(J.i(l, "createdBy"), 1, Integer::sum);
        JsonArray collabUsers = new JsonArray();
        for (Map.Entry<Integer, Integer> e : byAgent.entrySet())
            if (collabUsers.size() < 2) collabUsers.add(J.o("collabarationType", collabUsers.size() + 1, "totalCount", e.getValue(), "userId", e.getKey(),
                    "content", J.s(s.users.get(e.getKey()), "userName") + " has " + e.getValue() + " listing(s) in your city"));
        JsonArray viewed = new JsonArray();
        for (JsonObject o : s.users.values())
            if (J.i(o, "userId") != id && viewed.size() < 3)
                viewed.add(J.o("userId", J.i(o, "userId"), "userName", J.s(o, "userName"), "headLine", J.s(o, "headLine"),
                        "profilePicture", J.s(o, "profilePicture"), "location", J.s(o, "cityName"),
                        "connections", s.followers(J.i(o, "userId")).size(), "premium", "3".equals(J.s(o, "premiumStatus"))));
        int imported = J.i(u, "importSelected");
        return J.ok(message == null ? "Profile" : message, "apiAccessCode", null, "existingUser", 1, "userData", s.userOut(u, viewerId),
                "languageList", chosen(LANGUAGES, J.s(u, "languages"), "languageId", "languageName"),
                "hobbyList", chosen(HOBBIES, J.s(u, "hobbies"), "hobbyId", "hobbyName"),
                "specializationList", chosen(SPECIALIZATIONS, J.s(u, "specialization"), "refId", "refName"),
                "photoList", J.arr(s.photos.getOrDefault(id, new ArrayList<>())),
                "recentDealList", J.arr(s.deals.getOrDefault(id, new ArrayList<>())),
                "localityList", localities, "peopleViewList", viewed,
                "collabarationOpporunity", J.o("collabarationListing", collab, "collabarationList", collabUsers),
                "ratingReview", J.o("avgRating", 4.5, "totalRating", 2, "totalReview", 1, "firstRatePercent", 0, "secondRatePercent", 0,
                        "thirdRatePercent", 0, "fourRatePercent", 50, "fiveRatePercent", 50, "testimonial", J.a(J.o("testimonialId", 1,
                                "testimonial", "Very helpful and quick.", "writtenBy", "A happy client", "createdOn", Store.today(), "rating", 5))),
                "importFromContent", importConsent(imported),
                "importFrom", J.a(J.o("importFrom", "Other portals", "importFromId", 1, "selected", imported)));
    }

    private static JsonObject updateProfile(Store s, Req r) {
        JsonObject me = s.auth(r);
        if (r.json.has("userName") && r.str("userName", "").isBlank()) return J.fail(0, "Please enter your name");
        String email = r.str("emailId");
        if (email != null && !email.isBlank() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return J.fail(0, "Please provide a valid email.");
        String[] fields = {"userName", "emailId", "bio", "countryName", "languages", "localities", "locality", "workLatitude",
                "workLongitude", "workLocationAddress", "headLine", "reraNumber", "hobbies", "yearofExperince", "noOfEmployee",
                "nativeCountryId", "nativeStateId", "nativeCityId", "specialization", "additionalAddress", "agencyName", "cityId",
                "whatsApp", "completionPer", "reraExpiryDate", "tradeLicenseExpiryDate", "tradeLicenseNumber", "vatNumber",
                "shopNumber", "streetAddress", "additionalLocality", "pincode"};
        for (String f : fields) {
            if (!r.json.has(f) || r.json.get(f).isJsonNull()) continue;
            me.add(f, r.json.get(f));
        }
        for (String f : new String[]{"reraFiles", "tradeLicenseFiles", "vatFiles"})
            if (r.has(f)) me.add(f, J.el(List.of(r.str(f).split(","))));
        if (r.json.has("cityId") && s.place(r.integer("cityId", 0)) != null) me.addProperty("cityName", s.placeName(r.integer("cityId", 0)));
        for (String f : new String[]{"nativeCountry", "nativeState", "nativeCity"})
            if (r.json.has(f + "Id")) me.addProperty(f + "Name", s.placeName(r.integer(f + "Id", 0)));
        return ownProfile(s, r, me, "Profile updated successfully");
    }

    /** The caller's changed profile, which the app stores as the session's again: it keeps the caller's token. */
    private static JsonObject ownProfile(Store s, Req r, JsonObject me, String message) {
        JsonObject out = profile(s, me, J.i(me, "userId"), message);
        out.addProperty("apiAccessCode", r.str("apiAccessCode"));
        return out;
    }

    @SuppressWarnings("unchecked")
    private static JsonObject saveUserPhotos(Store s, Req r) {
        JsonObject me = s.auth(r);
        List<JsonObject> mine = s.photos.computeIfAbsent(J.i(me, "userId"), k -> new ArrayList<>());
        if (r.json.has("delExistingUserPhotosId"))
            for (var e : r.json.getAsJsonArray("delExistingUserPhotosId")) mine.removeIf(p -> J.i(p, "userPhotosId") == e.getAsInt());
        if (r.json.has("delUserPhotosPath"))
            for (var e : r.json.getAsJsonArray("delUserPhotosPath")) mine.removeIf(p -> e.getAsString().equals(J.s(p, "photoPath")));
        if (r.json.has("insUserPhotosPath"))
            for (var e : r.json.getAsJsonArray("insUserPhotosPath")) mine.add(J.o("userPhotosId", s.id(), "photoPath", e.getAsString()));
        return J.ok("Photos saved", "data", J.o("currentPage", 1, "maxNoOfPages", 1, "photos", J.arr(mine), "totalphotos", mine.size()));
    }

    // ---- team ----

    private static JsonObject team(Store s, JsonObject me, String message) {
        List<JsonObject> members = s.team.getOrDefault(J.i(me, "userId"), new ArrayList<>());
        return J.ok(message, "loginUserTId", J.i(me, "userId"), "userTeam", J.arr(members));
    }

    private static JsonObject addTeamMember(Store s, Req r) {
        JsonObject me = s.auth(r);
        String name = r.str("userName", "").trim(), cc = r.str("countryCode", "").trim();
        String mobile = PhoneCrypt.decrypt(r.str("mobileNo", "").trim()), email = r.str("emailId", "").trim();
        if (name.isEmpty()) return J.fail(0, "Please Enter User Name");
        String error = phoneError(cc, mobile);
        if (error != null) return J.fail(0, "Please Enter Valid Mobile Number");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return J.fail(0, "Please Enter Valid Email Address");
        if (!r.json.has("accessRole") || r.json.getAsJsonArray("accessRole").size() == 0) return J.fail(0, "Please Select The Member's Role to Continue");
        List<JsonObject> members = s.team.computeIfAbsent(J.i(me, "userId"), k -> new ArrayList<>());
        int tid = r.integer("userTId", 0);
        JsonObject m = null;
        for (JsonObject x : members) if (J.i(x, "userTId") == tid || (tid == 0 && mobile.equals(J.s(x, "mobileNo")))) m = x;
        if (m == null) {
            m = J.o("userTId", s.id(), "userId", 0, "regStatus", 0, "userRegStatus", 0, "isPrimary", 0, "position", members.size(),
                    "select", false, "selected", false, "userProfilePic", "");
            members.add(m);
        }
        StringBuilder ids = new StringBuilder();
        for (var e : r.json.getAsJsonArray("accessRole")) ids.append(ids.length() > 0 ? "," : "").append(J.i(e.getAsJsonObject(), "accessId"));
        m.addProperty("userName", name);
        m.addProperty("countryCode", cc);
        m.addProperty("mobileNo", mobile);
        m.addProperty("emailId", email);
        m.add("accessRole", r.json.get("accessRole"));
        m.addProperty("accessIds", ids.toString());
        if (J.i(m, "regStatus") == 1) return J.ok("Team member updated");
        sendOtp(s, cc, mobile);
        return J.ok("OTP sent to " + cc + " " + mobile);
    }

    private static JsonObject verifyTeamMember(Store s, Req r) {
        JsonObject me = s.auth(r);
        String cc = r.str("countryCode", "").trim(), mobile = PhoneCrypt.decrypt(r.str("mobileNo", "").trim());
        JsonObject m = null;
        for (JsonObject x : s.team.getOrDefault(J.i(me, "userId"), new ArrayList<>())) if (mobile.equals(J.s(x, "mobileNo"))) m = x;
        if (m == null) return J.fail(0, "No such team member");
        int otp = r.integer("otp", 0);
        if (otp == 0) {
            sendOtp(s, cc, mobile);
            return J.ok("OTP sent to " + cc + " " + mobile);
        }
        String expected = s.otps.get(cc + " " + mobile);
        if (expected == null || Integer.parseInt(expected) != otp) return J.fail(0, "Oops, Seems like you entered the wrong OTP");
        s.otps.remove(cc + " " + mobile);
        m.addProperty("regStatus", 1);
        return J.ok("Team member verified");
    }
}
