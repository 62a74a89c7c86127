/*
 * Holds the status, current page and loaded rows for the withdrawal list, and fetches one page per
 * getData call through the repository. The refresh and load-more commands set the page and then
 * call getData. Results go to listMutableLiveData, and the events in uc tell the view to close its
 * refresh and load-more states.
 */
package cn.cyromex.owner.controller.fragment.freight.collectionWithDraw;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.CollectionWithdrawlMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;
import com.suns.binding.command.BindingCommand;
import com.suns.bus.event.SingleLiveEvent;

import java.util.List;

public class CollectionWithDrawlViewModel extends BaseViewModel<CollectionWithDrawlModel> {
    public MutableLiveData<List<CollectionWithdrawlMsg.ListBean>> listMutableLiveData = new MutableLiveData<>();
    /**
     * Page number starting at 1, shared by the commands and getData's error rollback. The fragment
     * reads it to decide between replacing and appending rows.
     */
    public int page = 1;
    private String status;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Instantiates a new collection with draw viewModel.
     *
     * @param application the application
     */
    public CollectionWithDrawlViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public CollectionWithDrawlModel createRepository() {
        return new CollectionWithDrawlModel();
    }


    /**
     * 加载当前页的提现列表
     */
    public void getData() {

        // The refresh-end and load-more-end events fire on error and on completion,
        // so the spinners close even on failure.
        addSubscribe(getRepository().getPCTransportOrdPayeeOutCashList(status, page)
                .subscribe(data -> {
                    // The reply is parsed as a BasicMsg wrapping CollectionWithdrawlMsg, and its
                    // list is used. Fewer than 10 rows marks the last page.
                    List<CollectionWithdrawlMsg.ListBean> listBeans = JSON.parseObject(data, new TypeReference<BasicMsg<CollectionWithdrawlMsg>>() {
                    }).getMsg().getList();
                    if (listBeans.size() < 10) {
                        uc.loadMoreEndNoMoreEvent.call();
                    }
                    // postValue delivers on the main thread; a later value posted before delivery
                    // replaces this one.
                    listMutableLiveData.postValue(listBeans);
                }, throwable -> {
                    // Undoes a load-more increment so the next load-more retries the same page.
                    // For example, if page 3 fails, page becomes 2. A failed page 1 stays at 1.
                    if (page > 1) {
                        page--;
                    }
                    uc.refreshEndEvent.call();
                    uc.loadMoreEndEvent.call();
                }, () -> {
                    uc.refreshEndEvent.call();
                    uc.loadMoreEndEvent.call();
                }, disposable -> {
                }));
    }

    /**
     * The Class UIChangeObservable.
     */
    public class UIChangeObservable {
        /**
         * The refresh end event.
         */
        public SingleLiveEvent<Boolean> refreshEndEvent = new SingleLiveEvent<>();
        /**
         * The load more end event.
         */
        public SingleLiveEvent<Boolean> loadMoreEndEvent = new SingleLiveEvent<>();
        public SingleLiveEvent<Boolean> loadMoreEndNoMoreEvent = new SingleLiveEvent<>();
    }

    public UIChangeObservable uc = new UIChangeObservable();


    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        page = 1;
        getData();
    });
    /**
     * Advances the page before the fetch; getData rolls it back on error.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        page++;
        getData();
    });

}
