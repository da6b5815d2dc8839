/*
 * Builds the request parameter maps for managing payment accounts (listing, saving, deleting and
 * ordering them) and for deleting a user. Each method starts from the map
 * ApiParamCommon.getInterfaceCode gives for its code constant and adds its own keys. The list,
 * order and user-delete methods also merge the company id; save and delete do not.
 */
package andr.members2.api;

import java.util.Map;

public class ApiParamSystemSetting {

	public static final String CodeUserManageDel = "2100107_1";

	// 账户列表
	public static final String CodePayModeList = "21002060301A";
	// 新增账户、银行卡
	public static final String CodePayModeSave = "21002060303";
	// 账号删除
	public static final String CodePayModeDel = "21002060304";

	// 保存账户顺序
	public static final String CodePayModeOrder = "21002060307";

	public static Map<String, String> getPayModeList(String name, String isHide) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodePayModeList);

		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("IsHide", isHide);
		maps.put("Name", name);
		return maps;
	}

	/**
	 * Adds no company id here. The modeType argument is sent under the Remark key, and id goes out
	 * as ID.
	 */
	public static Map<String, String> getPayModeSave(String id, String name, String modeType, String isHide) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodePayModeSave);

		maps.put("ID", id);
		maps.put("Remark", modeType);
		maps.put("IsHide", isHide);
		maps.put("Name", name);

		return maps;
	}

	public static Map<String, String> getPayModeDel(String id) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodePayModeDel);

		maps.put("ID", id);
		return maps;
	}

	/**
	 * payList is passed through as one string; any ordering format is built by the caller.
	 */
	public static Map<String, String> getPayModeOrder(String payList) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodePayModeOrder);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("PayList", payList);
		return maps;
	}

	/**
	 * The id argument is sent under the UserID key, alongside the company id.
	 */
	public static Map<String, String> getUserrManageDel(String id) {
		Map<String, String> maps = ApiParamCommon.getInterfaceCode(CodeUserManageDel);
		maps.putAll(ApiParamCommon.getCompanyId());
		maps.put("UserID", id);
		return maps;
	}
}
