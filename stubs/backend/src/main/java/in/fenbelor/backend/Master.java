package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * The listing master data (ListingMasterData): requirement types (1 Available, 2 Requirement) holding
 * listing types (1 Sale, 2 Rent) holding building types (1 Residential, 2 Commercial) holding property
 * types; per country the cities, attributes, amenities, lead statuses, image tags, furnishing items and
 * verification documents. The ids here are the ones listings and filters use.
 */
final class Master {
    private Master() {
    }

    static final String[] PROPERTY_TYPES = {"", "Apartment", "Villa", "Plot", "Office Space", "Shop"};
    static final String[] LEAD_STATUSES = {"New", "Hot", "Warm", "Cold", "Dead", "Not Interested", "Win"};
    /** The app's area units and rent durations (AddListingFormActivity.AREA_UNITS, PRICE_DURATIONS) by id. */
    static final String[] AREA_UNITS = {"", "Sq. Ft.", "Sq. Yd.", "Sq. M.", "Acre"};
    static final String[] PRICE_DURATIONS = {"", "Per Month", "Per Year"};

    static String named(String[] names, int id) {
        return id > 0 && id < names.length ? names[id] : "";
    }

    static String propertyTypeName(int id) {
        return id > 0 && id < PROPERTY_TYPES.length ? PROPERTY_TYPES[id] : "Property";
    }

    static int buildingTypeOf(int propertyTypeId) {
        return propertyTypeId >= 4 ? 2 : 1;
    }

    static String buildingTypeName(int id) {
        return id == 2 ? "Commercial" : "Residential";
    }

    static String listingTypeName(int id) {
        return id == 2 ? "Rent" : "Sale";
    }

    static String requirementTypeName(int id) {
        return id == 2 ? "Requirement" : "Available";
    }

    static int leadStatusId(String name) {
        for (int i = 0; i < LEAD_STATUSES.length; i++) if (LEAD_STATUSES[i].equalsIgnoreCase(name)) return i + 1;
        return 0;
    }

