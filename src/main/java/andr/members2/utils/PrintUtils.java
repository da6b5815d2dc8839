/*
 * Builds receipt print jobs for a thermal receipt printer, returned as lists of byte arrays and
 * not sent from here. Each list starts with a printer reset, mixes command chunks from
 * DataForSendToPrinterPos80 with text encoded by StringUtil.strTobytes, and, except for the
 * string-only helpers, ends with feeds and a paper cut. Text rows are laid out for a 32-byte line
 * measured in GB2312 by getByteLength: callers join columns with '#' and the layout methods pad,
 * align or shorten each column into fixed slots. The two printDatas builders walk a list of
 * ConfigurableBean by fixed 1-based position, print the checked entries as label/value rows, draw
 * dashed dividers at set positions and hand the middle section to a section writer chosen by mType
 * or BILLTYPE. Chunk order matters, because alignment, size, bold and margin commands change how
 * every following chunk prints until they are switched back.
 */
package andr.members2.utils;

import andr.members1.MyApplication;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.GoodsObjBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.utils.compresshelper.StringUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

/**
 * Desc    : 打印小票工具类 <p/>
 */
public class PrintUtils {
    /**
     * The width constants and the numeric literals in the methods below all count GB2312 bytes as
     * returned by getByteLength. A Chinese character or full-width colon takes 2 bytes and an
     * ASCII character takes 1, so a 32-byte line holds 16 Chinese characters or 32 ASCII ones.
     */
    private static final int TEXT_MAX_LENGTH = 5;
    /**
     * 右侧对齐字符串长度
     */
    private static final int RIGHT_LENGTH = 16;

    /**
     * 居左打印字符串长度
     */
    private static final int LEFT_LENGTH = 16;

    /**
     * 正中间打印的间隔字符串长度
     */
    private static final int INTERSPACE_LENGTH = 4;

    /**
     * 二分之一的，字节长度
     */
    private static final int HALF_BYTE_LENGTH = 14;

    /**
     * 一行打印的最大字节长度
     */
    private static final int LINE_BYTE_LENGTH = 32;

    /**
     * 将以#分隔的数据排成一行的打印格式
     *
     * @param data 打印数据
     * @return 打印格式
     */
    public static String print(String data) {
        StringBuilder sb = new StringBuilder();

        // String.split drops trailing empty pieces, so "name#" yields one piece and prints as a
        // single column, while "#value" yields two pieces with an empty left part; a lone "#"
        // yields no pieces and the method returns an empty string.
        String[] split = data.split("#");

        // Piece counts other than 1, 2 and 3 match no case and produce an empty string.
        switch (split.length) {

            case 1:
                sb.append(split[0]);
                break;

            case 2:

                String lData, rData;
                // 左侧数据字节长度
                int lByteLength = getByteLength(split[0]);
                // 右侧数据字节长度
                int rByteLength = getByteLength(split[1]);

                // 两者长度不超过28字节
                if (lByteLength + rByteLength <= LINE_BYTE_LENGTH - 4) {
                    // Short rows are right-justified: "合计" (4 bytes) and "12.50" (5 bytes) sum to
                    // 9, so 32 - 9 = 23 spaces go between them and the row fills exactly 32 bytes.
                    sb.append(split[0]);
                    for (int i = LINE_BYTE_LENGTH - lByteLength - rByteLength; i > 0; i--) {
                        sb.append(" ");
                    }
                    sb.append(split[1]);
                } else {

                    // A left part over 14 bytes is cut to its first 8 characters (16 bytes when
                    // all are Chinese) and re-measured, so the right-side arithmetic uses the
                    // width actually printed.
                    if (lByteLength > HALF_BYTE_LENGTH) {
                        lData = split[0].substring(0, 8); // 因为一个汉字占用两个字节，因为调整一下 格式
                        lByteLength = getByteLength(lData);

                        sb.append(lData);

                    } else {

                        sb.append(split[0]);
                    }
                    // resLength is the room left for the right part after the left part and a
                    // fixed 4-space gap; with a 16-byte left part it is 32 - 16 - 4 = 12.
                    int resLength = LINE_BYTE_LENGTH - lByteLength - 4;

                    // A right part wider than resLength is cut to resLength / 2 + 1 characters,
                    // counting characters rather than bytes (7 characters when resLength is 12).
                    // It follows the left part after exactly 4 spaces and is not right-aligned.
                    if (rByteLength > resLength) {

                        rData = split[1].substring(0, resLength / 2 + 1);

                        rByteLength = getByteLength(rData);
                        for (int i = 0; i < 4; i++) {
                            sb.append(" ");
                        }
                        sb.append(rData);
                    } else {

                        // Here the gap is resLength - rByteLength + 4, which equals 32 -
                        // lByteLength - rByteLength, so the right part ends at byte 32.
                        for (int i = 0; i < resLength - rByteLength + 4; i++) {
                            sb.append(" ");
                        }
                        sb.append(split[1]);
                    }
                }
                break;

            case 3:

                // The middle part is centred on byte 16 and the right part ends at byte 32. For
                // "卡号" (4), "次数" (4) and "10" (2), the gaps are 16 - 4 - 2 = 10 and 16 - 2 - 2 =
                // 12, for 32 bytes in total.
                int leftL = getByteLength(split[0]);
                int middleL = getByteLength(split[1]);
                int rightL = getByteLength(split[2]);

                // 最左侧的部分按最多10字节计算
                if (leftL <= 10) {
                    sb.append(split[0]);
                } else {
                    // A left part over 10 bytes is still printed whole; only the width used for
                    // the gap is capped at 10, so such a row runs past 32 bytes by the excess.
                    sb.append(split[0]);
                    leftL = 10;
                }

                int marginBetweenLeftAndMiddle = RIGHT_LENGTH - leftL - middleL / 2;
                // A negative margin makes the loop run zero times, so parts that are too wide
                // touch with no gap instead of failing.
                for (int i = 0; i < marginBetweenLeftAndMiddle; i++) {
                    sb.append(" ");
                }
                sb.append(split[1]);

                int marginBetweenMiddleAndRight = RIGHT_LENGTH - middleL / 2 - rightL;
                for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
                    sb.append(" ");
                }
                sb.append(split[2]);
                break;
        }

