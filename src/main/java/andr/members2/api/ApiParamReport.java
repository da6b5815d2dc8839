/*
 * Builds the request parameter maps for the report screens: cashier and payment-method
 * reconciliation, business situation, member balance totals, sales, goods, member and staff
 * analysis, allotment, voiding bills and submitting a goods return. Each method gathers the
 * entries that ApiParamCommon.getInterfaceCode gives for one of the code constants below, or for a
 * code the caller passes. Most methods then add the company id, and either
 * ApiParamCommon.getShopId or a ShopId argument, before putting their own keys. The methods share
 * no state, can be called in any order, and return the finished map to the caller.
 */
package andr.members2.api;

import andr.members1.MyApplication;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static code constants and static map factories, so it is used without an instance.
 */
public class ApiParamReport {

	// 支付方式统计
	public static final String CodeCashierCheck = "21002071301";
	// 支付方式对帐
	public static final String CodeCashierCheckPayList = "21002071302";
	// 支付方式对帐详情
	public static final String CodeCashierCheckPayDetail = "21002071303";
	// 储值统计
	public static final String CodeRechargeStoredValue = "21002071402";
	// 储值时段统计
	public static final String CodeRechargeTimeFrame = "21002071405";
	// 储值次数统计
	public static final String CodeRechargeTimeNumber = "21002071403";
	public static final String CodeRechargeTimeNumberDetail = "210020150_1";
	// 支出统计
	public static final String CodeExpendMoney = "21002071411";
	public static final String CodeAddMember = "21002071412";
	// 商品消费统计
	public static final String CodeConsumeCommodity = "21002071407";
	// 计次消费统计
	public static final String CodeConsumeTimeNumber = "21002071408";
	// 计时消费统计
	public static final String CodeConsumeTimeFrame = "21002071409";
	// 快捷消费
	public static final String CodeConsumeQuick = "21002071406";
	// 积分兑换统计
	public static final String CodeIntegralExchange = "21002071410";
	public static final String CodeIntegralExchangeDetail = "210020533";
	// 会员总额统计
	public static final String CodeBalanceStatistics = "21002071501";
	// 营业额统计
	public static final String CodeBalanceStatisticsTurnover = "21002071502";
	// 消费额统计
	public static final String CodeBalanceStatisticsConsume = "21002071503";
	// 充值统计
	public static final String CodeBalanceStatisticsRecharge = "21002071504";
	// 积分拓展统计
	public static final String CodeBalanceStatisticsExpand = "21002071505";
	// 还款统计
	public static final String CodeBalanceStatisticsRepayment = "21002071506";
	// 欠款统计
	public static final String CodeBalanceStatisticsDebt = "21002071507";
	/**
	 * Interface code that getMapBusinessSituationPayList uses for the expense sub-list of the
	 * business-situation report.
	 */
	public static final String CodeBalanceStatisticsPayList = "21002071201_05A";
	// 调拨统计
	public static final String CodeAllotStatistics = "210021261";
	/**
	 * Interface code that getAllotStatisticsDetail uses.
	 */
	public static final String CodeAllotStatisticsDetail = "210021262";
	// 营业情况
	public static final String CodeBusinessSituation = "21002071401";

	/**
	 * Interface code that getSalesQuery uses.
	 */
	public static final String CodeSalesQuery = "21002071701";
	// 销售统计
	public static final String CodeSalesStatistics = "21002072001";
	/**
	 * Interface code that getSalesStatisticsDetail uses.
	 */
	public static final String CodeSalesStatisticsDetail = "21002072002";

	// 销售和出库分析

	public static final String CodeSalesAnalysis = "21002071901";
	/**
	 * Interface code that getSalesAnalysisDetail uses for both the sales detail and the in/out
	 * analysis detail.
	 */
	public static final String CodeSalesAnalysisDetail = "21002071902";

	// 商品分析
	public static final String CodeGoodsAnalysis = "21002072101";

	// 会员分析
	public static final String CodeMemberAnalyse = "21002072201";
	/**
	 * Interface code that getMemberAnalyseDetail uses.
	 */
	public static final String CodeMemberAnalyseDetail = "21002072202";

	// 员工业绩
	// 员工销售业绩
	public static final String CodeStaffPerformanceSale = "21002072301";
	// 员工销售业绩列表
	public static final String CodeStaffPerformanceSaleList = "21002072302";
	// 员工储值业绩
	public static final String CodeStaffPerformanceRecharge = "21002072311";
	// 员工储值业绩详情列表
	public static final String CodeStaffPerformanceRechargeList = "21002072312";
	// 商品退货
	public final static String CodeGoodsReturn = "210020516A";

