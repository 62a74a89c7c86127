/*
 * Handles taps on notifications posted by MyMessageReceiver. It parses the "extraMap" JSON extra
 * and acts on two optional keys. An "activity" key names a class to start, with every JSON field
 * copied across as a string extra. An "event" key holds an integer that is posted as an
 * EventMessage on the event bus. A single tap can trigger both, activity first.
 */
package cn.cyromex.owner.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.ActivityUtils;

public class NotifyClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String s = intent.getStringExtra("extraMap");
        JSONObject jsonObject = JSON.parseObject(s);
        if (jsonObject.containsKey("activity")) {
            String activityName = jsonObject.getString("activity");
            try {
                // The value must be a fully qualified class name; an unknown name is only printed,
                // and the event step below still runs.
                Class<?> aClass = Class.forName(activityName);
                Intent intent1 = new Intent(context, aClass);
                for (String key : jsonObject.keySet()) {
                    intent1.putExtra(key, jsonObject.getString(key));
                }
                ActivityUtils.startActivity(intent1);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if (jsonObject.containsKey("event")) {
            // The value must parse as an integer, e.g. "3" posts EventMessage(3); anything else
            // throws NumberFormatException.
            Integer event = Integer.valueOf(jsonObject.getString("event"));
            EventBusUtils.post(new EventMessage(event));
        }
    }
}
