/*
 * Holds the app's shared keys and codes. String keys name the slots that request and response
 * beans use for state and payload, and further strings give image locations. Integer codes cover
 * activity results, events and the camera permission. Every value is a compile-time constant
 * except IMAGE_PATH, which is computed once when the class loads.
 */
package andr.members2.utils;

import android.os.Environment;

public class Constant {
    public static final String REQUEST = "request";
    /**
     * GoodsRepository stores a LoadState under RESPONSE and the payload under VALUES; every key
     * here is a distinct string, so all of them can sit in one bean without overwriting each
     * other.
     */
    public static final String RESPONSE = "response";
    public static final String ERRORMSY = "errormsg";
    public static final String RESPONSEBODY = "responsebody";
    public static final String VALUES = "values";
    public static final String VALUES1 = "values1";
    public static final String VALUES2 = "values2";
    public static final String VALUES3 = "values3";
    public static final String VALUES4 = "values4";
    public static final String VALUES5 = "values5";
    public static final String TYPE = "type";
    public static final String TYPE1 = "type1";
    public static final String TYPE2 = "type2";
    public static final String TYPE3 = "type3";
    public static final String CARDTYPE = "CardType";
    public static final String ACITONTYPE = "ActionType";

    /**
     * Plain string keys, distinct from the bean keys above.
     */
    public static final String IS_BLUETOOTH_ENABLE = "isEnable";
    public static final String VERSION_IMAGE = "version_image";

    public static final String DRAWABLE_URI = "drawable://";

    /**
     * Built by concatenation when Constant is first loaded, so it keeps the external storage path
     * as it was at that moment.
     */
    public static final String IMAGE_PATH = Environment.getExternalStorageDirectory().getPath() + "/temp.jpg";
    public static final String IMAGE_FILE = "ImageCache";
    /**
     * The goodsimage folder in this base address matches the filePath that
     * GoodsRepository.postImage uploads goods pictures to; IMAGE_SHOP_URL differs only in its
     * folder.
     */
    public static final String IMAGE_URL = "http://203.0.113.10:8080/resources/goodsimage/";
    public static final String IMAGE_SHOP_URL = "http://203.0.113.10:8080/resources/headimage/";

    /**
     * These codes are consecutive, so EDITEMP, EDITEMP2 and REQUEST1 through REQUEST10 are twelve
     * distinct values.
     */
    public static final int EDITEMP = 0x000081A5;
    public static final int EDITEMP2 = 0x000081A6;
    public static final int REQUEST1 = 0x000081A7;
    public static final int REQUEST2 = 0x000081A8;
    public static final int REQUEST3 = 0x000081A9;
    public static final int REQUEST4 = 0x000081AA;
    public static final int REQUEST5 = 0x000081AB;
    public static final int REQUEST6 = 0x000081AC;
    public static final int REQUEST7 = 0x000081AD;
    public static final int REQUEST8 = 0x000081AE;
    public static final int REQUEST9 = 0x000081AF;
    public static final int REQUEST10 = 0x000081B0;
    public static final int REQUEST_IMAGE = 0x00004545;//添加商品-拍照

    /**
     * No int in this class repeats another, so any two of these event and request codes can be
     * told apart by value alone.
     */
    public static final int EVENT_BOOKING_STATE_CHANGED = 0x00001314;//预约状态改变

    public static final int EVENT_SELECT_VIP = 0x00007777;//选择会员
    public static final int EVENT_STATE_CHANGED = 0x00001316;//进店消费，修改状态
    public static final int EVENT_PEASE_CAHNGED = 0x00010010;//进店消费，重选支付方式
    public static final int EVENT_CHANGED_PRODUCT_NUM_OR_MONEY = 0x00001317;//进店消费，退卡/项目

    public static final int EVENT_SET_PWD = 0x00002323;//进店消费，设置密码返回

    public static final int EVENT_DELETE_VIP = 0x00000102;
    public static final int EVENT_RETURN_PRODUCT = 0x00003232;
    public static final int EVENT_GOODS_DELETE = 0x00010006;
    public static final int EVENT_RESET_SP_LIST = 0x00010009;
    public static final int EVENT_SUCCESS_PAY = 0x00002325;

    public static final int EVENT_CLEAR_CHECK_STATE = 0x00003333;
    public static final int EVENT_CONSUME_SELECT_VIP = 0x00012121;
    public static final int EVENT_CONNECT_PRINTER = 0x00008888;
    public static final int EVENT_CONNECTED_DEVICE_NAME = 0x00009999;

    public static final int REQUEST_INDUSTRY = 0x00000111;
    public static final int REQUEST_SELECT_VIP = 0x00004444;
    /**
     * ENABLE_BLUETOOTH is the only small literal, and it still clashes with no other code here.
     */
    public static final int ENABLE_BLUETOOTH = 1;

    public static final int REQUEST_ADD_SHOP_TYPE = 0x00000222;//添加行业
    public static final int REQUEST_EDIT_SHOP_TYPE = 0x00000333;//修改行业

    public static final int REQUEST_TAKE_PHOTO = 0x00004646; //请求照相
    public static final int REQUEST_PHOTO_CROP = 0x00004747; //请求转换图片
    public static final int REQUEST_UPDATE_DATE = 0x00055555; //修改销售单时间
    public static final int REQUEST_UPDATE_TYPE_DATE = 0x00066666; //修改类别排序

    public static final int ZKTYPE = 0x00006223;//服务分类名称

    /**
     * Same string as Android's Manifest.permission.CAMERA.
     */
    public static final String PERMISSION_CAMERA = "android.permission.CAMERA";
    public static final int PERMISSION_CAMERA_CODE = 0x0223;

}
