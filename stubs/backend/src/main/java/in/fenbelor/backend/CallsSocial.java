package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

/** The social feed (social/… paths with an AUTH-KEY header) and post creation (api/createPost, api/createPollPost). */
final class CallsSocial {
    private CallsSocial() {
    }

    static final int PAGE = 10;

    static void register(BackendStandIn b, Store s) {
        b.route("GET", "social/posts/timeline", r -> feed(s, r, null));
        b.route("GET", "social/posts", r -> feed(s, r, r.integer("userId", 0)));
        b.route("GET", "social/posts/{post_id}", r -> J.ok("Post", "data", postOut(s, post(s, r), viewer(s, r))));
        b.route("DELETE", "social/posts/{post_id}", r -> {
            JsonObject me = viewer(s, r);
            JsonObject p = post(s, r);
            if (J.i(p, "_userId") != J.i(me, "userId")) throw new BackendStandIn.HttpStatus(403, J.fail(0, "You can delete only your own post"));
            s.posts.remove(J.s(p, "id"));
            return J.ok("Post deleted");
        });
        b.route("POST", "social/posts/{post_id}/likes", r -> {
            JsonObject me = viewer(s, r);
            JsonObject p = post(s, r);
            String a = r.str("action", "like").toLowerCase();
            boolean unlike = a.startsWith("un") || a.equals("0") || a.equals("false") || a.equals("dislike");
            if (unlike) s.likes.get(J.s(p, "id")).remove(J.i(me, "userId"));
            else s.likes.get(J.s(p, "id")).add(J.i(me, "userId"));
            return J.ok(unlike ? "Unliked" : "Liked", "data", String.valueOf(s.likes.get(J.s(p, "id")).size()));
        });
        b.route("GET", "social/posts/{post_id}/likes", r -> people(s, new ArrayList<>(s.likes.get(J.s(post(s, r), "id"))), viewer(s, r)));
        b.route("GET", "social/posts/{post_id}/shares", r -> people(s, new ArrayList<>(new LinkedHashSet<>(s.shares.get(J.s(post(s, r), "id")))), viewer(s, r)));
        b.route("POST", "social/posts/{post_id}/shares", r -> {
            JsonObject me = viewer(s, r);
            JsonObject parent = post(s, r);
            JsonObject p = Seed.post(s, J.i(me, "userId"), "post", r.str("title", ""), null);
            p.addProperty("parentPostId", J.s(parent, "id"));
            s.shares.get(J.s(parent, "id")).add(J.i(me, "userId"));
            return J.ok("Post shared successfully with your network", "data", postOut(s, p, me));
        });
        b.route("GET", "social/posts/{post_id}/comments", r -> {
            JsonObject me = viewer(s, r);
            JsonArray rows = new JsonArray();
            for (JsonObject c : s.comments.get(J.s(post(s, r), "id"))) rows.add(commentOut(s, c, me));
            return J.ok("Comments", "data", rows);
        });
        b.route("POST", "social/posts/{post_id}/comments", r -> {
            JsonObject me = viewer(s, r);
            JsonObject p = post(s, r);
            String text = r.str("text", r.str("comment", r.str("commentText", ""))).trim();
            if (text.isEmpty()) return J.fail(0, "Please write a comment");
            JsonObject c = J.o("id", "c" + s.id(), "text", text, "dateTime", Store.now(), "_userId", J.i(me, "userId"));
            s.comments.get(J.s(p, "id")).add(c);
            return J.ok("Comment added", "data", commentOut(s, c, me), "commentCount", s.comments.get(J.s(p, "id")).size());
        });
        b.route("DELETE", "social/posts/{post_id}/comments/{comment_id}", r -> {
            JsonObject me = viewer(s, r);
            JsonObject p = post(s, r);
            String cid = r.params.get("comment_id");
            boolean removed = s.comments.get(J.s(p, "id")).removeIf(c -> cid.equals(J.s(c, "id"))
                    && (J.i(c, "_userId") == J.i(me, "userId") || J.i(p, "_userId") == J.i(me, "userId")));
            if (!removed) throw new BackendStandIn.HttpStatus(404, J.fail(0, "Comment not found"));
            return J.ok("Comment deleted");
        });
        b.route("POST", "social/posts/{post_id}/pollParticipation", r -> {
            JsonObject me = viewer(s, r);
            JsonObject p = post(s, r);
            if (!p.has("poll") || p.get("poll").isJsonNull()) return J.fail(0, "This post has no poll");
            JsonObject poll = p.getAsJsonObject("poll");
            String option = r.str("pollOptionId", r.str("optionId", r.str("selectedPollOptionId", r.str("id"))));
            JsonObject chosen = null;
            for (JsonElement o : poll.getAsJsonArray("pollOptions")) if (J.s(o.getAsJsonObject(), "id").equals(option)) chosen = o.getAsJsonObject();
            if (chosen == null) return J.fail(0, "Plz Select Poll !!");
            JsonObject votes = poll.has("_votes") ? poll.getAsJsonObject("_votes") : new JsonObject();
            String before = J.s(votes, String.valueOf(J.i(me, "userId")));
            if (before != null)
                for (JsonElement o : poll.getAsJsonArray("pollOptions"))
                    if (J.s(o.getAsJsonObject(), "id").equals(before)) o.getAsJsonObject().addProperty("counter", J.i(o.getAsJsonObject(), "counter") - 1);
            chosen.addProperty("counter", J.i(chosen, "counter") + 1);
            votes.addProperty(String.valueOf(J.i(me, "userId")), option);
            poll.add("_votes", votes);
            return J.ok("Vote recorded", "data", pollOut(poll, me));
        });
        b.route("GET", "social/users/{user_id}/activites", r -> {
            viewer(s, r);
            int of = Integer.parseInt(r.params.get("user_id").replaceAll("[^0-9]", "0"));
            // what the user did on posts, newest post first: shared it, commented on it, liked it
            List<JsonObject> all = new ArrayList<>(s.posts.values());
            Collections.reverse(all);
            List<JsonObject> acts = new ArrayList<>();
            for (JsonObject p : all) {
                String id = J.s(p, "id");
                if (s.shares.get(id).contains(of)) acts.add(activity(s, p, "SHARE", J.s(p, "title")));
                for (JsonObject c : s.comments.get(id)) if (J.i(c, "_userId") == of) acts.add(activity(s, p, "COMMENT", J.s(c, "text")));
                if (s.likes.get(id).contains(of)) acts.add(activity(s, p, "LIKE", J.s(p, "title")));
            }
            // lastDateTime is the cursor: 0 for the first page, else the previous page's nextRequestId (index of the next row)
            int from = Math.min(acts.size(), Math.max(0, r.integer("lastDateTime", 0)));
            int to = Math.min(acts.size(), from + Math.max(1, r.integer("limit", 10)));
            return J.o("status", 200, "message", "Activities",
                    "data", J.o("activities", J.arr(acts.subList(from, to)), "nextRequestId", to < acts.size() ? to : 0));
        });
        b.on("createPost", r -> createPost(s, r, false));
        b.on("createPollPost", r -> createPost(s, r, true));
        b.on("createPostApi", r -> createPost(s, r, false));
    }

