/*
 * Backend replacement (see Backend): the codes of the goods area: the goods list (management,
 * cashier, gift exchange, label printing), a goods file with its next code, adding, editing and
 * deleting goods, goods categories, units, putting goods in and out of stock, a goods item's stock
 * record, and the picture upload with the pictures served back.
 *
 * Tables (the cashier and inventory areas read and write the same ones):
 * - goods: ID, COMPANYID, CODE, BARCODE, NAME, TYPEID, UNITID (UNITNAME where a row has no
 *   UNITID), PRICE, VIPPRICE, PURPRICE, GOODSMODE ("0" goods, "1" service), STATUS ("1" on, "0"
 *   off), ISGIFT, GIFTINTEGRAL, INTEGRAL, MINSTOCKNUMBER, MAXSTOCKNUMBER, ORDERNO, ..., ISCANCEL
 *   ("1" deleted). A row keeps no stock: view() gives the row as the app reads it, with STOCKQTY,
 *   SALEQTY, TYPENAME and UNITNAME worked out.
 * - goodstypes: ID, COMPANYID, PID, NAME, ORDERNO.
 * - units: ID, COMPANYID, NAME, REMARK.
 * - stockmoves: one row per goods per stock bill: ID, COMPANYID, SHOPID, GOODSID, QTY (signed:
 *   above zero in, below zero out), PRICE, BILLID, BILLNO, BILLTYPE, BILLTYPENAME, BILLDATE,
 *   WRITER, USERNAME, REMARK (rows of other parts may name the user in USERID and the bill in
 *   BILLTYPE alone). The stock of a goods item in a shop is the sum of its moves there
 *   (stock()); a sale, purchase, transfer or stocktaking adds its rows with move().
 * - uploads: PATH ("goodsimage/601.png"), TYPE, DATA (base64), served under /resources/.
 * SALEQTY is summed from the GOODS lines (GOODSID, QTY) of the "sale" rows of bills.
 */
package members.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static members.backend.SystemCodes.map;
import static members.backend.SystemCodes.page;

public class GoodsCodes {
    /** Columns a goods row may lack, with the value the app reads then. */
    static final Object[] DEFAULTS = {"BARCODE", "", "TYPEID", "", "TYPENAME", "", "UNITID", "", "UNITNAME", "",
            "PRICE", 0, "VIPPRICE", 0, "PURPRICE", 0, "GOODSMODE", "0", "STATUS", "1", "ISGIFT", false, "GIFTINTEGRAL", "0",
            "INTEGRAL", "0", "ISCALCORTIME", true, "PRICETYPE", "0", "MINSTOCKNUMBER", "0", "MAXSTOCKNUMBER", "0",
            "ISSTOCKTIPS", false, "INVALIDDAY", "0", "SPECS", "", "REMARK", "", "ORDERNO", "100", "ISRETURNVISIT", "0",
            "RETURNVISITDAY", "0", "SERVICEMINUTE", "0", "ISCANCEL", "0", "WRITER", "", "WRITETIME", 0};
    /** The stock bills of 21002030203 by BillType. */
    static final Map<String, String> MOVE_NAMES = new HashMap<>();

    static {
        MOVE_NAMES.put("1", "采购入库");
        MOVE_NAMES.put("2", "退货出库");
        MOVE_NAMES.put("3", "报损出库");
        MOVE_NAMES.put("4", "调拨入库");
        MOVE_NAMES.put("5", "调拨出库");
    }

