/*
 * Drives the shipper's order form: fourteen fields are shown from formList, and each field's tap
 * action either opens another screen or a dialog. Chosen values are collected as strings in
 * inputMap under request parameter names and displayed with setFieldText, whose index is the
 * field's position in formList. Results from other screens come back as EventBus messages handled
 * by the @Subscribe methods, which update inputMap and the matching field. Two sticky events can
 * prefill the form from an existing order or a saved source before the user edits it. afterCreate
 * caches order arguments through OrderArgsSaver; the load-mode picker reads that cache; both
 * buttons send inputMap to the server.
 */
package cn.cyromex.owner.activity;

import android.os.Bundle;
import android.view.View;

import cn.cyromex.basic.activity.AddressEditActivity;
import cn.cyromex.basic.activity.AddressManageActivity;
import cn.cyromex.basic.activity.BaseActivity;
import cn.cyromex.basic.activity.ChooseTypeActivity;
import cn.cyromex.basic.activity.FindDriverActivity;
import cn.cyromex.basic.activity.PutFormActivity;
import cn.cyromex.basic.cache.OrderArgsCache;
import cn.cyromex.basic.dialog.ChipPickerDialog;
import cn.cyromex.basic.dialog.InputDialog;
import cn.cyromex.basic.entity.AddressItem;
import cn.cyromex.basic.entity.ChipItem;
import cn.cyromex.basic.entity.CityInfo;
import cn.cyromex.basic.entity.MsgCallBack;
import cn.cyromex.basic.entity.XMsg;
import cn.cyromex.basic.json.BasicMsg;
import cn.cyromex.basic.json.DeliverFormListMsg;
import cn.cyromex.basic.json.OrderArgsMsg;
import cn.cyromex.basic.json.OrderMsg;
import cn.cyromex.basic.json.UnloadAddressMsg;
import cn.cyromex.basic.net.NetCreator;
import cn.cyromex.basic.tool.APITool;
import cn.cyromex.basic.tool.Tool;

import com.common.lib.event.EventBusHelper;
import com.common.library.utils.LogUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主下单界面.
 */
public final class DeliverFormActivity extends PutFormActivity {
    private boolean isRegisterEvent = true;
    /**
     * Null until an address result or a prefill event sets it; while null, fillAddress leaves
     * field 0 and the case_* parameters untouched.
     */
    private AddressItem chooseLoadAddress;
    /**
     * Final, so every update clears and refills this same list instead of replacing it.
     */
    private final List<AddressItem> chooseUnloadAddressList = new ArrayList();
    /**
     * Built in the constructor; a field's position here is the index every setFieldText call uses,
     * e.g. 0 load address, 1 unload addresses, 7 load date, 12 driver, 13 mark.
     */
    private final List<PutFormActivity.PutForm> formList;
    /**
     * Pairs a form position with a hint text; the constructor sets one hint at position 4.
     */
    private List<Pair<Integer, String>> tipText;
    /**
     * Button labels paired with the action run on tap; set once in the constructor.
     */
    private final List<Pair<String, Function0<Unit>>> btnList;
    /**
     * Request parameters sent unchanged by both submit actions; a later put for the same key
     * replaces the earlier value, and LinkedHashMap keeps first-insertion order.
     */
    private final Map<String, String> inputMap = new LinkedHashMap();
    /**
     * Created lazily on the first findCachedViewById call.
     */
    private HashMap findViewCache;

