/*
 * Static helpers shared across screens, with no instance state. The user session and first-run
 * flags live in the default SPUtils store, so every read goes back to preferences. Map lookups run
 * asynchronously and deliver their results over EventBus or LiveEventBus instead of returning
 * them. Screens are opened by class-name strings resolved at run time, and launches go through the
 * private startActivity, which adds NEW_TASK for non-Activity contexts.
 */
package cn.cyromex.owner.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import cn.cyromex.owner.app.SunsType;
import cn.cyromex.owner.json.BasicMsg;
import cn.cyromex.owner.json.UserInfoMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.basic.lattercore.app.Suns;
import com.basic.lattercore.util.SunsToastUtils;
import com.basic.lattercore.util.event.EventBusUtils;
import com.basic.lattercore.util.event.EventMessage;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * App-wide helpers: the logged-in user, first-run flags, text, time, money and map helpers.
 * Times from the server are Unix seconds.
 */
public class AppUtil {

    /**
     * These names are resolved at run time, so renaming either class still compiles but makes
     * login navigation or showDialogVerify fail when called.
     */
    private static final String LOGIN_ACTIVITY = "cn.cyromex.owner.controller.activity.LoginActivity";
    private static final String VERIFY_IDENTITY_DIALOG = "cn.cyromex.owner.view.dialog.VerifyIdentityDialog";

    /**
     * These are preference keys; changing one makes every installed copy read its flag as false
     * again.
     */
    private static final String FIRST_LUNCH = "FIRST_LUNCH";
    private static final String FIRST_GET_INVOICE = "FIRST_GET_INVOICE";
    private static final String FIRST_ADD_LINK_MAN = "FIRST_ADD_LINK_MAN";

    /** 周边搜索半径（米） */
    private static final int CIRCUM_RADIUS = 1000;

    // ---------------------------------------------------------------- 用户信息

    /**
     * 当前登录用户；未登录时为 null。存的是登录（或刷新用户信息）返回的整段 JSON。
     */
    public static UserInfoMsg getUserInfo() {
        // Missing or empty stored text means logged out and returns null before any parsing.
        String json = SPUtils.getInstance().getString(SunsType.USER_INFO.name());
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The anonymous TypeReference keeps the generic argument, so msg is built as a UserInfoMsg
        // rather than a generic JSON object.
        BasicMsg<UserInfoMsg> bean = JSON.parseObject(json, new TypeReference<BasicMsg<UserInfoMsg>>() {
        });
        return bean == null ? null : bean.getMsg();
    }

    /**
     * @param json BasicMsg&lt;UserInfoMsg&gt; 的 JSON 文本
     */
    public static void setUserInfo(String json) {
        // Stored verbatim and parsed again on every getUserInfo call, so the text must be the full
        // envelope, not just its msg part.
        SPUtils.getInstance().put(SunsType.USER_INFO.name(), json);
    }

