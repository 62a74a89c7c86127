/*
 * Holds the carload delivery form as LiveData and drives three requests through
 * DeliveryCarloadModel. prereadData loads the cargo and truck type lists. recomentFreight combines
 * the truck type, origin, destination, distance and the invoice and return flags into a freight
 * quote, then derives the totals shown and a reference price range. getServiceCharge turns the
 * entered amount into a total freight. Every request is registered with addSubscribe, shows a
 * dialog on subscribe and dismisses it on error or completion.
 */
package cn.cyromex.owner.controller.fragment.newdelivery.carload;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.cyromex.owner.bean.dto.MapChooseDTO;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.DeliveryCargoType;
import cn.cyromex.owner.json.DeliveryPrepareData;
import cn.cyromex.owner.json.FreightMoneyMsg;
import cn.cyromex.owner.json.ServiceChargeMsg;
import cn.cyromex.owner.json.TruckTypeDTO;
import cn.cyromex.owner.json.TruckTypeOtherParaDTO;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.suns.base.viewmodel.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class DeliveryCarloadViewModel extends BaseViewModel<DeliveryCarloadModel> {

    public MutableLiveData<List<TruckTypeDTO>> truckTypeLiveData = new MutableLiveData<>();
    public MutableLiveData<TruckTypeOtherParaDTO> currentOtherParaLiveData = new MutableLiveData<>();
    /**
     * Filled only by prereadData; recomentFreight returns early while it is null, so no quote can
     * be requested until preread succeeds.
     */
    public List<DeliveryCargoType> cargoTypeList;

    public MutableLiveData<String> inIncriCity = new MutableLiveData<>();
    public MutableLiveData<MapChooseDTO> mCaseLiveData = new MutableLiveData<>();
    public MutableLiveData<MapChooseDTO> mAimLiveData = new MutableLiveData<>();
    /**
     * Flags use "1" and "2" strings and start at "2"; outside a city, recomentFreight always sends
     * "2" for return.
     */
    public MutableLiveData<String> isIncriCityNeedInvoice = new MutableLiveData<>("2");
    public MutableLiveData<String> isNotIncriCityNeedInvoice = new MutableLiveData<>("2");
    public MutableLiveData<String> isNeedReturn = new MutableLiveData<>("2");

    /**
     * True only when inIncriCity is exactly "1"; null or any other value counts as not in-city.
     */
    public boolean isIncricity() {
        return "1".equals(inIncriCity.getValue());
    }

    public MutableLiveData<TruckTypeDTO> currentTruckType = new MutableLiveData<>();
    public List<String> currentMealNameList;
    public MutableLiveData<List<String>> currentMealNameListLiveData = new MutableLiveData<>(new ArrayList<>());
    public MutableLiveData<List<String>> currentTruckTypePisitionList = new MutableLiveData<>(new ArrayList<>());
    /**
     * Starts at 0F and is sent as text, so 12.5F becomes "12.5".
     */
    public MutableLiveData<Float> distance = new MutableLiveData<>(0F);

    public MutableLiveData<String> showMoney = new MutableLiveData<>("");
    public MutableLiveData<String> uploadMoney = new MutableLiveData<>();
    public MutableLiveData<Double> referenceStartPrice = new MutableLiveData<>((double) 0);//参加均价的起始价
    public MutableLiveData<String> referencePrice = new MutableLiveData<>("");
    public MutableLiveData<String> inputMoney = new MutableLiveData<>("");
    public MutableLiveData<String> totalMoney = new MutableLiveData<>("");//拉取推荐价返回的总价

    public DeliveryCarloadViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public DeliveryCarloadModel createRepository() {
        return new DeliveryCarloadModel();
    }

    public void prereadData(String noCache) {
        // The lambdas are, in order, the success, error, completion and subscribe handlers.
        addSubscribe(getRepository().prereadData(noCache)
                .subscribe(s -> {
                            BasicMsg<DeliveryPrepareData> dataMsg = JSON.parseObject(s
                                    , new TypeReference<BasicMsg<DeliveryPrepareData>>() {
                                    });
                            DeliveryPrepareData deliveryPrepareData = dataMsg.getMsg();
                            // cargoTypeList is assigned directly before the truck list is posted,
                            // so observers of truckTypeLiveData already see the cargo types.
                            cargoTypeList = deliveryPrepareData.getCargoTypeList();
                            truckTypeLiveData.postValue(deliveryPrepareData.getTruckTypeList());
                        }
                        , throwable -> {
                            getUC().getDismissDialogEvent().call();
                        }, () -> {
                            getUC().getDismissDialogEvent().call();
                        }, disposable -> {
                            getUC().getShowDialogEvent().call();
                        })
        );
    }

    public void recomentFreight() {
        TruckTypeDTO currentTruck = currentTruckType.getValue();
        // Without a truck type, origin and destination there is nothing to quote, so the call does
        // nothing.
        if (currentTruck == null
                || mCaseLiveData.getValue() == null
                || mAimLiveData.getValue() == null) {
            return;
        }
        // The invoice flag comes from whichever of the two flags matches the current city mode.
        String isneedInvoice = isIncricity() ? isIncriCityNeedInvoice.getValue() : isNotIncriCityNeedInvoice.getValue();
        Float distance1 = this.distance.getValue();
        String location = mCaseLiveData.getValue() != null ? mCaseLiveData.getValue().getCity() : "";
        String isNeedReturnValue = isIncricity() ? this.isNeedReturn.getValue() : "2";
        TruckTypeOtherParaDTO currentOtherPara = this.currentOtherParaLiveData.getValue();
        // The list holds "0" only when other parameters exist and are checked; otherwise an empty
        // list is sent.
        List<String> otherQuotePaper = new ArrayList<>();
        if (currentOtherPara != null) {
            if (currentOtherPara.isChecked()) {
                otherQuotePaper.add("0");
            }
        }
        if (cargoTypeList == null
                || distance1 == null
                || TextUtils.isEmpty(location)) {
            return;
        }
        addSubscribe(getRepository().recomendFreight(currentTruck.getTruckTypeId()
                , currentTruckTypePisitionList.getValue(), distance1 + "", isNeedReturnValue, isneedInvoice, location, otherQuotePaper)
                .subscribe(s -> {
                            BasicMsg<FreightMoneyMsg> dataMsg = JSON.parseObject(s
                                    , new TypeReference<BasicMsg<FreightMoneyMsg>>() {
                                    });
                            FreightMoneyMsg freightMoneyMsg = dataMsg.getMsg();
                            double total = freightMoneyMsg.getTotal();
                            totalMoney.setValue(String.valueOf(total));
                            double return_price = freightMoneyMsg.getReturnPrice();
                            double deposit = freightMoneyMsg.getDeposit();
                            double service_charge = freightMoneyMsg.getServiceCharge();
                            if (isIncricity()) {
                                // uploadMoney is set only in-city, for example total 300 and
                                // return 50 give "350.00".
                                uploadMoney.postValue(String.format("%.2f", total + return_price));
                            }
                            // The displayed amount also adds deposit and service charge: 300 + 50
                            // + 20 + 10 gives "380.00".
                            showMoney.postValue(String.format("%.2f", total + return_price + deposit + service_charge));
                            double v = (total + return_price);
                            // The percent list needs at least two entries: with v = 350 and
                            // percents 90 and 110, v1 = 315 and v2 = 385, so referencePrice is
                            // "315~385" and referenceStartPrice is 315.0.
                            double v1 = (v * freightMoneyMsg.getPercent().get(0)) / 100.0;
                            referenceStartPrice.postValue(v1);
                            double v2 = (v * freightMoneyMsg.getPercent().get(1)) / 100.0;

                            referencePrice.postValue(String.format("%.0f", v1)
                                    + "~" + String.format("%.0f", v2));
                        }
                        , throwable -> {
                            // On failure the total, shown amount and range are cleared, while
                            // uploadMoney and referenceStartPrice keep their earlier values.
                            getUC().getDismissDialogEvent().call();
                            totalMoney.postValue("");
                            showMoney.postValue("");
                            referencePrice.postValue("");
                        }, () -> {
                            getUC().getDismissDialogEvent().call();
                        }, disposable -> {
                            getUC().getShowDialogEvent().call();
                        })
        );
    }

    public void getServiceCharge() {
        // The current inputMoney is sent as the amount; on success uploadMoney receives that
        // entered amount, and inputMoney is replaced by the returned all_freight.
        addSubscribe(getRepository().getServiceCharge(inputMoney.getValue()).subscribe(
                string -> {
                    BasicMsg<ServiceChargeMsg> dataMsg = JSON.parseObject(string
                            , new TypeReference<BasicMsg<ServiceChargeMsg>>() {
                            });
                    ServiceChargeMsg serviceChargeMsg = dataMsg.getMsg();
                    uploadMoney.postValue(inputMoney.getValue());
                    inputMoney.postValue(serviceChargeMsg.getAll_freight() + "");
                }
                , throwable -> {
                    getUC().getDismissDialogEvent().call();
                }, () -> {
                    getUC().getDismissDialogEvent().call();
                }, disposable -> {
                    getUC().getShowDialogEvent().call();
                }));

    }
}
