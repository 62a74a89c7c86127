// Stand-in for the maker's MVVM base library (com.suns, not served by any registry): BaseViewModel, an
// AndroidViewModel with a lazily created repository, the subscriptions it ends when cleared, and the
// show/dismiss loading-dialog events that the base screens observe.
package com.suns.base.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.suns.base.model.BaseModel;
import com.suns.bus.event.SingleLiveEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseViewModel<M extends BaseModel> extends AndroidViewModel {

    private M mRepository;
    private final CompositeDisposable mDisposables = new CompositeDisposable();
    private UIChangeLiveData mUiChange;

    public BaseViewModel(Application application) {
        super(application);
    }

    public abstract M createRepository();

    public M getRepository() {
        if (mRepository == null) {
            mRepository = createRepository();
        }
        return mRepository;
    }

    public void addSubscribe(Disposable disposable) {
        mDisposables.add(disposable);
    }

    public UIChangeLiveData getUC() {
        if (mUiChange == null) {
            mUiChange = new UIChangeLiveData();
        }
        return mUiChange;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }

    /** The UI events every screen of this base handles. */
    public static final class UIChangeLiveData {
        private final SingleLiveEvent<String> showDialogEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> dismissDialogEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<String> getShowDialogEvent() {
            return showDialogEvent;
        }

        public SingleLiveEvent<Void> getDismissDialogEvent() {
            return dismissDialogEvent;
        }
    }
}
