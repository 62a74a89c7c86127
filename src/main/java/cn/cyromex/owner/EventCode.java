/*
 * Declares named int codes for app events such as automatic login, finished location, address and
 * vehicle choices, order changes, payment results and driver status changes. The class has only
 * public static final int fields and no methods, so the codes mean something only where other code
 * compares against them. Values are not contiguous and not declared in numeric order, and nothing
 * here checks that they are distinct.
 */
package cn.cyromex.owner;

/**
 * Each value is distinct at present; a new code must take an unused value, since a clash would
 * make two events look the same to any comparison on the code.
 */
public class EventCode {
    /**
     * Values 1 to 9 run in sequence; the next code jumps to 16, so 10 to 15 are unused.
     */
    public static final int AUTO_LOGIN=1;//自动重新登陆
    public static final int ON_LOCATIAON_COMPLETED=2;//定位完成
    public static final int APPOINT_DRIVER_SUCCESS=3;//定点成功
    public static final int BRANCH_ADDRESS_LOCATION_POI=4;//分公司地址
    public static final int LOAD_ADDRESS=5;//装货地
    public static final int UNLOAD_ADDRESS=6;//卸货地
    /**
     * RENTAL_TYPE (7) and RENTAL_TRUCK_TYPE (20) carry the same comment but are different codes,
     * and only the value is matched.
     */
    public static final int RENTAL_TYPE=7;//车型
    public static final int PRE_READ_DATA=8;//预读数据
    public static final int RETURN_GOOD_TYPE=9;//返回货物类型id
    public static final int RETURN_HANDLING_MODE=16;//装卸方式
    public static final int RETURN_DRIVER_ID=17;//返回托运人id
    public static final int RENTAL_MODE=18;//租车方式
    public static final int RENTAL_TRUCK_SIZE=19;//车长
    public static final int RENTAL_TRUCK_TYPE=20;//车型
    public static final int CANCEL_ORDER_SUCESS=24;//取消订单成功
    public static final int REMOVE_TRANSIT=25;//移除中转订单
    public static final int COMMENT_ORDER_SUCESS=32;//评论
    public static final int ON_ADD_BANKCARD_COMPLETED=33;//添加银行卡
    public static final int ON_DELETE_BANKCARD_COMPLETED=34;//解绑银行卡
    public static final int ON_CASH_COMPLETED=35;//提现
    public static final int ON_SELECT_OTHER_LINE_COMPLETED=36;//选择其他线路
    public static final int REFRESH_FIND_LINE=37;//刷新找车
    public static final int EDIT_MY_BRANCH=38;//编辑我的线路
    public static final int CHOOSE_CITY_POI_SUCESS=39;//选择了线路(城市)
    public static final int OPEN_HOME_CITY_SELECTED=40;//开启城市选择
    public static final int CLOSE_HOME_CITY_SELECTED=41;//关闭城市选择
    /**
     * The list resumes at 51 after 41; of 42 to 50, only 48 and 50 are used, and both are declared
     * further down.
     */
    public static final int PAY_FREIGHT_SUCCESS=51;//支付运费成功
    public static final int DURING_DELIVERY_NEAR_SPECIAL_LINE=52;//运送中点击线路弹窗
    public static final int DELETE_ORDER=53;//删除订单
    public static final int NEAR_BY_CAR_LAT_LNG=54;//车辆经纬度
    public static final int GET_ADDRESS_BY_LATLNG=55;//根据经纬度获取地址
    public static final int APPLY_INVOICE_SUCCESS=56;//发票申请
    public static final int APPOINT_AUCTION_DATA=57;//定点传值
    public static final int CHOOSE_TIME_SUCESS=81;//选择了时间
    public static final int ADD_MEMBER_ID=82;//会员ID
    public static final int REMOVE_BIDDING=84;//移除竞价
    public static final int PUBLISH_AGAIN_DATA=86;//再次发布
    public static final int CHOOSE_BIDDER_SUCCESS=87;//选择司机
    public static final int GET_SPECIAL_DETAIL_SUCCESS =88;//线路详情
    public static final int TRANSIT_DELIVERY_INFO=89;//中转运送
    public static final int DELIVERY_INFO=96;//运送
    public static final int TRANSIT_LOAD_ADDRESS=97;//中转装货点
    public static final int TRANSIT_UNLOAD_ADDRESS=98;//中转卸货点
    public static final int TRANSIT_GOOD_TYPE=99;//中转货物类型
    /**
     * GET_GUIDE_MONEY through DELIVERY_FIND_TRUCK_SUCCESS take 100 to 105, directly after
     * TRANSIT_GOOD_TYPE at 99.
     */
    public static final int GET_GUIDE_MONEY=100;
    public static final int DELIVERY_AGAIN_LOOK_TRUCK=101;
    public static final int DELIVERY_AGAIN_SECOND=102;
    public static final int TRANSIT_AGAIN_SECOND=103;
    public static final int SPECIAL_LINE_DELIVERY_CARRIER_ID=104;
    public static final int DELIVERY_FIND_TRUCK_SUCCESS=105;
    /**
     * Declared out of numeric order: 48 falls between 41 and 51, so scanning this list from the
     * top does not show which values are free.
     */
    public static final int RELEASE_ORDER_AGAIN=48;//重新发布
    public static final int ALIPAY_SUCESS=113;//支付运费宝付
    /**
     * 114 and 115 share a comment but are separate codes, as are 113 and 116.
     */
    public static final int WECHAT_PAY_SUCCESS=114;//支持运费微信
    public static final int WECHAT_PAY_FREIGHT_SUCCESS=115;//支持运费微信
    public static final int ALIPAY_FREIGHT_SUCESS=116;//支付运费宝付
    public static final int PAY_SUCESS=117;//支付运费
    public static final int PUBLISH_LOAD_ADDRESS=118;//发布的时候传装货点
    public static final int PUBLISH_UNLOAD_ADDRESS=119;//发布的时候传卸货点
    public static final int ADD_FREIGHT_DELIVERY_SUCCESS=120;//添加运费运送中成功
    public static final int DELIVERY_SUCCESS_GOTO_DELIVERYING=121;//运送成功，去运送中
    /**
     * 112 is declared after 121; together with 113 to 121 above, it completes a run from 112 to
     * 121.
     */
    public static final int TRANSIT_DELIVERY_SUCCESS = 112;//成功
    public static final int TRANSIT_SUCCESS_GOTO_DELIVERYING=128;//运送成功，去运送中
    public static final int HAS_LINK_MAN_MAP=129;
    public static final int COUPON_GOTO_DELIVERY=130;//去运送中
    public static final int ALIPAY_ONLINE_SUCCESS=131;//随心充在线支付宝付款
    public static final int WECHAT_PAYONLINE_SUCCESS=132;//微信在线付款
    public static final int DELIVERY_ALIPAY_SUCCESS=133;
    public static final int DELIVERY_WECHAT_PAY_SUCCESS=134;
    public static final int WECHAT_PAY_ONLINE_FAILED=135;//微信在线付款失败
    public static final int CASE_LINK_MAN_TEL=136;//地图联系人
    public static final int LTTL_DELIVERY_SUCCESS=137;
    public static final int LTTL_ALIPAY_SUCCESS=144;//畅运宝支付宝成功
    public static final int LTTL_WXPAY_SUCCESS=145;//畅运宝微信成功
    public static final int LTTL_MARK_DELIVERY_INFO=146;//标记详情
    public static final int POST_MARK_INFO=147;
    public static final int LTTL_ORDER_DETAIL_INFO=148;//车转货
    public static final int DELIVERY_LOOKTRUCK=149;
    public static final int LTTL_WXPAY_ORDER_LIST_SUCCESS=150;//畅运宝支付成功
    public static final int LTTL_ALIPAY_ORDER_LIST_SUCCESS=151;//畅运宝支付成功
    public static final int WECHAT_POSITION =152;
    public static final int CITY_CAR_ALIPAY=153;//城市派车支付宝支付成功
    /**
     * This group, down to DELETE_TENDER_POSITION, fills 64 to 73 completely and adds 80, 83 and
     * 85, all below values declared earlier.
     */
    public static final int ON_SELECT_MY_BRANCH_START=72;//选择我的线路
    public static final int ON_SELECT_LABLES_COMPLETED=73;//选择标签
    public static final int GOTO_FIND_SL=65;
    public static final int GOTO_RELEASE=64;
    public static final int BUY_MEMBER_SUCCESS =50;
    public static final int ON_SELECT_BRANCH_COMPLETED = 80;//选择线路
    public static final int GOTO_MY_LINE=66;//--》找运线
    public static final int ON_SELECT_MY_LINE_COMPLETED=67;//选择我的线路
    public static final int ON_CHANGE_MY_LINE_PRICE=68;//修改运费价格
    public static final int REFRESH_MY_LINE_TIME =69;
    public static final int DELETE_MY_LINE=70;//删除线路
    public static final int REFRESH_MY_LINE=71;//刷新线路
    public static final int TENDER_DETAIL_DATA = 83;//招标详情数据
    public static final int DELETE_TENDER_POSITION = 85; //删除招标单大票货
    /**
     * Driver status codes use a separate range from 100001 to 100013, with 100009 unused, far
     * above every other code here.
     */
    public static final int DRIVER_CONFIRM = 100001;//司机确认收货
    public static final int DRIVER_REFUSED = 100002;//司机拒绝
    public static final int DRIVER_GRABED = 100003;//抢单
    public static final int DRIVER_START = 100004;//司机出发
    public static final int DRIVER_ARRIVED_INCITY = 100005;//本市到达
    public static final int DRIVER_ADDPRICE = 100006;//加价
    public static final int DRIVER_EVA_OWNER_NOT_EVA = 100007;//城市
    public static final int DRIVER_CANCEL_INCITY = 100008;//本市取消
    public static final int DRIVER_ARRIVED_NOTINCITY = 100010;//确定送达
    public static final int DRIVER_EVA_OWNER_HAS_EVA = 100011;
    public static final int DRIVER_CANCEL_NOTINCITY = 100012;//非本市取消
    public static final int WEBACTIVITY_FINISHI_TO_WAIT_PAY = 100013;//发布全零担货源，跳转至等待支付页
    /**
     * The last six codes cover 256 to 261 but are declared as 260, 259, 261, 258, 257, 256.
     */
    public static final int ADD_FREIGHT_ALIPAY = 260;//宝付
    public static final int ADD_FREIGHT_WX_PAY = 259;//微信支付
    public static final int EDIT_MESSAGE_STATE = 261;//消息中心编辑
    public static final int TRANSPORT_DELIVERY_WXPAY = 258;//微信支付  云货车运费支付
    public static final int ALIPAY_DELIVERY_PAY_SUCCESS = 257;//宝付  云货车
    public static final int CITY_CAR_WECHAT_PAY = 256;//微信支付 城市拉运

}
