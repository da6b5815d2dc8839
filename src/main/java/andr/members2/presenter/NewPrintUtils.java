/*
 * Turns a list of BlockBean blocks into the ordered byte commands for a POS receipt printer.
 * printData is the entry point: it initialises the printer and selects GB2312, then for each
 * non-empty block it wraps the text layout from handlePrintFormat between matching
 * handleStyle/handleAlign set and reset calls and ends it with handCutOffRule. After the last
 * block it appends a bitmap or QR code, a feed and a cut through handleERcoder. The layout pads
 * strings with spaces into fixed columns, measured in GB2312 bytes by getByteLength, so a Chinese
 * character takes two columns. The helpers that receive the list append to it in place, so the
 * order of calls is the order of printing.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members2.bean.BlockBean;
import andr.members2.utils.Utils;
import andr.members2.utils.compresshelper.StringUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

/**
 * 数据拼装打印格式
 */
public class NewPrintUtils {
    /**
     * Line width in bytes: the dash rule in handCutOffRule and each row built by printAverage are
     * exactly this wide.
     */
    private static final int LINE_BYTE_LENGTH = 64;


    /**
     * 获取打印的数据
     */
    public static List<byte[]> printData(List<BlockBean> beans, Bitmap bitmap, String qrcode) {
        // Holds one printer command or text fragment per entry, in the order they must be sent.
        List<byte[]> data = new ArrayList<>();
        // A null list stops here with a toast and returns an empty list, not even the initialise
        // command; an empty but non-null list still gets initialise, code and cut.
        if (beans == null) {
            Utils.toast("所选打印规格小于实际打印规格");
            return data;
        }

        // Initialise comes first so each job starts from the printer's default modes before any
        // style or alignment command.
        data.add(DataForSendToPrinterPos80.initializePrinter());

        // Sets the charset on the library's static state; column padding measures text with the
        // same charset through getByteLength, so both must stay GB2312 together.
        DataForSendToPrinterPos80.setCharsetName("GB2312");

        for (int i = 0; i < beans.size(); i++) {
            BlockBean bean = beans.get(i);
//            按照字段区分不同的格式
            List<String> datas = bean.getDatas();
            // A block with no strings is skipped entirely, including its style commands and rule
            // lines.
            if (datas == null || datas.size() <= 0) {
                continue;
            }

//          字体属性
            handleStyle(data, bean, true);
//           对齐方式
            handleAlign(data, bean, true);
//            内容设置排版
            handlePrintFormat(data, bean);

                // Reset order mirrors the set order, so the next block always starts at normal
                // size and left alignment.
                handleStyle(data, bean, false);
//           恢复对齐方式
            handleAlign(data, bean, false);

            // Every printed block ends with a line feed, plus a dash rule when it is underlined.
            handCutOffRule(data, bean);

            // The second-to-last block gets its feed or rule twice. With four blocks this is index
            // 2, which sets the final block off with extra spacing.
            if(i==beans.size()-2){
                handCutOffRule(data, bean);
            }

        }


        //二维码
        handleERcoder(data,bitmap,qrcode);


        // The list is complete only after handleERcoder has appended the feed and cut commands.
        return data;
    }


