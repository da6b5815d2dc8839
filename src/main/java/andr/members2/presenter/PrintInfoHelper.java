/*
 * Builds the text lines for a receipt's totals block from a NotesConfigurationBean, and the fixed
 * list of optional receipt fields offered in printer settings. Each method returns a new list, and
 * the order of the adds is the order in which the lines appear. Money and text values go through
 * Utils.getContentZ before a label is put in front of them.
 */
package andr.members2.presenter;

import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.PrinterField;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class PrintInfoHelper {

    /**
     * Always returns four lines: sale amount, discount, amount payable and payment type.
     */
    public static List<String> getQuickConsumeInfo(NotesConfigurationBean notesConfigurationBean){
        List<String> datas = new ArrayList<>();
        datas.add("消费金额：" + Utils.getContentZ(notesConfigurationBean.getSUMSALEMONEY()));
        datas.add("优惠金额：" + Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()));
        datas.add("应付金额：" + Utils.getContentZ(notesConfigurationBean.getPAYMONEY()));
        datas.add("支付方式：" + Utils.getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        return datas;
    }

    public static List<String> getCommodityConsumeInfo(NotesConfigurationBean notesConfigurationBean) {
        List<String> datas = new ArrayList<>();
        datas.add("商品总数：" + Utils.getContentZ(notesConfigurationBean.getGoodsQty()));
        datas.add("金额合计：" + Utils.getContentZ(notesConfigurationBean.getGoodsMoney()));
        // The discount is parsed to a double only to decide which lines appear. With FAVORMONEY
        // "0" the list has three lines (quantity, total, payment type). With a nonzero discount it
        // has five, and the discount and payable lines go between the total and the payment type.
        double discountMoney = DataConvertUtil.convertDouble(notesConfigurationBean.getFAVORMONEY());
        if(discountMoney != 0)
            datas.add("优惠金额：" + Utils.getOppositeNum(Double.valueOf(discountMoney)));
        if(discountMoney != 0)
            datas.add("应付金额：" + Utils.getContentZ(notesConfigurationBean.getPAYMONEY()));
        datas.add("支付方式：" + Utils.getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        return datas;
    }

    /**
     * 获取可设置字段的打印选项
     * @return List
     */
    public static List<PrinterField> getPrinterField() {
        // Twelve entries in two groups. Each group opens with a row that has an empty key and -1,
        // which carries the group's label, followed by keyed rows with 1. Every keyed row has true
        // as its last argument except saleEmpName.
        List<PrinterField> fieldList = new ArrayList<>();
        fieldList.add(new PrinterField("", "店铺信息（可选打印选项）", -1, false));
        fieldList.add(new PrinterField("shopPhone", "店铺电话", 1, true));
        fieldList.add(new PrinterField("shopAddress", "店铺地址", 1, true));
        fieldList.add(new PrinterField("shopQXCode", "店铺二维码", 1, true));
        fieldList.add(new PrinterField("cashier", "收银员", 1, true));
        fieldList.add(new PrinterField("saleEmpName", "销售员", 1, false));
        fieldList.add(new PrinterField("remark", "备注", 1, true));
        fieldList.add(new PrinterField("", "会员信息（可选打印选项）", -1, false));
        fieldList.add(new PrinterField("vipCode", "会员卡号", 1, true));
        fieldList.add(new PrinterField("vipName", "会员姓名", 1, true));
        fieldList.add(new PrinterField("vipBalance", "会员余额", 1, true));
        fieldList.add(new PrinterField("vipIntegral", "会员积分", 1, true));

        return fieldList;
    }

}
