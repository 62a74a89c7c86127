/*
 * Result hooks for this package's observers: onSuccess for each value, onFail on error.
 */
package cn.cyromex.owner.net;

public interface ObserverCallback<T> {

    void onSuccess(T data);

    void onFail(boolean isTokenExpired, Object data);


}
