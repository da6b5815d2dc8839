/*
 * Backend replacement (see Backend): the codes of the inventory screens (库存 tab): suppliers,
 * purchase and purchase-return bills, transfers between shops, stocktaking, supplier statements
 * and payments, stock queries and the purchase and transfer statistics.
 *
 * Tables: "suppliers" (one row a supplier) and "stockbills" (one row a bill: KIND purchase,
 * preturn, transfer, check or pay, with its goods lines in LINES). A checked bill writes its stock
 * moves into the goods part's move table (MOVES, one row a signed QTY of a goods in a shop); stock
 * is the sum of those moves, supplier balances and the statistics are summed from the bills.
 */
package members.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockCodes {
    static final String GOODS = "goods";
    static final String MOVES = "stockmoves";
    static final String BILLS = "stockbills";
    static final String SUPPLIERS = "suppliers";

    static void register(final Backend b) {
        final Store s = b.store;
        // Suppliers
        b.register("21002061101", new Backend.Handler() {
            public Object handle(Req r) {
                return SystemCodes.map("List", suppliers(s, r, r.str("IsStop", "-1")));
            }
        });
        b.register("21002061102", new Backend.Handler() {
            public Object handle(Req r) {
                return saveSupplier(s, r);
            }
        });
        b.register("21002061103", new Backend.Handler() {
            public Object handle(Req r) {
                return SystemCodes.map("Obj", supplierRow(s, supplier(s, r, r.str("Id"))));
            }
        });
        b.register("210021231", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = suppliers(s, r, "-1");
                double money = 0;
                int curr = 0;
                for (JSONObject row : rows) {
                    money += row.getDoubleValue("CURRMONEY");
                    curr += row.getDoubleValue("CURRMONEY") != 0 ? 1 : 0;
                }
                return SystemCodes.map("Obj", SystemCodes.map("COUNT", rows.size(), "CURRCOUNT", curr, "CURRMONEY", n(money)),
                        "List", rows);
            }
        });
        b.register("210021232", new Backend.Handler() {
            public Object handle(Req r) {
                return statement(s, r);
            }
        });
        b.register("210021233", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject supplier = supplier(s, r, r.need("SupplierId", "请选择供应商"));
                if (dbl(r.str("PayMoney")) <= 0) {
                    throw new Backend.Fail("请输入付款金额");
                }
                String payType = r.need("PayTypeId", "请选择付款账户");
                JSONObject bill = newBill(s, r, "pay", "FK_");
                bill.put("SHOPID", r.shop());
                bill.put("SUPPLIERID", supplier.getString("ID"));
                bill.put("PAYTYPEID", payType);
                bill.put("PAYMONEY", dbl(r.str("PayMoney")));
                bill.put("REMARK", r.str("Remark", ""));
                bill.put("ISCHECK", true);
                r.message = "付款成功";
                return SystemCodes.map("OutBillId", bill.getString("ID"));
            }
        });

        // Purchase (type1) and purchase-return (type2) bills; a return with InShopId is a transfer-out.
        b.register("210021206", new Backend.Handler() {
            public Object handle(Req r) {
                return SystemCodes.map("OutBillId", saveBill(s, r, "purchase").getString("ID"));
            }
        });
        b.register("210021211", new Backend.Handler() {
            public Object handle(Req r) {
                return SystemCodes.map("OutBillId", saveBill(s, r, r.str("InShopId") != null ? "transfer" : "preturn").getString("ID"));
            }
        });
        b.register("210021216", new Backend.Handler() {
            public Object handle(Req r) {
                return SystemCodes.map("OutBillId", saveBill(s, r, "transfer").getString("ID"));
            }
        });
        b.register("210021226", new Backend.Handler() {
            public Object handle(Req r) {
                return SystemCodes.map("OutBillId", saveBill(s, r, "check").getString("ID"));
            }
        });
        Backend.Handler detail = new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject bill = bill(s, r);
                return SystemCodes.map("Obj", billRow(s, bill, true), "GoodsObj", lines(s, bill));
            }
        };
        b.register("210021207", detail);
        b.register("210021212", detail);
        b.register("210021217", detail);
        b.register("210021227", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject bill = bill(s, r);
                return SystemCodes.map("Obj", billRow(s, bill, true), "SkuObj", skuObj(s, bill), "GoodsObj", lines(s, bill));
            }
        });
        b.register("210021208", list(s, "purchase"));
        b.register("210021213", list(s, "preturn"));
        b.register("210021218", list(s, "transfer"));
        b.register("210021222", list(s, "transfer"));
        b.register("210021228", list(s, "check"));
        Backend.Handler invalid = new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject bill = bill(s, r);
                if (bill.getBooleanValue("ISCANCEL")) {
                    throw new Backend.Fail("单据已作废");
                }
                if (bill.getBooleanValue("ISFLAG")) {
                    throw new Backend.Fail("单据已调入，不能作废");
                }
                if (bill.getBooleanValue("ISCHECK")) {
                    for (JSONObject move : new ArrayList<>(s.where(MOVES, "BILLID", bill.getString("ID")))) {
                        if (!bill.getString("BILLNO").equals(move.getString("BILLNO"))) {
                            continue;
                        }
                        move(s, r, bill, move.getString("SHOPID"), move.getString("GOODSID"), -move.getDoubleValue("QTY"),
                                move.getString("BILLTYPE"), "作废" + move.getString("BILLTYPENAME"));
                    }
                }
                bill.put("ISCANCEL", true);
                r.message = "作废成功";
                return null;
            }
        };
        b.register("210021209", invalid);
        b.register("210021214", invalid);
        b.register("210021219", invalid);
        b.register("210021220", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject bill = bill(s, r);
                if (!bill.getBooleanValue("ISCHECK") || bill.getBooleanValue("ISCANCEL")) {
                    throw new Backend.Fail("单据未审核或已作废");
                }
                if (bill.getBooleanValue("ISFLAG")) {
                    throw new Backend.Fail("单据已调入");
                }
                Map<String, Double> in = new LinkedHashMap<>();
                JSONArray sent = JSON.parseArray(r.str("GoodsList", "[]"));
                for (int i = 0; i < sent.size(); i++) {
                    in.put(sent.getJSONObject(i).getString("Id"), sent.getJSONObject(i).getDoubleValue("Qty"));
                }
                for (Object o : bill.getJSONArray("LINES")) {
                    JSONObject line = (JSONObject) o;
                    Double qty = in.get(line.getString("ID"));
                    line.put("INQTY", qty == null ? line.getDoubleValue("QTY") : qty);
                    move(s, r, bill, bill.getString("INSHOPID"), line.getString("GOODSID"), line.getDoubleValue("INQTY"), "4", "调拨入库");
                }
                bill.put("ISFLAG", true);
                bill.put("INTIME", System.currentTimeMillis());
                r.message = "入库成功";
                return null;
            }
        });

        // Stock
        b.register("210021230_1", new Backend.Handler() {
            public Object handle(Req r) {
                return uncounted(s, r);
            }
        });
        b.register("210021241", new Backend.Handler() {
            public Object handle(Req r) {
                return stockQuery(s, r);
            }
        });
        b.register("210021242", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject goods = s.find(GOODS, "ID", r.need("GoodsId", "请选择商品"));
                if (goods == null) {
                    throw new Backend.Fail("商品不存在");
                }
                List<JSONObject> list = new ArrayList<>();
                double total = 0;
                for (JSONObject shop : s.where("shops", "COMPANYID", r.company())) {
                    double qty = stock(s, shop.getString("ID"), goods.getString("ID"));
                    total += qty;
                    list.add(SystemCodes.map("SHOPID", shop.getString("ID"), "SHOPNAME", shop.getString("NAME"), "QTY", n(qty)));
                }
                return SystemCodes.map("Obj", stockRow(s, goods, total), "List", list);
            }
        });

        // Statistics
        b.register("210021251", new Backend.Handler() {
            public Object handle(Req r) {
                return purchaseReport(s, r);
            }
        });
        b.register("210021252", new Backend.Handler() {
            public Object handle(Req r) {
                return purchaseHistory(s, r);
            }
        });
        b.register("210021261", new Backend.Handler() {
            public Object handle(Req r) {
                return allotReport(s, r);
            }
        });
        b.register("210021262", new Backend.Handler() {
            public Object handle(Req r) {
                return allotDetail(s, r);
            }
        });
    }

    // ---- suppliers and their balances

    static JSONObject supplier(Store s, Req r, String id) {
        JSONObject row = s.find(SUPPLIERS, "ID", id);
        if (row == null || !r.company().equals(row.getString("COMPANYID"))) {
            throw new Backend.Fail("供应商不存在");
        }
        return row;
    }

    static Object saveSupplier(Store s, Req r) {
        String name = r.need("Name", "请输入供应商名称");
        String id = r.str("Id");
        JSONObject row = id == null ? new JSONObject(true) : supplier(s, r, id);
        String code = r.str("Code", row.getString("CODE"));
        for (JSONObject other : s.where(SUPPLIERS, "COMPANYID", r.company())) {
            if (other != row && other.getString("NAME").equals(name)) {
                throw new Backend.Fail("供应商名称已存在");
            }
        }
        if (code == null) {
            code = String.format("GYS%04d", s.where(SUPPLIERS, "COMPANYID", r.company()).size() + 1);
        }
        row.put("COMPANYID", r.company());
        row.put("CODE", code);
        row.put("NAME", name);
        row.put("LINKER", r.str("Linker", ""));
        row.put("PHONENO", r.str("PhoneNo", ""));
        row.put("TEL", r.str("Tel", ""));
        row.put("FAX", r.str("Fax", ""));
        row.put("ADDRESS", r.str("Address", ""));
        row.put("EMAIL", r.str("Email", ""));
        row.put("QQ", r.str("QQ", ""));
        row.put("ISSTOP", r.str("IsStop", "0"));
        row.put("REMARK", r.str("Remark", ""));
        row.put("FIRSTMONEY", dbl(r.str("FirstMoney")));
        if (id == null) {
            row.put("WRITER", userName(s, r.user()));
            row.put("WRITETIME", System.currentTimeMillis());
            s.insert(SUPPLIERS, row);
        }
        return SystemCodes.map("OutId", row.getString("ID"));
    }

    /** The suppliers of the company matching Filter; isStop "0" keeps the active ones; IsCurr "1" those with a balance. */
    static List<JSONObject> suppliers(Store s, Req r, String isStop) {
        String filter = r.str("Filter");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject sup : s.where(SUPPLIERS, "COMPANYID", r.company())) {
            if ("0".equals(isStop) && "1".equals(sup.getString("ISSTOP")) || "1".equals(isStop) && !"1".equals(sup.getString("ISSTOP"))) {
                continue;
            }
            if (filter != null && !(contains(sup, "NAME", filter) || contains(sup, "CODE", filter)
                    || contains(sup, "LINKER", filter) || contains(sup, "PHONENO", filter))) {
                continue;
            }
            JSONObject row = supplierRow(s, sup);
            if ("1".equals(r.str("IsCurr")) && row.getDoubleValue("CURRMONEY") == 0) {
                continue;
            }
            rows.add(row);
        }
        return rows;
    }

    static JSONObject supplierRow(Store s, JSONObject sup) {
        double add = 0, pay = 0;
        long last = 0;
        String caption = "";
        for (JSONObject bill : supplierBills(s, sup.getString("ID"))) {
            add += added(bill);
            pay += paid(bill);
            if (bill.getLongValue("BILLDATE") >= last) {
                last = bill.getLongValue("BILLDATE");
                caption = kindName(bill.getString("KIND"));
            }
        }
        JSONObject row = sup.clone();
        row.put("PhoneNo", sup.getString("PHONENO"));
        row.put("Tel", sup.getString("TEL"));
        row.put("Fax", sup.getString("FAX"));
        row.put("Email", sup.getString("EMAIL"));
        row.put("Address", sup.getString("ADDRESS"));
        row.put("Remark", sup.getString("REMARK"));
        row.put("FIRSTMONEY", n(sup.getDoubleValue("FIRSTMONEY")));
        row.put("PURCHASEMONEY", n(add));
        row.put("PAYMONEY", n(pay));
        row.put("CURRMONEY", n(sup.getDoubleValue("FIRSTMONEY") + add - pay));
        row.put("LASTCAPTION", caption);
        row.put("LASTBILLTIME", last == 0 ? "" : String.valueOf(last));
        row.put("ISCANCEL", "0");
        return row;
    }

    /** The checked, standing bills with a supplier, oldest first. */
    static List<JSONObject> supplierBills(Store s, String supplierId) {
        List<JSONObject> bills = new ArrayList<>();
        for (JSONObject bill : s.where(BILLS, "SUPPLIERID", supplierId)) {
            if (bill.getBooleanValue("ISCHECK") && !bill.getBooleanValue("ISCANCEL")) {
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

    /** What a bill adds to the amount owed to its supplier (a return takes it off). */
    static double added(JSONObject bill) {
        String kind = bill.getString("KIND");
        double payable = money(bill) - bill.getDoubleValue("BREAKSMONEY") + bill.getDoubleValue("OTHERMONEY");
        return "purchase".equals(kind) ? payable : "preturn".equals(kind) ? -payable : 0;
    }

    /** What a bill pays the supplier (a return's refund comes back). */
    static double paid(JSONObject bill) {
        return ("preturn".equals(bill.getString("KIND")) ? -1 : 1) * bill.getDoubleValue("PAYMONEY");
    }

    static Object statement(Store s, Req r) {
        JSONObject sup = supplier(s, r, r.need("SupplierId", "请选择供应商"));
        long begin = date(r.str("BeginDate"), 0, false);
        long end = date(r.str("EndDate"), Long.MAX_VALUE, true);
        double balance = sup.getDoubleValue("FIRSTMONEY"), first = 0, add = 0, pay = 0;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject bill : supplierBills(s, sup.getString("ID"))) {
            long date = bill.getLongValue("BILLDATE");
            if (date < begin) {
                balance += added(bill) - paid(bill);
                continue;
            }
            if (rows.isEmpty()) {
                first = balance;
            }
            if (date > end) {
                break;
            }
            balance += added(bill) - paid(bill);
            add += added(bill);
            pay += paid(bill);
            rows.add(SystemCodes.map("BILLID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"),
                    "BILLTYPE", kindName(bill.getString("KIND")), "BILLDATE", String.valueOf(date),
                    "ADDMONEY", n(added(bill)), "PAYMONEY", n(paid(bill)), "CURMONEY", n(balance)));
        }
        if (rows.isEmpty()) {
            first = balance;
        }
        Collections.reverse(rows);
        number(rows);
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), 20);
        reply.put("Obj", SystemCodes.map("FIRSTMONEY", n(first), "ADDMONEY", n(add), "PAYMONEY", n(pay), "EndMONEY", n(first + add - pay)));
        return reply;
    }

    // ---- bills

    static JSONObject newBill(Store s, Req r, String kind, String prefix) {
        String day = new SimpleDateFormat("yyMMdd").format(new Date());
        int seq = 1;
        for (JSONObject other : s.rows(BILLS)) {
            if (other.getString("BILLNO").startsWith(prefix + day)) {
                seq++;
            }
        }
        return s.insert(BILLS, SystemCodes.map("BILLNO", prefix + day + String.format("%04d", seq), "KIND", kind,
                "COMPANYID", r.company(), "BILLDATE", date(r.str("BillDate"), System.currentTimeMillis(), false),
                "USERID", r.user(), "WRITETIME", System.currentTimeMillis(), "ISCHECK", false, "ISCANCEL", false, "ISFLAG", false,
                "LINES", new JSONArray()));
    }

    static JSONObject saveBill(Store s, Req r, String kind) {
        JSONArray sent = JSON.parseArray(r.str("GoodsList", "[]"));
        if (sent == null || sent.isEmpty()) {
            throw new Backend.Fail("check".equals(kind) ? "请选择盘点商品" : "请选择商品");
        }
        String shop = r.shop();
        String supplierId = r.str("SupplierId");
        if (("purchase".equals(kind) || "preturn".equals(kind))) {
            supplier(s, r, r.need("SupplierId", "请选择供应商"));
        }
        if ("transfer".equals(kind)) {
            if (r.need("InShopId", "请选择调入店铺").equals(shop)) {
                throw new Backend.Fail("调入店铺不能为调出店铺");
            }
        }
        JSONArray lines = new JSONArray();
        for (int i = 0; i < sent.size(); i++) {
            JSONObject item = sent.getJSONObject(i);
            JSONObject goods = s.find(GOODS, "ID", item.getString("GoodsId"));
            if (goods == null) {
                throw new Backend.Fail("商品不存在");
            }
            double qty = item.getDoubleValue("Qty");
            if (qty < 0 || qty == 0 && !"check".equals(kind)) {
                throw new Backend.Fail("商品[" + goods.getString("NAME") + "]数量不正确");
            }
            lines.add(SystemCodes.map("GOODSID", goods.getString("ID"), "QTY", qty,
                    "PRICE", item.containsKey("Price") ? item.getDoubleValue("Price") : goods.getDoubleValue("PURPRICE"),
                    "REMARK", item.getString("Remark")));
        }
        JSONObject bill;
        if (r.str("BillId") != null) {
            bill = bill(s, r);
            if (bill.getBooleanValue("ISCHECK") || bill.getBooleanValue("ISCANCEL")) {
                throw new Backend.Fail("单据已审核，不能修改");
            }
            bill.put("BILLDATE", date(r.str("BillDate"), bill.getLongValue("BILLDATE"), false));
        } else {
            bill = newBill(s, r, kind, "purchase".equals(kind) ? "RK_" : "preturn".equals(kind) ? "CT_"
                    : "transfer".equals(kind) ? "DB_" : "PD_");
        }
        for (int i = 0; i < lines.size(); i++) {
            lines.getJSONObject(i).put("ID", bill.getString("ID") + "_" + (i + 1));
        }
        bill.put("LINES", lines);
        bill.put("SHOPID", shop);
        bill.put("INSHOPID", r.str("InShopId", ""));
        bill.put("SUPPLIERID", supplierId == null ? "" : supplierId);
        bill.put("MANUALNO", r.str("ManualNo", ""));
        bill.put("PAYTYPEID", r.str("PayTypeId", ""));
        bill.put("PAYMONEY", dbl(r.str("PayMoney")));
        bill.put("BREAKSMONEY", dbl(r.str("BreaksMoney")));
        bill.put("OTHERMONEY", dbl(r.str("OtherMoney")));
        bill.put("REMARK", r.str("Remark", ""));
        bill.put("ISALL", "1".equals(r.str("IsAll")));
        if ("1".equals(r.str("IsCheck"))) {
            check(s, r, bill);
        }
        return bill;
    }

    /** Checks a bill: its stock moves are written. */
    static void check(Store s, Req r, JSONObject bill) {
        String kind = bill.getString("KIND");
        String shop = bill.getString("SHOPID");
        List<String> counted = new ArrayList<>();
        for (Object o : bill.getJSONArray("LINES")) {
            JSONObject line = (JSONObject) o;
            String goods = line.getString("GOODSID");
            double qty = line.getDoubleValue("QTY");
            if ("purchase".equals(kind)) {
                move(s, r, bill, shop, goods, qty, "1", "采购入库");
            } else if ("preturn".equals(kind)) {
                move(s, r, bill, shop, goods, -qty, "2", "退货出库");
            } else if ("transfer".equals(kind)) {
                move(s, r, bill, shop, goods, -qty, "5", "调拨出库");
            } else {
                double book = stock(s, shop, goods);
                line.put("BOOKQTY", book);
                move(s, r, bill, shop, goods, qty - book, "6", "库存盘点");
                counted.add(goods);
            }
        }
        if ("check".equals(kind) && bill.getBooleanValue("ISALL")) {
            for (JSONObject goods : stockGoods(s, bill.getString("COMPANYID"))) {
                double book = stock(s, shop, goods.getString("ID"));
                if (!counted.contains(goods.getString("ID")) && book != 0) {
                    move(s, r, bill, shop, goods.getString("ID"), -book, "6", "库存盘点");
                }
            }
        }
        bill.put("ISCHECK", true);
        bill.put("CHECKTIME", System.currentTimeMillis());
    }

    static JSONObject bill(Store s, Req r) {
        JSONObject bill = s.find(BILLS, "ID", r.need("BillId", "单据不存在"));
        if (bill == null || !r.company().equals(bill.getString("COMPANYID"))) {
            throw new Backend.Fail("单据不存在");
        }
        return bill;
    }

    static double money(JSONObject bill) {
        double money = 0;
        for (Object o : bill.getJSONArray("LINES")) {
            money += ((JSONObject) o).getDoubleValue("QTY") * ((JSONObject) o).getDoubleValue("PRICE");
        }
        return money;
    }

    static double qty(JSONObject bill, String column) {
        double qty = 0;
        for (Object o : bill.getJSONArray("LINES")) {
            qty += ((JSONObject) o).getDoubleValue(column);
        }
        return qty;
    }

    /** A bill as the lists (dates in ms) or the detail screens (dates as text) read it. */
    static JSONObject billRow(Store s, JSONObject bill, boolean detail) {
        JSONObject shop = s.find("shops", "ID", bill.getString("SHOPID"));
        JSONObject inShop = s.find("shops", "ID", bill.getString("INSHOPID"));
        JSONObject sup = s.find(SUPPLIERS, "ID", bill.getString("SUPPLIERID"));
        JSONObject user = s.find("users", "ID", bill.getString("USERID"));
        JSONObject company = s.find("companies", "ID", bill.getString("COMPANYID"));
        JSONObject payType = s.find("paytypes", "ID", bill.getString("PAYTYPEID"));
        long date = bill.getLongValue("BILLDATE");
        double payable = money(bill) - bill.getDoubleValue("BREAKSMONEY") + bill.getDoubleValue("OTHERMONEY");
        JSONObject row = SystemCodes.map("BILLID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"),
                "BILLDATE", detail ? text(date) : String.valueOf(date),
                "WRITETIME", detail ? text(bill.getLongValue("WRITETIME")) : bill.getString("WRITETIME"),
                "MANUALNO", bill.getString("MANUALNO"), "ManualNo", bill.getString("MANUALNO"),
                "SHOPID", bill.getString("SHOPID"), "SHOPCODE", shop == null ? "" : shop.getString("CODE"),
                "SHOPNAME", shop == null ? "" : shop.getString("NAME"), "SHOPADDRESS", shop == null ? "" : shop.getString("ADDRESS"),
                "SHOPTEL", shop == null ? "" : shop.getString("PHONENO"),
                "INSHOPID", bill.getString("INSHOPID"), "INSHOPNAME", inShop == null ? "" : inShop.getString("NAME"),
                "SUPPLIERID", bill.getString("SUPPLIERID"), "SUPPLIERCODE", sup == null ? "" : sup.getString("CODE"),
                "SUPPLIERNAME", sup == null ? "" : sup.getString("NAME"),
                "WRITER", user == null ? "" : user.getString("USERNAME"), "USERNAME", user == null ? "" : user.getString("USERNAME"),
                "USERCODE", user == null ? "" : user.getString("USERCODE"),
                "COMPANYID", bill.getString("COMPANYID"), "COMPANYNAME", company == null ? "" : company.getString("NAME"),
                "COMPNAYCODE", company == null ? "" : company.getString("CODE"),
                "GOODSQTY", n(qty(bill, "QTY")), "GOODSINQTY", n(qty(bill, "INQTY")), "GOODSMONEY", n(money(bill)),
                "STOCKQTY", n(qty(bill, "BOOKQTY")),
                "PAYMONEY", n(bill.getDoubleValue("PAYMONEY")), "BREAKSMONEY", n(bill.getDoubleValue("BREAKSMONEY")),
                "OTHERMONEY", n(bill.getDoubleValue("OTHERMONEY")), "PAYTYPEID", bill.getString("PAYTYPEID"),
                "PAYTYPENAME", payType == null ? "" : payType.getString("NAME"), "REMARK", bill.getString("REMARK"),
                "ISCHECK", flag(bill, "ISCHECK"), "ISCANCEL", flag(bill, "ISCANCEL"), "ISFLAG", flag(bill, "ISFLAG"),
                "ISALL", flag(bill, "ISALL"),
                "SUPPLIERBILLCURMONEY", n(payable - bill.getDoubleValue("PAYMONEY")),
                "SUPPLIERCURMONEY", sup == null ? "0" : supplierRow(s, sup).getString("CURRMONEY"));
        if ("check".equals(bill.getString("KIND"))) {
            JSONObject sku = skuObj(s, bill);
            row.put("NOTSKU", sku.getString("NOTSKU"));
            if (detail) { // 盘点合计: the counted total, as its 盘点金额 sums price × counted
                row.put("STOCKQTY", n(qty(bill, "QTY")));
            } else { // the list shows the count's gain/loss totals (counted − book, and that × price), as the detail sums them
                row.put("STOCKQTY", n(sku.getDoubleValue("UQTY") - sku.getDoubleValue("DQTY")));
                row.put("GOODSMONEY", n(sku.getDoubleValue("UMONEY") - sku.getDoubleValue("DMONEY")));
            }
        }
        return row;
    }

    static String flag(JSONObject bill, String column) {
        return bill.getBooleanValue(column) ? "True" : "False";
    }

    /** The goods lines of a bill; a stocktaking line tells the counted (STOCKQTY) and the book stock (CURSTOCKQTY). */
    static List<JSONObject> lines(Store s, JSONObject bill) {
        List<JSONObject> rows = new ArrayList<>();
        boolean check = "check".equals(bill.getString("KIND"));
        for (Object o : bill.getJSONArray("LINES")) {
            JSONObject line = (JSONObject) o;
            JSONObject goods = GoodsCodes.view(s, s.find(GOODS, "ID", line.getString("GOODSID")), bill.getString("SHOPID"));
            double qty = line.getDoubleValue("QTY");
            double price = line.getDoubleValue("PRICE");
            double book = line.containsKey("BOOKQTY") ? line.getDoubleValue("BOOKQTY") : stock(s, bill.getString("SHOPID"), line.getString("GOODSID"));
            double diff = check ? qty - book : qty;
            rows.add(SystemCodes.map("ID", line.getString("ID"), "GOODSID", line.getString("GOODSID"),
                    "GOODSNAME", goods.getString("NAME"), "GOODSCODE", goods.getString("CODE"), "UNITNAME", goods.getString("UNITNAME"),
                    "QTY", n(diff), "PRICE", n(price), "MONEY", n(diff * price), "DISCOUNT", "1",
                    "GOODSPRICE", n(goods.getDoubleValue("PRICE")), "PURPRICE", n(goods.getDoubleValue("PURPRICE")),
                    "INQTY", n(line.containsKey("INQTY") ? line.getDoubleValue("INQTY") : 0),
                    "STOCKQTY", n(qty), "CURSTOCKQTY", n(book)));
        }
        return rows;
    }

    /** The counts of a stocktaking bill: goods counted, goods not counted, gains and losses. */
    static JSONObject skuObj(Store s, JSONObject bill) {
        double uq = 0, um = 0, dq = 0, dm = 0;
        List<String> counted = new ArrayList<>();
        for (JSONObject line : lines(s, bill)) {
            double diff = Double.parseDouble(line.getString("QTY"));
            double money = Double.parseDouble(line.getString("MONEY"));
            counted.add(line.getString("GOODSID"));
            if (diff > 0) {
                uq += diff;
                um += money;
            } else {
                dq -= diff;
                dm -= money;
            }
        }
        int notSku = 0;
        for (JSONObject goods : stockGoods(s, bill.getString("COMPANYID"))) {
            notSku += counted.contains(goods.getString("ID")) ? 0 : 1;
        }
        return SystemCodes.map("SKU", String.valueOf(counted.size()), "NOTSKU", String.valueOf(notSku),
                "UQTY", n(uq), "UMONEY", n(um), "DQTY", n(dq), "DMONEY", n(dm));
    }

    /** A list of bills of one kind, filtered by the request: "-1" (or absent) means any state. */
    static Backend.Handler list(final Store s, final String kind) {
        return new Backend.Handler() {
            public Object handle(Req r) {
                long begin = date(r.str("BeginDate"), 0, false);
                long end = date(r.str("EndDate"), Long.MAX_VALUE, true);
                List<JSONObject> rows = new ArrayList<>();
                double qty = 0, money = 0;
                for (JSONObject bill : bills(s, r, kind)) {
                    long date = bill.getLongValue("BILLDATE");
                    if (date < begin || date > end || !state(r, "IsCheck", bill, "ISCHECK") || !state(r, "IsCancel", bill, "ISCANCEL")
                            || !state(r, "IsFlag", bill, "ISFLAG") || !same(r, "ShopId", bill, "SHOPID")
                            || !same(r, "InShopId", bill, "INSHOPID") || !same(r, "SupplierId", bill, "SUPPLIERID")
                            || r.str("BillNo") != null && !contains(bill, "BILLNO", r.str("BillNo")) && !contains(bill, "MANUALNO", r.str("BillNo"))) {
                        continue;
                    }
                    qty += qty(bill, "QTY");
                    money += money(bill);
                    rows.add(billRow(s, bill, false));
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    public int compare(JSONObject a, JSONObject b) {
                        return Long.compare(Long.parseLong(b.getString("BILLDATE")), Long.parseLong(a.getString("BILLDATE")));
                    }
                });
                number(rows);
                JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), 20);
                reply.put("SumInfo", SystemCodes.map("BILLCOUNT", String.valueOf(rows.size()), "GOODSQTY", n(qty), "GOODSMONEY", n(money)));
                return reply;
            }
        };
    }

    static List<JSONObject> bills(Store s, Req r, String kind) {
        List<JSONObject> bills = new ArrayList<>();
        for (JSONObject bill : s.where(BILLS, "KIND", kind)) {
            if (r.company().equals(bill.getString("COMPANYID"))) {
                bills.add(bill);
            }
        }
        return bills;
    }

    static boolean state(Req r, String param, JSONObject bill, String column) {
        String want = r.str(param, "-1");
        return "-1".equals(want) || ("1".equals(want) || "true".equalsIgnoreCase(want)) == bill.getBooleanValue(column);
    }

    static boolean same(Req r, String param, JSONObject row, String column) {
        return r.str(param) == null || r.str(param).equals(row.getString(column));
    }

    // ---- stock

    /** Writes a stock move of the bill through the goods part (type as in GoodsCodes.MOVE_NAMES, 6 stocktaking). */
    static void move(Store s, Req r, JSONObject bill, String shop, String goods, double qty, String type, String name) {
        GoodsCodes.move(s, r, shop, goods, qty, type, name, bill.getString("ID"), bill.getString("BILLNO"), bill.getString("REMARK"));
    }

    static double stock(Store s, String shop, String goods) {
        return GoodsCodes.stock(s, shop, goods);
    }

    /** The company's goods that keep stock (services don't). */
    static List<JSONObject> stockGoods(Store s, String company) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject goods : GoodsCodes.companyGoods(s, company)) {
            if (GoodsCodes.isGoods(goods)) {
                rows.add(goods);
            }
        }
        return rows;
    }

    static boolean stopped(JSONObject goods) {
        return "0".equals(goods.getString("STATUS"));
    }

    static JSONObject stockRow(Store s, JSONObject row, double qty) {
        JSONObject goods = GoodsCodes.view(s, row, null);
        long last = 0;
        for (JSONObject move : s.where(MOVES, "GOODSID", goods.getString("ID"))) {
            last = Math.max(last, move.getLongValue("BILLDATE"));
        }
        return SystemCodes.map("GOODSID", goods.getString("ID"), "GOODSNAME", goods.getString("NAME"),
                "GOODSCODE", goods.getString("CODE"), "CODE", goods.getString("CODE"), "SPECS", goods.getString("SPECS"),
                "CATEGORYNAME", goods.getString("TYPENAME"), "QTY", n(qty), "PRICE", n(goods.getDoubleValue("PRICE")),
                "PURPRICE", n(goods.getDoubleValue("PURPRICE")), "BILLDATE", last == 0 ? "" : String.valueOf(last));
    }

    /** The goods to count in a shop, less those already listed (Goodsids), with the shop's SKU and stock totals. */
    static Object uncounted(Store s, Req r) {
        String shop = r.shop();
        String filter = r.str("FilterStr");
        List<String> listed = new ArrayList<>();
        for (String id : r.str("Goodsids", "").split(",")) {
            listed.add(id.trim());
        }
        List<JSONObject> rows = new ArrayList<>();
        int sku = 0;
        double total = 0;
        for (JSONObject row : stockGoods(s, r.company())) {
            JSONObject goods = GoodsCodes.view(s, row, shop);
            double qty = stock(s, shop, goods.getString("ID"));
            sku++;
            total += qty;
            if (listed.contains(goods.getString("ID")) || filter != null && !contains(goods, "NAME", filter)
                    && !contains(goods, "CODE", filter) && !contains(goods, "BARCODE", filter)) {
                continue;
            }
            rows.add(SystemCodes.map("ID", goods.getString("ID"), "NAME", goods.getString("NAME"), "CODE", goods.getString("CODE"),
                    "UNITNAME", goods.getString("UNITNAME"), "STOCKQTY", n(qty), "PRICE", goods.getDoubleValue("PRICE"),
                    "PURPRICE", goods.getDoubleValue("PURPRICE")));
        }
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), 20);
        reply.put("List", rows);
        reply.put("SumTotalInfo", SystemCodes.map("SKUQTY", sku, "STOCKQTY", n(total)));
        return reply;
    }

    static Object stockQuery(Store s, Req r) {
        String shop = r.str("ShopId");
        String filter = r.str("Filter");
        String category = r.str("CategoryId");
        List<JSONObject> rows = new ArrayList<>();
        double total = 0, value = 0;
        for (JSONObject goods : stockGoods(s, r.company())) {
            double qty = 0;
            for (JSONObject sh : s.where("shops", "COMPANYID", r.company())) {
                if (shop == null || shop.equals(sh.getString("ID"))) {
                    qty += stock(s, sh.getString("ID"), goods.getString("ID"));
                }
            }
            if (category != null && !category.equals(goods.getString("TYPEID")) || "-1".equals(r.str("Satus")) && stopped(goods)
                    || "-1".equals(r.str("ZeroQty")) && qty == 0
                    || filter != null && !contains(goods, "NAME", filter) && !contains(goods, "CODE", filter) && !contains(goods, "BARCODE", filter)) {
                continue;
            }
            total += qty;
            value += qty * goods.getDoubleValue("PURPRICE");
            rows.add(stockRow(s, goods, qty));
        }
        final String order = r.str("OrderType", "0");
        final int mode = "0".equals(r.str("OrderMode")) ? -1 : 1;
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                if ("3".equals(order)) {
                    return mode * Double.compare(Double.parseDouble(b.getString("QTY")), Double.parseDouble(a.getString("QTY")));
                }
                String column = "2".equals(order) ? "GOODSNAME" : "GOODSCODE";
                return mode * String.valueOf(a.getString(column)).compareTo(String.valueOf(b.getString(column)));
            }
        });
        number(rows);
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), 20);
        reply.put("Obj", SystemCodes.map("STOCKTYPE", String.valueOf(rows.size()), "STOCKQTY", n(total), "STOCKMONEY", n(value)));
        return reply;
    }

    // ---- statistics

    /** The checked, standing purchase bills of the shop (all shops when none is named) in the date range. */
    static List<JSONObject> purchases(Store s, Req r) {
        long begin = date(r.str("BeginDate"), 0, false);
        long end = date(r.str("EndDate"), Long.MAX_VALUE, true);
        List<JSONObject> bills = new ArrayList<>();
        for (JSONObject bill : bills(s, r, "purchase")) {
            long date = bill.getLongValue("BILLDATE");
            if (bill.getBooleanValue("ISCHECK") && !bill.getBooleanValue("ISCANCEL") && date >= begin && date <= end
                    && same(r, "ShopId", bill, "SHOPID")) {
                bills.add(bill);
            }
        }
        return bills;
    }

    static Object purchaseReport(Store s, Req r) {
        Map<String, JSONObject> byGoods = new LinkedHashMap<>();
        List<JSONObject> bills = purchases(s, r);
        double qty = 0, money = 0;
        for (JSONObject bill : bills) {
            for (Object o : bill.getJSONArray("LINES")) {
                JSONObject line = (JSONObject) o;
                JSONObject row = byGoods.get(line.getString("GOODSID"));
                if (row == null) {
                    JSONObject goods = s.find(GOODS, "ID", line.getString("GOODSID"));
                    row = SystemCodes.map("GOODSID", goods.getString("ID"), "GOODSNAME", goods.getString("NAME"),
                            "GOODSCODE", goods.getString("CODE"), "Q", 0.0, "M", 0.0);
                    byGoods.put(goods.getString("ID"), row);
                }
                row.put("Q", row.getDoubleValue("Q") + line.getDoubleValue("QTY"));
                row.put("M", row.getDoubleValue("M") + line.getDoubleValue("QTY") * line.getDoubleValue("PRICE"));
                qty += line.getDoubleValue("QTY");
                money += line.getDoubleValue("QTY") * line.getDoubleValue("PRICE");
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : byGoods.values()) {
            double q = (Double) row.remove("Q"), m = (Double) row.remove("M");
            row.put("QTY", n(q));
            row.put("MONEY", n(m));
            row.put("PRICE", n(q == 0 ? 0 : m / q));
            rows.add(row);
        }
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), 20);
        reply.put("Obj", head(bills.size(), qty, money));
        return reply;
    }

    static JSONObject head(int bills, double qty, double money) {
        return SystemCodes.map("NUM", String.valueOf(bills), "QTY", n(qty), "MONEY", n(money), "AVGMONEY", n(qty == 0 ? 0 : money / qty));
    }

    static Object purchaseHistory(Store s, Req r) {
        String goods = r.need("GoodsId", "请选择商品");
        List<JSONObject> rows = new ArrayList<>();
        double qty = 0, money = 0;
        for (JSONObject bill : purchases(s, r)) {
            JSONObject sup = s.find(SUPPLIERS, "ID", bill.getString("SUPPLIERID"));
            for (Object o : bill.getJSONArray("LINES")) {
                JSONObject line = (JSONObject) o;
                if (goods.equals(line.getString("GOODSID"))) {
                    double q = line.getDoubleValue("QTY"), p = line.getDoubleValue("PRICE");
                    qty += q;
                    money += q * p;
                    rows.add(SystemCodes.map("BILLNO", bill.getString("BILLNO"), "BILLDATE", bill.getString("BILLDATE"),
                            "SUPPLIERNAME", sup == null ? "" : sup.getString("NAME"), "PRICE", n(p), "QTY", n(q), "MONEY", n(q * p)));
                }
            }
        }
        JSONObject reply = SystemCodes.page(rows, r.num("FN", r.num("PN", 1)), 20);
        reply.put("Obj", head(rows.size(), qty, money));
        return reply;
    }

    /** The checked, standing transfers in the date range that leave or enter the shop (any shop when none is named). */
    static List<JSONObject> transfers(Store s, Req r) {
        long begin = date(r.str("BeginDate"), 0, false);
        long end = date(r.str("EndDate"), Long.MAX_VALUE, true);
        String shop = r.str("ShopId");
        List<JSONObject> bills = new ArrayList<>();
        for (JSONObject bill : bills(s, r, "transfer")) {
            long date = bill.getLongValue("BILLDATE");
            if (bill.getBooleanValue("ISCHECK") && !bill.getBooleanValue("ISCANCEL") && date >= begin && date <= end
                    && (shop == null || shop.equals(bill.getString("SHOPID")) || shop.equals(bill.getString("INSHOPID")))) {
                bills.add(bill);
            }
        }
        return bills;
    }

    static Object allotReport(Store s, Req r) {
        String shop = r.str("ShopId");
        String filter = r.str("Filter");
        String type = r.str("TypeId");
        Map<String, JSONObject> byGoods = new LinkedHashMap<>();
        Map<String, List<String>> billsOf = new LinkedHashMap<>();
        double in = 0, out = 0, money = 0;
        List<String> counted = new ArrayList<>();
        for (JSONObject bill : transfers(s, r)) {
            for (Object o : bill.getJSONArray("LINES")) {
                JSONObject line = (JSONObject) o;
                JSONObject goods = s.find(GOODS, "ID", line.getString("GOODSID"));
                if (type != null && !type.equals(goods.getString("TYPEID"))
                        || filter != null && !contains(goods, "NAME", filter) && !contains(goods, "CODE", filter)) {
                    continue;
                }
                JSONObject row = byGoods.get(goods.getString("ID"));
                if (row == null) {
                    row = SystemCodes.map("GOODSID", goods.getString("ID"), "NAME", goods.getString("NAME"), "CODE", goods.getString("CODE"),
                            "IMAGE", "", "I", 0.0, "O", 0.0, "M", 0.0);
                    byGoods.put(goods.getString("ID"), row);
                    billsOf.put(goods.getString("ID"), new ArrayList<String>());
                }
                double lineOut = outOf(shop, bill, line);
                double lineIn = into(shop, bill, line);
                row.put("O", row.getDoubleValue("O") + lineOut);
                row.put("I", row.getDoubleValue("I") + lineIn);
                row.put("M", row.getDoubleValue("M") + line.getDoubleValue("QTY") * line.getDoubleValue("PRICE"));
                billsOf.get(goods.getString("ID")).add(bill.getString("ID"));
                if (!counted.contains(bill.getString("ID"))) {
                    counted.add(bill.getString("ID"));
                }
                in += lineIn;
                out += lineOut;
                money += line.getDoubleValue("QTY") * line.getDoubleValue("PRICE");
            }
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : byGoods.values()) {
            row.put("INQTY", n((Double) row.remove("I")));
            row.put("OUTQTY", n((Double) row.remove("O")));
            row.put("MONEY", n((Double) row.remove("M")));
            row.put("NUM", String.valueOf(billsOf.get(row.getString("GOODSID")).size()));
            rows.add(row);
        }
        number(rows);
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), 20);
        reply.put("Obj", SystemCodes.map("NUM", String.valueOf(counted.size()), "INQTY", n(in), "OUTQTY", n(out),
                "QTY", n(in + out), "MONEY", n(money)));
        return reply;
    }

    /** What a transfer line took out of the shop (of any shop when none is named). */
    static double outOf(String shop, JSONObject bill, JSONObject line) {
        return shop == null || shop.equals(bill.getString("SHOPID")) ? line.getDoubleValue("QTY") : 0;
    }

    /** What a transfer line brought into the shop (into any shop when none is named). */
    static double into(String shop, JSONObject bill, JSONObject line) {
        return shop == null || shop.equals(bill.getString("INSHOPID")) ? line.getDoubleValue("INQTY") : 0;
    }

    static Object allotDetail(Store s, Req r) {
        String goods = r.need("GoodsId", "请选择商品");
        String shop = r.str("ShopId");
        List<JSONObject> rows = new ArrayList<>();
        double qty = 0, inQty = 0, outQty = 0;
        for (JSONObject bill : transfers(s, r)) {
            JSONObject out = s.find("shops", "ID", bill.getString("SHOPID"));
            JSONObject in = s.find("shops", "ID", bill.getString("INSHOPID"));
            for (Object o : bill.getJSONArray("LINES")) {
                JSONObject line = (JSONObject) o;
                if (goods.equals(line.getString("GOODSID"))) {
                    qty += line.getDoubleValue("QTY");
                    outQty += outOf(shop, bill, line);
                    inQty += into(shop, bill, line);
                    rows.add(SystemCodes.map("BILLID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"),
                            "BILLDATE", bill.getString("BILLDATE"), "DATESTR", text(bill.getLongValue("BILLDATE")),
                            "QTY", n(line.getDoubleValue("QTY")), "OUTSHOPNAME", out == null ? "" : out.getString("NAME"),
                            "INSHOPNAME", in == null ? "" : in.getString("NAME")));
                }
            }
        }
        number(rows);
        JSONObject reply = SystemCodes.page(rows, r.num("PN", 1), 20);
        reply.put("Obj", SystemCodes.map("NUM", String.valueOf(rows.size()), "QTY", n(qty), "OUTQTY", n(outQty), "INQTY", n(inQty)));
        return reply;
    }

    // ---- small helpers

    static String kindName(String kind) {
        return "purchase".equals(kind) ? "采购入库" : "preturn".equals(kind) ? "采购退货" : "pay".equals(kind) ? "供应商付款"
                : "transfer".equals(kind) ? "库存调拨" : "库存盘点";
    }

    static String userName(Store s, String userId) {
        JSONObject user = s.find("users", "ID", userId);
        return user == null ? "" : user.getString("USERNAME");
    }

    static boolean contains(JSONObject row, String column, String text) {
        String value = row.getString(column);
        return value != null && value.toLowerCase().contains(text.toLowerCase());
    }

    static void number(List<JSONObject> rows) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("RN", String.valueOf(i + 1));
        }
    }

    static double dbl(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail("金额格式不正确: " + text);
        }
    }

    /** A number as plain text without trailing zeros (2, 2.5, 35.8). */
    static String n(double value) {
        BigDecimal d = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }

    static String text(long time) {
        return time == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    /** A date sent as epoch ms or as text (yyyy-MM-dd[ HH:mm[:ss]]); a bare day ends at its last moment when endOfDay. */
    static long date(String value, long def, boolean endOfDay) {
        if (value == null) {
            return def;
        }
        value = value.trim();
        if (value.matches("\\d+")) {
            return Long.parseLong(value);
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy.MM.dd", "yyyy/MM/dd", "yyyy年MM月dd日"};
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern);
                format.setLenient(false);
                long time = format.parse(value).getTime();
                return endOfDay && !pattern.contains("HH") ? time + SystemCodes.DAY - 1 : time;
            } catch (java.text.ParseException e) {
                // try the next pattern
            }
        }
        return def;
    }
}
