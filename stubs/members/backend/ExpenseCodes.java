/*
 * Backend replacement (see Backend): the codes of expenses, the shop's income and expense details
 * and its fund accounts. Expenses are rows of the shared bills table with BILLTYPE "expense"
 * (ITEMID, MONEY, PAYTYPEID, EMPID, REMARK, USERID, ISCANCEL); expense items live in expenseitems,
 * opening balances in accounts (SHOPID, PAYTYPEID, FIRSTMONEY) and transfers in accountmoves
 * (OUTPAYTYPEID, INPAYTYPEID, MONEY). An account's balance is its opening balance plus the money
 * that came in with its pay type (what was paid of sales not paid from a member's balance,
 * recharges, repayments, transfers in) less what went out (expenses, returns, transfers out).
 */
package members.backend;

import static members.backend.SystemCodes.map;
import static members.backend.SystemCodes.money;
import static members.backend.SystemCodes.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExpenseCodes {
    static final String EXPENSE = "expense";

    static void register(final Backend b) {
        final Store s = b.store;
        b.register("210020801", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.str("Name");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject item : s.where("expenseitems", "COMPANYID", r.company())) {
                    if (name == null || item.getString("NAME").contains(name)) {
                        rows.add(item);
                    }
                }
                return map("List", rows);
            }
        });
        b.register("210020803", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.need("Name", "请输入支出项目");
                String id = r.str("Id");
                for (JSONObject item : s.where("expenseitems", "COMPANYID", r.company())) {
                    if (item.getString("NAME").equals(name) && !item.getString("ID").equals(id)) {
                        throw new Backend.Fail("支出项目已存在");
                    }
                }
                JSONObject item = id == null ? s.insert("expenseitems", map("COMPANYID", r.company())) : own(s, r, "expenseitems", id);
                item.put("NAME", name);
                item.put("REMARK", r.str("Remark", ""));
                return map("OutId", item.getString("ID"));
            }
        });
        b.register("210020804", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject item = own(s, r, "expenseitems", r.need("Id", "请选择支出项目"));
                for (JSONObject bill : s.where("bills", "ITEMID", item.getString("ID"))) {
                    if (EXPENSE.equals(bill.getString("BILLTYPE"))) {
                        throw new Backend.Fail("该项目已有支出记录，不能删除");
                    }
                }
                s.rows("expenseitems").remove(item);
                r.message = "删除成功";
                return null;
            }
        });
        b.register("210020810", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject item = s.find("expenseitems", "ID", r.need("ItemId", "请选择支出项目"));
                if (item == null || !r.company().equals(item.getString("COMPANYID"))) {
                    throw new Backend.Fail("请选择支出项目");
                }
                double money = amount(r.need("Money", "请输入金额"));
                if (s.find("paytypes", "ID", r.need("PayTypeId", "请选择支付方式")) == null) {
                    throw new Backend.Fail("请选择支付方式");
                }
                JSONObject bill = s.insert("bills", map("COMPANYID", r.company(), "SHOPID", r.shop(), "BILLTYPE", EXPENSE,
                        "BILLDATE", r.time("BillDate", System.currentTimeMillis()), "ITEMID", item.getString("ID"),
                        "PAYTYPEID", r.str("PayTypeId"), "MONEY", money, "EMPID", r.str("EmpId", ""),
                        "REMARK", r.str("Remark", ""), "USERID", r.user(), "WRITETIME", System.currentTimeMillis(), "ISCANCEL", false));
                bill.put("BILLNO", "ZC" + bill.getString("ID"));
                r.message = "保存成功";
                return map("BillId", bill.getString("ID"));
            }
        });
        b.register("210020812", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                double sum = 0;
                for (JSONObject bill : expenses(s, r, shops(r, r.str("ShopId")), r.str("ItemId"))) {
                    String pay = r.str("PayTypeId");
                    if (pay == null || pay.equals(bill.getString("PAYTYPEID"))) {
                        rows.add(map("BILLID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"),
                                "ITEMNAME", itemName(s, bill), "EXPENDMONEY", money(bill.getDoubleValue("MONEY")),
                                "PAYTYPENAME", name(s, "paytypes", bill.getString("PAYTYPEID")), "EMPNAME", name(s, "employees", bill.getString("EMPID")),
                                "SHOPNAME", name(s, "shops", bill.getString("SHOPID")), "DATESTR", text(bill.getLongValue("BILLDATE")),
                                "REMARK", bill.getString("REMARK")));
                        sum += bill.getDoubleValue("MONEY");
                    }
                }
                JSONObject reply = page(rows, r.num("PN", 1), 20);
                reply.put("SumCount", String.valueOf(rows.size()));
                reply.put("SumMoney", money(sum));
                return reply;
            }
        });
        Backend.Handler remove = new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject bill = own(s, r, "bills", r.need("BillId", "请选择支出单"));
                if (!EXPENSE.equals(bill.getString("BILLTYPE"))) {
                    throw new Backend.Fail("不是支出单据");
                }
                if ("210020814".equals(r.code)) {
                    if (bill.getBooleanValue("ISCANCEL")) {
                        throw new Backend.Fail("该单据已作废");
                    }
                    bill.put("ISCANCEL", true);
                    r.message = "作废成功";
                } else {
                    s.rows("bills").remove(bill);
                    r.message = "删除成功";
                }
                return null;
            }
        };
        b.register("210020814", remove);
        b.register("501020614", remove);
        b.register("21002071203", new Backend.Handler() {
            public Object handle(Req r) {
                Map<String, double[]> byItem = new LinkedHashMap<>();
                Map<String, JSONObject> byItemBill = new LinkedHashMap<>();
                double total = 0;
                int count = 0;
                for (JSONObject bill : expenses(s, r, shops(r, r.str("ShipIDList")), null)) {
                    double[] sums = byItem.get(bill.getString("ITEMID"));
                    if (sums == null) {
                        sums = new double[2];
                        byItem.put(bill.getString("ITEMID"), sums);
                        byItemBill.put(bill.getString("ITEMID"), bill);
                    }
                    sums[0]++;
                    sums[1] += bill.getDoubleValue("MONEY");
                    total += bill.getDoubleValue("MONEY");
                    count++;
                }
                List<JSONObject> rows = new ArrayList<>();
                for (Map.Entry<String, double[]> e : byItem.entrySet()) {
                    double[] sums = e.getValue();
                    rows.add(map("ITEMID", e.getKey(), "ITEMNAME", itemName(s, byItemBill.get(e.getKey())), "BILLCOUNT", String.valueOf((int) sums[0]),
                            "MONEY", money(sums[1]), "FRATE", total == 0 ? "0.00" : money(sums[1] * 100 / total)));
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    public int compare(JSONObject a, JSONObject c) {
                        return Double.compare(c.getDoubleValue("MONEY"), a.getDoubleValue("MONEY"));
                    }
                });
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).put("RN", String.valueOf(i + 1));
                }
                JSONObject reply = page(rows, r.num("PN", 1), 20);
                reply.put("SumInfo", map("BILLCOUNT", String.valueOf(count), "MONEY", money(total)));
                return reply;
            }
        });
        b.register("21002071203_01A", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> bills = expenses(s, r, shops(r, r.str("ShipIDList")), r.str("ItemId"));
                List<JSONObject> rows = new ArrayList<>();
                JSONObject day = null;
                double total = 0;
                int count = 0;
                for (JSONObject bill : bills) {
                    long date = bill.getLongValue("BILLDATE");
                    String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));
                    if (day == null || !dateStr.equals(day.getString("DATESTR"))) {
                        day = map("DATESTR", dateStr, "WEEKNAME", new SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new Date(date)), "MONEY", 0.0);
                        rows.add(day);
                    }
                    double money = bill.getDoubleValue("MONEY");
                    boolean cancelled = bill.getBooleanValue("ISCANCEL");
                    rows.add(map("BILLID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"), "SHOPID", bill.getString("SHOPID"),
                            "SHOPNAME", name(s, "shops", bill.getString("SHOPID")), "BILLDATE", date, "DATESTR", text(date),
                            "ITEMNAME", itemName(s, bill), "MONEY", money,
                            "PAYTYPENAME", name(s, "paytypes", bill.getString("PAYTYPEID")), "EMPNAME", name(s, "employees", bill.getString("EMPID")),
                            "USERNAME", userName(s, bill.getString("USERID")), "REMARK", bill.getString("REMARK"),
                            "WRITETIME", bill.getLongValue("WRITETIME"), "ISCANCEL", cancelled, "BILLTYPENAME", "支出"));
                    if (!cancelled) {
                        day.put("MONEY", day.getDoubleValue("MONEY") + money);
                        total += money;
                        count++;
                    }
                }
                JSONObject reply = page(rows, r.num("PN", 1), 20);
                reply.put("Obj", map("MONEY", money(total), "COUNT", String.valueOf(count)));
                return reply;
            }
        });

        b.register("210020901", new Backend.Handler() {
            public Object handle(Req r) {
                String shopId = r.shop();
                String filter = r.str("Filter");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject pay : accountTypes(s, r)) {
                    if (filter != null && !pay.getString("NAME").contains(filter)) {
                        continue;
                    }
                    double add = 0, red = 0;
                    for (JSONObject flow : flows(s, r, shopId, pay.getString("ID"), 0, Long.MAX_VALUE)) {
                        double m = flow.getDoubleValue("MONEY");
                        if (m > 0) {
                            add += m;
                        } else {
                            red -= m;
                        }
                    }
                    double first = firstMoney(s, r, shopId, pay.getString("ID"));
                    rows.add(map("SHOPID", shopId, "SHOPNAME", name(s, "shops", shopId), "PAYTYPEID", pay.getString("ID"),
                            "PAYTYPENAME", pay.getString("NAME"), "FIRSTMONEY", first, "ADDMONEY", add, "REDMONEY", red,
                            "CURMONEY", money(first + add - red)));
                }
                return map("List", rows);
            }
        });
        b.register("210020903", new Backend.Handler() {
            public Object handle(Req r) {
                String payType = r.need("PayTypeId", "请选择项目");
                if (s.find("paytypes", "ID", payType) == null) {
                    throw new Backend.Fail("请选择项目");
                }
                double first = amount(r.need("FirstMoney", "请输入金额"), true);
                JSONObject account = account(s, r, r.shop(), payType);
                if (account == null) {
                    account = s.insert("accounts", map("COMPANYID", r.company(), "SHOPID", r.shop(), "PAYTYPEID", payType));
                }
                account.put("FIRSTMONEY", first);
                r.message = "设置成功";
                return null;
            }
        });
        b.register("210020905", new Backend.Handler() {
            public Object handle(Req r) {
                String out = r.need("OutPaytypeId", "请选择转出账户");
                String in = r.need("InPaytypeId", "请选择转入账户");
                if (out.equals(in)) {
                    throw new Backend.Fail("转出账户和转入账户不能相同");
                }
                double money = amount(r.need("Money", "请输入金额"));
                JSONObject move = s.insert("accountmoves", map("COMPANYID", r.company(), "SHOPID", r.shop(), "OUTPAYTYPEID", out,
                        "INPAYTYPEID", in, "MONEY", money, "REMARK", r.str("Remark", ""), "BILLDATE", System.currentTimeMillis(),
                        "USERID", r.user()));
                move.put("BILLNO", "ZZ" + move.getString("ID"));
                r.message = "转账成功";
                return map("BillId", move.getString("ID"));
            }
        });
        b.register("210020907", new Backend.Handler() {
            public Object handle(Req r) {
                String shopId = r.shop();
                String payType = r.str("PayTypeId");
                long begin = date(r.str("BeginDate"), false, Store.today());
                long end = date(r.str("EndDate"), true, System.currentTimeMillis());
                List<JSONObject> rows = new ArrayList<>();
                double in = 0, out = 0, balance = 0;
                for (JSONObject pay : accountTypes(s, r)) {
                    String id = pay.getString("ID");
                    if (payType != null && !payType.equals(id)) {
                        continue;
                    }
                    balance += firstMoney(s, r, shopId, id);
                    for (JSONObject flow : flows(s, r, shopId, id, 0, Long.MAX_VALUE)) {
                        double m = flow.getDoubleValue("MONEY");
                        balance += m;
                        long date = flow.getLongValue("BILLDATE");
                        if (date < begin || date > end) {
                            continue;
                        }
                        flow.put("CMONEY", m > 0 ? m : 0);
                        flow.put("DMONEY", m < 0 ? -m : 0);
                        in += m > 0 ? m : 0;
                        out += m < 0 ? -m : 0;
                        rows.add(flow);
                    }
                }
                sortByDate(rows);
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).put("RN", i + 1);
                }
                JSONObject reply = page(rows, r.num("PN", 1), 20);
                reply.put("CMoney", money(in));
                reply.put("DMoney", money(out));
                reply.put("PayTypeAmount", money(balance));
                reply.put("BillCount", rows.size());
                return reply;
            }
        });

        b.register("210020201", new Backend.Handler() {
            public Object handle(Req r) {
                String shopId = r.str("ShopID", r.shop());
                long today = Store.today();
                long now = System.currentTimeMillis();
                long yesterday = today - SystemCodes.DAY;
                return map("InInfo", map("MONEY1", sum(income(s, r, shopId, today, now)), "MONEY2", sum(income(s, r, shopId, yesterday, today - 1))),
                        "SaleInfo", map("SUMMONEY1", sum(turnover(s, r, shopId, today, now)), "SUMMONEY2", sum(turnover(s, r, shopId, yesterday, today - 1))),
                        "OutInfo", map("SUMMONEY1", sum(spent(s, r, shopId, today, now)), "SUMMONEY2", sum(spent(s, r, shopId, yesterday, today - 1))));
            }
        });
        Backend.Handler today = new Backend.Handler() {
            public Object handle(Req r) {
                String shopId = r.str("ShopID", r.shop());
                long begin = Store.today();
                long end = System.currentTimeMillis();
                List<JSONObject> rows = "210020202".equals(r.code) ? income(s, r, shopId, begin, end)
                        : "210020203".equals(r.code) ? spent(s, r, shopId, begin, end) : turnover(s, r, shopId, begin, end);
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).put("RN", i + 1);
                }
                return page(rows, r.num("PN", 1), 20);
            }
        };
        b.register("210020202", today);
        b.register("210020203", today);
        b.register("210020204", today);
    }

    /** The row of the table with this ID that belongs to the session's company, else a Fail. */
    static JSONObject own(Store s, Req r, String table, String id) {
        JSONObject row = s.find(table, "ID", id);
        if (row == null || !r.company().equals(row.getString("COMPANYID"))) {
            throw new Backend.Fail("记录不存在");
        }
        return row;
    }

    static double amount(String text) {
        return amount(text, false);
    }

    /** A money amount typed by the user: a number, above zero (or zero and above when zero is allowed). */
    static double amount(String text, boolean zero) {
        double value;
        try {
            value = Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的金额");
        }
        if (value < 0 || (value == 0 && !zero)) {
            throw new Backend.Fail("金额必须大于0");
        }
        return value;
    }

    /** The NAME of the row with this ID, or "". */
    static String name(Store s, String table, String id) {
        JSONObject row = id == null ? null : s.find(table, "ID", id);
        return row == null ? "" : row.getString("NAME");
    }

    /** The expense's item name (an expense stored without an item shows its remark). */
    static String itemName(Store s, JSONObject bill) {
        String name = name(s, "expenseitems", bill.getString("ITEMID"));
        return name.isEmpty() && bill.getString("REMARK") != null ? bill.getString("REMARK") : name;
    }

    static String userName(Store s, String id) {
        JSONObject user = id == null ? null : s.find("users", "ID", id);
        return user == null ? "" : user.getString("USERNAME");
    }

    static String text(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /** A date sent as epoch ms or as text (yyyy-MM-dd [HH:mm[:ss]]); a bare day as end means its last moment. */
    static long date(String value, boolean end, long def) {
        if (value == null) {
            return def;
        }
        value = value.trim();
        if (value.matches("-?\\d+")) {
            return Long.parseLong(value);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            ParsePosition pos = new ParsePosition(0);
            Date date = new SimpleDateFormat(pattern).parse(value, pos);
            if (date != null && pos.getIndex() == value.length()) {
                return date.getTime() + (end && pattern.length() == 10 ? SystemCodes.DAY - 1 : 0);
            }
        }
        return def;
    }

    /** The shops a request names ('11','12' or 11, empty for all the company's shops). */
    static List<String> shops(Req r, String list) {
        List<String> ids = new ArrayList<>();
        if (list != null) {
            for (String id : list.replace("'", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        if (ids.isEmpty()) {
            for (JSONObject shop : r.store.where("shops", "COMPANYID", r.company())) {
                ids.add(shop.getString("ID"));
            }
        }
        return ids;
    }

    /** The company's expense bills of those shops in BeginDate..EndDate (today by default), newest first. */
    static List<JSONObject> expenses(Store s, Req r, List<String> shops, String itemId) {
        long begin = date(r.str("BeginDate"), false, Store.today());
        long end = date(r.str("EndDate"), true, System.currentTimeMillis());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject bill : s.where("bills", "BILLTYPE", EXPENSE)) {
            long date = bill.getLongValue("BILLDATE");
            if (r.company().equals(bill.getString("COMPANYID")) && shops.contains(bill.getString("SHOPID"))
                    && date >= begin && date <= end && (itemId == null || itemId.equals(bill.getString("ITEMID")))
                    && ("21002071203_01A".equals(r.code) || !bill.getBooleanValue("ISCANCEL"))) {
                rows.add(bill);
            }
        }
        sortByDate(rows);
        return rows;
    }

    static void sortByDate(List<JSONObject> rows) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject c) {
                return Long.compare(c.getLongValue("BILLDATE"), a.getLongValue("BILLDATE"));
            }
        });
    }

    /** The pay types that are money accounts of the company (a member's balance is not). */
    static List<JSONObject> accountTypes(Store s, Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pay : s.rows("paytypes")) {
            String company = pay.getString("COMPANYID");
            if (!pay.getBooleanValue("ISBALANCE") && (company == null || company.equals(r.company()))) {
                rows.add(pay);
            }
        }
        return rows;
    }

    static JSONObject account(Store s, Req r, String shopId, String payType) {
        for (JSONObject account : s.where("accounts", "SHOPID", shopId)) {
            if (payType.equals(account.getString("PAYTYPEID")) && r.company().equals(account.getString("COMPANYID"))) {
                return account;
            }
        }
        return null;
    }

    static double firstMoney(Store s, Req r, String shopId, String payType) {
        JSONObject account = account(s, r, shopId, payType);
        return account == null ? 0 : account.getDoubleValue("FIRSTMONEY");
    }

    /** The parts of a bill paid by each pay type: its PAYLIST when it has one, else PAYTYPEID and what was paid (PAYMONEY, else MONEY, less OWEMONEY). */
    static List<JSONObject> payParts(JSONObject bill) {
        List<JSONObject> parts = new ArrayList<>();
        JSONArray list = bill.getJSONArray("PAYLIST");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                parts.add(list.getJSONObject(i));
            }
        } else {
            double paid = bill.containsKey("PAYMONEY") ? bill.getDoubleValue("PAYMONEY") : bill.getDoubleValue("MONEY");
            parts.add(map("PAYTYPEID", bill.getString("PAYTYPEID"), "MONEY", paid - bill.getDoubleValue("OWEMONEY")));
        }
        return parts;
    }

    /** +1 for bills that bring money in, -1 for those that pay it out, 0 for the rest. */
    static int direction(JSONObject bill) {
        String type = String.valueOf(bill.getString("BILLTYPE"));
        if (bill.getBooleanValue("ISCANCEL") || "0".equals(bill.getString("ISCHECK"))) {
            return 0;
        }
        if (type.equals("sale") || type.startsWith("recharge") || type.equals("repay")) {
            return 1;
        }
        return type.equals(EXPENSE) || type.equals("return") ? -1 : 0;
    }

    static String typeName(String type) {
        return type.equals("sale") ? "消费" : type.startsWith("recharge") ? "充值" : type.equals("repay") ? "还款"
                : type.equals(EXPENSE) ? "支出" : type.equals("return") ? "退货" : type;
    }

    /** An account's movements in the shop (signed MONEY), from bills and transfers, within from..to. */
    static List<JSONObject> flows(Store s, Req r, String shopId, String payType, long from, long to) {
        List<JSONObject> rows = new ArrayList<>();
        String payName = name(s, "paytypes", payType);
        for (JSONObject bill : s.where("bills", "SHOPID", shopId)) {
            long date = bill.getLongValue("BILLDATE");
            int sign = direction(bill);
            if (sign == 0 || !r.company().equals(bill.getString("COMPANYID")) || date < from || date > to) {
                continue;
            }
            for (JSONObject part : payParts(bill)) {
                if (payType.equals(part.getString("PAYTYPEID"))) {
                    String type = bill.getString("BILLTYPE");
                    String remark = EXPENSE.equals(type) ? itemName(s, bill) : bill.getString("REMARK");
                    rows.add(flow(bill.getString("ID"), date, payType, payName, sign * part.getDoubleValue("MONEY"),
                            typeName(type), remark, bill.getString("USERID"), s));
                }
            }
        }
        for (JSONObject move : s.where("accountmoves", "SHOPID", shopId)) {
            long date = move.getLongValue("BILLDATE");
            if (!r.company().equals(move.getString("COMPANYID")) || date < from || date > to) {
                continue;
            }
            if (payType.equals(move.getString("OUTPAYTYPEID"))) {
                rows.add(flow(move.getString("ID"), date, payType, payName, -move.getDoubleValue("MONEY"), "转出",
                        "转入" + name(s, "paytypes", move.getString("INPAYTYPEID")), move.getString("USERID"), s));
            } else if (payType.equals(move.getString("INPAYTYPEID"))) {
                rows.add(flow(move.getString("ID"), date, payType, payName, move.getDoubleValue("MONEY"), "转入",
                        "从" + name(s, "paytypes", move.getString("OUTPAYTYPEID")) + "转入", move.getString("USERID"), s));
            }
        }
        return rows;
    }

    static JSONObject flow(String billId, long date, String payType, String payName, double money, String typeName,
                           String remark, String userId, Store s) {
        return map("BILLID", billId, "BILLDATE", date, "DATESTR", text(date), "PAYTYPEID", payType, "PAYTYPENAME", payName,
                "MONEY", money, "BILLTYPENAME", typeName, "SM", remark == null ? "" : remark, "REMARK", remark == null ? "" : remark,
                "WRITER", userId, "USERNAME", userName(s, userId));
    }

    /** Today's income rows (SRBean): money that came into the shop's accounts. */
    static List<JSONObject> income(Store s, Req r, String shopId, long from, long to) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pay : accountTypes(s, r)) {
            for (JSONObject flow : flows(s, r, shopId, pay.getString("ID"), from, to)) {
                JSONObject bill = s.find("bills", "ID", flow.getString("BILLID"));
                if (flow.getDoubleValue("MONEY") > 0 && !flow.getString("BILLTYPENAME").startsWith("转") && bill != null) {
                    rows.add(sr(s, bill, flow.getString("BILLTYPENAME") + "-" + flow.getString("PAYTYPENAME"), flow.getDoubleValue("MONEY"), pay.getString("ID")));
                }
            }
        }
        sortByDate(rows);
        return rows;
    }

    /** Expense rows (SRBean) of the shop in from..to. */
    static List<JSONObject> spent(Store s, Req r, String shopId, long from, long to) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject bill : s.where("bills", "SHOPID", shopId)) {
            long date = bill.getLongValue("BILLDATE");
            if (direction(bill) < 0 && r.company().equals(bill.getString("COMPANYID")) && date >= from && date <= to) {
                rows.add(sr(s, bill, itemName(s, bill), bill.getDoubleValue("MONEY"), bill.getString("PAYTYPEID")));
            }
        }
        sortByDate(rows);
        return rows;
    }

    /** Sales rows (SRBean) of the shop in from..to, however they were paid. */
    static List<JSONObject> turnover(Store s, Req r, String shopId, long from, long to) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject bill : s.where("bills", "SHOPID", shopId)) {
            long date = bill.getLongValue("BILLDATE");
            if ("sale".equals(bill.getString("BILLTYPE")) && direction(bill) > 0 && r.company().equals(bill.getString("COMPANYID"))
                    && date >= from && date <= to) {
                String pay = name(s, "paytypes", bill.getString("PAYTYPEID"));
                rows.add(sr(s, bill, pay.isEmpty() ? "消费" : "消费-" + pay, bill.getDoubleValue("MONEY"), bill.getString("PAYTYPEID")));
            }
        }
        sortByDate(rows);
        return rows;
    }

    static JSONObject sr(Store s, JSONObject bill, String name, double money, String payType) {
        return map("BILLID", bill.getString("ID"), "BILLDATE", String.valueOf(bill.getLongValue("BILLDATE")), "PAYNAME", name,
                "PAYMONEY", money(money), "PAYTYPEID", payType, "USERNAME", userName(s, bill.getString("USERID")),
                "VIPNAME", name(s, "vips", bill.getString("VIPID")), "REMARK", bill.getString("REMARK") == null ? "" : bill.getString("REMARK"));
    }

    static double sum(List<JSONObject> rows) {
        double sum = 0;
        for (JSONObject row : rows) {
            sum += row.getDoubleValue("PAYMONEY");
        }
        return Double.parseDouble(money(sum));
    }
}
