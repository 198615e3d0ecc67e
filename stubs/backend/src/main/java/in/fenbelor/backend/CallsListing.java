package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Listings: browse with filters, details, add and edit, photos, publish, shortlist, report, close, approve. */
final class CallsListing {
    private CallsListing() {
    }

    static final int PAGE = 10;
    static final int FEATURED_LIMIT = 3;

    static void register(BackendStandIn b, Store s) {
        b.on("listListingApi", r -> browse(s, r));
        b.on("listingDetailApi", r -> {
            JsonObject me = s.auth(r);
            JsonObject l = s.listing(r.integer("propertyId", 0));
            if (J.i(l, "createdBy") != J.i(me, "userId")) l.addProperty("views", J.i(l, "views") + 1);
            JsonObject out = s.listingOut(l, J.i(me, "userId"));
            JsonArray similar = new JsonArray(), realtors = new JsonArray();
            for (JsonObject o : s.listings.values())
                if (o != l && J.i(o, "cityId") == J.i(l, "cityId") && J.i(o, "requirementTypeId") == J.i(l, "requirementTypeId") && similar.size() < 3)
                    similar.add(s.listingOut(o, J.i(me, "userId")));
            for (JsonObject u : s.users.values())
                if (J.i(u, "cityId") == J.i(l, "cityId") && J.i(u, "userId") != J.i(l, "createdBy") && realtors.size() < 5)
                    realtors.add(J.o("userId", J.i(u, "userId"), "userName", J.s(u, "userName"), "profilePicture", J.s(u, "profilePicture"),
                            "location", J.s(u, "locality") + ", " + J.s(u, "cityName")));
            out.add("similarPropertyList", similar);
            out.add("realtorList", realtors);
            return J.ok("Listing details", "propertyDetail", out,
                    "featuredLimit", FEATURED_LIMIT, "featuredCount", featuredCount(s, J.i(me, "userId")), "featured", J.i(l, "featured"));
        });
        b.on("callAddListingApi", r -> addListing(s, r));
        b.on("addVerificationListing", r -> addListing(s, r));
        b.on("uploadpropertypics", r -> uploadPhoto(s, r));
        b.on("updateListingImage", r -> uploadPhoto(s, r));
        b.on("updateAddListingPic", r -> {
            s.auth(r);
            JsonArray images = new JsonArray();
            for (Req.Part p : r.files()) images.add(J.o("imageId", s.id(), "imageName", s.keepFile(p)));
            return images.size() == 0 ? J.fail(0, "Please select a photo") : J.ok("Photos uploaded", "imagelist", images);
        });
        b.on("uploadverificationdocs", r -> {
            // the app's multipart upload carries only the file (no session fields)
            List<Req.Part> files = r.files();
            return files.isEmpty() ? J.fail(0, "Please select a document") : J.ok("Document uploaded", "docPath", s.keepFile(files.get(0)));
        });
        b.on("add360Images", r -> {
            JsonObject me = s.auth(r);
            JsonObject l = s.listing(r.integer("projectId", 0));
            if (J.i(l, "createdBy") != J.i(me, "userId")) return J.fail(0, "You can only verify your own listing");
            l.addProperty("threeSixtyUserId", r.str("userId", ""));
            l.addProperty("verified", 1);
            return J.ok("360° tour added");
        });
        b.on("getPropertyPublishOn", r -> {
            JsonObject me = s.auth(r);
            JsonObject l = own(s, me, r.integer("propertyId", 0));
            return J.ok("Publish options", "publishOn", publishOn(l), "featuredLimit", FEATURED_LIMIT,
                    "featuredCount", featuredCount(s, J.i(me, "userId")), "featured", J.i(l, "featured"), "zeroBrokerage", J.i(l, "zeroBrokerage"));
        });
        b.on("publishProperty", r -> {
            JsonObject me = s.auth(r);
            JsonObject l = own(s, me, r.integer("propertyId", 0));
            String ids = r.str("publishIds", "");
            if (ids.isBlank()) return J.fail(0, "Please select where to publish");
            int featured = r.integer("featured", 0);
            if (featured == 1 && J.i(l, "featured") == 0 && featuredCount(s, J.i(me, "userId")) >= FEATURED_LIMIT)
                return J.fail(0, "You have used all " + FEATURED_LIMIT + " featured listings");
            boolean first = !l.has("publishIds");
            l.addProperty("publishIds", ids);
            l.addProperty("featured", featured);
            l.addProperty("zeroBrokerage", r.integer("zeroBrokerage", 0));
            l.addProperty("publishedDate", Store.today());
            if (first) Seed.post(s, J.i(me, "userId"), "listing", J.s(l, "propertyTitle"), J.s(l, "imageName")).add("listing", feedListing(l));
            return J.ok("Your listing is published");
        });
        b.on("shortListPropertListingyApi", r -> {
            JsonObject me = s.auth(r);
            int id = r.integer("propertyId", 0);
            s.listing(id);
            Set<Integer> mine = s.shortlists.computeIfAbsent(J.i(me, "userId"), k -> new LinkedHashSet<>());
            boolean add = Boolean.parseBoolean(r.str("userAction", "true"));
            if (add) mine.add(id);
            else mine.remove(id);
            return J.ok(add ? "Listing shortlisted" : "Listing removed from shortlist", "totalCount", mine.size());
        });
        b.on("getShortListedPropertiesApi", r -> {
            JsonObject me = s.auth(r);
            List<JsonObject> all = new ArrayList<>();
            for (int id : s.shortlists.getOrDefault(J.i(me, "userId"), Set.of())) if (s.listings.containsKey(id)) all.add(s.listings.get(id));
            return listPage(s, me, narrow(all, r), pageOf(r), "Shortlisted listings");
        });
        b.on("downloadShortlistPdf", r -> {
            JsonObject me = s.auth(r);
            List<String> lines = new ArrayList<>(List.of("Shortlisted listings shared by " + J.s(me, "userName"), ""));
            for (String id : r.str("propertyId", "").split(","))
                if (id.trim().matches("\\d+") && s.listings.containsKey(Integer.parseInt(id.trim()))) {
                    JsonObject l = s.listings.get(Integer.parseInt(id.trim()));
                    lines.add(J.s(l, "propertyTitle"));
                    lines.add("   " + J.s(l, "address") + " - " + J.s(l, "currencyName") + " " + J.s(l, "totalPrice"));
                }
            if (lines.size() == 2) return J.fail(0, "Please select the listings to share");
            Req.Part pdf = new Req.Part("pdf", "shortlisted-listings.pdf", "application/pdf", Pdf.of(lines));
            return J.ok(s.keepFile(pdf), "propertyId", r.str("propertyId"));
        });
        b.on("getMyListingsApi", r -> myListings(s, r, false));
        b.on("getReportedPropertyList", r -> myListings(s, r, true));   // "My deals": listings with a reported deal
        b.on("collaborationListings", r -> {
            JsonObject me = s.auth(r);
            int of = r.integer("profileViewedCpId", 0);
            JsonObject owner = s.users.get(of == 0 ? J.i(me, "userId") : of);
            int city = owner == null ? J.i(me, "cityId") : J.i(owner, "cityId");
            return listPage(s, me, J.filter(s.listings.values(), l -> J.i(l, "cityId") == city && J.i(l, "createdBy") != J.i(me, "userId")),
                    pageOf(r), "Collaboration listings");
        });
        b.on("reportProperty", r -> {
            JsonObject me = s.auth(r);
            int id = r.integer("propertyId", 0);
            s.listing(id);
            if (!s.reports.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(J.i(me, "userId"))) return J.fail(0, "You have already reported this listing");
            return J.ok("Thanks, the listing has been reported");
        });
        b.on("deleteListingApi", r -> {
            JsonObject me = s.auth(r);
            int id = r.integer("propertyId", 0);
            own(s, me, id);
            s.listings.remove(id);
            for (Set<Integer> sl : s.shortlists.values()) sl.remove(id);
            return J.ok("Listing deleted");
        });
        b.on("updatePropertyClosedStatusApi", r -> {
            JsonObject me = s.auth(r);
            JsonObject l = own(s, me, r.integer("propertyId", 0));
            String status = r.str("propStatus", "");
            if (status.isBlank()) return J.fail(0, "Please select a status");
            l.addProperty("propCloseStatus", status);
            l.addProperty("activeStatus", "Closed");
            return J.ok("Listing marked " + status);
        });
        b.on("agencyHeadApproval", r -> {
            // UpdateListingApprovalStatusRequest names the approver by createdBy (user id), not by session
            JsonObject head = s.users.get(r.integer("createdBy", 0));
            if (head == null) return J.fail(-2, "Access Denied !!");
            JsonObject l = s.listing(r.integer("propertyId", 0));
            JsonObject owner = s.users.get(J.i(l, "createdBy"));
            if (owner == null || J.i(owner, "agencyId") != J.i(head, "userId")) return J.fail(0, "You can approve only your team's listings");
            String status = r.str("status", "");
            boolean approved = status.equals("1") || status.equalsIgnoreCase("Approved");
            if (!approved && !status.equals("2") && !status.equalsIgnoreCase("Rejected")) return J.fail(0, "Unknown approval status");
            if (!approved && r.str("remarks", "").isBlank()) return J.fail(0, "Please Specify the Reason");
            l.addProperty("publishStatus", approved ? "Approved" : "Rejected");
            l.addProperty("remarks", approved ? "" : r.str("remarks"));
            return J.ok(approved ? "Listing approved" : "Listing rejected");
        });
        b.on("getMostPopularListing", r -> {
            JsonObject me = s.auth(r);
            int city = r.integer("cityId", J.i(me, "cityId"));
            JsonArray data = new JsonArray();
            List<JsonObject> shown = J.filter(s.listings.values(), CallsListing::browsable);
            for (JsonObject loc : s.localitiesOf(city)) {
                int n = J.filter(shown, l -> J.i(l, "subLocalityNameID") == J.i(loc, "id")).size();
                if (n > 0) data.add(J.o("mostpopId", J.i(loc, "id"), "mostpopName", J.s(loc, "name"), "cityId", city, "listingCnt", n, "propertyType", "locality"));
            }
            for (JsonObject bl : s.buildings.values()) {
                if (J.i(bl, "cityId") != city) continue;
                int n = J.filter(shown, l -> J.i(l, "buildingNameId") == J.i(bl, "id")).size();
                if (n > 0) data.add(J.o("mostpopId", J.i(bl, "id"), "mostpopName", J.s(bl, "name"), "cityId", city, "listingCnt", n, "propertyType", "building"));
            }
            return J.ok("Most popular", "data", data, "totalCount", data.size());
        });
        b.on("createMarketingTitle", r -> {
            s.auth(r);
            return J.ok("Title created", "data", title(s, r));
        });
        b.on("getListingPropertyDescription", r -> {
            s.auth(r);
            String t = title(s, r);
            return J.ok("Description created", "data", t + ". " + r.str("availarea", "") + " "
                    + Master.named(Master.AREA_UNITS, Math.max(r.integer("areaUOMId", 1), 1)) + ", "
                    + (r.str("descKeywords", "").isBlank() ? "ready to move in." : r.str("descKeywords").replace(",", ", ") + "."));
        });
        b.on("getShortListUserApi", r -> {
            JsonObject me = s.auth(r);
            int id = r.integer("propertyId", 0);
            List<JsonObject> who = new ArrayList<>();
            for (var e : s.shortlists.entrySet()) if (e.getValue().contains(id) && s.users.containsKey(e.getKey())) who.add(s.users.get(e.getKey()));
            int page = r.integer("pageNo", 1);
            JsonArray agents = new JsonArray();
            for (JsonObject u : J.page(who, page, PAGE)) agents.add(s.agentRow(u, J.i(me, "userId")));
            return J.ok("Realtors", "agentList", agents, "currentPageNo", page, "maxPageNo", J.pages(who.size(), PAGE), "totalNo", who.size(), "searchBy", 0);
        });
        b.on("getListingViewCount", r -> {
            JsonObject l = s.listing(r.integer("propertyId", 0));
            int leads = J.filter(s.leads.values(), ld -> J.i(ld, "listingId") == J.i(l, "propertyId")).size();
            return J.o("code", 200, "status", "success", "object", J.o("click", J.o("id", r.str("propertyId"), "recordCount", J.i(l, "views")),
                    "enquired", J.o("id", r.str("propertyId"), "recordCount", leads)));
        });
    }

