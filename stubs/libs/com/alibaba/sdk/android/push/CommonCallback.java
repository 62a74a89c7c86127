// Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push, not served by any registry): the result
// callback of the push service calls.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