    /**
     * 填充地址表单.
     */
    private final void fillAddress() {
        if (chooseLoadAddress != null) {
            this.inputMap.put("case_link_man", chooseLoadAddress.getName());
            this.inputMap.put("case_link_tel", chooseLoadAddress.getTel());
            this.inputMap.put("case_prov_id", chooseLoadAddress.getCityList().get(0).getId());
            this.inputMap.put("case_city_id", chooseLoadAddress.getCityList().get(1).getId());
            this.inputMap.put("case_county_id", chooseLoadAddress.getCityList().get(2).getId());
            this.inputMap.put("case_prov_name", chooseLoadAddress.getCityList().get(0).getName());
            this.inputMap.put("case_city_name", chooseLoadAddress.getCityList().get(1).getName());
            this.inputMap.put("case_county_name", chooseLoadAddress.getCityList().get(2).getName());
            this.inputMap.put("case_info", chooseLoadAddress.getDetail());
            // Coordinates are stored as String.valueOf(double), so 31.2 becomes "31.2" and a
            // prefilled address whose coordinates could not be parsed sends "0.0".
            this.inputMap.put("case_lat", String.valueOf(chooseLoadAddress.getLat()));
            this.inputMap.put("case_lng", String.valueOf(chooseLoadAddress.getLng()));
            // Field 0 shows contact, phone and the three region names on one line, with the detail
            // address on the next.
            setFieldText(0, chooseLoadAddress.getName() + " " + chooseLoadAddress.getTel()
                    + " " + chooseLoadAddress.getCityList().get(0).getName()
                    + " " + chooseLoadAddress.getCityList().get(1).getName()
                    + " " + chooseLoadAddress.getCityList().get(2).getName()
                    + "\n" + chooseLoadAddress.getDetail());
        }
        // Collects a two-line block per unload address, each ending in a newline; an empty list
        // gives empty text and the JSON array "[]".
        StringBuffer text = new StringBuffer("");
        JsonArray unloadJsonArray = new JsonArray();
        for (AddressItem item : this.chooseUnloadAddressList) {
            text.append(item.getName() + " " + item.getTel() + " " + item.getCityList().get(0).getName()
                    + " " + item.getCityList().get(1).getName()
                    + " " + item.getCityList().get(2).getName()
                    + "\n" + item.getDetail() + "\n");
            // One JSON object per unload address, carrying region ids and names, contact, detail
            // and coordinates as strings.
            JsonObject unloadJson = new JsonObject();
            unloadJson.addProperty("", item.getCityList().get(0).getId());
            unloadJson.addProperty("", item.getCityList().get(1).getId());
            unloadJson.addProperty("aim_county_id", item.getCityList().get(2).getId());
            unloadJson.addProperty("prov", item.getCityList().get(0).getName());
            unloadJson.addProperty("city", item.getCityList().get(1).getName());
            unloadJson.addProperty("county", item.getCityList().get(2).getName());
            unloadJson.addProperty("", item.getName());
            unloadJson.addProperty("", item.getTel());
            unloadJson.addProperty("", item.getDetail());
            unloadJson.addProperty("lat", String.valueOf(item.getLat()));
            unloadJson.addProperty("lng", String.valueOf(item.getLng()));
            unloadJsonArray.add(unloadJson);
            LogUtil.INSTANCE.d(unloadJson.toString());
        }
        // The whole array is serialized to JSON and Base64-encoded through Tool before it goes
        // into inputMap; this also runs for an empty list.
        this.inputMap.put("", Tool.INSTANCE.stringToBase64(unloadJsonArray.toString()));
        setFieldText(1, text.toString());
    }

