// Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push, not served by any registry), a service
// stand-in: no push server delivers anything. A test or the host delivers a push by broadcasting an
// intent to the app's subclass (explicitly with setClass, or implicitly when the manifest's intent
// filter of that receiver lists the actions); onReceive hands it to the matching method:
//   ACTION_NOTIFICATION          -> onNotification(context, title, summary, extraMap)
//   ACTION_MESSAGE               -> onMessage(context, new CPushMessage(title, content))
//   ACTION_NOTIFICATION_OPENED   -> onNotificationOpened(context, title, summary, extraMap JSON text)
//   ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION -> onNotificationClickedWithNoAction(same arguments)
//   ACTION_NOTIFICATION_RECEIVED_IN_APP -> onNotificationReceivedInApp(context, title, summary, extraMap,
//                                   openType, openActivity, openUrl)
//   ACTION_NOTIFICATION_REMOVED  -> onNotificationRemoved(context, messageId)
// Extras (strings unless noted): "title", "summary" (notifications), "content" (messages), "extraMap"
// (a JSON object of strings, default {}), "openType" (int), "openActivity", "openUrl", "messageId", and
// "account": when given, the push is for that account only and is dropped unless it is the account
// bound with CloudPushService.bindAccount. A notification's extraMap gets "_ALIYUN_NOTIFICATION_ID_"
// (a new number) when it has none, as the app uses it as the notification id.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class MessageReceiver extends BroadcastReceiver {

    public static final String ACTION_NOTIFICATION = "com.alibaba.sdk.android.push.action.NOTIFICATION";
    public static final String ACTION_MESSAGE = "com.alibaba.sdk.android.push.action.MESSAGE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.sdk.android.push.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION =
            "com.alibaba.sdk.android.push.action.NOTIFICATION_CLICKED_WITH_NO_ACTION";
    public static final String ACTION_NOTIFICATION_RECEIVED_IN_APP =
            "com.alibaba.sdk.android.push.action.NOTIFICATION_RECEIVED_IN_APP";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.sdk.android.push.action.NOTIFICATION_REMOVED";

    private static final String NOTIFICATION_ID = "_ALIYUN_NOTIFICATION_ID_";
    private static final AtomicInteger nextNotificationId = new AtomicInteger(1);

    @Override
    public void onReceive(Context context, Intent intent) {
        String account = intent.getStringExtra("account");
        if (account != null && !account.equals(PushServiceFactory.getCloudPushService().boundAccount())) {
            return;
        }
        String action = intent.getAction() == null ? "" : intent.getAction();
        String title = intent.getStringExtra("title");
        String summary = intent.getStringExtra("summary");
        String extraJson = intent.getStringExtra("extraMap") == null ? "{}" : intent.getStringExtra("extraMap");
        switch (action) {
            case ACTION_NOTIFICATION: {
                Map<String, String> extraMap = parse(extraJson);
                if (!extraMap.containsKey(NOTIFICATION_ID)) {
                    extraMap.put(NOTIFICATION_ID, String.valueOf(nextNotificationId.getAndIncrement()));
                }
                onNotification(context, title, summary, extraMap);
                break;
            }
            case ACTION_MESSAGE:
                onMessage(context, new CPushMessage(title, intent.getStringExtra("content")));
                break;
            case ACTION_NOTIFICATION_OPENED:
                onNotificationOpened(context, title, summary, extraJson);
                break;
            case ACTION_NOTIFICATION_CLICKED_WITH_NO_ACTION:
                onNotificationClickedWithNoAction(context, title, summary, extraJson);
                break;
            case ACTION_NOTIFICATION_RECEIVED_IN_APP:
                onNotificationReceivedInApp(context, title, summary, parse(extraJson), intent.getIntExtra("openType", 0),
                        intent.getStringExtra("openActivity"), intent.getStringExtra("openUrl"));
                break;
            case ACTION_NOTIFICATION_REMOVED:
                onNotificationRemoved(context, intent.getStringExtra("messageId"));
                break;
            default:
                break;
        }
    }

    private static Map<String, String> parse(String json) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException("extraMap is not a JSON object: " + json, e);
        }
        return map;
    }

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onMessage(Context context, CPushMessage message);

    protected abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                        Map<String, String> extraMap, int openType,
                                                        String openActivity, String openUrl);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    protected abstract void onNotificationRemoved(Context context, String messageId);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);
}