    /** One UserActivityResponse.Data.Activity: what the user did (type) on post p. */
    private static JsonObject activity(Store s, JsonObject p, String type, String text) {
        return J.o("type", type, "activityText", text, "postId", J.s(p, "id"), "activityImageUrl", J.s(p, "imageUrl"),
                "postAuthorName", s.users.containsKey(J.i(p, "_userId")) ? J.s(s.users.get(J.i(p, "_userId")), "userName") : "",
                "likeCount", s.likes.get(J.s(p, "id")).size(), "commentCount", s.comments.get(J.s(p, "id")).size());
    }

    /** The user of the AUTH-KEY header (api/ calls: the apiAccessCode); 401 when unknown. */
    static JsonObject viewer(Store s, Req r) {
        String key = r.header("AUTH-KEY");
        if (key != null) for (JsonObject u : s.users.values()) if (key.equals(J.s(u, "authKey"))) return u;
        throw new BackendStandIn.HttpStatus(401, J.fail(-2, "Access Denied !!"));
    }

    static JsonObject post(Store s, Req r) {
        JsonObject p = s.posts.get(r.params.get("post_id"));
        if (p == null) throw new BackendStandIn.HttpStatus(404, J.fail(0, "Post not found"));
        return p;
    }

    static JsonObject userOut(Store s, int id, JsonObject viewer) {
        JsonObject u = s.users.get(id);
        if (u == null) return J.o("id", String.valueOf(id), "name", "", "following", false, "premium", false);
        return J.o("id", String.valueOf(id), "name", J.s(u, "userName"), "city", J.s(u, "cityName"), "country", J.s(u, "countryName"),
                "profilePicUrl", J.s(u, "profilePicture"), "following", s.follows.contains(J.i(viewer, "userId") + ">" + id),
                "noOfFollowers", s.followers(id).size(), "premium", "3".equals(J.s(u, "premiumStatus")),
                "latitude", J.d(u, "workLatitude"), "longitude", J.d(u, "workLongitude"));
    }

    private static JsonObject commentOut(Store s, JsonObject c, JsonObject viewer) {
        return J.o("id", J.s(c, "id"), "text", J.s(c, "text"), "dateTime", J.s(c, "dateTime"), "user", userOut(s, J.i(c, "_userId"), viewer));
    }

    private static JsonObject pollOut(JsonObject poll, JsonObject viewer) {
        JsonObject o = poll.deepCopy();
        JsonObject votes = poll.has("_votes") ? poll.getAsJsonObject("_votes") : new JsonObject();
        o.remove("_votes");
        String mine = J.s(votes, String.valueOf(J.i(viewer, "userId")));
        o.addProperty("selectedPollOptionId", mine);
        int index = 0;
        for (int i = 0; i < o.getAsJsonArray("pollOptions").size(); i++)
            if (J.s(o.getAsJsonArray("pollOptions").get(i).getAsJsonObject(), "id").equals(mine)) index = i + 1;
        o.addProperty("selectedValue", index);
        return o;
    }

