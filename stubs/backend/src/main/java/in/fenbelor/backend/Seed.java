package in.fenbelor.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The stand-in's own seed data: two countries with a few cities and localities, six agents (the
 * first, Asha Rao, +91 9876543210, has the fixed session "demo-access-101"; Kabir Shah is in her
 * team), their follows, listings, CRM leads, leads to claim, feed posts, new projects, co-living
 * homes and reward points.
 */
final class Seed {
    private Seed() {
    }

    static final String DEMO_TOKEN = "demo-access-101";

    static void fill(Store s) {
        places(s);
        agents(s);
        listings(s);
        leads(s);
        posts(s);
        projects(s);
        coLiving(s);
        claimable(s, "Neha Gupta", "9900044444", 1, 101, 1, 1, "1 Cr - 1.5 Cr", 10000000, 15000000, 30);
        claimable(s, "Arjun Singh", "9900055555", 2, 201, 2, 1, "40 K - 60 K / month", 40000, 60000, 20);
        claimable(s, "Fatima Ali", "559998877", 50, 501, 1, 1, "2 M - 3 M AED", 2000000, 3000000, 30);
        s.addPoints(101, 50, "CREDIT", "Welcome bonus", "0", "SIGNUP");
        s.addPoints(101, 20, "Listing_Added", "Listing added", "0", "Listing");
        s.addPoints(102, 120, "CREDIT", "Deal closed", "0", "DEAL");
        s.addPoints(103, 80, "Listing_Added", "Listing added", "0", "Listing");
        s.deals.computeIfAbsent(101, k -> new ArrayList<>()).add(J.o("dealsId", s.id(), "dealTitle", "3 BHK sold in Sector 49",
                "dealStatus", "Sold", "dealDate", "2024-11-02"));
    }

    static void place(Store s, int id, String kind, String name, int parent, double lat, double lng) {
        s.places.put(id, J.o("id", id, "kind", kind, "name", name, "parent", parent, "lat", lat, "lng", lng));
    }

    private static void places(Store s) {
        place(s, Store.INDIA, "country", "India", 0, 20.59, 78.96);
        place(s, Store.UAE, "country", "United Arab Emirates", 0, 23.42, 53.85);
        place(s, 1, "city", "Gurugram", Store.INDIA, 28.4595, 77.0266);
        place(s, 2, "city", "Mumbai", Store.INDIA, 19.0760, 72.8777);
        place(s, 3, "city", "Bengaluru", Store.INDIA, 12.9716, 77.5946);
        place(s, 50, "city", "Dubai", Store.UAE, 25.2048, 55.2708);
        place(s, 11, "state", "Haryana", Store.INDIA, 29.0588, 76.0856);   // each Indian city's state (getLocations type 1 and 2)
        place(s, 12, "state", "Maharashtra", Store.INDIA, 19.7515, 75.7139);
        place(s, 13, "state", "Karnataka", Store.INDIA, 15.3173, 75.7139);
        for (int city = 1; city <= 3; city++) s.place(city).addProperty("state", 10 + city);
        place(s, 101, "locality", "Sector 49", 1, 28.4140, 77.0580);
        place(s, 102, "locality", "DLF Phase 2", 1, 28.4880, 77.0930);
        place(s, 103, "locality", "Golf Course Road", 1, 28.4500, 77.1000);
        place(s, 201, "locality", "Andheri West", 2, 19.1360, 72.8290);
        place(s, 202, "locality", "Bandra West", 2, 19.0600, 72.8360);
        place(s, 301, "locality", "Whitefield", 3, 12.9700, 77.7500);
        place(s, 302, "locality", "Koramangala", 3, 12.9350, 77.6240);
        place(s, 501, "locality", "Dubai Marina", 50, 25.0800, 55.1400);
        place(s, 502, "locality", "Jumeirah Lake Towers", 50, 25.0700, 55.1450);
        place(s, 503, "locality", "Downtown Dubai", 50, 25.1950, 55.2780);
        building(s, 7001, "Palm Vista", 101);
        building(s, 7002, "Lakeview Towers", 103);
        building(s, 7003, "Sky Residency", 201);
        building(s, 7004, "Green Meadows", 301);
        building(s, 7005, "Harbour Heights", 501);
        building(s, 7006, "Boulevard Point", 503);
    }

