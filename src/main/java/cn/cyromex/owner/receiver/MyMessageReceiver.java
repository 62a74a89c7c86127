/*
 * Receives push notifications from the Alibaba push SDK. A notification appears as a system
 * notification when the app is in the background, or as an in-app MsgPopup when it is in the
 * foreground. onNotification reads a shared "canShow" flag from the Suns configurations and passes
 * it to showMessageV2. Both display paths clear that flag and then set it back to true on the UI
 * thread after time milliseconds. Any notification that arrives inside that window is dropped
 * without being shown. Tapping a system notification sends a broadcast to NotifyClickReceiver that
 * carries the notification's extra map as JSON.
 */
package cn.cyromex.owner.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import cn.cyromex.owner.R;
import cn.cyromex.owner.view.dialog.MsgPopup;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.basic.lattercore.app.Suns;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.io.IOException;
import java.util.Map;

public class MyMessageReceiver extends MessageReceiver {


    MsgPopup popupView = new MsgPopup(ActivityUtils.getTopActivity());
    /**
     * Throttle window in milliseconds: after a message is shown, canShow stays false this long, so
     * with 4000 a second push 2 s later is not displayed.
     */
    long time = 4000;

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        Log.e("MyMessageReceiver", "Receive notification, title: " + title + ", summary: " + summary + ", extraMap: " + extraMap);
        // A missing canShow entry counts as true, so the first push after start-up is shown. The
        // flag is read once here, and both branches below use that snapshot.
        showMessageV2(context, title, summary, extraMap, Suns.getConfigurations().get("canShow") == null ? true : (Boolean) Suns.getConfigurations().get("canShow"));
    }


    private void showMessageV2(Context context, String title, String summary, Map<String, String> extraMap, Boolean canShow) {
        // Background path: the app must not be in the foreground, the throttle must be open and
        // notifications must be enabled for the app; otherwise nothing is posted.
        if (!AppUtils.isAppForeground() && canShow && NotificationUtils.areNotificationsEnabled()) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // On Android 8 and later, a notification posted to channel id "2" appears only if a
            // channel with that id has already been created.
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "2")
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.icon_owner);

            // An explicit intent to NotifyClickReceiver: the whole map goes in as one JSON string
            // under "extraMap", and the loop below adds each entry as its own string extra.
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("extraMap", JSON.toJSONString(extraMap));
            intent.putExtras(bundle);
            intent.setClass(context, NotifyClickReceiver.class);
            intent.setAction("cn.cyromex.driver.receiver.click.notify");
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue().toString());
            }

            // The request code is the SDK's notification id parsed from extraMap, so each
            // notification gets its own PendingIntent. FLAG_CANCEL_CURRENT replaces an older one
            // with the same id, and FLAG_IMMUTABLE is required when targeting Android 12 or later.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, Integer.valueOf(extraMap.get("_ALIYUN_NOTIFICATION_ID_")), intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            notification.setContentIntent(pendingIntent);
            Notification build = notification.build();
            //设置为点击后取消
            build.flags = Notification.FLAG_AUTO_CANCEL;
            // The same parsed id is the notification id, so a second push with that id replaces
            // the one already shown.
            manager.notify(Integer.valueOf(extraMap.get("_ALIYUN_NOTIFICATION_ID_")), build);
            // Closes the throttle; the delayed task below reopens it after time ms, e.g. 4000 ms
            // from now.
            Suns.getConfigurations().put("canShow", false);

            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    Suns.getConfigurations().put("canShow", true);
                }
            }, time);
        }
        /*
         * 在app界面显示的消息
         * */
        if (AppUtils.isAppForeground() && canShow) {
            // Foreground path: a new MsgPopup over the current top activity shows the title, the
            // summary and the extra map as JSON.
            MsgPopup msgPopup = new MsgPopup(ActivityUtils.getTopActivity());
            msgPopup.setTitle(title);
            msgPopup.setContent(summary);
            msgPopup.setExtraMap(JSON.toJSONString(extraMap));
            // Outside touches are allowed but do not dismiss it, so it stays until the delayed
            // task below removes it or it is closed some other way.
            msgPopup.setOutSideTouchable(true)
                    .setBackground(0)
                    .setOutSideDismiss(false)
                    .showPopupWindow(0, 100);
            Suns.getConfigurations().put("canShow", false);
            // After time ms the popup is dismissed if still showing and canShow is reopened, so a
            // popup lasts at most about 4000 ms and the next push can display afterwards.
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    if (msgPopup.isShowing()) {
                        msgPopup.dismiss();
                    }
                    Suns.getConfigurations().put("canShow", true);
                }
            }, time);

        }
    }

    /**
     * Plays the bundled asset message.mp3 once. openFd needs the asset to be stored uncompressed;
     * an IOException is only printed and no sound plays.
     */
    private void playMp3(Context context) {
        AssetFileDescriptor fd = null;
        try {
            fd = context.getAssets().openFd("message.mp3");
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            //预播放
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts a system notification whenever canShow is true and notifications are enabled, whether
     * or not the app is in the foreground. It plays the message sound before posting and applies
     * the same throttle as showMessageV2.
     */
    private void showMessageV1(Context context, String title, String summary, Map<String, String> extraMap, Boolean canShow) {
        if (canShow && NotificationUtils.areNotificationsEnabled()) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationCompat.Builder notification = new NotificationCompat.Builder(context, "2")
                    .setContentTitle(title)
                    .setContentText(summary)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.icon_owner);

            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("extraMap", JSON.toJSONString(extraMap));
            intent.putExtras(bundle);
            intent.setClass(context, NotifyClickReceiver.class);
            intent.setAction("cn.cyromex.driver.receiver.click.notify");
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue().toString());
            }

            // Every notification from this routine uses request code 0, so FLAG_CANCEL_CURRENT
            // replaces the previous PendingIntent each time one is posted.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            notification.setContentIntent(pendingIntent);


            // The sound starts before the notification is built; if the asset fails to load, the
            // error is printed and the notification is still posted.
            AssetFileDescriptor fd = null;
            try {
                fd = context.getAssets().openFd("message.mp3");
                MediaPlayer mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                //预播放
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                e.printStackTrace();
            }


            Notification build = notification.build();
            //设置为点击后取消
            build.flags = Notification.FLAG_AUTO_CANCEL;
            manager.notify(Integer.valueOf(extraMap.get("_ALIYUN_NOTIFICATION_ID_")), build);
            Suns.getConfigurations().put("canShow", false);
            ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    Suns.getConfigurations().put("canShow", true);
                }
            }, time);
        }
    }

    /**
     * Custom messages are only logged; nothing is read from cPushMessage.
     */
    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        Log.e("MyMessageReceiver", "Receive notification, cPushMessage:");
    }

    /**
     * These SDK callbacks are empty, so receipt in-app, clicks without action, removals and opens
     * do nothing here.
     */
    @Override
    protected void onNotificationReceivedInApp(Context context, String title, String summary, Map<String, String> extraMap, int openType, String openActivity, String openUrl) {

    }

    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

    }

    @Override
    protected void onNotificationRemoved(Context context, String messageId) {

    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {

    }

    /**
     * Posts a vibrating notification built from a CPushMessage's title and content, keyed by the
     * message object's hashCode so that distinct message objects normally get separate entries.
     */
    public void buildNotification(Context context, CPushMessage cPushMessage) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = new NotificationCompat.Builder(context)
                .setContentTitle(cPushMessage.getTitle())
                .setContentText(cPushMessage.getContent())
                .setSmallIcon(R.mipmap.icon_owner)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();
        manager.notify(cPushMessage.hashCode(), notification);
    }

}
