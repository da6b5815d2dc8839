/*
 * Backend replacement (see Backend): the codes of the cashier: goods checkout and held orders,
 * quick checkout by amount, count-card and time-card consumption, recharging stored value, count
 * cards and time cards, coupons, a member's balance, points and coupon records, the licence check
 * before taking payment, and scan-to-pay, which is a plain stand-in: it never takes money and
 * answers every charge unpaid. A bill's details (210020531 and the like) are ReportCodes'.
 *
 * Every business bill is a row of the shared bills table: BILLTYPE sale (with GOODS lines for a
 * goods sale, without for a quick sale), held (a held order, ISCHECK "0", which becomes a sale when
 * it is checked out), return, countsale, timesale, exchange, recharge, rechargecount, rechargetime; with
 * MONEY (the bill's total), PAYMONEY, BALANCEMONEY (taken from the member's balance), GIFTMONEY,
 * FAVORMONEY, GETINTEGRAL, PAYINTEGRAL, INTEGRALMONEY, COUPONNO, SALEEMPLIST, USERID, and for a
 * member the ledger of the bill: MONEYCHANGE / VIPMONEY (balance after) and INTEGRALCHANGE /
 * VIPINTEGRAL (points after). A sale takes its goods out of stock through GoodsCodes.move, the
 * money off the member's balance (pay type -199 or one marked ISBALANCE) and adds the points.
 * Count cards live in vipcounts, time cards in viptimes (see MemberCodes), coupons in coupons
 * (COMPANYID, VIPID, COUPONCODE, MONEY, LIMITMONEY, BEGINDATE, ENDDATE, ISUSE, BILLREMARK).
 */
package members.backend;

