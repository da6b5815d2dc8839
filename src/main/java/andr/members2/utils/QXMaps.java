/*
 * Gives static lookups keyed by string codes. getMaps builds a fresh map on each call from each
 * code to an icon resource; one code's icon depends on the current shop's trade type.
 * getReportQxName returns a fixed short title for a set of report codes and otherwise falls back
 * to the name the caller passes in. The same codes appear in both lookups, so a code added to one
 * may also need an entry in the other.
 */
package andr.members2.utils;

import andr.members.R;
import andr.members1.MyApplication;

import java.util.HashMap;
import java.util.Map;

public class QXMaps {
    /**
     * Builds a new map on every call and reads the application's shopInfo, so shop info must
     * already be loaded. Codes with no entry yield null from get.
     */
    public static Map<String, Integer> getMaps() {
        Map<String, Integer> map = new HashMap<>();
        //服务管理 or 店铺管理(模块1)/预约管理
        if ("1".equals(MyApplication.getmDemoApp().shopInfo.getTradeType())) {
            map.put("559", R.mipmap.ui_ic_right_fwgl_yygl);
        } else {
            map.put("559", R.mipmap.ui_ic_right_dpgl_yygl);
        }
        // Only mipmap icons follow until the last three entries, which use drawables; a code
        // written twice would keep only the later value.
        map.put("556", R.mipmap.ui_ic_right_dpgl_hycz);
        map.put("557", R.mipmap.ui_ic_right_dpgl_xfjz);

        map.put("562", R.mipmap.ui_ic_right_dpgl_hygl);

        map.put("549", R.mipmap.ui_ic_right_dpgl_spgl);

        map.put("811", R.mipmap.ui_ic_right_dpgl_zhgl);

        map.put("554", R.mipmap.ui_ic_right_dpgl_zcgl);

        //dpgl 店铺管理-收银管理
        //dpgl.djzf 店铺管理-收银管理-点单支付
        map.put("617", R.mipmap.ui_ic_right_dpgl_djzf);
        map.put("620", R.mipmap.ui_ic_right_dpgl_ckcbj);

        //服务管理 模块2
        map.put("835", R.mipmap.ui_ic_right_fwgl_hyhf);
        map.put("836", R.mipmap.ui_ic_right_fwgl_yxhy);
        map.put("904", R.mipmap.ui_ic_right_fwgl_yyfw);
        map.put("837", R.mipmap.ui_ic_right_fwgl_yjsl);
        map.put("838", R.mipmap.ui_ic_right_fwgl_hygqtx);

        //库存管理 模块3
        map.put("813", R.mipmap.ui_ic_right_kcgl_cgrk);
        map.put("814", R.mipmap.ui_ic_right_kcgl_cgth);
        map.put("816", R.mipmap.ui_ic_right_kcgl_kcdp);
        map.put("817", R.mipmap.ui_ic_right_kcgl_kcpd);
        map.put("830", R.mipmap.ui_ic_right_kcgl_cgtj);
        map.put("831", R.mipmap.ui_ic_right_kcgl_gysdz);
        map.put("832", R.mipmap.ui_ic_right_kcgl_gysgl);
        map.put("833", R.mipmap.ui_ic_right_kcgl_kccx);
        map.put("944", R.mipmap.ui_ic_right_kcgl_dpdj);

        //营销管理 模块4
        map.put("558", R.mipmap.ui_ic_right_yxgl_yhkq);
        map.put("896", R.mipmap.ui_ic_right_yxgl_dxyhq);
        map.put("561", R.mipmap.ui_ic_right_yxgl_yhsp);
        map.put("560", R.mipmap.ui_ic_right_yxgl_yhhd);
        map.put("897", R.mipmap.ui_ic_right_yxgl_qfdx);
        map.put("839", R.mipmap.ui_ic_right_yxgl_jfql);
        map.put("945", R.mipmap.ui_ic_right_yxgl_plfq);
        map.put("946", R.mipmap.ui_ic_right_yxgl_zcyl);
        map.put("947", R.mipmap.ui_ic_right_yxgl_czzs);
        map.put("948", R.mipmap.ui_ic_right_yxgl_xstj);
        map.put("949", R.mipmap.ui_ic_right_yxgl_wxhyk);

        //系统设置 模块5
        map.put("574", R.mipmap.ui_ic_right_yysz_jfsz);
        map.put("576", R.mipmap.ui_ic_right_yysz_zffs);//支付方式
        map.put("577", R.mipmap.ui_ic_right_yysz_zklx);//折扣类型
        map.put("584", R.mipmap.ui_ic_right_yysz_dpgl);
        map.put("551", R.mipmap.ui_ic_right_yysz_ygda);
        map.put("585", R.mipmap.ui_ic_right_yysz_yhgl);
        map.put("898", R.mipmap.ui_ic_right_yysz_cssz);
        map.put("950", R.mipmap.ui_ic_right_yysz_ztsz);

        //模块7：营业报表
        map.put("570", R.mipmap.ui_ic_right_bbcx_dpjygk);
        map.put("582", R.mipmap.ui_ic_right_bbcx_szjytj);
        map.put("567", R.mipmap.ui_ic_right_bbcx_hyzhfx);//会员账户分析

        map.put("586", R.mipmap.ui_ic_right_bbcx_hyyecx);
        map.put("568", R.mipmap.ui_ic_right_bbcx_spxsfx);//商品分析
        map.put("899", R.mipmap.ui_ic_right_bbcx_zcxmfx);
        map.put("569", R.mipmap.ui_ic_right_bbcx_ygyjtj);

        map.put("583", R.mipmap.ui_ic_right_bbcx_hyzctj);//会员注册统计
        map.put("563", R.mipmap.ui_ic_right_bbcx_hycztj);

        map.put("564", R.mipmap.ui_ic_right_bbcx_xfjztj);
        map.put("565", R.mipmap.ui_ic_right_bbcx_jfbdtj);
        map.put("566", R.mipmap.ui_ic_right_bbcx_dhlptj);
        map.put("900", R.mipmap.ui_ic_right_bbcx_yetztj);
        //营业报表 营收日志，营收报表
        map.put("943", R.mipmap.ui_ic_right_bbcx_sydz);
        //营业报表 销售分析
        map.put("942", R.mipmap.ui_ic_right_bbcx_xsfx);
        //营业报表 销售查询
        map.put("940", R.mipmap.ui_ic_right_bbcx_xscx);
        //营业报表 销售统计
        map.put("941", R.mipmap.ui_ic_right_bbcx_xstj);

        // Unlike the codes above, this one maps to a drawable rather than a mipmap icon.
        map.put("594", R.drawable.icon_hycz);

        /*添加配置菜单*/
        map.put("547", R.drawable.icon_yxgl);
        // Both of these codes share the same drawable.
        map.put("553", R.drawable.icon_yxgl);
        return map;
    }

    /**
     * The switch on a String requires position to be non-null. Only the listed report codes get a
     * fixed title; for example, "564" has an icon in getMaps but falls through to the default
     * here.
     */
    public static String getReportQxName(String position, String originalName) {
        switch (position) {
            case "570":
                return "营业概况";
            case "582":
                return "收支结余";
            case "563":
                return "充值查询";
            case "568":
                return "商品分析";
            case "567":
                return "会员分析";
            case "899":
                return "支出分析";
            case "569":
                return "员工业绩";
            case "586":
                return "会员余额";

            case "583":
                return "会员注册";

            case "566":
                return "兑换礼品";

            case "565":
                return "积分变动";

            case "900":
                return "会员调整";
            // Any code not listed keeps the caller's name unchanged.
            default:
                return originalName;
        }
    }
}
