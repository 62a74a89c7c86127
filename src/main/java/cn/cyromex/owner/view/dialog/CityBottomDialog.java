/*
 * A bottom popup for picking a loading or unloading place. The user either drills down through
 * province, city and county lists or picks a saved address read from the local Room database.
 * initRV loads the region tree from CityUtil into three parallel nested lists and wires each
 * list's clicks to update the position fields. The confirm button later reads those fields to
 * build its result. Picking a province resets the city and county, picking a city resets the
 * county, and the saved-address tab clears the province. Confirm accepts only a chosen county or a
 * saved address.
 */
package cn.cyromex.owner.view.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.cyromex.owner.R;
import cn.cyromex.owner.adapter.CityAdapter;
import cn.cyromex.owner.adapter.CommonlyUsedAddressAdapter;
import cn.cyromex.owner.core.room.AppDatabase;
import cn.cyromex.owner.core.room.bean.UsualDeliveryAddress;
import cn.cyromex.owner.json.CityMsg;
import cn.cyromex.owner.util.AppUtil;
import cn.cyromex.owner.util.CityUtil;

import com.basic.lattercore.util.SunsToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CityBottomDialog extends BottomPopupView {
    private OnConfirmClickListener mConfimClickListener;
    private OnAllCityClickListener mAllCityClickListener;
    /**
     * Indexed as mProvinces[province], mCities[province][city] and mCounties[province][city][county]. The
     * position fields index into these lists.
     */
    List<CityMsg.MsgBean.ListBean> mProvinces;
    /**
     * Cities per province, in the same order as mProvinces.
     */
    List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> mCities;
    /**
     * Counties per city per province, indexed the same way as mCities.
     */
    List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> mCounties;
    List<String> mList = new ArrayList<>();
    /**
     * -1 means nothing is chosen at that level. initRV re-applies any position that is not -1 to
     * the adapters after loading the data.
     */
    int provincePositon = -1;
    int cityPosition = -1;
    int countyPosition = -1;
    /**
     * Index into addressAdapter, set by tapping a saved address. The shown code never resets it to
     * -1.
     */
    int commonlyUsedPosition = -1;
    /**
     * 装货卸货标识
     * 1:装货， 2：卸货
     */
    int mLoadOrUnload = 1;
    private CommonlyUsedAddressAdapter addressAdapter;

    /**
     * loadOrUnload sets both the title and the address type queried from the saved-address table.
     */
    public CityBottomDialog(@NonNull Context context, int loadOrUnload) {
        super(context);
        mLoadOrUnload = loadOrUnload;
    }

    /**
     * The getters return the live lists. The three region lists stay null until onCreate has run
     * initRV.
     */
    public List<CityMsg.MsgBean.ListBean> getmProvinces() {
        return mProvinces;
    }

    public List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> getmCities() {
        return mCities;
    }

    public List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> getmCounties() {
        return mCounties;
    }

    public List<String> getmList() {
        return mList;
    }

    /**
     * Returns this so both listeners can be set in one chain.
     */
    public CityBottomDialog setmConfimClickListener(OnConfirmClickListener mConfimClickListener) {
        this.mConfimClickListener = mConfimClickListener;
        return this;
    }

    public CityBottomDialog setmAllCityClickListener(OnAllCityClickListener mAllCityClickListener) {
        this.mAllCityClickListener = mAllCityClickListener;
        return this;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        KeyboardUtils.hideSoftInput(this);
        TextView view = findViewById(R.id.tv_title);
        // 1 gives the loading title, 2 the unloading title, and any other value a generic title.
        switch (mLoadOrUnload) {
            case 1:
                view.setText("选择装货地");
                break;
            case 2:
                view.setText("选择卸货地");
                break;
            default:
                view.setText("选择地址");
                break;
        }
        initRV();

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no confirm listener set, the button does nothing and the dialog stays open.
                if (mConfimClickListener != null) {
                    String province = "";
                    String city = "";
                    String county = "";
                    String cityAddress = "";
                    UsualDeliveryAddress mUsualDeliveryAddress = null;
                    // The saved address is used only when no province is chosen. Even if a saved
                    // address was tapped earlier, picking a province afterwards makes the province
                    // branch win.
                    if (provincePositon == -1 && commonlyUsedPosition != -1) {
                        //当选择常用地址
                        mUsualDeliveryAddress = addressAdapter.getItem(commonlyUsedPosition);
                    } else if (provincePositon == -1 && commonlyUsedPosition == -1) {
                        // With nothing chosen, cityAddress becomes "全国", but the county stays
                        // empty, so the check below still rejects the selection.
                        cityAddress = "全国";
                    } else {
                        // cityAddress ends up as the deepest chosen name. For example, province 0
                        // and city 2 with no county give the city's name, but that case is then
                        // rejected for lacking a county.
                        province = mProvinces.get(provincePositon).getName();
                        cityAddress = province;
                        if (cityPosition != -1) {
                            city = mCities.get(provincePositon).get(cityPosition).getName();
                            cityAddress = city;
                            if (countyPosition != -1) {
                                county = mCounties.get(provincePositon).get(cityPosition).get(countyPosition).getName();
                                cityAddress = county;
                            }
                        }
                    }
                    // A selection passes only if a county was chosen or a saved address was taken.
                    // Otherwise a toast asks for county-level precision and the dialog stays open.
                    if (county == "" && mUsualDeliveryAddress == null) {
                        SunsToastUtils.showCenterLongToast("请选择精确到县区");
                        return;
                    }

                    // For a saved address, province, city, county and cityAddress are all passed
                    // as empty strings.
                    mConfimClickListener.onConfirm(province, city, county, cityAddress, mUsualDeliveryAddress);
                    dismiss();
                }
            }
        });

        // Notifies the all-city listener, if set, and closes the dialog. No selection is passed back.
        findViewById(R.id.tv_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mAllCityClickListener != null) {
                    mAllCityClickListener.onConfirm();
                }
                dismiss();
            }
        });

    }

    @SuppressLint("CheckResult")
    private void initRV() {
        final RecyclerView rvProvince = findViewById(R.id.rv_province);
        final RecyclerView rvCity = findViewById(R.id.rv_city);
        final RecyclerView rvCounty = findViewById(R.id.rv_country);
        final TextView tvUsualRout = findViewById(R.id.tv_usual_prov);
        final LinearLayout llCityCounty = findViewById(R.id.ll_city_county);
        final LinearLayout llUsualAddress = findViewById(R.id.ll_usual_address);
        final RecyclerView rvUsualCity = findViewById(R.id.rv_usual_city);

        // Turns off vertical scrolling for the province list itself, unlike the city and county
        // lists.
        rvProvince.setLayoutManager(new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCounty.setLayoutManager(new LinearLayoutManager(getContext()));
        final CityAdapter provinceAdapter = new CityAdapter(R.layout.item_city);
        provinceAdapter.bindToRecyclerView(rvProvince);

        final CityAdapter cityAdapter = new CityAdapter(R.layout.item_city);
        cityAdapter.bindToRecyclerView(rvCity);

        final CityAdapter countyAdapter = new CityAdapter(R.layout.item_city);
        countyAdapter.bindToRecyclerView(rvCounty);
        // CityUtil has to load its data here before the three option lists are read from it.
        CityUtil.getInstance().initCityData(getContext());
        mProvinces = CityUtil.getInstance().getCityOptions1Items();
        mCities = CityUtil.getInstance().getCityOptions2Items();
        mCounties = CityUtil.getInstance().getCityOptions3Items();
        provinceAdapter.setNewData(mProvinces);
        provinceAdapter.notifyDataSetChanged();
        // On a first open every position is -1, so these restore blocks are skipped. The city
        // block also indexes by provincePositon, so it relies on a province being set whenever a
        // city is.
        if (provincePositon != -1) {
            provinceAdapter.changeCheckedPositon(provincePositon);
            cityAdapter.setNewData(mCities.get(provincePositon));
            provinceAdapter.notifyDataSetChanged();
        }
        if (cityPosition != -1) {
            cityAdapter.changeCheckedPositon(cityPosition);
            countyAdapter.setNewData(mCounties.get(provincePositon).get(cityPosition));
            provinceAdapter.notifyDataSetChanged();
        }
        if (countyPosition != -1) {
            countyAdapter.changeCheckedPositon(countyPosition);
        }
        provinceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already chosen province does nothing. A new province clears the city
                // and county choices, loads that province's cities, empties the county list,
                // restores the saved-address tab to its unselected look, and shows the city and
                // county panel.
                if(provincePositon != position) {
                    provincePositon = position;
                    provinceAdapter.changeCheckedPositon(position);
                    provinceAdapter.changeBackgroundPosition(position, 1);
                    cityPosition = -1;
                    countyPosition = -1;
                    cityAdapter.setNewData(mCities.get(position));
                    cityAdapter.notifyDataSetChanged();
                    cityAdapter.changeCheckedPositon(-1);
                    countyAdapter.setNewData(new ArrayList<>());
                    countyAdapter.notifyDataSetChanged();
                    countyAdapter.changeCheckedPositon(-1);
                    tvUsualRout.setTextColor(Color.BLACK);
                    tvUsualRout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                    llCityCounty.setVisibility(View.VISIBLE);
                    llUsualAddress.setVisibility(View.GONE);
                }
            }
        });
        cityAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the current city again does nothing. A new city clears the county and
                // loads mCounties[provincePositon][position].
                if(cityPosition != position) {
                    cityPosition = position;
                    countyPosition = -1;
                    cityAdapter.changeCheckedPositon(position);
                    countyAdapter.setNewData(mCounties.get(provincePositon).get(position));
                    countyAdapter.notifyDataSetChanged();
                    countyAdapter.changeCheckedPositon(-1);
                }

            }
        });
        countyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A county tap always updates the choice, even when the same row is tapped again.
                countyPosition = position;
                countyAdapter.changeCheckedPositon(position);
            }
        });
        // The saved-address tab highlights itself, sets provincePositon to -1 and swaps the
        // visible panel. Because confirm checks provincePositon first, this lets a tapped saved
        // address be used. cityPosition and countyPosition keep their values.
        tvUsualRout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tvUsualRout.setTextColor(Color.RED);
                tvUsualRout.setBackgroundColor(Color.parseColor("#FFFFFF"));
                provincePositon = -1;
                provinceAdapter.changeCheckedPositon(provincePositon);
                provinceAdapter.changeBackgroundPosition(provincePositon, -1);
                llCityCounty.setVisibility(View.GONE);
                llUsualAddress.setVisibility(View.VISIBLE);
            }
        });
        rvUsualCity.setLayoutManager(new LinearLayoutManager(getContext()));
        addressAdapter = new CommonlyUsedAddressAdapter(R.layout.item_city);
        addressAdapter.bindToRecyclerView(rvUsualCity);

        // Reads the saved addresses for the current user's phone number and this dialog's
        // load/unload type on the io scheduler. The list is delivered on the main thread and
        // replaces the adapter data when it arrives.
        AppDatabase.getDataBase().usualDeliveryAddressDao().getAddressListByType(AppUtil.getUserInfo().getTel(), mLoadOrUnload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<UsualDeliveryAddress>>() {
                    @Override
                    public void accept(List<UsualDeliveryAddress> usualDeliveryAddresses) throws Exception {
                        addressAdapter.setNewData(usualDeliveryAddresses);
                    }
                });
        // A saved-address tap stores its index for confirm and lets positionChange mark that row.
        addressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                commonlyUsedPosition = position;
                addressAdapter.positionChange(position);
            }
        });
    }




    @Override
    protected int getImplLayoutId() {
        return R.layout.item_city_bottom;
    }

    public interface OnConfirmClickListener {
        void onConfirm(String province, String city, String region, String cityAddress, UsualDeliveryAddress usualDeliveryAddress);
    }

    public interface OnAllCityClickListener {
        void onConfirm();
    }
}
