/*
 * Backend replacement (see Backend): the codes of the reports (报表 tab and the report screens it
 * opens). Every figure is summed here from the rows other parts store: bills, vips, vipcounts,
 * viptimes, vipchanges, goods, stockmoves, paytypes, users, employees, shops. Nothing is kept
 * here but what a void changes (ISCANCEL on the bill, and the member, card and stock effects it
 * undoes).
 *
 * The bills are read as written by the cashier, member and expense parts: BILLTYPE sale (a quick
 * sale when it has no GOODS lines), quicksale, goodssale, countsale / timesale (count-card and
 * time-card consumption), exchange (points exchange), return, recharge, rechargecount /
 * rechargetime (any other recharge* naming count or time), repay, expense; or the report's own
 * number (0 quick, 1 goods, 2 exchange, 3 count, 4 time, 5 return, 6 recharge, 7 count recharge,
 * 8 time recharge, 9 repay, 10 expense). Columns read: BILLDATE, SHOPID, COMPANYID, VIPID,
 * PAYTYPEID, MONEY (the bill's total), OWEMONEY (the part left owing), GIFTMONEY, GETINTEGRAL /
 * INTEGRAL, PAYINTEGRAL, VIPMONEY / VIPINTEGRAL (the member's balance and points after the bill),
 * GOODS [{GOODSID, QTY, PRICE, MONEY}], USERID (the operator),
 * SALEEMPLIST / SALEEMPID (staff ids, comma separated), ITEMNAME / ITEMID (expenses), REMARK,
 * ISCANCEL, ISCHECK ("0" = a held order, left out).
 */
package members.backend;

