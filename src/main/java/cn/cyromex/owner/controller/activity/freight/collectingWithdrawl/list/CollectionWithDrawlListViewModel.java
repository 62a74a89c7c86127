/*
 * View model for the tabbed withdrawal list; it holds no state and only supplies the empty list
 * model as the repository that the base class expects.
 */
package cn.cyromex.owner.controller.activity.freight.collectingWithdrawl.list;

import android.app.Application;

import androidx.annotation.NonNull;

import com.suns.base.viewmodel.BaseViewModel;

public class CollectionWithDrawlListViewModel extends BaseViewModel<CollectionWithDrawlListModel> {
    public CollectionWithDrawlListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public CollectionWithDrawlListModel createRepository() {
        return new CollectionWithDrawlListModel();
    }
}
