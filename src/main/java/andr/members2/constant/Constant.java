/*
 * Gathers int codes, mostly written in hex, and String keys as public static final compile-time
 * constants; javac copies each value into the classes that read it, so a changed value only takes
 * effect after those classes are recompiled. The ints are bare identifiers compared by value, and
 * related codes sit in numeric runs, so a new code should be checked against its neighbours before
 * it is added.
 */
package andr.members2.constant;

import android.Manifest;

public class Constant {
    public static final int READ_REQUEST_CONTACTS = 8;//获取联系人
    public static final String IMAGE_FILE = "ImageCache";
    public static final int REQUEST_ADD_SHOP_TYPE = 0x222; //添加商店业务
    /**
     * Three codes stepping by 0x101: 0x4545 is 17733, 0x4646 is 17990 and 0x4747 is 18247.
     */
    public static final int REQUEST_IMAGE = 0x4545;
    public static final int REQUEST_TAKE_PHOTO = 0x4646;
    public static final int REQUEST_PHOTO_CROP = 0x4747;
    public static final int REQUEST_UPDATE_DATE = 0x55555; //修改日期
    public static final int REQUEST_UPDATE_TYPE_DATE = 0x66666; //修改日期
    public static final int REQUEST_INDUSTRY = 0x111;//点选择行业返回
    public static final int REQUEST_EDIT_SHOP_TYPE = 0x333;//编辑商店业务
    public static final String DRAWABLE_URI = "drawable://";

    //返回itent跳转
    public static final int FLAG_FOR_RESULT1 = 1;
    public static final int FLAG_FOR_RESULT2 = 2;
    public static final int FLAG_FOR_RESULT3 = 3;
    public static final int FLAG_FOR_RESULT4 = 4;

    /**
     * REQUEST1 through REQUEST10 run one apart from 0x81A7 (33191) to 0x81B0 (33200); REQUEST9 is
     * 0x81AF (33199), so the hex carry into REQUEST10 still continues the decimal run unbroken.
     */
    public static final int REQUEST1 = 0x81A7;
    public static final int REQUEST2 = 0x81A8;
    public static final int REQUEST3 = 0x81A9;
    public static final int REQUEST4 = 0x81AA;
    public static final int REQUEST5 = 0x81AB;
    public static final int REQUEST6 = 0x81AC;
    public static final int REQUEST7 = 0x81AD;
    public static final int REQUEST8 = 0x81AE;
    public static final int REQUEST9 = 0x81AF;
    public static final int REQUEST10 = 0x81B0;

    public static final String VERSION_IMAGE = "version_image";
    //权限
    public static final String PERMISSION_CAMERA = Manifest.permission.CAMERA;//相机
    //返回码
    public static final int PERMISSION_CAMERA_CODE = 0x223;

    public static final int REQUEST_SELECT_VIP = 0x4444;

    public static final String EVENT_RETURN_OBJECT = "ReturnObject";
    public static final int EVENT_RETURN_OBJEC_CODE = 0x9;
    public static final int EVENT_RETURN_SHOP = 0x6;
    public static final int EVENT_FILTER = 0x7;
    public static final int EVENT_LIST = 0x5;
    public static final int EVENT_DELETE_VIP = 0x102;
    public static final int EVENT_RESET_SP_LIST = 0x10009;
    public static final int EVENT_UPDATE_VIP = 0x10013;
    public static final int SERVICE_NEW_ADD_VIP = 0x10011;
    public static final int SERVICE_BRITHDAY_REMIND = 0x10012;
    public static final int EVENT_YXHY_CHANGED = 0x10015;
    public static final int EVENT_SELECT_VIP = 0x7777;
    public static final int EVENT_SELECT_ALL_VIP = 0x7778;
    public static final int EVENT_SK_RECEIVE = 0x10016;
    public static final int EVENT_YYFW_UPDATE = 0x10018;
    /**
     * 0x100823 is 1050659, a six-digit hex value far above the five-digit 0x100xx band around it;
     * it is distinct from 0x10023, which EVENT_UPDATE_DATA_MY_EARNING holds.
     */
    public static final int EVENT_XSTJ_UPDATE = 0x100823;
    public static final int EVENT_CZZS_UPDATE = 0x10082;
    public static final int EVENT_GOODS_DATA_UPDATE = 0x10005;
    public static final int EVENT_GOODS_DELETE = 0x10006;
    public static final int EVENT_KCWPD_GOODSBEAN = 0x10019;
    public static final int EVENT_KCWPD_LIST_KCWPDBEAN = 0x10020;
    public static final int EVENT_KCPD_GOODSBEAN = 0x100826;
    public static final int EVENT_CUSTOMER_SERVICE_NUM = 0x100827;
    public static final int EVENT_MEMBERDETAILACTIVITY_FINISH = 0x10021;
    public static final int EVENT_HOME_PAGE_CHAGNE = 0x100824;
    public static final int EVENT_RECONNECTION_DATA = 0x100827;
    public static final int EVENT_USER_MANAGE_DELETED = 0x100825;
    public static final int EVENT_REPORT_BILLS_INVALID = 0x10081;
    public static final int EVENT_UPDATE_ADD_REGLIST = 0x10081;
    public static final int EVENT_UPDATE_DATA_BALANCE_DATA = 0x10077;
    public static final int EVENT_UPDATE_DATA_OPINOIN_FEEDBACK = 0x10076;
    public static final int EVENT_UPDATE_DATA_HOME_PAGE_SHOP = 0x10080;
    public static final int EVENT_UPDATE_DATA_PROMOTION_LIST = 0x10079;
    public static final int EVENT_UPDATE_DATA_MY_EARNING = 0x10023;
    public static final int EVENT_UPDATE_DATA_GDLISTACTIVITY = 0x10022;
    public static final int EVENT_UPDATE_DATA_SHOP_BEAN = 0x10024;
    public static final int EVENT_UPDATE_DATA_MAIN = 0x10025;
    public static final int EVENT_UPDATE_DATA_YEAR_TICKETUSEDETAIL = 0x10026;
    public static final int EVENT_UPDATE_DATA_TIME_CARDS = 0x10078;
    public static final int EVENT_EXCHANGE_GOODS_SUCCESS = 0x10082;
    public static final int EVENT_RETURN_PRODUCT = 0x3232;
    public static final int EVENT_REFRESH_CLEAR_INTEGRAL = 0x6665;//刷新清空积分
    public static final int EVENT_REFRESH_DATA = 0x6666;//刷新
    public static final int EVENT_SET_PWD = 0x2323;
    public static final int EVENT_SUCCESS_PAY = 0x2325;

