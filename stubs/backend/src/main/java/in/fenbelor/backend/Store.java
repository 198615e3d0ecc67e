package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Everything the stand-in knows: the places, agents, sessions, listings, leads, posts, projects and
 * files, starting from a little seed data of its own. The handlers (Calls*) read and change it; all
 * access is serialised by the server.
 */
final class Store {

    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int INDIA = 100, UAE = 8;
    static final String[] PLATFORMS = {"Fenbelor Network", "Partner Portal", "Social Media"};   // publishIds 1..3

    String base = "http://127.0.0.1:8080/";
    final SecureRandom random = new SecureRandom();
    final List<String> sms = new ArrayList<>();
    final Map<String, String> otps = new HashMap<>();            // "+91 9876543210" -> otp

    // places: countries, cities and localities (id -> {id, name, parent, lat, lng})
    final Map<Integer, JsonObject> places = new LinkedHashMap<>();
    // dot-com projects (buildings) in the localities
    final Map<Integer, JsonObject> buildings = new LinkedHashMap<>();

    final Map<Integer, JsonObject> users = new LinkedHashMap<>();   // userId -> UserData (mobileNo plain)
    final Map<String, Integer> tokens = new HashMap<>();            // apiAccessCode -> userId
    final Map<Integer, JsonObject> pendingUsers = new LinkedHashMap<>(); // verified numbers not signed up yet
    final Set<String> follows = new LinkedHashSet<>();              // "follower>followed"
    final Map<Integer, JsonObject> listings = new LinkedHashMap<>(); // propertyId -> MyProperty
    final Map<Integer, Set<Integer>> shortlists = new HashMap<>();  // userId -> propertyIds
    final Map<Integer, Set<Integer>> reports = new HashMap<>();     // propertyId -> userIds
    final Map<Integer, JsonObject> leads = new LinkedHashMap<>();   // CRM leads (leadID -> data, _owner)
    final Map<Integer, List<JsonObject>> leadActivities = new HashMap<>();
    final List<JsonObject> claimable = new ArrayList<>();          // buyer enquiries agents claim with coins
    final List<JsonObject> submittedLeads = new ArrayList<>();      // property/loan leads sent by agents
    final Map<String, JsonObject> posts = new LinkedHashMap<>();    // social posts, newest last
    final Map<String, List<JsonObject>> comments = new HashMap<>();
    final Map<String, Set<Integer>> likes = new HashMap<>();
    final Map<String, List<Integer>> shares = new HashMap<>();
    final Map<Integer, JsonObject> projects = new LinkedHashMap<>(); // new projects (sy)
    final Map<Integer, List<JsonObject>> statements = new HashMap<>(); // reward points per user
    final Map<Integer, List<JsonObject>> team = new HashMap<>();      // owner userId -> members
    final Map<Integer, List<JsonObject>> photos = new HashMap<>();    // userId -> PhotoLists
    final Map<Integer, List<JsonObject>> deals = new HashMap<>();     // userId -> RecentDeal
    final Map<String, JsonObject> kyc = new HashMap<>();              // mobile -> KYC result
    final Map<Integer, JsonObject> coLiving = new LinkedHashMap<>();
    final List<JsonObject> siteVisits = new ArrayList<>();
    final Map<String, StoredFile> files = new HashMap<>();
    int nextId = 1000;

    static final class StoredFile {
        final byte[] data;
        final String contentType;

        StoredFile(byte[] data, String contentType) {
            this.data = data;
            this.contentType = contentType;
        }
    }

    /** Sets the base URL the stored links point at and, the first time, puts in the seed data. */
    void open(String baseUrl) {
        boolean first = nextId == 1000;
        base = baseUrl;
        if (first) Seed.fill(this);
    }

    int id() {
        return ++nextId;
    }

    static String today() {
        return LocalDate.now().format(DAY);
    }