    /** The claim-leads filters of UserRedeemListRequest. */
    static List<JsonObject> narrowClaimable(List<JsonObject> all, Req r) {
        String listingType = r.str("listingType"), propertyTypes = r.str("propertyTypeId"), localities = r.str("subLocalityIds");
        int city = r.integer("cityId", 0), buildingType = r.integer("buildingType", 0);
        return J.filter(all, c -> (J.any(listingType) || J.inList(listingType, J.s(c, "_listingTypeId")) || J.inList(listingType, J.s(c, "listingType")))
                && (J.any(propertyTypes) || J.inList(propertyTypes, J.s(c, "_propertyTypeId")))
                && (J.any(localities) || J.inList(localities, J.s(c, "_localityId")))
                && (city <= 0 || J.i(c, "_cityId") == city)
                && (buildingType <= 0 || Master.buildingTypeOf(J.i(c, "_propertyTypeId")) == buildingType));
    }

    static int pageOf(Req r) {
        return Math.max(r.integer("pageNo", 0), r.integer("currentPage", 1));
    }

    static int featuredCount(Store s, int userId) {
        return J.filter(s.listings.values(), l -> J.i(l, "createdBy") == userId && J.i(l, "featured") == 1).size();
    }

    static JsonObject own(Store s, JsonObject me, int propertyId) {
        JsonObject l = s.listing(propertyId);
        if (J.i(l, "createdBy") != J.i(me, "userId")) throw new BackendStandIn.HttpStatus(200, J.fail(0, "This is not your listing"));
        return l;
    }

