/*
 * Gives the module's color, dimension, drawable, string, layout and view ids stable names, grouped
 * by resource kind, with each field holding the value of the R field of the same name. Screens
 * read them as ResourceIds.StringIds.identity and so on. layout and id declare nothing of their
 * own and only inherit LayoutIds and ViewIds, so ResourceIds.layout.activity_login and
 * ResourceIds.LayoutIds.activity_login are one and the same field. Nothing here holds state beyond
 * these ints.
 */
package cn.cyromex.basic;

/**
 * The module's resource ids under the names its screens use; `layout` and `id` are the same tables as
 * LayoutIds and ViewIds.
 */
public final class ResourceIds {
    /**
     * Private, so only this class could create an instance; the type exists only to group the
     * nested tables.
     */
    private ResourceIds() {
    }

    /**
     * Each field copies its R value when the nested class is initialised, or javac inlines it
     * where the R field is itself a compile-time constant; either way ColorIds.white and
     * R.color.white give the same int.
     */
    public static class ColorIds {
        public static final int text1 = R.color.text1;
        public static final int text2 = R.color.text2;
        public static final int toolbar_light = R.color.toolbar_light;
        public static final int white = R.color.white;
    }

    public static class DimenIds {
        public static final int h40 = R.dimen.h40;
        public static final int w30 = R.dimen.w30;
    }

    public static class DrawableRes {
        public static final int ripple_white_bg = R.drawable.ripple_white_bg;
    }

    /**
     * reg_tip here is R.string.reg_tip, while ViewIds.reg_tip is R.id.reg_tip: two different ids
     * under one name, so the table the name is read through decides which resource is meant.
     */
    public static class StringIds {
        public static final int another_identity = R.string.another_identity;
        public static final int diff_text1 = R.string.diff_text1;
        public static final int identity = R.string.identity;
        public static final int reg_tip = R.string.reg_tip;
    }

    /**
     * Left non-final so that layout can extend it; static fields read through the subclass resolve
     * to the ones declared here.
     */
    public static class LayoutIds {
        public static final int activity_income_expenses = R.layout.activity_income_expenses;
        public static final int activity_local_map = R.layout.activity_local_map;
        public static final int activity_login = R.layout.activity_login;
        public static final int activity_map = R.layout.activity_map;
        public static final int activity_register = R.layout.activity_register;
        public static final int activity_single_fragment = R.layout.activity_single_fragment;
        public static final int activity_splash = R.layout.activity_splash;
        public static final int activity_web_view = R.layout.activity_web_view;
        public static final int item_fund_record = R.layout.item_fund_record;
        public static final int item_invoice = R.layout.item_invoice;
        public static final int item_order = R.layout.item_order;
        public static final int view_toolbar = R.layout.view_toolbar;
    }

    /**
     * Declares no fields, so layout.activity_login compiles to a read of LayoutIds.activity_login
     * and the two names cannot drift apart.
     */
    public static final class layout extends LayoutIds {
    }

    public static class ViewIds {
        public static final int balance_of_income = R.id.balance_of_income;
        public static final int ii_date = R.id.ii_date;
        public static final int ii_from = R.id.ii_from;
        public static final int ii_info = R.id.ii_info;
        public static final int ii_money = R.id.ii_money;
        public static final int ii_radio_btn = R.id.ii_radio_btn;
        public static final int ii_status = R.id.ii_status;
        public static final int ii_to = R.id.ii_to;
        public static final int io_avatar = R.id.io_avatar;
        public static final int io_btn_left = R.id.io_btn_left;
        public static final int io_btn_right = R.id.io_btn_right;
        public static final int io_btn_third = R.id.io_btn_third;
        public static final int io_call = R.id.io_call;
        public static final int io_control = R.id.io_control;
        public static final int io_date = R.id.io_date;
        public static final int io_deposit = R.id.io_deposit;
        public static final int io_from = R.id.io_from;
        public static final int io_name = R.id.io_name;
        public static final int io_plate = R.id.io_plate;
        public static final int io_size = R.id.io_size;
        public static final int io_status = R.id.io_status;
        public static final int io_to = R.id.io_to;
        public static final int io_type = R.id.io_type;
        public static final int io_volume = R.id.io_volume;
        public static final int local_map_view = R.id.local_map_view;
        public static final int map_view = R.id.map_view;
        public static final int much_of_fund = R.id.much_of_fund;
        public static final int pay_time = R.id.pay_time;
        public static final int pay_type = R.id.pay_type;
        public static final int reg_agreement1 = R.id.reg_agreement1;
        public static final int reg_agreement2 = R.id.reg_agreement2;
        public static final int reg_code = R.id.reg_code;
        public static final int reg_phone = R.id.reg_phone;
        public static final int reg_send_sms = R.id.reg_send_sms;
        public static final int reg_submit = R.id.reg_submit;
        public static final int reg_support = R.id.reg_support;
        public static final int reg_tip = R.id.reg_tip;
        public static final int single_frame = R.id.single_frame;
        public static final int webview = R.id.webview;
    }

    /**
     * Same arrangement as layout: id.map_view is ViewIds.map_view, which gives callers the R-style
     * spelling.
     */
    public static final class id extends ViewIds {
    }
}
