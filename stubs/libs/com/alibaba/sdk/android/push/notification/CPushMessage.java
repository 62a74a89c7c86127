// Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push, not served by any registry): a pushed
// message (not a notification).
package com.alibaba.sdk.android.push.notification;

public class CPushMessage {

    private final String title;
    private final String content;

    public CPushMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
