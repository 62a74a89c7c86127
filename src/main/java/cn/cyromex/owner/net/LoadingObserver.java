/*
 * RxJava observer that shows the host activity's loading indicator while a request runs, then
 * passes the outcome to the ObserverCallback methods that subclasses implement. onSubscribe shows
 * the indicator, and onNext, onError and onComplete hide it, but only while progress display is
 * enabled. Each value goes to onSuccess. Any error goes to onFail, always with true as its first
 * argument.
 */
package cn.cyromex.owner.net;

import cn.cyromex.owner.LineBaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class LoadingObserver<T> implements Observer<T>, ObserverCallback<T> {

    private boolean mIsShowProgress = true;

    protected LineBaseActivity mContext;

    public LoadingObserver(LineBaseActivity context) {
        mContext = context;
    }

    /**
     * Passing a null Boolean here throws on unboxing into the primitive field.
     */
    public LoadingObserver(LineBaseActivity context, Boolean isShowProgress) {
        mIsShowProgress = isShowProgress;
        mContext = context;
    }


    @Override
    public void onSubscribe(Disposable d) {
        if (isShowProgress()) {
            showProgress(true);
        }
    }

    @Override
    public void onNext(T t) {
        if (mIsShowProgress) {
            showProgress(false);
        }
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        if (mIsShowProgress) {
            showProgress(false);
        }
        onFail(true, e);
    }

    @Override
    public void onComplete() {
        if (mIsShowProgress) {
            showProgress(false);
        }
    }


    protected void showProgress(boolean show) {
        // With no host activity the observer still works; it just shows no indicator.
        if (null != mContext) {
            mContext.showLoading(show);
        }
    }


    protected boolean isShowProgress() {
        return mIsShowProgress;
    }
}