    //二维码处理
    private static void handleERcoder(List<byte[]> list,Bitmap erCoder,String qrcode){

        // The connected device's name decides the path and must be non-null, or this dereference
        // throws. Names containing "58" get the bitmap path, and all others get the QR path.
        if (MyApplication.getmDemoApp().getConnectBluetoothDevice().getDeviceName().contains("58")) {
            // The bitmap path ignores qrcode, and the QR path below ignores the bitmap, so each
            // caller must supply the argument that matches the printer.
            if (erCoder!= null) {
                list.add(DataForSendToPrinterPos80.printAndFeed(5));
                list.add(DataForSendToPrinterPos80.selectAlignment(1));
                // Prints the bitmap as a thresholded raster, centred, with 384 passed as the width
                // argument; alignment is set to centre before and back to left after.
                list.add(DataForSendToPrinterPos80.printRasterBmp(0, erCoder, BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
                list.add(DataForSendToPrinterPos80.selectAlignment(0));
            }
        } else {
            // Two line feeds separate the code from the last block before the centred QR code is
            // printed.
            if (!TextUtils.isEmpty(qrcode)) {
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                list.add(DataForSendToPrinterPos80.selectAlignment(1));
                list.add(DataForSendToPrinterPos80.printQRcode(0x06, 0x30, qrcode));
                list.add(DataForSendToPrinterPos80.selectAlignment(0));
            }
        }
        // These three trailing commands are added on both paths, even when no code or bitmap was
        // printed.
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeed(20));
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
    }



    /**
     * 切刀规则
     */
    private static void handCutOffRule(List<byte[]> revieData, BlockBean bean) {
        // The underlined form emits feed, 64 dashes, feed: the first feed ends the block's last
        // text line, which case 1 leaves open for underlined blocks.
        if (bean.isHasUnderLine()) {
            //换行
            println(revieData);
            //下划线
            revieData.add(StringUtil.strTobytes("----------------------------------------------------------------"));
            //换行
            println(revieData);
        } else {
            // Without an underline only the closing feed is emitted.
            println(revieData);
        }
    }

    /**
     * 设置数据排版
     */
    private static void handlePrintFormat(List<byte[]> data, BlockBean bean) {

        // Chooses a column layout from the block's strings. The number of columns is the smaller
        // of getRow() and the number of strings, and the strings are consumed in groups of that
        // size.
        List<String> datas = bean.getDatas();
        //根据数据的size 决定按照那种排版显示
        //不同的排版需要的样式不一样

        //每页显示几个
        int row = bean.getRow();

        // Clamps row to the string count, e.g. getRow() of 4 with 3 strings gives row 3 and the
        // three-column layout. Results of 0 or above 5 reach default and print no text.
        if (datas.size() > row) {
            row = bean.getRow();
        } else if (datas.size() <= row) row = datas.size();

        List<String> dataTemplist = new ArrayList<>();
        switch (row) {
            //单个数据排版
            case 1:
                //计算同一行出现几个字段
                int firstRow4 = 0;
                // With row 1 each string is its own line and gets a feed. The last string of an
                // underlined block is left open, because handCutOffRule opens with a feed.
                for (int i = 0; i < datas.size(); i++) {
                    firstRow4++;
                    data.add(StringUtil.strTobytes(datas.get(i)));
                    if (firstRow4 == row) {
                        if (!bean.isHasUnderLine() || i != datas.size() - 1)
                            println(data);
                        firstRow4 = 0;
                    }
                }
                break;
            //双个数据排版
            case 2:
                // Two columns, each padded to 32 bytes. Example: "合计" is 4 bytes and is followed
                // by 28 spaces, so the second string starts at byte 32.
                dataTemplist.clear();
                int firstRow2 = 0;
                int row2 = 32;

                for (int i = 0; i < datas.size(); i++) {
                    firstRow2++;
                    dataTemplist.add(datas.get(i));
                    // A pair fills 64 bytes and no line feed is emitted here between pairs.
                    if (firstRow2 == 2) {
                        //第一个字段格式化
                        if (row2 > getByteLength(dataTemplist.get(0))) {
                            data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                            //空格
                            int addLength = row2 - getByteLength(dataTemplist.get(0));
                            for (int k = 0; k < addLength; k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                        } else {
                            data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                            data.add(StringUtil.strTobytes(" "));
                        }

                        //第二个字段格式化
                        if (row2 > getByteLength(dataTemplist.get(1))) {
                            data.add(StringUtil.strTobytes(dataTemplist.get(1)));
                            for (int k = 0; k < row2 - getByteLength(dataTemplist.get(1)); k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                        } else {
                            data.add(StringUtil.strTobytes(dataTemplist.get(1)));
                        }
                        dataTemplist.clear();
                        firstRow2 = 0;
                    } else {
                        //如果最后一个字段单独成行处理
                        if (i + 1 > 2) {
                            if (i == datas.size() - 1) {
                                data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                            }

                        }
                    }
                }
                break;
            //3个字段排版
            case 3:
                // Three columns in a 32-byte frame: the first string ends 6 bytes short of 32, so
                // the second starts at byte 26.
                dataTemplist.clear();
                int firstRow3 = 0;
                int row3 = 32;
                for (int i = 0; i < datas.size(); i++) {
                    firstRow3++;
                    dataTemplist.add(datas.get(i));
                    if (firstRow3 == row) {
                        //第一自字段显示goodsName
                        int secondSize = getByteLength(dataTemplist.get(1));
                        // Example: "Milk"(4), "x2"(2), "9.50"(4) gives 22 spaces, then "x2", then
                        // addLength2 = 32-4-(2-6) = 32 and 31 spaces, then "9.50", 63 bytes in
                        // all.
                        if (row3 > getByteLength(dataTemplist.get(0)) + 6) {
                            // If the first check passes but this one fails, the group emits no
                            // text and only its line feed follows.
                            if (row3 > getByteLength(dataTemplist.get(2)) + secondSize - 6) {
                                data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                                //空格
                                int addLength = row3 - getByteLength(dataTemplist.get(0)) - 6;
                                for (int k = 0; k < addLength; k++) {
                                    data.add(StringUtil.strTobytes(" "));
                                }
                                //显示数量
                                data.add(StringUtil.strTobytes(dataTemplist.get(1)));
                                //空格
                                int addLength2 = row3 - getByteLength(dataTemplist.get(2)) - (secondSize - 6);
                                for (int k = 0; k < addLength2 - 1; k++) {
                                    data.add(StringUtil.strTobytes(" "));
                                }
                                //显示最后一个字段
                                data.add(StringUtil.strTobytes(dataTemplist.get(2)));

                            }
                        } else {
                            data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                            for (int k = 0; k < 4; k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                            data.add(StringUtil.strTobytes(dataTemplist.get(1)));
                            for (int k = 0; k < 4; k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                            data.add(StringUtil.strTobytes(dataTemplist.get(2)));
                        }
                        //不是最后一个数据才换行
                        if (i < datas.size() - 1)
                            println(data);

                        firstRow3 = 0;
                        dataTemplist.clear();
                    } else {
                        //如果最后一个字段单独成行处理
                        if (i >= 3) {
                            if (i == datas.size() - 1) {
                                switch (dataTemplist.size()) {
                                    case 1:
                                        data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                                    break;
                                    case 2:
                                        int secondSize2 = getByteLength(dataTemplist.get(1));
                                        if (row3 > getByteLength(dataTemplist.get(0)) + 6) {
                                            data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                                            //空格
                                            int addLength2 = row3 - getByteLength(dataTemplist.get(0)) - 6;
                                            for (int k = 0; k < addLength2; k++) {
                                                data.add(StringUtil.strTobytes(" "));
                                            }
                                            //显示数量
                                            data.add(StringUtil.strTobytes(dataTemplist.get(1)));
                                        }else {
                                            data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                                            //空格
                                            int addLength2 = 4;
                                            for (int k = 0; k < addLength2; k++) {
                                                data.add(StringUtil.strTobytes(" "));
                                            }
                                            //显示数量
                                            data.add(StringUtil.strTobytes(dataTemplist.get(1)));
                                        }
                                        break;
                                }

                            }
                        }
                    }
                }

                break;
            // Four columns: name in 24 bytes, quantity in 10, 5 spaces, subtotal centred in 10, 4
            // spaces, price right-aligned in 10, 63 bytes per line, each ending with a feed.
            case 4:
                dataTemplist.clear();
                int firstRow = 0;
                for (int i = 0; i < datas.size(); i++) {
                    firstRow++;
                    dataTemplist.add(datas.get(i));
                    if (firstRow == row) {
                        //第一自字段显示goodsName
                        //总共占24个空格
                        if (24 > getByteLength(dataTemplist.get(0))) {
                            data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                            for (int k = 0; k < 24 - getByteLength(dataTemplist.get(0)); k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                        } else {
                            // Long names are cut to 11 characters plus "..". Twelve Chinese
                            // characters (24 bytes) become 22 + 2 = 24 bytes with no padding.
                            if (dataTemplist.get(0).length() > 11) {
                                String substring = dataTemplist.get(0).substring(0, 11) + "..";
                                data.add(StringUtil.strTobytes(substring));
                                for (int k = 0; k < 24 - getByteLength(substring); k++) {
                                    data.add(StringUtil.strTobytes(" "));
                                }
                            }else {
                            data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                            }
                        }

                        //第二个字段   数量
                        //占10个空格
                        data.add(StringUtil.strTobytes(dataTemplist.get(1)));
                        if (10 > getByteLength(dataTemplist.get(1))) {
                            for (int k = 0; k < 10 - getByteLength(dataTemplist.get(1)); k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                        }

                        //第三个字段   小计
                        //空格
                        for (int k = 0; k < 5; k++) {
                            data.add(StringUtil.strTobytes(" "));
                        }
                        // Centring splits the spare width in halves with the odd byte at the end:
                        // "8.5" (3 bytes) gets 3 spaces, the text, 3 spaces and 1 more.
                        if (10 > getByteLength(dataTemplist.get(2))) {
                            for (int k = 0; k < (10 - getByteLength(dataTemplist.get(2))) / 2; k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                        }
                        data.add(StringUtil.strTobytes(dataTemplist.get(2)));
                        if (10 > getByteLength(dataTemplist.get(2))) {
                            for (int k = 0; k < (10 - getByteLength(dataTemplist.get(2))) / 2; k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                        }
                        if (10 > getByteLength(dataTemplist.get(2))) {
                            for (int k = 0; k < (10 - getByteLength(dataTemplist.get(2))) % 2; k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                        }
                        //第四个字段   单价
                        //空格
                        for (int k = 0; k < 4; k++) {
                            data.add(StringUtil.strTobytes(" "));
                        }
                        if (10 > getByteLength(dataTemplist.get(3))) {
                            for (int k = 0; k < 10 - getByteLength(dataTemplist.get(3)); k++) {
                                data.add(StringUtil.strTobytes(" "));
                            }
                        }
                        data.add(StringUtil.strTobytes(dataTemplist.get(3)));

                        println(data);

                        firstRow = 0;
                        dataTemplist.clear();
                    }
                }

                break;
            //5个字段排版
            case 5:
                // Five columns go to printHalf; dataTemplist is not used on this path.
                dataTemplist.clear();
                printHalf(datas, row, data);
                break;
            default:
                break;

        }

    }
    /**
     * temp must hold at least five strings, and only the first five are read. Each string up to 10
     * bytes is padded to 10, with the first three left-aligned and the last right-aligned.
     */
    public static String printAverage(List<String> temp) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            if (getByteLength(temp.get(i)) <= 10) {
                if (i == 0) {
                    int addLength1 = 10 - getByteLength(temp.get(i));
                    stringBuilder.append(temp.get(i));
                    for (int k = 0; k < addLength1; k++) {
                        stringBuilder.append(" ");
                    }
                } else if (i == 4) {
                    int addLength5 = 10 - getByteLength(temp.get(i));
                    for (int k = 0; k < addLength5; k++) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(temp.get(i));
                }else {
                    stringBuilder.append(temp.get(i));
                    int addLength = 10 - getByteLength(temp.get(i));
                    for (int k = 0; k < addLength; k++) {
                        stringBuilder.append(" ");
                    }
                }
                // Gaps after the first four columns are 3, 4, 4 and 3 spaces, so five padded
                // columns total 50 + 14 = 64 bytes.
                if (i!=4) {
                    for (int k = 0; k < 3; k++) {
                        stringBuilder.append(" ");
                    }
                    if (i==1||i==2){
                        stringBuilder.append(" ");
                    }
                }
            } else {
                stringBuilder.append(temp.get(i));
                //空格
                if (i!=4) {
                    stringBuilder.append(" ");
                }

            }
        }
        return stringBuilder.toString();
    }

    //每组超过5个字段时，首个字段单独成行，其余5个字段一行
    private static void printHalf(List<String> datas,int row,List<byte[]> data){
        // Splits the strings into a five-string first group followed by groups of six. In each
        // group of six the first string prints alone on its own line and the remaining five go
        // through printAverage.
        List<String> dataTemplist = new ArrayList<>();
        int firstRow6 = 0;
        for (int i = 0; i < datas.size(); i++) {
            firstRow6++;
            dataTemplist.add(datas.get(i));
            if (firstRow6 == row) {
                if (dataTemplist.size()> 5) {
                    data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                    println(data);
                    dataTemplist.remove(0);
                }
                //一行 5个字段
                String s = printAverage(dataTemplist);
                data.add(StringUtil.strTobytes(s));
                // Resetting to -1 instead of 0 makes every later group six strings long. With 11
                // strings, indexes 0-4 form the first row, then index 5 is a title line and 6-10 a
                // row.
                firstRow6 = -1;
                dataTemplist.clear();
                // The last row gets no feed here, because handCutOffRule supplies it.
                if (i < datas.size() - 1) {
                    println(data);
                }
            }
        }

    }

    //5个字段一行排版
    private static void printRow5( List<String> temp,int row5 ,List<byte[]> data ){

        // Same grouping as the four-column layout with five columns: name in 24 bytes, then four
        // 8-byte columns with 2, 2 and 3 space gaps, 63 bytes in all. The fifth column is
        // right-aligned.
        List<String> dataTemplist= new ArrayList<>();
        int firstRow5 = 0;
        for (int i = 0; i < temp.size(); i++) {
            firstRow5++;
            dataTemplist.add(temp.get(i));
            if (firstRow5 == row5) {
                //第一个字段 总共占24个空格
                if (24 > getByteLength(dataTemplist.get(0))) {
                    data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                    for (int k = 0; k < 24 - getByteLength(dataTemplist.get(0)); k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                } else {
                    if (dataTemplist.get(0).length() > 11) {
                        String substring = dataTemplist.get(0).substring(0, 11) + "..";
                        data.add(StringUtil.strTobytes(substring));
                        for (int k = 0; k < 24 - getByteLength(substring); k++) {
                            data.add(StringUtil.strTobytes(" "));
                        }
                    }else {
                    data.add(StringUtil.strTobytes(dataTemplist.get(0)));
                    }
                }

                //第二个字段 占8个空格
                data.add(StringUtil.strTobytes(dataTemplist.get(1)));
                if (8 > getByteLength(dataTemplist.get(1))) {
                    for (int k = 0; k < 8 - getByteLength(dataTemplist.get(1)); k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                }
                for (int k = 0; k < 2; k++) {
                    data.add(StringUtil.strTobytes(" "));
                }

                //第三个字段 居中
                if (8 > getByteLength(dataTemplist.get(2))) {
                    for (int k = 0; k < (8 - getByteLength(dataTemplist.get(2))) / 2; k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                }
                data.add(StringUtil.strTobytes(dataTemplist.get(2)));
                if (8 > getByteLength(dataTemplist.get(2))) {
                    for (int k = 0; k < (8 - getByteLength(dataTemplist.get(2))) / 2; k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                }
                if (8 > getByteLength(dataTemplist.get(2))) {
                    for (int k = 0; k < (8 - getByteLength(dataTemplist.get(2))) % 2; k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                }
                for (int k = 0; k < 2; k++) {
                    data.add(StringUtil.strTobytes(" "));
                }

                //第四个字段 居中
                if (8 > getByteLength(dataTemplist.get(3))) {
                    for (int k = 0; k < (8 - getByteLength(dataTemplist.get(3))) / 2; k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                }
                data.add(StringUtil.strTobytes(dataTemplist.get(3)));
                if (8 > getByteLength(dataTemplist.get(3))) {
                    for (int k = 0; k < (8 - getByteLength(dataTemplist.get(3))) / 2; k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                }
                if (8 > getByteLength(dataTemplist.get(3))) {
                    for (int k = 0; k < (8 - getByteLength(dataTemplist.get(3))) % 2; k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                }
                for (int k = 0; k < 1; k++) {
                    data.add(StringUtil.strTobytes(" "));
                }
                for (int k = 0; k < 2; k++) {
                    data.add(StringUtil.strTobytes(" "));
                }

                //第五个字段 右对齐
                if (8 > getByteLength(dataTemplist.get(4))) {
                    for (int k = 0; k < 8 - getByteLength(dataTemplist.get(4)); k++) {
                        data.add(StringUtil.strTobytes(" "));
                    }
                }
                data.add(StringUtil.strTobytes(dataTemplist.get(4)));
                dataTemplist.clear();
                //不是最后一个数据才换行
                if (i < temp.size() - 1) {
                    println(data);
                }
                firstRow5 = 0;
            }
        }

    }

    //打印空行
    private static void println(List<byte[]> data) {
        // A single line-feed command, used to end text lines and to produce blank lines.
        data.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 设置对齐方式
     *
     * @param data 数据
     * @param bean item 的对齐方式
     * @param before before
     */
    private static void handleAlign(List<byte[]> data, BlockBean bean, boolean before) {
//        对齐方式 居中
        if (before) {
            // Before the block, centring is selected only when requested; otherwise nothing is
            // sent and the left alignment left by the previous reset applies.
            if (bean.isCenter()) {
                data.add(DataForSendToPrinterPos80.selectAlignment(1));
            }
        } else {
            //对齐方式 居左
            data.add(DataForSendToPrinterPos80.selectAlignment(0));
        }

    }

    /**
     * @param data 数据
     * @param bean item 的字体样式 样式  1：大号字体模式  2：汉字倍宽倍高模式
     * @param before before
     */
    private static void handleStyle(List<byte[]> data, BlockBean bean, boolean before) {
        // Only styles 1 and 2 send commands; any other style value adds nothing in either phase,
        // so set and reset must be called with the same bean.
        if (before) {
//        大号字
            switch (bean.getStyle()) {
                case 1:
                    data.add(DataForSendToPrinterPos80.selectFont(0x31));
                    data.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                    break;
                //汉字倍宽倍高
                case 2:
                    data.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));
                    break;
            }
        } else {
//取消大号字
            switch (bean.getStyle()) {
                case 1:
                    data.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                    data.add(DataForSendToPrinterPos80.selectFont(0));
                    break;
                //取消汉字倍宽倍高
                case 2:
                    data.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));
                    break;
            }
        }
    }

    public static int getByteLength(String str) {
        // Width in GB2312 bytes: ASCII counts 1 and Chinese characters 2, so "合计" gives 4. A null
        // string throws.
        return str.getBytes(Charset.forName("GB2312")).length;
    }
}
