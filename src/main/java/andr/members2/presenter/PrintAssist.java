/*
 * Builds a sales or recharge receipt for one bill and sends it to the connected POS printer. The
 * constructor first renders the shop's QR code. `loadData` then picks a server interface from the
 * receipt type and posts the request. It parses the reply into `notesConfigurationBean`, attaching
 * a goods list for some types. Next, either `handleFormat110` fills `blockBeans` (when the printer
 * specification contains "110") or `handleFormat` fills `datas`. Both end in `printData`, whose
 * callback later reads `mType`, `bitmap`, `codeUrl` and the built list, so these fields must be
 * set before it runs. `printAdjust` is a separate path that prints an `AdjustBean` directly.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseActivity;
import andr.members2.bean.BlockBean;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.GoodsObjBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.PrinterField;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.callback.NetCallBack;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.DateUtil;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.compresshelper.StringUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import org.json.JSONException;
import org.json.JSONObject;

import static andr.members2.utils.Utils.getContent;
import static andr.members2.utils.Utils.getContentZ;

/**
 * Holds per-receipt state across an asynchronous request, so one instance should not load two
 * bills at once: a second `loadData` overwrites `mType` and the lists before the first print
 * callback reads them.
 */
public class PrintAssist {
    private NotesConfigurationBean notesConfigurationBean;
    private BaseActivity activity;
    private String codeUrl;
    private Bitmap bitmap;
    /**
     * Receipt type as used by the layout code. It is set from the `loadData` argument, except that
     * type 9 is stored as 8.
     */
    private int mType;
    /**
     * Flat label/value/visibility list consumed by `PrintUtils`; only filled on the non-"110"
     * path.
     */
    private List<ConfigurableBean> datas;
    /**
     * Ordered layout blocks consumed by `NewPrintUtils`; only filled on the "110" path.
     */
    private List<BlockBean> blockBeans;

    public PrintAssist(BaseActivity activity) {
        this.activity = activity;
        // The QR bitmap is created once per instance here, not per print, so every receipt from
        // this instance reuses it.
        loadShopBarCode();
    }

