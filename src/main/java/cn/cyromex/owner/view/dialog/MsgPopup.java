/*
 * Shows a popup with a title and a message that fades in and out, and turns a tap on its body into
 * navigation or an event. The caller fills the views with setTitle and setContent and may hand
 * over a JSON string with setExtraMap. On a tap, the listener set up in onViewCreated parses that
 * string. An "activity" key starts that class, and an "event" key posts an EventMessage with that
 * integer code. Both actions run if both keys are present.
 */
package cn.cyromex.owner.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.cyromex.owner.R;
import cn.cyromex.owner.util.AppUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;

import java.util.Map;
import java.util.Set;

import razerdp.basepopup.BasePopupWindow;

public class MsgPopup extends BasePopupWindow {

    /**
     * Raw JSON text read on each tap; while it is null or empty the tap does nothing.
     */
    private String extraMap;

    public MsgPopup(Context context) {
        super(context);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_msg);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getDefaultAlphaAnimation(true);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getDefaultAlphaAnimation(false);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        findViewById(R.id.container).setOnClickListener(v->{
            if (!AppUtil.isEmpty(extraMap)){
                try {
                    JSONObject jsonObject = JSON.parseObject(extraMap);
                    if (jsonObject.containsKey("activity")){
                        // Needs a fully qualified class name; an unknown name is caught and
                        // printed, and no activity starts.
                        Class<?> activity = Class.forName(jsonObject.getString("activity"));
                        Intent intent=new Intent(getContext(),activity);
                        Set<Map.Entry<String, Object>> entries = jsonObject.entrySet();
                        // Every key goes in as a String extra, "activity" and "event" included,
                        // e.g. {"activity":"a.B","id":7} gives extras activity="a.B" and id="7".
                        for (Map.Entry<String, Object> entry : entries) {
                            intent.putExtra(entry.getKey(),entry.getValue().toString());
                        }
                        getContext().startActivity(intent);
                    }
                    // Checked after the activity start, so with both keys the activity is launched
                    // first and the event posted second.
                    if (jsonObject.containsKey("event")){
                        // The value is read as a string and parsed, so "event":"3" and "event":3
                        // both post message type 3.
                        Integer messageType=Integer.valueOf(jsonObject.getString("event"));
                        EventBusUtils.post(new EventMessage<>(messageType));
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void setContent(String content){
        TextView textView = (TextView) findViewById(R.id.tv_content);
        textView.setText(content);
    }

    public void setTitle(String title){
        TextView textView = (TextView) findViewById(R.id.tv_title);
        textView.setText(title);
    }

    public void setExtraMap(String extraMap) {
        this.extraMap = extraMap;
    }


}
