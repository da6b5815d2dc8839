/*
 * Backend replacement (see Backend): the codes of the settings screens: users and their rights and
 * shops, shops and their regions, staff (employees), member discount types (discounttypes), points
 * rules (integraltypes), pay modes (paytypes: rows without COMPANYID are the built-in ones, shared
 * by every company, which keep each company's hiding and order in HIDES / SORTS), parameter and
 * theme settings, background images, scan-to-pay (never opened here: no merchant is ever set up)
 * and clearing a company's data. The defaults chosen for checkout are kept in the params row and
 * in the company's CONFIG, which login hands to the app.
 */
package members.backend;

import static members.backend.SystemCodes.map;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SettingCodes {
    /** How many background images of a kind a company may keep. */
    static final int IMAGE_MAX = 6;

    static void register(final Backend b) {
        final Store s = b.store;
        registerUsers(b, s);
        registerShops(b, s);
        registerTypes(b, s);
        registerPayModes(b, s);

        b.register("21002060701", new Backend.Handler() {
            public Object handle(Req r) {
                String filter = r.str("Condition");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject employee : s.where("employees", "COMPANYID", r.company())) {
                    if (filter == null || employee.getString("NAME").contains(filter) || employee.getString("CODE").contains(filter)
                            || String.valueOf(employee.getString("MOBILENO")).contains(filter)) {
                        rows.add(employee(s, employee));
                    }
                }
                return map("List", rows);
            }
        });
        b.register("21002060702", new Backend.Handler() {
            public Object handle(Req r) {
                return map("obj", employee(s, ExpenseCodes.own(s, r, "employees", r.need("ID", "请选择员工"))));
            }
        });
        b.register("21002060703", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.need("Name", "姓名不能为空!");
                String code = r.need("Code", "请输入员工工号");
                String id = r.str("ID");
                for (JSONObject employee : s.where("employees", "COMPANYID", r.company())) {
                    if (employee.getString("CODE").equals(code) && !employee.getString("ID").equals(id)) {
                        throw new Backend.Fail("员工工号已存在");
                    }
                }
                JSONObject employee = id == null ? s.insert("employees", map("COMPANYID", r.company())) : ExpenseCodes.own(s, r, "employees", id);
                employee.put("CODE", code);
                employee.put("NAME", name);
                employee.put("SEX", r.str("Sex", "1"));
                employee.put("POSITION", r.str("Position", ""));
                employee.put("SHOPID", r.str("ShopID", r.shop()));
                employee.put("BIRTHDATE", r.time("BirthDate", 0));
                employee.put("IDCARDNO", r.str("IDCardNo", ""));
                employee.put("MOBILENO", r.str("MobileNo", ""));
                employee.put("REMARK", r.str("Remark", ""));
                return null;
            }
        });
        b.register("21002060704", new Backend.Handler() {
            public Object handle(Req r) {
                s.rows("employees").remove(ExpenseCodes.own(s, r, "employees", r.need("ID", "请选择员工")));
                r.message = "删除成功";
                return null;
            }
        });

        b.register("2100127_02", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject params = s.find("params", "COMPANYID", r.company());
                JSONObject config = s.find("companies", "ID", r.company()).getJSONObject("CONFIG");
                String rate = r.str("IntegralRate", "0");
                if (!rate.matches("\\d+")) {
                    throw new Backend.Fail("积分兑换比例必须是整数");
                }
                String[][] flags = {{"autogengoodscode", "AUTOGENGOODSCODE"}, {"autogenvipcode", "AUTOGENVIPCODE"},
                        {"isneedsaler", "ISNEEDSALER"}, {"autosendaddsms", "AUTOSENDADDSMS"}, {"autosendpaysms", "AUTOSENDPAYSMS"},
                        {"autosendsms", "AUTOSENDSMS"}, {"autosendchanagesms", "AUTOSENDCHANAGESMS"}, {"issaobeipay", "ISSAOBEIPAY"},
                        {"AllowSaleDate", "ALLOWSALEDATE"}};
                for (String[] flag : flags) {
                    params.put(flag[1], Boolean.parseBoolean(r.str(flag[0], String.valueOf(params.getBooleanValue(flag[1])))));
                }
                if (r.str("paytypeid") != null) {
                    setDefault(s, r, "paytypes", r.str("paytypeid"));
                }
                if (r.str("discounttypeid") != null) {
                    setDefault(s, r, "discounttypes", r.str("discounttypeid"));
                }
                if (r.str("integraltypeid") != null) {
                    setDefault(s, r, "integraltypes", r.str("integraltypeid"));
                }
                config.put("ISPAYINTEGRAL", Boolean.parseBoolean(r.str("IsPayIntegral", String.valueOf(config.getBooleanValue("ISPAYINTEGRAL")))));
                config.put("INTEGRALRATE", Integer.parseInt(rate));
                r.message = "保存成功";
                return map("obj", params);
            }
        });
        b.register("2100127_03", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject config = s.find("companies", "ID", r.company()).getJSONObject("CONFIG");
                config.put("THEMETYPE", r.num("ThemeType", 0));
                config.put("THEMEIMG", r.str("ThemeImg", ""));
                r.message = "设置成功";
                return null;
            }
        });

        b.register("21002061302", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject image : s.rows("bgimages")) {
                    String company = image.getString("COMPANYID");
                    if ((company == null || company.equals(r.company())) && image.getString("TYPE").equals(r.str("Type", "0"))) {
                        JSONObject row = image.clone();
                        row.put("ISSYS", company == null ? "1" : "0");
                        rows.add(row);
                    }
                }
                return map("ImageMaxNum", IMAGE_MAX, "List", rows);
            }
        });
        b.register("21002061301", new Backend.Handler() {
            public Object handle(Req r) {
                String id = r.str("Id");
                JSONObject image;
                if (id == null) {
                    int count = 0;
                    for (JSONObject row : s.where("bgimages", "COMPANYID", r.company())) {
                        count += row.getString("TYPE").equals(r.str("Type", "0")) ? 1 : 0;
                    }
                    if (count >= IMAGE_MAX) {
                        throw new Backend.Fail("图片数量已达上限");
                    }
                    image = s.insert("bgimages", map("COMPANYID", r.company(), "TYPE", r.str("Type", "0"), "ISCANCEL", false));
                } else {
                    image = ExpenseCodes.own(s, r, "bgimages", id);
                }
                image.put("IMAGE", r.need("Image", "请选择图片"));
                image.put("SMALLIMAGE", r.str("SmallImage", r.str("Image")));
                image.put("IMAGENUM", r.str("ImageNum", ""));
                return map("OutId", image.getString("ID"));
            }
        });
        b.register("21002061303", new Backend.Handler() {
            public Object handle(Req r) {
                s.rows("bgimages").remove(ExpenseCodes.own(s, r, "bgimages", r.need("Id", "请选择图片")));
                r.message = "删除成功";
                return null;
            }
        });

        // Scan-to-pay needs a merchant account opened with the payment provider, which never happens here.
        b.register("000304_06", new Backend.Handler() {
            public Object handle(Req r) {
                return map("IsCheck", false);
            }
        });
        b.register("000305", new Backend.Handler() {
            public Object handle(Req r) {
                throw new Backend.Fail("该店铺未开通扫码支付，请联系客服");
            }
        });

        b.register("2100121", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject company = s.find("companies", "ID", r.company());
                String mobile = r.need("mobileno", "请输入手机号码");
                if (!mobile.equals(company.getString("CODE")) && !mobile.equals(company.getString("MOBILENO"))) {
                    throw new Backend.Fail("手机号码不是注册手机");
                }
                SystemCodes.checkSms(s, mobile, r.str("VerifyCode", ""));
                if (!Boolean.parseBoolean(r.str("IsBusi", "false"))) {
                    throw new Backend.Fail("请将清除业务数据选中");
                }
                clearBills(s, r, "sale", "recharge", "repay");
                clear(s, r, "accountmoves", "accounts", "vipchanges", "vipvisits");
                if (Boolean.parseBoolean(r.str("IsPay", "false"))) {
                    clearBills(s, r, ExpenseCodes.EXPENSE);
                }
                if (Boolean.parseBoolean(r.str("IsVip", "false"))) {
                    clear(s, r, "vips", "vipcounts", "viptimes");
                }
                if (Boolean.parseBoolean(r.str("IsGoods", "false"))) {
                    clear(s, r, "goods");
                }
                if (Boolean.parseBoolean(r.str("IsOther", "false"))) {
                    clear(s, r, "employees", "expenseitems", "paytypes", "bgimages");
                    for (String table : new String[]{"discounttypes", "integraltypes"}) {
                        for (JSONObject row : new ArrayList<>(s.where(table, "COMPANYID", r.company()))) {
                            if (!"1".equals(row.getString("ISSYS"))) {
                                s.rows(table).remove(row);
                            }
                        }
                    }
                    for (JSONObject user : new ArrayList<>(s.where("users", "COMPANYID", r.company()))) {
                        if (!SystemCodes.isBoss(user) && !user.getString("ID").equals(r.user())) {
                            s.rows("users").remove(user);
                        }
                    }
                }
                r.message = "清除成功";
                return null;
            }
        });
    }

    static void registerUsers(Backend b, final Store s) {
        b.register("2100106", new Backend.Handler() {
            public Object handle(Req r) {
                String filter = r.str("filter");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject user : s.where("users", "COMPANYID", r.company())) {
                    if (filter != null && !user.getString("USERCODE").contains(filter) && !user.getString("USERNAME").contains(filter)) {
                        continue;
                    }
                    Object rights = user.get("RIGHTS");
                    int count = SystemCodes.isBoss(user) || "all".equals(rights) ? s.rows("modules").size()
                            : rights instanceof JSONArray ? ((JSONArray) rights).size() : 0;
                    rows.add(map("USERID", user.getString("ID"), "USERCODE", user.getString("USERCODE"), "USERNAME", user.getString("USERNAME"),
                            "PURVIEWCOUNT", String.valueOf(count), "SHOPCOUNT", String.valueOf(SystemCodes.userShops(s, user).size()),
                            "ISADMIN", "1".equals(user.getString("ISADMIN")), "ISSTOP", "1".equals(user.getString("ISSTOP"))));
                }
                return SystemCodes.page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("2100109", new Backend.Handler() {
            public Object handle(Req r) {
                String code = r.need("usercode", "请输入账号");
                String name = r.need("username", "请输入姓名");
                for (JSONObject user : s.where("users", "COMPANYID", r.company())) {
                    if (user.getString("USERCODE").equalsIgnoreCase(code)) {
                        throw new Backend.Fail("账号已存在");
                    }
                }
                JSONArray shops = new JSONArray();
                shops.add(r.shop());
                JSONObject user = s.insert("users", map("COMPANYID", r.company(), "USERCODE", code, "USERNAME", name,
                        "PASSWORD", r.need("password", "请输入密码"), "ISADMIN", Boolean.parseBoolean(r.str("isadmin", "false")) ? "1" : "0",
                        "ISSTOP", "0", "SHOPID", r.shop(), "SHOPS", shops, "RIGHTS", new JSONArray()));
                r.message = "添加成功";
                return map("id", user.getString("ID"));
            }
        });
        b.register("2100105", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject user = ExpenseCodes.own(s, r, "users", r.need("UserID", "请选择用户"));
                JSONArray rights = new JSONArray();
                JSONArray list = JSON.parseArray(r.str("List", "[]"));
                for (int i = 0; i < list.size(); i++) {
                    JSONObject right = list.getJSONObject(i);
                    String purview = right.getString("IsPurview");
                    if ("1".equals(purview) || "true".equalsIgnoreCase(purview)) {
                        rights.add(right.getString("FunID"));
                    }
                }
                user.put("RIGHTS", rights);
                r.message = "保存成功";
                return null;
            }
        });
        b.register("2100108", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject user = ExpenseCodes.own(s, r, "users", r.need("userid", "请选择用户"));
                JSONArray shops = new JSONArray();
                JSONArray list = JSON.parseArray(r.str("list", "[]"));
                for (int i = 0; i < list.size(); i++) {
                    JSONObject shop = s.find("shops", "ID", list.getJSONObject(i).getString("ShopID"));
                    if (shop != null && r.company().equals(shop.getString("COMPANYID"))) {
                        shops.add(shop.getString("ID"));
                    }
                }
                if (shops.isEmpty()) {
                    throw new Backend.Fail("请至少选择一个店铺");
                }
                user.put("SHOPS", shops);
                if (!shops.contains(user.getString("SHOPID"))) {
                    user.put("SHOPID", shops.getString(0));
                }
                r.message = "保存成功";
                return null;
            }
        });
        b.register("2100107", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject user = ExpenseCodes.own(s, r, "users", r.need("UserID", "请选择用户"));
                String code = r.need("UserCode", "请输入账号");
                for (JSONObject other : s.where("users", "COMPANYID", r.company())) {
                    if (other != user && other.getString("USERCODE").equalsIgnoreCase(code)) {
                        throw new Backend.Fail("账号已存在");
                    }
                }
                boolean stop = Boolean.parseBoolean(r.str("IsStop", "false"));
                if (stop && (SystemCodes.isBoss(user) || user.getString("ID").equals(r.user()))) {
                    throw new Backend.Fail("不能停用管理员或当前登录的账号");
                }
                user.put("USERCODE", code);
                user.put("USERNAME", r.need("UserName", "请输入姓名"));
                user.put("ISSTOP", stop ? "1" : "0");
                r.message = "保存成功";
                return null;
            }
        });
        b.register("2100107_1", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject user = ExpenseCodes.own(s, r, "users", r.need("UserID", "请选择用户"));
                if (SystemCodes.isBoss(user) || user.getString("ID").equals(r.user())) {
                    throw new Backend.Fail("不能删除管理员或当前登录的账号");
                }
                s.rows("users").remove(user);
                r.message = "删除成功";
                return null;
            }
        });
        b.register("20660617", new Backend.Handler() {
            public Object handle(Req r) {
                ExpenseCodes.own(s, r, "users", r.need("UserID", "请选择用户")).put("PASSWORD", r.need("Password", "请输入密码"));
                r.message = "密码修改成功";
                return null;
            }
        });
    }

    static void registerShops(Backend b, final Store s) {
        b.register("21002060901", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject shop : s.where("shops", "COMPANYID", r.company())) {
                    rows.add(SystemCodes.mdInfo(s, shop));
                }
                return map("List", rows, "List1", rows);
            }
        });
        b.register("21002060903", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.need("ShopName", "店名不能为空!");
                String id = r.str("ShopID");
                List<JSONObject> shops = s.where("shops", "COMPANYID", r.company());
                for (JSONObject shop : shops) {
                    if (shop.getString("NAME").equals(name) && !shop.getString("ID").equals(id)) {
                        throw new Backend.Fail("店名已存在");
                    }
                }
                JSONObject shop;
                if (id == null) {
                    long trial = s.rows("settings").get(0).getLongValue("TRIALDAYS") * SystemCodes.DAY;
                    shop = s.insert("shops", map("COMPANYID", r.company(), "CODE", String.format("%03d", shops.size() + 1),
                            "INVALIDDATE", Store.today() + SystemCodes.DAY + trial));
                } else {
                    shop = ExpenseCodes.own(s, r, "shops", id);
                }
                shop.put("NAME", name);
                shop.put("MANAGER", r.str("Manager", ""));
                shop.put("PHONENO", r.str("PhoneNo", ""));
                shop.put("ADDRESS", r.str("Address", ""));
                String[][] places = {{"ProvinceID", "PROVINCE"}, {"CityID", "CITY"}, {"DistrictID", "DISTRICT"}};
                for (String[] place : places) {
                    String placeId = r.str(place[0], shop.getString(place[1] + "ID"));
                    shop.put(place[1] + "ID", placeId == null ? "" : placeId);
                    shop.put(place[1] + "NAME", ExpenseCodes.name(s, "regions", placeId));
                }
                shop.put("LONGITUDE", r.str("Longitude", "0"));
                shop.put("LATITUDE", r.str("Latitude", "0"));
                return null;
            }
        });
        b.register("21002060904", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject shop = ExpenseCodes.own(s, r, "shops", r.need("ID", "请选择店铺"));
                if (shop.getString("ID").equals(r.shop())) {
                    throw new Backend.Fail("不能删除当前登录的店铺");
                }
                if (!s.where("bills", "SHOPID", shop.getString("ID")).isEmpty()) {
                    throw new Backend.Fail("该店铺已有业务数据，不能删除");
                }
                s.rows("shops").remove(shop);
                r.message = "删除成功";
                return null;
            }
        });
        b.registerOpen("2100118", new Backend.Handler() {
            public Object handle(Req r) {
                return map("list", s.where("regions", "PID", r.str("ParentID", "1")));
            }
        });
    }

    /** Discount types and points rules. */
    static void registerTypes(Backend b, final Store s) {
        b.register("21002060201", new Backend.Handler() {
            public Object handle(Req r) {
                return map("List", typeList(s, r, "discounttypes", r.str("Name")));
            }
        });
        b.register("21002060203", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.need("Name", "请填写折扣类型").trim();
                double rate;
                try {
                    rate = Double.parseDouble(r.need("Rate", "请填写折扣系数").trim());
                } catch (NumberFormatException e) {
                    throw new Backend.Fail("折扣系数必须是数字");
                }
                if (rate <= 0 || rate > 1) {
                    throw new Backend.Fail("折扣系数必须大于0且不大于1");
                }
                JSONObject type = saveType(s, r, "discounttypes", name, "折扣类型已存在");
                type.put("RATE", String.valueOf(rate));
                type.put("DISCOUNT", String.valueOf(rate));
                type.put("REMARK", r.str("Remark", ""));
                if (type.getString("ID").equals(s.find("params", "COMPANYID", r.company()).getString("DISCOUNTTYPEID"))) {
                    setDefault(s, r, "discounttypes", type.getString("ID"));
                }
                r.message = "保存成功";
                return null;
            }
        });
        b.register("21002060401", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = typeList(s, r, "integraltypes", null);
                for (JSONObject row : rows) {
                    row.put("ISDEF", Integer.parseInt(row.getString("ISDEF")));
                }
                return map("List", rows);
            }
        });
        b.register("21002060403", new Backend.Handler() {
            public Object handle(Req r) {
                double money = number(r.need("Money", "请输入消费金额"), "请输入消费金额");
                double integral = number(r.need("Integral", "请输入积分"), "请输入积分");
                String name = r.str("Name");
                if (name == null) {
                    name = "消费" + plain(money) + "元积" + plain(integral) + "分";
                }
                JSONObject type = saveType(s, r, "integraltypes", name, "积分规则已存在");
                type.put("MONEY", plain(money));
                type.put("INTEGRAL", plain(integral));
                type.put("RATE", String.valueOf(Math.round(integral / money * 10000) / 10000.0));
                if (type.getString("ID").equals(s.find("params", "COMPANYID", r.company()).getString("INTEGRALTYPEID"))) {
                    setDefault(s, r, "integraltypes", type.getString("ID"));
                }
                r.message = "保存成功";
                return null;
            }
        });
        for (final String[] t : new String[][]{{"21002060204", "21002060205", "discounttypes", "DISCOUNTTYPEID"},
                {"21002060404", "21002060405", "integraltypes", "INTEGRALTYPEID"}}) {
            b.register(t[0], new Backend.Handler() {
                public Object handle(Req r) {
                    JSONObject type = ownType(s, r, t[2], r.need("ID", "请选择"));
                    if ("1".equals(type.getString("ISSYS"))) {
                        throw new Backend.Fail("系统内置的不能删除");
                    }
                    if (type.getString("ID").equals(s.find("params", "COMPANYID", r.company()).getString(t[3]))) {
                        throw new Backend.Fail("默认的不能删除，请先设置其它默认");
                    }
                    if (t[2].equals("discounttypes") && !s.where("vips", "LEVELID", type.getString("ID")).isEmpty()) {
                        throw new Backend.Fail("该折扣类型已有会员使用，不能删除");
                    }
                    s.rows(t[2]).remove(type);
                    r.message = "删除成功";
                    return null;
                }
            });
            b.register(t[1], new Backend.Handler() {
                public Object handle(Req r) {
                    setDefault(s, r, t[2], r.need("ID", "请选择"));
                    r.message = "设置默认成功";
                    return null;
                }
            });
        }
    }

    static void registerPayModes(Backend b, final Store s) {
        Backend.Handler list = new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.str("Name");
                boolean all = !"0".equals(r.str("IsHide", "-1"));
                String def = s.find("params", "COMPANYID", r.company()).getString("PAYTYPEID");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject pay : payModes(s, r)) {
                    String hide = companyValue(pay, "ISHIDE", r.company(), "0");
                    if ((name == null || pay.getString("NAME").contains(name)) && (all || !"1".equals(hide))) {
                        rows.add(map("ID", pay.getString("ID"), "NAME", pay.getString("NAME"), "COMPANYID", r.company(),
                                "ISSYS", pay.getString("COMPANYID") == null ? "1" : "0", "ISDEF", pay.getString("ID").equals(def) ? "1" : "0",
                                "ISHIDE", hide, "REMARK", pay.getString("REMARK") == null ? "" : pay.getString("REMARK")));
                    }
                }
                return map("List", rows);
            }
        };
        b.register("21002060301", list);
        b.register("21002060301A", list);
        b.register("21002060303", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.need("Name", "请输入支付方式名称").trim();
                String id = r.str("ID");
                JSONObject pay = id == null ? null : payMode(s, r, id);
                for (JSONObject other : payModes(s, r)) {
                    if (other != pay && other.getString("NAME").equals(name)) {
                        throw new Backend.Fail("支付方式已存在");
                    }
                }
                if (pay == null) {
                    pay = s.insert("paytypes", map("COMPANYID", r.company(), "SORT", payModes(s, r).size() + 1));
                    r.message = "创建成功";
                } else if (pay.getString("COMPANYID") == null && !pay.getString("NAME").equals(name)) {
                    throw new Backend.Fail("系统内置支付方式不能修改名称");
                } else {
                    r.message = "保存成功";
                }
                if (pay.getString("COMPANYID") != null) {
                    pay.put("NAME", name);
                    pay.put("REMARK", r.str("Remark", ""));
                }
                setCompanyValue(pay, "ISHIDE", r.company(), "1".equals(r.str("IsHide")) ? "1" : "0");
                return null;
            }
        });
        b.register("21002060304", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject pay = payMode(s, r, r.need("ID", "请选择支付方式"));
                if (pay.getString("COMPANYID") == null) {
                    throw new Backend.Fail("系统内置支付方式不能删除");
                }
                if (!s.where("bills", "PAYTYPEID", pay.getString("ID")).isEmpty() || !s.where("accounts", "PAYTYPEID", pay.getString("ID")).isEmpty()) {
                    throw new Backend.Fail("该支付方式已有收支记录，不能删除");
                }
                s.rows("paytypes").remove(pay);
                r.message = "删除成功";
                return null;
            }
        });
        b.register("21002060305", new Backend.Handler() {
            public Object handle(Req r) {
                setDefault(s, r, "paytypes", r.need("ID", "请选择支付方式"));
                r.message = "设置默认成功";
                return null;
            }
        });
        b.register("21002060307", new Backend.Handler() {
            public Object handle(Req r) {
                JSONArray order = JSON.parseArray(r.need("PayList", "请选择支付方式"));
                for (int i = 0; i < order.size(); i++) {
                    setCompanyValue(payMode(s, r, order.getJSONObject(i).getString("PayTypeId")), "SORT", r.company(), i + 1);
                }
                r.message = "保存成功";
                return null;
            }
        });
    }

    static JSONObject employee(Store s, JSONObject employee) {
        JSONObject row = employee.clone();
        row.put("SHOPNAME", ExpenseCodes.name(s, "shops", employee.getString("SHOPID")));
        row.put("BIRTHDATE", employee.getLongValue("BIRTHDATE"));
        return row;
    }

    /** A value a company sets on a shared built-in row (kept under KEY + "S" by company) or on its own row. */
    static String companyValue(JSONObject row, String key, String company, String def) {
        if (row.getString("COMPANYID") != null) {
            return row.getString(key) == null ? def : row.getString(key);
        }
        JSONObject byCompany = row.getJSONObject(key + "S");
        return byCompany == null || byCompany.getString(company) == null ? def : byCompany.getString(company);
    }

    static void setCompanyValue(JSONObject row, String key, String company, Object value) {
        if (row.getString("COMPANYID") != null) {
            row.put(key, value);
            return;
        }
        JSONObject byCompany = row.getJSONObject(key + "S");
        if (byCompany == null) {
            byCompany = new JSONObject();
            row.put(key + "S", byCompany);
        }
        byCompany.put(company, value);
    }

    /** The pay modes the company sees (built-in and its own, without a member's balance), in its order. */
    static List<JSONObject> payModes(Store s, final Req r) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject pay : s.rows("paytypes")) {
            String company = pay.getString("COMPANYID");
            if (!pay.getBooleanValue("ISBALANCE") && (company == null || company.equals(r.company()))) {
                rows.add(pay);
            }
        }
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject c) {
                return Integer.compare(sort(a), sort(c));
            }

            int sort(JSONObject pay) {
                return Integer.parseInt(companyValue(pay, "SORT", r.company(), pay.getString("ID").matches("\\d{1,6}") ? pay.getString("ID") : "999999"));
            }
        });
        return rows;
    }

    static JSONObject payMode(Store s, Req r, String id) {
        for (JSONObject pay : payModes(s, r)) {
            if (pay.getString("ID").equals(id)) {
                return pay;
            }
        }
        throw new Backend.Fail("支付方式不存在");
    }

    /** A discount type or points rule of the company (built-in ones too). */
    static JSONObject ownType(Store s, Req r, String table, String id) {
        JSONObject row = s.find(table, "ID", id);
        if (row == null || (row.getString("COMPANYID") != null && !row.getString("COMPANYID").equals(r.company()))) {
            throw new Backend.Fail("记录不存在");
        }
        return row;
    }

    static List<JSONObject> typeList(Store s, Req r, String table, String name) {
        String def = s.find("params", "COMPANYID", r.company()).getString(table.equals("discounttypes") ? "DISCOUNTTYPEID" : "INTEGRALTYPEID");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject type : s.rows(table)) {
            String company = type.getString("COMPANYID");
            if ((company == null || company.equals(r.company())) && (name == null || type.getString("NAME").contains(name))) {
                JSONObject row = type.clone();
                row.put("COMPANYID", r.company());
                row.put("ISSYS", company == null ? "1" : "0");
                row.put("ISDEF", type.getString("ID").equals(def) ? "1" : "0");
                rows.add(row);
            }
        }
        return rows;
    }

    static JSONObject saveType(Store s, Req r, String table, String name, String duplicate) {
        String id = r.str("ID");
        for (JSONObject row : typeList(s, r, table, null)) {
            if (row.getString("NAME").equals(name) && !row.getString("ID").equals(id)) {
                throw new Backend.Fail(duplicate);
            }
        }
        JSONObject type;
        if (id == null) {
            type = s.insert(table, map("COMPANYID", r.company(), "WRITER", r.user(), "WRITETIME", System.currentTimeMillis()));
        } else {
            type = ownType(s, r, table, id);
            if (type.getString("COMPANYID") == null) {
                throw new Backend.Fail("系统内置的不能修改");
            }
        }
        type.put("NAME", name);
        return type;
    }

    /** Makes the row the company's default at checkout: in its params and in the CONFIG login gives the app. */
    static void setDefault(Store s, Req r, String table, String id) {
        JSONObject row = table.equals("paytypes") ? payMode(s, r, id) : ownType(s, r, table, id);
        String prefix = table.equals("paytypes") ? "PAYTYPE" : table.equals("discounttypes") ? "DISCOUNTTYPE" : "INTEGRALTYPE";
        JSONObject params = s.find("params", "COMPANYID", r.company());
        JSONObject config = s.find("companies", "ID", r.company()).getJSONObject("CONFIG");
        for (JSONObject target : Arrays.asList(params, config)) {
            target.put(prefix + "ID", row.getString("ID"));
            target.put(prefix + "NAME", row.getString("NAME"));
            if (!table.equals("paytypes")) {
                target.put(prefix + "RATE", row.getString("RATE"));
            }
        }
    }

    static double number(String text, String message) {
        try {
            double value = Double.parseDouble(text.trim());
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException e) {
            // falls through to the message
        }
        throw new Backend.Fail(message);
    }

    static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** Removes the company's rows of the tables. */
    static void clear(Store s, Req r, String... tables) {
        for (String table : tables) {
            removeCompanyRows(s, r, table, null);
        }
    }

    /** Removes the company's bills of the types. */
    static void clearBills(Store s, Req r, String... types) {
        for (String type : types) {
            removeCompanyRows(s, r, "bills", type);
        }
    }

    static void removeCompanyRows(Store s, Req r, String table, String billType) {
        for (Iterator<JSONObject> it = s.rows(table).iterator(); it.hasNext(); ) {
            JSONObject row = it.next();
            String type = String.valueOf(row.getString("BILLTYPE"));
            if (r.company().equals(row.getString("COMPANYID")) && (billType == null || type.equals(billType)
                    || (billType.equals("recharge") && type.startsWith("recharge")))) {
                it.remove();
            }
        }
    }
}
