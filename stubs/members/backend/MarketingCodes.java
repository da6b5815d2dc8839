/*
 * Backend replacement (see Backend): the codes of marketing. Coupon batches (issued, given to
 * members, stopped and started again, their receivers and how they were used), goods offers,
 * promotions (WeChat activities), registration gifts, recharge gifts (and the rule in force that
 * the cashier's recharge reads), limited-time specials, the WeChat member card, clearing members'
 * points (and cancelling a clearing) and messages to members.
 *
 * SMS and WeChat messages go nowhere: each one is kept in the messages table (KIND sms / wechat,
 * VIPID, MOBILENO, NAME, CONTENT, PARTS, SOURCE, SENDTIME). An SMS costs PARTS from the company's
 * SMSNUMBER (added to SMSSENDNUMBER), counted as the app counts it: the text with the sign in
 * brackets, the member's name and the unsubscribe note; up to 70 characters is one part, each
 * further 68 one more.
 *
 * Tables: couponbatches (a batch: MONEY, LIMITMONEY, QTY, BEGINDATE, ENDDATE, ISSTOP, ISLITMITVIP),
 * whose coupons given to members are rows of the shared coupons table (see CashierCodes) with
 * BATCHID and GETTIME; goodsoffers, promotions, registergifts, rechargegifts (GIFTS: the tiers, each
 * with GOODS), limitspecials (GOODS), wxcards, pointclears (VIPS: each member's cleared points),
 * messages. It reads and changes vips and companies.
 */
package members.backend;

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
import java.util.List;

public class MarketingCodes {

