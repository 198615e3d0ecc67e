/*
 * Keeps call-tracking and app-update values in the private SharedPreferences file named by
 * Constant.PREFERENCE_NAME, through static setter and getter pairs that reopen that file on every
 * call from the Context passed in. Each setter writes one key and applies it, and each plain
 * getter returns a fixed default when its key is absent. Pending call requests are kept as a queue
 * in one JSON string under a single key: addPendingRequestsToQueue appends to the end,
 * getPendingRequestsToQueue returns the queue only while it holds something, and
 * removePendingRequestsToQueue drops the oldest entry.
 */
package in.fenbelor.AppModules.CRMModule.CRMHomeModule.CRMCallLogsModule.callhandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import in.fenbelor.Utils.Constant;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Preference {

    /**
     * Scratch handles that every method reassigns before use, so nothing relies on their value
     * between calls.
     */
    private static SharedPreferences settings;
    private static SharedPreferences.Editor editor;

    /**
     * Stores the in-call flag; isCalling reads it back as false until it has been set.
     */
    public static void setCalling(Context activity, boolean value) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean("samcasmnfipoa", value);
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getter called right afterwards already sees the new value.
        editor.apply();
    }

    public static boolean isCalling(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("samcasmnfipoa", false);
    }

    public static void setLeadId(Context activity, int leadId) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt("acsmp", leadId);
        editor.apply();
    }

    public static int getLeadId(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // 0 is the default, so an unset lead id reads the same as a stored 0.
        return settings.getInt("acsmp", 0);
    }

    public static void setPhoneNumber(Context activity, String pNumber) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("pihjasmna", pNumber);
        editor.apply();
    }

    public static String getPhoneNumber(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getString("pihjasmna", "");
    }

    /**
     * This slot and the start and end time slots below are three separate longs that each read 0
     * until written; this class does no arithmetic on them.
     */
    public static void setLastCallTime(Context activity, long time) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putLong("ascasoionioac", time);
        editor.apply();
    }

    public static long getLastCallTime(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getLong("ascasoionioac", 0);
    }

    public static void setCallStartTime(Context activity, long time) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putLong("start_time", time);
        editor.apply();
    }

    public static long getCallStartTime(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getLong("start_time", 0);
    }

    public static void setCallEndTime(Context activity, long time) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putLong("end_time", time);
        editor.apply();
    }

    public static long getCallEndTime(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getLong("end_time", 0);
    }


    public static void setGcmId(Context activity, String gcmId) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("gcmid", gcmId);
        editor.apply();
    }

    public static String getGcmId(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // Unlike the other string getters, this returns null when nothing is stored, so callers
        // must check for null rather than for an empty string.
        return settings.getString("gcmid", null);
    }

    public static void setIsTokenSentToServer(Context activity, boolean value) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean("istokensent", value);
        editor.apply();
    }

    public static boolean isTokenSentToServer(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("istokensent", false);
    }


    public static boolean isPermissionCheck(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("permcheck", false);
    }

    public static void setPermissionCheck(Context activity, boolean check) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean("permcheck", check);
        editor.apply();
    }


    /**
     * Only ever writes true, and no method here resets the flag to false.
     */
    public static void setServerGotDeviceToken(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putBoolean("setrcfvyuybiu", true);
        editor.apply();
    }

    public static boolean isServerGotDeviceToken(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean("setrcfvyuybiu", false);
    }



    public static void setCallActivityId(Context activity, int last_call_activity_id) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putInt("callActivityId", last_call_activity_id);
        editor.apply();
    }

    public static int getCallActivityId(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        // -1 marks that no activity id is stored, unlike getLeadId, whose default is 0.
        return settings.getInt("callActivityId",-1);
    }
    public static String getCallFromActivity(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getString("callfromactivity","");
    }
    public static void setCallFromActivity(Context activity, String call_from_activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("callfromactivity",call_from_activity );
        editor.apply();
    }

    /**
     * Holds a single request string, separate from the pending queue below; each write replaces
     * the previous value.
     */
    public static String getCallApiRequest(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getString("ecvwsadvfsvd", "");
    }

    public static void setCallApiRequest(Context activity, String callApiRequest) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("ecvwsadvfsvd", callApiRequest);
        editor.apply();
    }



    public static void addPendingRequestsToQueue(Context activity, String callRequest){
        // Starts from an empty queue template whenever the stored queue is missing, unparsable or
        // empty, because getPendingRequestsToQueue returns an empty string in all three cases; the
        // stored string is fetched twice, once to test it and once to use it.
        String pendingRequests="{\"values\":[]}";
        if (!TextUtils.isEmpty(getPendingRequestsToQueue(activity)))
            pendingRequests = getPendingRequestsToQueue(activity);

        try {
            JSONObject jsonObj = new JSONObject(pendingRequests);
            JSONArray requestsArray = jsonObj.optJSONArray("values");
            // The request is added as a plain string element at the end, so entries keep their
            // arrival order; for example, a queue holding r1 becomes r1, r2 after r2 is added.
            requestsArray.put( callRequest);

            settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
            editor = settings.edit();
            // Rewrites the whole queue under its key; getPendingRequestsToQueue then parses this
            // Gson output as an object holding a values array, so the two must agree on that
            // shape.
            editor.putString("cdsaikolnsac",new Gson().toJson(requestsArray).toString());
            editor.apply();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Returns the stored queue only when it holds at least one request, else an empty string
    public static String getPendingRequestsToQueue(Context activity){
        // A missing key falls back to the empty template, whose length of 0 leads to the empty
        // string; a stored string that fails to parse also leaves size at 0 and gives an empty
        // result.
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        String pendingCallRequests =  settings.getString("cdsaikolnsac", "{\"values\":[]}");
        int size = 0;
        try {
            JSONObject jsonObj = new JSONObject(pendingCallRequests);
            JSONArray requestsArray = jsonObj.optJSONArray("values");
            size = requestsArray.length();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Example: a stored queue with two requests gives size 2, and the stored string is
        // returned as it was read, not serialized again.
        if (size > 0)
            return pendingCallRequests;
        else return "";
    }

    public static void removePendingRequestsToQueue(Context activity){
        // With an empty queue this string stays empty, so the JSONObject constructor below throws,
        // the catch swallows the exception, and nothing is written.
        String pendingRequests="";
        if (!TextUtils.isEmpty(getPendingRequestsToQueue(activity)))
            pendingRequests = getPendingRequestsToQueue(activity);

        try {
            JSONObject jsonObj = new JSONObject(pendingRequests);
            JSONArray requestsArray = jsonObj.optJSONArray("values");
            // Removes index 0, the oldest request, so the queue drains first in, first out: r1, r2
            // becomes r2.
            if (requestsArray.length() >=0)
                requestsArray.remove(0);

            settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
            editor = settings.edit();
            editor.putString("cdsaikolnsac",new Gson().toJson(requestsArray).toString());
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This slot and the two below are independent strings for the app's build version, an update
     * message and the update's build version; each reads as an empty string until set, and nothing
     * here compares them.
     */
    public static void setBuildVersion(Context activity, String value) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("ia9c0jipac", value);
        editor.apply();
    }

    public static String getBuildVersion(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getString("ia9c0jipac", "");
    }

    public static void setUpdateMessage(Context activity, String value) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("9sodkja0pojfiadj", value);
        editor.apply();
    }

    public static String getUpdateMessage(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getString("9sodkja0pojfiadj", "");
    }

    public static void setUpdateBuildVersion(Context activity, String value) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
        editor.putString("a9oscjaposid", value);
        editor.apply();
    }

    public static String getUpdateBuildVersion(Context activity) {
        settings = activity.getSharedPreferences(Constant.PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getString("a9oscjaposid", "");
    }
}