    static void building(Store s, int id, String name, int localityId) {
        JsonObject loc = s.place(localityId);
        s.buildings.put(id, J.o("id", id, "name", name, "localityId", localityId, "cityId", J.i(loc, "parent"),
                "lat", J.d(loc, "lat") + 0.002, "lng", J.d(loc, "lng") + 0.002));
    }

    static JsonObject agent(Store s, int id, String name, String cc, String mobile, int cityId, int localityId, String email) {
        int country = s.countryOfCity(cityId);
        JsonObject loc = s.place(localityId);
        JsonObject u = J.o("userId", id, "userName", name, "countryCode", cc, "mobileNo", mobile, "emailId", email,
                "countryId", country, "countryName", s.placeName(country), "cityId", cityId, "cityName", s.placeName(cityId),
                "listingCityId", cityId, "spLocationId", country, "stateId", 0, "stateName", "",
                "locality", s.placeName(localityId), "workLocationAddress", s.placeName(localityId) + ", " + s.placeName(cityId),
                "workLatitude", J.d(loc, "lat"), "workLongitude", J.d(loc, "lng"), "latitude", J.d(loc, "lat"), "longitude", J.d(loc, "lng"),
                "currencyId", country == Store.INDIA ? 1 : 2, "currencyCode", country == Store.INDIA ? "INR" : "AED",
                "cpCode", "CP" + id, "refCode", "", "regStatus", 1, "kycStatus", 0, "userType", "CP", "businessType", "Real Estate Agent",
                "agencyId", 0, "agencyName", name.split(" ")[0] + " Realty", "isPrimary", 1, "appVersion", "3.55", "deviceType", "Android",
                "fromSource", "App", "userSource", "App", "profilePicture", s.seedImage("agent-" + id), "coverPhoto", s.seedImage("cover-1"),
                "rmName", "Neha Support", "rmCode", "RM001", "rmContactNo", "+911140000000", "rmEmailId", "rm@example.com",
                "supportNo", "+911140000001", "bio", name + " helps buyers and tenants in " + s.placeName(cityId) + ".",
                "headLine", "Property consultant, " + s.placeName(cityId), "authKey", "auth-" + id, "premiumStatus", "0",
                "enableKYC", true, "dummyUser", false, "whatsApp", true, "reraStatus", false, "reraNumber", "",
                "yearofExperince", "5", "noOfEmployee", "3", "completionPer", 60.0, "contactImported", 0, "escrowffrrStatus", false,
                "publicProfileUrl", s.base + "web/agent/" + id, "additionalAddress", "", "dotComCountryId", String.valueOf(country),
                "dotComCityId", String.valueOf(cityId), "localities", String.valueOf(localityId), "languages", "", "specialization", "",
                "hobbies", "");
        s.users.put(id, u);
        return u;
    }