    static JsonObject data(Store s) {
        JsonArray requirementTypes = new JsonArray();
        for (int r = 1; r <= 2; r++) {
            JsonArray listingTypes = new JsonArray();
            for (int l = 1; l <= 2; l++) {
                JsonArray buildingTypes = new JsonArray();
                for (int b = 1; b <= 2; b++) {
                    JsonArray types = new JsonArray();
                    for (int p = 1; p < PROPERTY_TYPES.length; p++) {
                        if (buildingTypeOf(p) != b) continue;
                        types.add(J.o("propertyTypeId", p, "propertyName", PROPERTY_TYPES[p], "imgPath", s.seedImage("type-" + p),
                                "country", 0, "selected", 0, "attributeTypeId", p == 3 ? J.a() : J.a(1, 2, 3, 4),
                                "furnishDetailId", p == 3 ? J.a() : J.a(1, 2, 3), "imageTagId", J.a(1, 2, 3)));
                    }
                    buildingTypes.add(J.o("refName", buildingTypeName(b), "refValue", b, "selected", b == 1 ? 1 : 0,
                            "propertyTypeListMasters", types));
                }
                listingTypes.add(J.o("refName", listingTypeName(l), "refValue", l, "selected", l == 1 ? 1 : 0,
                        "buildingTypeMaster", buildingTypes, "prices", J.a(prices(Store.INDIA, l), prices(Store.UAE, l)),
                        "areas", J.a(J.o("countryid", Store.INDIA, "areas", areas()), J.o("countryid", Store.UAE, "areas", areas()))));
            }
            requirementTypes.add(J.o("refName", requirementTypeName(r), "refValue", r, "selected", r == 1 ? 1 : 0, "listingTypeMaster", listingTypes));
        }
        JsonArray countries = new JsonArray();
        for (int country : new int[]{Store.INDIA, Store.UAE}) {
            JsonArray cities = new JsonArray();
            for (JsonObject c : s.citiesOf(country))
                cities.add(J.o("cityid", J.i(c, "id"), "cityName", J.s(c, "name"), "locRefId", J.i(c, "id")));
            JsonArray statuses = new JsonArray();
            for (int i = 0; i < LEAD_STATUSES.length; i++) statuses.add(J.o("statusId", i + 1, "statusName", LEAD_STATUSES[i]));
            JsonObject buildingTypes = requirementTypes.get(0).getAsJsonObject().getAsJsonArray("listingTypeMaster").get(0).getAsJsonObject();
            countries.add(J.o("locationId", country, "locRefId", country, "locationName", s.placeName(country),
                    "countryAbbr", country == Store.INDIA ? "IN" : "AE", "countryImg", s.seedImage("flag-" + country),
                    "currencyId", country == Store.INDIA ? 1 : 2, "currencyName", country == Store.INDIA ? "INR" : "AED",
                    "mastercities", cities, "attributetype", attributes(country), "filterAttributetypes", attributes(country),
                    "filterbuildingTypeMasters", buildingTypes.get("buildingTypeMaster"),
                    "filterprices", prices(country, 1).get("prices"), "filterareas", areas(),
                    "amenities", J.a(amenity(s, 1, "Gym"), amenity(s, 2, "Swimming Pool"), amenity(s, 3, "Power Backup"), amenity(s, 4, "Security")),
                    "leadStatus", statuses,
                    "imageTags", J.a(J.o("tagId", 1, "tagName", "Living Room"), J.o("tagId", 2, "tagName", "Bedroom"), J.o("tagId", 3, "tagName", "Kitchen")),
                    "furnitureDetails", J.a(item(s, 1, "Bed"), item(s, 2, "Sofa"), item(s, 3, "Wardrobe")),
                    "documentList", J.a(item(s, 1, "Title Deed"), item(s, 2, "Owner ID")),
                    "badKeyword", J.a(J.o("name", "guaranteed returns")),
                    "categoryType", J.a(J.o("type", 1, "listingTags", J.a(J.o("category", "Location", "keyword", "Near metro"))))));
        }
        return J.o("masterData", requirementTypes, "spLocations", countries);
    }

    private static JsonObject prices(int country, int listingType) {
        JsonArray min = new JsonArray(), max = new JsonArray();
        int[] steps = listingType == 2 ? new int[]{5000, 10000, 25000, 50000, 100000} : new int[]{1000000, 5000000, 10000000, 20000000, 50000000};
        for (int v : steps) {
            min.add(v);
            max.add(v * 2);
        }
        return J.o("countryid", country, "prices", J.o("minValue", min, "maxValue", max));
    }

    private static JsonObject areas() {
        return J.o("minValue", J.a(500, 1000, 1500, 2000), "maxValue", J.a(1000, 2000, 3000, 5000));
    }

    private static JsonArray attributes(int country) {
        return J.a(attribute(1, "Bedrooms", "DROPDOWN", "1,2,3,4,5", country, 1),
                attribute(2, "Bathrooms", "DROPDOWN", "1,2,3,4", country, 1),
                attribute(3, "Furnishing", "HORIZONTAL_SINGLE", "Unfurnished,Semi-Furnished,Furnished", country, 0),
                attribute(4, "Parking", "EDITTEXT", "", country, 0));
    }

    private static JsonObject attribute(int id, String name, String selection, String values, int country, int mandatory) {
        return J.o("attributeID", id, "name", name, "dataType", "String", "selectionType", selection, "possibleValue", values,
                "countryId", country, "mandatory", mandatory, "isForFilter", 1, "forVerification", 0, "parentValue", "",
                "subAttributeTypes", J.a(), "count", 0, "typedValue", "", "selected", false, "checked", false);
    }

    private static JsonObject amenity(Store s, int id, String name) {
        return J.o("amenityId", id, "amenityName", name, "imgPath", s.seedImage("amenity-" + id), "selected", false);
    }

    private static JsonObject item(Store s, int id, String name) {
        return J.o("id", id, "name", name, "image", s.seedImage("item-" + id), "count", 0, "position", id - 1, "select", false, "selected", false);
    }
}