import static members.backend.MemberCodes.NOLIMIT;
import static members.backend.MemberCodes.date;
import static members.backend.MemberCodes.num;
import static members.backend.MemberCodes.time;
import static members.backend.SystemCodes.map;
import static members.backend.SystemCodes.money;
import static members.backend.SystemCodes.page;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CashierCodes {

    static void register(final Backend b) {
        final Store s = b.store;
        b.register("210020535", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject shop = s.find("shops", "ID", r.shop());
                return map("IsCheck", shop != null && shop.getLongValue("INVALIDDATE") > System.currentTimeMillis());
            }
        });
        // Scan-to-pay stand-in: no payment service stands behind it, so a charge is never paid.
        Backend.Handler scanPay = new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject obj = map("result_code", "02", "return_msg", "扫码支付未开通，未收款",
                        "terminal_trace", r.str("out_trade_no", ""));
                return map("obj", obj, "Obj", obj);
            }
        };
        b.register("000306_V1", scanPay);
        b.register("000306_03", scanPay);

        b.register("210020516A", new Backend.Handler() {
            public Object handle(Req r) {
                return goodsSale(s, r);
            }
        });
        Backend.Handler quick = new Backend.Handler() {
            public Object handle(Req r) {
                return quickSale(s, r);
            }
        };
        b.register("210020501", quick);
        b.register("210020503", quick);
        b.register("210020503_V1", quick);
        // 积分兑换: the member pays for the gifts with points, which leave stock as a sale's goods do
        b.register("210020515", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = MemberCodes.vip(s, r, r.str("VipId"));
                int payIntegral = (int) num(r.str("PayIntegral"));
                checkIntegral(vip, payIntegral);
                JSONArray sent = JSON.parseArray(r.need("goodsdetail", "请选择商品"));
                JSONArray lines = new JSONArray();
                for (int i = 0; i < sent.size(); i++) {
                    JSONObject one = sent.getJSONObject(i);
                    if (s.find("goods", "ID", one.getString("GoodsId")) == null) {
                        throw new Backend.Fail("找不到该商品");
                    }
                    lines.add(map("GOODSID", one.getString("GoodsId"), "QTY", one.getDoubleValue("Qty"),
                            "PRICE", one.getDoubleValue("Price"), "PAYINTEGRAL", one.getIntValue("PayIntegral")));
                }
                JSONObject bill = bill(s, r, "exchange", "DH", vip, "");
                bill.put("GOODS", lines);
                for (JSONObject line : lines(bill)) {
                    if (!"1".equals(s.find("goods", "ID", line.getString("GOODSID")).getString("GOODSMODE"))) {
                        GoodsCodes.move(s, r, line.getString("GOODSID"), -line.getDoubleValue("QTY"), "exchange", "积分兑换出库",
                                bill.getString("ID"), bill.getString("BILLNO"), bill.getString("REMARK"));
                    }
                }
                bill.put("MONEY", 0);
                return settle(s, r, bill, vip, 0, 0, payIntegral, "兑换成功");
            }
        });
        b.register("210020517", new Backend.Handler() {
            public Object handle(Req r) {
                JSONArray list = new JSONArray();
                double money = 0, qty = 0;
                for (JSONObject bill : sorted(s.where("bills", "BILLTYPE", "held"), false)) {
                    if (!r.company().equals(bill.getString("COMPANYID")) || !r.shop().equals(bill.getString("SHOPID"))
                            || bill.getBooleanValue("ISCANCEL")) {
                        continue;
                    }
                    JSONObject vip = s.find("vips", "ID", bill.getString("VIPID"));
                    StringBuilder names = new StringBuilder();
                    double billQty = 0;
                    for (JSONObject line : lines(bill)) {
                        names.append(names.length() > 0 ? "," : "").append(goodsName(s, line.getString("GOODSID")));
                        billQty += line.getDoubleValue("QTY");
                    }
                    JSONObject row = map("BILLID", bill.getString("ID"), "BILLNO", bill.getString("BILLNO"),
                            "BILLDATE", bill.getString("BILLDATE"), "BILLTYPE", bill.getString("BILLTYPE"), "BILLTYPENAME", "挂单",
                            "FTIME", time(bill.getLongValue("BILLDATE")), "LONGGOODSNAME", names.toString(),
                            "QTY", n(billQty), "MONEY", money(bill.getDoubleValue("MONEY")));
                    if (vip != null) {
                        row.put("VIPID", vip.getString("ID"));
                        row.put("VIPCODE", vip.getString("CODE"));
                        row.put("VIPNAME", vip.getString("NAME"));
                    }
                    list.add(row);
                    money += bill.getDoubleValue("MONEY");
                    qty += billQty;
                }
                return map("BillCount", String.valueOf(list.size()), "BillMoney", money(money), "BillQty", n(qty), "BillList", list);
            }
        });
        Backend.Handler cards = new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = MemberCodes.vip(s, r, r.str("VipId"));
                boolean count = "210020506".equals(r.code);
                long today = Store.today();
                JSONArray list = new JSONArray();
                for (JSONObject card : s.where(count ? "vipcounts" : "viptimes", "VIPID", vip.getString("ID"))) {
                    long end = card.getLongValue("INVALIDDATE");
                    boolean limit = end > 0 && end < NOLIMIT;
                    if (count && card.getDoubleValue("CALCCOUNT") <= 0) {
                        continue;
                    }
                    JSONObject goods = MemberCodes.goods(s, card);
                    list.add(map("VIPID", vip.getString("ID"), "GOODSID", card.getString("GOODSID"), "GOODSNAME", goods.getString("NAME"),
                            "UNITNAME", goods.getString("UNITNAME"), "PRICE", goods.getString("PRICE"),
                            "CALCCOUNT", n(card.getDoubleValue("CALCCOUNT")), "PAYCALCCOUNT", n(card.getDoubleValue("PAYCALCCOUNT")),
                            "BEGINDATE", date(card.getLongValue("BEGINDATE")), "INVALIDDATE", limit ? date(end) : "",
                            "LimitTime", limit, "Overdue", limit && end < today, "SaleNumf", 0));
                }
                return map("List", list);
            }
        };
        b.register("210020506", cards);
        b.register("210020510", cards);
        Backend.Handler useCard = new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = MemberCodes.vip(s, r, r.str("VipId"));
                JSONArray lines = new JSONArray();
                if ("210020507_1".equals(r.code)) {
                    JSONArray sent = JSON.parseArray(r.need("GoodsList", "请选择商品"));
                    for (int i = 0; i < sent.size(); i++) {
                        lines.add(map("GOODSID", sent.getJSONObject(i).getString("GoodsId"), "QTY", num(sent.getJSONObject(i).getString("Qty"))));
                    }
                } else {
                    lines.add(map("GOODSID", r.need("GoodsId", "请选择项目"), "QTY", num(r.str("Qty"))));
                }
                return useCards(s, r, vip, lines, !"210020511".equals(r.code));
            }
        };
        b.register("210020507", useCard);
        b.register("210020507_1", useCard);
        b.register("210020511", useCard);

        Backend.Handler recharge = new Backend.Handler() {
            public Object handle(Req r) {
                return recharge(s, r);
            }
        };
        b.register("210020111A", recharge);
        b.register("210020111", recharge);
        b.register("210020112_1", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = MemberCodes.vip(s, r, r.str("VipId"));
                String list = r.need("GoodsList", "请选择充值项目");
                double add = num(r.str("AddMoney"));
                String payType = payBalance(s, r, vip, r.str("PayTypeID"), add);
                JSONObject bill = bill(s, r, "rechargecount", "JC", vip, payType);
                JSONArray sent = JSON.parseArray(list);
                JSONArray lines = new JSONArray();
                for (int i = 0; i < sent.size(); i++) {
                    JSONObject one = sent.getJSONObject(i);
                    double qty = num(one.getString("Qty"));
                    addCount(s, r, vip, one.getString("GoodsId"), qty, "0".equals(one.getString("IsInvalid"))
                            ? (long) num(one.getString("InvalidDate")) : NOLIMIT);
                    lines.add(map("GOODSID", one.getString("GoodsId"), "QTY", qty, "PRICE", num(one.getString("Price")),
                            "MONEY", qty * num(one.getString("Price"))));
                }
                bill.put("GOODS", lines);
                bill.put("MONEY", add);
                bill.put("GIFTMONEY", num(r.str("GiftMoney")));
                return settle(s, r, bill, vip, isBalance(s, payType) ? -add : 0, (int) num(r.str("GetIntegral")), 0, "充值成功");
            }
        });
        b.register("210020113", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject vip = MemberCodes.vip(s, r, r.str("VipId"));
                String goodsId = r.str("GoodsID", "-1");
                if ("-1".equals(goodsId) || s.find("goods", "ID", goodsId) == null) {
                    throw new Backend.Fail("请选择服务项目");
                }
                long begin = r.time("BeginDate", Store.today()), end = r.time("Invaliddate", 0);
                if (end < begin) {
                    throw new Backend.Fail("结束时间不能小于开始时间");
                }
                double add = num(r.str("AddMoney"));
                String payType = payBalance(s, r, vip, r.str("PayTypeID"), add);
                JSONObject card = null;
                for (JSONObject row : s.where("viptimes", "VIPID", vip.getString("ID"))) {
                    if (goodsId.equals(row.getString("GOODSID"))) {
                        card = row;
                    }
                }
                if (card == null) {
                    card = s.insert("viptimes", map("COMPANYID", r.company(), "VIPID", vip.getString("ID"), "GOODSID", goodsId,
                            "PAYCALCCOUNT", 0));
                }
                card.put("BEGINDATE", begin);
                card.put("INVALIDDATE", end);
                JSONObject bill = bill(s, r, "rechargetime", "SD", vip, payType);
                JSONArray lines = new JSONArray();
                lines.add(map("GOODSID", goodsId, "QTY", 1, "PRICE", add, "MONEY", add, "BEGINDATE", begin, "INVALIDDATE", end));
                bill.put("GOODS", lines);
                bill.put("MONEY", add);
                return settle(s, r, bill, vip, isBalance(s, payType) ? -add : 0, (int) num(r.str("GetIntegral")), 0, "充值成功");
            }
        });

        b.register("210020521", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject coupon = coupon(s, r, r.need("Code", "请输入优惠券号"));
                if (coupon == null) {
                    throw new Backend.Fail("优惠券不存在");
                }
                JSONObject vip = s.find("vips", "ID", coupon.getString("VIPID"));
                return map("Money", money(coupon.getDoubleValue("MONEY")), "LimitMoney", money(coupon.getDoubleValue("LIMITMONEY")),
                        "BeginDate", date(coupon.getLongValue("BEGINDATE")), "EndDate", date(coupon.getLongValue("ENDDATE")),
                        "VipId", coupon.getString("VIPID"), "VipCode", vip == null ? "" : vip.getString("CODE"),
                        "VipName", vip == null ? "" : vip.getString("NAME"), "IsUse", coupon.getString("ISUSE"),
                        "StatusName", status(coupon));
            }
        });
        b.register("210021027", new Backend.Handler() {
            public Object handle(Req r) {
                boolean usable = "3".equals(r.str("Type", "3"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject coupon : s.where("coupons", "VIPID", r.str("VipId"))) {
                    if (r.company().equals(coupon.getString("COMPANYID")) && "未使用".equals(status(coupon)) == usable) {
                        rows.add(map("ID", coupon.getString("ID"), "COUPONCODE", coupon.getString("COUPONCODE"),
                                "MONEY", money(coupon.getDoubleValue("MONEY")), "LIMITMONEY", money(coupon.getDoubleValue("LIMITMONEY")),
                                "BILLREMARK", coupon.getString("BILLREMARK"), "BEGINDATE", date(coupon.getLongValue("BEGINDATE")),
                                "ENDDATE", date(coupon.getLongValue("ENDDATE")), "StatusName", status(coupon)));
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210020152", new Backend.Handler() {
            public Object handle(Req r) {
                return history(s, r, MemberCodes.vip(s, r, r.str("VipID")), r.num("Type", 0));
            }
        });
    }

    /** 210020516A: a goods sale (IsCheck 1) or a held order (IsCheck 0), new or taking up the held bill BillId. */
    static Object goodsSale(Store s, Req r) {
        String detail = r.str("GoodsDetail");
        JSONArray sent = detail == null ? new JSONArray() : JSON.parseArray(detail);
        if (sent.isEmpty()) {
            throw new Backend.Fail("请选择商品");
        }
        JSONObject vip = r.str("VipId") == null ? null : MemberCodes.vip(s, r, r.str("VipId"));
        JSONObject held = null;
        if (r.str("BillId") != null) {
            held = s.find("bills", "ID", r.str("BillId"));
            if (held == null || !"held".equals(held.getString("BILLTYPE")) || held.getBooleanValue("ISCANCEL")) {
                throw new Backend.Fail("该挂单不存在");
            }
        }
        JSONArray lines = new JSONArray();
        double goodsMoney = 0, sumSale = 0;
        boolean back = r.str("ReturnReason") != null; // goods coming back (an exchange) make a return bill
        for (int i = 0; i < sent.size(); i++) {
            JSONObject one = sent.getJSONObject(i);
            JSONObject goods = s.find("goods", "ID", one.getString("GoodsId"));
            if (goods == null) {
                throw new Backend.Fail("找不到该商品");
            }
            double qty = one.getDoubleValue("Qty"), pay = one.getDoubleValue("PayPrice");
            lines.add(map("GOODSID", goods.getString("ID"), "QTY", qty, "PRICE", one.getDoubleValue("Price"), "MONEY", pay,
                    "DISCOUNT", one.getString("Discount"), "GOODSPRICE", goods.getDoubleValue("PRICE"), "REMARK", one.getString("Remark")));
            goodsMoney += pay;
            sumSale += qty * goods.getDoubleValue("PRICE");
            back |= qty < 0;
        }
        double pay = num(r.str("PayMoney")), integralMoney = num(r.str("IntegralMoney"));
        boolean hold = "0".equals(r.str("IsCheck", "1"));
        String payType = hold ? "" : payBalance(s, r, vip, r.str("PaytypeId"), pay);
        JSONObject coupon = null;
        if (!hold && r.str("CouponNo") != null) {
            coupon = coupon(s, r, r.str("CouponNo"));
            if (coupon == null || !"未使用".equals(status(coupon))) {
                throw new Backend.Fail("优惠券不可用");
            }
        }
        int payIntegral = (int) num(r.str("PayIntegral"));
        checkIntegral(vip, payIntegral);
        JSONObject bill = held;
        if (bill == null) {
            bill = bill(s, r, "held", "XF", vip, payType);
        } else {
            bill.put("VIPID", vip == null ? "" : vip.getString("ID"));
            bill.put("PAYTYPEID", payType);
            bill.put("SALEEMPLIST", r.str("SaleEmpList", ""));
            bill.put("REMARK", r.str("Remark", ""));
        }
        bill.put("GOODS", lines);
        bill.put("GOODSMONEY", goodsMoney);
        bill.put("SUMSALEMONEY", sumSale);
        bill.put("FAVORMONEY", num(r.str("FavorMoney")));
        bill.put("PAYMONEY", pay);
        bill.put("MONEY", pay + integralMoney);
        bill.put("CUSTOMERNAME", r.str("CustomerName", ""));
        bill.put("CUSTOMERPHONE", r.str("CustomerPhone", ""));
        if (hold) {
            bill.put("ISCHECK", "0");
            r.message = "挂单成功";
            return map("BillId", bill.getString("ID"), "OutBillId", bill.getString("ID"));
        }
        bill.put("BILLTYPE", back ? "return" : "sale");
        bill.put("ISCHECK", "1");
        bill.put("RETURNREASON", r.str("ReturnReason", ""));
        bill.put("BILLDATE", billDate(r));
        bill.put("INTEGRALMONEY", integralMoney);
        if (coupon != null) {
            coupon.put("ISUSE", "1");
            coupon.put("USEVIPID", vip == null ? "" : vip.getString("ID"));
            coupon.put("USETIME", System.currentTimeMillis());
            coupon.put("USEBILLID", bill.getString("ID"));
            bill.put("COUPONNO", coupon.getString("COUPONCODE"));
        }
        for (JSONObject line : lines(bill)) {
            JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
            if (!"1".equals(goods.getString("GOODSMODE"))) {
                GoodsCodes.move(s, r, goods.getString("ID"), -line.getDoubleValue("QTY"), "sale", "销售出库",
                        bill.getString("ID"), bill.getString("BILLNO"), bill.getString("REMARK"));
            }
        }
        return settle(s, r, bill, vip, isBalance(s, payType) ? -pay : 0,
                vip == null ? 0 : (int) num(r.str("GetIntegral")), payIntegral, "结账成功");
    }

    /** 210020501 / 210020503(_V1): a sale by amount, with or without a member. */
    static Object quickSale(Store s, Req r) {
        JSONObject vip = r.str("VipId") == null ? null : MemberCodes.vip(s, r, r.str("VipId"));
        double pay = num(r.need("Money", "请输入消费金额"));
        String payType = r.str("PaytypeId", r.str("Paytypeid"));
        if ("1".equals(r.str("IsPayVipMoney"))) {
            payType = "-199";
        }
        payType = payBalance(s, r, vip, payType, pay);
        int payIntegral = (int) num(r.str("PayIntegral"));
        checkIntegral(vip, payIntegral);
        JSONObject coupon = null;
        if (r.str("CouponNo") != null) {
            coupon = coupon(s, r, r.str("CouponNo"));
            if (coupon == null || !"未使用".equals(status(coupon))) {
                throw new Backend.Fail("优惠券不可用");
            }
            coupon.put("ISUSE", "1");
            coupon.put("USETIME", System.currentTimeMillis());
        }
        JSONObject bill = bill(s, r, "sale", "KS", vip, payType);
        double integralMoney = num(r.str("IntegralMoney"));
        bill.put("PAYMONEY", pay);
        bill.put("MONEY", pay + integralMoney);
        bill.put("INTEGRALMONEY", integralMoney);
        bill.put("FAVORMONEY", num(r.str("DiscountMoney")));
        bill.put("COUPONNO", r.str("CouponNo", ""));
        bill.put("CUSTOMERNAME", r.str("CustomerName", ""));
        bill.put("CUSTOMERPHONE", r.str("CustomerPhone", ""));
        if (coupon != null) {
            coupon.put("USEVIPID", vip == null ? "" : vip.getString("ID"));
            coupon.put("USEBILLID", bill.getString("ID"));
        }
        return settle(s, r, bill, vip, isBalance(s, payType) ? -pay : 0,
                vip == null ? 0 : (int) num(r.str("GetIntegral")), payIntegral, "结账成功");
    }

    /** 210020507(_1) / 210020511: uses of count cards (each line's QTY off its card) or of a time card. */
    static Object useCards(Store s, Req r, JSONObject vip, JSONArray lines, boolean count) {
        long now = System.currentTimeMillis(), today = Store.today();
        List<JSONObject> used = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            double qty = line.getDoubleValue("QTY");
            if (qty <= 0) {
                throw new Backend.Fail("请输入消费次数");
            }
            JSONObject found = null;
            for (JSONObject card : s.where(count ? "vipcounts" : "viptimes", "VIPID", vip.getString("ID"))) {
                long end = card.getLongValue("INVALIDDATE");
                if (line.getString("GOODSID").equals(card.getString("GOODSID")) && (end <= 0 || end >= today)
                        && card.getLongValue("BEGINDATE") <= now && (!count || card.getDoubleValue("CALCCOUNT") >= qty)) {
                    found = card;
                }
            }
            if (found == null) {
                throw new Backend.Fail(count ? goodsName(s, line.getString("GOODSID")) + "剩余次数不足" : "该时段卡不在有效期内");
            }
            used.add(found);
        }
        JSONObject bill = bill(s, r, count ? "countsale" : "timesale", count ? "JCXF" : "SDXF", vip, "");
        for (int i = 0; i < lines.size(); i++) {
            JSONObject card = used.get(i);
            double qty = lines.getJSONObject(i).getDoubleValue("QTY");
            if (count) {
                card.put("CALCCOUNT", card.getDoubleValue("CALCCOUNT") - qty);
            } else {
                card.put("PAYCALCCOUNT", card.getDoubleValue("PAYCALCCOUNT") + qty);
            }
            lines.getJSONObject(i).put("CURQTY", count ? card.getDoubleValue("CALCCOUNT") : card.getDoubleValue("PAYCALCCOUNT"));
        }
        bill.put("GOODS", lines);
        bill.put("MONEY", 0.0);
        r.message = "操作成功";
        return map("BillId", bill.getString("ID"), "OutBillId", bill.getString("ID"));
    }

    /** 210020111A: stored value: the money paid and the gift onto the balance, the gift points and gift count cards. */
    static Object recharge(Store s, Req r) {
        JSONObject vip = MemberCodes.vip(s, r, r.str("ID"));
        double add = num(r.need("AddMoney", "请输入充值金额")), gift = num(r.str("GiftMoney"));
        if (add + gift == 0) {
            throw new Backend.Fail("请输入充值金额");
        }
        JSONObject bill = bill(s, r, "recharge", "CZ", vip, r.str("PayTypeID", ""));
        bill.put("MONEY", add);
        bill.put("GIFTMONEY", gift);
        bill.put("ISSMS", r.str("IsSmd", "0"));
        JSONArray lines = new JSONArray();
        if (r.str("GoodsList") != null) {
            JSONArray sent = JSON.parseArray(r.str("GoodsList"));
            for (int i = 0; i < sent.size(); i++) {
                JSONObject one = sent.getJSONObject(i);
                double qty = num(one.getString("Qty"));
                long end = "0".equals(one.getString("IsInvalid")) ? (long) num(one.getString("InvalidDate")) : NOLIMIT;
                addCount(s, r, vip, one.getString("GoodsId"), qty, end);
                lines.add(map("GOODSID", one.getString("GoodsId"), "QTY", qty, "PRICE", 0.0, "MONEY", 0.0, "INVALIDDATE", end));
            }
        }
        bill.put("GOODS", lines);
        return settle(s, r, bill, vip, add + gift, (int) num(r.str("GetIntegral")), 0, "充值成功");
    }

    /** Adds the uses to the member's count card of the goods with that end date, or makes the card. */
    static void addCount(Store s, Req r, JSONObject vip, String goodsId, double qty, long end) {
        if (s.find("goods", "ID", goodsId) == null) {
            throw new Backend.Fail("找不到该商品");
        }
        end = end <= 0 ? NOLIMIT : end;
        for (JSONObject card : s.where("vipcounts", "VIPID", vip.getString("ID"))) {
            if (goodsId.equals(card.getString("GOODSID")) && card.getLongValue("INVALIDDATE") == end) {
                card.put("CALCCOUNT", card.getDoubleValue("CALCCOUNT") + qty);
                return;
            }
        }
        s.insert("vipcounts", map("COMPANYID", r.company(), "VIPID", vip.getString("ID"), "GOODSID", goodsId, "CALCCOUNT", qty,
                "BEGINDATE", System.currentTimeMillis(), "INVALIDDATE", end));
    }

    /** A new bill of the request's shop and user. */
    static JSONObject bill(Store s, Req r, String type, String prefix, JSONObject vip, String payType) {
        long now = System.currentTimeMillis();
        JSONObject bill = s.insert("bills", map("COMPANYID", r.company(), "SHOPID", r.shop(), "BILLTYPE", type,
                "BILLDATE", billDate(r), "VIPID", vip == null ? "" : vip.getString("ID"), "PAYTYPEID", payType,
                "SALEEMPLIST", r.str("SaleEmpList", ""), "REMARK", r.str("Remark", ""), "ISSMS", r.str("IsSms", "0"),
                "USERID", r.user(), "WRITETIME", now, "ISCHECK", "1", "ISCANCEL", false));
        bill.put("BILLNO", prefix + bill.getString("ID"));
        return bill;
    }

    /** The bill date the screen chose: today's date is taken as now, another day as it is. */
    static long billDate(Req r) {
        long now = System.currentTimeMillis();
        long date = r.time("BillDate", now);
        return date >= Store.today() && date <= now ? now : date;
    }

    /** Changes the member's balance and points by the bill, keeps them on the bill and answers its BillId. */
    static JSONObject settle(Store s, Req r, JSONObject bill, JSONObject vip, double money, int get, int pay, String message) {
        bill.put("GETINTEGRAL", get);
        bill.put("PAYINTEGRAL", pay);
        if (vip != null) {
            if (money != 0) {
                bill.put("BALANCEMONEY", -money);
            }
            vip.put("MONEY", Math.round((vip.getDoubleValue("MONEY") + money) * 100) / 100.0);
            vip.put("INTEGRAL", vip.getIntValue("INTEGRAL") + get - pay);
            bill.put("MONEYCHANGE", money);
            bill.put("VIPMONEY", vip.getDoubleValue("MONEY"));
            bill.put("INTEGRALCHANGE", get - pay);
            bill.put("VIPINTEGRAL", vip.getIntValue("INTEGRAL"));
        }
        r.message = message;
        return map("BillId", bill.getString("ID"), "OutBillId", bill.getString("ID"));
    }

    /** The pay type to store; paying from the balance needs a member whose balance covers the money. */
    static String payBalance(Store s, Req r, JSONObject vip, String payType, double money) {
        if (payType == null || !isBalance(s, payType)) {
            return payType == null ? "" : payType;
        }
        if (vip == null) {
            throw new Backend.Fail("请选择会员");
        }
        if (vip.getDoubleValue("MONEY") + 0.001 < money) {
            throw new Backend.Fail("会员卡余额不足");
        }
        return balanceType(s);
    }

    static boolean isBalance(Store s, String payType) {
        JSONObject row = s.find("paytypes", "ID", payType);
        return "-199".equals(payType) || (row != null && row.getBooleanValue("ISBALANCE"));
    }

    /** The pay type kept for money taken from a member's balance. */
    static String balanceType(Store s) {
        for (JSONObject row : s.rows("paytypes")) {
            if (row.getBooleanValue("ISBALANCE")) {
                return row.getString("ID");
            }
        }
        return "-199";
    }

    static void checkIntegral(JSONObject vip, int pay) {
        if (pay > 0 && (vip == null || vip.getIntValue("INTEGRAL") < pay)) {
            throw new Backend.Fail("会员积分不足");
        }
    }

    static JSONObject coupon(Store s, Req r, String code) {
        for (JSONObject coupon : s.where("coupons", "COUPONCODE", code)) {
            if (r.company().equals(coupon.getString("COMPANYID"))) {
                return coupon;
            }
        }
        return null;
    }

    static String status(JSONObject coupon) {
        long now = System.currentTimeMillis();
        if ("1".equals(coupon.getString("ISUSE"))) {
            return "已使用";
        }
        if (coupon.getLongValue("ENDDATE") > 0 && coupon.getLongValue("ENDDATE") < Store.today()) {
            return "已过期";
        }
        return coupon.getLongValue("BEGINDATE") > now ? "未生效" : "未使用";
    }

    /** 210020152: the member's points (type 0), balance (1) or coupon (2) records, newest first. */
    static Object history(Store s, Req r, JSONObject vip, int type) {
        List<JSONObject> rows = new ArrayList<>();
        if (type == 2) {
            for (JSONObject coupon : s.where("coupons", "VIPID", vip.getString("ID"))) {
                rows.add(map("BILLID", coupon.getString("COUPONCODE"), "COUPONCODE", coupon.getString("COUPONCODE"),
                        "MONEY", money(coupon.getDoubleValue("MONEY")), "LIMITMONEY", money(coupon.getDoubleValue("LIMITMONEY")),
                        "BEGINDATE", date(coupon.getLongValue("BEGINDATE")), "ENDDATE", date(coupon.getLongValue("ENDDATE")),
                        "BILLREMARK", coupon.getString("BILLREMARK"), "USESTATUS", status(coupon), "BILLDATE", coupon.getLongValue("BEGINDATE")));
            }
        } else {
            String column = type == 0 ? "INTEGRALCHANGE" : "MONEYCHANGE";
            for (JSONObject bill : s.where("bills", "VIPID", vip.getString("ID"))) {
                if (bill.containsKey(column) && bill.getDoubleValue(column) != 0 && !bill.getBooleanValue("ISCANCEL")) {
                    double change = bill.getDoubleValue(column);
                    double after = bill.getDoubleValue(type == 0 ? "VIPINTEGRAL" : "VIPMONEY");
                    rows.add(record(type, typeName(bill.getString("BILLTYPE")), bill.getString("BILLNO"), change, after,
                            bill.getLongValue("BILLDATE"), bill.getString("REMARK")));
                }
            }
            for (JSONObject c : s.where("vipchanges", "VIPID", vip.getString("ID"))) {
                if ((type == 0 ? "integral" : "money").equals(c.getString("TYPE"))) {
                    double now = num(c.getString("NEWVALUE"));
                    rows.add(record(type, c.getString("TYPENAME"), "", now - num(c.getString("OLDVALUE")), now,
                            c.getLongValue("BILLDATE"), c.getString("REMARK")));
                }
            }
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                return Long.compare(b.getLongValue("BILLDATE"), a.getLongValue("BILLDATE"));
            }
        });
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("RN", i + 1);
        }
        return page(rows, r.num("PN", 1), 20);
    }

    static JSONObject record(int type, String name, String billNo, double change, double after, long date, String remark) {
        String sm = (remark == null || remark.isEmpty()) ? billNo : remark;
        if (type == 0) {
            return map("CAPTION", name + ":" + n(change), "GETINTEGRAL", n(change), "CURRINTEGRAL", n(after - change),
                    "SM", sm, "DATESTR", time(date), "BILLDATE", date);
        }
        return map("BILLTYPENAME", name, "MONEY", money(change), "CURRMONEY", money(after), "PAYREMARK", sm,
                "BILLDATE", String.valueOf(date), "DATESTR", time(date));
    }

    static String typeName(String type) {
        switch (type == null ? "" : type) {
            case "recharge":
                return "充值";
            case "rechargecount":
                return "充次";
            case "rechargetime":
                return "时段卡充值";
            case "return":
                return "退换货";
            default:
                return "消费";
        }
    }

    static List<JSONObject> lines(JSONObject bill) {
        List<JSONObject> lines = new ArrayList<>();
        JSONArray goods = bill.getJSONArray("GOODS");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            lines.add(goods.getJSONObject(i));
        }
        return lines;
    }

    static List<JSONObject> sorted(List<JSONObject> bills, final boolean oldestFirst) {
        Collections.sort(bills, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                int c = Long.compare(a.getLongValue("BILLDATE"), b.getLongValue("BILLDATE"));
                return oldestFirst ? c : -c;
            }
        });
        return bills;
    }

    static String goodsName(Store s, String id) {
        JSONObject goods = s.find("goods", "ID", id);
        return goods == null ? "" : goods.getString("NAME");
    }

    /** A quantity without a needless fraction: 2.0 gives "2". */
    static String n(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