    private static void agents(Store s) {
        agent(s, 101, "Asha Rao", "+91", "9876543210", 1, 101, "asha@example.com");
        agent(s, 102, "Vikram Mehta", "+91", "9811111111", 2, 201, "vikram@example.com").addProperty("premiumStatus", "1");   // "1" = may apply: Home offers premium
        agent(s, 103, "Sara Khan", "+971", "501234567", 50, 501, "sara@example.com");
        agent(s, 104, "Rohan Das", "+91", "9822222222", 3, 301, "rohan@example.com");
        agent(s, 105, "Meera Iyer", "+91", "9833333333", 1, 103, "meera@example.com").addProperty("premiumStatus", "3");   // "3" = premium member, "2" = applied
        // Kabir works in Asha's agency: his listings wait for her approval
        JsonObject kabir = agent(s, 106, "Kabir Shah", "+91", "9844444444", 1, 102, "kabir@example.com");
        kabir.addProperty("agencyId", 101);
        kabir.addProperty("agencyName", "Asha Realty");
        kabir.addProperty("isPrimary", 0);
        s.team.computeIfAbsent(101, k -> new ArrayList<>()).add(J.o("userTId", s.id(), "userId", 106, "userName", "Kabir Shah",
                "countryCode", "+91", "mobileNo", "9844444444", "emailId", "kabir@example.com", "regStatus", 1, "userRegStatus", 1,
                "isPrimary", 0, "accessIds", "1", "accessRole", J.a(J.o("accessId", 1, "roleId", 1)), "position", 0,
                "select", false, "selected", false, "userProfilePic", s.seedImage("agent-106")));
        s.tokens.put(DEMO_TOKEN, 101);
        s.follows.add("101>102");
        s.follows.add("102>101");
        s.follows.add("103>101");
        s.follows.add("104>105");
        s.photos.computeIfAbsent(101, k -> new ArrayList<>()).add(J.o("userPhotosId", s.id(), "photoPath", s.seedImage("photo-1")));
        s.users.get(104).addProperty("rmCode", "");   // Rohan has no relationship manager yet: he types a referral code himself
    }

    /** A listing in the MyProperty shape from the fields an add-listing request carries. */
    static JsonObject listing(Store s, int ownerId, int requirementTypeId, int listingTypeId, int propertyTypeId,
                              int localityId, int buildingId, long price, int area, int bedrooms) {
        int id = s.id() + 4000;
        JsonObject owner = s.users.get(ownerId);
        JsonObject loc = s.place(localityId);
        int cityId = J.i(loc, "parent");
        int country = s.countryOfCity(cityId);
        JsonObject b = s.buildings.get(buildingId);
        String type = Master.propertyTypeName(propertyTypeId);
        String title = (bedrooms > 0 ? bedrooms + " BHK " : "") + type + " for " + Master.listingTypeName(listingTypeId)
                + " in " + s.placeName(localityId);
        JsonObject l = J.o("propertyId", id, "propertyTitle", title, "createdBy", ownerId, "userName", J.s(owner, "userName"),
                "userType", "CP", "mobileNo", J.s(owner, "mobileNo"), "countryCode", J.s(owner, "countryCode"),
                "requirementTypeId", requirementTypeId, "requirementType", Master.requirementTypeName(requirementTypeId),
                "listingTypeId", listingTypeId, "listingType", Master.listingTypeName(listingTypeId),
                "propertyTypeId", propertyTypeId, "propertyType", type, "buildingType", Master.buildingTypeOf(propertyTypeId),
                "buildingTypeId", Master.buildingTypeOf(propertyTypeId), "buildingTypeName", Master.buildingTypeName(Master.buildingTypeOf(propertyTypeId)),
                "countryId", country, "countryName", s.placeName(country), "cityId", cityId, "cityName", s.placeName(cityId),
                "subLocalityNameID", localityId, "subLocalityName", s.placeName(localityId), "locality", s.placeName(localityId),
                "buildingNameId", buildingId, "buildingName", b == null ? "" : J.s(b, "name"),
                "address", (b == null ? "" : J.s(b, "name") + ", ") + s.placeName(localityId) + ", " + s.placeName(cityId),
                "brokerLocation", s.placeName(cityId), "latitude", J.d(loc, "lat"), "longitude", J.d(loc, "lng"),
                "totalPrice", String.valueOf(price), "wantMinPrice", "0", "wantMaxPrice", "0", "availArea", String.valueOf(area),
                "wantMinArea", "0", "wantMaxArea", "0", "areaUOMId", 1, "areaUOMName", "Sq.Ft.",
                "currencyId", country == Store.INDIA ? 1 : 2, "currencyName", country == Store.INDIA ? "INR" : "AED",
                "priceDurationId", listingTypeId == 2 ? 1 : 0, "priceDurationName", listingTypeId == 2 ? "Monthly" : "",
                "attributList", J.a(J.o("attributeId", 1, "name", "Bedrooms", "attributeValue", String.valueOf(bedrooms))),
                "amenityList", J.a(J.o("amenityId", 1, "amenityName", "Gym", "imgPath", s.seedImage("amenity-1"))),
                "furnishingDetails", J.a(), "imagesList", J.a(J.o("imageId", s.id(), "imageName", s.seedImage("listing-" + id),
                        "hashKey", "h" + id, "imageType", 1, "isCoverPhoto", 1, "isFloorPlanImage", false, "position", 0)),
                "imageName", s.seedImage("listing-" + id), "imageCount", 1, "docList", J.a(), "realtorList", J.a(),
                "similarPropertyList", J.a(), "publishRedirectList", J.a(), "propertyDesc", title + ". Well kept, close to the main road.",
                "publishStatus", "Approved", "activeStatus", "Active", "readyToShare", "1", "publishedDate", Store.today(),
                "createdOn", Store.today(), "expiryDate", "", "views", 0, "likes", 0, "shares", 0, "featured", 0, "zeroBrokerage", 0,
                "exclusive", 0, "verified", 0, "propCloseStatus", "", "remarks", "", "source", "App", "primaryAreaId", "",
                "threeSixtyUserId", "", "keyValue", "", "isHedaer", false, "selected", false, "unitConfigure", null,
                "propertymaintenance", J.o("isIncluded", 0, "amount", 0, "type", 0), "propertyTransaction", null);
        s.listings.put(id, l);
        return l;
    }

