package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** New projects (sy/, syglobal/), their creatives, units and enquiries, and co-living homes (syol/). */
final class CallsProjects {
    private CallsProjects() {
    }

    static final int PAGE = 10;

    static void register(BackendStandIn b, Store s) {
        BackendStandIn.Handler list = r -> projects(s, r);
        b.on("getUpdatedExclusiveProjects", list);
        b.on("updatedExclusiveProjects", list);
        b.on("getExclusiveProjects", list);
        b.route("GET", "sy/filters/{city_id}", r -> filters(s, Integer.parseInt(r.params.get("city_id"))));
        BackendStandIn.Handler cities = r -> {
            JsonArray india = new JsonArray(), global = new JsonArray();
            for (JsonObject c : s.citiesOf(0)) {
                int id = J.i(c, "id");
                boolean focus = s.projects.values().stream().anyMatch(p -> J.i(p, "cityId") == id);
                (J.i(c, "parent") == Store.INDIA ? india : global).add(J.o("cityId", id, "cityName", J.s(c, "name"), "isFocus", focus ? 1 : 0));
            }
            return J.o("retData", J.a(J.o("indiaCityList", india, "globalCityList", global)));
        };
        b.route("GET", "sy/globalandindiacitylistdata", cities);
        b.route("GET", "syglobal/globalandindiacitylistdata", cities);
        b.route("GET", "sy/getunitplans/{project_id}", r -> {
            JsonObject p = project(s, r.params.get("project_id"));
            JsonArray units = new JsonArray();
            int n = 0;
            for (String bhk : J.s(p, "bhkOption").replace(" BHK", "").split(",")) {
                int rooms = Integer.parseInt(bhk.trim());
                units.add(J.o("unitId", J.i(p, "id") * 10 + (++n), "projectId", J.i(p, "id"), "bhk", rooms + " BHK", "unitType", "Apartment",
                        "unitSize", 550 * rooms + 200, "price", String.valueOf((long) (J.d(p, "projectLowCost") * (1 + 0.4 * (n - 1)))),
                        "specs", rooms + " bedrooms, " + rooms + " bathrooms", "specifications", "Vitrified flooring, modular kitchen",
                        "unitImagePath", s.seedImage("unit-" + rooms)));
            }
            return J.ok("Unit plans", "unitList", units);
        });
        b.route("GET", "sy/getprojectvideos/{project_id}", r -> {
            JsonObject p = project(s, r.params.get("project_id"));
            return J.ok("Videos", "projectVideos", J.a(J.o("title", J.s(p, "projectName") + " walkthrough",
                    "path", s.base + "files/seed-video-" + J.i(p, "id") + ".png")));
        });
        b.on("getProjectCreatives", r -> {
            s.auth(r);
            JsonObject p = project(s, r.str("projectId", "0"));
            int id = J.i(p, "id");
            String name = J.s(p, "projectName");
            return J.ok("Creatives", "data", J.o(
                    "docList", J.a(J.o("catId", 1, "catName", "Brochure", "docs", J.a(doc(s, id * 10 + 1, name + " brochure", "brochure-" + id))),
                            J.o("catId", 2, "catName", "Floor plans", "docs", J.a(doc(s, id * 10 + 2, name + " floor plans", "plans-" + id)))),
                    "emailerContent", J.a(),
                    "videoContent", J.a(J.o("docId", id * 10 + 3, "titleName", name + " walkthrough", "docPath", s.seedImage("video-" + id),
                            "shortUrl", s.base + "web/v/" + id, "isVideo", true)),
                    "whatsappContent", J.a(J.o("docId", id * 10 + 4, "titleName", "Launch message",
                            "content", name + " by " + J.s(p, "developerName") + " in " + J.s(p, "location") + ". " + J.s(p, "bhkOption") + " from "
                                    + J.s(p, "projectLowCost") + ". Call me for a site visit.")),
                    "whatsappCreative", J.a(J.o("docId", id * 10 + 5, "titleName", name + " creative", "docPath", s.seedImage("creative-" + id),
                            "shortUrl", s.base + "web/c/" + id, "selected", false))));
        });
        b.on("getProjectMail", r -> {
            JsonObject me = s.auth(r);
            JsonObject p = project(s, r.str("projectId", "0"));
            String interest = r.integer("interestStatus", 1) == 1 ? "interested in" : "not interested in";
            BackendStandIn.log("Mail to the projects desk: " + J.s(me, "userName") + " is " + interest + " " + J.s(p, "projectName"));
            return J.ok("Thank you! Our team will get in touch with you about " + J.s(p, "projectName"));
        });
        b.on("getProjectUnits", r -> {
            JsonObject bl = s.buildings.get(r.integer("projectId", 0));
            if (bl == null) return J.fail(0, "No unit plans for this project");
            JsonArray units = new JsonArray();
            for (int rooms = 1; rooms <= 3; rooms++)
                units.add(J.o("unitId", String.valueOf(J.i(bl, "id") * 10 + rooms), "unitName", rooms + " BHK", "roomType", rooms + " BHK",
                        "unitSize", String.valueOf(550 * rooms + 200), "imagePath", s.seedImage("unit-" + rooms),
                        "attributes", J.a(J.o("attrId", 1, "attrName", "Bedrooms", "attrValue", rooms, "typedValue", String.valueOf(rooms), "selected", false),
                                J.o("attrId", 2, "attrName", "Bathrooms", "attrValue", rooms, "typedValue", String.valueOf(rooms), "selected", false))));
            return J.ok("Units", "unitmasterConfigList", J.o("amenityList", "1,2,4", "attributList", units));
        });
        // co-living (syol/)
        b.on("getCoLivingFilterList", r -> coLivingFilter(s, r.str("city", ""), ""));
        b.on("callOyoFilterLocation", r -> coLivingFilter(s, r.str("city", ""), r.str("location", "")));
        b.on("getCoLivingList", r -> {
            String city = r.str("city", ""), gender = r.str("inventory_gender", ""), occupancy = r.str("occupancy", ""), address = r.str("address", "");
            boolean offers = !r.str("offers", "").isBlank();
            int min = r.integer("min_price", 0), max = r.integer("max_price", 0), page = Math.max(1, r.integer("page", 1));
            List<JsonObject> hits = J.filter(s.coLiving.values(), h -> (city.isBlank() || J.s(h, "city").equalsIgnoreCase(city))
                    && (gender.isBlank() || J.inList(gender, J.s(h, "inventory_gender")) || "Unisex".equals(J.s(h, "inventory_gender")))
                    && (occupancy.isBlank() || J.inList(occupancy, J.s(h, "occupancy")))
                    && (address.isBlank() || J.inList(address, J.s(h, "_locality")) || J.contains(J.s(h, "address"), address))
                    && (!offers || !J.s(h, "coupon_code").isEmpty())
                    && (min <= 0 || J.i(h, "property_price") >= min) && (max <= 0 || J.i(h, "property_price") <= max));
            JsonArray rows = new JsonArray();
            for (JsonObject h : J.page(hits, page, PAGE)) rows.add(home(h));
            int pages = J.pages(hits.size(), PAGE);
            return J.o("data", rows, "total_inventory", hits.size(), "total_records", hits.size(), "total_page", pages,
                    "nexturl", page < pages ? s.base + "syol/getCoLivingList?page=" + (page + 1) : "");
        });
        b.on("callOyoListingDetail", r -> {
            JsonObject h = s.coLiving.get(r.integer("id", 0));
            if (h == null) throw new BackendStandIn.HttpStatus(404, J.fail(0, "No such home"));
            return J.o("data", home(h));
        });
        b.on("scheduleSiteVisit", r -> {
            JsonObject h = s.coLiving.get(r.integer("inventory_id", 0));
            String name = r.str("name", "").trim(), phone = PhoneCrypt.decrypt(r.str("phone", "").trim()), when = r.str("schedule", "").trim();
            if (h == null) return J.fail(0, "No such home");
            if (name.isEmpty()) return J.fail(0, "Please enter your name");
            if (!phone.matches("\\d{6,14}")) return J.fail(0, "Please enter a valid mobile number");
            if (when.isEmpty()) return J.fail(0, "Please select a date and time");
            String coupon = J.s(h, "coupon_code").isEmpty() ? "VISIT" + J.i(h, "id") : J.s(h, "coupon_code");
            JsonObject visit = J.o("id", s.id(), "inventory_id", J.i(h, "id"), "name", name, "phone", phone, "schedule", when,
                    "country_code", r.str("country_code", "+91"), "channel", r.str("channel", "app"), "couponCode", coupon, "coupon_code", coupon);
            s.siteVisits.add(visit);
            JsonObject out = J.ok("Your visit to " + J.s(h, "address") + " is scheduled", "data", visit);
            out.addProperty("success", 1);
            return out;
        });
    }

