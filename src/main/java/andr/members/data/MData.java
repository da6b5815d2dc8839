/*
 * Global static settings: server addresses, target constants, counters and the map from screens to
 * permission codes. A static block builds every URL from one base host taken from the
 * members.server system property. InitIP can later rebuild most of them from another host. The
 * fields are public and static, so an assignment changes them for every reader at once.
 */
package andr.members.data;

import andr.members.HYAddCountActivity;
import andr.members.HYAddMoneyActivity;
import andr.members.HYAddTimeActivity;
import andr.members.HYConSumeActivity;
import andr.members.HYConSumeYuyue;
import andr.members.HYDateAdjustActivity;
import andr.members.HYFileActivity;
import andr.members.HYGuaShiActivity;
import andr.members.HYJFAdjustActivity;
import andr.members.HYOpenCardActivity;
import andr.members.HYTypeActivity;
import andr.members.HYUpCardActivity;
import andr.members.LPExchangeActivity;
import andr.members.LPFileActivity;
import andr.members.MDInfoActivity;
import andr.members.MMChangeActivity;
import andr.members.SJInfoActivity;
import andr.members.SPFileActivity;
import andr.members.SPTypeActivity;
import andr.members.SPUnitActivity;
import andr.members.StaffFileActivity;
import andr.members.TJ_Adjust;
import andr.members.TJ_Comprehensive;
import andr.members.TJ_EmployeePerformance;
import andr.members.TJ_GiftExchange;
import andr.members.TJ_HyAffect;
import andr.members.TJ_HyLoyalty;
import andr.members.TJ_HyOrders;
import andr.members.TJ_MerchandiseAddCount;
import andr.members.TJ_MerchandiseSaleRanking;
import andr.members.TJ_QueryIntegral;
import andr.members.TJ_SaleReport;
import andr.members.TJ_VIPAddCount;
import andr.members.TJ_VIPAddMoney;
import andr.members.TJ_VIPConsumeRanking;
import andr.members.TJ_VIPDuiZhang;
import andr.members.TJ_VIPLoss;
import andr.members.TJ_VIPOpenCard;
import andr.members.TJ_VIPRechargeRanking;
import andr.members.TJ_VIPReissue;
import andr.members.UserAddActivity;
import andr.members.UserMgrActivity;

import android.app.Activity;

import java.util.HashMap;

public class MData {
    public static final int TARGET_DEAFAULT = 0; //默认
    public static final int TARGET_AGENT = TARGET_DEAFAULT + 1; //代理商
    public static final int TARGET_YUXITANG = TARGET_DEAFAULT + 2;
    /**
     * TARGET_AGENT is 1 and TARGET_YUXITANG is 2, derived from the default of 0, and mTarget is
     * fixed to the default.
     */
    public static final int mTarget = TARGET_DEAFAULT;

    /**
     * These all start null and are filled by the static block below, which runs the first time the
     * class is used.
     */
    public static String DefaultHttpIP = null;
    public static String HttpIP = null;
    public static String HttpUpdate = null;
    public static String HttpADImgUrl = null;
    public static String HttpBuy = null;
    public static String BASE_URL = null;
    public static String HttpHost = null;

    static {
        // The system property members.server (e.g. http://127.0.0.1:18080) points the app at another server.
        String ip = System.getProperty("members.server", "http://203.0.113.10:8080");
        HttpHost = ip;
        DefaultHttpIP = ip + "/system/systemService";
        HttpIP = ip + "/system/systemService";
        BASE_URL = HttpIP;
        HttpUpdate = ip + "/update/";
        // The update URL and the ad image URL share the same /update/ path.
        HttpADImgUrl = ip + "/update/";
        HttpBuy = ip + "/mall/paylink";
    }

    /**
     * Null or empty input keeps the current addresses, and the method returns true either way.
     * HttpUpdate and HttpADImgUrl are not rebuilt here, so they keep the host set by the static
     * block.
     */
    public static boolean InitIP(String ip) {
        if (null != ip && !ip.equals("")) {
            DefaultHttpIP = ip + "/system/systemService";
            HttpIP = ip + "/system/systemService";
            BASE_URL = HttpIP;
            HttpHost = ip;

            HttpBuy = ip + "/mall/paylink";
        }
        return true;
    }