    static void register(final Backend b) {
        final Store s = b.store;
        b.register("2100127_11", new Backend.Handler() {
            public Object handle(Req r) {
                return map("Code", nextCode(s, r.company()));
            }
        });
        Backend.Handler list = new Backend.Handler() {
            public Object handle(Req r) {
                return goodsList(s, r);
            }
        };
        b.register("210020114", list);
        b.register("21002030101_3", list);
        b.register("21002030101_v1", list);
        b.register("21002030101_v2", list);
        b.register("21002030102", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject goods = goods(s, r, r.need("ID", "找不到该商品"));
                JSONObject obj = view(s, goods, r.shop());
                return map("obj", obj, "Obj", obj);
            }
        });
        b.register("21002030110", new Backend.Handler() {
            public Object handle(Req r) {
                String code = r.need("Code", "请输入商品编码");
                for (JSONObject goods : companyGoods(s, r.company())) {
                    if (!"0".equals(goods.getString("STATUS"))
                            && (code.equals(goods.getString("CODE")) || code.equals(goods.getString("BARCODE")))) {
                        JSONObject obj = view(s, goods, r.shop());
                        return map("obj", obj, "Obj", obj);
                    }
                }
                throw new Backend.Fail("找不到该商品");
            }
        });
        b.register("21002030103", new Backend.Handler() {
            public Object handle(Req r) {
                return save(s, r);
            }
        });
        b.register("21002030111", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject goods = goods(s, r, r.need("GoodsId", "找不到该商品"));
                boolean used = !s.where("stockmoves", "GOODSID", goods.getString("ID")).isEmpty()
                        || saleQty(s, null, goods.getString("ID")) != 0;
                if (used && !"1".equals(r.str("CheckDel"))) {
                    return map("out", "1", "msg", "该商品已有业务数据，确定要删除吗？");
                }
                goods.put("ISCANCEL", "1");
                return map("out", "0", "msg", "删除成功");
            }
        });

        b.register("21002030104", new Backend.Handler() {
            public Object handle(Req r) {
                String pid = parent(r);
                String filter = r.str("Filter");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject type : s.where("goodstypes", "COMPANYID", r.company())) {
                    if (pid.equals(type.getString("PID") == null ? "" : type.getString("PID"))
                            && (filter == null || type.getString("NAME").contains(filter))) {
                        rows.add(type);
                    }
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    public int compare(JSONObject a, JSONObject c) {
                        int order = Double.compare(a.getDoubleValue("ORDERNO"), c.getDoubleValue("ORDERNO"));
                        return order != 0 ? order : Long.compare(a.getLongValue("ID"), c.getLongValue("ID"));
                    }
                });
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("21002030107", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.need("Name", "请输入分类名").trim();
                String id = r.str("ID");
                for (JSONObject type : s.where("goodstypes", "COMPANYID", r.company())) {
                    if (name.equals(type.getString("NAME")) && !type.getString("ID").equals(id)) {
                        throw new Backend.Fail("分类名称已存在");
                    }
                }
                JSONObject type;
                if (id == null) {
                    type = s.insert("goodstypes", map("COMPANYID", r.company(), "PID", parent(r)));
                    r.message = "添加成功";
                } else {
                    type = own(s, "goodstypes", id, r, "找不到该分类");
                    r.message = "修改成功";
                }
                type.put("NAME", name);
                type.put("ORDERNO", r.str("OrderNo", "100"));
                return null;
            }
        });
        b.register("21002030108", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject type = own(s, "goodstypes", r.need("ID", "找不到该分类"), r, "找不到该分类");
                for (JSONObject goods : companyGoods(s, r.company())) {
                    if (type.getString("ID").equals(goods.getString("TYPEID"))) {
                        throw new Backend.Fail("该分类下有商品，不能删除");
                    }
                }
                if (!s.where("goodstypes", "PID", type.getString("ID")).isEmpty()) {
                    throw new Backend.Fail("该分类下有子分类，不能删除");
                }
                s.rows("goodstypes").remove(type);
                r.message = "删除成功";
                return null;
            }
        });

        b.register("2100206101", new Backend.Handler() {
            public Object handle(Req r) {
                String filter = r.str("Filter");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject unit : s.where("units", "COMPANYID", r.company())) {
                    if (filter == null || unit.getString("NAME").contains(filter)) {
                        rows.add(unit);
                    }
                }
                return map("List", rows);
            }
        });
        b.register("2100206102", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.need("Name", "单位名称不能为空!").trim();
                String id = r.str("id");
                for (JSONObject unit : s.where("units", "COMPANYID", r.company())) {
                    if (name.equals(unit.getString("NAME")) && !unit.getString("ID").equals(id)) {
                        throw new Backend.Fail("单位名称已存在");
                    }
                }
                JSONObject unit = id == null ? s.insert("units", map("COMPANYID", r.company(),
                        "WRITER", r.user(), "WRITETIME", System.currentTimeMillis()))
                        : own(s, "units", id, r, "找不到该单位");
                unit.put("NAME", name);
                unit.put("REMARK", r.str("Remark", ""));
                unit.put("MODIFYTIME", System.currentTimeMillis());
                return null;
            }
        });
        b.register("2100206103", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject unit = own(s, "units", r.need("id", "找不到该单位"), r, "找不到该单位");
                for (JSONObject goods : companyGoods(s, r.company())) {
                    if (unit == unitOf(s, goods)) {
                        throw new Backend.Fail("该单位已被商品使用，不能删除");
                    }
                }
                s.rows("units").remove(unit);
                r.message = "删除成功";
                return null;
            }
        });

        b.register("21002030203", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject goods = goods(s, r, r.need("GoodsId", "找不到该商品"));
                if (!"0".equals(view(s, goods, r.shop()).getString("GOODSMODE"))) {
                    throw new Backend.Fail("服务类商品不计算库存");
                }
                double qty = number(r.str("Qty", "0"));
                if (qty <= 0) {
                    throw new Backend.Fail("请输入数量");
                }
                String type = r.str("BillType", "1");
                boolean out = "-1".equals(r.str("movemode"));
                String billId = s.newId();
                String billNo = (out ? "CK" : "RK") + billId;
                move(s, r, goods.getString("ID"), out ? -qty : qty, type, MOVE_NAMES.containsKey(type)
                        ? MOVE_NAMES.get(type) : out ? "出库" : "入库", billId, billNo, r.str("Remark", ""));
                r.message = out ? "出库成功" : "入库成功";
                return map("BillId", billId, "OutBillId", billId);
            }
        });
        b.register("21002030210", new Backend.Handler() {
            public Object handle(Req r) {
                String goodsId = r.need("GoodsId", "找不到该商品");
                JSONObject goods = goods(s, r, goodsId);
                JSONObject shown = view(s, goods, r.shop());
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject move : s.where("stockmoves", "GOODSID", goodsId)) {
                    if (r.shop().equals(move.getString("SHOPID"))) {
                        JSONObject row = move.clone();
                        row.put("DATESTR", dateText(move.getLongValue("BILLDATE")));
                        row.put("QTY", num(move.getDoubleValue("QTY")));
                        row.put("GOODSCODE", shown.getString("CODE"));
                        row.put("GOODSNAME", shown.getString("NAME"));
                        row.put("UNITNAME", shown.getString("UNITNAME"));
                        if (row.getString("BILLTYPENAME") == null) {
                            row.put("BILLTYPENAME", move.getString("BILLTYPE"));
                        }
                        if (row.getString("USERNAME") == null) {
                            JSONObject user = s.find("users", "ID", move.getString("WRITER") != null
                                    ? move.getString("WRITER") : move.getString("USERID"));
                            row.put("USERNAME", user == null ? "" : user.getString("USERNAME"));
                        }
                        if (row.get("PRICE") == null) {
                            row.put("PRICE", shown.getDoubleValue("PURPRICE"));
                        }
                        rows.add(row);
                    }
                }
                Collections.sort(rows, new Comparator<JSONObject>() {
                    public int compare(JSONObject a, JSONObject c) {
                        return Long.compare(c.getLongValue("BILLDATE"), a.getLongValue("BILLDATE"));
                    }
                });
                for (int i = 0; i < rows.size(); i++) {
                    rows.get(i).put("RN", i + 1);
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });

        b.route("/toFileUpload/oneFileUpload", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                Map<String, byte[]> parts = multipart(e);
                byte[] file = parts.get("file");
                String name = text(parts.get("name"));
                String dir = text(parts.get("filePath"));
                if (file == null || name.isEmpty() || name.contains("/") || dir.contains("..")) {
                    Backend.send(e, 400, "text/plain", "no file");
                    return;
                }
                String path = (dir.isEmpty() ? "" : dir + "/") + name;
                JSONObject row = s.find("uploads", "PATH", path);
                if (row == null) {
                    row = s.insert("uploads", map("PATH", path));
                }
                row.put("TYPE", name.endsWith(".jpg") ? "image/jpeg" : "image/png");
                row.put("DATA", Base64.getEncoder().encodeToString(file));
                Backend.send(e, 200, "application/json;charset=utf-8", JSON.toJSONString(map("success", true, "path", path)));
            }
        });
        b.route("/resources/", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                String path = e.getRequestURI().getPath().replaceAll("/+", "/").substring("/resources/".length());
                JSONObject row = s.find("uploads", "PATH", path);
                if (row == null) {
                    Backend.send(e, 404, "text/plain", "not found: " + path);
                    return;
                }
                byte[] data = Base64.getDecoder().decode(row.getString("DATA"));
                e.getResponseHeaders().set("Content-Type", row.getString("TYPE"));
                e.sendResponseHeaders(200, data.length);
                OutputStream out = e.getResponseBody();
                out.write(data);
                out.close();
            }
        });
    }

    /** The stock of the goods item in the shop: the sum of its moves there (all shops for a null shop). */
    public static double stock(Store s, String shopId, String goodsId) {
        double qty = 0;
        for (JSONObject move : s.where("stockmoves", "GOODSID", goodsId)) {
            if (shopId == null || shopId.equals(move.getString("SHOPID"))) {
                qty += move.getDoubleValue("QTY");
            }
        }
        return qty;
    }

    /** Records a stock move of the request's shop: qty above zero goes in, below zero goes out. */
    public static JSONObject move(Store s, Req r, String goodsId, double qty, String billType, String billTypeName,
                                  String billId, String billNo, String remark) {
        return move(s, r, r.shop(), goodsId, qty, billType, billTypeName, billId, billNo, remark);
    }

    public static JSONObject move(Store s, Req r, String shopId, String goodsId, double qty, String billType,
                                  String billTypeName, String billId, String billNo, String remark) {
        JSONObject goods = s.find("goods", "ID", goodsId);
        JSONObject user = s.find("users", "ID", r.user());
        long now = System.currentTimeMillis();
        return s.insert("stockmoves", map("COMPANYID", r.company(), "SHOPID", shopId, "GOODSID", goodsId, "QTY", qty,
                "PRICE", goods == null ? 0 : goods.getDoubleValue("PURPRICE"), "BILLID", billId, "BILLNO", billNo,
                "BILLTYPE", billType, "BILLTYPENAME", billTypeName, "BILLDATE", now, "WRITER", r.user(),
                "USERNAME", user == null ? "" : user.getString("USERNAME"), "WRITETIME", now, "REMARK", remark));
    }

    /** The quantity sold of the goods item in the shop (all shops for a null shop), from the sale bills. */
    public static double saleQty(Store s, String shopId, String goodsId) {
        double qty = 0;
        for (JSONObject bill : s.where("bills", "BILLTYPE", "sale")) {
            JSONArray lines = bill.getJSONArray("GOODS");
            if (lines == null || (shopId != null && !shopId.equals(bill.getString("SHOPID")))) {
                continue;
            }
            for (int i = 0; i < lines.size(); i++) {
                if (goodsId.equals(lines.getJSONObject(i).getString("GOODSID"))) {
                    qty += lines.getJSONObject(i).getDoubleValue("QTY");
                }
            }
        }
        return qty;
    }

    /** The goods row as the app reads it, with stock and sales of the shop, category and unit names. */
    public static JSONObject view(Store s, JSONObject goods, String shopId) {
        JSONObject row = map(DEFAULTS);
        row.putAll(goods);
        JSONObject type = s.find("goodstypes", "ID", goods.getString("TYPEID"));
        if (type != null) {
            row.put("TYPENAME", type.getString("NAME"));
        }
        JSONObject unit = unitOf(s, goods);
        if (unit != null) {
            row.put("UNITID", unit.getString("ID"));
            row.put("UNITNAME", unit.getString("NAME"));
        }
        String id = goods.getString("ID");
        row.put("STOCKQTY", num(stock(s, shopId, id)));
        row.put("SALEQTY", num(saleQty(s, shopId, id)));
        row.put("PURPRICE1", row.get("PURPRICE"));
        return row;
    }

    /** The company's goods, deleted ones left out. */
    public static List<JSONObject> companyGoods(Store s, String companyId) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject goods : s.where("goods", "COMPANYID", companyId)) {
            if (!"1".equals(goods.getString("ISCANCEL"))) {
                rows.add(goods);
            }
        }
        return rows;
    }

    static JSONObject unitOf(Store s, JSONObject goods) {
        String unitId = goods.getString("UNITID");
        for (JSONObject unit : s.where("units", "COMPANYID", goods.getString("COMPANYID"))) {
            if (unitId != null && !unitId.isEmpty() ? unitId.equals(unit.getString("ID"))
                    : unit.getString("NAME").equals(goods.getString("UNITNAME"))) {
                return unit;
            }
        }
        return null;
    }

    static JSONObject goods(Store s, Req r, String id) {
        for (JSONObject goods : companyGoods(s, r.company())) {
            if (goods.getString("ID").equals(id)) {
                return goods;
            }
        }
        throw new Backend.Fail("找不到该商品");
    }

    static JSONObject own(Store s, String table, String id, Req r, String missing) {
        JSONObject row = s.find(table, "ID", id);
        if (row == null || !r.company().equals(row.getString("COMPANYID"))) {
            throw new Backend.Fail(missing);
        }
        return row;
    }

    /** The parent category a request names: none (the top) when empty or the company itself. */
    static String parent(Req r) {
        String pid = r.str("PID", "");
        return pid.equals(r.company()) ? "" : pid;
    }

    /** The next free goods code: the highest code's number plus one, with its prefix and width. */
    static String nextCode(Store s, String companyId) {
        Pattern p = Pattern.compile("^(.*?)(\\d+)$");
        String prefix = "";
        long max = 0;
        int width = 3;
        for (JSONObject goods : s.where("goods", "COMPANYID", companyId)) {
            Matcher m = p.matcher(goods.getString("CODE") == null ? "" : goods.getString("CODE"));
            if (m.matches() && m.group(2).length() < 18 && Long.parseLong(m.group(2)) >= max) {
                max = Long.parseLong(m.group(2));
                prefix = m.group(1);
                width = m.group(2).length();
            }
        }
        String code;
        do {
            code = prefix + String.format("%0" + width + "d", ++max);
        } while (s.find("goods", "CODE", code) != null);
        return code;
    }

    static Object goodsList(Store s, Req r) {
        final String shopId = r.shop();
        String filter = r.str("FilterStr", r.str("Filter"));
        int status = r.num("status", -1);
        int mode = r.num("Mode", r.num("GoodsMode", -1));
        int gift = r.num("Isgift", -1);
        String typeId = r.str("TypeID");
        String desc = r.str("DescType", "");
        boolean cashier = "21002030101_3".equals(r.code);
        List<JSONObject> rows = new ArrayList<>();
        double stockQty = 0, stockCost = 0;
        for (JSONObject goods : companyGoods(s, r.company())) {
            JSONObject row = view(s, goods, shopId);
            boolean on = "1".equals(row.getString("STATUS"));
            double stock = row.getDoubleValue("STOCKQTY");
            if ((filter != null && !(row.getString("NAME").contains(filter) || row.getString("CODE").contains(filter)
                    || row.getString("BARCODE").contains(filter)))
                    || (status >= 0 && on != (status == 1)) || (cashier && !on)
                    || (mode >= 0 && !String.valueOf(mode).equals(row.getString("GOODSMODE")))
                    || (gift >= 0 && row.getBooleanValue("ISGIFT") != (gift == 1))
                    || (typeId != null && !typeId.equals(row.getString("TYPEID")))
                    || ("1".equals(desc) && row.getDoubleValue("SALEQTY") <= 0)
                    || ("2".equals(desc) && !(isGoods(row) && stock < row.getDoubleValue("MINSTOCKNUMBER")))
                    || ("3".equals(desc) && !(isGoods(row) && row.getDoubleValue("MAXSTOCKNUMBER") > 0
                    && stock > row.getDoubleValue("MAXSTOCKNUMBER")))) {
                continue;
            }
            rows.add(row);
            if (isGoods(row)) {
                stockQty += stock;
                stockCost += stock * row.getDoubleValue("PURPRICE");
            }
        }
        final String sortColumn = "1".equals(desc) ? "SALEQTY"
                : new String[]{"ORDERNO", "NAME", "PRICE", "STOCKQTY"}[Math.max(0, Math.min(3, r.num("OrderType", 0)))];
        final boolean ascending = !"1".equals(desc) && ("ORDERNO".equals(sortColumn) || r.num("OrderStatus", 1) == 1);
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject c) {
                int order = "NAME".equals(sortColumn) ? a.getString("NAME").compareTo(c.getString("NAME"))
                        : Double.compare(a.getDoubleValue(sortColumn), c.getDoubleValue(sortColumn));
                if (!ascending) {
                    order = -order;
                }
                return order != 0 ? order : a.getString("CODE").compareTo(c.getString("CODE"));
            }
        });
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("RN", i + 1);
        }
        JSONObject reply = page(rows, r.num("PN", 1), 20);
        reply.put("TotalNumber", rows.size());
        reply.put("SumTotalInfo", map("STOCKQTY", num(stockQty), "STOCKCOSTAMOUNT", SystemCodes.money(stockCost)));
        return reply;
    }

    static boolean isGoods(JSONObject row) {
        return "0".equals(row.getString("GOODSMODE"));
    }

    static Object save(Store s, Req r) {
        String name = r.need("Name", "商品名称不能为空").trim();
        // a service's form has no code field: a new one takes the next code, as 新增商品 is offered it
        String code = r.str("Code") == null && !"0".equals(r.str("GoodsMode", "0")) ? nextCode(s, r.company())
                : r.need("Code", "商品编码不能为空").trim();
        String id = r.str("Id");
        for (JSONObject goods : companyGoods(s, r.company())) {
            if (code.equals(goods.getString("CODE")) && !goods.getString("ID").equals(id)) {
                throw new Backend.Fail("商品编码已存在");
            }
        }
        JSONObject goods;
        boolean added = id == null;
        long now = System.currentTimeMillis();
        if (added) {
            goods = s.insert("goods", map("COMPANYID", r.company(), "WRITER", r.user(), "WRITETIME", now, "ISCANCEL", "0"));
        } else {
            goods = goods(s, r, id);
        }
        JSONObject unit = r.str("Unitid") == null ? null : own(s, "units", r.str("Unitid"), r, "找不到该单位");
        JSONObject type = r.str("Typeid") == null ? null : own(s, "goodstypes", r.str("Typeid"), r, "找不到该分类");
        goods.put("CODE", code);
        goods.put("NAME", name);
        goods.put("UNITID", unit == null ? "" : unit.getString("ID"));
        goods.put("UNITNAME", unit == null ? "" : unit.getString("NAME"));
        goods.put("TYPEID", type == null ? "" : type.getString("ID"));
        goods.put("TYPENAME", type == null ? "" : type.getString("NAME"));
        goods.put("BARCODE", r.str("Barcode", ""));
        goods.put("STATUS", "false".equalsIgnoreCase(r.str("Status")) || "0".equals(r.str("Status")) ? "0" : "1");
        goods.put("PRICE", number(r.str("Price", "0")));
        goods.put("VIPPRICE", number(r.str("Vipprice", r.str("Price", "0"))));
        goods.put("PURPRICE", number(r.str("Purprice", "0")));
        goods.put("INTEGRAL", r.str("Integral", "0"));
        goods.put("ISCALCORTIME", !"false".equalsIgnoreCase(r.str("Iscalcortime")));
        goods.put("REMARK", r.str("Remark", ""));
        goods.put("ISGIFT", "true".equalsIgnoreCase(r.str("Isgift")) || "1".equals(r.str("Isgift")));
        goods.put("GIFTINTEGRAL", r.str("Giftintegral", "0"));
        goods.put("PRICETYPE", r.str("Pricetype", "0"));
        goods.put("MINSTOCKNUMBER", r.str("Minstocknumber", "0"));
        goods.put("MAXSTOCKNUMBER", r.str("Maxstocknumber", "0"));
        goods.put("ISSTOCKTIPS", "true".equalsIgnoreCase(r.str("Isstocktips")));
        goods.put("INVALIDDAY", r.str("Invalidday", "0"));
        goods.put("SPECS", r.str("Specs", ""));
        goods.put("ORDERNO", r.str("OrderNo", "100"));
        goods.put("GOODSMODE", r.str("GoodsMode", "0"));
        goods.put("ISRETURNVISIT", r.str("IsReturnVisit", "0"));
        goods.put("RETURNVISITDAY", r.str("ReturnVisitDay", "0"));
        goods.put("SERVICEMINUTE", r.str("ServiceMinute", "0"));
        goods.put("MODIFYER", r.user());
        goods.put("MODIFYTIME", now);
        String stock = r.str("GoodsStock");
        if (added && isGoods(goods) && stock != null) {
            JSONArray shops = JSON.parseArray(stock);
            String billId = s.newId();
            for (int i = 0; i < shops.size(); i++) {
                JSONObject line = shops.getJSONObject(i);
                String shopId = null, qty = null;
                for (Map.Entry<String, Object> e : line.entrySet()) {
                    if (e.getKey().equalsIgnoreCase("shopId")) {
                        shopId = String.valueOf(e.getValue());
                    } else if (e.getKey().equalsIgnoreCase("qty")) {
                        qty = String.valueOf(e.getValue());
                    }
                }
                if (shopId != null && s.find("shops", "ID", shopId) != null && number(qty) != 0) {
                    move(s, r, shopId, goods.getString("ID"), number(qty), "0", "期初库存", billId, "QC" + billId, "");
                }
            }
        }
        r.message = added ? "添加成功" : "修改成功";
        return map("Outid", goods.getString("ID"));
    }

    static double number(String text) {
        try {
            return text == null || text.trim().isEmpty() ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Fail("请输入正确的数字");
        }
    }

    /** A quantity as text: 24 rather than 24.0. */
    static String num(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    static String dateText(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time));
    }

    static String text(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8).trim();
    }

    /** The parts of a multipart/form-data body, by field name. */
    static Map<String, byte[]> multipart(HttpExchange e) throws IOException {
        Map<String, byte[]> parts = new HashMap<>();
        String type = e.getRequestHeaders().getFirst("Content-Type");
        byte[] body = Backend.read(e.getRequestBody());
        if (type == null || !type.contains("boundary=")) {
            return parts;
        }
        String boundary = type.substring(type.indexOf("boundary=") + 9).split(";")[0].replace("\"", "").trim();
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        int at = indexOf(body, mark, 0);
        while (at >= 0) {
            int start = at + mark.length;
            int headEnd = indexOf(body, blank, start);
            int next = headEnd < 0 ? -1 : indexOf(body, mark, headEnd + blank.length);
            if (next < 0) {
                break;
            }
            Matcher m = name.matcher(new String(body, start, headEnd - start, StandardCharsets.UTF_8));
            if (m.find()) {
                parts.put(m.group(1), Arrays.copyOfRange(body, headEnd + blank.length, Math.max(headEnd + blank.length, next - 2)));
            }
            at = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
