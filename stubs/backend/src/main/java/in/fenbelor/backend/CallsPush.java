package in.fenbelor.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

/**
 * The push service's data API (moe/), which the push SDK stand-in's RestClient sends to: moe/report/{appId} takes a batch of
 * tracked events (push impressions and clicks, app events, token registrations) for the app key in MOE-APPKEY. A body sent
 * encrypted ({"data": …}, key type in MOE-PAYLOAD-ENC-KEY-TYPE) is decrypted with the SDK's default key (16-byte IV, then
 * AES-CBC, Base64). Each event is logged and recorded as its name and gcm_campaign_id.
 */
final class CallsPush {
    /** The key the SDK stand-in encrypts with (its RemoteConfigDefault.DEFAULT_DATA_ENCRYPTION_KEY). */
    static final String DEFAULT_KEY = "moe-stand-in-key";

    private CallsPush() {
    }

    static void register(BackendStandIn b, Store s) {
        b.route("POST", "moe/report/{appId}", r -> {
            String appId = r.str("appId");
            if (!appId.equals(r.header("MOE-APPKEY"))) throw new BackendStandIn.HttpStatus(401, J.o("result", "failure", "message", "Unknown app key"));
            JsonObject body = r.json;
            String keyType = r.header("MOE-PAYLOAD-ENC-KEY-TYPE");
            if (keyType != null) {
                if (!keyType.equals("default")) throw new BackendStandIn.HttpStatus(400, J.o("result", "failure", "message", "Unknown key " + keyType));
                body = JsonParser.parseString(decrypt(J.s(body, "data"))).getAsJsonObject();
            }
            JsonArray events = body.getAsJsonArray("events");
            String user = J.s(body.getAsJsonObject("query_params"), "unique_id");
            for (JsonElement e : events) {
                JsonObject event = e.getAsJsonObject();
                JsonObject attributes = event.getAsJsonObject("attributes");
                String campaign = attributes.has("gcm_campaign_id") ? " " + J.s(attributes, "gcm_campaign_id") : "";
                b.pushEvents.add(J.s(event, "event") + campaign);
                BackendStandIn.log("push service " + appId + " user " + user + ": " + J.s(event, "event") + " " + attributes);
            }
            return J.o("result", "success", "events", events.size());
        });
    }

    private static String decrypt(String data) throws Exception {
        byte[] payload = Base64.getMimeDecoder().decode(data);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(DEFAULT_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(payload, 0, 16)));
        return new String(cipher.doFinal(Arrays.copyOfRange(payload, 16, payload.length)), StandardCharsets.UTF_8);
    }
}