	// 积分兑换明细
	public final static String CodeIntegralExchangeList = "21002072401";
	// 消费时段统计
	public static final String CodeConsumeTimeFrameDetail = "210020532";
	// 充值详情
	public static final String CodeRechargeQuery = "21002071801";

	// 商品消费统计次级页面
	public static final String CodeConsumeCommodityDetail = "210020531";
	// 计次消费统计次级页面
	public final static String CodeConsumeTimeNumberDetail = "210020532_1";
	// 快捷消费
	public final static String CodeConsumeQuickDetail = "210020530";
	// 充值明细
	public final static String CodeRechargeDetail = "210020150";

	// 支出明细
	public final static String CodeExpendList = "21002071203_01A";
	// 支出统计次级页面
	public final static String CodeExpendMoneyDetail = "210020813";
	// 删除支出
	public final static String CodeInvalidExpend = "210020814";
	// 作废充值
	public final static String CodeInvalidRecharge = "210020151A";
	// 作废消费
	public final static String CodeInvalidConsumeAccounts = "210020534";

	/**
	 * 报告 - 现金盘点
	 */
	public static Map<String, String> getMapCashierCheck(String beginDate, String endDate) {
		// Copies the interface-code, company and shop entries into a new HashMap, in that order,
		// so a key that appears in more than one of them keeps the value from the map merged last.
		// The date puts that follow replace any same-named key.
		Map<String, String> maps = new HashMap<>();
		maps.putAll(ApiParamCommon.getInterfaceCode(CodeCashierCheck));
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.putAll(ApiParamCommon.getShopId());
		maps.put("BeginDate", beginDate);
		maps.put("EndDate", endDate);
		return maps;
	}

	/**
	 * 报告 - 现金盘点 - 账户流水(支付方式对账列表)
	 */
	public static Map<String, String> getMapCashierCheckPayList(String beginDate, String endDate, String payTypeID) {
		Map<String, String> maps = new HashMap<>();
		maps.putAll(ApiParamCommon.getInterfaceCode(CodeCashierCheckPayList));
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.putAll(ApiParamCommon.getShopId());
		maps.put("BeginDate", beginDate);
		maps.put("EndDate", endDate);
		// The payTypeID argument is sent under the UserId key, so the server reads it as UserId.
		maps.put("UserId", payTypeID);
		return maps;
	}

	/**
	 * 报告 - 现金盘点 - 支付方式统计对账详情 - 账户流水(账户流水)
	 */
	public static Map<String, String> getMapCashierCheckDetail(String beginDate, String endDate, String payTypeID, String payID, String status) {
		// Puts its keys straight into the map that getInterfaceCode returned, without first
		// copying it into a new HashMap as the two methods above do.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeCashierCheckPayDetail);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.putAll(ApiParamCommon.getShopId());

		maps.put("BeginDate", beginDate);
		maps.put("EndDate", endDate);
		maps.put("PayTypeId", payTypeID);
		// payID goes out as UserId and status as PN, so callers must pass the values the server
		// expects under those two keys.
		maps.put("UserId", payID);
		maps.put("PN", status);
		return maps;
	}

	/**
	 * 报告 - 营业情况
	 */
	public static Map<String, String> getMapBusinessSituation(String interfaceCode, String shopID, String beginDate,
			String endDate) {
		// The ShopId comes from the argument rather than ApiParamCommon.getShopId, so the caller
		// picks the shop and the interface code.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(interfaceCode);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", shopID);
		maps.put("BeginDate", beginDate);
		maps.put("EndDate", endDate);
		return maps;
	}