    static JsonObject postOut(Store s, JsonObject p, JsonObject viewer) {
        String id = J.s(p, "id");
        int self = J.i(viewer, "userId");
        JsonObject o = p.deepCopy();
        o.remove("_userId");
        o.add("user", userOut(s, J.i(p, "_userId"), viewer));
        o.addProperty("likeCount", s.likes.get(id).size());
        o.addProperty("commentCount", s.comments.get(id).size());
        o.addProperty("shareCount", s.shares.get(id).size());
        o.addProperty("liked", s.likes.get(id).contains(self));
        JsonArray latest = new JsonArray();
        List<JsonObject> cs = s.comments.get(id);
        for (JsonObject c : cs.subList(Math.max(0, cs.size() - 2), cs.size())) latest.add(commentOut(s, c, viewer));
        o.add("comments", latest);
        JsonArray liked = new JsonArray(), commented = new JsonArray(), shared = new JsonArray();
        for (int u : s.likes.get(id)) if (s.follows.contains(self + ">" + u)) liked.add(userOut(s, u, viewer));
        for (JsonObject c : cs) if (s.follows.contains(self + ">" + J.i(c, "_userId"))) commented.add(userOut(s, J.i(c, "_userId"), viewer));
        for (int u : new LinkedHashSet<>(s.shares.get(id))) if (s.follows.contains(self + ">" + u)) shared.add(userOut(s, u, viewer));
        o.add("likedByConnections", liked);
        o.add("commentedByConnections", commented);
        o.add("sharedByConnections", shared);
        if (o.has("poll") && o.get("poll").isJsonObject()) o.add("poll", pollOut(p.getAsJsonObject("poll"), viewer));
        String parent = J.s(p, "parentPostId");
        if (parent != null && !parent.isEmpty() && s.posts.containsKey(parent) && !parent.equals(id))
            o.add("parentPost", postOut(s, s.posts.get(parent), viewer));
        return o;
    }

    private static JsonObject feed(Store s, Req r, Integer ofUser) {
        JsonObject me = viewer(s, r);
        List<JsonObject> all = ofUser == null ? new ArrayList<>(s.posts.values()) : J.filter(s.posts.values(), p -> J.i(p, "_userId") == ofUser);
        Collections.reverse(all);
        int skip = r.integer("skip", 0);
        List<JsonObject> page = all.subList(Math.min(skip, all.size()), Math.min(all.size(), skip + PAGE));
        JsonArray posts = new JsonArray();
        for (JsonObject p : page) posts.add(postOut(s, p, me));
        boolean more = skip + PAGE < all.size();
        return J.ok("Feed", "data", J.o("posts", posts, "next", J.o("lastRequestId", more ? System.currentTimeMillis() : 0, "skip", more ? skip + PAGE : 0)));
    }

    private static JsonObject people(Store s, List<Integer> ids, JsonObject viewer) {
        JsonArray rows = new JsonArray();
        for (int id : ids) rows.add(userOut(s, id, viewer));
        return J.ok("People", "data", rows);
    }

    /** A new post from the upload service's multipart request; the answer is a PostDetailResponse. */
    private static JsonObject createPost(Store s, Req r, boolean poll) {
        JsonObject me = s.auth(r);
        String title = r.str("title", "").trim(), type = r.str("type", poll ? "poll" : "post");
        String image = null, video = null;
        for (Req.Part f : r.files()) {
            if (f.name.toLowerCase().contains("video")) video = s.keepFile(f);
            else image = s.keepFile(f);
        }
        if (title.isEmpty() && image == null && video == null) return J.fail(0, "Please write something to post");
        JsonObject p = Seed.post(s, J.i(me, "userId"), type, title, image);
        p.addProperty("videoUrl", video);
        p.addProperty("privacy", r.str("privacy", "PUBLIC"));
        p.addProperty("latitude", r.dbl("latitude", 0));
        p.addProperty("longitude", r.dbl("longitude", 0));
        if (r.has("ogUrl"))
            p.add("externalPost", J.o("ogUrl", r.str("ogUrl"), "ogTitle", r.str("ogTitle", ""), "ogDescription", r.str("ogDescription", ""),
                    "ogImage", r.str("ogImage", "")));
        if (poll) {
            JsonObject json = JsonParser.parseString(r.str("pollPostJson", "{}")).getAsJsonObject();
            JsonArray options = new JsonArray();
            if (json.has("pollOptions"))
                for (JsonElement o : json.getAsJsonArray("pollOptions"))
                    options.add(J.o("id", "o" + s.id(), "text", J.s(o.getAsJsonObject(), "text"), "counter", 0));
            if (options.size() < 2) {
                s.posts.remove(J.s(p, "id"));
                return J.fail(0, "Oops! Please provide at least two options !!");
            }
            p.add("poll", J.o("id", "poll-" + s.id(), "text", J.s(json, "text"), "startTime", J.s(json, "startTime"),
                    "endTime", J.s(json, "EndTime"), "pollOptions", options, "selectedPollOptionId", null, "selectedValue", 0));
        }
        return J.ok("Your feed is ready.", "data", postOut(s, p, me));
    }
}
