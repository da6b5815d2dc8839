/*
 * Backend replacement (see Backend): the codes of the members area. The member list with its
 * filters and the member count, a member's file (balance, points, arrears, totals summed from the
 * bills, count cards and time cards), adding, editing and deleting members with the next card
 * number, member flags, the adjustments of balance, points, count cards, time cards, the lost card
 * and the payment password (each stored with its record in vipchanges), repaying arrears, the
 * recharge, consumption and repayment records, the follow-up records, and the member's WeChat
 * binding QR code.
 *
 * Tables: vips (shared with the cashier: MONEY, INTEGRAL, OWEMONEY, STATUS "0" normal / "2" lost),
 * vipcounts (count cards: VIPID, GOODSID, CALCCOUNT, BEGINDATE, INVALIDDATE, NOLIMIT = 9999999999999),
 * viptimes (time cards: VIPID, GOODSID, BEGINDATE, INVALIDDATE), vipflags, vipchanges, vipvisits;
 * it reads bills (BILLTYPE sale / recharge / repay), goods, paytypes, users, shops, discounttypes
 * and employees.
 */
package members.backend;

import static members.backend.SystemCodes.DAY;
import static members.backend.SystemCodes.map;
import static members.backend.SystemCodes.money;
import static members.backend.SystemCodes.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MemberCodes {
    static final long NOLIMIT = 9999999999999L;
    /** The bill types of a member's consumption. */
    static final List<String> SALES = Arrays.asList("sale", "quicksale", "goodssale", "countsale", "timesale");
    /** The bill types as the record screens' beans number them (BILLTYPE is an int there): position + 1. */
    static final List<String> BILLTYPES = Arrays.asList("sale", "quicksale", "goodssale", "countsale", "timesale",
            "recharge", "rechargecount", "rechargetime", "repay");

    static void register(final Backend b) {
        final Store s = b.store;
        b.register("2100127_12", new Backend.Handler() {
            public Object handle(Req r) {
                return map("Code", nextCode(s, r.company()));
            }
        });
        Backend.Handler add = new Backend.Handler() {
            public Object handle(Req r) {
                String code = r.need("Code", "会员卡号不能为空");
                String name = r.need("Name", "会员姓名不能为空");
                checkCode(s, r.company(), code, null);
                JSONObject vip = s.insert("vips", map("COMPANYID", r.company(), "SHOPID", r.str("ShopID", r.shop()),
                        "CODE", code, "NAME", name, "MOBILENO", r.str("PhoneNo", ""), "SEX", r.str("Sex", "0"),
                        "BIRTHDATE", r.time("BirthDate", 0), "CREATEDATE", r.time("CreateDate", System.currentTimeMillis()),
                        "INVALIDDATE", NOLIMIT, "ISFOREVER", "1", "LEVELID", r.str("LevelID", ""), "QQ", r.str("QQ", ""),
                        "WECHAT", r.str("WeChat", ""), "VIPFLAG", r.str("VipFlag", ""), "PASSWORD", r.str("Passwd", ""),
                        "ADDRESS", r.str("Address", ""), "EMAIL", r.str("EMail", ""), "REMARK", r.str("Remark", ""),
                        "DEPOSITMONEY", num(r.str("DepositMoney")), "SALEEMPID", r.str("SaleEmpId", ""),
                        "MONEY", 0.0, "INTEGRAL", 0, "OWEMONEY", 0.0, "STATUS", "0", "ISUSEPASSWD", r.str("Passwd") != null,
                        "WRITETIME", System.currentTimeMillis()));
                MarketingCodes.registerGift(s, r, vip);
                r.message = "添加成功";
                return map("VipID", vip.getString("ID"), "VipId", vip.getString("ID"));
            }
        };
        b.register("210020102A", add);
        b.register("210020102", add);
        b.register("210020110A", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipID"));
                String code = r.need("VipCode", "会员卡号不能为空");
                checkCode(s, r.company(), code, vip);
                vip.put("CODE", code);
                vip.put("NAME", r.need("VipName", "会员姓名不能为空"));
                vip.put("MOBILENO", r.str("MobileNo", ""));
                vip.put("SEX", r.str("Sex", "0"));
                vip.put("BIRTHDATE", r.time("BirthDate", 0));
                vip.put("INVALIDDATE", r.time("InvalidDate", vip.getLongValue("INVALIDDATE")));
                vip.put("LEVELID", r.str("LevelID", vip.getString("LEVELID")));
                if (r.str("Password") != null) {
                    vip.put("PASSWORD", r.str("Password"));
                }
                vip.put("SALEEMPID", r.str("SaleEmpID", ""));
                vip.put("ADDRESS", r.str("address", ""));
                vip.put("REMARK", r.str("Remark", ""));
                vip.put("VIPFLAG", r.str("VipFlag", ""));
                vip.put("QQ", r.str("QQ", ""));
                vip.put("WECHAT", r.str("WeChat", ""));
                vip.put("DEPOSITMONEY", num(r.str("DepositMoney")));
                vip.put("CREATEDATE", r.time("CreateDate", vip.getLongValue("CREATEDATE")));
                vip.put("MODIFYTIME", System.currentTimeMillis());
                return map("VipID", vip.getString("ID"));
            }
        });
        b.register("210020104_3", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                s.rows("vips").remove(vip);
                s.rows("vipcounts").removeAll(s.where("vipcounts", "VIPID", vip.getString("ID")));
                s.rows("viptimes").removeAll(s.where("viptimes", "VIPID", vip.getString("ID")));
                r.message = "删除成功";
                return null;
            }
        });
        b.register("210020104_5", new Backend.Handler() {
            public Object handle(Req r) {
                return map("VipCount", s.where("vips", "COMPANYID", r.company()).size());
            }
        });
        Backend.Handler list = new Backend.Handler() {
            public Object handle(Req r) {
                return list(s, r);
            }
        };
        b.register("210020104_1", list);
        b.register("210020104_1_1", list);
        b.register("210020104_2", new Backend.Handler() {
            public Object handle(Req r) {
                if (r.str("ID") == null) {
                    return map("obj", new JSONObject()); // no member (a walk-in's bill): an empty one
                }
                JSONObject vip = vip(s, r, r.str("ID"));
                JSONObject obj = view(s, vip);
                JSONArray counts = new JSONArray(), counts1 = new JSONArray(), times = new JSONArray(), times1 = new JSONArray();
                long today = Store.today();
                for (JSONObject card : s.where("vipcounts", "VIPID", vip.getString("ID"))) {
                    long end = card.getLongValue("INVALIDDATE");
                    boolean limit = end > 0 && end < NOLIMIT;
                    JSONObject goods = goods(s, card);
                    JSONObject row = map("VIPID", card.getString("VIPID"), "GOODSID", card.getString("GOODSID"),
                            "GOODSNAME", goods.getString("NAME"), "UNITNAME", goods.getString("UNITNAME"),
                            "PRICE", goods.getString("PRICE"), "CALCCOUNT", String.valueOf((long) card.getDoubleValue("CALCCOUNT")),
                            "BEGINDATE", date(card.getLongValue("BEGINDATE")), "INVALIDDATE", limit ? date(end) : "",
                            "LimitTime", limit);
                    (limit && end < today ? counts1 : counts).add(row);
                }
                for (JSONObject card : s.where("viptimes", "VIPID", vip.getString("ID"))) {
                    JSONObject goods = goods(s, card);
                    JSONObject row = map("VIPID", card.getString("VIPID"), "GOODSID", card.getString("GOODSID"),
                            "GOODSNAME", goods.getString("NAME"), "UNITNAME", goods.getString("UNITNAME"),
                            "BEGINDATE", date(card.getLongValue("BEGINDATE")), "INVALIDDATE", date(card.getLongValue("INVALIDDATE")),
                            "PAYCALCCOUNT", card.getIntValue("PAYCALCCOUNT"));
                    (card.getLongValue("INVALIDDATE") < today ? times1 : times).add(row);
                }
                return map("obj", obj, "Obj", obj, "objCount", counts, "objCount1", counts1, "objTime", times, "objTime1", times1);
            }
        });
        b.register("210020103", new Backend.Handler() {
            public Object handle(Req r) {
                return map("List", flags(s, r));
            }
        });
        b.register("210020140", new Backend.Handler() {
            public Object handle(Req r) {
                JSONArray list = new JSONArray();
                for (JSONObject flag : flags(s, r)) {
                    list.add(map("VIPFLAG", flag.getString("VIPFLAG")));
                }
                return map("List", list);
            }
        });
        b.register("210020120", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                double old = vip.getDoubleValue("MONEY");
                double now = old + num(r.str("Money"));
                if (now < 0) {
                    throw new Backend.Fail("调整后余额不能小于0");
                }
                vip.put("MONEY", now);
                return change(s, r, vip, "money", "余额调整", old, now, null);
            }
        });
        b.register("210020121", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                int old = vip.getIntValue("INTEGRAL");
                int now = old + r.num("Integral", 0);
                if (now < 0) {
                    throw new Backend.Fail("调整后积分不能小于0");
                }
                vip.put("INTEGRAL", now);
                return change(s, r, vip, "integral", "积分调整", old, now, null);
            }
        });
        b.register("210020122", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                JSONObject card = card(s, "vipcounts", vip, r.str("GoodsId"));
                int old = (int) card.getDoubleValue("CALCCOUNT");
                int now = old + r.num("Qty", 0);
                if (now < 0) {
                    throw new Backend.Fail("调整后次数不能小于0");
                }
                card.put("CALCCOUNT", now);
                long end = r.time("EndDate", 0);
                if (end > 0) {
                    card.put("INVALIDDATE", end);
                }
                return change(s, r, vip, "count", "次卡调整", old, now, card.getString("GOODSID"));
            }
        });
        b.register("210020123", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                JSONObject card = card(s, "viptimes", vip, r.str("GoodsId"));
                long old = card.getLongValue("INVALIDDATE");
                long end = r.time("EndDate", 0);
                if (end <= 0) {
                    throw new Backend.Fail("请选择到期时间");
                }
                card.put("INVALIDDATE", end);
                return change(s, r, vip, "time", "时段卡调整", old, end, card.getString("GOODSID"));
            }
        });
        b.register("210020124_01", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                String use = r.str("IsUsePasswd", "false");
                vip.put("ISUSEPASSWD", "true".equals(use) || "1".equals(use));
                if (r.str("Md5Pass") != null) {
                    vip.put("PASSWORD", r.str("Md5Pass"));
                }
                r.message = "设置成功";
                return null;
            }
        });
        b.register("210020125", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                String old = status(vip);
                String now = "0".equals(r.str("Type", "0")) ? "2" : "0";
                vip.put("STATUS", now);
                return change(s, r, vip, "lost", "0".equals(now) ? "取消挂失" : "会员挂失", old, now, null);
            }
        });
        b.register("210020131", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                List<JSONObject> rows = new ArrayList<>();
                double sum = 0;
                for (JSONObject bill : bills(s, vip)) {
                    if (bill.getString("BILLTYPE").startsWith("recharge")) {
                        String type = bill.getString("BILLTYPE");
                        sum += bill.getDoubleValue("MONEY");
                        JSONObject payType = s.find("paytypes", "ID", bill.getString("PAYTYPEID"));
                        rows.add(map("RN", rows.size() + 1, "BILLID", bill.getString("ID"), "BILLDATE", bill.getLongValue("BILLDATE"),
                                "DATESTR", time(bill.getLongValue("BILLDATE")), "PAYTYPEID", bill.getString("PAYTYPEID"),
                                "PAYTYPENAME", payType == null ? "" : payType.getString("NAME"), "ADDMONEY", bill.getDoubleValue("MONEY"),
                                "BILLTYPE", BILLTYPES.indexOf(type) + 1, "BILLTYPENAME", type.equals("rechargecount") ? "次卡充值" : type.equals("rechargetime") ? "时段卡充值" : "充值", "USERNAME", userName(s, bill.getString("USERID")),
                                "CAPTION", bill.getString("BILLNO"), "SM", bill.getString("REMARK")));
                    }
                }
                JSONObject data = page(rows, r.num("PN", 1), 20);
                data.put("SumMoney", money(sum));
                data.put("SumBillCount", rows.size());
                return data;
            }
        });
        b.register("210020132", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                List<JSONObject> rows = new ArrayList<>();
                double sum = 0;
                int count = 0;
                for (JSONObject bill : bills(s, vip)) {
                    if (!SALES.contains(bill.getString("BILLTYPE"))) {
                        continue;
                    }
                    count++;
                    sum += bill.getDoubleValue("MONEY");
                    JSONArray lines = bill.getJSONArray("GOODS");
                    if (lines == null || lines.isEmpty()) {
                        rows.add(saleRow(s, bill, rows.size() + 1, "", 1, bill.getDoubleValue("MONEY")));
                    } else {
                        for (int i = 0; i < lines.size(); i++) {
                            JSONObject line = lines.getJSONObject(i);
                            JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
                            rows.add(saleRow(s, bill, rows.size() + 1, goods == null ? "" : goods.getString("NAME"),
                                    line.getDoubleValue("QTY"), line.getDoubleValue("QTY") * line.getDoubleValue("PRICE")));
                        }
                    }
                }
                JSONObject data = page(rows, r.num("PN", 1), 20);
                data.put("SumMoney", money(sum));
                data.put("SumBillCount", count);
                return data;
            }
        });
        b.register("210020153_01", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                double pay = num(r.str("Money"));
                double owe = vip.getDoubleValue("OWEMONEY");
                if (pay <= 0) {
                    throw new Backend.Fail("请输入还款金额");
                }
                if (pay > owe + 0.001) {
                    throw new Backend.Fail("还款金额超过欠款金额");
                }
                vip.put("OWEMONEY", owe - pay);
                JSONObject bill = s.insert("bills", map("COMPANYID", r.company(), "SHOPID", r.shop(), "BILLTYPE", "repay",
                        "BILLDATE", System.currentTimeMillis(), "VIPID", vip.getString("ID"), "PAYTYPEID", r.str("PayTypeId", ""),
                        "MONEY", pay, "REMARK", r.str("Remark", ""), "USERID", r.user()));
                bill.put("BILLNO", "HK" + bill.getString("ID"));
                r.message = "还款成功";
                return map("BillId", bill.getString("ID"));
            }
        });
        b.register("210020154", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                List<JSONObject> rows = new ArrayList<>();
                double after = vip.getDoubleValue("OWEMONEY");
                List<JSONObject> bills = bills(s, vip);
                Collections.reverse(bills);
                for (JSONObject bill : bills) {
                    boolean repay = "repay".equals(bill.getString("BILLTYPE"));
                    double change = repay ? -bill.getDoubleValue("MONEY") : bill.getDoubleValue("OWEMONEY");
                    if (!repay && change <= 0) {
                        continue;
                    }
                    rows.add(map("RN", rows.size() + 1, "BILLDATE", bill.getLongValue("BILLDATE"), "BILLTYPE", repay ? "还款" : "欠款",
                            "MONEYTEXT", (repay ? "-" : "+") + money(Math.abs(change)), "OWEMONEYTEXT", money(after)));
                    after -= change;
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210020161", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = vip(s, r, r.str("VipId"));
                s.insert("vipvisits", map("COMPANYID", r.company(), "SHOPID", r.shop(), "VIPID", vip.getString("ID"),
                        "EMPID", r.str("EmpId", r.user()), "REMARK", r.need("Remark", "请输入跟踪记录"),
                        "BILLDATE", r.time("BillDate", System.currentTimeMillis())));
                return null;
            }
        });
        b.register("210020163", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject visit = visit(s, r);
                visit.put("REMARK", r.need("Remark", "请输入跟踪记录"));
                visit.put("EMPID", r.str("EmpId", visit.getString("EMPID")));
                return null;
            }
        });
        b.register("210020164", new Backend.Handler() {
            public Object handle(Req r) {
                s.rows("vipvisits").remove(visit(s, r));
                r.message = "删除成功";
                return null;
            }
        });
        b.register("210020162", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject visit : s.where("vipvisits", "COMPANYID", r.company())) {
                    long date = visit.getLongValue("BILLDATE");
                    if ((r.str("VipId") == null || r.str("VipId").equals(visit.getString("VIPID")))
                            && (r.str("EmpId") == null || r.str("EmpId").equals(visit.getString("EMPID")))
                            && (r.str("Filter") == null || visit.getString("REMARK").contains(r.str("Filter")))
                            && date >= begin && date <= end) {
                        rows.add(map("BILLID", visit.getString("ID"), "BILLDATE", date, "VIPID", visit.getString("VIPID"),
                                "EMPNAME", userName(s, visit.getString("EMPID")), "REMARK", visit.getString("REMARK")));
                    }
                }
                sortDesc(rows, "BILLDATE");
                return page(rows, r.num("PN", 1), 20);
            }
        });
        // The member's WeChat binding QR code: the reply's data is the text the app encodes.
        b.route("/WeChatQrcodeCallBackApi", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                Map<String, String> form = Backend.form(e);
                String url = b.url() + "/weixin/bind?CompanyID=" + form.get("CompanyID") + "&ShopID=" + form.get("ShopID")
                        + "&VipID=" + form.get("VipID") + "&BarCodeType=" + form.get("BarCodeType");
                Backend.send(e, 200, "application/json;charset=utf-8", map("data", url).toJSONString());
            }
        });
    }

    /** The company's member with the ID, or a Fail. */
    static JSONObject vip(Store s, Req r, String id) {
        JSONObject vip = s.find("vips", "ID", id);
        if (vip == null || !r.company().equals(vip.getString("COMPANYID"))) {
            throw new Backend.Fail("会员不存在");
        }
        return vip;
    }

    static void checkCode(Store s, String company, String code, JSONObject self) {
        for (JSONObject vip : s.where("vips", "CODE", code)) {
            if (vip != self && company.equals(vip.getString("COMPANYID"))) {
                throw new Backend.Fail("会员卡号已存在");
            }
        }
    }

    /** The card number after the highest one of the company: V0004 gives V0005. */
    static String nextCode(Store s, String company) {
        String prefix = "", digits = "0000";
        long max = 0;
        for (JSONObject vip : s.where("vips", "COMPANYID", company)) {
            String code = vip.getString("CODE");
            int i = code.length();
            while (i > 0 && Character.isDigit(code.charAt(i - 1))) {
                i--;
            }
            if (i < code.length() && code.length() - i < 18 && Long.parseLong(code.substring(i)) >= max) {
                max = Long.parseLong(code.substring(i));
                prefix = code.substring(0, i);
                digits = code.substring(i);
            }
        }
        String next = String.valueOf(max + 1);
        while (next.length() < digits.length()) {
            next = "0" + next;
        }
        return prefix + next;
    }

    static String status(JSONObject vip) {
        return vip.getString("STATUS") == null ? "0" : vip.getString("STATUS");
    }

    /** The member's bills, oldest first, leaving out voided bills and held orders. */
    static List<JSONObject> bills(Store s, JSONObject vip) {
        List<JSONObject> bills = new ArrayList<>();
        for (JSONObject bill : s.where("bills", "VIPID", vip.getString("ID"))) {
            if (!"1".equals(bill.getString("ISCANCEL")) && !"0".equals(bill.getString("ISCHECK")) && bill.getString("BILLTYPE") != null) {
                bills.add(bill);
            }
        }
        Collections.sort(bills, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(a.getLongValue("BILLDATE"), b.getLongValue("BILLDATE"));
            }
        });
        return bills;
    }

    /** A member as the list and the file show it, with the sums of its bills. */
    static JSONObject view(Store s, JSONObject vip) {
        JSONObject row = vip.clone();
        double pay = 0, add = 0;
        int payCount = 0;
        long last = 0;
        for (JSONObject bill : bills(s, vip)) {
            if (SALES.contains(bill.getString("BILLTYPE"))) {
                pay += bill.getDoubleValue("MONEY");
                payCount++;
                last = bill.getLongValue("BILLDATE");
            } else if (bill.getString("BILLTYPE").startsWith("recharge")) {
                add += bill.getDoubleValue("MONEY");
            }
        }
        JSONObject level = s.find("discounttypes", "ID", vip.getString("LEVELID"));
        JSONObject shop = s.find("shops", "ID", vip.getString("SHOPID"));
        JSONObject seller = s.find("employees", "ID", vip.getString("SALEEMPID"));
        row.put("STATUS", status(vip));
        row.put("MONEY", money(vip.getDoubleValue("MONEY")));
        row.put("INTEGRAL", vip.getIntValue("INTEGRAL"));
        row.put("OWEMONEY", money(vip.getDoubleValue("OWEMONEY")));
        row.put("DEPOSITMONEY", money(vip.getDoubleValue("DEPOSITMONEY")));
        row.put("ISUSEPASSWD", vip.getBooleanValue("ISUSEPASSWD"));
        row.put("SEXNAME", "0".equals(vip.getString("SEX")) ? "男" : "女");
        row.put("DISCOUNTNAME", level != null ? level.getString("NAME") : vip.getString("LEVELNAME"));
        row.put("RATE", level != null ? level.getString("RATE") : "1");
        row.put("SHOPNAME", shop == null ? "" : shop.getString("NAME"));
        row.put("SALEEMPNAME", seller == null ? "" : seller.getString("NAME"));
        row.put("PAYCOUNT", payCount);
        row.put("PAYMONEY", money(pay));
        row.put("ADDMONEY", money(add));
        row.put("LASTTIME", last);
        row.put("COUPONNUM", s.where("coupons", "VIPID", vip.getString("ID")).size());
        return row;
    }

    static JSONObject list(Store s, Req r) {
        String name = r.str("Name");
        String shop = r.str("ShopId");
        List<String> flags = quoted(r.str("VipFlag")), levels = quoted(r.str("DiscountTypeName")), sellers = quoted(r.str("SaleEmpId"));
        int birthday = r.num("birthday", -1), payCount = r.num("PayCount", -1), loss = r.num("LossVip", -1), sex = r.num("Sex", -1);
        String status = r.str("Status", "-1");
        boolean owe = "1".equals(r.str("OweMoney"));
        long now = System.currentTimeMillis();
        List<JSONObject> all = s.where("vips", "COMPANYID", r.company());
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject vip : all) {
            JSONObject row = view(s, vip);
            long last = row.getLongValue("LASTTIME") > 0 ? row.getLongValue("LASTTIME") : vip.getLongValue("CREATEDATE");
            if ((name == null || contains(vip, "CODE", name) || contains(vip, "NAME", name) || contains(vip, "MOBILENO", name))
                    && (shop == null || shop.equals(vip.getString("SHOPID")))
                    && (flags.isEmpty() || flags.contains(vip.getString("VIPFLAG")))
                    && (levels.isEmpty() || levels.contains(row.getString("DISCOUNTNAME")))
                    && (sellers.isEmpty() || sellers.contains(vip.getString("SALEEMPID")))
                    && (birthday < 0 || birthdayIn(vip.getLongValue("BIRTHDATE"), birthday == 1 ? 1 : 0, birthday))
                    && (payCount < 0 || row.getIntValue("PAYCOUNT") > 0)
                    && (loss < 0 || last < now - loss * DAY)
                    && (sex < 0 || String.valueOf(sex).equals(vip.getString("SEX")))
                    && ("-1".equals(status) || status.equals(row.getString("STATUS")))
                    && (!owe || vip.getDoubleValue("OWEMONEY") > 0)) {
                rows.add(row);
            }
        }
        if (payCount >= 0) {
            sortDesc(rows, "PAYCOUNT");
            if (payCount > 0 && rows.size() > payCount) {
                rows = new ArrayList<>(rows.subList(0, payCount));
            }
        }
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("RN", i + 1);
        }
        JSONObject data = page(rows, r.num("PN", 1), 20);
        data.put("VipCount", all.size());
        return data;
    }

    static boolean contains(JSONObject row, String column, String text) {
        return row.getString(column) != null && row.getString(column).contains(text);
    }

    /** The values of a list like 'A','B'. */
    static List<String> quoted(String text) {
        List<String> values = new ArrayList<>();
        if (text != null) {
            for (String part : text.split(",")) {
                values.add(part.trim().replaceAll("^'|'$", ""));
            }
        }
        return values;
    }

    /** Whether the birthday falls from the first to the last day from today. */
    static boolean birthdayIn(long birthDate, int first, int last) {
        if (birthDate == 0) {
            return false;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthDate);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(Store.today());
        day.add(Calendar.DAY_OF_MONTH, first);
        for (int i = first; i <= last; i++) {
            if (day.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && day.get(Calendar.DAY_OF_MONTH) == birth.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return false;
    }

    static void sortDesc(List<JSONObject> rows, final String column) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(b.getDoubleValue(column), a.getDoubleValue(column));
            }
        });
    }

    static List<JSONObject> flags(Store s, Req r) {
        return s.where("vipflags", "COMPANYID", r.company());
    }

    static JSONObject goods(Store s, JSONObject card) {
        JSONObject goods = s.find("goods", "ID", card.getString("GOODSID"));
        return goods == null ? map("NAME", card.getString("GOODSNAME"), "UNITNAME", "", "PRICE", "0") : goods;
    }

    static JSONObject card(Store s, String table, JSONObject vip, String goodsId) {
        for (JSONObject card : s.where(table, "VIPID", vip.getString("ID"))) {
            if (card.getString("GOODSID").equals(goodsId)) {
                return card;
            }
        }
        throw new Backend.Fail("该会员没有此卡");
    }

    static JSONObject visit(Store s, Req r) {
        JSONObject visit = s.find("vipvisits", "ID", r.str("BillId"));
        if (visit == null || !r.company().equals(visit.getString("COMPANYID"))) {
            throw new Backend.Fail("跟踪记录不存在");
        }
        return visit;
    }

    /** Keeps the record of an adjustment and answers its BillId. */
    static JSONObject change(Store s, Req r, JSONObject vip, String type, String typeName, Object old, Object now, String goodsId) {
        JSONObject row = s.insert("vipchanges", map("COMPANYID", r.company(), "SHOPID", r.shop(), "VIPID", vip.getString("ID"),
                "TYPE", type, "TYPENAME", typeName, "OLDVALUE", old, "NEWVALUE", now, "GOODSID", goodsId,
                "REMARK", r.str("Remark", ""), "ISSMS", r.str("IsSms", "0"), "BILLDATE", System.currentTimeMillis(),
                "USERID", r.user()));
        return map("BillId", row.getString("ID"));
    }

    static JSONObject saleRow(Store s, JSONObject bill, int rn, String goodsName, double qty, double money) {
        return map("RN", rn, "BILLID", bill.getString("ID"), "BILLDATE", bill.getLongValue("BILLDATE"),
                "DATESTR", time(bill.getLongValue("BILLDATE")), "BILLTYPE", BILLTYPES.indexOf(bill.getString("BILLTYPE")) + 1, "BILLTYPENAME", "消费",
                "GOODSID", "", "GOODSNAME", goodsName, "QTY", qty,
                "CURRMONEY", money(money), "USERNAME", userName(s, bill.getString("USERID")), "WRITER", bill.getString("USERID"),
                "CAPTION", bill.getString("BILLNO"), "SM", bill.getString("REMARK"));
    }

    static String userName(Store s, String id) {
        JSONObject user = s.find("users", "ID", id);
        return user == null ? "" : user.getString("USERNAME");
    }

    static double num(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String date(long time) {
        return time <= 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static String time(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }
}
