package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;

/** Shared JSON helpers: building objects and arrays, the status answers, paging and field reads. */
final class J {
    private J() {
    }

    /** An object from name/value pairs; values may be JSON elements, strings, numbers, booleans, collections or null. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Object[]) return el(Arrays.asList((Object[]) v));
        return new JsonPrimitive(v.toString());
    }

    static JsonArray a(Object... items) {
        return (JsonArray) el(Arrays.asList(items));
    }

    /** status 1 with a message and further pairs. */
    static JsonObject ok(String message, Object... kv) {
        JsonObject o = o(kv);
        o.addProperty("status", 1);
        o.addProperty("message", message);
        return o;
    }

    static JsonObject fail(int status, String message) {
        return o("status", status, "message", message);
    }

    /** Copies of the objects that pass the test. */
    static List<JsonObject> filter(Collection<JsonObject> all, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (test.test(o)) out.add(o);
        return out;
    }

    /** Page pageNo (from 1) of size items; an empty list past the end. */
    static <T> List<T> page(List<T> all, int pageNo, int size) {
        int from = Math.max(0, (Math.max(pageNo, 1) - 1) * size);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static int pages(int count, int size) {
        return Math.max(1, (count + size - 1) / size);
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e.deepCopy());
        return a;
    }

    static String s(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String name) {
        String v = s(o, name);
        try {
            return v == null || v.isBlank() ? 0 : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String name) {
        String v = s(o, name);
        try {
            return v == null || v.isBlank() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** True when the text is empty, "0" or "-1": the app's way of saying "any". */
    static boolean any(String v) {
        return v == null || v.isBlank() || v.equals("0") || v.equals("-1");
    }

    /** True when any comma-separated item of list equals value. */
    static boolean inList(String list, String value) {
        if (value == null) return false;
        for (String x : list.split(",")) if (x.trim().equalsIgnoreCase(value.trim())) return true;
        return false;
    }

    static boolean contains(String text, String part) {
        return part == null || part.isBlank() || (text != null && text.toLowerCase().contains(part.trim().toLowerCase()));
    }
}
