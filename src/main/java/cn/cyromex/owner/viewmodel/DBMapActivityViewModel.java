/*
 * Holds the state of a map screen with a search feature. The keyword and the two display flags are
 * LiveData that observers can follow. The drag, first-load and search-click flags, the event code,
 * event map, live-data code, address marker and last coordinates are plain fields with no change
 * notification. Every member is a field, a getter or a setter, and no method reads one field to
 * set another, so callers decide when and in what order values change.
 */
package cn.cyromex.owner.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.WeakHashMap;

public class DBMapActivityViewModel extends ViewModel {
    //搜索关键词
    private MutableLiveData<String> searchWords = new MutableLiveData<>();
    //是否展示搜索的数据列表
    private MutableLiveData<Boolean> showSearchList = new MutableLiveData<>();
    //是否显示搜索历史
    private MutableLiveData<Boolean> showHistory = new MutableLiveData<>();
    //是否是手动拖动事件
    private boolean isHandDrag = true;
    //是否是第一次加载列表
    private boolean isFirstLoadList = true;
    //事件码
    private int eventCode;
    /**
     * Has no initial value, so getLiveDataCode returns null until setLiveDataCode is called.
     */
    private String liveDataCode;
    //事件数据
    private WeakHashMap<String, Object> eventMap = new WeakHashMap<>();
    //是否点击搜索按钮
    private boolean isSearchClick = false;
    //当前区域是否保存有地址列表
    String hasAddress = "";
    //地图本次的经纬度
    String provLat = "";
    /**
     * provLng, provLat and hasAddress have package access, so classes in this package can write
     * them directly without going through the setters.
     */
    String provLng = "";

    /**
     * Seeding both flags with false means a first observer gets false, not null; searchWords is
     * not seeded, so its getValue is null until a keyword is set.
     */
    public DBMapActivityViewModel() {
        //初始化
        showSearchList.setValue(false);
        showHistory.setValue(false);
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }
    public void setEventMap(WeakHashMap<String, Object> eventMap) {
        this.eventMap = eventMap;
    }

    public void setFirstLoadList(boolean firstLoadList) {
        isFirstLoadList = firstLoadList;
    }

    public void setHandDrag(boolean handDrag) {
        isHandDrag = handDrag;
    }

    public void setHasAddress(String hasAddress) {
        this.hasAddress = hasAddress;
    }

    public void setLiveDataCode(String liveDataCode) {
        this.liveDataCode = liveDataCode;
    }

    public void setProvLat(String provLat) {
        this.provLat = provLat;
    }

    public void setProvLng(String provLng) {
        this.provLng = provLng;
    }

    public void setSearchClick(boolean searchClick) {
        isSearchClick = searchClick;
    }

    /**
     * Swapping the LiveData object leaves observers that are already attached on the old instance,
     * and they never see values set on the new one; call this and the other two LiveData setters
     * only before observing.
     */
    public void setSearchWords(MutableLiveData<String> searchWords) {
        this.searchWords = searchWords;
    }

    public void setShowHistory(MutableLiveData<Boolean> showHistory) {
        this.showHistory = showHistory;
    }

    public void setShowSearchList(MutableLiveData<Boolean> showSearchList) {
        this.showSearchList = showSearchList;
    }

    public MutableLiveData<String> getSearchWords() {
        return searchWords;
    }

    public MutableLiveData<Boolean> getShowSearchList() {
        return showSearchList;
    }

    public MutableLiveData<Boolean> getShowHistory() {
        return showHistory;
    }

    public boolean isHandDrag() {
        return isHandDrag;
    }

    public boolean isFirstLoadList() {
        return isFirstLoadList;
    }

    public boolean isSearchClick() {
        return isSearchClick;
    }

    public int getEventCode() {
        return eventCode;
    }

    public String getLiveDataCode() {
        return liveDataCode;
    }
    public WeakHashMap<String, Object> getEventMap() {
        return eventMap;
    }

    public String getHasAddress() {
        return hasAddress;
    }

    public String getProvLat() {
        return provLat;
    }

    public String getProvLng() {
        return provLng;
    }
}
