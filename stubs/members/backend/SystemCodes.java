/*
 * Backend replacement (see Backend): the codes of starting and logging in: server time, company
 * address (checkIP), login, demo account, SMS codes, registration, password reset, trade list,
 * the shops of a user, rights, parameter settings, account info, the shop's member QR code, the
 * home figures and the service-home counters, plus the update file, the banner list and the
 * renewal payment links (which stay unpaid), and the discover tab's page of notices. The codes
 * that HttpServer's methods send are chosen there and used here: 2100102 login, 2100103 checkIP,
 * 2100111 shops for login, 2100114 trade list, 2100115 checkLimit, 2100124 set password.
 */
package members.backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class SystemCodes {
    static final long DAY = 24 * 3600 * 1000L;

    static void register(final Backend b) {
        final Store s = b.store;
        b.registerOpen("2100100", new Backend.Handler() {
            public Object handle(Req r) {
                return map("ServerTime", System.currentTimeMillis());
            }
        });
        b.registerOpen("2100103", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject company = company(s, r.need("authCode", "授权码不能空!"));
                return map("OutIP", "", "OutIsRefresh", 0, "OutCompanyid", company.getString("ID"));
            }
        });
        b.registerOpen("2100102", new Backend.Handler() {
            public Object handle(Req r) {
                return login(r, s);
            }
        });
        b.registerOpen("2100113", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject demo = null;
                for (JSONObject row : s.rows("demo")) {
                    if (demo == null || row.getString("TRADEMODE").equals(r.str("tradeMode"))) {
                        demo = row;
                    }
                }
                if (demo == null) {
                    throw new Backend.Fail("暂无体验账号");
                }
                JSONObject company = company(s, demo.getString("AUTHCODE"));
                JSONObject user = user(s, company, demo.getString("USERCODE"));
                return map("AuthCode", company.getString("CODE"), "UserCode", user.getString("USERCODE"),
                        "Password", user.getString("PASSWORD"), "OutIP", "");
            }
        });
        b.registerOpen("2100123", new Backend.Handler() {
            public Object handle(Req r) {
                String mobile = r.need("MobileNo", "请输入手机号码");
                String code = r.str("verifycode");
                if (code != null) {
                    checkSms(s, mobile, code);
                    return null;
                }
                s.newSmsCode(mobile);
                r.message = "验证码已发送";
                return null;
            }
        });
        b.registerOpen("2100120", new Backend.Handler() {
            public Object handle(Req r) {
                checkSms(s, r.need("PhoneNo", "请输入手机号码"), r.str("Code", ""));
                r.message = "验证成功";
                return null;
            }
        });
        b.registerOpen("2100101", new Backend.Handler() {
            public Object handle(Req r) {
                return registerCompany(r, s);
            }
        });
        b.registerOpen("2100124", new Backend.Handler() {
            public Object handle(Req r) {
                String mobile = r.need("MobileNo", "请输入手机号码");
                checkSms(s, mobile, r.str("VerifyCode", ""));
                JSONObject company = s.find("companies", "MOBILENO", mobile);
                if (company == null) {
                    throw new Backend.Fail("该手机号未注册");
                }
                user(s, company, "boss").put("PASSWORD", r.need("Password", "请输入新密码"));
                r.message = "密码修改成功";
                return null;
            }
        });
        Backend.Handler trades = new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = r.str("Type") == null ? s.rows("trades") : s.where("trades", "TYPE", r.str("Type"));
                return map("list", rows, "List", rows);
            }
        };
        b.registerOpen("2100114", trades);
        b.registerOpen("2100122", trades);

        Backend.Handler shops = new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject user = s.find("users", "ID", r.user());
                String filter = r.str("Filterstr");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject shop : userShops(s, user)) {
                    if (filter == null || shop.getString("NAME").contains(filter) || shop.getString("CODE").contains(filter)) {
                        rows.add(mdInfo(s, shop));
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        };
        b.register("2100111", shops);
        b.register("2100132", shops);
        b.register("2100104", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject user = s.find("users", "ID", r.str("UserID", r.user()));
                if (user == null) {
                    throw new Backend.Fail("用户不存在");
                }
                JSONArray list = new JSONArray();
                for (JSONObject module : s.rows("modules")) {
                    JSONObject row = module.clone();
                    row.put("FUNID", module.getString("MODULEID"));
                    row.put("ISPURVIEW", hasRight(user, module) ? "1" : "0");
                    list.add(row);
                }
                List<JSONObject> mine = userShops(s, user);
                JSONArray shopList = new JSONArray();
                for (JSONObject shop : s.where("shops", "COMPANYID", user.getString("COMPANYID"))) {
                    shopList.add(map("SHOPID", shop.getString("ID"), "SHOPCODE", shop.getString("CODE"),
                            "SHOPNAME", shop.getString("NAME"), "ISPURVIEW", mine.contains(shop) ? "1" : "0"));
                }
                return map("List", list, "ShopList", shopList);
            }
        });
        b.register("2100115", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject user = s.find("users", "ID", r.str("UserID", r.user()));
                String code = r.str("ModuleCode", "");
                for (JSONObject module : s.rows("modules")) {
                    if ((code.equals(module.getString("MODULECODE")) || code.equals(module.getString("MODULEID")))
                            && user != null && hasRight(user, module)) {
                        return null;
                    }
                }
                throw new Backend.Fail("没有该模块的权限");
            }
        });
        b.register("2100127_01", new Backend.Handler() {
            public Object handle(Req r) {
                return map("obj", s.find("params", "COMPANYID", r.company()));
            }
        });
        b.register("2100110", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject c = s.find("companies", "ID", r.company());
                JSONObject trade = s.find("trades", "ID", c.getString("TRADEID"));
                return map("name", c.getString("NAME"), "authcode", c.getString("CODE"), "tradeid", c.getString("TRADEID"),
                        "tradename", trade == null ? "" : trade.getString("NAME"), "phoneno", c.getString("PHONENO"),
                        "linker", c.getString("LINKER"), "address", c.getString("ADDRESS"),
                        "SMSNumber", c.getString("SMSNUMBER"), "SMSSendNumber", c.getString("SMSSENDNUMBER"),
                        "SMSAddNumber", c.getString("SMSADDNUMBER"), "SMSAddCount", c.getString("SMSADDCOUNT"),
                        "ProductCode", c.getString("PRODUCTCODE"), "ProductName", c.getString("PRODUCTNAME"),
                        "ProductRemark", c.getString("PRODUCTREMARK"),
                        "ShopNumber", String.valueOf(s.where("shops", "COMPANYID", c.getString("ID")).size()),
                        "SmsSign", c.getString("SMSSIGN"), "IsUseSign", c.getString("ISUSESIGN"),
                        "CardMode", c.getString("CARDMODE"), "InvalidDate", MemberCodes.date(c.getLongValue("INVALIDDATE")));
            }
        });
        b.register("2100130", new Backend.Handler() {
            public Object handle(Req r) {
                return map("BarCode", r.backend.url() + "/WeChatQrcodeCallBackApi?CompanyID=" + r.company() + "&ShopID=" + r.shop());
            }
        });
        b.register("21002071501", new Backend.Handler() {
            public Object handle(Req r) {
                return figures(s, r);
            }
        });
        b.register("2100211", new Backend.Handler() {
            public Object handle(Req r) {
                return serviceCounts(s, r);
            }
        });

        b.route("/update/Supdate.xml", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                JSONObject version = s.rows("version").get(0);
                Backend.send(e, 200, "text/xml;charset=utf-8", "<update><version_code>" + version.getString("version_code")
                        + "</version_code><version_name>" + version.getString("version_name") + "</version_name><description>"
                        + version.getString("description") + "</description><apk_name>" + version.getString("apk_name")
                        + "</apk_name></update>");
            }
        });
        // The discover tab's web page: the stored notices, newest first.
        b.route("/index.php/xtgg", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                List<JSONObject> notices = new ArrayList<>(s.rows("notices"));
                java.util.Collections.sort(notices, new java.util.Comparator<JSONObject>() {
                    public int compare(JSONObject a, JSONObject b) {
                        return Long.compare(b.getLongValue("WRITETIME"), a.getLongValue("WRITETIME"));
                    }
                });
                StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>发现</title></head><body>");
                for (JSONObject notice : notices) {
                    html.append("<h3>").append(notice.getString("TITLE")).append("</h3><p>").append(notice.getString("CONTENT")).append("</p>");
                }
                Backend.send(e, 200, "text/html;charset=utf-8", html.append("</body></html>").toString());
            }
        });
        b.route("/resources/banners/version.txt", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                Backend.send(e, 200, "text/plain;charset=utf-8", JSON.toJSONString(s.rows("banners").get(0)));
            }
        });
        // Renewal and purchases: the order is kept unpaid, nothing here ever marks it paid.
        b.route("/weixin/PayService", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                JSONObject order = payOrder(s, Backend.form(e));
                // The keys follow WeChat Pay's app payment request ("Sign=WXPay" is its fixed
                // package value), but prepayId here is the ID of the locally stored unpaid order
                // rather than one issued by WeChat Pay, and appId, partnerId, nonceStr and sign
                // are left blank, where WeChat Pay needs them set and signed before a payment can
                // start.
                Backend.send(e, 200, "application/json;charset=utf-8", JSON.toJSONString(map("appId", "", "partnerId", "",
                        "prepayId", order.getString("ID"), "nonceStr", "", "timeStamp", String.valueOf(System.currentTimeMillis() / 1000),
                        "packageValue", "Sign=WXPay", "sign", "")));
            }
        });
        b.route("/mall/paylink", new HttpHandler() {
            public void handle(HttpExchange e) throws IOException {
                JSONObject order = payOrder(s, Backend.form(e));
                String url = b.url() + "/mall/pay?orderNo=" + order.getString("ID");
                Backend.send(e, 200, "application/json;charset=utf-8", JSON.toJSONString(map("success", true,
                        "message", "订单未支付", "data", map("payUrl", URLEncoder.encode(url, "UTF-8")))));
            }
        });
    }

    /** A JSON object of the given keys and values. */
    public static JSONObject map(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /** A page of rows as the app reads it: PageData {PN, PageSize, PageNumber, TotalNumber, NextPage, DataArr}. */
    public static JSONObject page(List<JSONObject> rows, int pn, int size) {
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        pn = Math.max(1, Math.min(pn, pages));
        List<JSONObject> part = rows.subList(Math.min(rows.size(), (pn - 1) * size), Math.min(rows.size(), pn * size));
        JSONObject pageData = map("PN", pn, "PageSize", size, "PageNumber", pages, "TotalNumber", rows.size(),
                "NextPage", pn < pages, "DataArr", new ArrayList<>(part));
        return map("PageData", pageData, "PagaData", pageData);
    }

    static JSONObject company(Store s, String authCode) {
        JSONObject company = s.find("companies", "CODE", authCode);
        if (company == null) {
            company = s.find("companies", "MOBILENO", authCode);
        }
        if (company == null) {
            throw new Backend.Fail("授权码不存在");
        }
        return company;
    }

    static JSONObject user(Store s, JSONObject company, String userCode) {
        for (JSONObject user : s.where("users", "COMPANYID", company.getString("ID"))) {
            if (user.getString("USERCODE").equalsIgnoreCase(userCode)) {
                return user;
            }
        }
        throw new Backend.Fail("用户名或密码错误");
    }

    static boolean isBoss(JSONObject user) {
        return "1".equals(user.getString("ISADMIN")) || "boss".equalsIgnoreCase(user.getString("USERCODE"));
    }

    static boolean hasRight(JSONObject user, JSONObject module) {
        Object rights = user.get("RIGHTS");
        return isBoss(user) || "all".equals(rights)
                || (rights instanceof JSONArray && ((JSONArray) rights).contains(module.getString("MODULEID")));
    }

    /** The shops the user may work in: all of the company's for its owner. */
    static List<JSONObject> userShops(Store s, JSONObject user) {
        List<JSONObject> shops = new ArrayList<>();
        JSONArray mine = user.getJSONArray("SHOPS");
        for (JSONObject shop : s.where("shops", "COMPANYID", user.getString("COMPANYID"))) {
            if (isBoss(user) || (mine != null && mine.contains(shop.getString("ID")))) {
                shops.add(shop);
            }
        }
        return shops;
    }

    static JSONObject mdInfo(Store s, JSONObject shop) {
        JSONObject company = s.find("companies", "ID", shop.getString("COMPANYID"));
        JSONObject row = shop.clone();
        row.put("SHOPID", shop.getString("ID"));
        row.put("SHOPCODE", shop.getString("CODE"));
        row.put("SHOPNAME", shop.getString("NAME"));
        row.put("COMPANYCODE", company.getString("CODE"));
        return row;
    }

    static JSONObject login(Req r, Store s) {
        JSONObject company = company(s, r.need("authCode", "授权码不能空!"));
        JSONObject user = user(s, company, r.need("userCode", "用户名不能空!"));
        if (!user.getString("PASSWORD").equalsIgnoreCase(r.str("password", ""))) {
            throw new Backend.Fail("用户名或密码错误");
        }
        if ("1".equals(user.getString("ISSTOP"))) {
            throw new Backend.Fail("该用户已停用");
        }
        List<JSONObject> shops = userShops(s, user);
        if (shops.isEmpty()) {
            throw new Backend.Fail("用户没有可操作店铺");
        }
        JSONObject shop = shops.get(0);
        for (JSONObject row : shops) {
            if (row.getString("ID").equals(user.getString("SHOPID"))) {
                shop = row;
            }
        }
        r.login(company.getString("ID"), user.getString("ID"), shop.getString("ID"));
        JSONArray shopList = new JSONArray();
        for (JSONObject row : shops) {
            shopList.add(map("SHOPID", row.getString("ID"), "SHOPCODE", row.getString("CODE"),
                    "SHOPNAME", row.getString("NAME"), "ISPURVIEW", "1"));
        }
        r.message = "登录成功";
        return map("UserID", user.getString("ID"), "UserName", user.getString("USERNAME"), "UserCode", user.getString("USERCODE"),
                "CompanyID", company.getString("ID"), "CompanyCode", company.getString("CODE"), "CompanyName", company.getString("NAME"),
                "ShopID", shop.getString("ID"), "ShopName", shop.getString("NAME"), "ShopCode", shop.getString("CODE"),
                "ShopCount", shops.size(), "ShopInvalidDate", shop.getString("INVALIDDATE"), "CardMode", company.getString("CARDMODE"),
                "IsNewUI", "1", "TradeType", company.getString("TRADETYPE"), "IsPurPrice", 1, "UserLoginCount", "0",
                "AuthCode", company.getString("CODE"), "IsPay", company.getBooleanValue("ISPAY"),
                "Broadcast", company.getString("BROADCAST"), "CompanyConfig", company.getJSONObject("CONFIG"), "ShopList", shopList,
                "WechatName", "", "WechatMobileNo", "400-000-0000", "WechatImage", "", "WechatImage2", r.backend.url() + "/resources/service/kf.png",
                "WechatSaleName", "", "WechatSaleMobileNo", "", "WechatSaleImage", "");
    }

    static void checkSms(Store s, String mobile, String code) {
        if (s.smsCode(mobile) == null || !s.smsCode(mobile).equals(code)) {
            throw new Backend.Fail("验证码错误");
        }
    }

    static Object registerCompany(Req r, Store s) {
        String mobile = r.need("mobileno", "请输入正确的手机号码");
        checkSms(s, mobile, r.str("verifycode", ""));
        if (s.find("companies", "MOBILENO", mobile) != null || s.find("companies", "CODE", mobile) != null) {
            throw new Backend.Fail("该手机号已注册");
        }
        JSONObject template = s.rows("companies").get(0);
        JSONObject trade = s.find("trades", "ID", r.str("tradeid"));
        JSONObject company = s.insert("companies", map("CODE", mobile, "NAME", r.need("companyname", "请输入商家名称"),
                "MOBILENO", mobile, "TRADEID", r.str("tradeid", ""), "TRADETYPE", trade != null && "1".equals(trade.getString("TYPE")) ? "1" : "0",
                "CARDMODE", "1", "LINKER", r.str("linker", ""), "PHONENO", r.str("phoneno", mobile), "ADDRESS", r.str("address", ""),
                "QQ", r.str("qq", ""), "REMARK", r.str("remark", ""), "PROVINCEID", r.str("provinceid", ""),
                "CITYID", r.str("cityid", ""), "DISTRICTID", r.str("districtid", ""), "LICENSENO", r.str("licenseno", ""),
                "SMSNUMBER", 0, "SMSSENDNUMBER", 0, "SMSADDNUMBER", 0, "SMSADDCOUNT", 0, "SMSSIGN", r.str("companyname"),
                "ISUSESIGN", "0", "PRODUCTCODE", template.getString("PRODUCTCODE"), "PRODUCTNAME", template.getString("PRODUCTNAME"),
                "PRODUCTREMARK", "", "BROADCAST", "", "ISPAY", true, "SHAREAUTHCODE", r.str("shareauthcode", ""),
                "PLATFORM", r.str("platform", "")));
        String companyId = company.getString("ID");
        JSONObject config = template.getJSONObject("CONFIG").clone();
        config.put("COMPANYID", companyId);
        company.put("CONFIG", config);
        long trial = s.rows("settings").get(0).getLongValue("TRIALDAYS") * DAY;
        JSONObject shop = s.insert("shops", map("COMPANYID", companyId, "CODE", "001", "NAME", company.getString("NAME"),
                "INVALIDDATE", Store.today() + DAY + trial, "ADDRESS", r.str("address", ""), "PHONENO", r.str("phoneno", mobile),
                "MANAGER", r.str("linker", "")));
        company.put("INVALIDDATE", shop.getLongValue("INVALIDDATE"));
        JSONArray mine = new JSONArray();
        mine.add(shop.getString("ID"));
        s.insert("users", map("COMPANYID", companyId, "USERCODE", "boss", "USERNAME", r.str("linker", "boss"),
                "PASSWORD", r.need("password", "请输入密码"), "ISADMIN", "1", "ISSTOP", "0", "SHOPID", shop.getString("ID"),
                "SHOPS", mine, "RIGHTS", "all"));
        JSONObject params = s.find("params", "COMPANYID", template.getString("ID")).clone();
        params.put("COMPANYID", companyId);
        s.rows("params").add(params);
        r.message = "注册成功";
        return null;
    }

    static JSONObject payOrder(Store s, Map<String, String> form) {
        JSONObject order = map("COMPANYID", form.get("Companyid"), "SHOPID", form.get("shopid"), "PRODUCTID", form.get("productid"),
                "QTY", form.get("qty"), "MONEY", form.get("totalFee"), "SUBJECT", form.get("subject"),
                "WRITETIME", System.currentTimeMillis(), "STATUS", "unpaid");
        return s.insert("payorders", order);
    }

    /** Money figures of a shop over BeginDate..EndDate, summed from the stored bills. */
    static JSONObject figures(Store s, Req r) {
        long begin = r.time("BeginDate", Store.today());
        long end = r.time("EndDate", System.currentTimeMillis());
        double sale = 0, saleVip = 0, add = 0, exp = 0, gain = 0;
        int saleCount = 0, saleVipCount = 0, addCount = 0, expCount = 0;
        for (JSONObject bill : s.where("bills", "SHOPID", r.shop())) {
            long date = bill.getLongValue("BILLDATE");
            if (!r.company().equals(bill.getString("COMPANYID")) || date < begin || date > end) {
                continue;
            }
            double money = bill.getDoubleValue("MONEY");
            JSONObject payType = s.find("paytypes", "ID", bill.getString("PAYTYPEID"));
            boolean byBalance = payType != null && payType.getBooleanValue("ISBALANCE");
            String type = bill.getString("BILLTYPE");
            if ("sale".equals(type)) {
                sale += money;
                saleCount++;
                if (bill.getString("VIPID") != null && !bill.getString("VIPID").isEmpty()) {
                    saleVip += money;
                    saleVipCount++;
                }
                if (!byBalance) {
                    gain += money;
                }
            } else if ("recharge".equals(type)) {
                add += money;
                addCount++;
                gain += money;
            } else if ("expense".equals(type)) {
                exp += money;
                expCount++;
            }
        }
        return map("SaleMoney", money(sale), "SaleCount", saleCount, "SaleVipMoney", money(saleVip), "SaleVipCount", saleVipCount,
                "AddMoney", money(add), "AddCount", addCount, "ExpMoney", money(exp), "ExpCount", expCount,
                "GainMoney", money(gain), "BeginDate", begin, "EndDate", end);
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    /** Counters of the service home: cards running out in 30 days, members served today, birthdays this week, new members today. */
    static JSONObject serviceCounts(Store s, Req r) {
        long today = Store.today();
        long now = System.currentTimeMillis();
        int invalid = 0, served = 0, birth = 0, added = 0;
        List<String> servedIds = new ArrayList<>();
        for (JSONObject bill : s.where("bills", "SHOPID", r.shop())) {
            String vip = bill.getString("VIPID");
            if ("sale".equals(bill.getString("BILLTYPE")) && bill.getLongValue("BILLDATE") >= today
                    && vip != null && !vip.isEmpty() && !servedIds.contains(vip)) {
                servedIds.add(vip);
            }
        }
        for (JSONObject vip : s.where("vips", "SHOPID", r.shop())) {
            if (!r.company().equals(vip.getString("COMPANYID"))) {
                continue;
            }
            long invalidDate = vip.getLongValue("INVALIDDATE");
            if (!"1".equals(vip.getString("ISFOREVER")) && invalidDate >= now && invalidDate < now + 30 * DAY) {
                invalid++;
            }
            if (servedIds.contains(vip.getString("ID"))) {
                served++;
            }
            if (birthdayWithin(vip.getLongValue("BIRTHDATE"), 7)) {
                birth++;
            }
            if (vip.getLongValue("CREATEDATE") >= today) {
                added++;
            }
        }
        return map("InvallVip", invalid, "ServiceVip", served, "BirthVip", birth, "AddVip", added);
    }

    static boolean birthdayWithin(long birthDate, int days) {
        if (birthDate == 0) {
            return false;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthDate);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(Store.today());
        for (int i = 0; i <= days; i++) {
            if (day.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && day.get(Calendar.DAY_OF_MONTH) == birth.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return false;
    }
}