    private static void listings(Store s) {
        listing(s, 102, 1, 1, 1, 201, 7003, 25000000, 1200, 2);
        listing(s, 103, 1, 2, 1, 501, 7005, 9500, 900, 1).addProperty("exclusive", 1);
        listing(s, 104, 1, 1, 2, 301, 7004, 42000000, 2600, 4);
        listing(s, 105, 1, 2, 4, 103, 7002, 150000, 3000, 0);
        listing(s, 101, 1, 1, 1, 101, 7001, 18000000, 1650, 3);
        listing(s, 106, 1, 2, 1, 102, 0, 38000, 1300, 2).addProperty("publishStatus", "Pending");
        JsonObject req = listing(s, 105, 2, 1, 1, 102, 0, 0, 0, 3);
        req.addProperty("wantMinPrice", "15000000");
        req.addProperty("wantMaxPrice", "22000000");
        s.shortlists.computeIfAbsent(101, k -> new LinkedHashSet<>()).add(s.listings.keySet().iterator().next());
    }

    static JsonObject lead(Store s, int ownerId, String name, String mobile, String cc, int listingId, String status) {
        int id = s.id();
        JsonObject l = s.listings.get(listingId);
        JsonObject lead = J.o("leadID", id, "clientName", name, "mobileNumber", mobile, "countryCode", cc, "emailId", "",
                "city", l == null ? "Gurugram" : J.s(l, "cityName"), "cityId", l == null ? 1 : J.i(l, "cityId"),
                "country", l == null ? "India" : J.s(l, "countryName"), "leadCreationDate", Store.dealStamp(),
                "leadStatus", status, "listingId", String.valueOf(listingId), "propertyTitle", l == null ? "" : J.s(l, "propertyTitle"),
                "nextInteractionDate", Store.today(), "nextActivity", "Call", "isPlanned", true, "premium", 0, "selected", false,
                "budget", "1 Cr - 2 Cr", "source", "Listing", "alternateCountryCode", "", "alternatePhoneNumber", "",
                "alternateEmailAddress", "", "_owner", ownerId);
        s.leads.put(id, lead);
        s.leadActivities.put(id, new ArrayList<>(List.of(J.o("activityDesc", "Lead created", "comments", "Enquired about the listing",
                "interactionDate", Store.today(), "leadStatus", status, "nextActivity", "Call", "nextInteractionDate", Store.today()))));
        return lead;
    }

