/*
 * Stand-in for the app's backend servers, which cannot be reached here: the agent API behind
 * SQCApiInterface, the Google Places web service (GoogleApiInterface), the loans server
 * (CapitalInterface), the KYC server (BeatsInterface), the new-projects servers (SquareYardInterface,
 * SquareYardGlobalInterface), the co-living server (SYOLInterface) and the social feed server
 * (SocialApiInterface). One in-memory HTTP server on the loopback address answers them all, each
 * under its own prefix of one base URL; every answer is computed from what was sent and stored, on
 * top of a little seed data (Store).
 *
 * URL layout (base = http://127.0.0.1:<port>/):
 *   api/<fn>       SQCApiInterface calls, fn = the name of the Utils.Constant function giving the URL
 *   google/<fn>    GoogleApiInterface          capital/<fn>, capital/Api/get-location-list   CapitalInterface
 *   beats/<fn>     BeatsInterface              syol/<fn>   SYOLInterface
 *   sy/<fn>, sy/filters/{city}, sy/getunitplans/{id}, sy/getprojectvideos/{id}, sy|syglobal/globalandindiacitylistdata
 *   social/posts…, social/users/{id}/activites   SocialApiInterface
 *   files/<name>   uploaded files and seed images, served back
 *   …/<name>.json  listing master data (ListingMasterData), e.g. web/ADD_LISTING_URL/listing_master_india.json
 *   web/<page>     a small HTML page for the web links the app opens (its og:image a seed image)
 *   moe/report/{appId}   the push service's data API (the push SDK stand-in's reports: push impressions, clicks, events)
 * A call taking its URL from Constant is routed by the last path segment, so it is found under any prefix.
 *
 * Start: new BackendStandIn().start(0) returns the bound port; main() starts it and prints its URL.
 */
package in.fenbelor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendStandIn {

    /** One call's answer from what the request holds. */
    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    /** Thrown by a handler to answer with another HTTP status than 200. */
    static final class HttpStatus extends RuntimeException {
        final int code;
        final JsonElement body;

        HttpStatus(int code, JsonElement body) {
            super("HTTP " + code);
            this.code = code;
            this.body = body;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> byName = new HashMap<>();
    private final List<String[]> patterns = new ArrayList<>();   // {method, pattern}
    private final List<Handler> patternHandlers = new ArrayList<>();
    private final Store store = new Store();
    final List<String> pushEvents = new ArrayList<>();   // CallsPush
    private HttpServer server;
    private ExecutorService executor;

    public BackendStandIn() {
        Calls.registerAll(this, store);
    }

    /** Registers the handler of the endpoint function called name (the last segment of the URL). */
    void on(String name, Handler h) {
        byName.put(name, h);
    }

    /** Registers a fixed relative path such as "social/posts/{post_id}/likes". */
    void route(String method, String pattern, Handler h) {
        patterns.add(new String[]{method, pattern});
        patternHandlers.add(h);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) and returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        server.start();
        int bound = server.getAddress().getPort();
        synchronized (store) {
            store.open("http://127.0.0.1:" + bound + "/");
        }
        log("listening on " + store.base);
        return bound;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** The base URL ending in "/", for the app's setting fenbelor.backend.url. */
    public String url() {
        return store.base;
    }

    /** The text messages the stand-in has "sent" (OTPs), oldest first. */
    public List<String> sentMessages() {
        synchronized (store) {
            return new ArrayList<>(store.sms);
        }
    }

    /** What the stand-in keeps of user {@code userId} (its UserData as JSON), e.g. the last location the app sent. */
    public String user(int userId) {
        synchronized (store) {
            return String.valueOf(store.users.get(userId));
        }
    }

    /** The events the push service received (CallsPush), oldest first: the event name and its gcm_campaign_id. */
    public List<String> pushEvents() {
        synchronized (store) {
            return new ArrayList<>(pushEvents);
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        int code = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            if (!r.segments.isEmpty() && r.segments.get(0).equals("web") && !r.last().endsWith(".json")) {
                out = webPage(r.last(), store.seedImage("web-" + r.last())).getBytes(StandardCharsets.UTF_8);   // the web pages the app opens (T&C, about us …)
                type = "text/html; charset=utf-8";
            } else if (r.segments.size() == 2 && r.segments.get(0).equals("files")) {
                synchronized (store) {
                    Store.StoredFile f = store.file(r.segments.get(1));
                    out = f.data;
                    type = f.contentType;
                }
            } else {
                JsonElement answer;
                synchronized (store) {
                    answer = dispatch(r);
                }
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (HttpStatus s) {
            code = s.code;
            out = GSON.toJson(s.body).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            code = 500;
            out = GSON.toJson(J.fail(0, "Server error: " + e)).getBytes(StandardCharsets.UTF_8);
            e.printStackTrace();
        }
        log(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonElement dispatch(Req r) throws Exception {
        for (int i = 0; i < patterns.size(); i++) {
            String[] p = patterns.get(i);
            if (p[0].equals(r.method) && matches(p[1], r)) return patternHandlers.get(i).handle(r);
        }
        Handler h = byName.get(r.last());
        if (h == null && r.last().endsWith(".json")) h = byName.get(".json");
        if (h == null) throw new HttpStatus(404, J.fail(0, "No such endpoint: " + r.path));
        return h.handle(r);
    }

    private static boolean matches(String pattern, Req r) {
        String[] ps = pattern.split("/");
        if (ps.length != r.segments.size()) return false;
        Map<String, String> found = new HashMap<>();
        for (int i = 0; i < ps.length; i++) {
            String seg = r.segments.get(i);
            if (ps[i].startsWith("{")) found.put(ps[i].substring(1, ps[i].length() - 1), seg);
            else if (!ps[i].equals(seg)) return false;
        }
        r.params.putAll(found);
        return true;
    }

    private static String webPage(String name, String image) {
        String title = name.replace('_', ' ');
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title><meta property=\"og:image\" content=\""
                + image + "\"></head><body><h1>" + title
                + "</h1><p>This page is served by the local backend stand-in.</p></body></html>";
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn b = new BackendStandIn();
        b.start(port);
        System.out.println(b.url());
        Runtime.getRuntime().addShutdownHook(new Thread(b::stop));
        Thread.currentThread().join();
    }
}