    /**
     * 退出登录：清除用户信息和授权码，回到登录页
     */
    public static void logout() {
        SPUtils.getInstance().remove(SunsType.USER_INFO.name());
        // Both keys are cleared before navigating, so the login screen already sees a logged-out
        // state.
        SPUtils.getInstance().remove(SunsType.AUTH_CODE.name());
        Context context = Suns.getApplication();
        Intent intent = new Intent().setClassName(context, LOGIN_ACTIVITY);
        // NEW_TASK is needed because the application context is not an Activity; CLEAR_TASK drops
        // the old back stack, so Back cannot return to logged-in screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * 未登录时弹出登录提示
     *
     * @return true 未登录（已提示），false 已登录
     */
    public static boolean showLoginDialog(Context context) {
        // Login is judged only by stored user info; the auth code is not checked.
        if (getUserInfo() != null) {
            return false;
        }
        // The confirm action opens the login screen through startActivity, which adds NEW_TASK
        // when context is not an Activity.
        new XPopup.Builder(context)
                .asConfirm("提示", "您还没有登录，请先登录", () -> startActivity(context, new Intent().setClassName(context, LOGIN_ACTIVITY)))
                .show();
        return true;
    }

    /**
     * 未实名认证时的提示框（按认证状态去认证、等待审核或上传头像）
     */
    public static void showDialogVerify(Context context) {
        BasePopupView dialog;
        // The named class must extend BasePopupView and have a public constructor taking a
        // Context.
        try {
            // Looked up by name, like the login screen above.
            dialog = (BasePopupView) Class.forName(VERIFY_IDENTITY_DIALOG).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure becomes an unchecked exception, so a missing dialog class
            // crashes the caller.
            throw new IllegalStateException(e);
        }
        new XPopup.Builder(context).asCustom(dialog).show();
    }

    /**
     * 未认证用户是否可以呼叫货主（资源接口下发，1 为可以）
     */
    public static boolean getCouldCallShipperOfNotReal() {
        // A missing key reads as 0, so anything other than a stored 1 gives false.
        return SPUtils.getInstance().getInt(SunsType.COULD_CALL_SHIPPER_OF_NOT_REAL.name(), 0) == 1;
    }

    // ---------------------------------------------------------------- 首次标记（set 之后 is 为 true）

    public static boolean isFirstLunch() {
        // Each flag defaults to false and becomes true only after its setter runs; nothing here
        // resets it.
        return SPUtils.getInstance().getBoolean(FIRST_LUNCH, false);
    }

    public static void setFirstLunch() {
        SPUtils.getInstance().put(FIRST_LUNCH, true);
    }

    public static boolean isFirstGetInvocie() {
        return SPUtils.getInstance().getBoolean(FIRST_GET_INVOICE, false);
    }

    public static void setFirstGetInvocie() {
        SPUtils.getInstance().put(FIRST_GET_INVOICE, true);
    }

    public static boolean isFirstAddLinkMan() {
        return SPUtils.getInstance().getBoolean(FIRST_ADD_LINK_MAN, false);
    }

    public static void setIsFirstAddLinkMan() {
        SPUtils.getInstance().put(FIRST_ADD_LINK_MAN, true);
    }

    // ---------------------------------------------------------------- 文本

    /**
     * null 或只有空白
     */
    public static boolean isEmpty(String str) {
        // trim strips only characters up to U+0020, so "  \t" counts as empty but a full-width
        // space does not.
        return str == null || str.trim().length() == 0;
    }

    /**
     * The number in text, or fallback when the text is empty or not a number (such as "." alone).
     */
    public static double parseDouble(String text, double fallback) {
        // Blank text skips parsing; Double.parseDouble also accepts forms such as "1e3" and
        // surrounding spaces, so "1e3" gives 1000.0 while "abc" gives fallback.
        if (isEmpty(text)) {
            return fallback;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * 去掉小数末尾的 0：12.50 → 12.5，13.0 → 13；不是数字时原样返回，null 返回 ""
     */
    public static String decaimalZero(String number) {
        if (number == null) {
            return "";
        }
        try {
            // toPlainString keeps the result out of exponent form: "100" strips to a negative
            // scale but still prints "100", and "12.50" becomes "12.5". Non-numbers come back
            // untrimmed.
            return new BigDecimal(number.trim()).stripTrailingZeros().toPlainString();
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * 去掉所有空白（空格、制表、换行）
     */
    public static String replaceAllBlank(String str) {
        // \s matches space, tab, newline, carriage return, form feed and vertical tab, so " 1 3\n"
        // becomes "13".
        return str == null ? "" : str.replaceAll("\\s+", "");
    }

    /**
     * 好评率：好评数占全部评价的百分比，如 "96.5%"；没有评价时 "0%"
     */
    public static String goodScale(String good, String normal, String bad) {
        double g = toDouble(good);
        double sum = g + toDouble(normal) + toDouble(bad);
        // Covers the case of no ratings, and any total not above zero, so the division below never
        // divides by zero.
        if (sum <= 0) {
            return "0%";
        }
        // Example: good 193, normal 5, bad 2 gives 193 × 100 / 200 = 96.5, formatted "96.5", then
        // "96.5%". Good 10 alone gives "100.0", trimmed to "100%". Locale.CHINA keeps '.' as the
        // separator so decaimalZero can parse the text.
        return decaimalZero(String.format(Locale.CHINA, "%.1f", g * 100 / sum)) + "%";
    }

    /**
     * Unlike parseDouble, this trims first and always falls back to 0.
     */
    private static double toDouble(String number) {
        try {
            return isEmpty(number) ? 0 : Double.parseDouble(number.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---------------------------------------------------------------- 时间

    /**
     * 今天 00:00
     */
    public static Date initDateByDay() {
        // Uses the device's default time zone and calendar.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 现在（日期选择器从这一刻开始可选）
     */
    public static Date toDayDate() {
        return new Date();
    }

    /**
     * 当前时间是否在 [h1:m1, h2:m2] 之内；结束早于开始时按跨过零点计算
     */
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {
        Calendar now = Calendar.getInstance();
        // Counts minutes since midnight and ignores seconds, so the whole end minute counts as
        // inside.
        int current = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        int begin = beginHour * 60 + beginMin;
        int end = endHour * 60 + endMin;
        if (begin <= end) {
            return current >= begin && current <= end;
        }
        // The wrapping case, e.g. 22:00 to 06:00, has begin 1320 > end 360, so 23:30 (1410) and
        // 05:00 (300) are inside and 12:00 (720) is not. Equal begin and end match only that
        // single minute.
        return current >= begin || current <= end;
    }

    /**
     * 倒计时文字：毫秒 → "HH:mm:ss"，满一天时前面加 "X天"
     */
    public static String getCountTimeByLong(long millis) {
        // Negative input clamps to "00:00:00". Example: 90,061,000 ms is 90,061 s, which gives 1
        // day and 01:01:01, shown as "1天01:01:01"; hours stay 0 to 23 because of % 86400.
        long totalSeconds = Math.max(0, millis / 1000);
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        return days > 0 ? days + "天" + time : time;
    }

    /**
     * 距现在多久（刚刚、x分钟前、今天 HH:mm ...）
     *
     * @param seconds Unix 秒
     */
    public static String getTimeSpanByNow(String seconds) {
        if (isEmpty(seconds)) {
            return "";
        }
        // Seconds are multiplied by 1000 for TimeUtils; text that is not a whole number throws
        // NumberFormatException to the caller.
        return TimeUtils.getFriendlyTimeSpanByNow(Long.parseLong(seconds.trim()) * 1000);
    }

    /**
     * @param seconds Unix 秒
     * @return yyyy-MM-dd HH:mm:ss
     */
    public static String getTime(String seconds) {
        if (isEmpty(seconds)) {
            return "";
        }
        return TimeUtils.millis2String(Long.parseLong(seconds.trim()) * 1000, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * 零担预计送达日（HTML）：今天、明天、后天，再往后为日期
     *
     * @param days 从今天起的整天数
     */
    public static String getLttlDeliveryDay(double days) {
        // Negative values clamp to 0 and the cast truncates, so 2.9 gives 2, "后天"; 3 or more adds
        // that many days and formats the date as MM月dd日.
        int count = (int) Math.max(0, days);
        String day;
        if (count == 0) {
            day = "今天";
        } else if (count == 1) {
            day = "明天";
        } else if (count == 2) {
            day = "后天";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, count);
            day = new SimpleDateFormat("MM月dd日", Locale.CHINA).format(calendar.getTime());
        }
        // The result is HTML; shown as plain text, the font tags would appear.
        return "<font color='#F53B3B'>" + day + "</font>送达";
    }

    // ---------------------------------------------------------------- 地图与位置

    /**
     * 两点直线距离（米）
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        float[] results = new float[1];
        // The public method takes longitude first but distanceBetween wants latitude first, hence
        // the swapped order; results[0] holds the distance in metres.
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);
        return results[0];
    }

    public static void moveCameraUpdate(MapView mapView, LatLng latLng, float zoom) {
        mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    /**
     * 地址 → 经纬度。结果发 EventMessage(54, {type, lat, lng})，同时在 LiveEventBus 的 type 频道发 {type, lat, lng}
     *
     * @param type 调用方的标记，原样带回
     */
    public static void getLatLngByAddress(String address, Context context, String type) {
        // Empty category and city search the keyword nationwide, asking for one result on page
        // one, so only the top match is used.
        PoiSearch.Query query = new PoiSearch.Query(address, "", "");
        query.setPageSize(1);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null
                        || result.getPois().isEmpty() || result.getPois().get(0).getLatLonPoint() == null) {
                    // On failure only a toast is shown and nothing is posted, so listeners get no
                    // event at all.
                    SunsToastUtils.showCenterShortToast("地址解析失败");
                    return;
                }
                LatLonPoint point = result.getPois().get(0).getLatLonPoint();
                // Coordinates are sent as strings, and type is echoed back so each caller can tell
                // its own reply apart.
                Map<String, String> map = new HashMap<>();
                map.put("type", type);
                map.put("lat", String.valueOf(point.getLatitude()));
                map.put("lng", String.valueOf(point.getLongitude()));
                EventBusUtils.post(new EventMessage<>(54, map));
                // LiveEventBus uses type itself as the channel name, so a caller listens on the
                // same string it passed in; both buses receive the same map object.
                LiveEventBus.get(type).post(map);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 周边地点，发 sticky EventMessage(4, List&lt;PoiItem&gt;)（没有时为空列表）
     */
    public static void getCircumInfo(Context context, double lat, double lng) {
        // An empty keyword with a bound lists places within CIRCUM_RADIUS metres, first 20 only.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageSize(20);
        query.setPageNum(1);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), CIRCUM_RADIUS));
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int rCode) {
                List<PoiItem> pois = new ArrayList<>();
                // Any failure leaves the list empty but still posts it, so a subscriber always
                // gets an answer.
                if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getPois() != null) {
                    pois.addAll(result.getPois());
                }
                // Sticky, so a subscriber that registers after the search finishes still receives
                // the list.
                EventBusUtils.postSticky(new EventMessage<>(4, pois));
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int rCode) {
            }
        });
        poiSearch.searchPOIAsyn();
    }

    /**
     * 导航到一个地点
     */
    public static void showRoute(Context context, String address, String lat, String lng) {
        // Null start values make hasStart false, which leaves the start parameters out of both
        // URIs.
        showRoute(context, null, null, null, address, lat, lng);
    }

    /**
     * 从 A 到 B 的驾车路线：交给高德地图 App；没有安装时交给浏览器打开高德的网页导航
     */
    public static void showRoute(Context context, String startAddress, String startLat, String startLng,
                                 String endAddress, String endLat, String endLng) {
        // Both start coordinates must be non-blank; a start address alone is ignored.
        boolean hasStart = !isEmpty(startLat) && !isEmpty(startLng);
        // The app label is sent as the source name in both URIs.
        String appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();

        StringBuilder app = new StringBuilder("amapuri://route/plan/?sourceApplication=").append(Uri.encode(appName));
        if (hasStart) {
            // Coordinates are appended raw while names pass through Uri.encode, so coordinates
            // must already be URI-safe text such as "30.5".
            app.append("&slat=").append(startLat).append("&slon=").append(startLng)
                    .append("&sname=").append(Uri.encode(startAddress == null ? "" : startAddress));
        }
        app.append("&dlat=").append(endLat).append("&dlon=").append(endLng)
                .append("&dname=").append(Uri.encode(endAddress == null ? "" : endAddress))
                .append("&dev=0&t=0");
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(app.toString()));
        // Pinning the package makes resolveActivity return null when that app is not installed,
        // which triggers the web fallback.
        intent.setPackage("com.autonavi.minimap");

        if (intent.resolveActivity(context.getPackageManager()) == null) {
            StringBuilder web = new StringBuilder("https://uri.amap.com/navigation?");
            if (hasStart) {
                // The web form packs each point as "lng,lat,name", longitude first, unlike the
                // separate lat and lon parameters of the app URI.
                web.append("from=").append(startLng).append(",").append(startLat).append(",")
                        .append(Uri.encode(startAddress == null ? "" : startAddress)).append("&");
            }
            web.append("to=").append(endLng).append(",").append(endLat).append(",")
                    .append(Uri.encode(endAddress == null ? "" : endAddress))
                    .append("&mode=car&src=").append(Uri.encode(appName));
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(web.toString()));
            // With no browser either, a toast is shown and nothing is started.
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                SunsToastUtils.showCenterShortToast("未找到可以导航的应用");
                return;
            }
        }
        startActivity(context, intent);
    }

    private static void startActivity(Context context, Intent intent) {
        // Starting an activity from a non-Activity context without NEW_TASK throws, so the flag is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
