// Stand-in for JPush's client API (cn.jpush.android.api.JPushInterface), which can't be had here:
// the JPush/JCore SDK is not served by the registry, and no push service could run here anyway.
// The state lives in memory: init() makes a registration id (once JCollectionAuth allows it),
// stopPush/resumePush flip a flag, tags are kept. No push server sends anything here: a message
// arrives only when deliverNotification is called (by a test, as the push service would).
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jiguang.api.utils.JCollectionAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPushInterface";

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    /** The action of the push service's broadcasts to the receiver the app declares; EXTRA_ACTION names the callback (one of the ACTION_* above). */
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_ACTION = "cn.jpush.android.ACTION";

    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_MSG_ID = "cn.jpush.android.MSG_ID";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_CONTENT_TYPE = "cn.jpush.android.CONTENT_TYPE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";

    private static boolean debugMode;
    private static boolean initialized;
    private static boolean stopped;
    private static String registrationId = "";
    private static final Set<String> tags = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        initialized = true;
        ensureRegistered();
        if (debugMode) Log.d(TAG, "init, registration id: " + registrationId);
    }

    /** The id made on init (empty before init, or while JCollectionAuth is off). */
    public static synchronized String getRegistrationID(Context context) {
        ensureRegistered();
        return registrationId;
    }

    private static void ensureRegistered() {
        if (initialized && registrationId.isEmpty() && JCollectionAuth.getAuth(null)) {
            byte[] bytes = new byte[8];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) sb.append(String.format("%02x", b));
            registrationId = sb.toString();
        }
    }

    public static synchronized void stopPush(Context context) {
        stopped = true;
    }

    public static synchronized void resumePush(Context context) {
        stopped = false;
    }

    public static synchronized boolean isPushStopped(Context context) {
        return stopped;
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> newTags) {
        tags.clear();
        if (newTags != null) tags.addAll(newTags);
    }

    /** The tags kept (a copy); package-private, for tests. */
    static synchronized Set<String> tagsKept() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(tags));
    }

    /** Nothing to report to: logged only. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        if (debugMode) Log.d(TAG, "notification opened: " + msgId + " via " + whichPushSDK);
    }

    /**
     * What the push service does when a notification reaches the device: it shows it as the SDK's
     * default notification, whose tap opens the app's uriActivity with the payload under
     * "JMessageExtra" (as a vendor channel does), and tells the app's receiver (onNotifyMessageArrived).
     * extras is the JSON object the sender attached. Nothing arrives while push is stopped.
     */
    public static void deliverNotification(Context context, String msgId, String title, String content,
                                           String extras, String uriActivity) throws JSONException {
        if (isPushStopped(context)) return;
        int id = msgId.hashCode();
        JSONObject payload = new JSONObject().put("msg_id", msgId).put("rom_type", 0).put("n_title", title)
                .put("n_content", content).put("n_extras", new JSONObject(extras));
        Intent open = new Intent().setClassName(context, uriActivity).putExtra("JMessageExtra", payload.toString())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("jpush", "push", NotificationManager.IMPORTANCE_DEFAULT));
        manager.notify(id, new Notification.Builder(context, "jpush")
                .setSmallIcon(context.getApplicationInfo().icon).setContentTitle(title).setContentText(content).setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT))
                .build());
        context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                .addCategory(context.getPackageName()).putExtra(EXTRA_ACTION, ACTION_NOTIFICATION_RECEIVED)
                .putExtra(EXTRA_MSG_ID, msgId).putExtra(EXTRA_NOTIFICATION_ID, id).putExtra(EXTRA_NOTIFICATION_TITLE, title)
                .putExtra(EXTRA_ALERT, content).putExtra(EXTRA_EXTRA, extras));
    }
}
