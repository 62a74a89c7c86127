/*
 * Parses the bundled city JSON once into three parallel lists held by a single shared instance.
 * initCityData must run before the getters return anything. The getters hand out the internal
 * lists themselves, so every caller sees, and can change, the same data.
 */
package cn.cyromex.owner.util;

import android.content.Context;

import cn.cyromex.owner.json.CityMsg;

import com.alibaba.fastjson.JSON;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 省市区三级数据：读取 assets/city.json（CityMsg 格式），拆成选择器的三级列表。
 * Indexed as options1[province], options2[province][city], options3[province][city][county].
 * The file is read once per process; later calls of initCityData reuse the lists.
 */
public class CityUtil {

    private static final String CITY_FILE = "city.json";

    /**
     * The three lists grow in lockstep, one entry per province, so index i in each refers to the
     * same province.
     */
    private final List<CityMsg.MsgBean.ListBean> options1Items = new ArrayList<>();
    private final List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> options2Items = new ArrayList<>();
    private final List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();

    /**
     * The holder class is initialised on the first getInstance call, which gives lazy creation
     * that class-loading rules make thread-safe.
     */
    private static class CityHolder {
        private static final CityUtil INSTANCE = new CityUtil();
    }

    public static CityUtil getInstance() {
        return CityHolder.INSTANCE;
    }

    private CityUtil() {
    }

    /**
     * synchronized, so two first calls cannot both fill the lists and double every province.
     */
    public synchronized void initCityData(Context context) {
        // An empty options1Items serves as the not-loaded marker; if loading failed or found no
        // provinces, the next call tries again.
        if (!options1Items.isEmpty()) {
            return;
        }
        CityMsg cityMsg = JSON.parseObject(readAsset(context, CITY_FILE), CityMsg.class);
        // Any absent level returns early with nothing added, so the lists stay empty and aligned.
        if (cityMsg == null || cityMsg.getMsg() == null || cityMsg.getMsg().getList() == null) {
            return;
        }
        for (CityMsg.MsgBean.ListBean province : cityMsg.getMsg().getList()) {
            List<CityMsg.MsgBean.ListBean.ChildrenBeanX> cities = new ArrayList<>();
            ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>> counties = new ArrayList<>();
            // A province without children still gets empty city and county lists, which keeps the
            // indices aligned.
            if (province.getChildren() != null) {
                for (CityMsg.MsgBean.ListBean.ChildrenBeanX city : province.getChildren()) {
                    cities.add(city);
                    ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean> cityCounties = new ArrayList<>();
                    // Each city likewise gets a county list, empty if needed, so options3[p][c]
                    // exists for every city.
                    if (city.getChildren() != null) {
                        cityCounties.addAll(city.getChildren());
                    }
                    counties.add(cityCounties);
                }
            }
            options1Items.add(province);
            options2Items.add(cities);
            options3Items.add(counties);
        }
    }

    public List<CityMsg.MsgBean.ListBean> getCityOptions1Items() {
        return options1Items;
    }

    public List<List<CityMsg.MsgBean.ListBean.ChildrenBeanX>> getCityOptions2Items() {
        return options2Items;
    }

    public List<ArrayList<ArrayList<CityMsg.MsgBean.ListBean.ChildrenBeanX.ChildrenBean>>> getCityOptions3Items() {
        return options3Items;
    }

    private static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            // Bytes are collected whole and decoded once at the end, so a multibyte UTF-8
            // character split across two 8 KB reads still decodes correctly.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // The failure is only printed, and callers get null.
            return null;
        }
    }
}
