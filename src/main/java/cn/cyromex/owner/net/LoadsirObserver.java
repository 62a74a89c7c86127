/*
 * RxJava observer that moves a LoadSir LoadService through the states of a request and passes
 * results to the ObserverCallback methods that subclasses implement. Subscribing shows the loading
 * callback, and a value switches to the success content. Only a NetWorkException switches to the
 * network-error callback; any other error leaves the loading callback in place. Errors always
 * reach onFail with true as its first argument.
 */
package cn.cyromex.owner.net;

import com.basic.lattercore.net.LoadingCallback;
import com.basic.lattercore.net.NetWorkErrorCallback;
import com.kingja.loadsir.core.LoadService;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class LoadsirObserver<T> implements Observer<T>, ObserverCallback<T> {

    protected LoadService mLoadService;

    public LoadsirObserver(LoadService loadService) {
        mLoadService = loadService;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (null != mLoadService) {
            mLoadService.showCallback(LoadingCallback.class);
        }

    }

    @Override
    public void onNext(T t) {
        if (null != mLoadService) {
            mLoadService.showSuccess();
        }
        onSuccess(t);
    }


    @Override
    public void onError(Throwable e) {
        if (null != mLoadService) {
            if (e instanceof NetWorkException) {
                mLoadService.showCallback(NetWorkErrorCallback.class);
            }
        }
        onFail(true, e);
    }

    @Override
    public void onComplete() {

    }

}