    static JsonObject project(Store s, String id) {
        JsonObject p = s.projects.get(Integer.parseInt(id.trim().isEmpty() ? "0" : id.trim()));
        if (p == null) throw new BackendStandIn.HttpStatus(404, J.fail(0, "No such project"));
        return p;
    }

    private static JsonObject doc(Store s, int id, String title, String file) {
        return J.o("docId", id, "titleName", title, "docPath", s.seedImage(file), "shortUrl", s.base + "web/d/" + id, "createdOn", Store.today(),
                "selected", false);
    }

    private static JsonObject home(JsonObject h) {
        JsonObject o = h.deepCopy();
        o.remove("_locality");
        return o;
    }

    private static JsonObject coLivingFilter(Store s, String city, String location) {
        JsonArray cities = new JsonArray(), locations = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject h : s.coLiving.values()) {
            if (!seen.contains(J.s(h, "city"))) {
                seen.add(J.s(h, "city"));
                cities.add(J.o("name", J.s(h, "city")));
            }
            if ((city.isBlank() || J.s(h, "city").equalsIgnoreCase(city)) && J.contains(J.s(h, "_locality"), location))
                locations.add(J.o("value", J.s(h, "_locality")));
        }
        return J.o("status", 1, "message", "Filters", "city", cities, "location", locations,
                "gender", J.a(J.o("value", "Male"), J.o("value", "Female"), J.o("value", "Unisex")),
                "occupancy", J.a(J.o("value", "Single"), J.o("value", "Double"), J.o("value", "Triple")));
    }

    private static JsonObject projects(Store s, Req r) {
        String city = r.str("cityId", ""), sort = r.str("sortKey", "");
        // exclusive projects only: isExclusive 1 without the whitelist (the exclusive toggle, Home's exclusive row)
        boolean exclusive = r.integer("isExclusive", 0) == 1 && r.integer("isWhitelist", 0) == 0;
        int page = Math.max(1, r.integer("pageno", 1));
        JsonObject filter = r.json.has("mobFilterData") && r.json.get("mobFilterData").isJsonObject() ? r.json.getAsJsonObject("mobFilterData") : new JsonObject();
        List<String> statuses = names(filter, "projectStatus"), builders = names(filter, "builder"), places = names(filter, "subLocation"),
                bhk = names(filter, "unitBHKCount"), types = names(filter, "unitType"), amenities = names(filter, "projectAmenities"),
                roads = names(filter, "roadName"), rooms = names(filter, "additionalRooms");
        places.addAll(names(filter, "location"));
        long min = (long) J.d(filter, "projectMinPrice"), max = (long) J.d(filter, "projectMaxPrice");
        int minSize = J.i(filter, "projectMinSize"), maxSize = J.i(filter, "projectMaxSize");
        double lat = r.dbl("lat", 0), lng = r.dbl("lng", 0);
        List<JsonObject> hits = J.filter(s.projects.values(), p -> (J.any(city) || J.s(p, "cityId").equals(city))
                && (!exclusive || J.i(p, "_exclusive") == 1)
                && (statuses.isEmpty() || statuses.contains(J.s(p, "projectStatus")))
                && (builders.isEmpty() || builders.contains(J.s(p, "developerName")))
                && (places.isEmpty() || places.contains(J.s(p, "location")))
                && (bhk.isEmpty() || bhkNames(p).stream().anyMatch(bhk::contains))
                && (types.isEmpty() || types.contains(J.s(p, "propertyType")))
                && (amenities.isEmpty() || amenities(p).containsAll(amenities))
                && (roads.isEmpty() || roads.contains(J.s(p, "_road")))
                && (rooms.isEmpty() || rooms.contains(J.s(p, "_rooms")))
                && (min <= 0 || J.d(p, "projectHighCost") >= min) && (max <= 0 || J.d(p, "projectLowCost") <= max)
                && (minSize <= 0 || size(p, true) >= minSize) && (maxSize <= 0 || size(p, false) <= maxSize));
        if (sort.toLowerCase().contains("price")) hits.sort(Comparator.comparingDouble(p -> J.d(p, "projectLowCost")));
        else if (lat != 0 || lng != 0)
            hits.sort(Comparator.comparingDouble(p -> Math.hypot(J.d(p, "projectLat") - lat, J.d(p, "projectLong") - lng)));
        JsonArray rows = new JsonArray();
        for (JsonObject p : J.page(hits, page, PAGE)) {
            JsonObject o = p.deepCopy();
            o.remove("_exclusive");
            o.remove("_localityId");
            o.remove("_road");
            o.remove("_rooms");
            rows.add(o);
        }
        return J.o("status", "1", "message", "Projects", "projectList", rows, "currentPage", String.valueOf(page),
                "noOfPages", String.valueOf(J.pages(hits.size(), PAGE)));
    }

    private static List<String> names(JsonObject filter, String key) {
        List<String> out = new ArrayList<>();
        if (filter.has(key) && filter.get(key).isJsonArray())
            for (JsonElement e : filter.getAsJsonArray(key)) out.add(J.s(e.getAsJsonObject(), "filterName"));
        return out;
    }

    private static JsonObject filters(Store s, int cityId) {
        List<JsonObject> inCity = J.filter(s.projects.values(), p -> J.i(p, "cityId") == cityId);
        JsonArray builders = new JsonArray(), locations = new JsonArray(), statuses = new JsonArray(), bhk = new JsonArray(),
                types = new JsonArray(), amenities = new JsonArray(), roads = new JsonArray(), rooms = new JsonArray();
        List<String> seen = new ArrayList<>();
        int n = 0;
        long maxPrice = 0, maxSize = 0;
        for (JsonObject p : inCity) {
            n = add(builders, seen, "B:" + J.s(p, "developerName"), J.s(p, "developerName"), "Builder", cityId, n);
            n = add(locations, seen, "L:" + J.s(p, "location"), J.s(p, "location"), "Location", cityId, n);
            n = add(statuses, seen, "S:" + J.s(p, "projectStatus"), J.s(p, "projectStatus"), "Project Status", cityId, n);
            for (String b : bhkNames(p)) n = add(bhk, seen, "U:" + b, b, "BHK", cityId, n);
            n = add(types, seen, "T:" + J.s(p, "propertyType"), J.s(p, "propertyType"), "Unit Type", cityId, n);
            for (String a : amenities(p)) n = add(amenities, seen, "A:" + a, a, "Amenities", cityId, n);
            n = add(roads, seen, "R:" + J.s(p, "_road"), J.s(p, "_road"), "Road", cityId, n);
            n = add(rooms, seen, "X:" + J.s(p, "_rooms"), J.s(p, "_rooms"), "Additional Rooms", cityId, n);
            maxPrice = Math.max(maxPrice, (long) J.d(p, "projectHighCost"));
            maxSize = Math.max(maxSize, size(p, true));
        }
        // the range rows: the name is the label, the parent name the upper bound of the bars
        return J.o("BUILDER", builders, "LOCATION", locations, "SUB_LOCATION", locations, "PROJECT_STATUS", statuses, "UNIT_BHK", bhk,
                "PRICE", J.a(filterRow(++n, "Price", String.valueOf(maxPrice), cityId)), "SIZE", J.a(filterRow(++n, "Size (sq ft)", String.valueOf(maxSize), cityId)),
                "ROAD", roads, "PROJECT_AMENITIES", amenities, "UNIT_ADDITIONAL_ROOMS", rooms, "UNIT_TYPE", types);
    }

    private static List<String> bhkNames(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (String b : J.s(p, "bhkOption").replace(" BHK", "").split(",")) out.add(b.trim() + " BHK");
        return out;
    }

    private static List<String> amenities(JsonObject p) {
        List<String> out = new ArrayList<>();
        for (String a : J.s(p, "wowFactors").split(",")) out.add(a.trim());
        return out;
    }

    /** The smallest or largest unit of a project in sq ft, as its unit plans give them. */
    private static long size(JsonObject p, boolean largest) {
        return bhkNames(p).stream().mapToLong(b -> 550L * Integer.parseInt(b.replace(" BHK", "")) + 200)
                .reduce(largest ? Math::max : Math::min).orElse(0);
    }

    private static int add(JsonArray to, List<String> seen, String key, String name, String parent, int cityId, int n) {
        if (seen.contains(key)) return n;
        seen.add(key);
        to.add(filterRow(++n, name, parent, cityId));
        return n;
    }

    private static JsonObject filterRow(int id, String name, String parent, int cityId) {
        return J.o("filterId", id, "filterName", name, "filterParentId", 0, "filterParentName", parent, "filterCount", 1, "cityId", cityId, "selected", 0);
    }
}
