/*
 * Backend replacement (see Backend): the codes of the service area. Bookable service slots
 * (publish, edit, delete, list), bookings (add, list by day with day-header rows, arrived /
 * cancelled / restored), return visits (the tasks come from the members' sales of goods marked
 * for a return visit, RETURNVISITDAY days after the sale; a visit is kept per sale line), the
 * return-visit rule on a goods, prospective members with their follow-ups and their conversion
 * into members, complaints and their replies, the count and time cards that run out in a period,
 * and the members added, or having a birthday, in a period.
 *
 * Tables: bookslots, bookings, returnvisits, prospects, prospectvisits, complaints; it reads and
 * writes vips (a converted prospect) and goods (ISRETURNVISIT, RETURNVISITDAY), and reads bills,
 * vipcounts, viptimes, employees and users.
 */
package members.backend;

import static members.backend.MemberCodes.NOLIMIT;
import static members.backend.MemberCodes.SALES;
import static members.backend.MemberCodes.num;
import static members.backend.SystemCodes.DAY;
import static members.backend.SystemCodes.map;
import static members.backend.SystemCodes.money;
import static members.backend.SystemCodes.page;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ServiceCodes {
    static final String[] STATUSNAMES = {"预约中", "已到店", "已取消"};
    static final String[] WEEKNAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    static void register(final Backend b) {
        final Store s = b.store;

        // Bookable service slots.
        b.register("210020400", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject slot = s.insert("bookslots", map("COMPANYID", r.company(), "SHOPID", r.shop(),
                        "WRITER", r.user(), "WRITETIME", System.currentTimeMillis(), "BILLDATE", System.currentTimeMillis(),
                        "ISSTOP", false));
                slot.put("BILLID", slot.getString("ID"));
                slot.put("BILLNO", "YY" + slot.getString("ID"));
                fillSlot(s, r, slot);
                r.message = "发布成功";
                return null;
            }
        });
        b.register("210020403", new Backend.Handler() {
            public Object handle(Req r) {
                fillSlot(s, r, slot(s, r, r.str("BillID")));
                r.message = "保存成功";
                return null;
            }
        });
        b.register("210020404", new Backend.Handler() {
            public Object handle(Req r) {
                s.rows("bookslots").remove(slot(s, r, r.str("ID")));
                r.message = "删除成功";
                return null;
            }
        });
        b.register("210020405", new Backend.Handler() {
            public Object handle(Req r) {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject slot : s.where("bookslots", "SHOPID", r.shop())) {
                    if (!r.company().equals(slot.getString("COMPANYID"))) {
                        continue;
                    }
                    JSONObject goods = goods(s, slot.getString("GOODSID"));
                    JSONObject row = slot.clone();
                    row.put("GOODSNAME", goods.getString("NAME"));
                    row.put("GOODSMODE", goods.getIntValue("GOODSMODE"));
                    row.put("STOCKQTY", goods.getIntValue("STOCKQTY"));
                    row.put("PRICE", money(slot.getDoubleValue("PRICE")));
                    row.put("DATESTR", MemberCodes.date(slot.getLongValue("BEGINTIME")) + "至" + MemberCodes.date(slot.getLongValue("ENDTIME")));
                    rows.add(row);
                }
                MemberCodes.sortDesc(rows, "WRITETIME");
                number(rows);
                return page(rows, r.num("PN", 1), 20);
            }
        });

        // Bookings.
        b.register("210020408", new Backend.Handler() {
            public Object handle(Req r) {
                String goodsId = r.need("GoodsId", "请选择预约项目");
                goods(s, goodsId);
                String name = r.need("Name", "请输入姓名");
                String phone = r.need("PhoneNo", "请输入手机号码");
                long time = r.time("Servicetime", 0);
                if (time <= 0) {
                    throw new Backend.Fail("请选择预约时间");
                }
                if (r.num("Qty", 0) <= 0) {
                    throw new Backend.Fail("次数不能小于0");
                }
                String vipId = r.str("VipId", "");
                if (!vipId.isEmpty()) {
                    MemberCodes.vip(s, r, vipId);
                }
                s.insert("bookings", map("COMPANYID", r.company(), "SHOPID", r.shop(), "VIPID", vipId, "NAME", name,
                        "PHONENO", phone, "GOODSID", goodsId, "SERVICETIME", time, "QTY", r.num("Qty", 1),
                        "EMPID", r.str("EmpId", ""), "REMARK", r.str("Remark", ""), "STATUS", "0", "FTYPE", "1",
                        "WRITER", r.user(), "WRITETIME", System.currentTimeMillis()));
                r.message = "预约成功";
                return null;
            }
        });
        b.register("210020401_1", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                String status = r.str("Status", "-1"), goodsId = r.str("Goodsid"), filter = r.str("Filter");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject booking : s.where("bookings", "SHOPID", r.str("ShopID", r.shop()))) {
                    long time = booking.getLongValue("SERVICETIME");
                    if (r.company().equals(booking.getString("COMPANYID")) && time >= begin && time <= end
                            && ("-1".equals(status) || status.equals(booking.getString("STATUS")))
                            && (goodsId == null || goodsId.equals(booking.getString("GOODSID")))
                            && (filter == null || MemberCodes.contains(booking, "NAME", filter)
                            || MemberCodes.contains(booking, "PHONENO", filter))) {
                        rows.add(booking(s, booking));
                    }
                }
                sortAsc(rows, "SERVICETIME");
                return byDay(rows, "SERVICETIME", r.num("PN", 1), 20);
            }
        });
        b.register("210020402", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject booking = s.find("bookings", "ID", r.str("ID"));
                if (booking == null || !r.company().equals(booking.getString("COMPANYID"))) {
                    throw new Backend.Fail("预约不存在");
                }
                int status = r.num("Status", -1);
                if (status < 0 || status > 2) {
                    throw new Backend.Fail("预约状态不正确");
                }
                booking.put("STATUS", String.valueOf(status));
                booking.put("MODIFYTIME", System.currentTimeMillis());
                r.message = status == 1 ? "已确认到店" : status == 2 ? "预约已取消" : "预约已恢复";
                return null;
            }
        });
        b.register("210020409", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                Set<String> ids = new LinkedHashSet<>();
                for (JSONObject slot : s.where("bookslots", "SHOPID", r.shop())) {
                    ids.add(slot.getString("GOODSID"));
                }
                for (JSONObject booking : s.where("bookings", "SHOPID", r.shop())) {
                    long time = booking.getLongValue("SERVICETIME");
                    if (time >= begin && time <= end) {
                        ids.add(booking.getString("GOODSID"));
                    }
                }
                JSONArray list = new JSONArray();
                for (String id : ids) {
                    JSONObject goods = s.find("goods", "ID", id);
                    if (goods != null && r.company().equals(goods.getString("COMPANYID"))) {
                        list.add(map("GOODSID", id, "GOODSNAME", goods.getString("NAME")));
                    }
                }
                return map("GoodsList", list);
            }
        });

        // Return visits.
        b.register("210021113", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                String status = r.str("Status", "-1");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject task : tasks(s, r)) {
                    long date = task.getLongValue("VISITDATE");
                    if (date >= begin && date <= end && ("-1".equals(status) || status.equals(task.getString("ISVISIT")))) {
                        rows.add(task);
                    }
                }
                sortAsc(rows, "VISITDATE");
                return byDay(rows, "VISITDATE", r.num("PN", 1), 20);
            }
        });
        b.register("210021115", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject task = task(s, r);
                JSONObject visit = visit(s, task);
                JSONObject vip = s.find("vips", "ID", task.getString("VIPID"));
                return map("VipObj", vipStats(s, vip), "GoodsObj", map("GOODSID", task.getString("GOODSID"),
                        "GOODSNAME", task.getString("GOODSNAME"), "QTY", task.getString("QTY")),
                        "SaleTime", MemberCodes.time(task.getLongValue("BILLDATE")),
                        "VisitEmp", visit == null ? "" : MemberCodes.userName(s, visit.getString("EMPID")),
                        "VisitRemark", visit == null ? "" : visit.getString("REMARK"));
            }
        });
        b.register("210021114", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject task = task(s, r);
                String remark = r.need("Remark", "请输入回访内容");
                JSONObject visit = visit(s, task);
                if (visit == null) {
                    visit = s.insert("returnvisits", map("COMPANYID", r.company(), "SHOPID", r.shop(),
                            "BILLID", task.getString("BILLID"), "DETAILID", task.getString("DETAILID"),
                            "VIPID", task.getString("VIPID"), "GOODSID", task.getString("GOODSID")));
                }
                visit.put("EMPID", r.str("EmpId", r.user()));
                visit.put("REMARK", remark);
                visit.put("BILLDATE", r.time("BillDate", System.currentTimeMillis()));
                r.message = "回访成功";
                return null;
            }
        });
        b.register("210021116", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject goods = goods(s, r.need("GoodsId", "请选择服务项目"));
                int days = r.num("ReturnVisitDay", 0);
                if (days <= 0) {
                    throw new Backend.Fail("请输入回访天数");
                }
                goods.put("ISRETURNVISIT", r.str("IsReturnVisit", "1"));
                goods.put("RETURNVISITDAY", String.valueOf(days));
                r.message = "设置成功";
                return r.message;
            }
        });
        b.register("210021117", new Backend.Handler() {
            public Object handle(Req r) {
                String filter = r.str("FilterStr");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject goods : s.where("goods", "COMPANYID", r.company())) {
                    if (returnVisitDays(goods) > 0 && (filter == null || MemberCodes.contains(goods, "NAME", filter))) {
                        rows.add(map("ID", goods.getString("ID"), "NAME", goods.getString("NAME"),
                                "RETURNVISITDAY", String.valueOf(returnVisitDays(goods))));
                    }
                }
                return page(rows, r.num("PN", 1), 20);
            }
        });

        // Prospective members.
        b.register("210021101", new Backend.Handler() {
            public Object handle(Req r) {
                String name = r.need("Name", "请输入姓名");
                String phone = r.need("PhoneNo", "请输入手机号");
                JSONObject row;
                if (r.str("Id") == null) {
                    row = s.insert("prospects", map("COMPANYID", r.company(), "SHOPID", r.shop(), "STATUS", "0",
                            "ISCANCEL", "false", "WRITETIME", System.currentTimeMillis(), "CREATEDATE", System.currentTimeMillis()));
                    r.message = "添加成功";
                } else {
                    row = prospect(s, r, r.str("Id"));
                    r.message = "保存成功";
                }
                row.put("CODE", r.str("Code", ""));
                row.put("NAME", name);
                row.put("PHONENO", phone);
                row.put("MOBILENO", phone);
                row.put("SEX", r.num("Sex", 0));
                row.put("SALEEMPID", r.str("SaleEmpId", ""));
                row.put("WILLMONEY", money(num(r.str("WillMoney"))));
                row.put("WILLLEVEL", r.str("WillLevel", ""));
                row.put("REMARK", r.str("Remark", ""));
                row.put("BIRTHDATE", r.time("BirthDate", 0));
                row.put("VALIDDATE", r.time("ValidDate", 0));
                row.put("INVALIDDATE", r.time("ValidDate", 0));
                row.put("ADDRESS", r.str("Address", ""));
                row.put("MODIFYTIME", System.currentTimeMillis());
                return map("Id", row.getString("ID"));
            }
        });
        b.register("210021102", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                String filter = r.str("Filter"), seller = r.str("SaleEmpId"), level = r.str("WillLevel");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject prospect : s.where("prospects", "COMPANYID", r.company())) {
                    long created = prospect.getLongValue("CREATEDATE");
                    if ("0".equals(prospect.getString("STATUS")) && created >= begin && created <= end
                            && (filter == null || MemberCodes.contains(prospect, "NAME", filter) || MemberCodes.contains(prospect, "PHONENO", filter)
                            || MemberCodes.contains(prospect, "CODE", filter))
                            && (seller == null || seller.equals(prospect.getString("SALEEMPID")))
                            && (level == null || level.equals(prospect.getString("WILLLEVEL")))) {
                        rows.add(prospectView(s, prospect));
                    }
                }
                MemberCodes.sortDesc(rows, "WRITETIME");
                number(rows);
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210021106", new Backend.Handler() {
            public Object handle(Req r) {
                return map("Obj", prospectView(s, prospect(s, r, r.str("ClientId"))));
            }
        });
        b.register("60102100204", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject prospect = prospect(s, r, r.str("Id"));
                s.rows("prospects").remove(prospect);
                s.rows("prospectvisits").removeAll(s.where("prospectvisits", "CLIENTID", prospect.getString("ID")));
                r.message = "删除成功";
                return null;
            }
        });
        b.register("210021104", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject prospect = prospect(s, r, r.str("ClientId"));
                s.insert("prospectvisits", map("COMPANYID", r.company(), "SHOPID", r.shop(), "CLIENTID", prospect.getString("ID"),
                        "EMPID", r.str("EmpId", r.user()), "REMARK", r.need("Remark", "请输入跟踪记录"),
                        "BILLDATE", r.time("BillDate", System.currentTimeMillis())));
                r.message = "保存成功";
                return null;
            }
        });
        b.register("210021105", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject visit : s.where("prospectvisits", "CLIENTID", r.str("ClientId"))) {
                    long date = visit.getLongValue("BILLDATE");
                    if (r.company().equals(visit.getString("COMPANYID")) && date >= begin && date <= end
                            && (r.str("EmpId") == null || r.str("EmpId").equals(visit.getString("EMPID")))
                            && (r.str("Filter") == null || MemberCodes.contains(visit, "REMARK", r.str("Filter")))) {
                        rows.add(map("BILLID", visit.getString("ID"), "BILLDATE", String.valueOf(date),
                                "EMPNAME", MemberCodes.userName(s, visit.getString("EMPID")), "REMARK", visit.getString("REMARK")));
                    }
                }
                MemberCodes.sortDesc(rows, "BILLDATE");
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210021103", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject prospect = prospect(s, r, r.str("ClientId"));
                if (!"0".equals(prospect.getString("STATUS"))) {
                    throw new Backend.Fail("该意向会员已转正");
                }
                String code = r.need("VipCode", "请输入卡号");
                String level = r.need("VipLevelId", "请选择会员等级");
                MemberCodes.checkCode(s, r.company(), code, null);
                JSONObject vip = s.insert("vips", map("COMPANYID", r.company(), "SHOPID", r.shop(), "CODE", code,
                        "NAME", prospect.getString("NAME"), "MOBILENO", prospect.getString("PHONENO"), "SEX", String.valueOf(prospect.getIntValue("SEX")),
                        "BIRTHDATE", prospect.getLongValue("BIRTHDATE"), "CREATEDATE", System.currentTimeMillis(),
                        "INVALIDDATE", NOLIMIT, "ISFOREVER", "1", "LEVELID", level, "SALEEMPID", r.str("SaleEmpId", prospect.getString("SALEEMPID")),
                        "ADDRESS", prospect.getString("ADDRESS"), "REMARK", prospect.getString("REMARK"), "MONEY", 0.0, "INTEGRAL", 0,
                        "OWEMONEY", 0.0, "STATUS", "0", "ISUSEPASSWD", false, "WRITETIME", System.currentTimeMillis()));
                prospect.put("STATUS", "1");
                prospect.put("VIPID", vip.getString("ID"));
                r.message = "转正成功";
                return map("VipId", vip.getString("ID"));
            }
        });

        // Complaints and suggestions.
        b.register("210021123", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                String status = r.str("Status"), vipId = r.str("VipId");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject complaint : s.where("complaints", "COMPANYID", r.company())) {
                    long time = complaint.getLongValue("WRITETIME");
                    if (time >= begin && time <= end && (status == null || status.equals(complaint.getString("STATUS")))
                            && (vipId == null || vipId.equals(complaint.getString("VIPID")))) {
                        rows.add(complaint(s, complaint));
                    }
                }
                MemberCodes.sortDesc(rows, "WRITETIME");
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("210021124", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject complaint = complaint(s, r);
                return map("VipObj", complaint(s, complaint), "BillObj", map("BILLID", complaint.getString("ID"),
                        "REMARK", complaint.getString("REMARK"), "CHECKREMARK", complaint.getString("CHECKREMARK")));
            }
        });
        b.register("210021122", new Backend.Handler() {
            public Object handle(Req r) {
                JSONObject complaint = complaint(s, r);
                complaint.put("CHECKREMARK", r.need("Remark", "请输入答复"));
                complaint.put("STATUS", "1");
                complaint.put("CHECKER", r.user());
                complaint.put("CHECKTIME", System.currentTimeMillis());
                r.message = "答复成功";
                return null;
            }
        });

        // Count and time cards running out in the period.
        b.register("210021135", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                String filter = r.str("Filter"), shop = r.str("ShopId");
                List<JSONObject> rows = new ArrayList<>();
                for (String table : new String[]{"vipcounts", "viptimes"}) {
                    for (JSONObject card : s.where(table, "COMPANYID", r.company())) {
                        long date = card.getLongValue("INVALIDDATE");
                        JSONObject vip = s.find("vips", "ID", card.getString("VIPID"));
                        if (vip == null || date <= 0 || date >= NOLIMIT || date < begin || date > end
                                || (shop != null && !shop.equals(vip.getString("SHOPID")))
                                || (filter != null && !MemberCodes.contains(vip, "NAME", filter)
                                && !MemberCodes.contains(vip, "MOBILENO", filter) && !MemberCodes.contains(vip, "CODE", filter))) {
                            continue;
                        }
                        rows.add(expiring(s, vip, card, table.equals("viptimes")));
                    }
                }
                sortAsc(rows, "INVALIDDATE");
                number(rows);
                return page(rows, r.num("PN", 1), 20);
            }
        });

        // Members added, or having a birthday, in the period.
        b.register("2100211_01", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", 0), end = r.time("EndDate", NOLIMIT);
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject vip : shopVips(s, r)) {
                    long created = vip.getLongValue("CREATEDATE");
                    if (created >= begin && created <= end) {
                        rows.add(MemberCodes.view(s, vip));
                    }
                }
                MemberCodes.sortDesc(rows, "CREATEDATE");
                number(rows);
                return page(rows, r.num("PN", 1), 20);
            }
        });
        b.register("2100211_02", new Backend.Handler() {
            public Object handle(Req r) {
                long begin = r.time("BeginDate", Store.today()), end = r.time("EndDate", Store.today());
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject vip : shopVips(s, r)) {
                    long next = birthdayIn(vip.getLongValue("BIRTHDATE"), begin, end);
                    if (next >= 0) {
                        JSONObject row = MemberCodes.view(s, vip);
                        row.put("NEXTBIRTHDAY", next);
                        rows.add(row);
                    }
                }
                sortAsc(rows, "NEXTBIRTHDAY");
                number(rows);
                return page(rows, r.num("PN", 1), 20);
            }
        });
    }

    static void fillSlot(Store s, Req r, JSONObject slot) {
        String goodsId = r.need("GoodsID", "请选择预约商品");
        goods(s, goodsId);
        long begin = r.time("BeginTime", 0), end = r.time("EndTime", 0);
        if (end < begin) {
            throw new Backend.Fail("结束时间不能小于开始时间");
        }
        slot.put("GOODSID", goodsId);
        slot.put("BEGINTIME", begin);
        slot.put("ENDTIME", end);
        slot.put("PRICE", num(r.str("Price")));
        slot.put("SERVICEQTY", r.num("ServiceQty", 0));
        slot.put("LIMITQTY", r.num("LimitQty", 0));
        slot.put("REMARK", r.str("Remark", ""));
        slot.put("MODIFYTIME", System.currentTimeMillis());
    }

    static JSONObject slot(Store s, Req r, String id) {
        JSONObject slot = s.find("bookslots", "ID", id);
        if (slot == null || !r.company().equals(slot.getString("COMPANYID"))) {
            throw new Backend.Fail("预约项目不存在");
        }
        return slot;
    }

    static JSONObject goods(Store s, String id) {
        JSONObject goods = s.find("goods", "ID", id);
        if (goods == null) {
            throw new Backend.Fail("商品不存在");
        }
        return goods;
    }

    /** A booking as the list and the detail show it. */
    static JSONObject booking(Store s, JSONObject booking) {
        JSONObject goods = s.find("goods", "ID", booking.getString("GOODSID"));
        JSONObject emp = s.find("employees", "ID", booking.getString("EMPID"));
        JSONObject vip = s.find("vips", "ID", booking.getString("VIPID"));
        int status = booking.getIntValue("STATUS");
        return map("ID", booking.getString("ID"), "NAME", booking.getString("NAME"), "PHONENO", booking.getString("PHONENO"),
                "OPENID", vip == null ? "" : vip.getString("OPENID"), "IMAGEURL", vip == null ? "" : vip.getString("IMAGEURL"),
                "GOODSID", booking.getString("GOODSID"), "GOODSNAME", goods == null ? "" : goods.getString("NAME"),
                "GOODSMODE", goods == null ? "" : goods.getString("GOODSMODE"), "QTY", booking.getString("QTY"),
                "EMPNAME", emp == null ? "" : emp.getString("NAME"), "SERVICETIME", booking.getString("SERVICETIME"),
                "STATUS", String.valueOf(status), "STATUSNAME", STATUSNAMES[Math.max(0, Math.min(2, status))],
                "FTYPE", booking.getString("FTYPE"), "REMARK", booking.getString("REMARK"));
    }

    /**
     * A page of rows sorted by the time column, with a day-header row (WEEKNAME, FCOUNT, DATESTR
     * only) before the first row of each day. TotalNumber counts the headers too, as the screens
     * compare it with the rows they hold.
     */
    static JSONObject byDay(List<JSONObject> rows, String column, int pn, int size) {
        List<String> days = new ArrayList<>();
        List<Integer> counts = new ArrayList<>();
        for (JSONObject row : rows) {
            String day = MemberCodes.date(row.getLongValue(column));
            if (days.isEmpty() || !days.get(days.size() - 1).equals(day)) {
                days.add(day);
                counts.add(0);
            }
            counts.set(counts.size() - 1, counts.get(counts.size() - 1) + 1);
        }
        int pages = Math.max(1, (rows.size() + size - 1) / size);
        pn = Math.max(1, Math.min(pn, pages));
        List<JSONObject> part = new ArrayList<>();
        String last = null;
        for (int i = 0; i < rows.size(); i++) {
            String day = MemberCodes.date(rows.get(i).getLongValue(column));
            if (i >= (pn - 1) * size && i < pn * size && !day.equals(last)) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(rows.get(i).getLongValue(column));
                part.add(map("WEEKNAME", WEEKNAMES[c.get(Calendar.DAY_OF_WEEK) - 1],
                        "FCOUNT", String.valueOf(counts.get(days.indexOf(day))), "DATESTR", day));
            }
            if (i >= (pn - 1) * size && i < pn * size) {
                part.add(rows.get(i));
            }
            last = day;
        }
        JSONObject pageData = map("PN", pn, "PageSize", size, "PageNumber", pages, "TotalNumber", rows.size() + days.size(),
                "NextPage", pn < pages, "DataArr", part);
        return map("PageData", pageData, "PagaData", pageData);
    }

    static void sortAsc(List<JSONObject> rows, final String column) {
        Collections.sort(rows, new Comparator<JSONObject>() {
            public int compare(JSONObject a, JSONObject b) {
                return Double.compare(a.getDoubleValue(column), b.getDoubleValue(column));
            }
        });
    }

    static void number(List<JSONObject> rows) {
        for (int i = 0; i < rows.size(); i++) {
            rows.get(i).put("RN", String.valueOf(i + 1));
        }
    }

    static int returnVisitDays(JSONObject goods) {
        String on = goods.getString("ISRETURNVISIT");
        return "1".equals(on) || "true".equalsIgnoreCase(on) ? (int) num(goods.getString("RETURNVISITDAY")) : 0;
    }

    /** The return visits due: one per line of a member's sale whose goods asks for a visit. */
    static List<JSONObject> tasks(Store s, Req r) {
        List<JSONObject> tasks = new ArrayList<>();
        for (JSONObject bill : s.where("bills", "SHOPID", r.shop())) {
            String vipId = bill.getString("VIPID");
            JSONArray lines = bill.getJSONArray("GOODS");
            if (!r.company().equals(bill.getString("COMPANYID")) || !SALES.contains(bill.getString("BILLTYPE"))
                    || bill.getBooleanValue("ISCANCEL") || "0".equals(bill.getString("ISCHECK"))
                    || vipId == null || vipId.isEmpty() || lines == null) {
                continue;
            }
            JSONObject vip = s.find("vips", "ID", vipId);
            for (int i = 0; i < lines.size(); i++) {
                JSONObject line = lines.getJSONObject(i);
                JSONObject goods = s.find("goods", "ID", line.getString("GOODSID"));
                int days = goods == null ? 0 : returnVisitDays(goods);
                if (vip == null || days <= 0) {
                    continue;
                }
                JSONObject task = map("BILLID", bill.getString("ID"), "DETAILID", bill.getString("ID") + "_" + (i + 1),
                        "VIPID", vipId, "VIPNAME", vip.getString("NAME"), "MOBILENO", vip.getString("MOBILENO"),
                        "GOODSID", goods.getString("ID"), "GOODSNAME", goods.getString("NAME"),
                        "QTY", qty(line.getDoubleValue("QTY")),
                        "BILLDATE", bill.getLongValue("BILLDATE"),
                        "VISITDATE", String.valueOf(bill.getLongValue("BILLDATE") + days * DAY));
                task.put("ISVISIT", visit(s, task) == null ? "0" : "1");
                tasks.add(task);
            }
        }
        return tasks;
    }

    static String qty(double qty) {
        return qty == Math.rint(qty) ? String.valueOf((long) qty) : String.valueOf(qty);
    }

    static JSONObject task(Store s, Req r) {
        for (JSONObject task : tasks(s, r)) {
            if (task.getString("BILLID").equals(r.str("BillId")) && task.getString("DETAILID").equals(r.str("DetailId"))) {
                return task;
            }
        }
        throw new Backend.Fail("回访记录不存在");
    }

    static JSONObject visit(Store s, JSONObject task) {
        for (JSONObject visit : s.where("returnvisits", "BILLID", task.getString("BILLID"))) {
            if (task.getString("DETAILID").equals(visit.getString("DETAILID"))) {
                return visit;
            }
        }
        return null;
    }

    /** A member with the sums of its consumption: count, total, largest, average and last time. */
    static JSONObject vipStats(Store s, JSONObject vip) {
        JSONObject view = MemberCodes.view(s, vip);
        double max = 0;
        for (JSONObject bill : MemberCodes.bills(s, vip)) {
            if (SALES.contains(bill.getString("BILLTYPE"))) {
                max = Math.max(max, bill.getDoubleValue("MONEY"));
            }
        }
        int count = view.getIntValue("PAYCOUNT");
        double pay = view.getDoubleValue("PAYMONEY");
        return map("VIPID", vip.getString("ID"), "VIPNAME", vip.getString("NAME"), "MOBILENO", vip.getString("MOBILENO"),
                "IMAGEURL", vip.getString("IMAGEURL"), "MONEY", view.getString("MONEY"), "INTEGRAL", view.getString("INTEGRAL"),
                "PAYCOUNT", String.valueOf(count), "PAYMONEY", money(pay), "LASTTIME", view.getString("LASTTIME"),
                "MAXMONEY", money(max), "AVGPRICE", money(count == 0 ? 0 : pay / count));
    }

    static JSONObject prospect(Store s, Req r, String id) {
        JSONObject prospect = s.find("prospects", "ID", id);
        if (prospect == null || !r.company().equals(prospect.getString("COMPANYID"))) {
            throw new Backend.Fail("意向会员不存在");
        }
        return prospect;
    }

    static JSONObject prospectView(Store s, JSONObject prospect) {
        JSONObject row = prospect.clone();
        JSONObject seller = s.find("employees", "ID", prospect.getString("SALEEMPID"));
        long last = 0;
        List<JSONObject> visits = s.where("prospectvisits", "CLIENTID", prospect.getString("ID"));
        for (JSONObject visit : visits) {
            last = Math.max(last, visit.getLongValue("BILLDATE"));
        }
        row.put("EMPNAME", seller == null ? "" : seller.getString("NAME"));
        row.put("VISITCOUNT", String.valueOf(visits.size()));
        row.put("VISITLASTTIME", String.valueOf(last));
        return row;
    }

    static JSONObject complaint(Store s, Req r) {
        JSONObject complaint = s.find("complaints", "ID", r.str("BillId"));
        if (complaint == null || !r.company().equals(complaint.getString("COMPANYID"))) {
            throw new Backend.Fail("意见不存在");
        }
        return complaint;
    }

    /** A complaint with its member and the member's consumption sums. */
    static JSONObject complaint(Store s, JSONObject complaint) {
        JSONObject vip = s.find("vips", "ID", complaint.getString("VIPID"));
        JSONObject row = vip == null ? map("VIPID", complaint.getString("VIPID"), "VIPNAME", complaint.getString("VIPNAME"),
                "MOBILENO", complaint.getString("MOBILENO")) : vipStats(s, vip);
        row.put("BILLID", complaint.getString("ID"));
        row.put("REMARK", complaint.getString("REMARK"));
        row.put("WRITETIME", complaint.getString("WRITETIME"));
        row.put("STATUS", complaint.getString("STATUS"));
        return row;
    }

    /** A card running out: its member, goods, dates, what is left and how often it was used. */
    static JSONObject expiring(Store s, JSONObject vip, JSONObject card, boolean time) {
        String goodsId = card.getString("GOODSID");
        JSONObject goods = MemberCodes.goods(s, card);
        int used = 0;
        long last = 0;
        for (JSONObject bill : MemberCodes.bills(s, vip)) {
            JSONArray lines = bill.getJSONArray("GOODS");
            if (!SALES.contains(bill.getString("BILLTYPE")) || lines == null) {
                continue;
            }
            for (int i = 0; i < lines.size(); i++) {
                if (goodsId.equals(lines.getJSONObject(i).getString("GOODSID"))) {
                    used += (int) lines.getJSONObject(i).getDoubleValue("QTY");
                    last = bill.getLongValue("BILLDATE");
                }
            }
        }
        return map("ID", vip.getString("ID"), "VIPID", vip.getString("ID"), "VIPNAME", vip.getString("NAME"),
                "VIPCODE", vip.getString("CODE"), "MOBILENO", vip.getString("MOBILENO"), "IMAGEURL", vip.getString("IMAGEURL"),
                "GOODSID", goodsId, "GOODSNAME", goods.getString("NAME"),
                "BEGINDATE", String.valueOf(card.getLongValue("BEGINDATE")), "INVALIDDATE", String.valueOf(card.getLongValue("INVALIDDATE")),
                "QTY", time ? "" : String.valueOf((long) card.getDoubleValue("CALCCOUNT")), "PAYQTY", String.valueOf(used),
                "LASTTIME", String.valueOf(last == 0 ? card.getLongValue("BEGINDATE") : last), "IsInvalid", String.valueOf(time));
    }

    static List<JSONObject> shopVips(Store s, Req r) {
        List<JSONObject> vips = new ArrayList<>();
        for (JSONObject vip : s.where("vips", "SHOPID", r.shop())) {
            if (r.company().equals(vip.getString("COMPANYID"))) {
                vips.add(vip);
            }
        }
        return vips;
    }

    /** The first day from begin to end (at most a year) that is the birthday, or -1. */
    static long birthdayIn(long birthDate, long begin, long end) {
        if (birthDate == 0) {
            return -1;
        }
        Calendar birth = Calendar.getInstance();
        birth.setTimeInMillis(birthDate);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(begin);
        for (int i = 0; i <= 366 && day.getTimeInMillis() <= end; i++) {
            if (day.get(Calendar.MONTH) == birth.get(Calendar.MONTH) && day.get(Calendar.DAY_OF_MONTH) == birth.get(Calendar.DAY_OF_MONTH)) {
                return day.getTimeInMillis();
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return -1;
    }
}