    private static void leads(Store s) {
        int own = 0;
        for (JsonObject l : s.listings.values()) if (J.i(l, "createdBy") == 101) own = J.i(l, "propertyId");
        lead(s, 101, "Karan Malhotra", "9900011111", "+91", own, "New");
        lead(s, 101, "Priya Nair", "9900022222", "+91", own, "Hot");
        lead(s, 101, "Ali Hassan", "552223344", "+971", 0, "Warm");
        lead(s, 102, "Dev Patel", "9900033333", "+91", 0, "New");
        lead(s, 105, "Farhan Sheikh", "9900044444", "+91", 0, "New");   // a premium member's lead (post-call follow-up)
    }

    static JsonObject post(Store s, int userId, String type, String title, String imageUrl) {
        String id = "p" + s.id();
        JsonObject p = J.o("id", id, "type", type, "title", title, "description", title, "imageUrl", imageUrl, "videoUrl", null,
                "city", J.s(s.users.get(userId), "cityName"), "dateTime", Store.now(), "privacy", "public", "latitude", 0.0, "longitude", 0.0,
                "_userId", userId, "viewCount", 0, "parentPostId", "", "poll", null, "externalPost", null, "listing", null);
        s.posts.put(id, p);
        s.comments.put(id, new ArrayList<>());
        s.likes.put(id, new LinkedHashSet<>());
        s.shares.put(id, new ArrayList<>());
        return p;
    }

    private static void posts(Store s) {
        post(s, 102, "post", "Just closed a 2 BHK deal in Andheri West!", null);
        post(s, 103, "image", "New launch at Dubai Marina, viewings this weekend.", s.seedImage("post-1"));
        JsonObject poll = post(s, 104, "poll", "Which Bengaluru locality will grow most next year?", null);
        poll.add("poll", J.o("id", "poll-" + s.id(), "text", "Which Bengaluru locality will grow most next year?", "startTime", Store.now(),
                "endTime", "", "selectedPollOptionId", null, "selectedValue", 0,
                "pollOptions", J.a(J.o("id", "o1", "text", "Whitefield", "counter", 2), J.o("id", "o2", "text", "Koramangala", "counter", 1))));
        s.likes.get(poll.get("id").getAsString()).add(105);
    }

    private static void projects(Store s) {
        project(s, 9001, "Palm Vista", "Vista Builders", 1, 101, "Ready to Move", "2, 3 BHK", 12000000, 24000000, 1);
        project(s, 9002, "Lakeview Towers", "Lakeside Developers", 1, 103, "Under Construction", "3, 4 BHK", 30000000, 55000000, 0);
        project(s, 9003, "Green Meadows", "Meadow Homes", 3, 301, "New Launch", "2, 3 BHK", 8000000, 16000000, 1);
        project(s, 9004, "Harbour Heights", "Marina Estates", 50, 501, "Ready to Move", "1, 2 BHK", 1200000, 3000000, 1);
    }

    private static void project(Store s, int id, String name, String developer, int cityId, int localityId, String status,
                                String bhk, long low, long high, int exclusive) {
        JsonObject loc = s.place(localityId);
        s.projects.put(id, J.o("id", id, "projectId", id, "projectName", name, "developerName", developer,
                "developerLogo", s.seedImage("dev-" + id), "cityId", String.valueOf(cityId), "cityName", s.placeName(cityId),
                "location", s.placeName(localityId), "subLocation", s.placeName(localityId), "projectStatus", status,
                "propertyType", "Apartment", "bhkOption", bhk, "projectLowCost", String.valueOf(low), "projectHighCost", String.valueOf(high),
                "projectLat", String.valueOf(J.d(loc, "lat")), "projectLong", String.valueOf(J.d(loc, "lng")),
                "bannerImg", s.seedImage("project-" + id), "projectFlagshipImage", s.seedImage("project-" + id),
                "projectImages", J.a(J.o("imageId", id * 10, "imageRelPath", s.seedImage("project-" + id), "imageTypeName", "Elevation", "folderName", "")),
                "projectDocuments", J.a(), "documentCount", 1, "appProjectPriorityNumber", id - 9000, "cmaAvailable", false,
                "commissionTax", "2%", "sqycommisionTax", "2%", "isMktCollateral", 1, "mktAvl", 1, "redirectURL", s.base + "web/project/" + id,
                "reraNo", "RERA-" + id, "shareUrl", s.base + "web/project/" + id, "type", "project", "videoLink", "", "hasvideos", true,
                "wowFactors", "Clubhouse, park views", "_exclusive", exclusive, "_localityId", localityId,
                "_road", s.placeName(localityId) + " Main Road", "_rooms", bhk.contains("4") ? "Servant room" : "Study"));
    }