    /**
     * Memoizes findViewById by id. A missing view is stored as null, which reads back as a miss,
     * so it is looked up again on every call.
     */
    @Override
    public View findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        // The int id is autoboxed to an Integer key for the HashMap.
        View view = (View) this.findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Requests order arguments while a progress indicator is shown; on success OrderArgsSaver
     * stores them in OrderArgsCache. Until that completes, or if it fails, the load-mode picker
     * finds no cached data and offers an empty list.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        showProgress("");
        NetCreator.INSTANCE.getOrderArgs(new MsgCallBack().onSuccess(OrderArgsSaver.INSTANCE).onError(new Function1<String, Unit>() {
            public final void handleError(String it) {
                // The error text from the request is appended to the prefix and shown to the user.
                showMessage("预读数据出错：" + it);
            }

            @Override
            public Unit invoke(String it) {
                handleError(it);
                return Unit.INSTANCE;
            }
        }));
    }

    @Override
    protected boolean isRegisterEvent() {
        return this.isRegisterEvent;
    }

    @Override
    protected List<PutFormActivity.PutForm> getFormList() {
        return this.formList;
    }

    @Override
    protected List<Pair<Integer, String>> getTipText() {
        return this.tipText;
    }

    @Override
    protected List<Pair<String, Function0<Unit>>> getBtnList() {
        return this.btnList;
    }

    /**
     * Replaces the whole unload list with the returned one, so addresses removed on the manage
     * screen disappear here too, then redraws field 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAddressListResult(XMsg.AddressListResult msg) {
        this.chooseUnloadAddressList.clear();
        this.chooseUnloadAddressList.addAll(msg.getAddress());
        fillAddress();
    }

    /**
     * Only a result with verify code 0 is taken as the load address; any other code is ignored by
     * this handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAddressResult(XMsg.AddressResult msg) {
        if (msg.getVerifyCode() != 0) {
            return;
        }
        this.chooseLoadAddress = msg.getAddress();
        fillAddress();
    }

    /**
     * Joins the chosen chip texts with commas and strips the trailing one, e.g. chips "A" and "B"
     * give "A,B". Type 0 fills truck size (field 2), 1 truck type (field 3) and 2 cargo type
     * (field 6), the same codes the pick actions pass to ChooseTypeActivity; other types change
     * nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onChipResult(XMsg.ChipResult msg) {
        LogUtil.INSTANCE.d(msg.toString());
        StringBuffer text = new StringBuffer();
        for (ChipItem item : msg.getSet()) {
            text.append(item.getText() + ",");
        }
        // getLastIndex is the position of the comma appended after the last chip.
        text.deleteCharAt(StringsKt.getLastIndex(text));
        switch (msg.getType()) {
            case 0:
                this.inputMap.put("rental_truck_size", text.toString());
                setFieldText(2, text.toString());
                break;
            case 1:
                this.inputMap.put("rental_truck_type", text.toString());
                setFieldText(3, text.toString());
                break;
            case 2:
                this.inputMap.put("cargo_type", text.toString());
                setFieldText(6, text.toString());
                break;
        }
    }

    /**
     * Sticky, so a fill posted before this activity registered is still delivered once it
     * registers. Copies an existing order's values into inputMap and the form fields, rebuilds the
     * load and unload addresses, and finally removes the sticky event so a later registration does
     * not apply it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onGetFillContent(XMsg.DeliverFormFill msg) {
        LogUtil.INSTANCE.d("收到填充内容:" + msg.getInfo());
        OrderMsg.MsgBean.ListBean detail = msg.getInfo();

        String rental_truck_size = detail.getRental_truck_size();
        this.inputMap.put("rental_truck_size", rental_truck_size);

        String rental_truck_size2 = detail.getRental_truck_size();
        setFieldText(2, rental_truck_size2);

        String rental_truck_type = detail.getRental_truck_type();
        this.inputMap.put("rental_truck_type", rental_truck_type);

        String rental_truck_type2 = detail.getRental_truck_type();
        setFieldText(3, rental_truck_type2);

        // The mode code is submitted as received; only the displayed text depends on the switch
        // below.
        String rental_mode = detail.getRental_mode();
        this.inputMap.put("rental_mode", rental_mode);

        // Null or any code other than "1" and "2" leaves the shown text at this initial value.
        String rentalMode = "";
        String rentalModeValue = detail.getRental_mode();
        if (rentalModeValue != null) {
            switch (rentalModeValue) {
                case "1":
                    rentalMode = "";
                    break;
                case "2":
                    rentalMode = "";
                    break;
            }
        }
        setFieldText(4, rentalMode);

        String cargo_info = detail.getCargo_info();
        this.inputMap.put("cargo_info", cargo_info);

        String cargo_info2 = detail.getCargo_info();
        setFieldText(5, cargo_info2);

        String cargo_type = detail.getCargo_type();
        this.inputMap.put("cargo_type", cargo_type);

        String cargo_type2 = detail.getCargo_type();
        setFieldText(6, cargo_type2);

        String load_date = detail.getLoad_date();
        this.inputMap.put("load_date", load_date);

        String load_date2 = detail.getLoad_date();
        // The raw value stays in inputMap for submission; only the text in field 7 is reformatted
        // with the yyyy-MM-dd pattern.
        setFieldText(7, APITool.INSTANCE.phpDateFormat(load_date2, "yyyy-MM-dd"));

        // The id is what gets submitted, while field 8 shows the order's load mode name.
        String load_mode_id = detail.getLoad_mode_id();
        this.inputMap.put("load_mode_id", load_mode_id);

        String load_mode = detail.getLoad_mode();
        setFieldText(8, load_mode);

        String cargo_weight = detail.getCargo_weight();
        this.inputMap.put("cargo_weight", cargo_weight);

        // String concatenation turns a null weight into the text "null"; the same holds for volume
        // and freight below.
        setFieldText(9, detail.getCargo_weight() + "");

        String cargo_volume = detail.getCargo_volume();
        this.inputMap.put("cargo_volume", cargo_volume);

        setFieldText(10, detail.getCargo_volume() + "");

        String freight = detail.getFreight();
        this.inputMap.put("freight", freight);

        setFieldText(11, detail.getFreight() + "");

        // The carrier id is submitted, while field 12 shows the carrier's name.
        String carrier_id = detail.getCarrier_id();
        this.inputMap.put("carrier_id", carrier_id);

        String carrier_name = detail.getCarrier_name();
        setFieldText(12, carrier_name);

        OrderMsg.MsgBean.ListBean info = msg.getInfo();

        String case_link_man = info.getCase_link_man();

        String case_link_tel = info.getCase_link_tel();

        String case_prov_id = info.getCase_prov_id();
        String case_prov_name = info.getCase_prov_name();

        String case_city_id = info.getCase_city_id();
        String case_city_name = info.getCase_city_name();

        String case_county_id = info.getCase_county_id();
        String case_county_name = info.getCase_county_name();

        // Rebuilt as a province, city, county triple so fillAddress can read indexes 0 to 2.
        List cityList = CollectionsKt.mutableListOf(
                new CityInfo[]{
                        new CityInfo(case_prov_id, case_prov_name, ""),
                        new CityInfo(case_city_id, case_city_name, ""),
                        new CityInfo(case_county_id, case_county_name, "")}
        );

        String case_info = info.getCase_info();

        String case_lat = info.getCase_lat();

        // A coordinate that does not parse as a double falls back to 0.0, e.g. "abc" gives 0.0
        // while "31.2" gives 31.2.
        Double caseLatValue = StringsKt.toDoubleOrNull(case_lat);
        double case_lat2 = caseLatValue != null ? caseLatValue.doubleValue() : 0.0;

        String case_lng = info.getCase_lng();

        Double caseLngValue = StringsKt.toDoubleOrNull(case_lng);


        this.chooseLoadAddress = new AddressItem(case_link_man, case_link_tel, cityList, case_info, case_lat2, caseLngValue != null ? caseLngValue.doubleValue() : 0.0);

        // Called here so the load address shows even when the order has no unload list; called
        // again once the unload list is rebuilt.
        fillAddress();
        String strAims = msg.getInfo().getAim_list();
        // A null list leaves any unload addresses already chosen unchanged.
        if (strAims != null) {
            // APITool parses the stored string into one UnloadAddressMsg per unload address.
            List<UnloadAddressMsg> aims = APITool.INSTANCE.formatUnloadAddress(strAims);
            this.chooseUnloadAddressList.clear();
            for (UnloadAddressMsg aimBean : aims) {
                String aim_name = aimBean.getAim_name();

                String aim_tel = aimBean.getAim_tel();

                String aim_prov_id = aimBean.getAim_prov_id();
                String prov = aimBean.getProv();

                String aim_city_id = aimBean.getAim_city_id();
                String city = aimBean.getCity();

                String aim_county_id = aimBean.getAim_county_id();
                String county = aimBean.getCounty();

                List cityList2 = CollectionsKt.mutableListOf(
                        new CityInfo[]{
                                new CityInfo(aim_prov_id, prov, ""),
                                new CityInfo(aim_city_id, city, ""),
                                new CityInfo(aim_county_id, county, "")}
                );

                String aim_info = aimBean.getAim_info();

                String lat = aimBean.getLat();
                Double latValue = StringsKt.toDoubleOrNull(lat);
                double lat2 = latValue != null ? latValue.doubleValue() : 0.0;

                String lng = aimBean.getLng();
                Double lngValue = StringsKt.toDoubleOrNull(lng);
                double lng2 = lngValue != null ? lngValue.doubleValue() : 0.0;

                // Each unload address gets the same three-entry city list shape and the same 0.0
                // coordinate fallback as the load address.
                this.chooseUnloadAddressList.add(new AddressItem(aim_name, aim_tel, cityList2, aim_info, lat2, lng2));
            }
            fillAddress();
        }

        // Without this, the sticky event would be delivered again and overwrite the user's edits
        // the next time this activity registers.
        EventBusHelper.INSTANCE.removeStickyEvent(msg);
    }

    /**
     * Same flow as onGetFillContent, but from a saved source record: it fills truck size, truck
     * type, rental mode, cargo type, load mode, weight, volume and both addresses, and leaves
     * cargo info, load date, freight and carrier as they were. The event is removed once applied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void onGetFillContentByCommon(XMsg.DeliverFormFillByCommon msg) {
        DeliverFormListMsg.MsgBean.ListBean detail = msg.getInfo();

        String rental_truck_size = detail.getRental_truck_size();
        this.inputMap.put("rental_truck_size", rental_truck_size);

        String rental_truck_size2 = detail.getRental_truck_size();
        setFieldText(2, rental_truck_size2);

        String rental_truck_type = detail.getRental_truck_type();
        this.inputMap.put("rental_truck_type", rental_truck_type);

        String rental_truck_type2 = detail.getRental_truck_type();
        setFieldText(3, rental_truck_type2);

        String rental_mode = detail.getRental_mode();
        this.inputMap.put("rental_mode", rental_mode);

        String rentalMode = "";
        String rentalModeValue = detail.getRental_mode();
        if (rentalModeValue != null) {
            switch (rentalModeValue) {
                case "1":
                    rentalMode = "";
                    break;
                case "2":
                    rentalMode = "";
                    break;
            }
        }
        setFieldText(4, rentalMode);

        String cargo_type = detail.getCargo_type();
        this.inputMap.put("cargo_type", cargo_type);

        String cargo_type2 = detail.getCargo_type();
        setFieldText(6, cargo_type2);

        String load_mode_id = detail.getLoad_mode_id();
        this.inputMap.put("load_mode_id", load_mode_id);

        String load_mode_id2 = detail.getLoad_mode_id();
        // Unlike the order prefill, field 8 shows the load mode id itself rather than a name.
        setFieldText(8, load_mode_id2);

        String cargo_weight = detail.getCargo_weight();
        this.inputMap.put("cargo_weight", cargo_weight);

        setFieldText(9, detail.getCargo_weight() + "");

        String cargo_volume = detail.getCargo_volume();
        this.inputMap.put("cargo_volume", cargo_volume);

        setFieldText(10, detail.getCargo_volume() + "");

        DeliverFormListMsg.MsgBean.ListBean info = msg.getInfo();

        String case_link_man = info.getCase_link_man();

        String case_link_tel = info.getCase_link_tel();

        String case_prov_id = info.getCase_prov_id();
        // This record type carries region names under prov_name, city_name and county_name rather
        // than the case_* names used for orders.
        String prov_name = info.getProv_name();

        String case_city_id = info.getCase_city_id();
        String city_name = info.getCity_name();

        String case_county_id = info.getCase_county_id();
        String county_name = info.getCounty_name();

        List cityList = CollectionsKt.mutableListOf(
                new CityInfo[]{
                        new CityInfo(case_prov_id, prov_name, ""),
                        new CityInfo(case_city_id, city_name, ""),
                        new CityInfo(case_county_id, county_name, "")}
        );

        String case_info = info.getCase_info();

        // Load coordinates come from cargo_lat and cargo_lng here, with the same 0.0 fallback for
        // unparsable text.
        String cargo_lat = info.getCargo_lat();
        Double cargoLatValue = StringsKt.toDoubleOrNull(cargo_lat);
        double cargo_lat2 = cargoLatValue != null ? cargoLatValue.doubleValue() : 0.0;

        String cargo_lng = info.getCargo_lng();
        Double cargoLngValue = StringsKt.toDoubleOrNull(cargo_lng);
        double cargo_lng2 = cargoLngValue != null ? cargoLngValue.doubleValue() : 0.0;

        this.chooseLoadAddress = new AddressItem(case_link_man, case_link_tel, cityList, case_info, cargo_lat2, cargo_lng2);

        fillAddress();

        String strAims = msg.getInfo().getAim_list();
        if (strAims != null) {
            List<UnloadAddressMsg> aims = APITool.INSTANCE.formatUnloadAddress(strAims);
            this.chooseUnloadAddressList.clear();
            for (UnloadAddressMsg aimBean : aims) {
                String aim_name = aimBean.getAim_name();
                String aim_tel = aimBean.getAim_tel();

                String aim_prov_id = aimBean.getAim_prov_id();
                String prov = aimBean.getProv();

                String aim_city_id = aimBean.getAim_city_id();
                String city = aimBean.getCity();

                String aim_county_id = aimBean.getAim_county_id();
                String county = aimBean.getCounty();

                List cityList2 = CollectionsKt.mutableListOf(
                        new CityInfo[]{
                                new CityInfo(aim_prov_id, prov, ""),
                                new CityInfo(aim_city_id, city, ""),
                                new CityInfo(aim_county_id, county, "")}
                );

                String aim_info = aimBean.getAim_info();

                String lat = aimBean.getLat();
                Double latValue = StringsKt.toDoubleOrNull(lat);
                double lat2 = latValue != null ? latValue.doubleValue() : 0.0;

                String lng = aimBean.getLng();
                Double lngValue = StringsKt.toDoubleOrNull(lng);
                double lng2 = lngValue != null ? lngValue.doubleValue() : 0.0;

                this.chooseUnloadAddressList.add(new AddressItem(aim_name, aim_tel, cityList2, aim_info, lat2, lng2));
            }
            fillAddress();
        }

        // Removed after applying, so the saved source is not applied a second time.
        EventBusHelper.INSTANCE.removeStickyEvent(msg);

    }

    /**
     * Only a result with verify code 2, the code FindDriverAction passes to FindDriverActivity,
     * sets the carrier; the driver's id is submitted and the name shown in field 12.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onSearchDriver(XMsg.SearchDriverResult msg) {
        if (msg.getVerifyCode() == 2) {
            String id = msg.getBean().getId();
            this.inputMap.put("carrier_id", id);
            String name = msg.getBean().getName();
            setFieldText(12, name);
        }
    }

    /**
     * Defines one tap action per form field and per button, then builds formList, tipText and
     * btnList from them; actions only capture this activity and run later when tapped.
     */
    public DeliverFormActivity() {
        final class PickLoadAddressAction extends Lambda implements Function0 {
            PickLoadAddressAction() {
                super(0);
            }

            public final void perform() {
                // Hands over the current load address, which may still be null; the chosen address
                // returns through onAddressResult.
                AddressEditActivity.Companion.newInstance(DeliverFormActivity.this, 0, 0, chooseLoadAddress);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class PickUnloadAddressAction extends Lambda implements Function0 {
            PickUnloadAddressAction() {
                super(0);
            }

            public final void perform() {
                // Hands over the current unload list; the new selection returns through
                // onAddressListResult, which replaces the list.
                AddressManageActivity.Companion.newInstance(DeliverFormActivity.this, 1, chooseUnloadAddressList);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class PickTruckSizeAction extends Lambda implements Function0 {
            PickTruckSizeAction() {
                super(0);
            }

            public final void perform() {
                // Code 0 matches the truck-size branch of onChipResult.
                ChooseTypeActivity.Companion.newInstance(DeliverFormActivity.this, 0);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class PickTruckTypeAction extends Lambda implements Function0 {
            PickTruckTypeAction() {
                super(0);
            }

            public final void perform() {
                // Code 1 matches the truck-type branch of onChipResult.
                ChooseTypeActivity.Companion.newInstance(DeliverFormActivity.this, 1);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class PickRentalModeAction extends Lambda implements Function0 {
            PickRentalModeAction() {
                super(0);
            }

            public final void perform() {
                // Two fixed choices with ids "1" and "2", the same codes the prefill handlers
                // switch on for rental mode.
                List chipItems = CollectionsKt.listOf(
                        new ChipItem[]{new ChipItem("1", ""), new ChipItem("2", "")}
                );
                new ChipPickerDialog(DeliverFormActivity.this, chipItems, new Function1<ChipItem, Unit>() {
                    public final void handle(ChipItem it) {
                        // The chip id is submitted while its text is shown in field 4.
                        inputMap.put("rental_mode", it.getId());
                        setFieldText(4, it.getText());
                    }

                    @Override
                    public Unit invoke(ChipItem it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }).show();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class EditCargoInfoAction extends Lambda implements Function0 {
            EditCargoInfoAction() {
                super(0);
            }

            public final void perform() {
                new InputDialog(DeliverFormActivity.this, "", 1, new Function1<String, Unit>() {
                    public final void handle(String it) {
                        // Cargo info is free text, stored and shown as entered.
                        inputMap.put("cargo_info", it);
                        setFieldText(5, it);
                    }

                    @Override
                    public Unit invoke(String it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }).show();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class PickCargoTypeAction extends Lambda implements Function0 {
            PickCargoTypeAction() {
                super(0);
            }

            public final void perform() {
                // Code 2 matches the cargo-type branch of onChipResult.
                ChooseTypeActivity.Companion.newInstance(DeliverFormActivity.this, 2);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class PickLoadDateAction extends Lambda implements Function0 {
            PickLoadDateAction() {
                super(0);
            }

            public final void perform() {
                // 从今天起连续七天的装货日期选项，id 为秒级时间戳
                List list = new ArrayList();
                Calendar nowCalendar = Calendar.getInstance();
                // Calendar.add keeps the current time of day, so each later id is the pick moment
                // shifted by whole days, not midnight; picking at 1000000000000 ms gives ids
                // "1000000000", then "1000086400" for the next day.
                nowCalendar.setTimeInMillis(System.currentTimeMillis());
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                // Dividing by 1000 truncates milliseconds, so ids are whole seconds.
                long millisPerSecond = 1000;
                list.add(new ChipItem(String.valueOf(nowCalendar.getTimeInMillis() / millisPerSecond),
                        "" + format.format(nowCalendar.getTime()) + ""));
                nowCalendar.add(Calendar.DATE, 1);
                list.add(new ChipItem(String.valueOf(nowCalendar.getTimeInMillis() / millisPerSecond),
                        "" + format.format(nowCalendar.getTime()) + ""));
                nowCalendar.add(Calendar.DATE, 1);
                list.add(new ChipItem(String.valueOf(nowCalendar.getTimeInMillis() / millisPerSecond),
                        "" + format.format(nowCalendar.getTime()) + ""));
                nowCalendar.add(Calendar.DATE, 1);
                list.add(new ChipItem(String.valueOf(nowCalendar.getTimeInMillis() / millisPerSecond),
                        String.valueOf(format.format(nowCalendar.getTime()))));
                nowCalendar.add(Calendar.DATE, 1);
                list.add(new ChipItem(String.valueOf(nowCalendar.getTimeInMillis() / millisPerSecond),
                        String.valueOf(format.format(nowCalendar.getTime()))));
                nowCalendar.add(Calendar.DATE, 1);
                list.add(new ChipItem(String.valueOf(nowCalendar.getTimeInMillis() / millisPerSecond),
                        String.valueOf(format.format(nowCalendar.getTime()))));
                nowCalendar.add(Calendar.DATE, 1);
                list.add(new ChipItem(String.valueOf(nowCalendar.getTimeInMillis() / millisPerSecond),
                        String.valueOf(format.format(nowCalendar.getTime()))));
                LogUtil.INSTANCE.d(list.toString());
                // The picked chip's id goes to load_date and its formatted date to field 7.
                new ChipPickerDialog(DeliverFormActivity.this, list, new Function1<ChipItem, Unit>() {
                    public final void handle(ChipItem it) {
                        inputMap.put("load_date", it.getId());
                        setFieldText(7, it.getText());
                    }

                    @Override
                    public Unit invoke(ChipItem it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }).show();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class PickLoadModeAction extends Lambda implements Function0 {
            PickLoadModeAction() {
                super(0);
            }

            /**
             * Offers the load modes cached by afterCreate; if nothing is cached or the cached bean
             * has no load modes, the dialog opens with an empty list.
             */
            public final void perform() {
                List list;
                OrderArgsMsg.MsgBean bean = OrderArgsCache.INSTANCE.getBean();
                List<OrderArgsMsg.MsgBean.LoadModeBean> load_mode;
                if (bean != null && (load_mode = bean.getLoad_mode()) != null) {
                    // collectionSizeOrDefault only presizes the list to the number of load modes.
                    Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(load_mode, 10));
                    for (OrderArgsMsg.MsgBean.LoadModeBean it : load_mode) {
                        String id = it.getId();
                        String name = it.getName();
                        collection.add(new ChipItem(id, name));
                    }
                    list = (List) collection;
                } else {
                    list = CollectionsKt.emptyList();
                }
                new ChipPickerDialog(DeliverFormActivity.this, list, new Function1<ChipItem, Unit>() {
                    public final void handle(ChipItem it) {
                        // The mode id is submitted while its name is shown in field 8.
                        inputMap.put("load_mode_id", it.getId());
                        setFieldText(8, it.getText());
                    }

                    @Override
                    public Unit invoke(ChipItem it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }).show();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class EditCargoWeightAction extends Lambda implements Function0 {
            EditCargoWeightAction() {
                super(0);
            }

            public final void perform() {
                new InputDialog(DeliverFormActivity.this, "", 8192, new Function1<String, Unit>() {
                    public final void handle(String it) {
                        // The weight text is stored exactly as typed, without parsing.
                        inputMap.put("cargo_weight", it);
                        setFieldText(9, it + "");
                    }

                    @Override
                    public Unit invoke(String it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }).show();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class EditCargoVolumeAction extends Lambda implements Function0 {
            EditCargoVolumeAction() {
                super(0);
            }

            public final void perform() {
                new InputDialog(DeliverFormActivity.this, "", 8192, new Function1<String, Unit>() {
                    public final void handle(String it) {
                        // The volume text is stored exactly as typed, without parsing.
                        inputMap.put("cargo_volume", it);
                        setFieldText(10, it + "");
                    }

                    @Override
                    public Unit invoke(String it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }).show();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class EditFreightAction extends Lambda implements Function0 {
            EditFreightAction() {
                super(0);
            }

            public final void perform() {
                new InputDialog(DeliverFormActivity.this, "", 8192, new Function1<String, Unit>() {
                    public final void handle(String it) {
                        // The freight text is stored exactly as typed, without parsing.
                        inputMap.put("freight", it);
                        setFieldText(11, it + "");
                    }

                    @Override
                    public Unit invoke(String it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }).show();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class FindDriverAction extends Lambda implements Function0 {
            FindDriverAction() {
                super(0);
            }

            public final void perform() {
                // Code 2 is the verify code onSearchDriver accepts.
                FindDriverActivity.Companion.newInstance(DeliverFormActivity.this, 2);
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class EditMarkAction extends Lambda implements Function0 {
            EditMarkAction() {
                super(0);
            }

            public final void perform() {
                new InputDialog(DeliverFormActivity.this, "", 1, new Function1<String, Unit>() {
                    public final void handle(String it) {
                        // The remark goes into the last field, position 13.
                        inputMap.put("mark", it);
                        setFieldText(13, it);
                    }

                    @Override
                    public Unit invoke(String it) {
                        handle(it);
                        return Unit.INSTANCE;
                    }
                }).show();
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // The order here fixes every index used by setFieldText in the handlers above, so
        // inserting or moving an entry means updating all of them. The first two entries have no
        // single parameter because fillAddress writes addresses under several keys.
        this.formList = CollectionsKt.listOf(
                new PutFormActivity.PutForm("", "", "请选择装货地址", true, new PickLoadAddressAction()),
                new PutFormActivity.PutForm("", "", "请选择卸货地址，可选择多个卸货地址", true, new PickUnloadAddressAction()),
                new PutFormActivity.PutForm("rental_truck_size", "", "请选择需要的车型", true, new PickTruckSizeAction()),
                new PutFormActivity.PutForm("rental_truck_type", "", "请选择需要的车型", true, new PickTruckTypeAction()),
                new PutFormActivity.PutForm("rental_mode", "", "请选择用车的类型", true, new PickRentalModeAction()),
                new PutFormActivity.PutForm("cargo_info", "", "", false, new EditCargoInfoAction()),
                new PutFormActivity.PutForm("cargo_type", "", "", true, new PickCargoTypeAction()),
                new PutFormActivity.PutForm("load_date", "", "请选择装货时间", true, new PickLoadDateAction()),
                new PutFormActivity.PutForm("load_mode_id", "", "请选择装卸方式", true, new PickLoadModeAction()),
                new PutFormActivity.PutForm("cargo_weight", "", "", false, new EditCargoWeightAction()),
                new PutFormActivity.PutForm("cargo_volume", "", "请输入货物体积(方)", false, new EditCargoVolumeAction()),
                new PutFormActivity.PutForm("freight", "", "", false, new EditFreightAction()),
                new PutFormActivity.PutForm("carrier_id", "", "", true, new FindDriverAction()),
                new PutFormActivity.PutForm("mark", "", "请勿填写与货物无关的内容", false, new EditMarkAction())
        );
        // Attaches the hint text to form position 4.
        this.tipText = CollectionsKt.listOf(TuplesKt.to(Integer.valueOf(4), "填写以下信息，司机响应速度变快。"));
        final class SaveCommonSourceAction extends Lambda implements Function0 {
            SaveCommonSourceAction() {
                super(0);
            }

            public final void perform() {
                // Sends inputMap as it stands, with no checks here on required fields; on success
                // a message is shown and the activity finishes, on failure the error text is shown
                // and the form stays open.
                NetCreator.INSTANCE.addDeliverForm(inputMap
                        , new MsgCallBack().onSuccess(new Function1<BasicMsg, Unit>() {
                            public final void handleSuccess(BasicMsg it) {
                                showMessage("");
                                finish();
                            }

                            @Override
                            public Unit invoke(BasicMsg it) {
                                handleSuccess(it);
                                return Unit.INSTANCE;
                            }
                        }).onError(new Function1<String, Unit>() {
                            public final void handleError(String it) {
                                showMessage("" + it);
                            }

                            @Override
                            public Unit invoke(String it) {
                                handleError(it);
                                return Unit.INSTANCE;
                            }
                        }));
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        final class SubmitOrderAction extends Lambda implements Function0 {
            SubmitOrderAction() {
                super(0);
            }

            public final void perform() {
                // Submits the same inputMap as the save action through the order endpoint; success
                // finishes the activity, failure shows the error and keeps the form.
                NetCreator.INSTANCE.submitOrder(inputMap
                        , new MsgCallBack().onSuccess(new Function1<BasicMsg, Unit>() {
                            public final void handleSuccess(BasicMsg it) {
                                showMessage("");
                                finish();
                            }

                            @Override
                            public Unit invoke(BasicMsg it) {
                                handleSuccess(it);
                                return Unit.INSTANCE;
                            }
                        }).onError(new Function1<String, Unit>() {
                            public final void handleError(String it) {
                                showMessage("" + it);
                            }

                            @Override
                            public Unit invoke(String it) {
                                handleError(it);
                                return Unit.INSTANCE;
                            }
                        }));
            }

            @Override
            public Object invoke() {
                perform();
                return Unit.INSTANCE;
            }
        }
        // Two buttons: save the form as a frequently used source, or submit the order.
        this.btnList = CollectionsKt.listOf(
                TuplesKt.to("存为常发货源", new SaveCommonSourceAction()),
                TuplesKt.to("", new SubmitOrderAction())
        );
    }

}
