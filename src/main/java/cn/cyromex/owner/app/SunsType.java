package cn.cyromex.owner.app;

/**
 * Names of values kept app-wide; each constant identifies one stored item.
 */
public enum SunsType {
    USER_INFO,//用户信息
    AUTH_CODE,//微信登录授权码
    IMG_HTTP_ADDR,//图片服务器路径

    LOCATIAON,//当前地址
    DELIVER_INFO,//下单发货需要的保存的信息
    HISTORY_START_SELECT_CITY,
    HISTORY_ARRIVED_SELECT_CITY,
    HISTORY_BRANCH_SELECT_CITY,
    /*历史货源，发货城市，收货城市*/
    HISTORY_FIND_CARGO_START_CITY,
    HISTORY_FIND_CARGO_ARRIVED_CITY,
    HISTORY_HISTORY_CARGO_START_CITY,
    HISTORY_HISTORY_CARGO_ARRIVED_CITY,
    SL_SHARE_URL,//顺老板分享的地址
    VIDEO_HTTP_ADDR,//视频地址
    GOODS_TYPE,//货物类型
    COMMONLY_USED_LOAD_ADDRESS,//常用的装货地
    COMMONLY_USED_UNLOAD_ADDRESS,//常用的卸货地
    LOGIN_TYPE,//用户登录的方法
    /**
     * Only an enum constant, not a location object.
     */
    AMapLocation,//定位信息
    LOAD_INFO,//发货信息
    UNLOAD_INFO,//收货信息

    /**
     * Flags for what a user without real-name certification is allowed to do.
     */
    COULD_CALL_SHIPPER_OF_NOT_REAL,//未认证用户是否可以呼叫喊话

    COULD_GET_ORD_INFO_OF_NOT_REAL,//未认证用户是否可以接单
    RECHARGE_CASH_BACK_IMG_URL,//充值返现活动提示显示内容
    RECHARGE_CASH_BACK_URL,//充值链接
    FACE_LAUNCH,//人脸识别启动

    //是否显示充值
    RECHARGE_IS_SHOW,

    //是否开启收货方付款
    IS_OPEN_AIM_PAY,

    //收款人收款额度
    RECEIVER_PAY_LIMIT,

    //开票是否展示积分
    IS_SHOW_INVOICE_BONUS
}