    static void register(final Backend b) {
        // Coupon batches.
        Backend.Handler issue = new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean directed = "210021021_01".equals(r.code);
                List<JSONObject> vips = directed ? vips(s, r, r.str("LitmitVipList"), false) : new ArrayList<JSONObject>();
                if (directed && vips.isEmpty()) {
                    throw new Backend.Fail("请选择会员");
                }
                if (num(r.str("Money")) <= 0) {
                    throw new Backend.Fail("请输入优惠金额");
                }
                int qty = (int) num(r.str("Qty"));
                if (qty <= 0) {
                    throw new Backend.Fail("请输入数量");
                }
                long begin = r.time("BeginDate", Store.today()), end = r.time("EndDate", begin);
                if (end < begin) {
                    throw new Backend.Fail("结束日期不能小于开始日期");
                }
                boolean sms = "true".equals(r.str("IsSMS"));
                JSONObject batch = s.insert("couponbatches", map("COMPANYID", r.company(), "MONEY", num(r.str("Money")),
                        "LIMITMONEY", num(r.str("LimitMoney")), "QTY", directed ? qty * vips.size() : qty,
                        "REMARK", r.str("Remark", ""), "TEL", r.str("Tel", ""), "ADDRESS", r.str("Address", ""),
                        "IMGNAME", r.str("ImgName", ""), "SHOPLIST", r.str("ShopList", ""), "BEGINDATE", begin, "ENDDATE", end,
                        "ISSTOP", false, "ISLITMITVIP", directed, "WRITER", r.user(), "WRITETIME", System.currentTimeMillis()));
                batch.put("BILLNO", "YH" + batch.getString("ID"));
                if (directed) {
                    if (sms) {
                        sms(s, r, vips, couponText(batch), "coupon");
                    }
                    for (JSONObject vip : vips) {
                        for (int i = 0; i < qty; i++) {
                            give(s, r, batch, vip);
                        }
                    }
                }
                r.message = "发行成功";
                return map("BillId", batch.getString("ID"));
            }
        };
        b.register("210021021", issue);
        b.register("210021021_01", issue);
        b.register("210021021_02", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                List<JSONObject> vips = vips(s, r, r.str("LitmitVipList"), "1".equals(r.str("AllVip")));
                if (vips.isEmpty()) {
                    throw new Backend.Fail("请选择会员");
                }
                List<JSONObject> batches = batches(s, r, r.str("BillIdList"));
                if (batches.isEmpty()) {
                    throw new Backend.Fail("请选择优惠券");
                }
                for (JSONObject batch : batches) {
                    checkGive(s, batch, vips.size());
                }
                if ("true".equals(r.str("IsSMS"))) {
                    for (JSONObject batch : batches) {
                        sms(s, r, vips, couponText(batch), "coupon");
                    }
                }
                for (JSONObject batch : batches) {
                    for (JSONObject vip : vips) {
                        give(s, r, batch, vip);
                    }
                }
                r.message = "赠送成功";
                return null;
            }
        });
        b.register("210021023_01", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean valid = "0".equals(r.str("IsValid", "0"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject batch : newestFirst(s.where("couponbatches", "COMPANYID", r.company()))) {
                    if (valid == (batchValid(batch) == 1)) {
                        rows.add(batchView(s, batch));
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210020541", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject batch : newestFirst(s.where("couponbatches", "COMPANYID", r.company()))) {
                    if (batchValid(batch) == 1 && given(s, batch).size() < batch.getIntValue("QTY")) {
                        JSONObject row = batchView(s, batch);
                        row.put("ISVALID", "1");
                        rows.add(row);
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210020543", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject vip = MemberCodes.vip(s, r, r.need("VipId", "只能向会员赠送优惠券"));
                List<JSONObject> batches = batches(s, r, r.str("BillIds"));
                if (batches.isEmpty()) {
                    throw new Backend.Fail("请选择优惠券");
                }
                for (JSONObject batch : batches) {
                    checkGive(s, batch, 1);
                }
                for (JSONObject batch : batches) {
                    give(s, r, batch, vip);
                }
                r.message = "赠送成功";
                return null;
            }
        });
        b.register("210021024_01", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject batch = batch(s, r, r.str("BillId"));
                JSONArray list = new JSONArray();
                for (JSONObject coupon : given(s, batch)) {
                    JSONObject vip = s.find("vips", "ID", coupon.getString("VIPID"));
                    list.add(map("VIPID", coupon.getString("VIPID"), "VIPCODE", vip == null ? "" : vip.getString("CODE"),
                            "VIPNAME", vip == null ? "" : vip.getString("NAME"), "MOBILENO", vip == null ? "" : vip.getString("MOBILENO"),
                            "IMAGEURL", vip == null ? "" : vip.getString("IMAGEURL"), "COUPONCODE", coupon.getString("COUPONCODE"),
                            "GETSTATUSTEXT", "已领取", "GETTIME", time(coupon.getLongValue("GETTIME")),
                            "USESTATUSTEXT", CashierCodes.status(coupon)));
                }
                JSONObject view = batchView(s, batch);
                return map("obj", view, "Obj", view, "List", list);
            }
        });
        Backend.Handler stopBatch = new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject batch = batch(s, r, r.str("BillId"));
                boolean stop = "210021025".equals(r.code);
                if (!stop && batch.getLongValue("ENDDATE") < Store.today()) {
                    throw new Backend.Fail("优惠券已过期，不能启用");
                }
                batch.put("ISSTOP", stop);
                r.message = stop ? "停用成功" : "启用成功";
                return null;
            }
        };
        b.register("210021025", stopBatch);
        b.register("210021028", stopBatch);
        b.register("210021026", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                String month = r.str("DateStr", "");
                String shop = r.shop();
                List<JSONObject> rows = new ArrayList<>();
                List<JSONObject> coupons = s.where("coupons", "COMPANYID", r.company());
                MemberCodes.sortDesc(coupons, "USETIME");
                for (JSONObject coupon : coupons) {
                    if (!"1".equals(coupon.getString("ISUSE")) || !time(coupon.getLongValue("USETIME")).startsWith(month)) {
                        continue;
                    }
                    JSONObject bill = s.find("bills", "ID", coupon.getString("USEBILLID"));
                    if (bill != null && shop != null && !shop.equals(bill.getString("SHOPID"))) {
                        continue;
                    }
                    JSONObject owner = s.find("vips", "ID", coupon.getString("VIPID"));
                    JSONObject user = s.find("vips", "ID", coupon.getString("USEVIPID"));
                    rows.add(map("MONEY", money(coupon.getDoubleValue("MONEY")), "SM", coupon.getString("BILLREMARK"),
                            "VIPNAME", owner == null ? "" : owner.getString("NAME"),
                            "RECEIVETIME", coupon.getLongValue("GETTIME") > 0 ? time(coupon.getLongValue("GETTIME")) : "",
                            "USEVIPNAME", user == null ? "散客" : user.getString("NAME"), "USETIME", time(coupon.getLongValue("USETIME")),
                            "USERNAME", bill == null ? "" : MemberCodes.userName(s, bill.getString("USERID"))));
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });

        // Goods offers.
        Backend.Handler saveOffer = new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean edit = "210021015".equals(r.code);
                JSONObject offer = edit ? owned(s, r, "goodsoffers", r.str("BillId")) : null;
                JSONObject goods = s.find("goods", "ID", r.str("GoodsId"));
                if (goods == null) {
                    throw new Backend.Fail("请选择商品");
                }
                if (num(r.str("DisPrice")) <= 0) {
                    throw new Backend.Fail("请输入优惠金额");
                }
                long begin = r.time("BeginDate", Store.today()), end = r.time("EndDate", begin);
                if (end < begin) {
                    throw new Backend.Fail("结束日期不能小于开始日期");
                }
                if (offer == null) {
                    offer = s.insert("goodsoffers", map("COMPANYID", r.company(), "ISSTOP", false,
                            "WRITER", r.user(), "WRITETIME", System.currentTimeMillis()));
                }
                offer.putAll(map("GOODSID", goods.getString("ID"), "PRICE", num(r.str("Price")), "DISPRICE", num(r.str("DisPrice")),
                        "GOODSBRAND", r.str("GoodsBrand", ""), "GOODSREMARK", r.str("GoodsRemark", ""), "BEGINDATE", begin,
                        "ENDDATE", end, "TEL", r.str("Tel", ""), "ADDRESS", r.str("Address", ""),
                        "IMGNAME", r.str("ImgName", offer.getString("IMGNAME")), "SHOPLIST", r.str("ShopList", "")));
                r.message = edit ? "修改成功" : "发布成功";
                return map("BillId", offer.getString("ID"));
            }
        };
        b.register("210021011", saveOffer);
        b.register("210021015", saveOffer);
        b.register("210021012", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean valid = "0".equals(r.str("IsValid", "0"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject offer : newestFirst(s.where("goodsoffers", "COMPANYID", r.company()))) {
                    if (valid == (valid(offer) == 1)) {
                        rows.add(offerView(s, offer));
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210021013", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject view = offerView(s, owned(s, r, "goodsoffers", r.str("BillId")));
                return map("obj", view, "Obj", view);
            }
        });
        b.register("210021014", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                owned(s, r, "goodsoffers", r.str("BillId")).put("ISSTOP", true);
                r.message = "活动已停止";
                return null;
            }
        });

        // Promotions (WeChat activities).
        Backend.Handler savePromotion = new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean edit = "210021005".equals(r.code);
                JSONObject promotion = edit ? owned(s, r, "promotions", r.str("BillId")) : null;
                String caption = r.need("Caption", "请输入活动标题");
                long begin = r.time("BeginDate", Store.today()), end = r.time("EndDate", begin);
                if (end < begin) {
                    throw new Backend.Fail("结束日期不能小于开始日期");
                }
                if (promotion == null) {
                    long now = System.currentTimeMillis();
                    promotion = s.insert("promotions", map("COMPANYID", r.company(), "ISSTOP", false, "ISCHECK", true,
                            "BILLDATE", now, "WRITER", r.user(), "WRITETIME", now));
                    promotion.put("BILLNO", "HD" + promotion.getString("ID"));
                }
                promotion.putAll(map("CAPTION", caption, "REMARK1", r.str("Remark1", ""), "REMARK2", r.str("Remark2", ""),
                        "REMARK3", r.str("Remark3", ""), "BEGINDATE", begin, "ENDDATE", end, "TEL", r.str("Tel", ""),
                        "ADDRESS", r.str("Address", ""), "IMGNAME", r.str("ImgName", ""), "TEXTCOLOR", r.str("TextColor", ""),
                        "SHOPLIST", r.str("ShopList", "")));
                r.message = edit ? "修改成功" : "发布成功";
                return map("BillId", promotion.getString("ID"));
            }
        };
        b.register("210021001", savePromotion);
        b.register("210021005", savePromotion);
        b.register("210021002", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean valid = "0".equals(r.str("IsValid", "0"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject promotion : newestFirst(s.where("promotions", "COMPANYID", r.company()))) {
                    if (valid == (valid(promotion) == 1)) {
                        JSONObject row = promotionView(s, promotion);
                        row.put("RN", rows.size() + 1);
                        rows.add(row);
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210021003", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject view = promotionView(s, owned(s, r, "promotions", r.str("BillId")));
                return map("obj", view, "Obj", view);
            }
        });
        Backend.Handler stopPromotion = new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean stop = "210021004".equals(r.code);
                owned(s, r, "promotions", r.str("BillId")).put("ISSTOP", stop);
                r.message = stop ? "活动已停止" : "活动已恢复";
                return null;
            }
        };
        b.register("210021004", stopPromotion);
        b.register("210021006", stopPromotion);

        // Registration gifts.
        Backend.Handler saveRegisterGift = new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean edit = "210021033".equals(r.code);
                JSONObject gift = edit ? owned(s, r, "registergifts", r.str("Id")) : null;
                String name = r.need("Name", "请输入活动名称");
                long begin = r.time("BeginDate", Store.today()), end = r.time("EndDate", begin);
                if (end < begin) {
                    throw new Backend.Fail("结束日期不能小于开始日期");
                }
                boolean sendIntegral = "1".equals(r.str("IsSendIntegtal")), sendMoney = "1".equals(r.str("IsSendMoney"));
                boolean sendCoupon = "1".equals(r.str("IsSendCoupon"));
                if (sendIntegral && num(r.str("Integtal")) <= 0) {
                    throw new Backend.Fail("请输入赠送积分");
                }
                if (sendMoney && num(r.str("Money")) <= 0) {
                    throw new Backend.Fail("请输入赠送金额");
                }
                if (gift == null) {
                    gift = s.insert("registergifts", map("COMPANYID", r.company(), "ISCANCEL", false, "COUPONS", new JSONArray(),
                            "WRITEER", r.user(), "WRITETIME", System.currentTimeMillis()));
                }
                gift.putAll(map("NAME", name, "BEGINDATE", begin, "ENDDATE", end, "ISSTART", "1".equals(r.str("IsStart")) ? 1 : 0,
                        "ISSENDINTEGRAL", sendIntegral, "INTEGRAL", sendIntegral ? (int) num(r.str("Integtal")) : 0,
                        "ISSENDMONEY", sendMoney, "MONEY", sendMoney ? num(r.str("Money")) : 0, "ISSENDCOUPON", sendCoupon,
                        "REMARK", r.str("Remark", "")));
                if (r.str("CouponList") != null) {
                    JSONArray coupons = new JSONArray();
                    for (JSONObject batch : batches(s, r, r.str("CouponList"))) {
                        coupons.add(batch.getString("ID"));
                    }
                    gift.put("COUPONS", coupons);
                }
                for (JSONObject other : s.where("registergifts", "COMPANYID", r.company())) {
                    if (other != gift && gift.getIntValue("ISSTART") == 1) {
                        other.put("ISSTART", 0);
                    }
                }
                r.message = edit ? "修改成功" : "发布成功";
                return null;
            }
        };
        b.register("210021031", saveRegisterGift);
        b.register("210021033", saveRegisterGift);
        b.register("210021032", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject gift : newestFirst(s.where("registergifts", "COMPANYID", r.company()))) {
                    if (!gift.getBooleanValue("ISCANCEL") && named(gift, r.str("Filter"))) {
                        JSONObject row = registerGiftView(gift);
                        row.put("RN", rows.size() + 1);
                        rows.add(row);
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210021034", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject gift = owned(s, r, "registergifts", r.str("Id"));
                JSONArray coupons = new JSONArray();
                for (Object id : gift.getJSONArray("COUPONS")) {
                    JSONObject batch = s.find("couponbatches", "ID", id);
                    if (batch != null) {
                        coupons.add(batchView(s, batch));
                    }
                }
                return map("Obj", registerGiftView(gift), "CouponObj", coupons);
            }
        });
        b.register("210021035", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject gift = owned(s, r, "registergifts", r.str("Id"));
                gift.put("ISCANCEL", true);
                gift.put("CANCELER", r.user());
                gift.put("CANCELTIME", System.currentTimeMillis());
                r.message = "删除成功";
                return null;
            }
        });

        // Recharge gifts.
        Backend.Handler saveRechargeGift = new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                boolean edit = "210021043".equals(r.code);
                JSONObject rule = edit ? owned(s, r, "rechargegifts", r.str("Id")) : null;
                String name = r.need("Name", "请输入活动名称");
                long begin = r.time("BeginDate", Store.today()), end = r.time("EndDate", begin);
                if (end < begin) {
                    throw new Backend.Fail("结束日期不能小于开始日期");
                }
                JSONArray sent = JSON.parseArray(r.str("GiftList", "[]"));
                JSONArray tiers = rule == null ? new JSONArray() : rule.getJSONArray("GIFTS");
                for (int i = 0; i < sent.size(); i++) {
                    JSONObject one = lower(sent.getJSONObject(i));
                    JSONObject tier = null;
                    for (int j = 0; j < tiers.size() && one.getString("id") != null; j++) {
                        if (one.getString("id").equals(tiers.getJSONObject(j).getString("ID"))) {
                            tier = tiers.getJSONObject(j);
                        }
                    }
                    if ("1".equals(one.getString("iscancel")) || "true".equals(one.getString("iscancel"))) {
                        tiers.remove(tier);
                        continue;
                    }
                    if (num(one.getString("addmoney")) <= 0) {
                        throw new Backend.Fail("请输入充值金额");
                    }
                    if (tier == null) {
                        tier = map("ID", s.newId());
                        tiers.add(tier);
                    }
                    JSONArray goods = new JSONArray();
                    JSONArray counts = one.getJSONArray("goodscountlist");
                    for (int k = 0; counts != null && k < counts.size(); k++) {
                        JSONObject count = lower(counts.getJSONObject(k));
                        goods.add(map("GOODSID", count.getString("goodsid"), "QTY", count.getString("qty"), "DAY", count.getString("day")));
                    }
                    tier.putAll(map("ADDMONEY", money(num(one.getString("addmoney"))), "MONEY", money(num(one.getString("money"))),
                            "INTEGRAL", String.valueOf((int) num(one.getString("integral"))), "GOODS", goods));
                }
                if (tiers.isEmpty()) {
                    throw new Backend.Fail("请添加赠送规则");
                }
                if (rule == null) {
                    rule = s.insert("rechargegifts", map("COMPANYID", r.company(), "ISCANCEL", false,
                            "WRITEER", r.user(), "WRITETIME", System.currentTimeMillis()));
                }
                rule.putAll(map("NAME", name, "SHOPLIST", r.str("ShopList", ""), "SHOPNAME", r.str("ShopName", ""),
                        "BEGINDATE", begin, "ENDDATE", end, "ISSTART", "1".equals(r.str("IsStart")),
                        "ISDOUBLE", "1".equals(r.str("IsDouble")), "GIFTS", tiers));
                r.message = edit ? "修改成功" : "发布成功";
                return map("OutId", rule.getString("ID"));
            }
        };
        b.register("210021041", saveRechargeGift);
        b.register("210021043", saveRechargeGift);
        b.register("210021042", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject rule : newestFirst(s.where("rechargegifts", "COMPANYID", r.company()))) {
                    if (!rule.getBooleanValue("ISCANCEL") && named(rule, r.str("Filter"))
                            && (r.str("IsValid") == null || r.str("IsValid").equals(String.valueOf(period(rule))))) {
                        JSONObject row = rechargeGiftView(rule);
                        row.put("RN", rows.size() + 1);
                        rows.add(row);
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210021044", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                return rechargeGiftDetail(s, owned(s, r, "rechargegifts", r.str("Id")));
            }
        });
        b.register("210021045", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                owned(s, r, "rechargegifts", r.str("Id")).put("ISCANCEL", true);
                r.message = "删除成功";
                return null;
            }
        });
        b.register("210021046", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                for (JSONObject rule : newestFirst(s.where("rechargegifts", "COMPANYID", r.company()))) {
                    if (!rule.getBooleanValue("ISCANCEL") && rule.getBooleanValue("ISSTART") && period(rule) == 1
                            && inShops(rule.getString("SHOPLIST"), r.shop())) {
                        JSONObject detail = rechargeGiftDetail(s, rule);
                        detail.put("Status", 1);
                        return detail;
                    }
                }
                return map("Status", 0, "Obj", new JSONObject(), "GiftList", new JSONArray(), "CountList", new JSONArray());
            }
        });

        // Limited-time specials.
        b.register("210021051", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject special = r.str("BillId") == null ? null : owned(s, r, "limitspecials", r.str("BillId"));
                String name = r.need("Name", "请输入活动名称");
                long begin = r.time("BeginDate", Store.today()), end = r.time("EndDate", begin);
                if (end < begin) {
                    throw new Backend.Fail("结束日期不能小于开始日期");
                }
                JSONArray sent = JSON.parseArray(r.str("GoodsList", "[]"));
                JSONArray goods = special == null ? new JSONArray() : special.getJSONArray("GOODS");
                for (int i = 0; i < sent.size(); i++) {
                    JSONObject one = lower(sent.getJSONObject(i));
                    JSONObject line = null;
                    for (int j = 0; j < goods.size(); j++) {
                        JSONObject old = goods.getJSONObject(j);
                        if ((one.getString("id") != null && one.getString("id").equals(old.getString("ID")))
                                || old.getString("GOODSID").equals(one.getString("goodsid"))) {
                            line = old;
                        }
                    }
                    if ("1".equals(one.getString("iscancel"))) {
                        goods.remove(line);
                        continue;
                    }
                    if (s.find("goods", "ID", one.getString("goodsid")) == null) {
                        throw new Backend.Fail("商品不存在");
                    }
                    if (line == null) {
                        line = map("ID", s.newId());
                        goods.add(line);
                    }
                    line.putAll(map("GOODSID", one.getString("goodsid"), "GOODSPRICE", money(num(one.getString("goodsprice"))),
                            "DISCOUNT", one.getString("discount"), "DISPRICE", money(num(one.getString("disprice")))));
                }
                if (goods.isEmpty()) {
                    throw new Backend.Fail("请选择商品");
                }
                long now = System.currentTimeMillis();
                if (special == null) {
                    special = s.insert("limitspecials", map("COMPANYID", r.company(), "ISCANCEL", false, "WRITER", r.user(),
                            "WRITETIME", now));
                    special.put("BILLNO", "TJ" + special.getString("ID"));
                }
                special.putAll(map("NAME", name, "BEGINDATE", begin, "ENDDATE", end, "ISSTART", "1".equals(r.str("IsStart")),
                        "ISVIPDISCOUNT", "1".equals(r.str("IsVipDiscount")), "SHOPLIST", r.str("ShopIdList", ""),
                        "SHOPNAMELIST", r.str("ShopNameList", ""), "REMARK", r.str("Remark", ""), "GOODS", goods,
                        "MODIFYER", r.user(), "MODIFYTIME", now));
                r.message = "保存成功";
                return map("BillId", special.getString("ID"));
            }
        });
        b.register("210021052", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject special : newestFirst(s.where("limitspecials", "COMPANYID", r.company()))) {
                    if (!special.getBooleanValue("ISCANCEL") && named(special, r.str("Filter"))
                            && (r.str("IsValid") == null || r.str("IsValid").equals(String.valueOf(period(special))))) {
                        rows.add(specialView(s, special));
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210021053", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject special = owned(s, r, "limitspecials", r.str("BillId"));
                JSONArray goods = new JSONArray();
                for (Object one : special.getJSONArray("GOODS")) {
                    JSONObject line = ((JSONObject) one).clone();
                    line.put("BILLID", special.getString("ID"));
                    line.put("GOODSNAME", CashierCodes.goodsName(s, line.getString("GOODSID")));
                    line.put("ISCANCEL", false);
                    goods.add(line);
                }
                return map("Obj", specialView(s, special), "GoodsObj", goods);
            }
        });
        b.register("210021054", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                owned(s, r, "limitspecials", r.str("BillId")).put("ISCANCEL", true);
                r.message = "删除成功";
                return null;
            }
        });

        // The WeChat member card.
        b.register("210020127", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject card = s.find("wxcards", "COMPANYID", r.company());
                if (card == null) {
                    card = s.insert("wxcards", map("COMPANYID", r.company()));
                }
                card.putAll(map("NAME", r.need("Name", "请输入会员卡名称"), "LEVELID", r.str("LevelId", ""),
                        "COLOR", r.str("Color", ""), "IMAGE", r.str("Image", ""), "Explain", r.str("Explain", "")));
                r.message = "保存成功";
                return null;
            }
        });
        b.register("210020128", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject card = s.find("wxcards", "COMPANYID", r.company());
                if (card == null) {
                    return map("Obj", map("COMPANYID", r.company()));
                }
                JSONObject view = card.clone();
                JSONObject level = s.find("discounttypes", "ID", card.getString("LEVELID"));
                view.put("LEVELNAME", level == null ? "" : level.getString("NAME"));
                return map("Obj", view);
            }
        });

        // Clearing points.
        b.register("210020121_0", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject bill : newestFirst(s.where("pointclears", "COMPANYID", r.company()))) {
                    if (!"1".equals(bill.getString("ISCANCEL"))) {
                        rows.add(map("BILLID", bill.getString("ID"), "REMARK", bill.getString("REMARK"), "RN", rows.size() + 1,
                                "BILLDATE", bill.getLongValue("BILLDATE"), "DATESTR", time(bill.getLongValue("BILLDATE")),
                                "VIPCOUNT", bill.getJSONArray("VIPS").size()));
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210020121_1", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                List<JSONObject> vips = vips(s, r, r.str("VipId"), "1".equals(r.str("AllVip")));
                JSONArray cleared = new JSONArray();
                List<JSONObject> told = new ArrayList<>();
                for (JSONObject vip : vips) {
                    if (vip.getIntValue("INTEGRAL") != 0) {
                        cleared.add(map("VIPID", vip.getString("ID"), "INTEGRAL", vip.getIntValue("INTEGRAL")));
                        told.add(vip);
                    }
                }
                if (cleared.isEmpty()) {
                    throw new Backend.Fail("所选会员没有可清零的积分");
                }
                boolean sms = "1".equals(r.str("IsSms")), wechat = "1".equals(r.str("IsWeChat"));
                if (sms) {
                    sms(s, r, told, "您的会员积分已清零", "integralclear");
                }
                if (wechat) {
                    wechat(s, r, told, "您的会员积分已清零", "integralclear");
                }
                long now = System.currentTimeMillis();
                JSONObject bill = s.insert("pointclears", map("COMPANYID", r.company(), "SHOPID", r.shop(), "REMARK", r.str("Remark", ""),
                        "BILLDATE", now, "ISSMS", sms, "ISWACHAT", wechat, "ISCANCEL", "0", "ISCHECK", "1", "WRITER", r.user(),
                        "WRITETIME", now, "VIPS", cleared));
                bill.put("BILLNO", "JQ" + bill.getString("ID"));
                for (JSONObject vip : told) {
                    MemberCodes.change(s, r, vip, "integral", "积分清零", vip.getIntValue("INTEGRAL"), 0, null);
                    vip.put("INTEGRAL", 0);
                }
                r.message = "清零成功";
                return map("BillId", bill.getString("ID"));
            }
        });
        b.register("210020121_2", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject bill = owned(s, r, "pointclears", r.str("BillId"));
                List<JSONObject> rows = new ArrayList<>();
                for (Object one : bill.getJSONArray("VIPS")) {
                    JSONObject vip = s.find("vips", "ID", ((JSONObject) one).getString("VIPID"));
                    if (vip != null) {
                        JSONObject row = MemberCodes.view(s, vip);
                        row.put("INTEGRAL", ((JSONObject) one).getIntValue("INTEGRAL"));
                        rows.add(row);
                    }
                }
                JSONObject obj = bill.clone();
                obj.remove("VIPS");
                obj.put("BILLID", bill.getString("ID"));
                obj.put("VIPCOUNT", rows.size());
                obj.put("WRITER", MemberCodes.userName(s, bill.getString("WRITER")));
                obj.put("BILLDATE", time(bill.getLongValue("BILLDATE")));
                JSONObject reply = page(rows, r.num("PN", 1), 20);
                reply.put("Obj", obj);
                return reply;
            }
        });
        b.register("210020121_3", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                JSONObject bill = owned(s, r, "pointclears", r.str("BillId"));
                if ("1".equals(bill.getString("ISCANCEL"))) {
                    throw new Backend.Fail("单据已作废");
                }
                List<JSONObject> told = new ArrayList<>();
                for (Object one : bill.getJSONArray("VIPS")) {
                    JSONObject vip = s.find("vips", "ID", ((JSONObject) one).getString("VIPID"));
                    if (vip != null) {
                        told.add(vip);
                    }
                }
                if ("1".equals(r.str("IsSms"))) {
                    sms(s, r, told, "您的会员积分已恢复", "integralclear");
                }
                if ("1".equals(r.str("IsWeChat"))) {
                    wechat(s, r, told, "您的会员积分已恢复", "integralclear");
                }
                for (Object one : bill.getJSONArray("VIPS")) {
                    JSONObject vip = s.find("vips", "ID", ((JSONObject) one).getString("VIPID"));
                    if (vip != null) {
                        int now = vip.getIntValue("INTEGRAL") + ((JSONObject) one).getIntValue("INTEGRAL");
                        MemberCodes.change(s, r, vip, "integral", "积分清零作废", vip.getIntValue("INTEGRAL"), now, null);
                        vip.put("INTEGRAL", now);
                    }
                }
                bill.put("ISCANCEL", "1");
                r.message = "作废成功";
                return null;
            }
        });

        // Messages to members.
        b.register("2100126", new Backend.Handler() {
            public Object handle(Req r) {
                Store s = r.store;
                String text = r.need("SmsRemark", "请输入要短信内容");
                List<JSONObject> to = new ArrayList<>();
                if ("1".equals(r.str("AllVip"))) {
                    to.addAll(s.where("vips", "COMPANYID", r.company()));
                } else {
                    for (Object one : JSON.parseArray(r.str("MobileList", "[]"))) {
                        JSONObject sent = lower((JSONObject) one);
                        to.add(map("ID", "", "MOBILENO", sent.getString("mobileno"), "NAME", sent.getString("mobilename")));
                    }
                }
                if (to.isEmpty()) {
                    throw new Backend.Fail("请选择要发送的会员");
                }
                int parts = sms(s, r, to, text, "message");
                r.message = "发送成功，共" + parts + "条";
                return null;
            }
        });
    }

    /** The members a JSON list names (VipID / VIPID keys), or all of the company's. */
    static List<JSONObject> vips(Store s, Req r, String list, boolean all) {
        if (all) {
            return s.where("vips", "COMPANYID", r.company());
        }
        List<JSONObject> vips = new ArrayList<>();
        for (Object one : JSON.parseArray(list == null ? "[]" : list)) {
            JSONObject vip = MemberCodes.vip(s, r, lower((JSONObject) one).getString("vipid"));
            if (!vips.contains(vip)) {
                vips.add(vip);
            }
        }
        return vips;
    }

    /** The coupon batches a JSON list names (BillId / billid keys). */
    static List<JSONObject> batches(Store s, Req r, String list) {
        List<JSONObject> batches = new ArrayList<>();
        for (Object one : JSON.parseArray(list == null ? "[]" : list)) {
            batches.add(batch(s, r, lower((JSONObject) one).getString("billid")));
        }
        return batches;
    }

    static JSONObject batch(Store s, Req r, String id) {
        JSONObject batch = s.find("couponbatches", "ID", id);
        if (batch == null || !r.company().equals(batch.getString("COMPANYID"))) {
            throw new Backend.Fail("优惠券不存在");
        }
        return batch;
    }

    /** The company's row of the table with the ID, or a refusal. */
    static JSONObject owned(Store s, Req r, String table, String id) {
        JSONObject row = s.find(table, "ID", id);
        if (row == null || !r.company().equals(row.getString("COMPANYID"))) {
            throw new Backend.Fail("单据不存在");
        }
        return row;
    }

    /** The keys of a sent object in lower case (the app spells them VipID, BillId, billid...). */
    static JSONObject lower(JSONObject sent) {
        JSONObject o = new JSONObject();
        for (String key : sent.keySet()) {
            o.put(key.toLowerCase(), sent.get(key));
        }
        return o;
    }

    static List<JSONObject> given(Store s, JSONObject batch) {
        return s.where("coupons", "BATCHID", batch.getString("ID"));
    }

    static void checkGive(Store s, JSONObject batch, int count) {
        if (batchValid(batch) != 1) {
            throw new Backend.Fail("优惠券已停用或已过期");
        }
        if (given(s, batch).size() + count > batch.getIntValue("QTY")) {
            throw new Backend.Fail("优惠券剩余数量不足");
        }
    }

    /** A coupon of the batch for the member. */
    static JSONObject give(Store s, Req r, JSONObject batch, JSONObject vip) {
        JSONObject coupon = s.insert("coupons", map("COMPANYID", r.company(), "VIPID", vip.getString("ID"),
                "BATCHID", batch.getString("ID"), "MONEY", batch.getDoubleValue("MONEY"), "LIMITMONEY", batch.getDoubleValue("LIMITMONEY"),
                "BEGINDATE", batch.getLongValue("BEGINDATE"), "ENDDATE", batch.getLongValue("ENDDATE"), "ISUSE", "0",
                "BILLREMARK", remark(batch), "GETTIME", System.currentTimeMillis()));
        coupon.put("COUPONCODE", "YH" + coupon.getString("ID"));
        return coupon;
    }

    static String remark(JSONObject batch) {
        String limit = batch.getDoubleValue("LIMITMONEY") > 0 ? "满" + money(batch.getDoubleValue("LIMITMONEY")) + "减" : "无门槛";
        return limit + money(batch.getDoubleValue("MONEY")) + "元";
    }

    static String couponText(JSONObject batch) {
        return "您获得一张" + remark(batch) + "优惠券，有效期至" + date(batch.getLongValue("ENDDATE"));
    }

    /** 1 valid, 0 stopped or past its end date. */
    static int batchValid(JSONObject batch) {
        return !batch.getBooleanValue("ISSTOP") && batch.getLongValue("ENDDATE") >= Store.today() ? 1 : 0;
    }

    static boolean named(JSONObject row, String filter) {
        return filter == null || (row.getString("NAME") != null && row.getString("NAME").contains(filter));
    }

    static int valid(JSONObject row) {
        return batchValid(row);
    }

    /** 1 under way, 2 not yet started, 0 over. */
    static int period(JSONObject row) {
        if (row.getLongValue("ENDDATE") < Store.today()) {
            return 0;
        }
        return row.getLongValue("BEGINDATE") > System.currentTimeMillis() ? 2 : 1;
    }

    static boolean inShops(String shopList, String shop) {
        return shopList == null || shopList.isEmpty() || MemberCodes.quoted(shopList).contains(shop);
    }

    static String dateName(JSONObject row) {
        return date(row.getLongValue("BEGINDATE")) + "至" + date(row.getLongValue("ENDDATE"));
    }

    static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> sorted = new ArrayList<>(rows);
        java.util.Collections.reverse(sorted);
        return sorted;
    }

    static JSONObject batchView(Store s, JSONObject batch) {
        int received = given(s, batch).size(), used = 0;
        for (JSONObject coupon : given(s, batch)) {
            if ("1".equals(coupon.getString("ISUSE"))) {
                used++;
            }
        }
        return map("BILLID", batch.getString("ID"), "BILLNO", batch.getString("BILLNO"), "MONEY", money(batch.getDoubleValue("MONEY")),
                "LIMITMONEY", money(batch.getDoubleValue("LIMITMONEY")), "REMARK", batch.getString("REMARK"), "TEL", batch.getString("TEL"),
                "IMGNAME", batch.getString("IMGNAME"), "DATENAME", dateName(batch), "QTY", batch.getIntValue("QTY"), "RECEQTY", received,
                "USEQTY", used, "ISVALID", batchValid(batch), "ISSTOP", batch.getBooleanValue("ISSTOP"),
                "ISLITMITVIP", batch.getBooleanValue("ISLITMITVIP"), "BEGINDATE", batch.getLongValue("BEGINDATE"),
                "ENDDATE", batch.getLongValue("ENDDATE"));
    }

    static JSONObject offerView(Store s, JSONObject offer) {
        JSONObject view = offer.clone();
        view.put("BILLID", offer.getString("ID"));
        view.put("GOODSNAME", CashierCodes.goodsName(s, offer.getString("GOODSID")));
        view.put("PRICE", money(offer.getDoubleValue("PRICE")));
        view.put("DISPRICE", money(offer.getDoubleValue("DISPRICE")));
        view.put("DATENAME", "活动时间:" + dateName(offer));
        view.put("ISVALID", valid(offer));
        return view;
    }

    static JSONObject promotionView(Store s, JSONObject promotion) {
        JSONObject view = promotion.clone();
        JSONObject company = s.find("companies", "ID", promotion.getString("COMPANYID"));
        view.put("BILLID", promotion.getString("ID"));
        view.put("DATENAME", dateName(promotion));
        view.put("ISVALID", valid(promotion));
        view.put("COMPANYNAME", company == null ? "" : company.getString("NAME"));
        return view;
    }

    static JSONObject registerGiftView(JSONObject gift) {
        JSONObject view = gift.clone();
        view.remove("COUPONS");
        view.put("MONEY", money(gift.getDoubleValue("MONEY")));
        view.put("Remark", gift.getString("REMARK"));
        return view;
    }

    /**
     * Gives a member who has just registered what the registration gift in force says (at most one
     * is enabled): its points and balance, each kept with its record in vipchanges, and a coupon of
     * each of its batches still valid with coupons left.
     */
    static void registerGift(Store s, Req r, JSONObject vip) {
        for (JSONObject gift : newestFirst(s.where("registergifts", "COMPANYID", r.company()))) {
            if (gift.getBooleanValue("ISCANCEL") || gift.getIntValue("ISSTART") != 1 || period(gift) != 1) {
                continue;
            }
            if (gift.getBooleanValue("ISSENDINTEGRAL") && gift.getIntValue("INTEGRAL") > 0) {
                int integral = vip.getIntValue("INTEGRAL");
                vip.put("INTEGRAL", integral + gift.getIntValue("INTEGRAL"));
                registerChange(s, r, vip, gift, "integral", integral, vip.getIntValue("INTEGRAL"));
            }
            if (gift.getBooleanValue("ISSENDMONEY") && gift.getDoubleValue("MONEY") > 0) {
                double money = vip.getDoubleValue("MONEY");
                vip.put("MONEY", money + gift.getDoubleValue("MONEY"));
                registerChange(s, r, vip, gift, "money", money, vip.getDoubleValue("MONEY"));
            }
            for (Object id : gift.getBooleanValue("ISSENDCOUPON") ? gift.getJSONArray("COUPONS") : new JSONArray()) {
                JSONObject batch = s.find("couponbatches", "ID", id);
                if (batch != null && batchValid(batch) == 1 && given(s, batch).size() < batch.getIntValue("QTY")) {
                    give(s, r, batch, vip);
                }
            }
            return;
        }
    }

    static void registerChange(Store s, Req r, JSONObject vip, JSONObject gift, String type, double old, double now) {
        s.insert("vipchanges", map("COMPANYID", r.company(), "SHOPID", r.shop(), "VIPID", vip.getString("ID"), "TYPE", type,
                "TYPENAME", "注册有礼", "OLDVALUE", old, "NEWVALUE", now, "GOODSID", "", "REMARK", gift.getString("NAME"),
                "ISSMS", "0", "BILLDATE", System.currentTimeMillis(), "USERID", r.user()));
    }

    static JSONObject rechargeGiftView(JSONObject rule) {
        JSONObject view = rule.clone();
        view.remove("GIFTS");
        boolean money = false, integral = false, count = false;
        for (Object one : rule.getJSONArray("GIFTS")) {
            JSONObject tier = (JSONObject) one;
            money |= num(tier.getString("MONEY")) > 0;
            integral |= num(tier.getString("INTEGRAL")) > 0;
            count |= !tier.getJSONArray("GOODS").isEmpty();
        }
        view.put("ISSENDMONEY", money);
        view.put("ISSENDINTEGRAL", integral);
        view.put("ISSENDCOUNT", count);
        view.put("ISSTOP", !rule.getBooleanValue("ISSTART"));
        return view;
    }

    /** Obj (the rule), GiftList (its tiers) and CountList (the goods of each tier, by DETAILID). */
    static JSONObject rechargeGiftDetail(Store s, JSONObject rule) {
        JSONArray gifts = new JSONArray(), counts = new JSONArray();
        for (Object one : rule.getJSONArray("GIFTS")) {
            JSONObject tier = (JSONObject) one;
            gifts.add(map("ID", tier.getString("ID"), "ADDMONEYGIFTID", rule.getString("ID"), "ADDMONEY", tier.getString("ADDMONEY"),
                    "MONEY", StockCodes.n(num(tier.getString("MONEY"))), "INTEGRAL", StockCodes.n(num(tier.getString("INTEGRAL"))), "ISCANCEL", false));
            for (Object g : tier.getJSONArray("GOODS")) {
                JSONObject line = (JSONObject) g;
                JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
                counts.add(map("DETAILID", tier.getString("ID"), "GOODSID", line.getString("GOODSID"),
                        "GOODSNAME", goods == null ? "" : goods.getString("NAME"),
                        "GOODSPRICE", goods == null ? "0" : money(goods.getDoubleValue("PRICE")),
                        "QTY", line.getString("QTY"), "DAY", line.getString("DAY")));
            }
        }
        return map("Obj", rechargeGiftView(rule), "GiftList", gifts, "CountList", counts);
    }

    static JSONObject specialView(Store s, JSONObject special) {
        JSONObject view = special.clone();
        view.remove("GOODS");
        view.put("BILLID", special.getString("ID"));
        view.put("WRITETIME", time(special.getLongValue("WRITETIME")));
        view.put("MODIFYER", MemberCodes.userName(s, special.getString("MODIFYER")));
        return view;
    }

    /**
     * Sends the text by SMS to each member with a mobile number: checks first that the company has
     * the parts it costs, then keeps each message and takes its cost. Answers the parts used.
     */
    static int sms(Store s, Req r, List<JSONObject> to, String text, String source) {
        JSONObject company = s.find("companies", "ID", r.company());
        String sign = "1".equals(company.getString("ISUSESIGN")) ? company.getString("SMSSIGN") : "";
        List<JSONObject> messages = new ArrayList<>();
        int total = 0;
        for (JSONObject vip : to) {
            String mobile = vip.getString("MOBILENO");
            if (mobile == null || mobile.isEmpty()) {
                continue;
            }
            String name = vip.getString("NAME") == null ? "" : vip.getString("NAME");
            String content = "【" + sign + "】" + name + "，" + text + " 退订回T";
            int length = text.length() + sign.length() + 2 + 4 + 3;
            int parts = length > 70 ? (length - 70) / 68 + 2 : 1;
            total += parts;
            messages.add(map("COMPANYID", r.company(), "KIND", "sms", "VIPID", vip.getString("ID"), "MOBILENO", mobile,
                    "NAME", name, "CONTENT", content, "PARTS", parts, "SOURCE", source, "SENDTIME", System.currentTimeMillis(),
                    "USERID", r.user()));
        }
        if (total > company.getIntValue("SMSNUMBER")) {
            throw new Backend.Fail("当前所剩短信数量不足");
        }
        for (JSONObject message : messages) {
            s.insert("messages", message);
        }
        company.put("SMSNUMBER", company.getIntValue("SMSNUMBER") - total);
        company.put("SMSSENDNUMBER", company.getIntValue("SMSSENDNUMBER") + total);
        return total;
    }

    /** Keeps a WeChat message for each member bound to WeChat (no cost). */
    static void wechat(Store s, Req r, List<JSONObject> to, String text, String source) {
        for (JSONObject vip : to) {
            if (vip.getString("OPENID") != null && !vip.getString("OPENID").isEmpty()) {
                s.insert("messages", map("COMPANYID", r.company(), "KIND", "wechat", "VIPID", vip.getString("ID"),
                        "OPENID", vip.getString("OPENID"), "NAME", vip.getString("NAME"), "CONTENT", text, "PARTS", 0,
                        "SOURCE", source, "SENDTIME", System.currentTimeMillis(), "USERID", r.user()));
            }
        }
    }
}