import static members.backend.SystemCodes.map;
import static members.backend.SystemCodes.money;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReportCodes {
    static final int QUICK = 0, GOODS = 1, EXCHANGE = 2, COUNT = 3, TIME = 4, RETURN = 5,
            RECHARGE = 6, RECHARGECOUNT = 7, RECHARGETIME = 8, REPAY = 9, EXPENSE = 10;
    static final String[] KIND_NAMES = {"快速消费", "普通消费", "积分兑换", "计次消费", "时段卡消费", "退货",
            "储值卡充值", "计次卡充值", "时段卡充值", "还款", "支出"};
    static final int[] SALES = {QUICK, GOODS, COUNT, TIME, RETURN};
    static final int[] RECHARGES = {RECHARGE, RECHARGECOUNT, RECHARGETIME};
    static final int SIZE = 20;
    static final long DAY = SystemCodes.DAY;

    public static void register(final Backend b) {
        final Store s = b.store;
        // 营业情况
        b.register("21002071401", new Backend.Handler() {
            public Object handle(Req r) {
                return situation(s, r);
            }
        });
        final String[] situationCodes = {"21002071402", "21002071403", "21002071405", "21002071406", "21002071407",
                "21002071408", "21002071409", "21002071410", "21002071411"};
        final int[][] situationKinds = {{RECHARGE}, {RECHARGECOUNT}, {RECHARGETIME}, {QUICK}, {GOODS, RETURN}, {COUNT},
                {TIME}, {EXCHANGE}, {EXPENSE}};
        for (int i = 0; i < situationCodes.length; i++) {
            final int[] kinds = situationKinds[i];
            b.register(situationCodes[i], new Backend.Handler() {
                public Object handle(Req r) {
                    List<JSONObject> bills = bills(s, r, kinds);
                    double money = 0, qty = 0;
                    int count = 0;
                    for (JSONObject bill : bills) {
                        if (!cancelled(bill)) {
                            money += bill.getDoubleValue("MONEY");
                            qty += kinds[0] == EXCHANGE ? bill.getDoubleValue("PAYINTEGRAL") : qty(bill);
                            count++;
                        }
                    }
                    JSONObject reply = dated(s, bills, r.num("PN", 1));
                    reply.putAll(map("BillMoney", money(money), "BillQty", qty, "BillCount", count, "TotalQty", count));
                    return reply;
                }
            });
        }
        b.register("21002071412", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject vip : newVips(s, r)) {
                    rows.add(vipRow(s, vip));
                }
                JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
                reply.putAll(map("TotalQty", rows.size(), "BillCount", rows.size(), "BillQty", rows.size(), "BillMoney", 0));
                return reply;
            }
        });

        // 收银对账
        b.register("21002071301", new Backend.Handler() {
            public Object handle(Req r) {
                Map<String, JSONObject> users = new LinkedHashMap<>();
                double total = 0;
                for (JSONObject bill : cashBills(s, r, null, null)) {
                    String user = bill.getString("USERID") == null ? "" : bill.getString("USERID");
                    JSONObject row = users.get(user);
                    if (row == null) {
                        row = map("USERID", user, "USERNAME", userName(s, user), "MONEY", 0.0, "BILLCOUNT", 0);
                        users.put(user, row);
                    }
                    add(row, "MONEY", bill.getDoubleValue("MONEY"));
                    row.put("BILLCOUNT", row.getIntValue("BILLCOUNT") + 1);
                    total += bill.getDoubleValue("MONEY");
                }
                List<JSONObject> list = new ArrayList<>(users.values());
                for (JSONObject row : list) {
                    row.put("MONEY", money(row.getDoubleValue("MONEY")));
                }
                return map("TotalMoney", money(total), "UserMoneyList", list);
            }
        });
        b.register("21002071302", new Backend.Handler() {
            public Object handle(Req r) {
                Map<String, JSONObject> types = new LinkedHashMap<>();
                for (JSONObject bill : cashBills(s, r, user(r), null)) {
                    double owe = bill.getDoubleValue("OWEMONEY");
                    addPay(s, types, bill.getString("PAYTYPEID"), bill.getDoubleValue("MONEY") - owe);
                    if (owe != 0) {
                        addPay(s, types, "-2", owe);
                    }
                }
                List<JSONObject> list = new ArrayList<>(types.values());
                for (JSONObject row : list) {
                    row.put("MONEY", money(row.getDoubleValue("MONEY")));
                }
                return map("TypeMoneyList", list);
            }
        });
        b.register("21002071303", new Backend.Handler() {
            public Object handle(Req r) {
                return dated(s, cashBills(s, r, user(r), r.str("PayTypeId")), r.num("PN", 1));
            }
        });

        // 会员总额统计 (also the home page's figures): the sums of SystemCodes and the income by pay mode
        b.register("21002071501", new Backend.Handler() {
            public Object handle(Req r) {
                return balance(s, r);
            }
        });
        final String[] balanceCodes = {"21002071502", "21002071503", "21002071504", "21002071505", "21002071506", "21002071507"};
        for (int i = 0; i < balanceCodes.length; i++) {
            final int type = i;
            b.register(balanceCodes[i], new Backend.Handler() {
                public Object handle(Req r) {
                    int[] kinds = type == 2 ? RECHARGES : type == 3 ? new int[]{EXPENSE} : type == 4 ? new int[]{REPAY} : SALES;
                    List<JSONObject> bills = new ArrayList<>();
                    double total = 0;
                    for (JSONObject bill : bills(s, r, kinds)) {
                        boolean vip = bill.getString("VIPID") != null && !bill.getString("VIPID").isEmpty();
                        if ((type == 1 && !vip) || (type == 5 && bill.getDoubleValue("OWEMONEY") == 0)) {
                            continue;
                        }
                        bills.add(bill);
                        if (!cancelled(bill)) {
                            total += type == 5 ? bill.getDoubleValue("OWEMONEY") : bill.getDoubleValue("MONEY");
                        }
                    }
                    JSONObject reply = dated(s, bills, r.num("PN", 1));
                    if (type == 5) {
                        for (Object one : reply.getJSONObject("PageData").getJSONArray("DataArr")) {
                            JSONObject row = (JSONObject) one;
                            row.put("MONEY", row.getString("OWEMONEY"));
                            row.put("PAYMONEY", row.getString("OWEMONEY"));
                        }
                    }
                    reply.putAll(map("TotalMoney", money(total), "VipCount", bills.size()));
                    return reply;
                }
            });
        }
        b.register("21002071201_05A", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> bills = new ArrayList<>();
                double total = 0;
                String payType = r.str("PayTypeId");
                for (JSONObject bill : bills(s, r, incomeKinds())) {
                    if (payType == null || payType.equals(bill.getString("PAYTYPEID"))) {
                        bills.add(bill);
                        if (!cancelled(bill)) {
                            total += bill.getDoubleValue("MONEY") - bill.getDoubleValue("OWEMONEY");
                        }
                    }
                }
                JSONObject reply = dated(s, bills, r.num("PN", 1));
                reply.put("SumObj", map("MONEY", money(total), "COUNT", String.valueOf(bills.size())));
                return reply;
            }
        });

        // 单据详情 and voids
        for (String code : new String[]{"210020150", "210020150_1", "210020530", "210020531", "210020532",
                "210020532_1", "210020533", "210020813"}) {
            b.register(code, new Backend.Handler() {
                public Object handle(Req r) {
                    return detail(s, r, bill(s, r));
                }
            });
        }
        Backend.Handler voidBill = new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject bill = bill(s, r);
                if (cancelled(bill)) {
                    throw new Backend.Fail("该单据已作废");
                }
                if ("0".equals(bill.getString("ISCHECK")) || "false".equals(bill.getString("ISCHECK"))) {
                    s.rows("bills").remove(bill);
                } else {
                    cancel(s, bill);
                }
                r.message = "作废成功";
                return null;
            }
        };
        b.register("210020534", voidBill);
        b.register("210020151A", voidBill);

        // 销售查询, 充值查询, 积分兑换明细
        b.register("21002071701", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> bills = new ArrayList<>();
                double money = 0, qty = 0;
                String status = r.str("Status", "-1");
                for (JSONObject bill : bills(s, r, SALES)) {
                    boolean isReturn = kind(bill) == RETURN;
                    if (("0".equals(status) && (cancelled(bill) || isReturn)) || ("1".equals(status) && !cancelled(bill))
                            || ("2".equals(status) && !isReturn) || !matches(s, r, bill)) {
                        continue;
                    }
                    bills.add(bill);
                    if (!cancelled(bill)) {
                        money += bill.getDoubleValue("MONEY");
                        qty += qty(bill);
                    }
                }
                JSONObject reply = dated(s, bills, r.num("PN", 1));
                reply.put("Obj", map("MONEY", money(money), "PAYMONEY", money(money), "COUNT", String.valueOf(bills.size()),
                        "NUM", String.valueOf(bills.size()), "QTY", num(qty)));
                return reply;
            }
        });
        b.register("21002071801", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> bills = new ArrayList<>();
                double money = 0;
                for (JSONObject bill : bills(s, r, RECHARGES)) {
                    if (matches(s, r, bill)) {
                        bills.add(bill);
                        if (!cancelled(bill)) {
                            money += bill.getDoubleValue("MONEY");
                        }
                    }
                }
                JSONObject reply = dated(s, bills, r.num("PN", 1));
                reply.put("Obj", map("NUM", bills.size(), "ADDMONEY", money(money)));
                return reply;
            }
        });
        b.register("21002072401", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> bills = new ArrayList<>();
                double integral = 0, qty = 0;
                for (JSONObject bill : bills(s, r, new int[]{EXCHANGE})) {
                    if (matches(s, r, bill)) {
                        bills.add(bill);
                        if (!cancelled(bill)) {
                            integral += bill.getDoubleValue("PAYINTEGRAL");
                            qty += qty(bill);
                        }
                    }
                }
                JSONObject reply = dated(s, bills, r.num("PN", 1));
                reply.put("Obj", map("PAYINTEGRAL", num(integral), "QTY", num(qty), "COUNT", String.valueOf(bills.size()),
                        "NUM", String.valueOf(bills.size())));
                return reply;
            }
        });

        // 销售统计 (by goods) and one goods' sales
        b.register("21002072001", new Backend.Handler() {
            public Object handle(Req r) {
                Map<String, JSONObject> byGoods = new LinkedHashMap<>();
                double[] sum = new double[3];
                String emp = r.str("SaleEmpId");
                for (JSONObject bill : bills(s, r, SALES)) {
                    if (cancelled(bill) || (emp != null && !staff(bill).contains(emp))) {
                        continue;
                    }
                    for (JSONObject line : lines(bill)) {
                        JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
                        if (goods == null || !goodsMatch(goods, r.str("Filter"), r.str("TypeId"))) {
                            continue;
                        }
                        JSONObject row = byGoods.get(goods.getString("ID"));
                        if (row == null) {
                            row = goodsRow(goods);
                            byGoods.put(goods.getString("ID"), row);
                        }
                        addLine(row, goods, line, sum);
                    }
                }
                List<JSONObject> rows = finishGoods(byGoods);
                JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
                reply.put("Obj", profit(sum));
                return reply;
            }
        });
        b.register("21002072002", new Backend.Handler() {
            public Object handle(Req r) {
                String goodsId = r.str("GoodsId", "");
                JSONObject goods = s.find("goods", "ID", goodsId);
                List<JSONObject> rows = new ArrayList<>();
                double[] sum = new double[3];
                int num = 0;
                for (JSONObject bill : bills(s, r, SALES)) {
                    if (cancelled(bill)) {
                        continue;
                    }
                    int before = rows.size();
                    for (JSONObject line : lines(bill)) {
                        if (goods != null && goodsId.equals(line.getString("GOODSID"))) {
                            JSONObject row = goodsRow(goods);
                            addLine(row, goods, line, sum);
                            row.putAll(map("BILLID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"),
                                    "BILLDATE", String.valueOf(bill.getLongValue("BILLDATE")), "DATESTR", time(bill.getLongValue("BILLDATE")),
                                    "BILLTYPE", String.valueOf(kind(bill)), "PROFIT", row.getString("PROFITMONEY"), "RN", rows.size() + 1));
                            rows.add(row);
                        }
                    }
                    num += rows.size() > before ? 1 : 0;
                }
                JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
                JSONObject obj = profit(sum);
                obj.putAll(map("NUM", String.valueOf(num), "PROFIT", obj.getString("PROFITMONEY"), "PURPRICE", goods == null ? "0" : num(goods.getDoubleValue("PURPRICE")),
                        "PRICE", sum[0] == 0 ? "0" : money(sum[1] / sum[0])));
                reply.put("Obj", obj);
                return reply;
            }
        });

        // 销售分析 (by day), its detail (the goods of a day) and 商品分析
        b.register("21002071901", new Backend.Handler() {
            public Object handle(Req r) {
                Map<String, double[]> days = new LinkedHashMap<>();
                double[] total = new double[4];
                List<JSONObject> bills = bills(s, r, SALES);
                sortDesc(bills);
                for (JSONObject bill : bills) {
                    if (cancelled(bill)) {
                        continue;
                    }
                    String day = day(bill.getLongValue("BILLDATE"));
                    double[] d = days.get(day);
                    if (d == null) {
                        d = new double[4];
                        days.put(day, d);
                    }
                    double[] one = {1, qty(bill), bill.getDoubleValue("MONEY"), gain(s, bill)};
                    for (int i = 0; i < 4; i++) {
                        d[i] += one[i];
                        total[i] += one[i];
                    }
                }
                List<JSONObject> rows = new ArrayList<>();
                for (Map.Entry<String, double[]> e : days.entrySet()) {
                    JSONObject row = analysis(e.getValue());
                    row.putAll(map("DATESTR", e.getKey(), "RN", String.valueOf(rows.size() + 1)));
                    rows.add(row);
                }
                JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
                reply.put("SumInfo", analysis(total));
                return reply;
            }
        });
        b.register("21002071902", new Backend.Handler() {
            public Object handle(Req r) {
                String day = r.str("DateStr", "");
                long begin = 0;
                try {
                    begin = new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
                } catch (Exception e) {
                    begin = Store.today();
                }
                return goodsAnalysis(s, r, begin, begin + DAY - 1, null, null);
            }
        });
        b.register("21002072101", new Backend.Handler() {
            public Object handle(Req r) {
                return goodsAnalysis(s, r, begin(r), end(r), r.str("Filter"), r.str("GoodsMode"));
            }
        });

        // 会员分析
        b.register("21002072201", new Backend.Handler() {
            public Object handle(Req r) {
                Map<String, JSONObject> byVip = new LinkedHashMap<>();
                double money = 0, vipMoney = 0, add = 0;
                int clients = 0;
                for (JSONObject bill : bills(s, r, SALES)) {
                    if (cancelled(bill)) {
                        continue;
                    }
                    String vipId = bill.getString("VIPID");
                    double m = bill.getDoubleValue("MONEY");
                    money += m;
                    JSONObject vip = vipId == null ? null : s.find("vips", "ID", vipId);
                    if (vip == null) {
                        clients++;
                        continue;
                    }
                    vipMoney += m;
                    JSONObject row = byVip.get(vipId);
                    if (row == null) {
                        row = map("VIPID", vipId, "VIPCODE", vip.getString("CODE"), "VIPNAME", vip.getString("NAME"),
                                "MOBILENO", vip.getString("MOBILENO"), "IMAGEURL", vip.getString("IMAGEURL"),
                                "SEX", vip.getIntValue("SEX"), "MONEY", 0.0, "BILLCOUNT", 0, "VIPFLAG", vip.getString("VIPFLAG"),
                                "SHOPNAME", shopName(s, vip.getString("SHOPID")));
                        byVip.put(vipId, row);
                    }
                    add(row, "MONEY", m);
                    row.put("BILLCOUNT", row.getIntValue("BILLCOUNT") + 1);
                }
                for (JSONObject bill : bills(s, r, RECHARGES)) {
                    if (!cancelled(bill)) {
                        add += bill.getDoubleValue("MONEY");
                    }
                }
                List<JSONObject> rows = new ArrayList<>(byVip.values());
                sortBy(rows, "MONEY");
                for (JSONObject row : rows) {
                    row.put("RN", rows.indexOf(row) + 1);
                    row.put("SALEMONEY", money(row.getDoubleValue("MONEY")));
                }
                int vipTotal = 0;
                for (JSONObject vip : s.where("vips", "COMPANYID", r.company())) {
                    if (shops(r).contains(vip.getString("SHOPID"))) {
                        vipTotal++;
                    }
                }
                JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
                reply.put("SumInfo", map("CLIENTQTY", clients, "VIPQTY", rows.size(), "MONEY", money(money),
                        "VIPMONEY", money(vipMoney), "CLIENTMONEY", money(money - vipMoney),
                        "VIPRATE", money == 0 ? 0 : Math.round(vipMoney * 10000 / money) / 100.0,
                        "CLIENTRATE", money == 0 ? 0 : Math.round((money - vipMoney) * 10000 / money) / 100.0,
                        "VIPTOTALQTY", vipTotal, "VIPADDQTY", newVips(s, r).size(), "ADDMONEY", money(add)));
                return reply;
            }
        });
        b.register("21002072202", new Backend.Handler() {
            public Object handle(Req r) {
                return vipDetail(s, r);
            }
        });

        // 员工业绩: sales (…301/302) and recharges (…311/312) per staff member
        b.register("21002072301", new Backend.Handler() {
            public Object handle(Req r) {
                return staffSummary(s, r, SALES);
            }
        });
        b.register("21002072311", new Backend.Handler() {
            public Object handle(Req r) {
                return staffSummary(s, r, RECHARGES);
            }
        });
        b.register("21002072302", new Backend.Handler() {
            public Object handle(Req r) {
                return staffList(s, r, SALES);
            }
        });
        b.register("21002072312", new Backend.Handler() {
            public Object handle(Req r) {
                return staffList(s, r, RECHARGES);
            }
        });

        // The older report screens
        final String[] changeTypes = {"money", "integral", "count", "time"};
        for (int i = 0; i < changeTypes.length; i++) {
            final String type = changeTypes[i];
            b.register("2100207110" + (i + 1), new Backend.Handler() {
                public Object handle(Req r) {
                    return changes(s, r, type);
                }
            });
        }
        b.register("21002070301", new Backend.Handler() {
            public Object handle(Req r) {
                return integralRecords(s, r);
            }
        });
        // 充值详情: the recharges of the shop (ShipID) and dates, a page at a time
        b.register("21002070904", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject bill : bills(s, r, RECHARGES)) {
                    JSONObject row = billRow(s, bill);
                    row.put("RN", rows.size() + 1);
                    rows.add(row);
                }
                return SystemCodes.page(rows, r.num("PN", 1), SIZE);
            }
        });
        b.register("21002070601", new Backend.Handler() {
            public Object handle(Req r) {
                return vipRanking(s, r);
            }
        });
        b.register("21002070601_01", new Backend.Handler() {
            public Object handle(Req r) {
                return vipHistory(s, r, true);
            }
        });
        b.register("21002070601_02", new Backend.Handler() {
            public Object handle(Req r) {
                return vipHistory(s, r, false);
            }
        });
        b.register("21002070602", new Backend.Handler() {
            public Object handle(Req r) {
                return cards(s, r, "vipcounts");
            }
        });
        b.register("21002070603", new Backend.Handler() {
            public Object handle(Req r) {
                return cards(s, r, "viptimes");
            }
        });
        b.register("21002070602_01", new Backend.Handler() {
            public Object handle(Req r) {
                return cardHistory(s, r, true);
            }
        });
        b.register("21002070603_01", new Backend.Handler() {
            public Object handle(Req r) {
                return cardHistory(s, r, false);
            }
        });
        b.register("210020710", new Backend.Handler() {
            public Object handle(Req r) {
                String pattern = "1".equals(r.str("Type")) ? "yyyy-MM" : "yyyy-MM-dd";
                Map<String, Integer> counts = new LinkedHashMap<>();
                List<JSONObject> vips = companyVips(s, r);
                sortBy(vips, "CREATEDATE");
                for (JSONObject vip : vips) {
                    String key = new SimpleDateFormat(pattern).format(new Date(vip.getLongValue("CREATEDATE")));
                    counts.put(key, counts.containsKey(key) ? counts.get(key) + 1 : 1);
                }
                List<JSONObject> rows = new ArrayList<>();
                for (Map.Entry<String, Integer> e : counts.entrySet()) {
                    rows.add(map("BILLDATE", e.getKey(), "VIPCOUNT", String.valueOf(e.getValue())));
                }
                return SystemCodes.page(rows, r.num("PN", 1), SIZE);
            }
        });
        b.register("210020710_01", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject vip : newVips(s, r)) {
                    rows.add(vipRow(s, vip));
                }
                return SystemCodes.page(rows, r.num("PN", 1), SIZE);
            }
        });
    }

    // ---- bills

    /** The report number of a bill's kind. */
    static int kind(JSONObject bill) {
        String type = bill.getString("BILLTYPE");
        type = type == null ? "" : type.toLowerCase();
        if (type.matches("\\d+")) {
            return Integer.parseInt(type);
        }
        if (type.startsWith("recharge")) {
            return type.contains("count") ? RECHARGECOUNT : type.contains("time") ? RECHARGETIME : RECHARGE;
        }
        if (type.contains("count")) {
            return COUNT;
        }
        if (type.contains("time")) {
            return TIME;
        }
        if (type.contains("exchange") || type.contains("integral")) {
            return EXCHANGE;
        }
        if (type.contains("return") || type.contains("refund")) {
            return RETURN;
        }
        if (type.equals("repay")) {
            return REPAY;
        }
        if (type.equals("expense")) {
            return EXPENSE;
        }
        if (type.contains("quick")) {
            return QUICK;
        }
        JSONArray goods = bill.getJSONArray("GOODS");
        return type.equals("sale") && (goods == null || goods.isEmpty()) ? QUICK : GOODS;
    }

    static boolean cancelled(JSONObject bill) {
        return bill.getBooleanValue("ISCANCEL");
    }

    static boolean isIn(int kind, int[] kinds) {
        for (int k : kinds) {
            if (k == kind) {
                return true;
            }
        }
        return false;
    }

    static int[] incomeKinds() {
        return new int[]{QUICK, GOODS, COUNT, TIME, RETURN, RECHARGE, RECHARGECOUNT, RECHARGETIME, REPAY};
    }

    /** The shops a request names: ShopId, Shops, ShipIDList or ShipID (quoted, comma separated), else the session's. */
    static List<String> shops(Req r) {
        String text = null;
        for (String name : new String[]{"ShopId", "Shops", "ShipIDList", "ShipID"}) {
            if (text == null) {
                text = r.str(name);
            }
        }
        List<String> shops = new ArrayList<>();
        for (String id : (text == null ? r.session.shopId : text).replace("'", "").split(",")) {
            if (!id.trim().isEmpty() && !id.trim().equals("null")) {
                shops.add(id.trim());
            }
        }
        if (shops.isEmpty()) {
            shops.add(r.session.shopId);
        }
        return shops;
    }

    static long begin(Req r) {
        return r.time("BeginDate", Store.today());
    }

    /** EndDate, a day's start taken as the whole day. */
    static long end(Req r) {
        long end = r.time("EndDate", System.currentTimeMillis());
        return end == dayStart(end) ? end + DAY - 1 : end;
    }

    /** The company's checked bills of the kinds in the request's shops and dates, newest first. */
    static List<JSONObject> bills(Store s, Req r, int[] kinds) {
        return bills(s, r, kinds, begin(r), end(r));
    }

    static List<JSONObject> bills(Store s, Req r, int[] kinds, long begin, long end) {
        List<String> shops = shops(r);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject bill : s.rows("bills")) {
            long date = bill.getLongValue("BILLDATE");
            if (r.company().equals(bill.getString("COMPANYID")) && shops.contains(bill.getString("SHOPID"))
                    && date >= begin && date <= end && isIn(kind(bill), kinds)
                    && !"0".equals(bill.getString("ISCHECK")) && !"false".equals(bill.getString("ISCHECK"))) {
                found.add(bill);
            }
        }
        sortDesc(found);
        return found;
    }

    /** The bills that took money at the cashier, of one operator (null: all) and pay type (null: all). */
    static List<JSONObject> cashBills(Store s, Req r, String user, String payType) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject bill : bills(s, r, incomeKinds())) {
            if (!cancelled(bill) && (user == null || user.equals(bill.getString("USERID")))
                    && (payType == null || payType.equals(bill.getString("PAYTYPEID"))
                    || ("-2".equals(payType) && bill.getDoubleValue("OWEMONEY") != 0))) {
                found.add(bill);
            }
        }
        return found;
    }

    static String user(Req r) {
        String user = r.str("UserId");
        return user == null || user.equals("null") ? null : user;
    }

    static JSONObject bill(Store s, Req r) {
        JSONObject bill = s.find("bills", "ID", r.str("BillId", r.str("BillID", "")));
        if (bill == null || !r.company().equals(bill.getString("COMPANYID"))) {
            throw new Backend.Fail("单据不存在");
        }
        return bill;
    }

    static List<JSONObject> lines(JSONObject bill) {
        List<JSONObject> lines = new ArrayList<>();
        JSONArray goods = bill.getJSONArray("GOODS");
        if (goods != null) {
            for (int i = 0; i < goods.size(); i++) {
                lines.add(goods.getJSONObject(i));
            }
        }
        return lines;
    }

    static double lineMoney(JSONObject line) {
        return line.containsKey("MONEY") ? line.getDoubleValue("MONEY") : line.getDoubleValue("QTY") * line.getDoubleValue("PRICE");
    }

    static double qty(JSONObject bill) {
        double qty = 0;
        for (JSONObject line : lines(bill)) {
            qty += line.getDoubleValue("QTY");
        }
        return lines(bill).isEmpty() ? bill.getDoubleValue("QTY") : qty;
    }

    /** The gross profit of a bill: its money less the purchase price of its goods. */
    static double gain(Store s, JSONObject bill) {
        double cost = 0;
        for (JSONObject line : lines(bill)) {
            JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
            cost += goods == null ? 0 : goods.getDoubleValue("PURPRICE") * line.getDoubleValue("QTY");
        }
        return bill.getDoubleValue("MONEY") - cost;
    }

    static List<String> staff(JSONObject bill) {
        List<String> ids = new ArrayList<>();
        String text = bill.getString("SALEEMPLIST");
        if (text == null || text.isEmpty()) {
            text = bill.getString("SALEEMPID");
        }
        if (text != null) {
            for (String id : text.replace("[", "").replace("]", "").replace("\"", "").split(",")) {
                if (!id.trim().isEmpty()) {
                    ids.add(id.trim());
                }
            }
        }
        return ids;
    }

    /** The filters of the query screens: BillNo, PaytypeId, GoodsFilter (goods), VipFilter (member), Filter (member or remark). */
    static boolean matches(Store s, Req r, JSONObject bill) {
        String billNo = r.str("BillNo");
        String payType = r.str("PaytypeId");
        if (billNo != null && !String.valueOf(bill.getString("BILLNO")).contains(billNo)) {
            return false;
        }
        if (payType != null && !payType.equals("-1") && !payType.equals(bill.getString("PAYTYPEID"))) {
            return false;
        }
        String goodsFilter = r.str("GoodsFilter");
        if (goodsFilter != null && !goodsNames(s, bill).contains(goodsFilter) && !goodsCodes(s, bill).contains(goodsFilter)) {
            return false;
        }
        JSONObject vip = bill.getString("VIPID") == null ? null : s.find("vips", "ID", bill.getString("VIPID"));
        String vipText = vip == null ? "" : vip.getString("CODE") + " " + vip.getString("NAME") + " " + vip.getString("MOBILENO");
        String vipFilter = r.str("VipFilter");
        if (vipFilter != null && !vipText.contains(vipFilter)) {
            return false;
        }
        String filter = r.str("Filter");
        return filter == null || vipText.contains(filter) || staff(bill).contains(filter)
                || String.valueOf(bill.getString("REMARK")).contains(filter) || goodsNames(s, bill).contains(filter);
    }

    static String goodsNames(Store s, JSONObject bill) {
        StringBuilder names = new StringBuilder();
        for (JSONObject line : lines(bill)) {
            JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
            if (goods != null) {
                names.append(names.length() == 0 ? "" : ",").append(goods.getString("NAME"));
            }
        }
        return names.toString();
    }

    static String goodsCodes(Store s, JSONObject bill) {
        StringBuilder codes = new StringBuilder();
        for (JSONObject line : lines(bill)) {
            JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
            if (goods != null) {
                codes.append(',').append(goods.getString("CODE")).append(',').append(goods.getString("BARCODE"));
            }
        }
        return codes.toString();
    }

    // ---- rows

    /** A bill as the report lists show it (ReportCommonListBean). */
    static JSONObject billRow(Store s, JSONObject bill) {
        int kind = kind(bill);
        JSONObject vip = bill.getString("VIPID") == null ? null : s.find("vips", "ID", bill.getString("VIPID"));
        JSONObject payType = s.find("paytypes", "ID", bill.getString("PAYTYPEID"));
        long date = bill.getLongValue("BILLDATE");
        String money = money(bill.getDoubleValue("MONEY"));
        StringBuilder emps = new StringBuilder();
        for (String id : staff(bill)) {
            JSONObject emp = s.find("employees", "ID", id);
            emps.append(emps.length() == 0 ? "" : ",").append(emp == null ? id : emp.getString("NAME"));
        }
        String remark = bill.getString("REMARK") == null ? "" : bill.getString("REMARK");
        JSONObject item = bill.getString("ITEMID") == null ? null : s.find("expenseitems", "ID", bill.getString("ITEMID"));
        return map("BILLID", bill.getString("ID"), "ID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"),
                "SHOPID", bill.getString("SHOPID"), "SHOPNAME", shopName(s, bill.getString("SHOPID")),
                "VIPID", vip == null ? "" : vip.getString("ID"), "VIPCODE", vip == null ? "" : vip.getString("CODE"),
                "VIPNAME", vip == null ? "散客" : vip.getString("NAME"), "MOBILENO", vip == null ? "" : vip.getString("MOBILENO"),
                "BILLDATE", date, "WRITETIME", bill.containsKey("WRITETIME") ? bill.getLongValue("WRITETIME") : date,
                "DATESTR", time(date), "FDATE", time(date), "MONEY", money, "PAYMONEY", money, "ADDMONEY", money,
                "OWEMONEY", money(bill.getDoubleValue("OWEMONEY")), "GIFTMONEY", money(bill.getDoubleValue("GIFTMONEY")),
                "QTY", (int) Math.round(qty(bill)), "PAYINTEGRAL", bill.getDoubleValue("PAYINTEGRAL"),
                "PAYTYPEID", bill.getString("PAYTYPEID"), "PAYTYPENAME", payType == null ? (kind == EXPENSE ? "" : "其它") : payType.getString("NAME"),
                "BILLTYPE", kind, "BILLTYPENAME", KIND_NAMES[Math.max(0, Math.min(kind, KIND_NAMES.length - 1))],
                "LONGGOODSNAME", goodsNames(s, bill), "DESCRIBE", goodsNames(s, bill), "ITEMNAME", item == null ? remark : item.getString("NAME"), "REMARK", remark, "SM", remark, "ISCANCEL", cancelled(bill),
                "USERNAME", userName(s, bill.getString("USERID")), "EMPNAME", emps.toString(), "SALETYPE", KIND_NAMES[Math.max(0, Math.min(kind, KIND_NAMES.length - 1))]);
    }

    /** A page of bills, each day's bills after a date row (no BILLID) with the day's sums. */
    static JSONObject dated(Store s, List<JSONObject> bills, int pn) {
        sortDesc(bills);
        JSONObject reply = SystemCodes.page(bills, pn, SIZE);
        JSONObject pageData = reply.getJSONObject("PageData");
        Map<String, double[]> days = new LinkedHashMap<>();
        for (JSONObject bill : bills) {
            String day = day(bill.getLongValue("BILLDATE"));
            double[] d = days.get(day);
            if (d == null) {
                d = new double[4];
                days.put(day, d);
            }
            if (!cancelled(bill)) {
                d[0] += bill.getDoubleValue("MONEY");
                d[1] += qty(bill);
                d[2] += bill.getDoubleValue("PAYINTEGRAL");
                d[3]++;
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        String last = null;
        for (Object o : pageData.getJSONArray("DataArr")) {
            JSONObject bill = (JSONObject) o;
            String day = day(bill.getLongValue("BILLDATE"));
            if (!day.equals(last)) {
                double[] d = days.get(day);
                rows.add(map("DATESTR", day, "WEEKNAME", week(bill.getLongValue("BILLDATE")), "MONEY", money(d[0]),
                        "PAYMONEY", money(d[0]), "ADDMONEY", money(d[0]), "SUMADDMONEY", money(d[0]), "QTY", (int) Math.round(d[1]),
                        "PAYINTEGRAL", d[2], "NUM", String.valueOf((int) d[3])));
                last = day;
            }
            JSONObject row = billRow(s, bill);
            row.put("RN", rows.size() + 1);
            rows.add(row);
        }
        pageData.put("DataArr", rows);
        return reply;
    }

    static JSONObject vipRow(Store s, JSONObject vip) {
        JSONObject level = s.find("viplevels", "ID", vip.getString("LEVELID"));
        JSONObject row = vip.clone();
        row.putAll(map("VIPID", vip.getString("ID"), "VIPCODE", vip.getString("CODE"), "VIPNAME", vip.getString("NAME"),
                "SEXNAME", "1".equals(vip.getString("SEX")) ? "男" : "女", "SHOPNAME", shopName(s, vip.getString("SHOPID")),
                "DISCOUNTNAME", vip.getString("LEVELNAME") != null ? vip.getString("LEVELNAME") : level == null ? "" : level.getString("NAME"),
                "BILLDATE", vip.getLongValue("CREATEDATE"), "CREATEDATE", vip.getLongValue("CREATEDATE"),
                "MONEY", money(vip.getDoubleValue("MONEY")), "INTEGRAL", vip.getString("INTEGRAL"), "DEPOSITMONEY", money(vip.getDoubleValue("DEPOSITMONEY"))));
        return row;
    }

    static List<JSONObject> companyVips(Store s, Req r) {
        List<JSONObject> vips = new ArrayList<>();
        List<String> shops = shops(r);
        for (JSONObject vip : s.where("vips", "COMPANYID", r.company())) {
            if (r.str("Shops") == null && r.str("ShopId") == null || shops.contains(vip.getString("SHOPID"))) {
                vips.add(vip);
            }
        }
        return vips;
    }

    static List<JSONObject> newVips(Store s, Req r) {
        long begin = begin(r), end = end(r);
        List<JSONObject> vips = new ArrayList<>();
        for (JSONObject vip : companyVips(s, r)) {
            long created = vip.getLongValue("CREATEDATE");
            if (created >= begin && created <= end) {
                vips.add(vip);
            }
        }
        sortBy(vips, "CREATEDATE");
        return vips;
    }

    // ---- the summaries

    static JSONObject situation(Store s, Req r) {
        double[] money = new double[11];
        double[] qty = new double[11];
        for (JSONObject bill : bills(s, r, new int[]{QUICK, GOODS, EXCHANGE, COUNT, TIME, RETURN, RECHARGE, RECHARGECOUNT, RECHARGETIME, REPAY, EXPENSE})) {
            if (!cancelled(bill)) {
                int kind = kind(bill);
                money[kind] += bill.getDoubleValue("MONEY");
                qty[kind] += qty(bill);
            }
        }
        double stock = 0;
        List<String> shops = shops(r);
        for (JSONObject move : s.rows("stockmoves")) {
            if (r.company().equals(move.getString("COMPANYID")) && shops.contains(move.getString("SHOPID"))) {
                stock += move.getDoubleValue("QTY");
            }
        }
        return map("AddMoney", money[RECHARGE], "AddCountMoney", money[RECHARGECOUNT], "AddTimeCountMoney", money[RECHARGETIME],
                "QuickSaleMoney", money[QUICK], "GoodsSaleMoney", money[GOODS] + money[RETURN],
                "CountSaleQty", (int) qty[COUNT], "TimeCountSaleQty", (int) qty[TIME], "ExchangeCount", qty[EXCHANGE],
                "ChargesMoney", money[EXPENSE], "NewVipQty", newVips(s, r).size(), "StockQty", stock);
    }

    static JSONObject balance(Store s, Req r) {
        double sale = 0, saleVip = 0, add = 0, exp = 0, gain = 0, owe = 0, repay = 0;
        int saleCount = 0, saleVipCount = 0, addCount = 0, expCount = 0, oweCount = 0;
        Map<String, JSONObject> types = new LinkedHashMap<>();
        for (JSONObject bill : bills(s, r, new int[]{QUICK, GOODS, COUNT, TIME, RETURN, RECHARGE, RECHARGECOUNT, RECHARGETIME, REPAY, EXPENSE})) {
            if (cancelled(bill)) {
                continue;
            }
            int kind = kind(bill);
            double money = bill.getDoubleValue("MONEY");
            double paid = money - bill.getDoubleValue("OWEMONEY");
            JSONObject payType = s.find("paytypes", "ID", bill.getString("PAYTYPEID"));
            boolean byBalance = payType != null && payType.getBooleanValue("ISBALANCE") || "-199".equals(bill.getString("PAYTYPEID"));
            if (kind == EXPENSE) {
                exp += money;
                expCount++;
                continue;
            }
            if (isIn(kind, SALES)) {
                sale += money;
                saleCount++;
                if (bill.getString("VIPID") != null && !bill.getString("VIPID").isEmpty()) {
                    saleVip += money;
                    saleVipCount++;
                }
                if (bill.getDoubleValue("OWEMONEY") != 0) {
                    owe += bill.getDoubleValue("OWEMONEY");
                    oweCount++;
                }
            } else if (kind == REPAY) {
                repay += money;
            } else {
                add += money;
                addCount++;
            }
            if (!byBalance) {
                gain += paid;
            }
            if (paid != 0 || money == 0) {
                addPay(s, types, bill.getString("PAYTYPEID"), paid);
            }
        }
        List<JSONObject> payList = new ArrayList<>(types.values());
        double total = 0;
        for (JSONObject row : payList) {
            total += row.getDoubleValue("MONEY");
        }
        for (JSONObject row : payList) {
            row.put("FCOUNT", row.getString("BILLCOUNT"));
            row.put("FRATE", total == 0 ? "0" : String.valueOf(Math.round(row.getDoubleValue("MONEY") * 10000 / total) / 10000.0));
            row.put("MONEY", money(row.getDoubleValue("MONEY")));
        }
        return map("SaleMoney", money(sale), "SaleCount", saleCount, "SaleVipMoney", money(saleVip), "SaleVipCount", saleVipCount,
                "AddMoney", money(add), "AddCount", addCount, "ExpMoney", money(exp), "ExpCount", expCount,
                "GainMoney", money(gain), "OweMoney", money(owe), "OweQty", oweCount, "PayOweMoney", money(repay),
                "BeginDate", begin(r), "EndDate", end(r), "PayList", payList);
    }

    static void addPay(Store s, Map<String, JSONObject> types, String payTypeId, double money) {
        String id = payTypeId == null ? "" : payTypeId;
        JSONObject row = types.get(id);
        if (row == null) {
            JSONObject payType = s.find("paytypes", "ID", id);
            row = map("PAYTYPEID", id, "PAYTYPENAME", "-2".equals(id) ? "欠款" : payType == null ? "其它" : payType.getString("NAME"),
                    "MONEY", 0.0, "BILLCOUNT", 0);
            types.put(id, row);
        }
        add(row, "MONEY", money);
        row.put("BILLCOUNT", row.getIntValue("BILLCOUNT") + 1);
    }

    static JSONObject goodsRow(JSONObject goods) {
        return map("GOODSID", goods.getString("ID"), "GOODSNAME", goods.getString("NAME"), "GOODNAME", goods.getString("NAME"),
                "GOODSCODE", goods.getString("CODE"), "TYPENAME", goods.getString("TYPENAME"), "UNITNAME", goods.getString("UNITNAME"),
                "IMAGE", goods.getString("IMAGEURL"), "SALEPRICE", num(goods.getDoubleValue("PRICE")),
                "GOODSPRICE", num(goods.getDoubleValue("PRICE")), "PURPRICE", num(goods.getDoubleValue("PURPRICE")), "QTY", 0.0, "MONEY", 0.0);
    }

    /** Adds a bill line to a goods row; sum holds the quantity, money and cost of all lines. */
    static void addLine(JSONObject row, JSONObject goods, JSONObject line, double[] sum) {
        double qty = line.getDoubleValue("QTY");
        double money = lineMoney(line);
        double cost = goods.getDoubleValue("PURPRICE") * qty;
        add(row, "QTY", qty);
        add(row, "MONEY", money);
        add(row, "COST", cost);
        sum[0] += qty;
        sum[1] += money;
        sum[2] += cost;
        double q = row.getDoubleValue("QTY");
        row.putAll(map("PRICE", q == 0 ? "0" : money(row.getDoubleValue("MONEY") / q),
                "PROFITMONEY", money(row.getDoubleValue("MONEY") - row.getDoubleValue("COST")),
                "GAINMONEY", money(row.getDoubleValue("MONEY") - row.getDoubleValue("COST")),
                "RECEVINGPIRCE", money(row.getDoubleValue("MONEY"))));
    }

    static List<JSONObject> finishGoods(Map<String, JSONObject> byGoods) {
        List<JSONObject> rows = new ArrayList<>(byGoods.values());
        sortBy(rows, "MONEY");
        for (JSONObject row : rows) {
            row.put("RN", String.valueOf(rows.indexOf(row) + 1));
            row.put("QTY", num(row.getDoubleValue("QTY")));
            row.put("MONEY", money(row.getDoubleValue("MONEY")));
        }
        return rows;
    }

    static JSONObject profit(double[] sum) {
        return map("QTY", num(sum[0]), "MONEY", money(sum[1]), "PROFITMONEY", money(sum[1] - sum[2]),
                "PROFITMARGIN", sum[1] == 0 ? "0" : money((sum[1] - sum[2]) * 100 / sum[1]), "COUNT", num(sum[0]));
    }

    static boolean goodsMatch(JSONObject goods, String filter, String typeId) {
        return (filter == null || String.valueOf(goods.getString("NAME")).contains(filter) || filter.equals(goods.getString("CODE"))
                || filter.equals(goods.getString("BARCODE"))) && (typeId == null || typeId.equals("-1") || typeId.equals(goods.getString("TYPEID")));
    }

    static JSONObject analysis(double[] d) {
        return map("BILLCOUNT", num(d[0]), "QTY", num(d[1]), "MONEY", money(d[2]), "GAINMONEY", money(d[3]),
                "BILLPRICE", d[0] == 0 ? "0" : money(d[2] / d[0]));
    }

    /** The goods sold in the range (and mode: "0" goods, "1" services, else all), most money first. */
    static JSONObject goodsAnalysis(Store s, Req r, long begin, long end, String filter, String mode) {
        Map<String, JSONObject> byGoods = new LinkedHashMap<>();
        double[] sum = new double[3];
        int bills = 0;
        for (JSONObject bill : bills(s, r, SALES, begin, end)) {
            if (cancelled(bill)) {
                continue;
            }
            bills++;
            for (JSONObject line : lines(bill)) {
                JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
                if (goods == null || !goodsMatch(goods, filter, null)
                        || (mode != null && !mode.equals("-1") && !mode.equals(goods.getString("GOODSMODE")))) {
                    continue;
                }
                JSONObject row = byGoods.get(goods.getString("ID"));
                if (row == null) {
                    row = goodsRow(goods);
                    row.put("BILLCOUNT", 0);
                    byGoods.put(goods.getString("ID"), row);
                }
                row.put("BILLCOUNT", row.getIntValue("BILLCOUNT") + 1);
                addLine(row, goods, line, sum);
            }
        }
        List<JSONObject> rows = finishGoods(byGoods);
        if ("1".equals(r.str("OrderType"))) {
            sortBy(rows, "QTY");
        }
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
        reply.put("SumInfo", map("BILLCOUNT", String.valueOf(bills), "QTY", num(sum[0]), "MONEY", money(sum[1]),
                "GAINMONEY", money(sum[1] - sum[2]), "BILLPRICE", bills == 0 ? "0" : money(sum[1] / bills)));
        return reply;
    }

    static JSONObject vipDetail(Store s, Req r) {
        JSONObject vip = s.find("vips", "ID", r.str("VipId", ""));
        if (vip == null || !r.company().equals(vip.getString("COMPANYID"))) {
            throw new Backend.Fail("会员不存在");
        }
        double pay = 0, max = 0;
        int count = 0;
        long last = 0;
        Map<String, JSONObject> byGoods = new LinkedHashMap<>();
        for (JSONObject bill : bills(s, r, SALES)) {
            if (cancelled(bill) || !vip.getString("ID").equals(bill.getString("VIPID"))) {
                continue;
            }
            double money = bill.getDoubleValue("MONEY");
            pay += money;
            max = Math.max(max, money);
            count++;
            last = Math.max(last, bill.getLongValue("BILLDATE"));
            for (JSONObject line : lines(bill)) {
                JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
                if (goods == null) {
                    continue;
                }
                JSONObject row = byGoods.get(goods.getString("ID"));
                if (row == null) {
                    row = map("GOODSID", goods.getString("ID"), "GOODSNAME", goods.getString("NAME"), "IMAGE", goods.getString("IMAGEURL"),
                            "GOODSPRICE", goods.getDoubleValue("PRICE"), "QTY", 0, "MONEY", 0.0, "SALEDETAIL", "");
                    byGoods.put(goods.getString("ID"), row);
                }
                row.put("QTY", row.getIntValue("QTY") + (int) line.getDoubleValue("QTY"));
                add(row, "MONEY", lineMoney(line));
            }
        }
        int coupons = s.where("coupons", "VIPID", vip.getString("ID")).size();
        return map("OneSaleMoney", count == 0 ? 0 : Math.round(pay * 100 / count) / 100.0, "MaxSaleMoney", max,
                "LastSaleTime", last == 0 ? "" : time(last), "GoodsList", new ArrayList<>(byGoods.values()),
                "SumInfo", map("VIPID", vip.getString("ID"), "NAME", vip.getString("NAME"), "CODE", vip.getString("CODE"),
                        "SEX", vip.getIntValue("SEX"), "MOBILENO", vip.getString("MOBILENO"), "IMAGEURL", vip.getString("IMAGEURL"),
                        "MONEY", vip.getDoubleValue("MONEY"), "INTEGRAL", vip.getDoubleValue("INTEGRAL"), "PAYMONEY", pay,
                        "PAYCOUNT", count, "COUPONNUM", coupons));
    }

    static JSONObject staffSummary(Store s, Req r, int[] kinds) {
        Map<String, JSONObject> byEmp = new LinkedHashMap<>();
        double money = 0, qty = 0, profit = 0;
        for (JSONObject bill : bills(s, r, kinds)) {
            if (cancelled(bill)) {
                continue;
            }
            double m = bill.getDoubleValue("MONEY"), q = qty(bill), g = gain(s, bill);
            money += m;
            qty += q;
            profit += g;
            for (String id : staff(bill)) {
                JSONObject row = byEmp.get(id);
                if (row == null) {
                    JSONObject emp = s.find("employees", "ID", id);
                    row = map("SALEEMPLIST", id, "SALEEMPNAME", emp == null ? id : emp.getString("NAME"), "SHOPID", bill.getString("SHOPID"),
                            "SHOPNAME", shopName(s, bill.getString("SHOPID")), "MONEY", 0.0, "QTY", 0.0, "PROFIT", 0.0, "PAYCOUNT", 0);
                    byEmp.put(id, row);
                }
                add(row, "MONEY", m);
                add(row, "QTY", q);
                add(row, "PROFIT", g);
                row.put("PAYCOUNT", row.getIntValue("PAYCOUNT") + 1);
            }
        }
        List<JSONObject> rows = new ArrayList<>(byEmp.values());
        sortBy(rows, "MONEY");
        for (JSONObject row : rows) {
            row.putAll(map("QTY", num(row.getDoubleValue("QTY")), "SUMQTY", num(row.getDoubleValue("QTY")),
                    "PROFIT", money(row.getDoubleValue("PROFIT")), "SUMGPMONEY", money(row.getDoubleValue("PROFIT")),
                    "PAYCOUNT", row.getString("PAYCOUNT")));
        }
        JSONObject obj = map("QTY", num(qty), "MONEY", money(money), "PROFIT", money(profit));
        JSONObject reply = SystemCodes.page(rows, 1, 1000);
        reply.putAll(map("obj", obj, "Obj", obj, "EmpMoneyList", rows));
        return reply;
    }

    static JSONObject staffList(Store s, Req r, int[] kinds) {
        String emp = r.str("EmpId");
        List<JSONObject> bills = new ArrayList<>();
        double money = 0, qty = 0;
        for (JSONObject bill : bills(s, r, kinds)) {
            if (emp == null || staff(bill).contains(emp)) {
                bills.add(bill);
                if (!cancelled(bill)) {
                    money += bill.getDoubleValue("MONEY");
                    qty += qty(bill);
                }
            }
        }
        JSONObject reply = dated(s, bills, r.num("PN", 1));
        reply.put("Obj", map("MONEY", money(money), "PAYMONEY", money(money), "ADDMONEY", money(money), "QTY", num(qty),
                "COUNT", String.valueOf(bills.size()), "NUM", String.valueOf(bills.size())));
        return reply;
    }

    /** A bill's header (Obj) and lines (GoodsList / GoodsObj), as the detail and print screens read them. */
    static JSONObject detail(Store s, Req r, JSONObject bill) {
        JSONObject row = billRow(s, bill);
        JSONObject vip = row.getString("VIPID").isEmpty() ? null : s.find("vips", "ID", row.getString("VIPID"));
        JSONObject shop = s.find("shops", "ID", bill.getString("SHOPID"));
        JSONObject company = s.find("companies", "ID", bill.getString("COMPANYID"));
        JSONObject user = s.find("users", "ID", bill.getString("USERID"));
        List<JSONObject> lines = new ArrayList<>();
        double goodsMoney = 0;
        for (JSONObject line : lines(bill)) {
            JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
            double price = goods == null ? line.getDoubleValue("PRICE") : goods.getDoubleValue("PRICE");
            double qty = line.getDoubleValue("QTY");
            double money = lineMoney(line);
            double unitPrice = qty == 0 ? 0 : money / qty;
            goodsMoney += money;
            lines.add(map("GOODSID", line.getString("GOODSID"), "GOODSCODE", goods == null ? "" : goods.getString("CODE"),
                    "GOODSNAME", goods == null ? "" : goods.getString("NAME"), "UNITNAME", goods == null ? "" : goods.getString("UNITNAME"),
                    "GOODSPRICE", price, "PRICE", unitPrice, "BALANCEPRICE", unitPrice,
                    "DISCOUNT", price == 0 || qty == 0 ? 1 : Math.round(money / qty / price * 100) / 100.0,
                    "QTY", num(qty), "MONEY", money, "PAYINTEGRAL", line.getDoubleValue("PAYINTEGRAL"), "INVALIDDATE", "",
                    "REMARK", line.getString("REMARK") == null ? "" : line.getString("REMARK"), "DISPRICE", unitPrice, "ISVIPDISCOUNT", false));
        }
        double money = bill.getDoubleValue("MONEY");
        row.putAll(map("COMPANYID", bill.getString("COMPANYID"), "COMPANYNAME", company == null ? "" : company.getString("NAME"),
                "COMPNAYCODE", company == null ? "" : company.getString("CODE"), "SHOPTEL", shop == null ? "" : shop.getString("PHONENO"),
                "SHOPADDRESS", shop == null ? "" : shop.getString("ADDRESS"), "USERCODE", user == null ? "" : user.getString("USERCODE"),
                "WRITER", row.getString("USERNAME"), "SALEEMPLIST", bill.getString("SALEEMPLIST"), "SALEEMPNAME", row.getString("EMPNAME"),
                "VIPTEL", row.getString("MOBILENO"), "VIPMONEY", vip == null ? 0 : vip.getDoubleValue("MONEY"),
                "VIPINTEGRAL", vip == null ? 0 : vip.getDoubleValue("INTEGRAL"), "PAYMONEY", money,
                "SUMSALEMONEY", money + bill.getDoubleValue("FAVORMONEY"), "FAVORMONEY", bill.getDoubleValue("FAVORMONEY"),
                "INTEGRALMONEY", bill.getDoubleValue("INTEGRALMONEY"), "COUPONMONEY", money(bill.getDoubleValue("COUPONMONEY")),
                "GETINTEGRAL", integral(bill), "PAYINTEGRAL", bill.getDoubleValue("PAYINTEGRAL"),
                "ADDMONEY", money, "GIFTMONEY", bill.getDoubleValue("GIFTMONEY"), "ADDSUMMONEY", money + bill.getDoubleValue("GIFTMONEY"),
                "GOODSQTY", num(qty(bill)), "GOODSMONEY", goodsMoney, "EXPENDMONEY", money(money), "EXPENDID", bill.getString("ID"),
                "BILLDATE", String.valueOf(bill.getLongValue("BILLDATE")), "DATESTR", time(bill.getLongValue("BILLDATE")),
                "GOODSNAME", row.getString("LONGGOODSNAME"),
                // the member's balance and points after the bill (a seeded bill without them: the member's now)
                "CURRMONEY", money(bill.containsKey("VIPMONEY") ? bill.getDoubleValue("VIPMONEY") : vip == null ? 0 : vip.getDoubleValue("MONEY")),
                "CURRINTEGRAL", num(bill.containsKey("VIPINTEGRAL") ? bill.getDoubleValue("VIPINTEGRAL") : vip == null ? 0 : vip.getDoubleValue("INTEGRAL"))));
        return map("Obj", row, "obj", row, "GoodsList", lines, "GoodsObj", lines);
    }

    static double integral(JSONObject bill) {
        return bill.containsKey("GETINTEGRAL") ? bill.getDoubleValue("GETINTEGRAL") : bill.getDoubleValue("INTEGRAL");
    }

    /** Voids a bill: marks it and undoes what it did to the member's balance, points, debt and cards and to the stock. */
    static void cancel(Store s, JSONObject bill) {
        int kind = kind(bill);
        double money = bill.getDoubleValue("MONEY");
        JSONObject vip = bill.getString("VIPID") == null ? null : s.find("vips", "ID", bill.getString("VIPID"));
        if (vip != null) {
            JSONObject payType = s.find("paytypes", "ID", bill.getString("PAYTYPEID"));
            boolean byBalance = payType != null && payType.getBooleanValue("ISBALANCE") || "-199".equals(bill.getString("PAYTYPEID"));
            double balance = 0;
            if (isIn(kind, SALES) && byBalance) {
                balance = bill.containsKey("BALANCEMONEY") ? bill.getDoubleValue("BALANCEMONEY") : money - bill.getDoubleValue("OWEMONEY");
            } else if (kind == RECHARGE) {
                balance = -(money + bill.getDoubleValue("GIFTMONEY"));
            }
            vip.put("MONEY", Math.round((vip.getDoubleValue("MONEY") + balance) * 100) / 100.0);
            vip.put("INTEGRAL", vip.getDoubleValue("INTEGRAL") - integral(bill) + bill.getDoubleValue("PAYINTEGRAL"));
            vip.put("OWEMONEY", vip.getDoubleValue("OWEMONEY") - bill.getDoubleValue("OWEMONEY") + (kind == REPAY ? money : 0));
            if (kind == COUNT || kind == RECHARGECOUNT) {
                for (JSONObject line : lines(bill)) {
                    for (JSONObject card : s.where("vipcounts", "VIPID", vip.getString("ID"))) {
                        if (String.valueOf(card.getString("GOODSID")).equals(line.getString("GOODSID"))) {
                            double qty = line.getDoubleValue("QTY");
                            card.put("CALCCOUNT", card.getDoubleValue("CALCCOUNT") + (kind == COUNT ? qty : -qty));
                            break;
                        }
                    }
                }
            }
        }
        for (JSONObject move : new ArrayList<>(s.where("stockmoves", "BILLID", bill.getString("ID")))) {
            JSONObject back = move.clone();
            back.remove("ID");
            back.put("QTY", -move.getDoubleValue("QTY"));
            back.put("REMARK", "作废");
            back.put("BILLDATE", System.currentTimeMillis());
            s.insert("stockmoves", back);
        }
        bill.put("ISCANCEL", true);
    }

    // ---- the older screens

    /** The adjustments of one type (vipchanges: money, integral, count, time) in the shops and dates, with their sum. */
    static JSONObject changes(Store s, Req r, String type) {
        long begin = begin(r), end = end(r);
        List<String> shops = shops(r);
        String goodsFilter = r.str("GoodCode");
        List<JSONObject> rows = new ArrayList<>();
        double total = 0;
        List<JSONObject> changes = new ArrayList<>(s.where("vipchanges", "TYPE", type));
        sortBy(changes, "BILLDATE");
        for (JSONObject c : changes) {
            long date = c.getLongValue("BILLDATE");
            JSONObject vip = s.find("vips", "ID", c.getString("VIPID"));
            JSONObject goods = c.getString("GOODSID") == null ? null : s.find("goods", "ID", c.getString("GOODSID"));
            if (!r.company().equals(c.getString("COMPANYID")) || !shops.contains(c.getString("SHOPID")) || date < begin || date > end
                    || (goodsFilter != null && (goods == null || !goodsMatch(goods, goodsFilter, null)))) {
                continue;
            }
            String old = c.getString("OLDVALUE"), now = c.getString("NEWVALUE");
            String diff = type.equals("time") ? "" : num(toDouble(now) - toDouble(old));
            total += type.equals("time") ? 1 : toDouble(now) - toDouble(old);
            rows.add(map("DATESTR", time(date), "VipName", vip == null ? "" : vip.getString("NAME"),
                    "VipCode", vip == null ? "" : vip.getString("CODE"), "VipFlag", vip == null ? "" : vip.getString("VIPFLAG"),
                    "IMAGEURL", vip == null ? "" : vip.getString("IMAGEURL"), "SHOPNAME", shopName(s, c.getString("SHOPID")),
                    "ShopName", shopName(s, c.getString("SHOPID")), "UserName", userName(s, c.getString("USERID")),
                    "Remark", c.getString("REMARK"), "SM", c.getString("REMARK"), "GoodsName", goods == null ? "" : goods.getString("NAME"),
                    "OldMoney", old, "Money", diff, "NowMoney", now, "OldIntegral", old, "Integral", diff, "NowIntegral", now,
                    "OldQty", old, "Qty", diff, "NowQty", now,
                    "INVALIDDATE", type.equals("time") ? MemberCodes.date(toLong(now)) : now));
        }
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
        reply.putAll(map("billcount", String.valueOf(rows.size()), "totalmoney", num(total), "Billcount", String.valueOf(rows.size()),
                "Totalmoney", num(total)));
        return reply;
    }

    /** Points records: earned by sales and recharges, spent by exchanges and sales, adjusted; with the count and net sum. */
    static JSONObject integralRecords(Store s, Req r) {
        String vipCode = r.str("VipCode");
        String payTypes = r.str("PayTypes");
        List<JSONObject> rows = new ArrayList<>();
        double total = 0;
        for (JSONObject bill : bills(s, r, new int[]{QUICK, GOODS, EXCHANGE, COUNT, TIME, RETURN, RECHARGE, RECHARGECOUNT, RECHARGETIME})) {
            JSONObject vip = bill.getString("VIPID") == null ? null : s.find("vips", "ID", bill.getString("VIPID"));
            double change = integral(bill) - bill.getDoubleValue("PAYINTEGRAL");
            if (cancelled(bill) || vip == null || change == 0 || (vipCode != null && !vipCode.equals(vip.getString("CODE")))
                    || (payTypes != null && !payTypes.equals(bill.getString("PAYTYPEID")))) {
                continue;
            }
            total += change;
            rows.add(map("BILLID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"), "BILLDATE", String.valueOf(bill.getLongValue("BILLDATE")),
                    "DATESTR", time(bill.getLongValue("BILLDATE")), "SHOPID", bill.getString("SHOPID"),
                    "SHOPNAME", shopName(s, bill.getString("SHOPID")), "VIPID", vip.getString("ID"), "VIPNAME", vip.getString("NAME"),
                    "VIPCODE", vip.getString("CODE"), "GETINTEGRAL", num(change), "CURRINTEGRAL", num(vip.getDoubleValue("INTEGRAL")),
                    "USERNAME", userName(s, bill.getString("USERID")), "EXCHANGETYPE", String.valueOf(kind(bill)),
                    "EXCHANGETYPENAME", KIND_NAMES[kind(bill)], "EXCHANGEMEMO", bill.getString("REMARK"), "REMARK", bill.getString("REMARK"),
                    "RN", String.valueOf(rows.size() + 1)));
        }
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
        reply.putAll(map("billcount", rows.size(), "totalmoney", num(total), "totalintegral", num(total)));
        return reply;
    }

    /** The members by balance or points (OrderBy 0 balance, 1 points; OrderType 0 high first), with their totals. */
    static JSONObject vipRanking(Store s, Req r) {
        String filter = r.str("VipCode");
        List<JSONObject> rows = new ArrayList<>();
        double money = 0, integral = 0;
        for (JSONObject vip : companyVips(s, r)) {
            String text = vip.getString("CODE") + " " + vip.getString("NAME") + " " + vip.getString("MOBILENO");
            if (filter != null && !text.contains(filter)) {
                continue;
            }
            double add = 0, pay = 0;
            long last = 0;
            for (JSONObject bill : s.where("bills", "VIPID", vip.getString("ID"))) {
                if (cancelled(bill)) {
                    continue;
                }
                if (isIn(kind(bill), RECHARGES)) {
                    add += bill.getDoubleValue("MONEY");
                } else if (isIn(kind(bill), SALES)) {
                    pay += bill.getDoubleValue("MONEY");
                    last = Math.max(last, bill.getLongValue("BILLDATE"));
                }
            }
            money += vip.getDoubleValue("MONEY");
            integral += vip.getDoubleValue("INTEGRAL");
            rows.add(map("ID", vip.getString("ID"), "NAME", vip.getString("NAME"), "MOBILENO", vip.getString("MOBILENO"),
                    "VIPFLAG", vip.getString("VIPFLAG"), "IMAGEURL", vip.getString("IMAGEURL"), "MONEY", vip.getDoubleValue("MONEY"),
                    "INTEGRAL", vip.getDoubleValue("INTEGRAL"), "ADDMONEY", money(add), "PAYMONEY", money(pay),
                    "LASTTIME", last == 0 ? "" : String.valueOf(last)));
        }
        final String column = "1".equals(r.str("OrderBy")) ? "INTEGRAL" : "MONEY";
        sortBy(rows, column);
        if ("1".equals(r.str("OrderType"))) {
            Collections.reverse(rows);
        }
        for (JSONObject row : rows) {
            row.put("MONEY", money(row.getDoubleValue("MONEY")));
            row.put("INTEGRAL", num(row.getDoubleValue("INTEGRAL")));
        }
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
        reply.putAll(map("VipCount", String.valueOf(rows.size()), "TotalMoney", money(money), "TotalIntegral", num(integral)));
        return reply;
    }

    /** One member's balance (money) or points history: bills and adjustments, newest first. */
    static JSONObject vipHistory(Store s, Req r, boolean money) {
        String vipId = r.str("VipID", r.str("VipId", ""));
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> bills = new ArrayList<>(s.where("bills", "VIPID", vipId));
        sortDesc(bills);
        for (JSONObject bill : bills) {
            int kind = kind(bill);
            JSONObject payType = s.find("paytypes", "ID", bill.getString("PAYTYPEID"));
            boolean byBalance = payType != null && payType.getBooleanValue("ISBALANCE") || "-199".equals(bill.getString("PAYTYPEID"));
            double change = money ? (kind == RECHARGE ? bill.getDoubleValue("MONEY") + bill.getDoubleValue("GIFTMONEY")
                    : isIn(kind, SALES) && byBalance ? -bill.getDoubleValue("MONEY") : 0) : integral(bill) - bill.getDoubleValue("PAYINTEGRAL");
            if (cancelled(bill) || change == 0) {
                continue;
            }
            rows.add(history(s, bill.getLongValue("BILLDATE"), KIND_NAMES[kind], change, payType == null ? "" : payType.getString("NAME"),
                    bill.getString("SHOPID"), bill.getString("REMARK")));
        }
        for (JSONObject c : s.where("vipchanges", "VIPID", vipId)) {
            if (c.getString("TYPE").equals(money ? "money" : "integral")) {
                rows.add(history(s, c.getLongValue("BILLDATE"), c.getString("TYPENAME"),
                        toDouble(c.getString("NEWVALUE")) - toDouble(c.getString("OLDVALUE")), "", c.getString("SHOPID"), c.getString("REMARK")));
            }
        }
        sortBy(rows, "BILLDATE");
        return SystemCodes.page(rows, r.num("PN", 1), SIZE);
    }

    static JSONObject history(Store s, long date, String name, double change, String payType, String shop, String remark) {
        String text = (change > 0 ? "+" : "") + num(change);
        return map("BILLDATE", date, "DATESTR", time(date), "BILLTYPENAME", name, "MONEY", text, "CURRMONEY", text,
                "PAYTYPENAME", payType, "SHOPNAME", shopName(s, shop), "PAYREMARK", remark == null ? "" : remark,
                "SM", remark == null ? "" : remark, "CAPTION", name, "CAPTION1", text);
    }

    /** The members' count cards (vipcounts) or time cards (viptimes), with the number of members holding one. */
    static JSONObject cards(Store s, Req r, String table) {
        String filter = r.str("VipCode");
        List<JSONObject> rows = new ArrayList<>();
        List<String> members = new ArrayList<>();
        for (JSONObject card : s.where(table, "COMPANYID", r.company())) {
            JSONObject vip = s.find("vips", "ID", card.getString("VIPID"));
            JSONObject goods = s.find("goods", "ID", card.getString("GOODSID"));
            if (vip == null || !companyVips(s, r).contains(vip)
                    || (filter != null && !(vip.getString("CODE") + " " + vip.getString("NAME") + " " + vip.getString("MOBILENO")).contains(filter))
                    || (r.str("GoodsId") != null && !r.str("GoodsId").equals(card.getString("GOODSID")))) {
                continue;
            }
            if (!members.contains(vip.getString("ID"))) {
                members.add(vip.getString("ID"));
            }
            long invalid = card.getLongValue("INVALIDDATE"), last = 0;
            for (JSONObject bill : s.where("bills", "VIPID", vip.getString("ID"))) {
                for (JSONObject line : lines(bill)) {
                    if (!cancelled(bill) && isIn(kind(bill), new int[]{COUNT, TIME}) && card.getString("GOODSID").equals(line.getString("GOODSID"))) {
                        last = Math.max(last, bill.getLongValue("BILLDATE"));
                    }
                }
            }
            rows.add(map("ID", vip.getString("ID"), "NAME", vip.getString("NAME"), "CODE", vip.getString("CODE"),
                    "VIPFLAG", vip.getString("VIPFLAG"), "IMAGEURL", vip.getString("IMAGEURL"), "GOODSID", card.getString("GOODSID"),
                    "GOODSNAME", goods == null ? "" : goods.getString("NAME"), "CALCCOUNT", num(card.getDoubleValue("CALCCOUNT")),
                    "PAYCALCCOUNT", num(card.getDoubleValue("PAYCALCCOUNT")), "ADDCALCCOUNT", num(card.getDoubleValue("ADDCALCCOUNT")),
                    "CHANGECALCCOUNT", num(card.getDoubleValue("CHANGECALCCOUNT")),
                    "INVALIDDATE", String.valueOf(invalid),
                    "DATESTR", MemberCodes.date(card.getLongValue("BEGINDATE")),
                    "LASTTIME", String.valueOf(last == 0 ? card.getLongValue("BEGINDATE") : last)));
        }
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), SIZE);
        reply.putAll(map("VipCount", String.valueOf(members.size()), "CardCount", String.valueOf(rows.size()),
                "CardQty", String.valueOf(rows.size())));
        return reply;
    }

    /** One member's use and top-ups of a count card (bills with the goods) or time card. */
    static JSONObject cardHistory(Store s, Req r, boolean count) {
        String vipId = r.str("VipID", "");
        String goodsId = r.str("GoodsId", "");
        List<JSONObject> rows = new ArrayList<>();
        List<JSONObject> bills = new ArrayList<>(s.where("bills", "VIPID", vipId));
        sortDesc(bills);
        int[] kinds = count ? new int[]{COUNT, RECHARGECOUNT} : new int[]{TIME, RECHARGETIME};
        for (JSONObject bill : bills) {
            if (cancelled(bill) || !isIn(kind(bill), kinds)) {
                continue;
            }
            for (JSONObject line : lines(bill)) {
                if (goodsId.isEmpty() || goodsId.equals(line.getString("GOODSID"))) {
                    JSONObject payType = s.find("paytypes", "ID", bill.getString("PAYTYPEID"));
                    double qty = line.getDoubleValue("QTY");
                    rows.add(map("BILLDATE", bill.getLongValue("BILLDATE"), "BILLTYPENAME", KIND_NAMES[kind(bill)],
                            "QTY", num(kind(bill) == COUNT ? -qty : qty), "DELTA", kind(bill) == COUNT ? -qty : qty,
                            "PAYTYPENAME", payType == null ? "" : payType.getString("NAME"),
                            "SHOPNAME", shopName(s, bill.getString("SHOPID")), "SM", bill.getString("REMARK")));
                }
            }
        }
        for (JSONObject c : s.where("vipchanges", "VIPID", vipId)) {
            if (c.getString("TYPE").equals(count ? "count" : "time") && (goodsId.isEmpty() || goodsId.equals(c.getString("GOODSID")))) {
                rows.add(map("BILLDATE", c.getLongValue("BILLDATE"), "BILLTYPENAME", c.getString("TYPENAME"),
                        "QTY", count ? num(toDouble(c.getString("NEWVALUE")) - toDouble(c.getString("OLDVALUE"))) : "",
                        "DELTA", toDouble(c.getString("NEWVALUE")) - toDouble(c.getString("OLDVALUE")),
                        "CURQTY", count ? c.getString("NEWVALUE") : "", "PAYTYPENAME", "", "SHOPNAME", shopName(s, c.getString("SHOPID")),
                        "SM", c.getString("REMARK")));
            }
        }
        sortBy(rows, "BILLDATE");
        // what was left on the count card after each row: from the stored card back through the later rows
        double left = 0;
        for (JSONObject card : s.where("vipcounts", "VIPID", vipId)) {
            if (goodsId.isEmpty() || goodsId.equals(card.getString("GOODSID"))) {
                left += card.getDoubleValue("CALCCOUNT");
            }
        }
        for (JSONObject row : rows) {
            if (count && row.getString("CURQTY") == null) {
                row.put("CURQTY", num(left));
            }
            left = toDouble(row.getString("CURQTY")) - row.getDoubleValue("DELTA");
            row.remove("DELTA");
        }
        return SystemCodes.page(rows, r.num("PN", 1), SIZE);
    }

    // ---- helpers

    static String shopName(Store s, String id) {
        JSONObject shop = s.find("shops", "ID", id);
        return shop == null ? "" : shop.getString("NAME");
    }

    static String userName(Store s, String id) {
        JSONObject user = s.find("users", "ID", id);
        return user == null ? "" : user.getString("USERNAME");
    }

    static void add(JSONObject row, String column, double value) {
        row.put(column, row.getDoubleValue(column) + value);
    }

    /** A number without a needless ".0" (2 for 2.0, 2.5 for 2.5). */
    static String num(double value) {
        double rounded = Math.round(value * 100) / 100.0;
        return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
    }

    static double toDouble(String text) {
        return MemberCodes.num(text);
    }

    static long toLong(String text) {
        try {
            return text == null ? 0 : Long.parseLong(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    static String time(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    static String week(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return "星期" + "日一二三四五六".charAt(c.get(Calendar.DAY_OF_WEEK) - 1);
    }

    static void sortDesc(List<JSONObject> bills) {
        sortBy(bills, "BILLDATE");
    }

    /** Sorts the rows by a numeric column, highest first. */
    static void sortBy(List<JSONObject> rows, final String column) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(b.getDoubleValue(column), a.getDoubleValue(column));
            }
        });
    }
}