    public static final int EVENT_STATE_CHANGED = 0x1316;
    public static final int EVENT_PEASE_CAHNGED = 0x10010;
    public static final int EVENT_RELEASE_BOOK = 0x10102;//释放预约
    public static final int EVENT_HYGQTX_CHANGED = 0x10101;
    public static final int EVENT_YJSL_CHANGED = 0x10100;
    /**
     * Codes 0x1314, 0x1316, 0x1317 and 0x1318 form a small run across this group; 0x1315 is not
     * used in this class.
     */
    public static final int EVENT_BOOKING_STATE_CHANGED= 0x1314;
    public static final int EVENT_REFRESH_SHOP_HEAD = 0x1318;//刷新shophead
    public static final int EVENT_CONNECT_PRINTER = 0x8888;
    public static final int EVENT_CLEAR_CHECK_STATE = 0x3333;
    public static final int EVENT_CONNECTED_DEVICE_NAME= 0x9999;
    public static final int EVENT_CONSUME_SELECT_VIP= 0x12121;
    public static final int EVENT_CHANGED_PRODUCT_NUM_OR_MONEY = 0x1317;
    public static final int EVENT_CHOOSE_PAY_MODE = 0x10108;

    //蓝牙标识
    public static final int ENABLE_BLUETOOTH = 1;
    public static final String IS_BLUETOOTH_ENABLE = "isEnable";


    /**
     * These two refresh codes are small (0x100 is 256, 0x101 is 257), while the four below sit in
     * the 0x101xx band starting at 0x10103 (65795).
     */
    public static final int KUCUN_CGRK_REFRESH = 0x100 ;
    public static final int KUCUN_KCDB_REFRESH = 0x101 ; //库存调拨回调，刷新列表标示
    /**
     * Together with EVENT_YJSL_CHANGED, EVENT_HYGQTX_CHANGED and EVENT_RELEASE_BOOK, these fill
     * 0x10100 through 0x10106 without a gap; 0x10107 is unused and EVENT_CHOOSE_PAY_MODE takes
     * 0x10108.
     */
    public static final int KUCUN_CGRK_CHANGE = 0x10106 ;
    public static final int KUCUN_CHOOSE_GOODS = 0x10104 ; //选择商品后的回调
    public static final int KUCUN_SCAN_GOODS = 0x10103 ;
    public static final int KUCUN_CHOOSE_GYS = 0x10105 ;

    public static final String TYPE = "type";
    public static final String TYPE1 = "type1";
    public static final String TYPE2 = "type2";
    public static final String TYPE3 = "type3";
    public static final String REQUEST = "request";
    public static final String RESPONSE = "response";
    public static final String RESPONSEBODY = "responsebody";
    /**
     * The stored value is ActionType, spelled differently from the constant's name, so literal
     * lookups must use that form.
     */
    public static final String ACITONTYPE = "ActionType";
    public static final String CARDTYPE = "CardType";

    public static final int ZKTYPE = 0x6223;

    /**
     * Two adjacent codes, 0x1001 (4097) and 0x1002 (4098).
     */
    public static final int CHOOSE_GOODS_TYPE  = 0x1001; //商品类别选择 requestCode
    public static final int CHOOSE_GOODS_UNIT = 0x1002;//商品单位 requestCode

    /**
     * value and values differ only by a trailing s but are separate keys, as are the numbered
     * variants.
     */
    public static final String VALUE = "value";
    public static final String VALUE1 = "value1";
    public static final String VALUES = "values";
    public static final String VALUES1 = "values1";
    public static final String VALUES2 = "values2";
    public static final String VALUES3 = "values3";
    public static final String VALUES4 = "values4";
    public static final String VALUES5 = "values5";


    /**
     * EDITEMP (0x81A5, 33189) and EDITEMP2 (0x81A6, 33190) sit directly below REQUEST1, making
     * 0x81A5 to 0x81B0 one unbroken run of twelve codes.
     */
    public static final int EDITEMP = 0x81A5;
    public static final int EDITEMP2 = 0x81A6;

    /**
     * The value is errormsg, not the constant's own spelling, so code reading the entry by literal
     * must use errormsg.
     */
    public static final String ERRORMSY = "errormsg";
    public static final String TAG = "kdb";
}
