/*
 * Loads one bill's details and turns its print info into the label/value rows shown on screen.
 * request maps the Chinese bill-type label to a class id for the repository. getBillsList starts
 * from a recharge-style template of eight rows, then renames and removes rows according to the
 * same type label.
 */
package andr.members2.ui_new.report.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.ui_new.report.bean.ReportBillsPrintInfoBean;
import andr.members2.ui_new.report.bean.ReportObjBean;
import andr.members2.ui_new.report.entry.ReportBillsDetailBillsBean;
import andr.members2.ui_new.report.repository.ReportBillsDetailRepository;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;

import android.arch.lifecycle.MutableLiveData;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 单据明细
 */

public class ReportBillsDetailViewModel extends BaseViewModel {

    private ReportBillsDetailRepository mRepository = new ReportBillsDetailRepository();

    public void request(String type, String id) {
        // Any type label not listed below gives an empty class id, which is still sent to the
        // repository.
        String classId;
        switch (type) {
            case "会员充值":
            case "储值充值":
            case "时段充值":
                classId = "210020150";
                break;
            case "计次充值":
                classId = "210020150_1";
                break;
            case "快速消费":
                classId = "210020530";
                break;
            case "商品消费":
                classId = "210020531";
                break;
            case "计次消费":
                classId = "210020532_1";
                break;
            case "时段消费":
                classId = "210020532";
                break;
            case "积分兑换":
                classId = "210020533";
                break;
            case "支出金额":
                classId = "210020813";
                break;
            default:
                classId = "";
        }
        mRepository.request(classId, id);
    }

    //匹配移动端 与 小票items 的数据
    public List<ReportBillsDetailBillsBean> getBillsList(String type, ReportBillsPrintInfoBean printInfoBean) {
        // An empty bean stands in when the print info or its obj is null, so the getters below
        // have something to read.
        ReportObjBean objBean = new ReportObjBean();
        if (printInfoBean != null && printInfoBean.getObj() != null) {
            objBean = printInfoBean.getObj();
        }
        List<ReportBillsDetailBillsBean> items = new ArrayList<>();
        //通用

        //充值,计次充值 会员充值 时段充值 消费,计次消费 快速消费 时段消费
        items.add(new ReportBillsDetailBillsBean("充值单号", objBean.getBILLNO()));
        // The bill date is formatted with timedate1 when it is a valid long; otherwise the raw
        // string is shown.
        items.add(new ReportBillsDetailBillsBean("充值时间", DataConvertUtil.isValidLong(objBean.getBILLDATE()) ? Utils.timedate1(objBean.getBILLDATE()) : objBean.getBILLDATE(), 12));
        items.add(new ReportBillsDetailBillsBean("充值店铺", objBean.getSHOPNAME(), 12));
        items.add(new ReportBillsDetailBillsBean("支付方式", objBean.getPAYTYPENAME(), 12));
        items.add(new ReportBillsDetailBillsBean("会员姓名", objBean.getVIPNAME(), 25));
        items.add(new ReportBillsDetailBillsBean("获得积分", DataConvertUtil.removeZeroOfDot(objBean.getGETINTEGRAL()), 12));
        items.add(new ReportBillsDetailBillsBean("销售人员", objBean.getSALEEMPNAME(), 12));
        items.add(new ReportBillsDetailBillsBean("充值备注", objBean.getREMARK(), 12));
        // A type not matched below keeps the recharge labels and all eight template rows.
        switch (type) {
            //1充值
            case "会员充值":
            case "储值充值":
            case "计次充值":
            case "时段充值":
                // For recharge types the time row is recomputed: numeric dates go through
                // timedate1, and an empty date becomes "".
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getName().equals("充值时间")) {
                        //有的字段为2018-10-22 17:51:26 有的是long的 做兼容性处理
                        if (DataConvertUtil.isNumeric(objBean.getBILLDATE())) {
                            items.get(i).setValue(TextUtils.isEmpty(objBean.getBILLDATE()) ? "" : Utils.timedate1(objBean.getBILLDATE()));
                        } else {
                            items.get(i).setValue(objBean.getBILLDATE());
                        }
                    }
                }
                //适用于会员账户 不要"获得积分"
                if (type.equals("会员充值") || type.equals("储值充值")) {
                    remove(items, "获得积分");
                }
                break;
            case "快速消费":
            case "商品消费":
                // Only labels containing 充值 change, e.g. 充值单号 becomes 销售单号; 会员姓名 and 支付方式 stay as
                // they are.
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setName(items.get(i).getName().replace("充值", "销售"));
                }
                break;
            case "计次消费":
            case "时段消费":
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setName(items.get(i).getName().replace("充值", "销售"));
                }
                // Removal matches on exact names after renaming; these names contain no 充值, so
                // they still match.
                remove(items, "获得积分");
                remove(items, "支付方式");

                break;
            case "积分兑换":
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setName(items.get(i).getName().replace("充值", "兑换"));
                }

                // Points exchange keeps number, time, shop, member name and remark rows.
                remove(items, "销售人员");
                remove(items, "支付方式");
                remove(items, "获得积分");

                break;
            case "支出金额":
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setName(items.get(i).getName().replace("充值", "支出"));
                }
                remove(items, "会员姓名");
                remove(items, "销售人员");
                remove(items, "获得积分");
                // After the removals five rows remain (支出单号, 支出时间, 支出店铺, 支付方式, 支出备注), so size()-1
                // is 4 and 经办人员 is placed just before the remark row.
                items.add(items.size() - 1, new ReportBillsDetailBillsBean("经办人员", objBean.getEMPNAME(), 10));
                break;
        }

        return items;
    }

    /**
     * Removes every row with that exact name; if none matches, the list is unchanged.
     */
    private void remove(List<ReportBillsDetailBillsBean> items, String name) {
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ReportBillsDetailBillsBean billsDetailBillsBean = (ReportBillsDetailBillsBean) iterator.next();
            if (billsDetailBillsBean.getName().equals(name)) {
                iterator.remove();
            }
        }
    }

    public MutableLiveData<ResponseBean> getLiveData() {
        return mRepository.getLiveData();
    }


    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }
}
