/*
 * Groups a balance summary: int counts, money amounts kept as unparsed strings, and a list of
 * per-pay-type rows. The nested PayListBean keeps its amounts as doubles and defines a natural
 * order by money, so a PayList can be sorted with Collections.sort or List.sort. Nothing here
 * computes one field from another; every value comes from the setters.
 */
package andr.members2.bean.baobiao;

import android.support.annotation.NonNull;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class BalanceBean implements Serializable {

	/**
	 * The counts are primitives, so an unset count reads as 0 rather than null.
	 */
	private int ExpCount;
	private int AddCount;
	private int SaleVipCount;
	private int SaleCount;
	/**
	 * The money fields are strings that are never parsed here, so a caller that does arithmetic
	 * must convert them and handle null for any field never set.
	 */
	private String ExpMoney;
	private String AddMoney;
	private String GainMoney;
	private String OweMoney;
	private String PayOweMoney;
	private String SaleMoney;
	private String SaleVipMoney;
	/**
	 * The list is stored and returned as the same reference the setter received, so changes made
	 * through getPayList show up in this bean.
	 */
	private List<PayListBean> PayList;

	public String getSaleMoney() {
		return SaleMoney;
	}

	public void setSaleMoney(String saleMoney) {
		SaleMoney = saleMoney;
	}

	public String getAddMoney() {
		return AddMoney;
	}

	public void setAddMoney(String addMoney) {
		AddMoney = addMoney;
	}

	public int getExpCount() {
		return ExpCount;
	}

	public void setExpCount(int expCount) {
		ExpCount = expCount;
	}

	public String getExpMoney() {
		return ExpMoney;
	}

	public void setExpMoney(String expMoney) {
		ExpMoney = expMoney;
	}

	public int getSaleVipCount() {
		return SaleVipCount;
	}

	public void setSaleVipCount(int saleVipCount) {
		SaleVipCount = saleVipCount;
	}

	public int getSaleCount() {
		return SaleCount;
	}

	public void setSaleCount(int saleCount) {
		SaleCount = saleCount;
	}

	public int getAddCount() {
		return AddCount;
	}

	public void setAddCount(int addCount) {
		AddCount = addCount;
	}

	public String getGainMoney() {
		return GainMoney;
	}

	public void setGainMoney(String gainMoney) {
		GainMoney = gainMoney;
	}

	public String getOweMoney() {
		return OweMoney;
	}

	public void setOweMoney(String oweMoney) {
		OweMoney = oweMoney;
	}

	public String getPayOweMoney() {
		return PayOweMoney;
	}

	public void setPayOweMoney(String payOweMoney) {
		PayOweMoney = payOweMoney;
	}

	public String getSaleVipMoney() {
		return SaleVipMoney;
	}

	public void setSaleVipMoney(String saleVipMoney) {
		SaleVipMoney = saleVipMoney;
	}

	public List<PayListBean> getPayList() {
		return PayList;
	}

	public void setPayList(List<PayListBean> payList) {
		PayList = payList;
	}

	/**
	 * One row of the pay-type breakdown, with numeric MONEY and FRATE and an int FCOUNT, all
	 * defaulting to zero when unset.
	 */
	public static class PayListBean implements Serializable, Comparable<PayListBean> {

		private String PAYTYPEID;
		private String PAYTYPENAME;
		private double MONEY;
		private double FRATE;
		private int FCOUNT;

		public double getFRATE() {
			return FRATE;
		}

		public void setFRATE(double FRATE) {
			this.FRATE = FRATE;
		}

		public String getPAYTYPEID() {
			return PAYTYPEID;
		}

		public void setPAYTYPEID(String PAYTYPEID) {
			this.PAYTYPEID = PAYTYPEID;
		}

		public double getMONEY() {
			return MONEY;
		}

		public void setMONEY(double MONEY) {
			this.MONEY = MONEY;
		}

		public int getFCOUNT() {
			return FCOUNT;
		}

		public void setFCOUNT(int FCOUNT) {
			this.FCOUNT = FCOUNT;
		}

		public String getPAYTYPENAME() {
			return PAYTYPENAME;
		}

		public void setPAYTYPENAME(String PAYTYPENAME) {
			this.PAYTYPENAME = PAYTYPENAME;
		}

		@Override
		public int compareTo(@NonNull PayListBean o) {
			// Each MONEY is turned into a BigDecimal and cut to its whole part by intValue, which
			// truncates toward zero, and the two whole parts are subtracted. For example, 5.9
			// against 3.1 gives 5 - 3 = 2, so this row sorts after the other one. However, 12.7
			// against 12.2 gives 12 - 12 = 0, so rows whose amounts differ only in the fraction
			// compare as equal and keep their relative order in a stable sort.
			return new BigDecimal(this.MONEY).intValue() - new BigDecimal(o.MONEY).intValue();
		}
	}
}