    private static void claimable(Store s, String name, String mobile, int cityId, int localityId, int listingType, int propertyType,
                                  String budget, long min, long max, int cost) {
        int country = s.countryOfCity(cityId);
        String title = "Looking for " + Master.propertyTypeName(propertyType) + " to " + (listingType == 2 ? "rent" : "buy") + " in " + s.placeName(localityId);
        s.claimable.add(J.o("refId", String.valueOf(s.id()), "refType", "Lead", "redeemType", "Lead", "claimTitle", title, "propertyTitle", title,
                "clientName", name, "city", s.placeName(cityId), "country", s.placeName(country), "budget", budget,
                "currencyName", country == Store.INDIA ? "INR" : "AED", "imageName", s.seedImage("claim-" + localityId),
                "listingType", Master.listingTypeName(listingType), "requirementType", "Requirement", "propertyType", Master.propertyTypeName(propertyType),
                "propertyId", 0, "point", cost, "totalPrice", 0, "wantMinPrice", min, "wantMaxPrice", max, "leadStatus", "New",
                "leadCreationDate", Store.dealStamp(), "_claimedBy", 0, "_countryId", country, "_cityId", cityId, "_localityId", localityId,
                "_listingTypeId", listingType, "_propertyTypeId", propertyType, "_mobile", mobile));
    }

    private static void coLiving(Store s) {
        home(s, 1, "Nest Koramangala", "Bengaluru", "Koramangala", "Male", 9000, "Twin Sharing").addProperty("coupon_code", "NEST500");
        home(s, 2, "Nest Whitefield", "Bengaluru", "Whitefield", "Female", 7500, "Triple Sharing");
        home(s, 3, "Nest Andheri", "Mumbai", "Andheri West", "Unisex", 14000, "Single");
    }

    private static JsonObject home(Store s, int id, String name, String city, String locality, String gender, int price, String occupancy) {
        return s.coLiving.computeIfAbsent(id, k -> J.o("id", id, "code", "NEST" + id, "address", name + ", " + locality + ", " + city, "city", city, "city_id", id,
                "co_working_id", 0, "coordinate", J.a(12.93, 77.62), "created_by_id", 1, "updated_by_id", 1, "gender_id", 1,
                "google_map", "", "inventory_gender", gender, "inventory_images_catogory", J.a(J.o("id", 1, "name", "Rooms",
                        "images", J.a(J.o("id", id, "img_cat_id", 1, "img_path", s.seedImage("home-" + id), "inventory_id", id, "is_active", true,
                                "created_at", Store.today(), "updated_at", Store.today(), "created_by_id", 1, "updated_by_id", 1, "name", "Room")))),
                "inventory_price", J.a(J.o("id", id, "is_active", true, "occupancy_type", occupancy, "price", String.valueOf(price), "share_type", true)),
                "pincode", 560034, "property_desc", name + " offers furnished rooms with meals.", "property_image", s.seedImage("home-" + id),
                "property_price", String.valueOf(price), "property_type", "PG", "state", "", "state_id", 0, "coupon_code", "",
                "vacant", 3, "occupancy", occupancy, "_locality", locality,
                "amenity", J.a(J.o("amenity_category", "Basics", "amenities", J.a(J.o("name", "Wi-Fi", "image", s.seedImage("wifi")))))));
    }
}