    static JsonArray publishOn(JsonObject l) {
        String chosen = J.s(l, "publishIds") == null ? "1" : J.s(l, "publishIds");
        String[] names = Store.PLATFORMS;
        JsonArray out = new JsonArray();
        for (int i = 0; i < names.length; i++)
            out.add(J.o("publishId", i + 1, "platformName", names[i], "tagLine", "Reach more buyers", "helpText", "Publish on " + names[i],
                    "defaultSelect", i == 0 ? 1 : 0, "selected", J.inList(chosen, String.valueOf(i + 1)) ? 1 : 0, "publishLimit", 10, "publishCount", 0));
        return out;
    }

    static JsonObject listPage(Store s, JsonObject me, List<JsonObject> all, int page, String message) {
        return J.ok(all.isEmpty() ? "No listings found" : message, "myPropertyList", s.listingsOut(J.page(all, page, PAGE), J.i(me, "userId")),
                "currentPageNo", page, "maxPageNo", J.pages(all.size(), PAGE), "totalCount", all.size(), "totalNo", all.size());
    }

    /** The filters of ListListingRequest / GetShortlistedPropRequest ("-1", "0" and empty mean any). */
    static List<JsonObject> narrow(List<JsonObject> all, Req r) {
        String requirement = r.str("requirementType"), listingType = r.str("listingType"), propertyTypes = r.str("propertyTypeId");
        String localities = r.str("subLocalityIds"), buildingType = r.str("buildingType");
        int city = r.integer("cityId", 0), country = r.integer("countryId", 0), building = r.integer("buildingNameId", 0);
        int minPrice = r.integer("wantMinPrice", 0), maxPrice = r.integer("wantMaxPrice", 0);
        int minArea = r.integer("wantMinArea", 0), maxArea = r.integer("wantMaxArea", 0), exclusive = r.integer("exclusive", 0);
        int createdBy = r.integer("createdBy", 0);
        JsonElement projects = r.json.get("projectNames");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject l : all) {
            if (!J.any(requirement) && !J.inList(requirement, J.s(l, "requirementTypeId")) && !J.inList(requirement, J.s(l, "requirementType"))) continue;
            if (!J.any(listingType) && !J.inList(listingType, J.s(l, "listingTypeId")) && !J.inList(listingType, J.s(l, "listingType"))) continue;
            if (!J.any(propertyTypes) && !J.inList(propertyTypes, J.s(l, "propertyTypeId"))) continue;
            if (!J.any(buildingType) && !J.inList(buildingType, J.s(l, "buildingType"))) continue;
            if (!J.any(localities) && !J.inList(localities, J.s(l, "subLocalityNameID"))) continue;
            if (city > 0 && J.i(l, "cityId") != city) continue;
            if (country > 0 && city <= 0 && J.i(l, "countryId") != country) continue;
            if (building > 0 && J.i(l, "buildingNameId") != building) continue;
            if (exclusive == 1 && J.i(l, "exclusive") != 1) continue;
            if (createdBy > 0 && J.i(l, "createdBy") != createdBy) continue;
            double price = Math.max(J.d(l, "totalPrice"), J.d(l, "wantMaxPrice")), area = Math.max(J.d(l, "availArea"), J.d(l, "wantMaxArea"));
            if (minPrice > 0 && price < minPrice) continue;
            if (maxPrice > 0 && price > maxPrice) continue;
            if (minArea > 0 && area < minArea) continue;
            if (maxArea > 0 && area > maxArea) continue;
            if (projects != null && projects.isJsonArray() && projects.getAsJsonArray().size() > 0) {
                boolean hit = false;
                for (JsonElement p : projects.getAsJsonArray()) hit |= p.getAsString().equalsIgnoreCase(J.s(l, "buildingName"));
                if (!hit) continue;
            }
            out.add(l);
        }
        return out;
    }

    /** Listed to other realtors: approved and not closed. */
    static boolean browsable(JsonObject l) {
        return "Approved".equals(J.s(l, "publishStatus")) && J.s(l, "propCloseStatus").isEmpty();
    }

    private static JsonObject browse(Store s, Req r) {
        JsonObject me = s.auth(r);
        List<JsonObject> all = narrow(J.filter(s.listings.values(), CallsListing::browsable), r);
        switch (r.integer("sortBy", 0)) {
            case 1 -> all.sort(Comparator.comparingDouble(l -> J.d(l, "totalPrice")));
            case 2 -> all.sort(Comparator.comparingDouble((JsonObject l) -> J.d(l, "totalPrice")).reversed());
            default -> all.sort(Comparator.comparingInt((JsonObject l) -> J.i(l, "propertyId")).reversed());
        }
        JsonObject out = listPage(s, me, all, pageOf(r), "Listings");
        if (r.integer("exclusive", 0) == 1)
            out.add("exclusiveBanner", J.o("id", 1, "title", "Exclusive listings", "description", "Listings shared only with Fenbelor realtors"));
        return out;
    }

    /**
     * A user's listings (MyListingRequest / GetShortlistedPropRequest). Asking for one's own also gives an
     * agency head the team's listings (the approval screen). status: -1/-2 all, 1 active, 0 pending approval;
     * listingType here is "1" resale or "0" rental; dealType > 0 keeps the open listings a deal can be reported on.
     */
    private static JsonObject myListings(Store s, Req r, boolean reported) {
        JsonObject me = s.auth(r);
        int self = J.i(me, "userId");
        int owner = r.integer("profileViewedCpId", 0) > 0 ? r.integer("profileViewedCpId", 0) : r.integer("createdBy", self);
        int ownerId = owner <= 0 ? self : owner;
        List<Integer> owners = new ArrayList<>(List.of(ownerId));
        if (ownerId == self) for (JsonObject u : s.users.values()) if (J.i(u, "agencyId") == self) owners.add(J.i(u, "userId"));
        List<JsonObject> mine = J.filter(s.listings.values(), l -> owners.contains(J.i(l, "createdBy")));
        if (reported) mine = J.filter(mine, l -> l.has("propertyTransaction") && l.get("propertyTransaction").isJsonObject());
        if (r.integer("dealType", 0) > 0) mine = J.filter(mine, l -> J.s(l, "propCloseStatus").isEmpty());   // open ones, to report a deal on
        int status = reported ? -1 : r.integer("status", -1);   // my deals: every reported deal, whatever its listing's state
        if (status == 1) mine = J.filter(mine, l -> "Approved".equals(J.s(l, "publishStatus")) && J.s(l, "propCloseStatus").isEmpty());
        else if (status == 0) mine = J.filter(mine, l -> "Pending".equals(J.s(l, "publishStatus")));
        String type = r.str("listingType", "-1");
        if (type.equals("1") || type.equals("0")) {
            int listingType = type.equals("1") ? 1 : 2;
            mine = J.filter(mine, l -> J.i(l, "listingTypeId") == listingType);
        }
        r.json.remove("listingType");
        r.json.remove("createdBy");
        mine = narrow(mine, r);
        mine.sort(Comparator.comparingInt((JsonObject l) -> J.i(l, "propertyId")).reversed());
        return listPage(s, me, mine, pageOf(r), "My listings");
    }

    private static String title(Store s, Req r) {
        int bedrooms = 0;
        if (r.json.has("attributes"))
            for (JsonElement a : r.json.getAsJsonArray("attributes"))
                if (J.i(a.getAsJsonObject(), "attributeId") == 1) bedrooms = J.i(a.getAsJsonObject(), "attributeValue");
        String where = r.has("sublocalityName") ? r.str("sublocalityName") : s.placeName(r.integer("subLocalityId", 0));
        String what = r.integer("requirementType", 1) == 2 ? "Wanted: " : "";
        return what + (bedrooms > 0 ? bedrooms + " BHK " : "") + Master.propertyTypeName(r.integer("propertyTypeId", 0))
                + " for " + Master.listingTypeName(r.integer("listingType", 1)) + (where.isBlank() ? "" : " in " + where);
    }

    private static JsonObject uploadPhoto(Store s, Req r) {
        s.auth(r);
        List<Req.Part> files = r.files();
        if (files.isEmpty()) return J.fail(0, "Please select a photo");
        String url = s.keepFile(files.get(0));
        return J.o("status", 1, "photoPath", J.o("filename", url, "hashKey", Integer.toHexString(url.hashCode()),
                "imagetagid", r.str("imageTagId", "0"), "message", "Photo uploaded"));
    }

    /** Adds a listing or requirement, or edits one when propertyId names the user's own listing. */
    private static JsonObject addListing(Store s, Req r) {
        JsonObject me = s.auth(r);
        int requirementType = r.integer("requirementType", 0), listingType = r.integer("listingType", 0);
        int propertyType = r.integer("propertyTypeId", 0), locality = r.integer("subLocalityId", 0);
        int city = r.integer("cityId", 0);
        if ((locality <= 0 || s.place(locality) == null) && r.has("sublocalityName") && s.place(city) != null) {
            locality = CallsPeople.placeNamed(s, r.str("sublocalityName"), city);   // a locality the agent proposed
        }
        if (requirementType <= 0) return J.fail(0, "Please select the requirement type");
        if (listingType <= 0) return J.fail(0, "Please select Sale or Rent");
        if (propertyType <= 0) return J.fail(0, "Please select the property type");
        if (locality <= 0 || s.place(locality) == null) return J.fail(0, "Please select the locality");
        boolean deal = r.integer("dealType", 0) > 0;
        long price = (long) r.dbl("totalPrice", 0);
        if (deal && price <= 0) price = (long) r.dbl("dealAmount", 0);
        if (deal && r.dbl("dealAmount", 0) <= 0) return J.fail(0, "Please enter the deal amount");
        if (requirementType == 1 && price <= 0) return J.fail(0, "Please enter the price");
        if (requirementType == 2 && r.integer("wantMaxPrice", 0) <= 0) return J.fail(0, "Please enter the budget");
        int id = r.integer("propertyId", 0);
        JsonObject old = id > 0 ? s.listings.get(id) : null;
        if (old != null && J.i(old, "createdBy") != J.i(me, "userId")) {
            if (!deal) return J.fail(0, "This is not your listing");
            old = null;   // a deal closed on another realtor's listing is recorded as the user's own
        }
        int bedrooms = 0;
        JsonArray attributes = new JsonArray();
        if (r.json.has("attributes"))
            for (JsonElement a : r.json.getAsJsonArray("attributes")) {
                JsonObject at = a.getAsJsonObject();
                if (J.i(at, "attributeId") == 1) bedrooms = J.i(at, "attributeValue");
                attributes.add(J.o("attributeId", J.i(at, "attributeId"), "attributeValue", J.s(at, "attributeValue"),
                        "name", attributeName(J.i(at, "attributeId"))));
            }
        int building = r.integer("buildingNameId", 0);
        if (building <= 0 && r.has("buildingName")) building = CallsPeople.buildingNamed(s, r.str("buildingName"), locality);
        JsonObject l = Seed.listing(s, J.i(me, "userId"), requirementType, listingType, propertyType, locality,
                building, price, r.integer("availarea", 0), bedrooms);
        if (old != null) {
            s.listings.remove(J.i(l, "propertyId"));
            l.addProperty("propertyId", id);
            for (String keep : new String[]{"views", "featured", "zeroBrokerage", "publishIds", "createdOn", "verified", "threeSixtyUserId", "exclusive"})
                if (old.has(keep)) l.add(keep, old.get(keep));
            s.listings.put(id, l);
        }
        int pid = J.i(l, "propertyId");
        l.add("attributList", attributes);
        for (String f : new String[]{"wantMinPrice", "wantMaxPrice", "wantMinArea", "wantMaxArea"}) l.addProperty(f, String.valueOf(r.integer(f, 0)));
        if (r.has("marketingTitle")) l.addProperty("propertyTitle", r.str("marketingTitle"));
        // a typed description comes as propertyDescription, a generated one as readyToShare
        l.addProperty("readyToShare", r.str("readyToShare", ""));
        l.addProperty("propertyDesc", r.str("propertyDescription", "").isBlank() ? r.str("readyToShare", "") : r.str("propertyDescription"));
        int unit = Math.max(r.integer("areaUOMId", 1), 1), duration = listingType == 2 ? r.integer("priceDurationId", 1) : 0;
        l.addProperty("areaUOMId", unit);
        l.addProperty("areaUOMName", Master.named(Master.AREA_UNITS, unit));
        l.addProperty("priceDurationId", duration);
        l.addProperty("priceDurationName", Master.named(Master.PRICE_DURATIONS, duration));
        if (r.has("address")) l.addProperty("address", r.str("address"));
        if (r.dbl("latitude", 0) != 0) {
            l.addProperty("latitude", r.dbl("latitude", 0));
            l.addProperty("longitude", r.dbl("longitude", 0));
        }
        JsonArray amenities = new JsonArray();
        String[] names = {"", "Gym", "Swimming Pool", "Power Backup", "Security"};
        for (String a : r.str("amenityId", "").split(","))
            if (a.trim().matches("[1-4]")) amenities.add(J.o("amenityId", Integer.parseInt(a.trim()), "amenityName", names[Integer.parseInt(a.trim())],
                    "imgPath", s.seedImage("amenity-" + a.trim())));
        l.add("amenityList", amenities);
        JsonArray furnishing = new JsonArray();
        if (r.json.has("furnishingDetails"))
            for (JsonElement f : r.json.getAsJsonArray("furnishingDetails")) {
                JsonObject fo = f.getAsJsonObject();
                furnishing.add(J.o("furnishDetailId", J.i(fo, "furnishDetailId"), "counts", J.i(fo, "counts"),
                        "furnishDetailName", J.s(fo, "name"), "furnishDetailPath", s.seedImage("item-" + J.i(fo, "furnishDetailId"))));
            }
        l.add("furnishingDetails", furnishing);
        if (r.json.has("propertymaintenance")) l.add("propertymaintenance", r.json.get("propertymaintenance"));
        if (r.json.has("unitConfigure")) l.add("unitConfigure", r.json.get("unitConfigure"));
        l.add("imagesList", photos(s, old == null ? new JsonArray() : old.getAsJsonArray("imagesList"), r.json.get("savePropertyPhotos")));
        JsonArray images = l.getAsJsonArray("imagesList");
        l.addProperty("imageCount", images.size());
        l.addProperty("imageName", images.size() == 0 ? "" : J.s(images.get(0).getAsJsonObject(), "imageName"));
        l.add("docList", docs(old == null ? new JsonArray() : old.getAsJsonArray("docList"), r.json.get("saveverificationdoc")));
        if (r.json.has("landLordDetails")) l.add("landLordDetails", r.json.get("landLordDetails"));
        l.addProperty("publishStatus", J.i(me, "agencyId") > 0 ? "Pending" : "Approved");   // a team member's listing waits for the head
        if (deal) {
            l.addProperty("propCloseStatus", listingType == 2 ? "Rented" : "Sold");
            long amount = (long) r.dbl("dealAmount", 0);
            l.add("propertyTransaction", J.o("dealType", r.integer("dealType", 0), "dealDate", r.str("dealDate", Store.today()),
                    "dealAmount", amount, "customeremail", r.str("customerEmail", ""), "email", r.str("customerEmail", ""),
                    "leadName", r.str("leadName", ""), "leadNumber", r.str("leadNumber", ""),
                    "propertytransactionId", "T" + pid, "propertyTransactionId", "T" + pid, "orderId", "ORD" + pid,
                    "transactionDate", Store.dealStamp(), "transactionStatus", "Pending", "sqyAmount", String.valueOf(amount / 100),
                    "dealFormulaText", "1% of the deal amount"));
        }
        return J.ok(old == null ? "Listing added successfully" : "Listing updated successfully", "propertyId", String.valueOf(pid),
                "propertyDetail", s.listingOut(l, J.i(me, "userId")), "featuredLimit", FEATURED_LIMIT,
                "featuredCount", featuredCount(s, J.i(me, "userId")), "featured", J.i(l, "featured"),
                "zeroBrokerage", J.i(l, "zeroBrokerage"), "publishOn", publishOn(l));
    }

    /** The listing as a feed post carries it (AllFeedsApiResponse2's Listing). */
    static JsonObject feedListing(JsonObject l) {
        JsonObject o = J.o("buildingType", J.s(l, "buildingTypeName"), "subLocality", J.s(l, "subLocalityName"), "sold", J.s(l, "propCloseStatus"));
        for (String f : new String[]{"address", "areaUOMName", "availArea", "cityName", "countryName", "currencyName", "expiryDate", "imageCount",
                "imageName", "listingType", "locality", "priceDurationName", "propertyId", "propertyTitle", "propertyType", "requirementType",
                "totalPrice", "wantMaxArea", "wantMaxPrice", "wantMinArea", "wantMinPrice", "views"})
            o.add(f, l.get(f));
        return o;
    }

    static String attributeName(int id) {
        return switch (id) {
            case 1 -> "Bedrooms";
            case 2 -> "Bathrooms";
            case 3 -> "Furnishing";
            case 4 -> "Parking";
            default -> "Attribute " + id;
        };
    }

    private static JsonArray photos(Store s, JsonArray old, JsonElement save) {
        JsonArray out = old.deepCopy();
        if (save == null || !save.isJsonObject()) return out;
        JsonObject sp = save.getAsJsonObject();
        if (sp.has("delPhotosPath"))
            for (JsonElement p : sp.getAsJsonArray("delPhotosPath")) removeWhere(out, "imageName", p.getAsString());
        if (sp.has("delExistingPhotosId"))
            for (JsonElement p : sp.getAsJsonArray("delExistingPhotosId")) removeWhere(out, "imageId", p.getAsString());
        if (sp.has("newPhotosInfo"))
            for (JsonElement p : sp.getAsJsonArray("newPhotosInfo")) {
                JsonObject n = p.getAsJsonObject();
                out.add(J.o("imageId", s.id(), "imageName", J.s(n, "imagePath"), "hashKey", J.s(n, "hashKey"), "imageType", J.i(n, "imageType"),
                        "isCoverPhoto", J.i(n, "coverImage"), "isFloorPlanImage", false, "position", out.size()));
            }
        return out;
    }

    private static JsonArray docs(JsonArray old, JsonElement save) {
        JsonArray out = old.deepCopy();
        if (save == null || !save.isJsonObject()) return out;
        JsonObject sd = save.getAsJsonObject();
        if (sd.has("delDocsPath")) for (JsonElement p : sd.getAsJsonArray("delDocsPath")) removeWhere(out, "docPath", p.getAsString());
        if (sd.has("delExistingdocId")) for (JsonElement p : sd.getAsJsonArray("delExistingdocId")) removeWhere(out, "id", p.getAsString());
        if (sd.has("newDocsinfo")) for (JsonElement p : sd.getAsJsonArray("newDocsinfo")) out.add(p.deepCopy());
        return out;
    }

    private static void removeWhere(JsonArray a, String field, String value) {
        for (int i = a.size() - 1; i >= 0; i--) if (value.equals(J.s(a.get(i).getAsJsonObject(), field))) a.remove(i);
    }
}
