/*
 * Turns receipt data into lists of printer command byte arrays built with
 * DataForSendToPrinterPos80. Text columns are aligned by padding with spaces, with widths counted
 * in GB2312 bytes by getByteLength against a 32-byte line. Both printDatas overloads walk a list
 * of configurable fields by 1-based position and print each checked field as a label and value
 * row. They draw dashed separators at fixed positions and, at one position, call a detail writer
 * chosen by ticket type and bill type. The layout helpers (printRecharge, printRechargeByte,
 * print, printAverage, manageGoods) take '#'-separated column text and return one padded string,
 * which callers convert with StringUtil.strTobytes. Every public builder starts with
 * initializePrinter and ends with feeds and a cut command, and printDatas and printAdjust set the
 * library-wide charset name first.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.GoodsObjBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.DataConvertUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.compresshelper.StringUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

public class PrintUtils {

    /**
     * Full line width in GB2312 bytes used by print(String); printRecharge, printRechargeByte,
     * print() and printInCenter use the literal 32 for the same width.
     */
    private final static int LINE_BYTE_LENGTH = 32;
    /**
     * Byte width of the left half of a line; the left column group is padded to end here (print
     * case 3, printRecharge case 4, manageLeft).
     */
    private final static int LEFT_LENGTH = 16;
    /**
     * Byte width of the right half, used to pad the gap before the last column in print case 3 and
     * printRecharge case 4.
     */
    private final static int RIGHT_LENGTH = 16;
    /**
     * Minimum gap in bytes kept between the two columns in print case 2; the whole-line branch is
     * taken only if both texts fit in 32 - 4 = 28 bytes.
     */
    private final static int INTERSPACE_LENGTH = 4;
    /**
     * In print case 2, a first column wider than this many bytes is cut to its first 8 characters
     * before the second column is placed.
     */
    private final static int HALF_BYTE_LENGTH = 14;
    private final static int TEXT_MAX_LENGTH = 5;

    //  按#分隔的1~3列文本排版为一行
    public static String print(String str) {
        // String.split drops trailing empty strings, so "abc#" yields one part and is printed
        // as-is; four or more parts match no case and return an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        String[] s = str.split("#");
        int i = 0;
        switch (s.length) {
            case 1:
                stringBuilder.append(s[0]);
                break;
            case 2: {
                int first = getByteLength(s[0]);
                int second = getByteLength(s[1]);
                // Both columns fit with room to spare: the second is right-aligned to byte 32,
                // e.g. "abc#12" gets 32 - 3 - 2 = 27 spaces between.
                if (first + second <= LINE_BYTE_LENGTH - INTERSPACE_LENGTH) {
                    stringBuilder.append(s[0]);
                    for (int j = LINE_BYTE_LENGTH - first - second; j > 0; j--) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(s[1]);
                    break;
                }
                // A first column over 14 bytes has at least 8 characters (each is at most 2
                // bytes), so substring(0, 8) cannot run past its end.
                if (first > HALF_BYTE_LENGTH) {
                    String content = s[0].substring(0, 8);
                    first = getByteLength(content);
                    stringBuilder.append(content);
                } else {
                    stringBuilder.append(s[0]);
                }
                // Bytes left for the second column after the first column and the 4-byte gap;
                // because the first column is at most 16 bytes here, this is at least 12.
                int remain = LINE_BYTE_LENGTH - first - INTERSPACE_LENGTH;
                if (second > remain) {
                    // The second column is cut to remain / 2 + 1 characters, e.g. remain 12 keeps
                    // 7 characters; it has at least that many because its byte length exceeds
                    // remain.
                    String content = s[1].substring(0, remain / 2 + 1);
                    for (i = 0; i < INTERSPACE_LENGTH; i++) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(content);
                    break;
                }
                // Padding of remain - second + 4 equals 32 - first - second, so the second column
                // ends at byte 32 as in the first branch.
                for (i = 0; i < remain - second + INTERSPACE_LENGTH; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(s[1]);
                break;
            }
            case 3: {
                int first = getByteLength(s[0]);
                int second = getByteLength(s[1]);
                int third = getByteLength(s[2]);
                // A first column over 10 bytes is still appended whole, but its width is counted
                // as 10 for the padding that follows.
                if (first <= 10) {
                    stringBuilder.append(s[0]);
                } else {
                    stringBuilder.append(s[0]);
                    first = 10;
                }
                // The middle column is centred on byte 16: e.g. first 4, second 4, third 4 gives
                // 16 - 4 - 2 = 10 spaces, then 16 - 2 - 4 = 10 more, for a total of 32. Negative
                // counts make the loops add nothing.
                int half = second / 2;
                int tLenF = LEFT_LENGTH - first - half;
                for (int j = 0; j < tLenF; j++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(s[1]);
                int tLenS = RIGHT_LENGTH - half - third;
                for (i = 0; i < tLenS; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(s[2]);
                break;
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Builds a member-ticket command list where mConfigurableBeanList positions are 1-based:
     * position 1's value is the centred double-size title, position 2's value is the font B
     * subtitle, and the rest are placed by the loop below. The type selects the detail block (2
     * and 3 recharge, 4 consume, 5 fast consume, 6 and 7 count or period consume, 8 points
     * exchange). Either bitmap or a QR code of bizUid is printed at the end, depending on the
     * connected device.
     */
    public static List<byte[]> printDatas(List<ConfigurableBean> mConfigurableBeanList, NotesConfigurationBean bean, int type, Bitmap bitmap, String bizUid) {
        MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification();
        List<byte[]> list_cmd = new ArrayList<byte[]>();
        list_cmd.add((DataForSendToPrinterPos80.initializePrinter()));
        // Sets the library's static charset name to GB2312, the same charset getByteLength counts
        // widths in.
        DataForSendToPrinterPos80.setCharsetName("GB2312");
        // True once a row has been printed since the last separator; it decides whether the next
        // dashed separator is drawn.
        boolean flagEmpty = false;
        list_cmd.add((DataForSendToPrinterPos80.selectAlignment(1)));
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1)));
        // Title text without '#' goes through printRecharge case 1 and is returned unchanged.
        list_cmd.add((StringUtil.strTobytes(printRecharge(mConfigurableBeanList.get(0).getValue()))));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(5));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0)));

        list_cmd.add((DataForSendToPrinterPos80.selectFont(49)));  //  字体B
        list_cmd.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        list_cmd.add((StringUtil.strTobytes(mConfigurableBeanList.get(1).getValue())));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        // Character size and font are reset before the field rows, so the rows print in font A at
        // normal size.
        list_cmd.add((DataForSendToPrinterPos80.selectCharacterSize(0)));
        list_cmd.add((DataForSendToPrinterPos80.selectFont(0)));  //  字体A

        list_cmd.add((DataForSendToPrinterPos80.selectAlignment(0)));

        // Positions 1 and 2 were already printed above, so they are skipped here. Positions 12 to
        // 14 go to helpers that leave flagEmpty unchanged, so a phone, address or note on its own
        // never triggers a separator.
        for (int i = 1; i <= mConfigurableBeanList.size(); i++) {
            if (mConfigurableBeanList.get(i - 1).isChecked()) {
                switch (i) {
                    case 1:
                    case 2:
                        continue;
                    // Position 10's label depends on the type. Types 2 to 5 add "(本次/剩余)" before
                    // the colon, types 6 and 7 use the plain label, and type 8 prints nothing but
                    // still marks a row as printed. Other types print nothing here.
                    case 10:
                        switch (type) {
                            case 2:  //  充值
                            case 3:  //  充值
                                list_cmd.add((StringUtil.strTobytes(printRecharge(mConfigurableBeanList.get(i - 1).getName() + "(本次/剩余)：#" + mConfigurableBeanList.get(i - 1).getValue()))));
                                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                                flagEmpty = true;
                                break;
                            case 4:  //  消费
                            case 5:  //  快速消费
                                list_cmd.add((StringUtil.strTobytes(printRecharge(mConfigurableBeanList.get(i - 1).getName() + "(本次/剩余)：#" + mConfigurableBeanList.get(i - 1).getValue()))));
                                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                                flagEmpty = true;
                                break;
                            case 6:
                            case 7:
                                list_cmd.add((StringUtil.strTobytes(printRecharge(mConfigurableBeanList.get(i - 1).getName() + "：#" + mConfigurableBeanList.get(i - 1).getValue()))));
                                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                                flagEmpty = true;
                                break;
                            case 8:  //  积分兑换
                                flagEmpty = true;
                                break;
                        }
                        break;
                    case 12:
                        managePhoneNumber(mConfigurableBeanList, list_cmd, i);
                        break;
                    case 13:
                        manageAddress(mConfigurableBeanList, list_cmd, i);
                        break;
                    case 14:
                        manageNotes(mConfigurableBeanList, list_cmd, i);
                        break;
                    default:
                        // A "name：#value" row goes through printRecharge case 2, which pads the
                        // label to 10 bytes and the whole row to 32 bytes when it fits.
                        list_cmd.add((StringUtil.strTobytes(printRecharge(mConfigurableBeanList.get(i - 1).getName() + "：#" + mConfigurableBeanList.get(i - 1).getValue()))));
                        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
                        flagEmpty = true;
                        break;
                }
            }
            //  只在第6、10、11项后处理分隔线，其余项的标记继续保留
            switch (i) {
                // This second switch runs for every position whether or not its field is checked,
                // so separators and the detail block appear even when nearby fields are off.
                case 6:
                    if (flagEmpty) {
                        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(1)));
                        list_cmd.add((StringUtil.strTobytes("--------------------------------")));
                        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
                        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }

                    // Types 1, 2 and 3 all dispatch on BILLTYPE: 0 writes card amounts, 1 writes
                    // the count table and 2 writes the period rows. Any other BILLTYPE writes no
                    // detail.
                    switch (type) {
                        case 1:
                            if (bean.getBILLTYPE() == 0) {  //  按金额
                                cardRecharged(bean, list_cmd);
                            } else if (bean.getBILLTYPE() == 1) {  //  按次
                                countRecharged(bean, list_cmd);
                            } else if (bean.getBILLTYPE() == 2) {  //  期限
                                periodRecharged(bean, list_cmd);
                            }
                            break;
                        case 2:
                            if (bean.getBILLTYPE() == 0) {  //  按金额
                                cardRecharged(bean, list_cmd);
                            } else if (bean.getBILLTYPE() == 1) {  //  按次
                                countRecharged(bean, list_cmd);
                            } else if (bean.getBILLTYPE() == 2) {  //  期限
                                periodRecharged(bean, list_cmd);
                            }
                            break;
                        case 3:
                            if (bean.getBILLTYPE() == 0) {  //  按金额
                                cardRecharged(bean, list_cmd);
                            } else if (bean.getBILLTYPE() == 1) {  //  按次
                                countRecharged(bean, list_cmd);
                            } else if (bean.getBILLTYPE() == 2) {  //  期限
                                periodRecharged(bean, list_cmd);
                            }
                            break;
                        case 4:
                            commonConsume(bean, list_cmd);
                            break;
                        case 5:
                            fastConsume(bean, list_cmd);
                            break;
                        case 6:
                            countAndPeriodConsume(bean, list_cmd, 0);
                            break;
                        case 7:
                            countAndPeriodConsume(bean, list_cmd, 1);
                            break;
                        case 8:
                            integralExchange(bean, list_cmd);
                            break;
                    }
                    // Forcing the flag makes the trailing separator after this switch draw a
                    // second dashed line below the detail block, even if the block wrote nothing.
                    flagEmpty = true;
                    break;
                // Position 10 only breaks out, so the trailing check draws a separator if any of
                // positions 7 to 10 printed.
                case 10:
                    break;
                case 11:
                    // Looks ahead at index i, which is position 12 (the phone row), and draws a
                    // separator only if that row will print a non-empty value. The list therefore
                    // needs at least 12 entries once the loop reaches position 11.
                    if (flagEmpty && mConfigurableBeanList.get(i).isChecked() && !TextUtils.isEmpty(mConfigurableBeanList.get(i).getValue())) {
                        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(1)));
                        list_cmd.add((StringUtil.strTobytes("--------------------------------")));
                        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
                        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }
                    // Resetting here and continuing skips the trailing separator block, so
                    // position 11 never adds a second line.
                    flagEmpty = false;
                    continue;
                // Other positions keep flagEmpty as it is, so rows build up until the next
                // separator position.
                default:
                    continue;
            }
            // Only positions 6 and 10 reach this point; it closes the group printed since the
            // previous separator.
            if (flagEmpty) {
                list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(1)));
                list_cmd.add((StringUtil.strTobytes("--------------------------------")));
                list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
            }
            flagEmpty = false;
        }

        // A connected Bluetooth device whose name contains "58" gets the bitmap as a centred
        // raster image 384 dots wide, and bizUid is ignored. Any other device, or no device, gets
        // a QR code of bizUid instead, and bitmap is ignored.
        boolean flag = MyApplication.getmDemoApp().getConnectBluetoothDevice() != null && MyApplication.getmDemoApp().getConnectBluetoothDevice().getDeviceName().contains("58");
        if (flag) {
            if (bitmap != null) {
                list_cmd.add(DataForSendToPrinterPos80.printRasterBmp(0, bitmap, BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            }
        } else {
            // The QR block is centred and then alignment is reset to left, so the feeds and cut
            // that follow are not affected.
            if (!TextUtils.isEmpty(bizUid)) {
                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                list_cmd.add(DataForSendToPrinterPos80.selectAlignment(1));    //   居中
                list_cmd.add(DataForSendToPrinterPos80.printQRcode(6, 48, bizUid));   //  打印二维码
                list_cmd.add(DataForSendToPrinterPos80.selectAlignment(0));
            }
        }
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());

        list_cmd.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));  //  切纸
        return list_cmd;
    }

    /**
     * Writes the goods table for type 4. It prints a five-column bold header, then each goods name
     * on its own line followed by a price, discount, unit price, quantity and subtotal row, then
     * the totals. Columns are laid out by printAverage.
     */
    private static void commonConsume(NotesConfigurationBean bean, List<byte[]> list_cmd) {
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(2)));
        // Each header word is 4 bytes, so printAverage gives 4 + 3 + 4 + 3 + 4 + 3 + 4 + 3 + 4 =
        // 32 bytes.
        list_cmd.add(StringUtil.strTobytes(printAverage("商品#折扣#单价#数量#小计")));  //  消费表头

        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(5));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        List<GoodsObjBean> goodsObjBeanList = bean.getGoodsObjBeanList();
        if (goodsObjBeanList != null) {
            for (int i = 0; i < goodsObjBeanList.size(); i++) {
                // A unit name, when present, is shown after the goods name in full-width
                // parentheses; an empty unit adds nothing.
                String UNITNAME = TextUtils.isEmpty(goodsObjBeanList.get(i).getUNITNAME()) ? "" : "（" + goodsObjBeanList.get(i).getUNITNAME() + "）";
                list_cmd.add(StringUtil.strTobytes(goodsObjBeanList.get(i).getGOODSNAME() + UNITNAME));
                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                // The discount is kept to two decimals before trailing zeros are dropped. The
                // other values pass through Utils.getContent before being joined with '#'.
                list_cmd.add(StringUtil.strTobytes(printAverage(Utils.getContent(goodsObjBeanList.get(i).getGOODSPRICE()) + "#" +
                        DataConvertUtil.removeZeroOfDot(BigDecimalUtils.keepDecimal(goodsObjBeanList.get(i).getDISCOUNT(), 2))
                        + "#" + Utils.getContent(goodsObjBeanList.get(i).getPRICE()) + "#" + Utils.getContent(goodsObjBeanList.get(i).getQTY()) + "#" +
                        Utils.getContent(goodsObjBeanList.get(i).getMONEY()))));
                // Line spacing is raised only for the feed after each goods row and then restored,
                // which leaves a wider gap between goods entries.
                list_cmd.add(DataForSendToPrinterPos80.setLineSpaceing(80));     //  设置行间距
                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                list_cmd.add(DataForSendToPrinterPos80.setDefultLineSpacing());
            }
        }
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(2)));  //  加粗
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(5));
        list_cmd.add((StringUtil.strTobytes("--------------------------------")));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));  //  取消加粗
        list_cmd.add((StringUtil.strTobytes(printRecharge("商品总数：#" + Utils.getContent(bean.getGoodsQty())))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("金额合计：#" + Utils.getContent(bean.getGoodsMoney())))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));

        double FAVORMONEY = DataConvertUtil.convertDouble(bean.getFAVORMONEY());  //  后台传递的优惠金额为负数
        // Both the discount and the payable rows appear only when the discount is non-zero;
        // otherwise only the total and the payment method follow.
        if (FAVORMONEY != 0) {
            list_cmd.add((StringUtil.strTobytes(printRecharge("优惠金额：#" + Utils.getOppositeNum(FAVORMONEY)))));
            list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        }
        if (FAVORMONEY != 0) {
            list_cmd.add((StringUtil.strTobytes(printRecharge("应付金额：#" + Utils.getContent(bean.getPAYMONEY())))));
            list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        }
        list_cmd.add((StringUtil.strTobytes(printRecharge("支付方式：#" + Utils.getContent(bean.getPAYTYPENAME())))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));

    }

    /**
     * Writes the type 8 gift table in three columns (gift, quantity, points) using manageGoods,
     * then a dashed line and the points total.
     */
    private static void integralExchange(NotesConfigurationBean bean, List<byte[]> list_cmd) {
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(2)));
        list_cmd.add((StringUtil.strTobytes(manageGoods("礼品#数量#小计"))));
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(5));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        List<GoodsObjBean> goodsObjBeanList = bean.getGoodsObjBeanList();
        if (goodsObjBeanList != null) {
            for (int i = 0; i < goodsObjBeanList.size(); i++) {
                list_cmd.add((StringUtil.strTobytes(manageGoods((goodsObjBeanList.get(i).getGOODSNAME() + "#" + goodsObjBeanList.get(i).getQTY() + "#" + goodsObjBeanList.get(i).getPayintegral())))));
                list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
            }
        }
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(2)));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(5));
        list_cmd.add((StringUtil.strTobytes("--------------------------------")));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
        // "积分合计##x" splits into three parts with an empty middle, so manageGoods pads an empty
        // quantity slot (2 + 2 + 1 spaces) and the total lands in the subtotal column.
        list_cmd.add((StringUtil.strTobytes(manageGoods("积分合计##" + Utils.getContentZ(bean.getPayintegral())))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
    }

    /**
     * Lays out exactly three '#' columns: a 20-byte name column, 2 spaces, the quantity centred in
     * 4 bytes plus 1 space, then the subtotal right-aligned in 4 bytes. Any other part count
     * returns an empty string. For example, "礼品#数量#小计" becomes 4 + 16 + 2 + 4 + 1 + 4 = 31 bytes.
     */
    private static String manageGoods(String str) {
        String s[] = str.split("#");
        StringBuilder stringBuilder = new StringBuilder();
        String name = null;
        String qty = null;
        str = str.replace("#", "");
        if (s.length == 3) {
            if (getByteLength(s[0]) <= 20) {
                stringBuilder.append(s[0]);
                for (int i = 0; i < 20 - getByteLength(s[0]); i++) {
                    stringBuilder.append(" ");
                }
            } else if (getByteLength(s[0]) > 20) {
                // A name over 20 bytes has at least 11 characters, so both substrings stay in
                // range. Its head is padded toward 16 bytes and its tail is printed on a second
                // line.
                name = s[0].substring(0, 10);  //  第一行
                qty = s[0].substring(8);       //  第二行
                stringBuilder.append(name);
                for (int i = 0; i < 16 - getByteLength(name); i++) {
                    stringBuilder.append(" ");
                }
            }
            for (int i = 0; i < 2; i++) {
                stringBuilder.append(" ");
            }
            // Centring splits the spare bytes with the extra space on the right, e.g. a 1-byte
            // quantity gets 1 space before and 2 after, then the 1-space separator.
            if (getByteLength(s[1]) <= 4) {
                for (int i = 0; i < (4 - getByteLength(s[1])) / 2; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(s[1]);
                for (int i = 0; i < (4 - getByteLength(s[1])) / 2 + (4 - getByteLength(s[1])) % 2; i++) {
                    stringBuilder.append(" ");
                }
                for (int i = 0; i < 1; i++) {
                    stringBuilder.append(" ");
                }
            } else {
                if (getByteLength(s[1]) < 5) {
                    stringBuilder.append(s[1]);
                    for (int i = 0; i < 5 - getByteLength(s[1]); i++) {
                        stringBuilder.append(" ");
                    }
                } else {
                    // A quantity over 4 bytes keeps its first 3 characters plus "..", e.g. "12345"
                    // becomes "123.." (5 bytes), and padding only applies if that is shorter than
                    // 5.
                    String shortQty = s[1].substring(0, 3) + "..";
                    stringBuilder.append(shortQty);
                    for (int i = 0; i < 5 - getByteLength(shortQty); i++) {
                        stringBuilder.append(" ");
                    }
                }

            }
            // Both loops pad in front, giving (4 - n) / 2 + ((4 - n) / 2 + (4 - n) % 2) = 4 - n
            // spaces, so the subtotal is right-aligned; e.g. a 1-byte value gets 3 spaces.
            if (getByteLength(s[2]) <= 4) {
                for (int i = 0; i < (4 - getByteLength(s[2])) / 2; i++) {
                    stringBuilder.append(" ");
                }
                for (int i = 0; i < (4 - getByteLength(s[2])) / 2 + (4 - getByteLength(s[2])) % 2; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(s[2]);
            } else {
                if (getByteLength(s[2]) < 4) {
                    for (int i = 0; i < 4 - getByteLength(s[2]); i++) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(s[2]);
                } else {
                    // An over-long subtotal is cut to 3 characters plus "..". At 5 bytes or more,
                    // the padding count is negative and no spaces are added.
                    String shortSubtotal = s[2].substring(0, 3) + "..";
                    for (int i = 0; i < 4 - getByteLength(shortSubtotal); i++) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(shortSubtotal);
                }

            }
            // The tail of a long name goes after a newline, so it prints on its own line below the
            // row.
            if (!TextUtils.isEmpty(qty)) {
                stringBuilder.append("\n");
                stringBuilder.append(qty);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * Type 1 (used for ticket type 7) prints a single project as label rows taken straight from
     * the bean. Any other value (0, used for type 6) prints a four-column table of project, used
     * count, remaining count and expiry from the goods list, through printRecharge case 4.
     */
    private static void countAndPeriodConsume(NotesConfigurationBean bean, List<byte[]> list_cmd, int type) {
        if (type == 1) {
            list_cmd.add((StringUtil.strTobytes(printRecharge("消费项目：#" + bean.getGOODSNAME()))));
            list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
            list_cmd.add((StringUtil.strTobytes(printRecharge("本次消费：#" + bean.getQTY()))));
            list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
            if (type == 0) {
                list_cmd.add((StringUtil.strTobytes(printRecharge("剩余次数：#" + bean.getCURCOUNT() + "次"))));
            } else if (type == 1) {
                list_cmd.add((StringUtil.strTobytes(printRecharge("累计次数：#" + bean.getPaycalccount() + "次"))));
            }
            list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
            list_cmd.add((StringUtil.strTobytes(printRecharge("有效日期：#" + bean.getINVALIDDATE()))));
            list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        } else {
            // With a null goods list, nothing is printed, not even the header.
            List<GoodsObjBean> goodsObjBeanList = bean.getGoodsObjBeanList();
            if (goodsObjBeanList != null) {
                list_cmd.add((StringUtil.strTobytes(printRecharge("项目#消费#剩余#期限"))));
                list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
                for (int i = 0; i < goodsObjBeanList.size(); i++) {
                    String GOODSNAME = goodsObjBeanList.get(i).getGOODSNAME();

                    if (!TextUtils.isEmpty(GOODSNAME)) {
                        // Names over 4 characters are cut to 4 plus "..", so the first column
                        // stays at or under 10 bytes and printRecharge case 4 keeps it whole.
                        if (GOODSNAME.length() > 4) {
                            GOODSNAME = GOODSNAME.substring(0, 4) + "..";
                        }
                    }
                    // That exact expiry string prints the text 不限期限 instead of a date. Any other
                    // value must parse as a long after getContentZ, or Long.parseLong throws
                    // NumberFormatException.
                    if (goodsObjBeanList.get(i).getINVALIDDATE().equals("9999999999999")) {
                        list_cmd.add((StringUtil.strTobytes(printRecharge(Utils.getContent(GOODSNAME) + "#" + Utils.getContentZ(goodsObjBeanList.get(i).getQTY()) + "次#" + Utils.getContentZ(goodsObjBeanList.get(i).getCURCOUNT()) + "次" + "#" + "不限期限"))));
                    } else {
                        list_cmd.add((StringUtil.strTobytes(printRecharge(Utils.getContent(GOODSNAME) + "#" + Utils.getContentZ(goodsObjBeanList.get(i).getQTY()) + "次#" + Utils.getContentZ(goodsObjBeanList.get(i).getCURCOUNT()) + "次" + "#" + Utils.timedate(Long.parseLong(Utils.getContentZ(goodsObjBeanList.get(i).getINVALIDDATE())))))));
                    }
                    list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
                }
            }
        }
    }

    /**
     * Writes the type 5 rows straight from bean getters. Unlike commonConsume, the values are not
     * passed through Utils.getContent, so a null value is concatenated as "null".
     */
    private static void fastConsume(NotesConfigurationBean bean, List<byte[]> list_cmd) {
        list_cmd.add((StringUtil.strTobytes(printRecharge("消费金额：#" + bean.getSUMSALEMONEY()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("优惠金额：#" + bean.getFAVORMONEY()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("应付金额：#" + bean.getPAYMONEY()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("支付方式：#" + bean.getPAYTYPENAME()))));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * Builds a recharge ticket whose field positions differ from the other overload. Position 1
     * only toggles the closing QR image, 8 gets the "(本次/剩余)" suffix, and 9 to 11 are phone,
     * address and notes. A null bean drops both the company and shop header and the detail block,
     * and objCount feeds the remaining-count row.
     */
    public static List<byte[]> printDatas(List<ConfigurableBean> mConfigurableBeanList, NotesConfigurationBean bean, ObjCount objCount) {
        boolean flag = false;
        List<byte[]> list_cmd = new ArrayList<byte[]>();
        list_cmd.add((DataForSendToPrinterPos80.initializePrinter()));
        DataForSendToPrinterPos80.setCharsetName("GB2312");
        if (bean != null) {
            list_cmd.add((DataForSendToPrinterPos80.selectAlignment(1)));
            list_cmd.add((DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1)));
            list_cmd.add((StringUtil.strTobytes(printRecharge(bean.getCOMPANYNAME()))));
            list_cmd.add(DataForSendToPrinterPos80.printAndFeed(5));
            list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
            list_cmd.add((DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0)));
            // The shop name is sent without '#' layout, in normal size and still centred.
            list_cmd.add((StringUtil.strTobytes(bean.getSHOPNAME() + " 小票打印")));
            list_cmd.add(DataForSendToPrinterPos80.printAndFeed(5));
            list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        }
        list_cmd.add((DataForSendToPrinterPos80.selectAlignment(0)));
        // Positions 9 to 11 use helpers that do not set flag, so they never cause a separator;
        // position 1 is handled after the loop.
        for (int i = 1; i <= mConfigurableBeanList.size(); i++) {
            if (mConfigurableBeanList.get(i - 1).isChecked()) {
                switch (i) {
                    case 1:
                        continue;
                    case 8:
                        list_cmd.add((StringUtil.strTobytes(printRecharge(mConfigurableBeanList.get(i - 1).getName() + "(本次/剩余)：#" + mConfigurableBeanList.get(i - 1).getValue()))));
                        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
                        flag = true;
                        break;
                    case 9:
                        managePhoneNumber(mConfigurableBeanList, list_cmd, i);
                        break;
                    case 10:
                        manageAddress(mConfigurableBeanList, list_cmd, i);
                        break;
                    case 11:
                        manageNotes(mConfigurableBeanList, list_cmd, i);
                        break;
                    default:
                        list_cmd.add((StringUtil.strTobytes(printRecharge(mConfigurableBeanList.get(i - 1).getName() + "：#" + mConfigurableBeanList.get(i - 1).getValue()))));
                        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
                        flag = true;
                        break;
                }
            }
            //  只在第4、8项后处理分隔线，其余项的标记继续保留
            switch (i) {
                // Position 4 closes the first field group with a separator, writes the bill
                // detail, and then forces flag so the trailing block draws a second separator
                // under it.
                case 4:
                    if (flag) {
                        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(1)));
                        list_cmd.add((StringUtil.strTobytes("--------------------------------")));
                        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
                        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }
                    if (bean == null) {
                        //  无单据信息时不打印明细
                    } else if (bean.getBILLTYPE() == 0) {  //   按金额
                        cardRecharged(bean, list_cmd);
                    } else if (bean.getBILLTYPE() == 1) {  //   按次
                        countRecharged(bean, list_cmd, objCount);
                    } else if (bean.getBILLTYPE() == 2) { //   按期限
                        periodRecharged(bean, list_cmd);
                    }
                    flag = true;
                    break;
                // Position 8 falls to the trailing check, closing the group printed since position
                // 4; no other position draws a separator.
                case 8:
                    break;
                default:
                    continue;
            }

            if (flag) {
                list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(1)));
                list_cmd.add((StringUtil.strTobytes("--------------------------------")));
                list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
                list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
            }
            flag = false;
        }
        // get(0) requires a non-empty list. The QR image encodes the fixed literal shown rather
        // than any bean data, and a WriterException is only logged, so the ticket goes on without
        // the image.
        if ((mConfigurableBeanList.get(0).isChecked())) {
            list_cmd.add((DataForSendToPrinterPos80.printAndFeed(10)));
            try {
                list_cmd.add(DataForSendToPrinterPos80.printRasterBmp(0, BitmapTool.getQrCodeImage(300, 300, "你的名字"), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add((DataForSendToPrinterPos80.printAndFeed(20)));
        list_cmd.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
        return list_cmd;
    }

    /**
     * Writes four label rows for a period-based recharge: project, validity, paid amount and
     * payment method.
     */
    private static void periodRecharged(NotesConfigurationBean bean, List<byte[]> list_cmd) {
        list_cmd.add((StringUtil.strTobytes(printRecharge("充值项目：#" + bean.getGOODSNAME()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("有效期限：#" + bean.getINVALIDDATE()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("支付金额：#" + bean.getADDSUMMONEY()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("支付方式：#" + bean.getPAYTYPENAME()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
    }

    /**
     * Writes four label rows for an amount recharge: amount added, gift amount, total and payment
     * method.
     */
    private static void cardRecharged(NotesConfigurationBean bean, List<byte[]> list_cmd) {
        list_cmd.add((StringUtil.strTobytes(printRecharge("充值金额：#" + bean.getADDMONEY()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("赠送金额：#" + bean.getGIFTMONEY()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("充值合计：#" + bean.getADDSUMMONEY()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("支付方式：#" + bean.getPAYTYPENAME()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
    }

    /**
     * Takes the project and count from the bean's SM text. The project is the text between the
     * first '[' and the first ']', and the count is the text between that ']' and the last '次'.
     * For example, "充值[洗车]5次" gives "洗车" and "5". Without both brackets and a '次' after them,
     * substring throws.
     */
    private static void countRecharged(NotesConfigurationBean bean, List<byte[]> list_cmd, ObjCount objCount) {
        String sm = bean.getSM();
        int startIndexOfLeft = sm.indexOf("[");
        int indexOfRight = sm.indexOf("]");
        int indexOfTimes = sm.lastIndexOf("次");
        String content = sm.substring(startIndexOfLeft + 1, indexOfRight);
        String count = sm.substring(indexOfRight + 1, indexOfTimes);  //  充值次数
        list_cmd.add((StringUtil.strTobytes(printRecharge("充值项目：#" + content))));
        list_cmd.add((StringUtil.strTobytes(printRecharge("充值次数：#" + count))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("充值金额：#" + bean.getADDMONEY()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        // The remaining count is the stored count plus the count just added, e.g. CALCCOUNT "3"
        // and count "5" print 8. A null objCount counts as 0, and both strings must parse as int.
        list_cmd.add((StringUtil.strTobytes(printRecharge("当前余次：#" + (Integer.parseInt(objCount == null ? "0" : objCount.getCALCCOUNT()) + Integer.parseInt(count))))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("有效日期：#" + bean.getINVALIDDATE()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("支付方式：#" + bean.getPAYTYPENAME()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
    }

    /**
     * Writes the type 1 to 3 count table (project, unit price, count, expiry) from the goods list,
     * then a dashed line. The totals rows that follow use an ASCII colon and are printed even when
     * the list is null.
     */
    private static void countRecharged(NotesConfigurationBean bean, List<byte[]> list_cmd) {
        List<GoodsObjBean> list = bean.getGoodsObjBeanList();
        if (list != null) {
            list_cmd.add((StringUtil.strTobytes(printRecharge("项目#单价#次数#期限"))));
            list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
            for (int i = 0; i < list.size(); i++) {
                String GOODSNAME = list.get(i).getGOODSNAME();
                if (!TextUtils.isEmpty(GOODSNAME)) {
                    if (GOODSNAME.length() > 4) {
                        GOODSNAME = GOODSNAME.substring(0, 4) + "..";
                    }
                }
                // The same expiry sentinel as in countAndPeriodConsume prints 不限期限; any other
                // value must parse as a long for Utils.timedate.
                if (list.get(i).getINVALIDDATE().equals("9999999999999")) {
                    list_cmd.add((StringUtil.strTobytes(printRecharge(Utils.getContent(GOODSNAME) + "#" + Utils.getContentZ(list.get(i).getPRICE()) + "#" + Utils.getContentZ(list.get(i).getQTY()) + "#" + "不限期限"))));
                } else {
                    list_cmd.add((StringUtil.strTobytes(printRecharge(Utils.getContent(GOODSNAME) + "#" + Utils.getContentZ(list.get(i).getPRICE()) + "#" + Utils.getContentZ(list.get(i).getQTY()) + "#" + Utils.timedate(Long.parseLong(Utils.getContentZ(list.get(i).getINVALIDDATE())))))));
                }
                list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
            }
            list_cmd.add((StringUtil.strTobytes("--------------------------------")));
            list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        }
        list_cmd.add((StringUtil.strTobytes(printRecharge("金额合计:#" + Utils.getContentZ(bean.getADDMONEY())))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("优惠金额:#" + Utils.getContentZ(bean.getGIFTMONEY())))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("应付金额:#" + Utils.getContentZ(bean.getADDSUMMONEY())))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("支付方式:#" + Utils.getContent(bean.getPAYTYPENAME())))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
    }

    /**
     * The note value is printed centred on its own line after a blank line, and alignment is then
     * reset to left so later rows are not centred.
     */
    private static void manageNotes(List<ConfigurableBean> mConfigurableBeanList, List<byte[]> list_cmd, int i) {
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.selectAlignment(1)));    //   居中
        list_cmd.add((StringUtil.strTobytes(mConfigurableBeanList.get(i - 1).getValue())));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.selectAlignment(0)));
    }

    /**
     * The label and the raw value are sent as two pieces with no '#' layout, so they share one
     * line without padding.
     */
    private static void manageAddress(List<ConfigurableBean> mConfigurableBeanList, List<byte[]> list_cmd, int i) {
        list_cmd.add((StringUtil.strTobytes(mConfigurableBeanList.get(i - 1).getName() + "：")));
        list_cmd.add((StringUtil.strTobytes(Utils.getContent(mConfigurableBeanList.get(i - 1).getValue()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
    }

    /**
     * Same output as manageAddress: the label with a full-width colon, then the value on the same
     * line.
     */
    private static void managePhoneNumber(List<ConfigurableBean> mConfigurableBeanList, List<byte[]> list_cmd, int i) {
        list_cmd.add((StringUtil.strTobytes(mConfigurableBeanList.get(i - 1).getName() + "：")));
        list_cmd.add((StringUtil.strTobytes(Utils.getContent(mConfigurableBeanList.get(i - 1).getValue()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
    }

    /**
     * Lays out one row from '#' parts. One part is returned unchanged. Two parts are a label
     * padded to 10 bytes followed by the value, and the row is padded to 32 bytes when it fits.
     * Four parts are two 16-byte halves, and five parts go to manageLeft and manageRight. Three
     * parts, or more than five, return an empty string.
     */
    public static String printRecharge(String str) {
        String[] s = str.split("#");

        // Subtracting 1 removes the single '#' byte, so this is the byte width of the label and
        // value together.
        int length = getByteLength(str) - 1;

        StringBuilder stringBuilder = new StringBuilder();

        int i = 0;

        switch (s.length) {
            case 1:
                stringBuilder.append(s[0]);
                break;
            case 2:
                int first = getByteLength(s[0]);
                // Too wide for one line: the row is not padded, and the printer receives it longer
                // than 32 bytes.
                if (length > 32) {
                    polishingMiddle(s, stringBuilder, first);
                } else {
                    polishingMiddle(s, stringBuilder, first);
                    int second = getByteLength(stringBuilder.toString());
                    // E.g. "卡号：#123": the 6-byte label gets 4 spaces (10 bytes), plus 3 bytes of
                    // value gives 13, so 19 spaces bring it to 32.
                    if (second < 32) {
                        for (i = 0; i < 32 - second; i++) {
                            stringBuilder.append(" ");
                        }
                    }
                }
                break;
            case 4:
                int tLenF = 0;
                // E.g. "项目#单价#次数#期限": 16 - 4 - 4 - 2 = 6 spaces put the second column's end at
                // byte 14, and two more spaces end the left half at 16.
                tLenF = LEFT_LENGTH - getByteLength(s[0]) - getByteLength(s[1]) - 2;
                // A first column over 10 bytes has at least 6 characters; it is cut to 5
                // characters plus "..", and the padding is recomputed for the shorter text.
                if (getByteLength(s[0]) > 10) {
                    String content = s[0].substring(0, 5) + "..";
                    tLenF = LEFT_LENGTH - getByteLength(content) - getByteLength(s[1]) - 2;
                    stringBuilder.append(content);
                } else {
                    stringBuilder.append(s[0]);
                }
                for (i = 0; i < tLenF; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(s[1]);
                stringBuilder.append(" ");
                stringBuilder.append(" ");
                // The right half starts with 2 spaces, then the third column, then 16 - third -
                // fourth - 2 spaces, so the fourth column ends at byte 32 when everything fits.
                int tLenS = RIGHT_LENGTH - getByteLength(s[2]) - getByteLength(s[3]) - 2;
                stringBuilder.append(" ");
                stringBuilder.append(" ");
                stringBuilder.append(s[2]);
                for (i = 0; i < tLenS; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(s[3]);
                break;
            case 5:
                manageLeft(s, stringBuilder);
                manageRight(s, stringBuilder);
                break;
        }

        return stringBuilder.toString();
    }


    /**
     * Same as printRecharge except in the four- and five-part cases. A long first column is cut to
     * 5 characters followed by two spaces instead of "..", a short second column sits in a 4-byte
     * slot with one leading space, and five parts use manageRightByte.
     */
    public static String printRechargeByte(String str) {
        String[] s = str.split("#");
        int length = getByteLength(str) - 1;
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        switch (s.length) {
            case 1:
                stringBuilder.append(s[0]);
                break;
            case 2:
                int first = getByteLength(s[0]);
                if (length > 32) {
                    polishingMiddle(s, stringBuilder, first);
                } else {
                    polishingMiddle(s, stringBuilder, first);
                    int second = getByteLength(stringBuilder.toString());
                    if (second < 32) {
                        for (i = 0; i < 32 - second; i++) {
                            stringBuilder.append(" ");
                        }
                    }
                }
                break;
            case 4:
                int tLenF = 0;
                tLenF = LEFT_LENGTH - getByteLength(s[0]) - getByteLength(s[1]) - 2;
                if (getByteLength(s[0]) > 10) {
                    String content = s[0].substring(0, 5) + "  ";
                    tLenF = LEFT_LENGTH - getByteLength(content) - getByteLength(s[1]) - 2;
                    stringBuilder.append(content);
                } else {
                    stringBuilder.append(s[0]);
                }

                // For a second column of n ≤ 4 bytes, the padding before it shrinks by 4 - n and
                // the slot then holds one space, the text and 4 - n - 1 spaces. E.g. "AB#5#..."
                // has 8 + 1 spaces before "5" and 2 after, so the left half still ends at byte 16.
                if (getByteLength(s[1]) <= 4) {
                    int spaceLength = 4 - getByteLength(s[1]);
                    for (i = 0; i < tLenF - spaceLength; i++) {
                        stringBuilder.append(" ");
                    }
                    if (spaceLength > 0) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(s[1]);
                    for (i = 0; i < spaceLength - 1; i++) {
                        stringBuilder.append(" ");
                    }
                } else {
                    stringBuilder.append(s[1]);
                }
                stringBuilder.append(" ");
                stringBuilder.append(" ");
                int tLenS = RIGHT_LENGTH - getByteLength(s[2]) - getByteLength(s[3]) - 2;
                stringBuilder.append(" ");
                stringBuilder.append(" ");
                if (getByteLength(s[2]) <= 4) {
                    stringBuilder.append(s[2]);
                } else {
                    stringBuilder.append(s[2]);
                }
                for (i = 0; i < tLenS; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(s[3]);
                break;
            case 5:
                manageLeft(s, stringBuilder);
                manageRightByte(s, stringBuilder);
                break;
        }
        return stringBuilder.toString();
    }

    /**
     * Places s[2] to s[4] in 4-byte slots after one leading space, with one space between slots (1
     * + 4 + 1 + 4 + 1 + 4 = 15 bytes). The first slot is centred with the odd space on the left,
     * e.g. a 1-byte value gets 2 before and 1 after. The other slots are left-aligned, and wider
     * values are appended whole.
     */
    private static void manageRightByte(String[] s, StringBuilder stringBuilder) {
        stringBuilder.append(" ");
        for (int i = 0; i < 3; i++) {
            if (getByteLength(s[i + 2]) <= 4) {
                if (i == 0) {  //  第一个
                    int tLen = 4 - getByteLength(s[i + 2]);
                    for (int j = 0; j < tLen / 2 + tLen % 2; j++) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(s[i + 2]);
                    for (int j = 0; j < tLen - (tLen / 2 + tLen % 2); j++) {
                        stringBuilder.append(" ");
                    }
                } else {
                    stringBuilder.append(s[i + 2]);
                    int tLen = 4 - getByteLength(s[i + 2]);
                    for (int j = 0; j < tLen; j++) {
                        stringBuilder.append(" ");
                    }
                }
                if (i != 2) {
                    stringBuilder.append(" ");
                }
            } else {
                stringBuilder.append(s[i + 2]);
                if (i != 2) {
                    stringBuilder.append(" ");
                }
            }

        }
    }


    /**
     * Lays out exactly five '#' columns in 4-byte slots with 3 spaces between (5 × 4 + 4 × 3 = 32
     * bytes). The first and middle columns are left-aligned and the last is right-aligned. A
     * column over 4 bytes is appended whole with 1 space after. Fewer than five parts after split
     * throws ArrayIndexOutOfBoundsException, which includes an empty last column, since split
     * drops trailing empties.
     */
    public static String printAverage(String str) {
        String[] s = str.split("#");
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            if (getByteLength(s[i]) <= 4) {
                if (i == 0) {  //  第一个
                    int tLen = 4 - getByteLength(s[i]);
                    stringBuilder.append(s[i]);
                    for (int j = 0; j < tLen; j++) {
                        stringBuilder.append(" ");
                    }
                } else if (i == 4) {
                    int tLen = 4 - getByteLength(s[i]);
                    for (int j = 0; j < tLen; j++) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(s[i]);
                } else {
                    stringBuilder.append(s[i]);
                    int tLen = 4 - getByteLength(s[i]);
                    for (int j = 0; j < tLen; j++) {
                        stringBuilder.append(" ");
                    }
                }
                if (i != 4) {
                    stringBuilder.append("   ");
                }
            } else {
                stringBuilder.append(s[i]);
                if (i != 4) {
                    stringBuilder.append(" ");
                }
            }

        }
        return stringBuilder.toString();
    }

    /**
     * Like manageRightByte but with all three slots left-aligned, and a column wider than 4 bytes
     * is not appended at all.
     */
    private static void manageRight(String[] s, StringBuilder stringBuilder) {
        stringBuilder.append(" ");
        for (int i = 0; i < 3; i++) {
            if (getByteLength(s[i + 2]) <= 4) {
                stringBuilder.append(s[i + 2]);
                int tLen = 4 - getByteLength(s[i + 2]);
                for (int j = 0; j < tLen; j++) {
                    stringBuilder.append(" ");
                }
                if (i != 2) {
                    stringBuilder.append(" ");
                }
            }

        }
    }

    /**
     * Fills the left 16 bytes of a five-column row. A first column under 10 bytes is followed by
     * padding so that the second column ends at byte 16. Otherwise the first column (at least 5
     * characters) is cut to 5 characters plus two spaces before the padding.
     */
    private static void manageLeft(String[] s, StringBuilder stringBuilder) {
        int tLen = 0;

        tLen = LEFT_LENGTH - getByteLength(s[0] + s[1]);

        if (getByteLength(s[0]) < 10) {
            stringBuilder.append(s[0]);
            for (int i = 0; i < tLen; i++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(s[1]);
        } else {
            String content = s[0].substring(0, 5) + "  ";
            int count = 0;  //  总字节  中文两个  英文一个
            count += getByteLength(s[1]);
            count += getByteLength(content);
            int len = LEFT_LENGTH - count;
            stringBuilder.append(content);
            for (int i = 0; i < len; i++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(s[1]);
        }
    }

    /**
     * Pads labels shorter than NUM bytes so that values start at byte 10. A label of 10 bytes or
     * more gets no gap; e.g. "支付方式：" is 4 two-byte characters plus a two-byte colon, exactly 10
     * bytes, so the value follows it directly.
     */
    private static void polishingMiddle(String[] s, StringBuilder stringBuilder, int first) {
        int blanksLength = 0;
        if (first < NUM) {
            blanksLength = NUM - first;
            stringBuilder.append(s[0]);
            for (int i = 0; i < blanksLength; i++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(s[1]);
        } else {
            stringBuilder.append(s[0]);
            stringBuilder.append(s[1]);
        }
    }


    /**
     * Label column width in bytes used by polishingMiddle for two-part printRecharge rows.
     */
    private static final int NUM = 10;

    /**
     * Returns 32 spaces followed by "1", a 33-byte string whose last character falls one byte past
     * the 32-byte line width.
     */
    public static String print() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            stringBuilder.append(" ");
        }
        stringBuilder.append("1");
        return stringBuilder.toString();
    }

    public static List<byte[]> printInCenter(String text) {
        // The width is counted in GB2312 bytes, as getByteLength does for every width in this
        // class. Text longer than 32 bytes gives a negative offset.
        double first = (32 - getByteLength(text)) / 2.0;


        // The offset as a fraction of the line, scaled to 256 position units. E.g. an 8-byte text
        // gives (32 - 8) / 2 = 12, 12 / 32 = 0.375 and 96 units. Unlike printDatas, this builder
        // selects Chinese character mode instead of setting the library charset name.
        double second = first / 32.0;
        int byteCount = (int) (256 * second);
        List<byte[]> list_cmd = new ArrayList<byte[]>();
        list_cmd.add((DataForSendToPrinterPos80.initializePrinter()));
        list_cmd.add((DataForSendToPrinterPos80.selectChineseCharModel()));
        list_cmd.add((DataForSendToPrinterPos80.setAbsolutePrintPosition(byteCount, 0)));
        list_cmd.add((StringUtil.strTobytes(text)));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(60));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
        return list_cmd;
    }

    /**
     * ASCII characters count as 1 byte and GB2312 Chinese characters (including the full-width
     * colon) as 2. Characters GB2312 cannot encode are replaced by the encoder's replacement
     * bytes, and a null text throws NullPointerException.
     */
    public static int getByteLength(String text) {
        return text.getBytes(Charset.forName("GB2312")).length;
    }

    /**
     * Prints an adjustment ticket: a centred double-size title (the type followed by 调整), the
     * record code, the member name with an optional flag, a separator, then current, adjustment,
     * adjusted and remark rows. None of these rows contains '#' except the name row, so
     * printRecharge returns them unchanged.
     */
    public static List<byte[]> printAdjust(AdjustBean bean) {
        List<byte[]> list_cmd = new ArrayList<>();
        list_cmd.add((DataForSendToPrinterPos80.initializePrinter()));
        DataForSendToPrinterPos80.setCharsetName("GB2312");
        list_cmd.add((DataForSendToPrinterPos80.selectAlignment(1)));
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1)));
        list_cmd.add((StringUtil.strTobytes(bean.getType() + "调整")));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(5));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0)));
        list_cmd.add((DataForSendToPrinterPos80.selectAlignment(0)));
        list_cmd.add((StringUtil.strTobytes(printRecharge("NO：" + bean.getBean().getCODE()))));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(10));

        String vipFlag = "";
        // The flag is kept only when non-empty. With an empty flag, "name#" splits to one part and
        // printRecharge prints the name alone.
        if (bean.getBean().getVIPFLAG() != null && bean.getBean().getVIPFLAG().length() > 0) {
            vipFlag = Utils.getContent(bean.getBean().getVIPFLAG());
        }
        list_cmd.add((StringUtil.strTobytes(printRecharge(bean.getBean().getNAME() + "#" + vipFlag))));
        list_cmd.add(DataForSendToPrinterPos80.printAndFeedLine());
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(1)));
        list_cmd.add((StringUtil.strTobytes("--------------------------------")));
        list_cmd.add((DataForSendToPrinterPos80.selectOrCancelBoldModel(0)));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("当前" + bean.getType() + "：" + bean.getCurrent()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("调整" + bean.getType() + "：" + bean.getAdjust()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("调整后" + bean.getType() + "：" + bean.getAdjusted()))));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((StringUtil.strTobytes(printRecharge("备注说明：" + bean.getRemark()))));
        // The remark row is followed by a 20-unit feed and three line feeds, so the cut comes
        // below the last row.
        list_cmd.add(DataForSendToPrinterPos80.printAndFeed(20));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.printAndFeedLine()));
        list_cmd.add((DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6)));
        return list_cmd;
    }
}