	/**
	 * 报告 - 营业情况 -- 储值统计
	 */
	public static Map<String, String> getMapBusinessSituationList(String interfaceCode, String ShopID, String beginDate,
			String endDate, int pn) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(interfaceCode);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", beginDate);
		maps.put("EndDate", endDate);
		// The int page number becomes its decimal text through string concatenation, for example 2
		// becomes "2".
		maps.put("PN", pn + "");
		return maps;
	}

	/**
	 * 报告 - 营业情况 - 支出次级界面
	 */
	public static Map<String, String> getMapBusinessSituationPayList(String shipID, String ItemId, String endDate,
			String pageNumber, String payTypeID) {
		// The raw Map type turns off generic checks on the puts below, and the map is returned
		// unchecked as Map<String, String>.
		Map maps = ApiParamCommon.getInterfaceCode(CodeBalanceStatisticsPayList);
		maps.putAll(ApiParamCommon.getCompanyId());
		// Wraps the id in single quotes, so "S1" is sent as "'S1'"; a null id is sent as "'null'".
		maps.put("ShipIDList", "'" + shipID + "'");
		// The ItemId argument is sent under the BeginDate key.
		maps.put("BeginDate", ItemId);
		maps.put("EndDate", endDate);
		// Appending "" to a String keeps its value, except that null becomes the text "null".
		maps.put("PN", pageNumber + "");
		maps.put("PayTypeId", payTypeID + "");
		return maps;
	}

	/**
	 * 获取权限底下的小票打印详情明细的参数
	 */
	public static Map<String, String> getPrintDetailCommodity(String code, String ShopID, String BillId) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(code);
		// ShopId is put before the company-id map is merged, so a ShopId key in that map would
		// replace the argument. getPrintDetailTimeNum merges first, and there the argument wins.
		maps.put("ShopId", ShopID);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("BillId", BillId);
		return maps;
	}

	/**
	 * 获取权限底下的小票打印详情明细的参数
	 */
	public static Map<String, String> getPrintDetailTimeNum(String code, String ShopID, String BillId) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(code);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BillId", BillId);
		return maps;
	}

	/**
	 * 作废消费传票
	 */
	public static Map<String, String> getConsumeAccountsInvalid(String BillId) {
		// Sends only the interface-code entries and BillId, with no company or shop entries.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeInvalidConsumeAccounts);
		maps.put("BillId", BillId);
		return maps;
	}

	/**
	 * 作废充值传票
	 */
	public static Map<String, String> getInvalidRecharge(String BillId) {
		// Like getConsumeAccountsInvalid, this adds only BillId to the interface-code entries.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeInvalidRecharge);
		maps.put("BillId", BillId);
		return maps;
	}

	/**
	 * 作废支出传票
	 */
	public static Map<String, String> getInvalidExpend(String BillId) {
		// Unlike the other two void builders, this also merges the company id before BillId.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeInvalidExpend);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("BillId", BillId);
		return maps;
	}



	/**
	 * 报告 - 会员总额统计
	 */
	public static Map<String, String> getBalanceStatistics(String shopID, String BeginDate, String EndDate) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeBalanceStatistics);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", shopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		return maps;
	}

	/**
	 * 报告 - 会员总额 - 充值统计 - 还款统计- 欠款统计
	 */
	public static Map<String, String> getBalanceStatisticsList(String interfaceCode, String shopID, String BeginDate,
			String EndDate, String PN) {
		// The caller chooses which balance sub-report to query through interfaceCode. The Javadoc
		// names the recharge, repayment and debt lists. PN is passed through unchanged as the page
		// value.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(interfaceCode);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", shopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 充值查询
	 */
	public static Map<String, String> getRechargeQuery(String shopID, String BeginDate, String EndDate, String PN,
			String BillNo, String Status, String PaytypeId, String GoodsFilter, String VipFilter, String Filter) {
		// Each filter argument is stored as given. HashMap accepts null values, so an unset filter
		// keeps its key with a null value.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeRechargeQuery);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", shopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		maps.put("BillNo", BillNo);
		maps.put("Status", Status);
		maps.put("PaytypeId", PaytypeId);
		maps.put("GoodsFilter", GoodsFilter);
		maps.put("VipFilter", VipFilter);
		maps.put("Filter", Filter);
		return maps;
	}



	/**
	 * 会员分析
	 */
	public static Map<String, String> getMemberAnalyse(String ShopID, String BeginDate, String EndDate, String PN) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeMemberAnalyse);
		maps.putAll(ApiParamCommon.getCompanyId());
		// TextUtils.isEmpty is true for null or "". In that case the shop id of the application's
		// current shopInfo is used, so null or "" falls back to that shop, while "S2" is sent as
		// "S2".
		maps.put("ShopId", TextUtils.isEmpty(ShopID) ? MyApplication.getmDemoApp().shopInfo.getShopID() : ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 获取会员分析详情的参数
	 */
	public static Map<String, String> getMemberAnalyseDetail(String BeginDate, String EndDate, String VipId) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeMemberAnalyseDetail);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.putAll(ApiParamCommon.getShopId());
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		// A null VipId is sent as "", so the VipId key always holds a string.
		maps.put("VipId", TextUtils.isEmpty(VipId) ? "" : VipId);
		return maps;
	}

	/**
	 * 获取支出列表的参数
	 */
	public static Map<String, String> getExpendList(String ShipIDList, String ItemId, String BeginDate, String EndDate,
			String PN) {
		// Raw Map again. The shop list is quoted, so "S1" becomes "'S1'", while ItemId keeps its
		// own key.
		Map maps = ApiParamCommon.getInterfaceCode(CodeExpendList);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShipIDList", "'" + ShipIDList + "'");
		maps.put("ItemId", ItemId);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 积分兑换明细
	 */
	public static Map<String, String> getIntegralExchange(String ShopID, String BeginDate, String EndDate, String PN,
			String BillNo, String Status, String PaytypeId, String GoodsFilter, String VipFilter, String Filter) {
		// Uses the same key set as getRechargeQuery but the integral-exchange list code, so the
		// two differ only in which interface the server runs.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeIntegralExchangeList);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		maps.put("BillNo", BillNo);
		maps.put("Status", Status);
		maps.put("PaytypeId", PaytypeId);
		maps.put("GoodsFilter", GoodsFilter);
		maps.put("VipFilter", VipFilter);
		maps.put("Filter", Filter);
		return maps;
	}

	/**
	 * 销售业绩
	 */
	public static Map<String, String> getStaffPerformanceSale(String ShopID, String BeginDate, String EndDate) {
		// Sends only the shop and the date range; no page key is set here. The list methods below
		// add PN and the filters.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeStaffPerformanceSale);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		return maps;
	}

	/**
	 * 员工储值业绩
	 */
	public static Map<String, String> getStaffPerformanceRecharge(String ShopID, String BeginDate, String EndDate) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeStaffPerformanceRecharge);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		return maps;
	}

	/**
	 * 销售详情
	 */
	public static Map<String, String> getStaffPerformanceSaleList(String ShopID, String BeginDate, String EndDate,
			String PN, String Filter, String Status, String PaytypeId, String EmpId) {
		// Has the same keys as getStaffPerformanceRechargeList. Only the interface code tells
		// sales detail apart from recharge detail, and EmpId limits the rows to one employee.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeStaffPerformanceSaleList);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		maps.put("Filter", Filter);
		maps.put("Status", Status);
		maps.put("PaytypeId", PaytypeId);
		maps.put("EmpId", EmpId);
		return maps;
	}

	/**
	 * 充值详情
	 */
	public static Map<String, String> getStaffPerformanceRechargeList(String ShopID, String BeginDate, String EndDate,
			String PN, String Filter, String Status, String PaytypeId, String EmpId) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeStaffPerformanceRechargeList);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		maps.put("Filter", Filter);
		maps.put("Status", Status);
		maps.put("PaytypeId", PaytypeId);
		maps.put("EmpId", EmpId);
		return maps;
	}

	/**
	 * 销售分析
	 */
	public static Map<String, String> getSalesAnalysis(String BeginDate, String EndDate, String PN) {
		// Takes the shop from ApiParamCommon.getShopId instead of an argument.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeSalesAnalysis);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.putAll(ApiParamCommon.getShopId());
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 销售分析详情 以及入库出库分析详情
	 */
	public static Map<String, String> getSalesAnalysisDetail(String DateStr, String OrderType, String PN) {
		// Takes one DateStr instead of a begin/end range. OrderType is forwarded unchanged, and
		// both kinds of detail share CodeSalesAnalysisDetail.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeSalesAnalysisDetail);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.putAll(ApiParamCommon.getShopId());
		maps.put("DateStr", DateStr);
		maps.put("OrderType", OrderType);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 商品分析
	 */
	public static Map<String, String> getGoodsAnalysis(String ShopID, String BeginDate, String EndDate, String OrderType,
			String Filter, String GoodsMode, String PN) {
		// GoodsMode and OrderType are forwarded as given, next to the usual shop, range, filter
		// and page keys.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeGoodsAnalysis);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("OrderType", OrderType);
		maps.put("Filter", Filter);
		maps.put("GoodsMode", GoodsMode);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 销售查询
	 */
	public static Map<String, String> getSalesQuery(String BeginDate, String EndDate, String PN, String BillNo,
			String Status, String PaytypeId, String GoodsFilter, String VipFilter, String Filter) {
		// Shop comes from ApiParamCommon.getShopId, while the bill number, status, pay type and
		// the three filters come straight from the arguments.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeSalesQuery);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.putAll(ApiParamCommon.getShopId());
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("PN", PN);
		maps.put("BillNo", BillNo);
		maps.put("Status", Status);
		maps.put("PaytypeId", PaytypeId);
		maps.put("GoodsFilter", GoodsFilter);
		maps.put("VipFilter", VipFilter);
		maps.put("Filter", Filter);
		return maps;
	}
	
	/**
	 * 退货提交数据接口
	 */
	public static Map<String, String> getGoodsReturn(String GoodsDetail, // Json
																			// 退货信息
			String PayMoney, // 退货金额
			String PayTypeId, // 账户
			String BillDate, // 开单时间
			String VipId, // 会员ID
			String GetIntegral, // 获得积分
			String ReturnReason, // 退货原因
			String Remark) // 备注
	{

		// Builds the goods-return submission. Caller values fill GoodsDetail, VipId, PaytypeId,
		// GetIntegral, Remark, PayMoney, BillDate and ReturnReason. The other keys are set to
		// fixed values so they are always present.
		Map<String, String> map = ApiParamCommon.getInterfaceCode(CodeGoodsReturn);
		map.putAll(ApiParamCommon.getCompanyId());
		map.putAll(ApiParamCommon.getShopId());

		map.put("GoodsDetail", GoodsDetail);
		map.put("FavorMoney", ""); // 优惠金额
		map.put("CouponNo", ""); // 优惠券号
		map.put("VipId", VipId); // 会员ID
		map.put("PaytypeId", PayTypeId); // 账户
		map.put("GetIntegral", GetIntegral); // 获得积分
		map.put("Remark", Remark); // 备注
		map.put("PayMoney", PayMoney); // 退货金额
		map.put("PayIntegral", ""); // 退货使用的积分数
		map.put("IntegralMoney", ""); // 积付抵扣的金额
		// Fixed at "0", so a return made through this method never sends the SMS.
		map.put("IsSms", "0"); // 是否发送短信(1:发,0不发送)
		map.put("IsCheck", "1"); // 是否审核
		map.put("BillId", ""); // 开单单据ID
		map.put("SaleEmpList", ""); // 销售员工
		map.put("BillDate", BillDate); // 开单时间
		map.put("CustomerName", ""); // 客户姓名
		map.put("CustomerPhone", ""); // 客户电话
		map.put("ReturnReason", ReturnReason); // 退货原因

		return map;
	}

	/**
	 * 销售统计
	 */
	public static Map<String, String> getSalesStatistics(String ShopID, String BeginDate, String EndDate, String Filter,
			String SaleEmpId, String Brand, String TypeId, String PN) {
		// The sales statistics list is filtered by employee, brand and type as well as by shop and
		// date range.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeSalesStatistics);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("Filter", Filter);
		maps.put("SaleEmpId", SaleEmpId);
		maps.put("Brand", Brand);
		maps.put("TypeId", TypeId);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 销售统计详情
	 */
	public static Map<String, String> getSalesStatisticsDetail(String ShopID, String BeginDate, String EndDate,
			String GoodsId, String PN) {
		// GoodsId narrows the same shop and date range to a single product, paged by PN.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeSalesStatisticsDetail);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("GoodsId", GoodsId);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 调拨统计
	 */
	public static Map<String, String> getAllotStatistics(String ShopID, String BeginDate, String EndDate, String Filter,
			String TypeId, String PN) {
		// Has the same layout as getSalesStatistics, without the employee and brand filters.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeAllotStatistics);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("Filter", Filter);
		maps.put("TypeId", TypeId);
		maps.put("PN", PN);
		return maps;
	}

	/**
	 * 调拨统计详情
	 */
	public static Map<String, String> getAllotStatisticsDetail(String ShopID, String BeginDate, String EndDate,
			String GoodsId, String PN) {
		// The allot counterpart of getSalesStatisticsDetail: the same keys, but the allot detail
		// code.
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeAllotStatisticsDetail);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("ShopId", ShopID);
		maps.put("BeginDate", BeginDate);
		maps.put("EndDate", EndDate);
		maps.put("GoodsId", GoodsId);
		maps.put("PN", PN);
		return maps;
	}

}
