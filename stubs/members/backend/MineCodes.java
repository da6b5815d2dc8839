/*
 * Backend replacement (see Backend): the codes of the 我的 tab. Saving the company's account
 * details, the vendor's products (business mall; buying them goes to the unpaid pay links in
 * SystemCodes, nothing here marks an order paid or moves an expiry date), opinions and their
 * answers, the FAQ, the referral programme (referred companies are the companies whose
 * SHAREAUTHCODE is the referrer's code; earnings and withdrawals are stored rows, the balances are
 * summed from them) and the help pages that the help screens open on the help portal's address.
 */
package members.backend;

import static members.backend.SystemCodes.map;
import static members.backend.SystemCodes.page;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class MineCodes {

    static void register(final Backend b) {
        final Store s = b.store;
        // 商家信息: a read with placeholders (no CompanyName) changes nothing
        b.register("2100112", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject company = s.find("companies", "ID", r.company());
                if (!r.params.containsKey("CompanyName")) {
                    return null;
                }
                company.put("NAME", r.need("CompanyName", "商家名称不能为空"));
                if (r.str("TradeID") != null) {
                    if (s.find("trades", "ID", r.str("TradeID")) == null) {
                        throw new Backend.Fail("行业不存在");
                    }
                    company.put("TRADEID", r.str("TradeID"));
                }
                company.put("LINKER", r.str("Linker", ""));
                company.put("PHONENO", r.str("PhoneNo", ""));
                company.put("ADDRESS", r.str("Address", ""));
                company.put("SMSSIGN", r.str("SmsSign", ""));
                for (String key : new String[]{"LicenseNo", "QQ", "ProvinceID", "CityID", "DistrictID", "IsUseSign", "Remark"}) {
                    if (r.str(key) != null) {
                        company.put(key.toUpperCase(), r.str(key));
                    }
                }
                r.message = "修改成功";
                return null;
            }
        });

        // 生意商城
        b.register("2100119", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject product : s.rows("mallproducts")) {
                    if ("1".equals(product.getString("STATUS"))) {
                        rows.add(product);
                    }
                }
                JSONObject reply = page(rows, r.num("PN", 1), 20);
                reply.put("list", reply.getJSONObject("PageData").get("DataArr"));
                return reply;
            }
        });
        b.register("2100119_1", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject product = s.find("mallproducts", "ID", r.need("Id", "请选择商品"));
                if (product == null || !"1".equals(product.getString("STATUS"))) {
                    throw new Backend.Fail("该商品已下架");
                }
                return map("Obj", product);
            }
        });

        // 意见反馈
        b.register("2100141", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject user = s.find("users", "ID", r.user());
                s.insert("feedbacks", map("BILLID", s.newId(), "COMPANYID", r.company(),
                        "PHONENO", r.str("PhoneNo", ""), "REREMARK", r.need("Remark", "请填写您的意见"),
                        "VERSIONTEXT", r.str("VersionText", ""), "APPTYPE", r.str("AppType", ""),
                        "WRITER", user == null ? "" : user.getString("USERNAME"), "BILLDATE", System.currentTimeMillis(),
                        "STATUS", "N", "ISCHECK", "N", "ISOVER", false, "OVERREMARK", ""));
                r.message = "提交成功";
                return null;
            }
        });
        b.register("2100143", new Backend.Handler() {
            public Object handle(Req r) {
                return page(numbered(newest(s.where("feedbacks", "COMPANYID", r.company()))), r.num("PN", 1), 20);
            }
        });

        // 常见问题
        b.register("2100151", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject faq : s.rows("faqs")) {
                    if (!faq.getBooleanValue("ISCANCEL")) {
                        rows.add(faq);
                    }
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    public int compare(JSONObject a, JSONObject o) {
                        return Integer.compare(a.getIntValue("ORDERNO"), o.getIntValue("ORDERNO"));
                    }
                });
                return page(numbered(rows), r.num("PN", 1), 20);
            }
        });

        // 推荐有礼
        b.register("210021301", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject account = account(s, r.company());
                double earned = 0, paid = 0, held = 0;
                for (JSONObject brokerage : s.where("brokerages", "COMPANYID", r.company())) {
                    earned += brokerage.getDoubleValue("BROKERAGEMONEY");
                }
                JSONObject pending = null;
                int notes = 0;
                for (JSONObject withdrawal : s.where("brokeragecash", "COMPANYID", r.company())) {
                    if (withdrawal.getBooleanValue("ISCANCEL")) {
                        continue;
                    }
                    notes++;
                    held += withdrawal.getDoubleValue("MONEY");
                    if (withdrawal.getBooleanValue("ISFLAG")) {
                        paid += withdrawal.getDoubleValue("MONEY");
                    } else {
                        pending = withdrawal;
                    }
                }
                return map("BrokerageAMoney", earned, "BrokerageRMoney", paid, "BrokerageMoney", earned - held,
                        "BrokerageBillId", pending == null ? "" : pending.getString("BILLID"), "CashNoteQty", notes,
                        "BankName", account.getString("BANKNAME"), "BankCode", account.getString("BANKCODE"), "BankPeople", account.getString("BANKPEOPLE"));
            }
        });
        b.register("210021303", new Backend.Handler() {
            public Object handle(Req r) {
                String code = s.find("companies", "ID", r.company()).getString("CODE");
                String filter = r.str("Filter");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject company : s.where("companies", "SHAREAUTHCODE", code)) {
                    if (filter != null && !company.getString("NAME").contains(filter) && !company.getString("CODE").contains(filter)) {
                        continue;
                    }
                    rows.add(map("COMPANYID", company.getString("ID"), "COMPANYNAME", company.getString("NAME"), "COMPANYCODE", company.getString("CODE"),
                            "ISPAY", company.getBooleanValue("ISPAY"), "PRODUCTNAME", company.getString("PRODUCTNAME"),
                            "SHOPNUMBER", s.where("shops", "COMPANYID", company.getString("ID")).size(),
                            "LOGINCOUNT", company.getIntValue("LOGINCOUNT"), "REGTIME", company.getLongValue("REGTIME")));
                }
                return page(numbered(rows), r.num("PN", 1), 20);
            }
        });
        b.register("210021311", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject brokerage : s.where("brokerages", "COMPANYID", r.company())) {
                    JSONObject client = s.find("companies", "ID", brokerage.getString("CLIENTID"));
                    JSONObject row = brokerage.clone();
                    row.put("COMPANYNAME", client == null ? "" : client.getString("NAME"));
                    row.put("COMPANYCODE", client == null ? "" : client.getString("CODE"));
                    row.put("MONEY", brokerage.getDoubleValue("BROKERAGEMONEY"));
                    rows.add(row);
                }
                return page(byMonth(rows), r.num("PN", 1), 20);
            }
        });
        b.register("210021312", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject withdrawal : s.where("brokeragecash", "COMPANYID", r.company())) {
                    if (withdrawal.getBooleanValue("ISFLAG") && !withdrawal.getBooleanValue("ISCANCEL")) {
                        rows.add(withdrawal);
                    }
                }
                return page(byMonth(rows), r.num("PN", 1), 20);
            }
        });
        b.register("210021315", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject account = account(s, r.company());
                if (account.getString("COMPANYID") == null) {
                    account.put("COMPANYID", r.company());
                    s.insert("brokerageaccounts", account);
                }
                account.put("BANKCODE", r.need("BankCode", "请输入银行卡卡号"));
                account.put("BANKNAME", r.need("BankName", "请输入开户银行"));
                account.put("BANKPEOPLE", r.need("BankPeople", "请输入开户人姓名"));
                r.message = "保存成功";
                return null;
            }
        });
        b.register("210021321", new Backend.Handler() {
            public Object handle(Req r) {
                double money;
                try {
                    money = Double.parseDouble(r.need("Money", "请输入提现金额"));
                } catch (NumberFormatException e) {
                    throw new Backend.Fail("请输入正确的提现金额");
                }
                JSONObject account = account(s, r.company());
                if (account.getString("BANKCODE") == null || account.getString("BANKCODE").isEmpty()) {
                    throw new Backend.Fail("请先设置提现账户");
                }
                double available = 0;
                for (JSONObject brokerage : s.where("brokerages", "COMPANYID", r.company())) {
                    available += brokerage.getDoubleValue("BROKERAGEMONEY");
                }
                for (JSONObject withdrawal : s.where("brokeragecash", "COMPANYID", r.company())) {
                    if (withdrawal.getBooleanValue("ISCANCEL")) {
                        continue;
                    }
                    if (!withdrawal.getBooleanValue("ISFLAG")) {
                        throw new Backend.Fail("您有提现申请正在处理中");
                    }
                    available -= withdrawal.getDoubleValue("MONEY");
                }
                if (money <= 0 || money > available + 0.001) {
                    throw new Backend.Fail("可提现金额不足");
                }
                String billId = s.newId();
                JSONObject user = s.find("users", "ID", r.str("UserId", r.user()));
                s.insert("brokeragecash", map("BILLID", billId, "COMPANYID", r.company(), "MONEY", money,
                        "BILLDATE", System.currentTimeMillis(), "PAYTYPENAME", account.getString("BANKNAME"),
                        "WRITER", user == null ? "" : user.getString("USERNAME"), "REMARK", r.str("Remark", ""),
                        "ISCHECK", false, "CHECKTIME", 0, "ISFLAG", false, "FLAGTIME", 0, "FLAGREMARK", "", "ISCANCEL", false));
                r.message = "申请成功";
                return map("BillId", billId);
            }
        });
        b.register("210021322", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject withdrawal = null;
                for (JSONObject row : s.where("brokeragecash", "BILLID", r.need("BillId", "没有提现申请"))) {
                    if (r.company().equals(row.getString("COMPANYID"))) {
                        withdrawal = row;
                    }
                }
                if (withdrawal == null) {
                    throw new Backend.Fail("没有提现申请");
                }
                JSONObject info = withdrawal.clone();
                info.put("SPEEDNAME", withdrawal.getBooleanValue("ISCANCEL") ? "已作废" : withdrawal.getBooleanValue("ISFLAG") ? "提现成功"
                        : withdrawal.getBooleanValue("ISCHECK") ? "处理中" : "申请成功");
                return map("BillInfo", info);
            }
        });

        // 帮助文档 and 视频教程: the pages stored in helppages, by path
        HttpHandler help = new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                String path = e.getRequestURI().getPath().replaceAll("/+", "/");
                JSONObject page = s.find("helppages", "PATH", path);
                if (page == null) {
                    Backend.send(e, 404, "text/plain;charset=utf-8", "not found: " + path);
                    return;
                }
                Backend.send(e, 200, "text/html;charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + page.getString("TITLE")
                        + "</title></head><body><h3>" + page.getString("TITLE") + "</h3>" + page.getString("BODY") + "</body></html>");
            }
        };
        b.route("/index.php/docs", help);
        b.route("/videos/", help);
    }

    /** The company's withdrawal account, or an empty row when it has none yet. */
    static JSONObject account(Store s, String companyId) {
        JSONObject account = s.find("brokerageaccounts", "COMPANYID", companyId);
        return account == null ? new JSONObject() : account;
    }

    /** The rows, newest BILLDATE first. */
    static List<JSONObject> newest(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject o) {
                return Long.compare(o.getLongValue("BILLDATE"), a.getLongValue("BILLDATE"));
            }
        });
        return sorted;
    }

    /** Copies of the rows with their row number RN. */
    static List<JSONObject> numbered(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject row : rows) {
            JSONObject copy = row.clone();
            copy.put("RN", out.size() + 1);
            out.add(copy);
        }
        return out;
    }

    /** The rows newest first, each month led by a row of its month and total (a row without BILLID). */
    static List<JSONObject> byMonth(List<JSONObject> rows) {
        SimpleDateFormat month = new SimpleDateFormat("yyyy年MM月");
        List<JSONObject> out = new ArrayList<>();
        JSONObject head = null;
        for (JSONObject row : newest(rows)) {
            String m = month.format(new Date(row.getLongValue("BILLDATE")));
            if (head == null || !m.equals(head.getString("DATEMONTH"))) {
                head = map("DATEMONTH", m, "MONEY", 0.0);
                out.add(head);
            }
            head.put("MONEY", head.getDoubleValue("MONEY") + row.getDoubleValue("MONEY"));
            out.add(row);
        }
        return numbered(out);
    }
}