    /** The deal/payment time format the transaction screens parse ("05 Mar 24 02:30:45 PM"). */
    static String dealStamp() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("dd MMM yy hh:mm:ss a", java.util.Locale.ENGLISH));
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---- sessions ----

    /** The user of the request's apiAccessCode; answers "Access Denied !!" (status -2) when there is none. */
    JsonObject auth(Req r) {
        String token = r.str("apiAccessCode");
        Integer id = token == null ? null : tokens.get(token);
        if (id == null || !users.containsKey(id)) throw new BackendStandIn.HttpStatus(200, J.fail(-2, "Access Denied !!"));
        return users.get(id);
    }

    String newToken(int userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, userId);
        return token;
    }

    JsonObject userByMobile(String countryCode, String mobile) {
        for (JsonObject u : users.values())
            if (mobile.equals(J.s(u, "mobileNo")) && (countryCode == null || countryCode.equals(J.s(u, "countryCode")))) return u;
        return null;
    }

    JsonObject user(int id) {
        JsonObject u = users.get(id);
        if (u == null) throw new BackendStandIn.HttpStatus(200, J.fail(0, "No such user"));
        return u;
    }

    /** UserData as sent: mobile number encrypted, follow counts and the viewer's follow state filled in. */
    JsonObject userOut(JsonObject u, int viewerId) {
        JsonObject o = u.deepCopy();
        int id = J.i(u, "userId");
        o.addProperty("mobileNo", PhoneCrypt.encrypt(J.s(u, "mobileNo")));
        o.addProperty("follower", followers(id).size());
        o.addProperty("following", following(id).size());
        o.addProperty("followSelected", follows.contains(viewerId + ">" + id));
        o.addProperty("listingCount", J.filter(listings.values(), l -> J.i(l, "createdBy") == id).size());
        o.addProperty("shortlistCount", shortlists.getOrDefault(id, Set.of()).size());
        return o;
    }

    /** An agent row of the agent lists. */
    JsonObject agentRow(JsonObject u, int viewerId) {
        int id = J.i(u, "userId");
        return J.o("userId", id, "userName", J.s(u, "userName"), "cityName", J.s(u, "cityName"),
                "countryName", J.s(u, "countryName"), "localityName", J.s(u, "locality"),
                "profilePicture", J.s(u, "profilePicture"), "follower", followers(id).size(),
                "following", following(id).size(), "followSelected", follows.contains(viewerId + ">" + id),
                "listingCount", J.filter(listings.values(), l -> J.i(l, "createdBy") == id).size(),
                "premium", "3".equals(J.s(u, "premiumStatus")), "premiumStatus", J.s(u, "premiumStatus"), "type", "agent");
    }

    List<Integer> followers(int id) {
        List<Integer> out = new ArrayList<>();
        for (String f : follows) if (f.endsWith(">" + id)) out.add(Integer.parseInt(f.substring(0, f.indexOf('>'))));
        return out;
    }

    List<Integer> following(int id) {
        List<Integer> out = new ArrayList<>();
        for (String f : follows) if (f.startsWith(id + ">")) out.add(Integer.parseInt(f.substring(f.indexOf('>') + 1)));
        return out;
    }

    // ---- places ----

    JsonObject place(int id) {
        return places.get(id);
    }

    String placeName(int id) {
        JsonObject p = places.get(id);
        return p == null ? "" : J.s(p, "name");
    }

    List<JsonObject> citiesOf(int countryId) {
        return J.filter(places.values(), p -> "city".equals(J.s(p, "kind")) && (countryId <= 0 || J.i(p, "parent") == countryId));
    }

    List<JsonObject> localitiesOf(int cityId) {
        return J.filter(places.values(), p -> "locality".equals(J.s(p, "kind")) && (cityId <= 0 || J.i(p, "parent") == cityId));
    }

    int countryOfCity(int cityId) {
        JsonObject c = places.get(cityId);
        return c == null ? INDIA : J.i(c, "parent");
    }

    // ---- listings ----

    /** A listing as sent to viewer: shortlist state and counts, encrypted numbers. */
    JsonObject listingOut(JsonObject l, int viewerId) {
        JsonObject o = l.deepCopy();
        int id = J.i(l, "propertyId");
        o.addProperty("shortlisted", shortlists.getOrDefault(viewerId, Set.of()).contains(id));
        int count = 0;
        for (Set<Integer> s : shortlists.values()) if (s.contains(id)) count++;
        o.addProperty("noOfShortList", count);
        o.addProperty("isReported", reports.getOrDefault(id, Set.of()).contains(viewerId));
        o.addProperty("leadCount", J.filter(leads.values(), ld -> J.i(ld, "listingId") == id).size());
        o.addProperty("mobileNo", PhoneCrypt.encrypt(J.s(l, "mobileNo")));
        o.addProperty("mobileNumber", PhoneCrypt.encrypt(J.s(l, "mobileNo")));
        JsonArray published = new JsonArray();
        for (String p : (J.s(l, "publishIds") == null ? "1" : J.s(l, "publishIds")).split(","))
            if (p.trim().matches("[1-3]"))
                published.add(J.o("publishId", Integer.parseInt(p.trim()), "platformName", PLATFORMS[Integer.parseInt(p.trim()) - 1],
                        "redirectUrl", base + "web/listing-" + id + "-on-" + p.trim()));
        o.add("publishRedirectList", published);
        JsonObject owner = users.get(J.i(l, "createdBy"));
        if (owner != null) {
            o.addProperty("userName", J.s(owner, "userName"));
            o.addProperty("brokerImagePath", J.s(owner, "profilePicture"));
            o.addProperty("premium", "3".equals(J.s(owner, "premiumStatus")));
        }
        return o;
    }

    JsonObject listing(int id) {
        JsonObject l = listings.get(id);
        if (l == null) throw new BackendStandIn.HttpStatus(200, J.fail(0, "Listing not found"));
        return l;
    }

    JsonArray listingsOut(List<JsonObject> ls, int viewerId) {
        JsonArray a = new JsonArray();
        for (JsonObject l : ls) a.add(listingOut(l, viewerId));
        return a;
    }

    // ---- rewards ----

    int points(int userId) {
        int p = 0;
        for (JsonObject s : statements.getOrDefault(userId, List.of())) p += J.i(s, "point");
        return p;
    }

    JsonObject addPoints(int userId, int point, String pointType, String pointFor, String refId, String refType) {
        JsonObject s = J.o("createdDate", now(), "displayMsg", pointFor, "point", point, "pointFor", pointFor,
                "pointType", pointType, "refId", refId, "refType", refType, "userId", userId);
        statements.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, s);
        return s;
    }

    // ---- files ----

    /** Keeps an uploaded file and returns the URL it is served back from. */
    String keepFile(Req.Part part) {
        String name = id() + "-" + (part.filename == null || part.filename.isBlank() ? "upload" : part.filename.replaceAll("[^A-Za-z0-9._-]", "_"));
        files.put(name, new StoredFile(part.data, part.contentType == null ? "application/octet-stream" : part.contentType));
        return base + "files/" + name;
    }

    /** A stored file; a seed image name that was never uploaded gets a small generated picture. */
    StoredFile file(String name) {
        StoredFile f = files.get(name);
        if (f != null) return f;
        if (!name.startsWith("seed-")) throw new BackendStandIn.HttpStatus(404, J.fail(0, "No such file: " + name));
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = new Color(name.hashCode() | 0x404040);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, (x / 16 + y / 16) % 2 == 0 ? c.getRGB() : c.darker().getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        f = new StoredFile(out.toByteArray(), "image/png");
        files.put(name, f);
        return f;
    }

    String seedImage(String what) {
        return base + "files/seed-" + what + ".png";
    }
}
