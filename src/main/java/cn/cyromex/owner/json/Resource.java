/*
 * Holds a settings bundle: ad slots, a key and session string, feature switches, selection limits,
 * face-check and SDK flags, location and video-upload limits, and a list of activity entries. The
 * class only stores values and interprets none of them. fastjson's @JSONField renames one key. The
 * two static nested classes are attached through setAds and setActivity and stay null until then.
 */
package cn.cyromex.owner.json;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class Resource {

    private AdsBean ads;
    /**
     * ser_pub_key and session_id are stored and returned as given, with no checks on form or
     * length.
     */
    private String ser_pub_key;
    private String session_id;
    private String img;
    /**
     * This is a String flag, so besides the two letters its comment names it can be null or other
     * text. Compare with equals against a literal and decide how null is treated.
     */
    private String is_check_district; // 是否要校验地区信息 或者是否验证信息 Y为是 N为否
    private String is_ios_show_buy_member;

    /**
     * An unset interval reads 0, so any timer built from it must guard against zero or negative
     * values before scheduling.
     */
    private int upload_spot_interval;   //上传位置的时间间隔，其数值按秒为单位


    /**
     * The three limits are text. Numeric use needs Integer.parseInt, which throws on null or
     * non-numeric values.
     */
    private String truck_size_sel_num_max;
    private String truck_type_sel_num_max;
    private String cargo_type_sel_num_max;

    /**
     * The four face_ flags are plain Strings with no shared rule enforced here. Only the first two
     * getters carry notes on their use.
     */
    private String face_launch;
    private String face_censor;
    private String own_face_launch;

    private String face_censor_own;
    /**
     * The value is text, but the rule in its comment is numeric, so it must be parsed before
     * testing. For example, "0" and "-3" both fall in the no case and "2" falls in the yes case,
     * while null or non-numeric text makes Integer.parseInt throw.
     */
    private String is_receiver_pay_limit;//0和负数都是否，其他是是
    private String video;

    /**
     * location_time is text while upload_spot_interval is an int. They are separate fields and
     * nothing here keeps them in step.
     */
    private String location_time;//上报位置时间间隔
    /**
     * The three video limits are typed Object, so each holds whatever value type was stored,
     * number or text alike. Callers must check the runtime type before converting. A text
     * video_ord_swh such as "100/50/100" splits on "/" into three parts.
     */
    private Object video_ord_size;  //MB单位 0为不限制
    private Object video_ord_length; //可以为负数，为负数视为不限制
    private Object video_ord_swh;//长/款/高限制 0为不限制 例：100/50/100 单位cm

    /**
     * Two SDK flag strings, stored without checks and null until set.
     */
    private String logink_sdk_debug;
    private String logink_sdk_on;
    /**
     * Both are primitive ints, so a missing value reads 0, which is the default case their
     * comments describe. Only 1 is named as the yes value.
     */
    private int could_call_shipper_of_not_real; //是否可以查看货主电话（未认证用户），1为是，负数和缺省值为否
    private int could_get_ord_info_of_not_real; //可否查看货源地址(未认证用户)，1为是，负数和缺省值为否

    /**
     * The annotation binds this field to the JSON key is_show_invoice_bonus. Renaming the Java
     * field or its accessors therefore does not change the key it maps to.
     */
    @JSONField(name = "is_show_invoice_bonus")
    private String isShowInvoiceBonus;


    /**
     * As an int, an absent value reads 0, so it lands in the same case the comment gives for empty
     * or 0.
     */
    private int is_open_aim_pay;   //若是空或0表示支持司机付款到货员

    /**
     * The list is null until set, not empty. The setter keeps the caller's list itself, without
     * copying it.
     */
    private List<ActivityBean> activity;  //活动图标信息，数组

    public String getIsShowInvoiceBonus() {
        return isShowInvoiceBonus;
    }

    public void setIsShowInvoiceBonus(String isShowInvoiceBonus) {
        this.isShowInvoiceBonus = isShowInvoiceBonus;
    }

    public String getIs_receiver_pay_limit() {
        return is_receiver_pay_limit;
    }

    public void setIs_receiver_pay_limit(String is_receiver_pay_limit) {
        this.is_receiver_pay_limit = is_receiver_pay_limit;
    }

    public String getSer_pub_key() {
        return ser_pub_key;
    }

    public void setSer_pub_key(String ser_pub_key) {
        this.ser_pub_key = ser_pub_key;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getLocation_time() {
        return location_time;
    }

    public void setLocation_time(String location_time) {
        this.location_time = location_time;
    }

    public Object getVideo_ord_swh() {
        return video_ord_swh;
    }

    public void setVideo_ord_swh(Object video_ord_swh) {
        this.video_ord_swh = video_ord_swh;
    }

    public Object getVideo_ord_length() {
        return video_ord_length;
    }

    public void setVideo_ord_length(Object video_ord_length) {
        this.video_ord_length = video_ord_length;
    }

    public Object getVideo_ord_size() {
        return video_ord_size;
    }

    public void setVideo_ord_size(Object video_ord_size) {
        this.video_ord_size = video_ord_size;
    }

    public String getCargo_type_sel_num_max() {
        return cargo_type_sel_num_max;
    }

    public void setCargo_type_sel_num_max(String cargo_type_sel_num_max) {
        this.cargo_type_sel_num_max = cargo_type_sel_num_max;
    }

    public String getTruck_type_sel_num_max() {
        return truck_type_sel_num_max;
    }

    public void setTruck_type_sel_num_max(String truck_type_sel_num_max) {
        this.truck_type_sel_num_max = truck_type_sel_num_max;
    }

    public String getTruck_size_sel_num_max() {
        return truck_size_sel_num_max;
    }

    public void setTruck_size_sel_num_max(String truck_size_sel_num_max) {
        this.truck_size_sel_num_max = truck_size_sel_num_max;
    }

    public AdsBean getAds() {
        return ads;
    }

    public void setAds(AdsBean ads) {
        this.ads = ads;
    }

    // 后台登录
    public String getFace_launch() {
        return face_launch;
    }

    public void setFace_launch(String face_launch) {
        this.face_launch = face_launch;
    }

    // 后台校验
    public String getFace_censor() {
        return face_censor;
    }

    public void setFace_censor(String face_censor) {
        this.face_censor = face_censor;
    }

    public String getOwn_face_launch() {
        return own_face_launch;
    }

    public void setOwn_face_launch(String own_face_launch) {
        this.own_face_launch = own_face_launch;
    }

    public String getFace_censor_own() {
        return face_censor_own;
    }

    public void setFace_censor_own(String face_censor_own) {
        this.face_censor_own = face_censor_own;
    }

    public String getLogink_sdk_debug() {
        return logink_sdk_debug;
    }

    public void setLogink_sdk_debug(String logink_sdk_debug) {
        this.logink_sdk_debug = logink_sdk_debug;
    }

    public String getLogink_sdk_on() {
        return logink_sdk_on;
    }

    public void setLogink_sdk_on(String logink_sdk_on) {
        this.logink_sdk_on = logink_sdk_on;
    }

    public String getIs_check_district() {
        return is_check_district;
    }

    public void setIs_check_district(String is_check_district) {
        this.is_check_district = is_check_district;
    }

    public String getIs_ios_show_buy_member() {
        return is_ios_show_buy_member;
    }

    public void setIs_ios_show_buy_member(String is_ios_show_buy_member) {
        this.is_ios_show_buy_member = is_ios_show_buy_member;
    }

    public int getUpload_spot_interval() {
        return upload_spot_interval;
    }

    public void setUpload_spot_interval(int upload_spot_interval) {
        this.upload_spot_interval = upload_spot_interval;
    }

    public int getCould_call_shipper_of_not_real() {
        return could_call_shipper_of_not_real;
    }

    public void setCould_call_shipper_of_not_real(int could_call_shipper_of_not_real) {
        this.could_call_shipper_of_not_real = could_call_shipper_of_not_real;
    }

    public int getCould_get_ord_info_of_not_real() {
        return could_get_ord_info_of_not_real;
    }

    public void setCould_get_ord_info_of_not_real(int could_get_ord_info_of_not_real) {
        this.could_get_ord_info_of_not_real = could_get_ord_info_of_not_real;
    }

    public int getIs_open_aim_pay() {
        return is_open_aim_pay;
    }

    public void setIs_open_aim_pay(int is_open_aim_pay) {
        this.is_open_aim_pay = is_open_aim_pay;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    /**
     * Five independent ad slot strings, each null until set. The accessors are declared in an
     * order that differs from the fields, which has no effect on behaviour.
     */
    public static class AdsBean {

        private String ad_of_server;
        private String ad_of_cargo;
        private String ad_of_repair;
        private String ad_of_tyre;
        private String ad_of_sl;

        public String getAd_of_sl() {
            return ad_of_sl;
        }

        public void setAd_of_sl(String ad_of_sl) {
            this.ad_of_sl = ad_of_sl;
        }

        public String getAd_of_cargo() {
            return ad_of_cargo;
        }

        public void setAd_of_cargo(String ad_of_cargo) {
            this.ad_of_cargo = ad_of_cargo;
        }

        public String getAd_of_server() {
            return ad_of_server;
        }

        public void setAd_of_server(String ad_of_server) {
            this.ad_of_server = ad_of_server;
        }

        public String getAd_of_tyre() {
            return ad_of_tyre;
        }

        public void setAd_of_tyre(String ad_of_tyre) {
            this.ad_of_tyre = ad_of_tyre;
        }

        public String getAd_of_repair() {
            return ad_of_repair;
        }

        public void setAd_of_repair(String ad_of_repair) {
            this.ad_of_repair = ad_of_repair;
        }
    }

    /**
     * A static nested class for one activity entry. An unset id or is_show reads 0, so an entry
     * missing is_show counts as the 0 case. The two URL fields are text with no format check.
     */
    public static class ActivityBean {
        private int id;

        private int is_show;   //0为不显示，1为显示
        private String name;
        private String img_url;
        private String script_url;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getScript_url() {
            return script_url;
        }

        public void setScript_url(String script_url) {
            this.script_url = script_url;
        }
    }
}