    private void loadShopBarCode() {
        // `codeUrl` comes from the global application object, while the bitmap below is encoded
        // from the activity's `app` reference; both are passed through `getContent` before use.
        codeUrl = getContent(MyApplication.getmDemoApp().shopBarCodeUrl);
        try {
            // Encodes a 260 by 260 QR image. If encoding throws `WriterException`, `bitmap` stays
            // null and receipts are printed with a null image.
            bitmap = BitmapTool.getQrCodeImage(
                    260, 260, getContent(activity.app.shopBarCodeUrl));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the receipt type to an interface code and posts the bill request; the reply drives
     * layout and printing asynchronously. Types 1 and 3 share a code, and types 8 and 9 share
     * another. A type outside 1 to 9 adds no interface code, but the request is still sent.
     */
    public void loadData(int type, MyApplication app, BillBean billBean) {
        // `mType` is assigned before the null check, so even an ignored call changes the type seen
        // by a later print callback.
        this.mType = type;
        if (null == billBean)
            return;
        Map<String, String> param = new HashMap<>();
        switch (type) {
            case 1:
            case 3:
                param.put("InterfaceCode", "210020150");
                break;
            case 2:
                param.put("InterfaceCode", "210020150_1");
                break;
            case 4:
                param.put("InterfaceCode", "210020531");
                break;
            case 5:
                param.put("InterfaceCode", "210020530");
                break;
            case 6:
                param.put("InterfaceCode", "210020532_1");
                break;
            case 7:
                param.put("InterfaceCode", "210020532");
                break;
            case 9: // 兑换
            case 8:
                // Folds type 9 into type 8 so that all downstream checks (goods parsing, balance
                // choice, layout switch) treat both the same way.
                this.mType = 8;
                param.put("InterfaceCode", "210020533");
                break;
        }
        // Shop, bill and company identifiers are read without null checks, so `app.mMDInfoBean`
        // and `app.shopInfo` must already be populated.
        param.put("ShopId", app.mMDInfoBean.ID);
        param.put("BillId", billBean.getBillId());
        param.put("CompanyId", app.shopInfo.getCompanyID());
        XUitlsHttp.http().post(param, new NetCallBack() {
            @Override
            public void onSuccess(String result, int dataid) {
                // Wraps the raw reply; when it reports failure, nothing is built or printed and no
                // feedback is given.
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (!httpBean.success) {
                    return;
                }
                String content = httpBean.content;
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // The bill header is read from the "Obj" key. Goods lines come from a
                    // different key depending on type, as handled below.
                    notesConfigurationBean = JSON.parseObject(
                            jsonObject.getString("Obj"), NotesConfigurationBean.class);
                    // Types 4, 6 and 8 read their item rows from "GoodsObj", while type 2 reads
                    // from "GoodsList". The remaining types carry no goods list, so
                    // `getGoodsObjBeanList` stays as the bean parsed it.
                    if (mType == 4 || mType == 8 || mType == 6) {
                        List<GoodsObjBean> goodsObjBeans = JSON.parseArray(
                                jsonObject.getString("GoodsObj"), GoodsObjBean.class);
                        notesConfigurationBean.setGoodsObjBeanList(goodsObjBeans);
                    }
                    if (mType == 2) {
                        List<GoodsObjBean> goodsObjBeans = JSON.parseArray(
                                jsonObject.getString("GoodsList"), GoodsObjBean.class);
                        notesConfigurationBean.setGoodsObjBeanList(goodsObjBeans);
                    }
                    // The printer specification string is the switch between the two layout
                    // builders. Any specification containing "110" uses block layout; anything
                    // else, including empty, uses the flat list.
                    if (getContent(MyApplication.getmDemoApp()
                            .getConfigurablePrinterField().getSpecification()).contains("110")) {
                        handleFormat110(notesConfigurationBean, mType);
                    } else
                        handleFormat(notesConfigurationBean, mType);
                } catch (JSONException e) {
                    // A malformed reply only logs the stack trace; no receipt is printed.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Object result, int dataid) {
            }
        }, null, 0);
    }

    /**
     * Rebuilds `blockBeans` from scratch in a fixed order: title, subtitle, bill info, a
     * type-specific detail section, member info, remark, contact and footnote. It then prints. The
     * `PrinterField` list is accessed by index up to 11, so the configuration must hold at least
     * twelve entries.
     */
    private void handleFormat110(NotesConfigurationBean notesConfigurationBean, int type) {
        // 标题与小票内容
        ConfigurablePrinterField configurablePrinterField = MyApplication.getmDemoApp().getConfigurablePrinterField();
        List<PrinterField> fields = configurablePrinterField.getPrinterFields();
        blockBeans = new ArrayList<>();
        List<String> titleLines = new ArrayList<>();
        // Uses the company name when the configured title is empty or equals the placeholder
        // default string; otherwise it prints the configured title.
        titleLines.add(TextUtils.isEmpty(configurablePrinterField.getTitle())
                || configurablePrinterField.getTitle().equals("默认取商家名称") ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle());
        BlockBean titleBlock = new BlockBean(1, false, true, 2, titleLines);
        blockBeans.add(titleBlock);

        List<String> headerLines = new ArrayList<>();
        // Subtitle is the shop name, an underscore, then recharge wording for types 1 to 3 or
        // consumption wording for any other type.
        headerLines.add(notesConfigurationBean.getSHOPNAME() + "_" +
                ((type >= 1 && type <= 3) ? "充值" : "消费") + "小票");
        BlockBean headerBlock = new BlockBean(1, false, true, 1, headerLines);
        blockBeans.add(headerBlock);

        List<String> billLines = new ArrayList<>();
        // The same 1 to 3 test selects the prefix of the bill number and date lines, so recharge
        // and checkout receipts differ only in wording here.
        billLines.add(((type >= 1 && type <= 3) ? "充值" : "结账") +
                "单号：" + notesConfigurationBean.getBILLNO());
        billLines.add(((type >= 1 && type <= 3) ? "充值" : "结账") + "日期：" +
                DateUtil.getLongMinuteFromString(notesConfigurationBean.getBILLDATE()));
        // Toggle at index 4 decides whether the line with `getUSERNAME` is included.
        if (fields.get(4).isCheck())
            billLines.add("收银员：" + notesConfigurationBean.getUSERNAME());
        BlockBean billBlock = new BlockBean(2, true, false, billLines);
        blockBeans.add(billBlock);

        // Switches on the field `mType` rather than the `type` parameter. The two are equal
        // because `loadData` passes `mType` in.
        switch (mType) {
            case 1:  // 充卡余
            case 2:  // 充服务
            case 3:  // 储值充值
                // Types 1 to 3 are further split by the bill's own `BILLTYPE`: 0 is card balance,
                // 1 is count, 2 is period. Any other value adds no detail block.
                if (notesConfigurationBean.getBILLTYPE() == 0) { //  充卡余
                    cardRecharged(notesConfigurationBean);
                } else if (notesConfigurationBean.getBILLTYPE() == 1) { // 充次数
                    countRecharged(notesConfigurationBean);
                } else if (notesConfigurationBean.getBILLTYPE() == 2) { // 充期限
                    periodRecharged(notesConfigurationBean);
                }
                break;
            case 4: // 普通消费详情
                // Type 4 adds the item table first and then the totals block returned by
                // `PrintInfoHelper`.
                configrationCommonConsume(notesConfigurationBean);
                configrationCommonDetail(notesConfigurationBean);
                break;
            case 5: // 快速消费详情
                configrationFastDetail(notesConfigurationBean);
                break;
            case 6: // 计次消费详情
                configrationCountDetail(notesConfigurationBean);
                break;
            case 7: // 期限消费详情
                configurationPeriodDetail(notesConfigurationBean);
                break;
            case 8: // 兑换详情
                configurationIntegralExchange(notesConfigurationBean);
                break;
        }
        // Member lines go after the detail section. They are added only when the bill has a member
        // code.
        vipConfigration(notesConfigurationBean, type, fields);
        List<String> remarkLines = new ArrayList<>();
        remarkLines.add("备注：" + getContent(notesConfigurationBean.getREMARK()));
        // The remark block depends only on toggle 6 and is added even when the remark is empty, in
        // which case it prints the label alone.
        if (fields.get(6).isCheck()) {
            BlockBean remarkBlock = new BlockBean(1, true, false, remarkLines);
            blockBeans.add(remarkBlock);
        }

        // Contact lines are gated by toggles 1 (phone) and 2 (address). The block is added even
        // when both are off and its list is empty.
        List<String> contactLines = new ArrayList<>();
        if (fields.get(1).isCheck())
            contactLines.add("联系电话：" + getContent(notesConfigurationBean.getSHOPTEL()));
        if (fields.get(2).isCheck())
            contactLines.add("联系地址：" + getContent(notesConfigurationBean.getSHOPADDRESS()));
        BlockBean contactBlock = new BlockBean(1, false, false, contactLines);
        blockBeans.add(contactBlock);
        List<String> footnoteLines = new ArrayList<>();
        // The footnote block is always added; `getContent` guards a missing footnote.
        footnoteLines.add(getContent(configurablePrinterField.getFootnote()));
        BlockBean footnoteBlock = new BlockBean(1, false, true, footnoteLines);
        blockBeans.add(footnoteBlock);
        printData();
    }

    /**
     * Appends one member block built from toggles 8 to 11, and does nothing for a bill without a
     * member code.
     */
    private void vipConfigration(NotesConfigurationBean notesConfigurationBean,
                                 int type, List<PrinterField> fields) {
        if (!TextUtils.isEmpty(notesConfigurationBean.getVIPCODE())) { // 会员
            List<String> lines = new ArrayList<>();
            if (fields.get(8).isCheck())
                lines.add("会员卡号：" + notesConfigurationBean.getVIPCODE());
            if (fields.get(9).isCheck())
                lines.add("会员姓名：" + notesConfigurationBean.getVIPNAME());
            // Type 8 (exchange) shows `VIPMONEY` as the balance; every other type shows
            // `CURRMONEY`.
            if (fields.get(10).isCheck()) {
                if (type != 8)
                    lines.add("储值余额：" + notesConfigurationBean.getCURRMONEY());
                else
                    lines.add("储值余额：" + notesConfigurationBean.getVIPMONEY());
            }
            // Points are omitted for types 1 and 8. Types 6 and 7 show only the current total. The
            // rest show earned over current, for example earned 5 and current 120 prints "5/120".
            if (fields.get(11).isCheck() && type != 1 && type != 8) {
                if (type == 6 || type == 7) {
                    lines.add("当前积分：" + notesConfigurationBean.getCURRINTEGRAL());
                } else
                    lines.add("积分：" + notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL());
            }
            BlockBean block = new BlockBean(2, true, false, lines);
            blockBeans.add(block);
        }
    }

    /**
     * Detail block for a period-type recharge: item, expiry date, amount paid and payment method.
     */
    private void periodRecharged(NotesConfigurationBean notesConfigurationBean) {
        List<String> lines = new ArrayList<>();
        lines.add("充值项目：" + getContent(notesConfigurationBean.getGOODSNAME()));
        lines.add("有效日期：" + getContent(notesConfigurationBean.getINVALIDDATE()));
        lines.add("支付金额：" + getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        lines.add("支付方式：" + getContent(notesConfigurationBean.getPAYTYPENAME()));
        BlockBean block = new BlockBean(3, true, false, lines);
        blockBeans.add(block);
    }

    /**
     * Detail block for a count-type recharge: item, count added, amount, remaining count and
     * expiry date.
     */
    private void countRecharged(NotesConfigurationBean notesConfigurationBean) {
        List<String> lines = new ArrayList<>();
        lines.add("充值项目：" + getContent(notesConfigurationBean.getGOODSNAME()));
        lines.add("充值次数：" + getContentZ(notesConfigurationBean.getADDQTY()) + "次");
        lines.add("充值金额：" + getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        lines.add("当前余次：" + getContentZ(notesConfigurationBean.getCURRQTY()) + "次");
        lines.add("有效日期：" + getContent(notesConfigurationBean.getINVALIDDATE()));
        lines.add("支付方式：" + getContent(notesConfigurationBean.getPAYTYPENAME()));
        BlockBean block = new BlockBean(3, true, false, lines);
        blockBeans.add(block);
    }

    /**
     * Detail block for a balance recharge: amount added, bonus amount, total and payment method.
     */
    private void cardRecharged(NotesConfigurationBean notesConfigurationBean) {
        List<String> lines = new ArrayList<>();
        lines.add("充值金额：" + getContentZ(notesConfigurationBean.getADDMONEY()));
        lines.add("赠送金额：" + getContentZ(notesConfigurationBean.getGIFTMONEY()));
        lines.add("充值合计：" + getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        lines.add("支付方式：" + getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        BlockBean block = new BlockBean(3, true, false, lines);
        blockBeans.add(block);
    }

    /**
     * Builds a table laid out in groups of four entries: a header group, then name, quantity,
     * points and subtotal points for each gift. The table is skipped when the goods list is null
     * or empty, but the totals block is always added afterwards.
     */
    private void configurationIntegralExchange(NotesConfigurationBean notesConfigurationBean) {
        List<String> lines = new ArrayList<>();
        lines.add("礼品");
        lines.add("数量");
        lines.add("积分");
        lines.add("小计");
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        if (null != goodsObjBeanList && goodsObjBeanList.size() > 0) {
            for (int i = 0; i < goodsObjBeanList.size(); i++) {
                lines.add(getContent(goodsObjBeanList.get(i).getGOODSNAME()));
                lines.add(getContentZ(goodsObjBeanList.get(i).getQTY()));
                lines.add(getContentZ(goodsObjBeanList.get(i).getIntegral()));
                lines.add(getContentZ(goodsObjBeanList.get(i).getPayintegral()));
            }
            BlockBean block = new BlockBean(4, true, false, lines);
            blockBeans.add(block);
        }
        configrationIntegralDetail(notesConfigurationBean);
    }

    /**
     * Totals for an exchange: item count, points spent and points remaining.
     */
    private void configrationIntegralDetail(NotesConfigurationBean notesConfigurationBean) {
        List<String> lines = new ArrayList<>();
        lines.add("兑换总数：" + getContentZ(notesConfigurationBean.getGoodsQty()));
        lines.add("消耗积分：" + getContentZ(notesConfigurationBean.getPayintegral()));
        lines.add("剩余积分：" + getContentZ(notesConfigurationBean.getCURRINTEGRAL()));
        BlockBean block = new BlockBean(3, true, false, lines);
        blockBeans.add(block);
    }

    /**
     * Type 7 detail: item, quantity used this time, accumulated count from `getPaycalccount` and
     * expiry date.
     */
    private void configurationPeriodDetail(NotesConfigurationBean notesConfigurationBean) {
        List<String> lines = new ArrayList<>();
        lines.add("消费项目：" + getContentZ(notesConfigurationBean.getGOODSNAME()));
        lines.add("本次消费：" + getContentZ(notesConfigurationBean.getQTY()));
        lines.add("累计次数：" + getContentZ(notesConfigurationBean.getPaycalccount()));
        lines.add("有效日期：" + getContentZ(notesConfigurationBean.getINVALIDDATE()));
        BlockBean block = new BlockBean(3, true, false, lines);
        blockBeans.add(block);
    }

    /**
     * Type 6 detail: item, quantity used this time, remaining count from `getCURCOUNT` and expiry
     * date.
     */
    private void configrationCountDetail(NotesConfigurationBean notesConfigurationBean) {
        List<String> lines = new ArrayList<>();
        lines.add("消费项目：" + getContentZ(notesConfigurationBean.getGOODSNAME()));
        lines.add("本次消费：" + getContentZ(notesConfigurationBean.getQTY()));
        lines.add("剩余次数：" + getContentZ(notesConfigurationBean.getCURCOUNT()));
        lines.add("有效日期：" + getContentZ(notesConfigurationBean.getINVALIDDATE()));
        BlockBean block = new BlockBean(3, true, false, lines);
        blockBeans.add(block);
    }

    private void configrationFastDetail(NotesConfigurationBean notesConfigurationBean) {
        // Quick-consumption lines are produced entirely by `PrintInfoHelper`, so their content and
        // order are defined there.
        List<String> lines = PrintInfoHelper.getQuickConsumeInfo(notesConfigurationBean);
        BlockBean block = new BlockBean(3, true, false, lines);
        blockBeans.add(block);
    }

    private void configrationCommonDetail(NotesConfigurationBean notesConfigurationBean) {
        // Totals for ordinary consumption come from `PrintInfoHelper` and are added after the item
        // table.
        List<String> lines = PrintInfoHelper.getCommodityConsumeInfo(notesConfigurationBean);
        BlockBean block = new BlockBean(3, true, false, lines);
        blockBeans.add(block);
    }

    /**
     * Item table for ordinary consumption. It starts with a header group, and items are appended
     * only when the goods list is non-empty; otherwise no table block is added.
     */
    private void configrationCommonConsume(NotesConfigurationBean notesConfigurationBean) {
        List<String> lines = new ArrayList<>();
        lines.add("商品");
        lines.add("折扣");
        lines.add("单价");
        lines.add("数量");
        lines.add("小计");
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        if (null != goodsObjBeanList && goodsObjBeanList.size() > 0) {
            for (int i = 0; i < goodsObjBeanList.size(); i++) {
                lines.add(getContent(goodsObjBeanList.get(i).getGOODSNAME()));
                lines.add(getContentZ(goodsObjBeanList.get(i).getGOODSPRICE()));
                // Discount is rounded to two decimals by `BigDecimalUtils`, converted through
                // `Double`, and then formatted by `DataConvertUtil.removeZeroOfDot`.
                lines.add(DataConvertUtil.removeZeroOfDot(Double.valueOf(BigDecimalUtils.keepDecimal(
                        goodsObjBeanList.get(i).getDISCOUNT(), 2))));
                lines.add(getContentZ(goodsObjBeanList.get(i).getPRICE()));
                lines.add(getContentZ(goodsObjBeanList.get(i).getQTY()));
                lines.add(getContentZ(goodsObjBeanList.get(i).getMONEY()));
            }
            BlockBean block = new BlockBean(5, true, false, lines);
            blockBeans.add(block);
        }
    }


    /**
     * Rebuilds `datas` as label, value and show-flag entries, then prints. Hidden fields are still
     * added with a false flag, so the list always has fourteen entries in the same order. Member
     * entries are four in both branches, and the remaining fixed entries are ten.
     */
    private void handleFormat(NotesConfigurationBean notesConfigurationBean, int type) {
        ConfigurablePrinterField configurablePrinterField = MyApplication.getmDemoApp().getConfigurablePrinterField();
        List<PrinterField> fields = configurablePrinterField.getPrinterFields();
        datas = new ArrayList<>();
        datas.add(new ConfigurableBean("商家名称", TextUtils.isEmpty(configurablePrinterField.getTitle())
                || configurablePrinterField.getTitle().equals("默认取商家名称") ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
        datas.add(new ConfigurableBean("小标题", notesConfigurationBean.getSHOPNAME() + "_" +
                ((type >= 1 && type <= 3) ? "充值" : "消费") + "小票", true));
        datas.add(new ConfigurableBean((type >= 1 && type <= 3) ? "充值单号" : "结账单号",
                notesConfigurationBean.getBILLNO(), true));
        datas.add(new ConfigurableBean((type >= 1 && type <= 3) ? "充值日期" : "结账日期",
                DateUtil.getLongMinuteFromString(notesConfigurationBean.getBILLDATE()), true));
        datas.add(new ConfigurableBean("收银员", notesConfigurationBean.getUSERNAME(), fields.get(4).isCheck()));
        // The salesperson entry is shown only if toggle 5 is on and a name is present.
        datas.add(new ConfigurableBean("销售员", notesConfigurationBean.getSaleEmpName(),
                fields.get(5).isCheck() && !TextUtils.isEmpty(notesConfigurationBean.getSaleEmpName())));
        // Without a member code, all four member entries are added but forced hidden, keeping
        // positions stable.
        if (!StringUtil.isEmpty(notesConfigurationBean.getVIPCODE())) {
            datas.add(new ConfigurableBean("会员卡号", notesConfigurationBean.getVIPCODE(), fields.get(8).isCheck()));
            datas.add(new ConfigurableBean("会员姓名", notesConfigurationBean.getVIPNAME(), fields.get(9).isCheck()));
            if (type != 8)
                datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getCURRMONEY(), fields.get(10).isCheck()));
            else
                datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getVIPMONEY(), fields.get(10).isCheck()));
            if (type == 6 || type == 7) {
                datas.add(new ConfigurableBean("当前积分", notesConfigurationBean.getCURRINTEGRAL(), fields.get(11).isCheck()));
            } else
                datas.add(new ConfigurableBean("积分", notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL(), fields.get(11).isCheck()));
        } else {
            datas.add(new ConfigurableBean("会员卡号", notesConfigurationBean.getVIPCODE(), false));
            datas.add(new ConfigurableBean("会员姓名", notesConfigurationBean.getVIPNAME(), false));
            datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getCURRMONEY(), false));
            datas.add(new ConfigurableBean("积分", notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL(), false));
        }
        // Unlike the block layout, the remark is shown only when toggle 5's neighbour, toggle 6,
        // is on and the remark is non-empty.
        datas.add(new ConfigurableBean("备注", getContent(notesConfigurationBean.getREMARK()), fields.get(6).isCheck()
                && !TextUtils.isEmpty(notesConfigurationBean.getREMARK())));
        datas.add(new ConfigurableBean("联系电话", notesConfigurationBean.getSHOPTEL(), fields.get(1).isCheck()));
        datas.add(new ConfigurableBean("联系地址", notesConfigurationBean.getSHOPADDRESS(), fields.get(2).isCheck()));
        datas.add(new ConfigurableBean("注脚", configurablePrinterField.getFootnote(), true));
        printData();
    }

    /**
     * 打印数据
     */
    private void printData() {
        // The `ProcessData` callback builds the bytes at send time, reading the printer
        // configuration again then. Toggle 3 decides whether the QR bitmap and code URL are
        // included, and the "110" specification test again chooses between `NewPrintUtils` with
        // `blockBeans` and `PrintUtils` with `datas`.
        MyApplication.binder.writeDataByYouself(
                new UiExecute() {
                    @Override
                    public void onsucess() {

                    }

                    @Override
                    public void onfailed() {

                    }
                },
                new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {
                        if (MyApplication.getmDemoApp()
                                .getConfigurablePrinterField().getPrinterFields().get(3).isCheck()){
                            if (getContent(MyApplication.getmDemoApp()
                                    .getConfigurablePrinterField().getSpecification()).contains("110"))
                                return NewPrintUtils.printData(blockBeans, bitmap, codeUrl);
                            // `PrintUtils` also receives the bill bean and `mType`, so the flat
                            // layout can still vary by type after `handleFormat`.
                            return PrintUtils.printDatas(datas, notesConfigurationBean, mType, bitmap, codeUrl);
                        }
                        if (getContent(MyApplication.getmDemoApp()
                                .getConfigurablePrinterField().getSpecification()).contains("110"))
                            return NewPrintUtils.printData(blockBeans, null, null);
                        return PrintUtils.printDatas(datas, notesConfigurationBean, mType, null, null);
                    }
                });
    }

    /**
     * Prints an adjustment record through the same printer binder. It does not touch the bill
     * state or QR fields and does not depend on `loadData` having run.
     */
    public void printAdjust(final AdjustBean adjustBean) {
        MyApplication.binder.writeDataByYouself(
                new UiExecute() {
                    @Override
                    public void onsucess() {

                    }

                    @Override
                    public void onfailed() {

                    }
                },
                new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {
                        return PrintUtils.printAdjust(adjustBean);
                    }
                });
    }
}
