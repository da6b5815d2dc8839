/*
 * Splits an Alipay result string on semicolons, fills memo and result from their parts, and maps
 * the resultStatus code to a Chinese message. parseResult must be called before the public fields
 * are read.
 */
package andr.members2.utils;

import android.text.TextUtils;

/**
 * Reads the answer string of an Alipay payment ("resultStatus={9000};memo={...};result={...}")
 * and puts its status in words into resultStatus.
 */
public class Result {

    private final String rawResult;
    public String resultStatus;
    public String memo;
    public String result;

    public Result(String rawResult) {
        this.rawResult = rawResult;
    }

    public void parseResult() {
        String code = "";
        if (!TextUtils.isEmpty(rawResult)) {
            for (String part : rawResult.split(";")) {
                // resultStatus is tested before result because both parts start with "result"; in
                // the other order, the status part would be read as the result.
                if (part.startsWith("resultStatus")) {
                    code = value(part, "resultStatus");
                } else if (part.startsWith("memo")) {
                    memo = value(part, "memo");
                } else if (part.startsWith("result")) {
                    result = value(part, "result");
                }
            }
        }
        // An empty or missing status code, or any code not listed here, gets the default message.
        switch (code) {
            case "9000":
                resultStatus = "操作成功";
                break;
            case "8000":
                resultStatus = "正在处理中";
                break;
            case "4000":
                resultStatus = "订单支付失败";
                break;
            case "6001":
                resultStatus = "用户中途取消";
                break;
            case "6002":
                resultStatus = "网络连接出错";
                break;
            default:
                resultStatus = "支付失败";
                break;
        }
    }

    private static String value(String part, String key) {
        // Strips the key, then one "=", then one pair of braces, so "memo={ok}" gives ok.
        String v = part.substring(key.length()).trim();
        if (v.startsWith("=")) {
            v = v.substring(1);
        }
        if (v.startsWith("{") && v.endsWith("}")) {
            v = v.substring(1, v.length() - 1);
        }
        return v;
    }
}