    public static int COUNT = 1;
    public static int MAXCOUNT = 100;

    public enum Type {
        TYPE_NORMAL, TYPE_COUNT, TYPE_TIMES
    }

    public static boolean isLimitedLocation = false; // 是否限制位置信息
    public static boolean isShouldChangeTheme = false;

    /**
     * 获取权限代码对应表
     */
    public final static HashMap<Class<? extends Activity>, String> getLimitMap() {
        // 1会员
        // 会员开卡
        HashMap<Class<? extends Activity>, String> limitMap = new HashMap<Class<? extends Activity>, String>();
        // A new map is built on each call, so changing the result does not affect later calls. The
        // third digit of each code follows the groups in the comments: 2 for member, 3 for
        // statistics, 1 for archives and 4 for other. The exceptions are MDInfoActivity and
        // HYFileActivity, which use 701 codes under "other".
        limitMap.put(HYOpenCardActivity.class, "70201");
        limitMap.put(HYAddMoneyActivity.class, "70202");
        limitMap.put(HYAddCountActivity.class, "70203");
        limitMap.put(HYAddTimeActivity.class, "70204");
        limitMap.put(HYConSumeActivity.class, "70206");
        limitMap.put(LPExchangeActivity.class, "70207");
        limitMap.put(HYJFAdjustActivity.class, "70208");
        limitMap.put(HYGuaShiActivity.class, "70210");
        limitMap.put(HYUpCardActivity.class, "70211");
        // The entries are not in numeric order, but a hash map ignores insertion order.
        limitMap.put(HYDateAdjustActivity.class, "70209");
        limitMap.put(MMChangeActivity.class, "70212");
        limitMap.put(HYConSumeYuyue.class, "70205");
        // 2统计
        limitMap.put(TJ_VIPOpenCard.class, "70301");
        limitMap.put(TJ_VIPAddMoney.class, "70302");
        limitMap.put(TJ_VIPAddCount.class, "70303");
        limitMap.put(TJ_MerchandiseAddCount.class, "70321");
        limitMap.put(TJ_VIPRechargeRanking.class, "70310");

        limitMap.put(TJ_SaleReport.class, "70304");
        limitMap.put(TJ_MerchandiseSaleRanking.class, "70311");
        limitMap.put(TJ_VIPConsumeRanking.class, "70312");

        limitMap.put(TJ_VIPDuiZhang.class, "70315");

        limitMap.put(TJ_GiftExchange.class, "70306");
        limitMap.put(TJ_Adjust.class, "70307");
        limitMap.put(TJ_VIPLoss.class, "70308");
        limitMap.put(TJ_VIPReissue.class, "70309");
        limitMap.put(TJ_QueryIntegral.class, "70322");
        limitMap.put(TJ_Comprehensive.class, "70316");
        limitMap.put(TJ_EmployeePerformance.class, "70317");
        limitMap.put(TJ_HyLoyalty.class, "70319");
        limitMap.put(TJ_HyOrders.class, "70305");
        limitMap.put(TJ_HyAffect.class, "70318");
        // 3档案
        // 种类
        limitMap.put(HYTypeActivity.class, "70104");
        // 计量
        limitMap.put(SPUnitActivity.class, "70101");
        // 品牌
        limitMap.put(SPTypeActivity.class, "70102");
        // 项目
        limitMap.put(SPFileActivity.class, "70105");
        // 疗法
        limitMap.put(LPFileActivity.class, "70103");
        // 美疗师
        limitMap.put(StaffFileActivity.class, "70108");
        // 4其他
        limitMap.put(SJInfoActivity.class, "70401");
        limitMap.put(MDInfoActivity.class, "70107");
        limitMap.put(HYFileActivity.class, "70106");
        // 用户管理
        limitMap.put(UserMgrActivity.class, "70402");
        // UserMgrActivity and UserAddActivity share 70402, so one permission code covers both
        // screens.
        limitMap.put(UserAddActivity.class, "70402");

        // Codes are keyed by activity class, so looking up a screen with no entry returns null.
        return limitMap;
    }

}
