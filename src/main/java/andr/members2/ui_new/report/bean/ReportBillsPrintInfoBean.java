/*
 * Holds a main record (Obj) and two separate goods lists, GoodsList and GoodsObj, both of the same
 * element type; each is null until set.
 */
package andr.members2.ui_new.report.bean;

import java.util.List;

public class ReportBillsPrintInfoBean {

	private List<ReportGoodsObjectBean> GoodsList;
	/**
	 * 主表
	 */
	private ReportObjBean Obj;
	/**
	 * 商品列表
	 */
	private List<ReportGoodsObjectBean> GoodsObj;


	public List<ReportGoodsObjectBean> getGoodsList() {
		return GoodsList;
	}

	public void setGoodsList(List<ReportGoodsObjectBean> goodsList) {
		GoodsList = goodsList;
	}

	public ReportObjBean getObj() {
		return Obj;
	}

	public void setObj(ReportObjBean obj) {
		Obj = obj;
	}

	public List<ReportGoodsObjectBean> getGoodsObj() {
		return GoodsObj;
	}

	public void setGoodsObj(List<ReportGoodsObjectBean> goodsObj) {
		GoodsObj = goodsObj;
	}

	/**
	 * Prints only Obj and GoodsObj; GoodsList is left out of the output.
	 */
	@Override
	public String toString() {
		return "ReportBillsPrintInfoBean{" +
				"Obj=" + Obj +
				", GoodsObj=" + GoodsObj +
				'}';
	}
}