        return sb.toString();
    }

    /**
     * Builds the slip for an adjustment record in this order: a centred double-size title from
     * getType(), the record code, the name with an optional flag, a bold divider, then the
     * current, adjustment and adjusted values and the remark, each on its own line, then feeds and
     * a cut. adjustBean and its getBean() must be non-null.
     */
    public static List<byte[]> printAdjust(AdjustBean adjustBean) {
        List<byte[]> list = new ArrayList<>();

        list.add(DataForSendToPrinterPos80.initializePrinter());
        // Called before any text is added and adds no chunk to the list; the charset name matches
        // the GB2312 encoding that getByteLength measures with.
        DataForSendToPrinterPos80.setCharsetName("GB2312");

        // Alignment 1 centres the title and the double width/height flag enlarges its Chinese
        // characters; both stay in effect until they are switched back after the title.
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH((byte) 0x01));

        list.add(StringUtil.strTobytes(adjustBean.getType() + "调整"));

        list.add(DataForSendToPrinterPos80.printAndFeed(5));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        // Size and alignment are reset before the body; without this, every following row would
        // print centred at double size.
        list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH((byte) 0x00));
        list.add(DataForSendToPrinterPos80.selectAlignment(0));


        // The text contains no '#', so printRecharge returns it unchanged as one column; the same
        // holds for the value rows further down, which use a full-width colon, not '#'.
        list.add(StringUtil.strTobytes(printRecharge("NO：" + adjustBean.getBean().getCODE())));

        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeed(10));

        // When the flag is null or empty, vip stays "", the row becomes "name#", and split drops
        // the empty tail, so only the name prints, without padding.
        String vip = "";
        if (adjustBean.getBean().getVIPFLAG() != null && adjustBean.getBean().getVIPFLAG().length() > 0) {
            vip = Utils.getContent(adjustBean.getBean().getVIPFLAG());
        }
        list.add(StringUtil.strTobytes(printRecharge(adjustBean.getBean().getNAME() + "#" + vip)));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x01));
        // The divider is 32 dashes, one full LINE_BYTE_LENGTH line, printed in bold and followed
        // by turning bold off so later rows are not affected.
        list.add(StringUtil.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("当前" + adjustBean.getType() + "：" + adjustBean.getCurrent())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("调整" + adjustBean.getType() + "：" + adjustBean.getAdjust())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("调整后" + adjustBean.getType() + "：" + adjustBean.getAdjusted())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("备注说明：" + adjustBean.getRemark())));
        list.add(DataForSendToPrinterPos80.printAndFeed(20));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        // The cut command, mode 66 with argument 6, is always the last chunk and comes after the
        // closing feeds.
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
        return list;
    }

    /**
     * 打印会员信息
     */
    public static List<byte[]> printDatas(List<ConfigurableBean> beans, NotesConfigurationBean notesConfigurationBean, int mType, Bitmap bitmap) {

        MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification();
        // isPrintLine records whether any label/value row was printed since the last divider, so a
        // divider is drawn at a group boundary only when the group above it has content.
        boolean isPrintLine = false;
        List<byte[]> list = new ArrayList<>();

        list.add(DataForSendToPrinterPos80.initializePrinter());
        DataForSendToPrinterPos80.setCharsetName("GB2312");

        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH((byte) 0x01));

        // Positions 1 and 2 of beans are the header: the first value prints centred at double size
        // and the second in the alternate font and size. beans therefore needs at least two
        // entries, and the loop later skips both positions.
        list.add(StringUtil.strTobytes(printRecharge(beans.get(0).getValue())));
        list.add(DataForSendToPrinterPos80.printAndFeed(5));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH((byte) 0x00));

        list.add(DataForSendToPrinterPos80.selectFont(0x31));
        list.add(DataForSendToPrinterPos80.selectCharacterSize(1));

        list.add(StringUtil.strTobytes(beans.get(1).getValue()));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        // Font, size and alignment return to their defaults so all rows that follow print
        // left-aligned at normal size.
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        list.add(DataForSendToPrinterPos80.selectFont(0x00));
        list.add(DataForSendToPrinterPos80.selectAlignment(0));

        // i is the 1-based position in beans, and each position has a fixed role: 9 is shown
        // according to mType, 11 is a phone, 12 an address, 13 a note, and every other checked
        // position is a label/value row laid out by printRecharge.
        for (int i = 1; i <= beans.size(); i++) {

            if (beans.get(i - 1).isChecked()) {
                switch (i) {

                    case 1:
                        // continue inside the switch continues the for loop, so a checked position
                        // 1 or 2 also skips the divider switch below; neither is a divider
                        // position, so no divider is lost.
                        continue;
                    case 2:
                        continue;
                    case 9:

                        // For position 9, mType 2 to 5 add "(本次/剩余)" to the label, 6 and 7 use the
                        // plain label, and 8 marks the group as printed without adding a row. Any
                        // other mType prints nothing and leaves the flag unchanged.
                        switch (mType) {
                            case 2:
                            case 3:
                                isPrintLine = true;
                                list.add(StringUtil.strTobytes(printRecharge(beans.get(i - 1).getName() + "(本次/剩余)：#" + beans.get(i - 1).getValue())));
                                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                break;
                            case 4:
                            case 5:
                                isPrintLine = true;
                                list.add(StringUtil.strTobytes(printRecharge(beans.get(i - 1).getName() + "(本次/剩余)：#" + beans.get(i - 1).getValue())));
                                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                break;

                            case 8:
                                isPrintLine = true;
                                break;
                            case 6:
                            case 7:
                                isPrintLine = true;
                                list.add(StringUtil.strTobytes(printRecharge(beans.get(i - 1).getName() + "：#" + beans.get(i - 1).getValue())));
                                list.add(DataForSendToPrinterPos80.printAndFeedLine());

                                break;
                        }
                        break;
                    case 11:
                        // The phone, address and note helpers never set isPrintLine, so those rows
                        // alone never cause a divider.
                        managePhoneNumber(beans, list, i);

                        break;

                    case 12:
                        manageAddress(beans, list, i);

                        break;

                    case 13:
                        manageNotes(beans, list, i);
                        break;
                    default:

                        isPrintLine = true;
                        list.add(StringUtil.strTobytes(printRecharge(beans.get(i - 1).getName() + "：#" + beans.get(i - 1).getValue())));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                        break;
                }
            }

            // This switch runs for every position, checked or not, and handles the group
            // boundaries after positions 5, 9 and 10.
            switch (i) {
                case 5:
                    if (isPrintLine) {
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x01));
                        list.add(StringUtil.strTobytes("--------------------------------"));
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }

                    // The middle section is written only when position 5 exists, so beans must
                    // hold at least five entries for it to appear. mType 1 to 3 pick a recharge
                    // section by BILLTYPE (0 amount, 1 count, 2 period), and 4 to 8 pick a
                    // consumption or exchange section; notesConfigurationBean must be non-null for
                    // any of them.
                    switch (mType) {
                        case 1:
                        case 2:
                        case 3:

                            if (notesConfigurationBean.getBILLTYPE() == 0) {
                                //金额充值
                                cardRecharged(notesConfigurationBean, list);


                            } else if (notesConfigurationBean.getBILLTYPE() == 1) {
                                //次卡充值
                                countRecharged(notesConfigurationBean, list);


                            } else if (notesConfigurationBean.getBILLTYPE() == 2) {
                                //期卡充值
                                periodRecharged(notesConfigurationBean, list);

                            }
                            break;

                        case 4:
                            commonConsume(notesConfigurationBean, list);

                            break;

                        case 5:
                            fastConsume(notesConfigurationBean, list);

                            break;

                        case 6:
                            countAndPeriodConsume(notesConfigurationBean, list, 0);
                            break;
                        case 7:
                            countAndPeriodConsume(notesConfigurationBean, list, 1);

                            break;

                        case 8:
                            integralExchange(notesConfigurationBean, list);

                            break;


                    }

                    // The flag is forced true so a divider always closes the middle section, then
                    // it is cleared to start the next group.
                    isPrintLine = true;
                    if (isPrintLine) {
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x01));
                        list.add(StringUtil.strTobytes("--------------------------------"));
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }
                    isPrintLine = false;
                    break;


                case 9:

                    // Closes the group of positions 6 to 9 with a divider when one of them printed
                    // a row or set the flag.
                    if (isPrintLine) {
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x01));
                        list.add(StringUtil.strTobytes("--------------------------------"));
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }
                    isPrintLine = false;
                    break;


                case 10:
                    if (isPrintLine) {
                        // beans.get(i) is the next position, 11, so this divider appears only when
                        // that entry is checked and has a non-empty value. When position 10
                        // printed a row, beans must hold at least 11 entries.
                        if (beans.get(i).isChecked() && !TextUtils.isEmpty(beans.get(i).getValue())) {


                            list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x01));
                            list.add(StringUtil.strTobytes("--------------------------------"));
                            list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
                            list.add(DataForSendToPrinterPos80.printAndFeedLine());
                        }
                    }
                    isPrintLine = false;
                    break;

            }
        }
        if (bitmap != null) {
            // The bitmap is converted with a threshold into a raster image centred in a 384-dot
            // width and printed after all rows.
            list.add(DataForSendToPrinterPos80.printRasterBmp(0, bitmap, BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
        }

        list.add(DataForSendToPrinterPos80.printAndFeed(80));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
        return list;
    }

    /**
     * 积分兑换
     */
    private static void integralExchange(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x02));
        // The four-column header goes through printRecharge's four-piece layout. Each 4-byte title
        // fills its slot: 6 spaces follow "礼品", 2 + 2 spaces sit in the middle and 6 spaces
        // precede "小计", for exactly 32 bytes.
        list.add(StringUtil.strTobytes(printRecharge("礼品#数量#积分#小计")));
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
        list.add(DataForSendToPrinterPos80.printAndFeed(5));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        // A null goods list prints only the header and totals. Each item row is laid out by
        // printRechargeByte from name, quantity, integral and payintegral.
        List<GoodsObjBean> goodsObj = notesConfigurationBean.getGoodsObjBeanList();

        if (goodsObj != null) {
            for (int i = 0; i < goodsObj.size(); i++) {
                list.add(StringUtil.strTobytes(printRechargeByte(goodsObj.get(i).getGOODSNAME() + "#" + goodsObj.get(i).getQTY() + "#" + goodsObj.get(i).getIntegral() + "#" + goodsObj.get(i).getPayintegral())));

                list.add(DataForSendToPrinterPos80.printAndFeedLine());

                // A name over 10 bytes appears in the row as its first five characters only, so
                // for names of 10 bytes or more the characters from index 5 on are printed on a
                // line of their own; otherwise the whole name is printed.
                if (getByteLength(goodsObj.get(i).getGOODSNAME()) >= 10) {

                    String substring;

                    if (goodsObj.get(i).getGOODSNAME().length() >= 5) {

                        substring = goodsObj.get(i).getGOODSNAME().substring(5);
                    } else {
                        substring = goodsObj.get(i).getGOODSNAME();
                    }

                    list.add(StringUtil.strTobytes(substring));
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                }
            }

        }

        // After the item rows, a divider separates the three totals, each a single label/value
        // row.
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x02));
        list.add(DataForSendToPrinterPos80.printAndFeed(5));
        list.add(StringUtil.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));

        list.add(StringUtil.strTobytes(printRecharge("兑换总数：#" + notesConfigurationBean.getGoodsQty())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("消耗积分：#" + notesConfigurationBean.getPayintegral())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("剩余积分：#" + notesConfigurationBean.getCURRINTEGRAL())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 次卡期卡消费
     */
    private static void countAndPeriodConsume(NotesConfigurationBean notesConfigurationBean, List<byte[]> list, int type) {
        // Prints item and quantity rows, then a count row chosen by type, then the validity date.
        list.add(StringUtil.strTobytes(printRecharge("消费项目：#" + notesConfigurationBean.getGOODSNAME())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("本次消费：#" + notesConfigurationBean.getQTY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        // type 0 shows the remaining count from getCURCOUNT and type 1 the cumulative count from
        // getPaycalccount. Any other type prints no count text but still sends the line feed that
        // follows.
        if (type == 0) {
            list.add(StringUtil.strTobytes(printRecharge("剩余次数：#" + notesConfigurationBean.getCURCOUNT() + "次")));
        } else if (type == 1) {
            list.add(StringUtil.strTobytes(printRecharge("累计次数：#" + notesConfigurationBean.getPaycalccount() + "次")));
        }
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("有效日期：#" + notesConfigurationBean.getINVALIDDATE())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());


    }

    /**
     * 快速消费
     */
    private static void fastConsume(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
        // Each label here is exactly 10 bytes (four Chinese characters plus a full-width colon),
        // so polishingMiddle adds no gap and printRecharge pads the whole row to 32 bytes when it
        // fits.
        list.add(StringUtil.strTobytes(printRecharge("消费金额：#" + notesConfigurationBean.getSUMSALEMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("优惠金额：#" + notesConfigurationBean.getFAVORMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("应付金额：#" + notesConfigurationBean.getPAYMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("支付方式：#" + notesConfigurationBean.getPAYTYPENAME())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

    }

    /**
     * 普通消费
     */
    private static void commonConsume(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x02));
        // The five-column header goes through printRecharge's five-piece layout. "商品" and "单价"
        // fill the 16-byte left half with 8 spaces between them; then one space and the three
        // 4-byte titles, separated by single spaces, add 15 bytes, so the header is 31 bytes.
        list.add(StringUtil.strTobytes(printRecharge("商品#单价#数量#折扣#小计")));
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
        list.add(DataForSendToPrinterPos80.printAndFeed(5));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        // Item rows pass name, price, quantity, discount and money to printRechargeByte. The price
        // is right-aligned at byte 16, the quantity is centred in a 4-byte slot, and discount and
        // money are left-aligned in 4-byte slots; a number wider than 4 bytes is left out of the
        // row.
        List<GoodsObjBean> goodsObj = notesConfigurationBean.getGoodsObjBeanList();

        if (goodsObj != null) {
            for (int i = 0; i < goodsObj.size(); i++) {
                list.add(StringUtil.strTobytes(printRechargeByte(goodsObj.get(i).getGOODSNAME() + "#" + goodsObj.get(i).getGOODSPRICE() + "#" + goodsObj.get(i).getQTY() + "#" + goodsObj.get(i).getDISCOUNT() + "#" + goodsObj.get(i).getMONEY())));

                list.add(DataForSendToPrinterPos80.printAndFeedLine());

                // manageLeft shows a name of 10 bytes or more as its first five characters only,
                // so the characters from index 5 on go on the line below.
                if (getByteLength(goodsObj.get(i).getGOODSNAME()) >= 10) {

                    String substring;

                    if (goodsObj.get(i).getGOODSNAME().length() >= 5) {

                        substring = goodsObj.get(i).getGOODSNAME().substring(5);
                    } else {
                        substring = goodsObj.get(i).getGOODSNAME();
                    }

                    list.add(StringUtil.strTobytes(substring));
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                }
            }

        }

        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x02));
        list.add(DataForSendToPrinterPos80.printAndFeed(5));
        list.add(StringUtil.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));

        // The totals come from the bean, not from summing the rows above.
        list.add(StringUtil.strTobytes(printRecharge("商品总数：#" + notesConfigurationBean.getGoodsQty())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("金额合计：#" + notesConfigurationBean.getGoodsMoney())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("优惠金额：#" + notesConfigurationBean.getFAVORMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("应付金额：#" + notesConfigurationBean.getPAYMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("支付方式：#" + notesConfigurationBean.getPAYTYPENAME())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

    }

    /**
     * 打印充值小票
     */
    public static List<byte[]> printDatas(List<ConfigurableBean> beans, NotesConfigurationBean notesConfigurationBean, ObjCount count) {

        // isPrintLine works as in the member slip: a divider is drawn after a group only when a
        // row in it was printed or the flag was forced.
        boolean isPrintLine = false;
        List<byte[]> list = new ArrayList<>();

        list.add(DataForSendToPrinterPos80.initializePrinter());
        DataForSendToPrinterPos80.setCharsetName("GB2312");

        // A null notesConfigurationBean skips both the company/shop header and the recharge
        // section; only the checked rows and dividers print.
        if (notesConfigurationBean != null) {
            list.add(DataForSendToPrinterPos80.selectAlignment(1));
            list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH((byte) 0x01));

            list.add(StringUtil.strTobytes(printRecharge(notesConfigurationBean.getCOMPANYNAME())));
            list.add(DataForSendToPrinterPos80.printAndFeed(5));
            list.add(DataForSendToPrinterPos80.printAndFeedLine());
            list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH((byte) 0x00));

            // The shop line bypasses printRecharge, so it prints as is, centred at normal size.
            list.add(StringUtil.strTobytes(notesConfigurationBean.getSHOPNAME() + " 小票打印"));
            list.add(DataForSendToPrinterPos80.printAndFeed(5));
            list.add(DataForSendToPrinterPos80.printAndFeedLine());
        }
        list.add(DataForSendToPrinterPos80.selectAlignment(0));

        // Positions here are: 1 never prints as a row and instead gates the QR code at the end, 8
        // gets "(本次/剩余)", 9 is a phone, 10 an address and 11 a note, and all other checked
        // positions are label/value rows.
        for (int i = 1; i <= beans.size(); i++) {

            if (beans.get(i - 1).isChecked()) {
                switch (i) {

                    case 1:
                        continue;
                    case 8:
                        isPrintLine = true;
                        list.add(StringUtil.strTobytes(printRecharge(beans.get(i - 1).getName() + "(本次/剩余)：#" + beans.get(i - 1).getValue())));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                        break;
                    case 9:
                        managePhoneNumber(beans, list, i);
                        break;

                    case 10:
                        manageAddress(beans, list, i);
                        break;

                    case 11:
                        manageNotes(beans, list, i);
                        break;
                    default:

                        isPrintLine = true;
                        list.add(StringUtil.strTobytes(printRecharge(beans.get(i - 1).getName() + "：#" + beans.get(i - 1).getValue())));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                        break;
                }
            }

            // Only positions 4 and 8 reach the divider code after this switch; every other
            // position continues the loop. Position 4 always gets a divider because the flag is
            // forced true after the recharge section.
            switch (i) {
                case 4:
                    if (isPrintLine) {
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x01));
                        list.add(StringUtil.strTobytes("--------------------------------"));
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }

                    // For BILLTYPE 1 this passes count to the three-argument countRecharged, which
                    // adds the parsed recharge count to the count already held.
                    if (notesConfigurationBean != null) {
                        if (notesConfigurationBean.getBILLTYPE() == 0) {
                            //金额充值
                            cardRecharged(notesConfigurationBean, list);

                        } else if (notesConfigurationBean.getBILLTYPE() == 1) {
                            //次卡充值
                            countRecharged(notesConfigurationBean, list, count);

                        } else if (notesConfigurationBean.getBILLTYPE() == 2) {
                            //期卡充值
                            periodRecharged(notesConfigurationBean, list);

                        }
                    }

                    isPrintLine = true;
                    break;

                case 8:
                    break;

                default:
                    continue;
            }

            if (isPrintLine) {
                list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0x01));
                list.add(StringUtil.strTobytes("--------------------------------"));
                list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel((byte) 0));
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
            }
            isPrintLine = false;
        }

        // beans must be non-empty. When position 1 is checked, a 300 × 300 QR image built from a
        // fixed string is printed centred in 384 dots.
        if (beans.get(0).isChecked()) {
            list.add(DataForSendToPrinterPos80.printAndFeed(10));
            try {
                list.add(DataForSendToPrinterPos80.printRasterBmp(0, BitmapTool.getQrCodeImage(300, 300, "你的名字"), BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeed(20));
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
        return list;
    }

    /**
     * 期卡充值
     */
    private static void periodRecharged(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
        // Four label/value rows with the same 10-byte labels as the other sections, so each value
        // starts right after its label and the row is padded to 32 bytes.
        list.add(StringUtil.strTobytes(printRecharge("充值项目：#" + notesConfigurationBean.getGOODSNAME())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("有效期限：#" + notesConfigurationBean.getINVALIDDATE())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("支付金额：#" + notesConfigurationBean.getADDSUMMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("支付方式：#" + notesConfigurationBean.getPAYTYPENAME())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 金额充值
     */
    private static void cardRecharged(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
        // The recharge total printed here is getADDSUMMONEY, read from the bean next to the
        // recharge and gift amounts, not computed from them.
        list.add(StringUtil.strTobytes(printRecharge("充值金额：#" + notesConfigurationBean.getADDMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("赠送金额：#" + notesConfigurationBean.getGIFTMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("充值合计：#" + notesConfigurationBean.getADDSUMMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("支付方式：#" + notesConfigurationBean.getPAYTYPENAME())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 次卡充值
     */
    private static void countRecharged(NotesConfigurationBean notesConfigurationBean, List<byte[]> list, ObjCount count) {
        // getSM must be non-null and shaped like "[item]N次", with the count between the closing
        // bracket and the last "次".
        String sm = notesConfigurationBean.getSM();

        // 说明格式：[项目]次数次
        int start = sm.indexOf("[");
        // For "[洗车]10次", start is 0, middle is 3 and end is 6, giving the item "洗车" and the count
        // "10". A missing bracket or "次", or brackets in the wrong order, make substring throw
        // StringIndexOutOfBoundsException.
        int middle = sm.indexOf("]");
        int end = sm.lastIndexOf("次");
        String substring = sm.substring(start + 1, middle);
        String times = sm.substring(middle + 1, end);

        list.add(StringUtil.strTobytes(printRecharge("充值项目：#" + substring)));
        // No feed is sent between the item row and the count row; printRecharge pads a two-piece
        // row of up to 32 bytes to the full 32, so the count text follows a full-width row.
        list.add(StringUtil.strTobytes(printRecharge("充值次数：#" + times)));

        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("充值金额：#" + notesConfigurationBean.getADDMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());


        // A null count counts as zero existing uses; otherwise getCALCCOUNT and the parsed count
        // must both be integers or NumberFormatException is thrown. With 5 existing uses and "10"
        // parsed, the row shows 15.
        int oldCount = count == null ? 0 : Integer.parseInt(count.getCALCCOUNT());
        list.add(StringUtil.strTobytes(printRecharge("当前余次：#" + (oldCount + Integer.parseInt(times)))));

        list.add(DataForSendToPrinterPos80.printAndFeedLine());


        list.add(StringUtil.strTobytes(printRecharge("有效日期：#" + notesConfigurationBean.getINVALIDDATE())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());


        list.add(StringUtil.strTobytes(printRecharge("支付方式：#" + notesConfigurationBean.getPAYTYPENAME())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());


    }

    /**
     * 次卡充值
     */
    private static void countRecharged(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
        // Reads item, added count, amount and current count directly from the bean instead of
        // parsing getSM; the member slip uses this version. As in the other version, no feed
        // separates the item and count rows.
        list.add(StringUtil.strTobytes(printRecharge("充值项目：#" + notesConfigurationBean.getGOODSNAME())));
        list.add(StringUtil.strTobytes(printRecharge("充值次数：#" + notesConfigurationBean.getADDQTY() + "次")));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("充值金额：#" + notesConfigurationBean.getADDSUMMONEY())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("当前余次：#" + notesConfigurationBean.getCURRQTY() + "次")));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("有效日期：#" + notesConfigurationBean.getINVALIDDATE())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        list.add(StringUtil.strTobytes(printRecharge("支付方式：#" + notesConfigurationBean.getPAYTYPENAME())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * Prints the note value without its label, centred on its own line after a blank feed, then
     * restores left alignment so later rows are not centred.
     */
    private static void manageNotes(List<ConfigurableBean> beans, List<byte[]> list, int i) {
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        list.add(StringUtil.strTobytes(beans.get(i - 1).getValue()));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectAlignment(0));
    }

    /**
     * Prints the label, then a left-margin command of 120 dots (low byte 120, high byte 0) before
     * the value. After the feed the margin is reset to 0 so following rows start at the left edge
     * again.
     */
    private static void manageAddress(List<ConfigurableBean> beans, List<byte[]> list, int i) {
        list.add(StringUtil.strTobytes(beans.get(i - 1).getName() + "："));
        list.add(DataForSendToPrinterPos80.setLeftSpace(120, 0));
        list.add(StringUtil.strTobytes(Utils.getContent(beans.get(i - 1).getValue())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.setLeftSpace(0, 0));
    }

    /**
     * Prints the label and the value from Utils.getContent as plain text with no column padding,
     * then feeds a line.
     */
    private static void managePhoneNumber(List<ConfigurableBean> beans, List<byte[]> list, int i) {
        list.add(StringUtil.strTobytes(beans.get(i - 1).getName() + "："));
        String number = Utils.getContent(beans.get(i - 1).getValue());
        list.add(StringUtil.strTobytes(number));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }


    /**
     * Lays out '#'-separated text: one piece is returned unchanged, two become a label/value row,
     * and four or five become a table row. Three pieces and any other count return an empty
     * string.
     */
    public static String printRecharge(String data) {

        String[] split = data.split("#");
        // 全部数据长度
        final int ALL_DATA_BYTE = getByteLength(data) - 1;

        StringBuilder sb = new StringBuilder();

        // 左侧数据字节长度
        int LEFT_DATA;


        switch (split.length) {

            case 1:
                sb.append(split[0]);
                break;

            case 2:

                // The 1 subtracted from the total is the single '#' byte, so for two pieces
                // ALL_DATA_BYTE is their combined width. When it is at most 32, the row is padded
                // with trailing spaces; "Tel#123", for example, becomes "Tel", 7 spaces, "123" and
                // then 19 spaces.
                LEFT_DATA = getByteLength(split[0]);
                // 当数据多于规定打印字节长度的时候，不再补齐行尾空格
                if (ALL_DATA_BYTE > 32) {
                    polishingMiddle(split, sb, LEFT_DATA);

                } else {
                    int i = LINE_BYTE_LENGTH - ALL_DATA_BYTE;

                    polishingMiddle(split, sb, LEFT_DATA);
                    int DATA_BYTE_LENGTH = getByteLength(sb.toString());

                    // Padding is measured on the built row, which can be wider than ALL_DATA_BYTE
                    // once polishingMiddle pads the label to 10 bytes, so a row that already
                    // reaches 32 bytes gets no trailing spaces.
                    if (DATA_BYTE_LENGTH < LINE_BYTE_LENGTH) {
                        for (int padding = 0; padding < LINE_BYTE_LENGTH - DATA_BYTE_LENGTH; padding++) {

                            sb.append(" ");
                        }
                    }


                }

                break;
            case 4:

                // left is the gap that right-aligns the second piece so it ends 2 bytes before
                // byte 16; two spaces then close the left half, and right places the fourth piece
                // at byte 32, making each half 16 bytes when nothing overflows.
                int left = RIGHT_LENGTH - getByteLength(split[0]) - getByteLength(split[1]) - 2;

                // A first piece over 10 bytes is cut to five characters plus "..", and the gap is
                // recomputed from that shorter width.
                if (getByteLength(split[0]) > 10) {
                    String substring = split[0].substring(0, 5) + "..";
                    left = RIGHT_LENGTH - getByteLength(substring) - getByteLength(split[1]) - 2;
                    sb.append(substring);
                } else {
                    sb.append(split[0]);
                }


                for (int i = 0; i < left; i++) {
                    sb.append(" ");
                }
                sb.append(split[1]);
                sb.append(" ");
                sb.append(" ");


                int right = RIGHT_LENGTH - getByteLength(split[2]) - getByteLength(split[3]) - 2;

                sb.append(" ");
                sb.append(" ");
                sb.append(split[2]);

                for (int i = 0; i < right; i++) {
                    sb.append(" ");
                }
                sb.append(split[3]);
                break;

            case 5:

                // manageLeft fills the first 16 bytes with the first piece and the right-aligned
                // second piece; manageRight then appends one space and three left-aligned 4-byte
                // slots separated by single spaces, for 31 bytes in all.
                manageLeft(split, sb);

                manageRight(split, sb);
                break;
        }


        return sb.toString();
    }

    /**
     * Works like printRecharge for one and two pieces. For item rows the four- and five-piece
     * layouts differ: long names are cut to five characters followed by two spaces instead of
     * "..", the second piece sits in a 4-byte slot, and in five-piece rows the first number is
     * centred in its slot.
     */
    public static String printRechargeByte(String data) {

        String[] split = data.split("#");
        // 全部数据长度
        final int ALL_DATA_BYTE = getByteLength(data) - 1;

        StringBuilder sb = new StringBuilder();

        // 左侧数据字节长度
        int LEFT_DATA;


        switch (split.length) {

            case 1:
                sb.append(split[0]);
                break;

            case 2:

                LEFT_DATA = getByteLength(split[0]);
                // 当数据多于规定打印字节长度的时候，不再补齐行尾空格
                if (ALL_DATA_BYTE > 32) {
                    polishingMiddle(split, sb, LEFT_DATA);
                } else {
                    int i = LINE_BYTE_LENGTH - ALL_DATA_BYTE;
                    polishingMiddle(split, sb, LEFT_DATA);
                    int DATA_BYTE_LENGTH = getByteLength(sb.toString());
                    if (DATA_BYTE_LENGTH < LINE_BYTE_LENGTH) {
                        for (int padding = 0; padding < LINE_BYTE_LENGTH - DATA_BYTE_LENGTH; padding++) {

                            sb.append(" ");
                        }
                    }

                }

                break;
            case 4:

                int left = RIGHT_LENGTH - getByteLength(split[0]) - getByteLength(split[1]) - 2;

                if (getByteLength(split[0]) > 10) {
                    String substring = split[0].substring(0, 5) + "  ";
                    left = RIGHT_LENGTH - getByteLength(substring) - getByteLength(split[1]) - 2;
                    sb.append(substring);
                } else {
                    sb.append(split[0]);
                }


                // A second piece of at most 4 bytes sits in a 4-byte slot after one space, with
                // spaces moved from before it to after it, so the total gap is still left. For
                // "可乐#2#10#20", left is 16 - 4 - 1 - 2 = 9 and i is 3, so 6 spaces, 1 space, "2"
                // and 2 spaces follow the name and reach byte 14.
                int byteLength = getByteLength(split[1]);
                if (byteLength <= 4) {
                    int i = 4 - getByteLength(split[1]);
                    for (int k = 0; k < left - i; k++) {
                        sb.append(" ");
                    }
                    if (i > 0) {
                        sb.append(" ");
                    }
                    sb.append(split[1]);
                    for (int j = 0; j < i - 1; j++) {
                        sb.append(" ");
                    }
                } else {
                    // A second piece wider than 4 bytes follows the name directly, with none of
                    // the gap spaces.
                    sb.append(split[1]);


                }


                sb.append(" ");
                sb.append(" ");

                // right places the fourth piece so it ends at byte 32; with "10" and "20", right
                // is 16 - 2 - 2 - 2 = 10, so the right half is 2 + 2 + 10 + 2 = 16 bytes.
                int right = RIGHT_LENGTH - getByteLength(split[2]) - getByteLength(split[3]) - 2;

                sb.append(" ");
                sb.append(" ");


                if (getByteLength(split[2]) <= 4) {
                    getByteLength(split[2]);

                    sb.append((split[2]));
                } else {
                    sb.append(split[2]);
                }


                for (int i = 0; i < right; i++) {
                    sb.append(" ");
                }
                sb.append(split[3]);
                break;

            case 5:

                manageLeft(split, sb);

                manageRightByte(split, sb);
                break;
        }


        return sb.toString();
    }

    /**
     * Each of the three numeric pieces that is at most 4 bytes takes a 4-byte slot: the first is
     * centred with any odd space in front, and the other two are left-aligned. Slots are separated
     * by single spaces, and a piece wider than 4 bytes is left out together with its separator.
     */
    private static void manageRightByte(String[] split, StringBuilder sb) {

        StringBuilder rightSb = new StringBuilder();

        rightSb.append(split[2]).append(split[3]).append(split[4]);


        sb.append(" ");

        for (int i = 0; i < 3; i++) {

            if (getByteLength(split[i + 2]) <= 4) {

                if (i == 0) { // 中间

                    int pad = 4 - getByteLength(split[i + 2]);
                    int j;
                    // For "3", pad is 3, so 3 / 2 + 1 = 2 spaces go before it and 3 - 1 - 1 = 1
                    // after, giving "  3 ".
                    for (j = 0; j < pad / 2 + pad % 2; j++) {
                        sb.append(" ");
                    }
                    sb.append(split[i + 2]);
                    for (j = 0; j < pad - (pad / 2) - pad % 2; j++) {
                        sb.append(" ");
                    }
                } else {
                    sb.append(split[i + 2]);
                    int pad = 4 - getByteLength(split[i + 2]);
                    for (int j = 0; j < pad; j++) {
                        sb.append(" ");
                    }
                }

                if (i != 2) {
                    sb.append(" ");
                }

            }


        }

    }

    /**
     * Like manageRightByte, but all three slots are left-aligned: each piece is followed by spaces
     * up to 4 bytes, so "数量", "折扣" and "小计" fill their slots and, with the spaces, the right part
     * is 15 bytes. Pieces over 4 bytes are skipped.
     */
    private static void manageRight(String[] split, StringBuilder sb) {

        StringBuilder rightSb = new StringBuilder();

        rightSb.append(split[2]).append(split[3]).append(split[4]);

        sb.append(" ");
        for (int i = 0; i < 3; i++) {
            if (getByteLength(split[i + 2]) <= 4) {
                sb.append(split[i + 2]);
                int pad = 4 - getByteLength(split[i + 2]);
                for (int j = 0; j < pad; j++) {
                    sb.append(" ");
                }
                if (i != 2) {
                    sb.append(" ");
                }

            }


        }


    }

    /**
     * Builds the 16-byte left half: the first piece at the start and the second piece
     * right-aligned to end at byte 16. "商品" and "单价" get 16 - 8 = 8 spaces between them; a first
     * piece of 10 bytes or more is shortened to its first five characters plus two spaces before
     * the gap is computed.
     */
    private static void manageLeft(String[] split, StringBuilder sb) {
        StringBuilder leftSb = new StringBuilder();
        leftSb.append(split[0]).append(split[1]);

        int leftBytes = getByteLength(leftSb.toString());

        if (getByteLength(split[0]) < 10) {

            sb.append(split[0]);
            for (int i = 0; i < RIGHT_LENGTH - leftBytes; i++) {
                sb.append(" ");
            }
            sb.append(split[1]);

        } else {
            String substring = split[0].substring(0, 5) + "  ";
            leftBytes = getByteLength(substring) + getByteLength(split[1]);
            sb.append(substring);
            for (int i = 0; i < RIGHT_LENGTH - leftBytes; i++) {
                sb.append(" ");
            }
            sb.append(split[1]);
        }
    }

    /**
     * Pads a label shorter than 10 bytes with spaces to exactly 10, so values start at byte 10, as
     * "Tel" gets 7 spaces. A label of 10 bytes or more, such as "充值金额：", is joined to its value
     * with no space.
     */
    private static void polishingMiddle(String[] split, StringBuilder sb, int LEFT_DATA) {
        if (LEFT_DATA < 10) {
            sb.append(split[0]);
            for (int i = 0; i < 10 - LEFT_DATA; i++) {
                sb.append(" ");
            }
            sb.append(split[1]);
        } else {

            sb.append(split[0]).append(split[1]);
        }
    }

    /**
     * Returns 32 spaces followed by "1", 33 bytes in all, one more than LINE_BYTE_LENGTH.
     */
    public static String print() {

        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(" ");
        }
        sb.append("1");
        return sb.toString();
    }

    /**
     * Builds a complete job that prints one line of text at a computed horizontal position, then
     * feeds and cuts.
     */
    public static List<byte[]> printInCenter(String data) {

        List<byte[]> list = new ArrayList<>();

        // This counts bytes in GB2312, as getByteLength does for every width in this class.
        int length = getByteLength(data);

        // Half the unused bytes of the 32-byte line are scaled to a position on a 256-unit line.
        // For 12 bytes, 20 remain, half is 10, and 10 / 32 × 256 = 80; dividing by 2.0 keeps an
        // odd remainder, so 11 bytes give 84.
        int start = (int) ((32 - length) / 2.0 / 32.0 * 256.0);

        list.add(DataForSendToPrinterPos80.initializePrinter());
        list.add(DataForSendToPrinterPos80.selectChineseCharModel());
        list.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(start, 0));
        list.add(StringUtil.strTobytes(data));
        list.add(DataForSendToPrinterPos80.printAndFeed(60));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
        return list;
    }


    /**
     * Returns the width of data in GB2312: 2 for each Chinese character or full-width punctuation
     * mark and 1 for each ASCII character. data must be non-null, and characters GB2312 cannot
     * encode are replaced by the charset's replacement bytes. Every padding and truncation
     * decision in this class uses this count.
     */
    public static int getByteLength(String data) {
        return data.getBytes(Charset.forName("GB2312")).length;
    }


}
