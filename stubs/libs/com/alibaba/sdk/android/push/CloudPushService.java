// Stand-in for Aliyun push (com.aliyun.ams:alicloud-android-push, not served by any registry), a service
// stand-in: there is no push server, so the account is bound here on the device. MessageReceiver drops
// pushes that name another account.
package com.alibaba.sdk.android.push;

public class CloudPushService {

    private volatile String account;

    /** Binds the device to the account; an empty account fails. */
    public void bindAccount(String account, CommonCallback callback) {
        if (account == null || account.isEmpty()) {
            if (callback != null) {
                callback.onFailed("ACCOUNT_EMPTY", "account is empty");
            }
            return;
        }
        this.account = account;
        if (callback != null) {
            callback.onSuccess(account);
        }
    }

    String boundAccount() {
        return account;
    }
}
