/*
 * Serializable holder for a customer record plus payment figures, used as a data-binding source.
 * Almost every member is a field with a getter and setter that store and return the value
 * unchanged; getOWEMONEY is the one getter that replaces null, with an empty string. toString
 * lists the customer-profile fields for logging, and the static loadimage adapter lets a layout
 * load an image into an ImageView from an imageUrl attribute.
 */
package andr.members2.bean.dianpu;

import andr.members2.utils.Utils;

import android.databinding.BindingAdapter;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * 计价方式的bean
 */
public class JZFSBean implements Serializable {
	/**
	 * Fields are declared throughout the class, some after the methods that use them; Java allows
	 * this, so moving declarations has no effect on behaviour.
	 */
	private String ADDMONEY;// 充值金额

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public void setPAYMONEY(String PAYMONEY) {
		this.PAYMONEY = PAYMONEY;
	}

	private String PAYMONEY; // 实际付款金额

	private String COUPONNUM;// 优惠券数量
	// 以下是客户资料中的字段
	private String NAME;
	private String LEVELID; // 等级 ID号
	private String BIRTHDATE; // 生日
	private String ADDRESS;// 地址
	private String INVALIDDATE;// 专属优惠券过期时间
	private String REMARK;// 备注
	private String STATUS;// 状态
	private String ISFOREVER;// 是否长期有效
	private String CREATEDATE; // 创建日期的字符串
	private String VERSION;// 版本号
	private String INTEGRAL;// 积分数
	private String MONEY;// 金额
	private String PAYCOUNT;// 付款次数
	private String VIPFLAG;// 是否是会员的标记,0不是会员,1是会员
	private String SHOPID;// 门店的id
	private String ID;// 会员的id
	private String MOBILENO;// 手机号
	private String EMAIL;// 邮箱
	private String WECHAT;// 微信号
	/**
	 * As a primitive int, SEX reads 0 when never set, which by the rule above means female; a
	 * missing value cannot be told apart from a real 0.
	 */
	private int	   SEX;		// 性别女为0，男为1

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String NAME) {
		this.NAME = NAME;
	}

	public String getBIRTHDATE() {
		return BIRTHDATE;
	}

	public void setBIRTHDATE(String BIRTHDATE) {
		this.BIRTHDATE = BIRTHDATE;
	}

	public String getLEVELID() {
		return LEVELID;
	}

	public void setLEVELID(String LEVELID) {
		this.LEVELID = LEVELID;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
	}

	public String getINVALIDDATE() {
		return INVALIDDATE;
	}

	public void setINVALIDDATE(String INVALIDDATE) {
		this.INVALIDDATE = INVALIDDATE;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String STATUS) {
		this.STATUS = STATUS;
	}

	public String getISFOREVER() {
		return ISFOREVER;
	}

	public void setISFOREVER(String ISFOREVER) {
		this.ISFOREVER = ISFOREVER;
	}

	public String getCREATEDATE() {
		return CREATEDATE;
	}

	public void setCREATEDATE(String CREATEDATE) {
		this.CREATEDATE = CREATEDATE;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String VERSION) {
		this.VERSION = VERSION;
	}

	public String getINTEGRAL() {
		return INTEGRAL;
	}

	public void setINTEGRAL(String INTEGRAL) {
		this.INTEGRAL = INTEGRAL;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String MONEY) {
		this.MONEY = MONEY;
	}

	public String getPAYCOUNT() {
		return PAYCOUNT;
	}

	public void setPAYCOUNT(String PAYCOUNT) {
		this.PAYCOUNT = PAYCOUNT;
	}

	public String getVIPFLAG() {
		return VIPFLAG;
	}

	public void setVIPFLAG(String VIPFLAG) {
		this.VIPFLAG = VIPFLAG;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String SHOPID) {
		this.SHOPID = SHOPID;
	}

	public String getID() {
		return ID;
	}

	public void setID(String ID) {
		this.ID = ID;
	}

	public String getMOBILENO() {
		return MOBILENO;
	}

	public void setMOBILENO(String MOBILENO) {
		this.MOBILENO = MOBILENO;
	}

	public String getEMAIL() {
		return EMAIL;
	}

	public void setEMAIL(String EMAIL) {
		this.EMAIL = EMAIL;
	}

	public String getWECHAT() {
		return WECHAT;
	}
	
	
	
	public int getSEX()
	{
		return SEX;
	}

	public void setSEX(int sEX)
	{
		SEX = sEX;
	}

	public void setWECHAT(String WECHAT) {
		this.WECHAT = WECHAT;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String COMPANYID) {
		this.COMPANYID = COMPANYID;
	}

	public String getCODE() {
		return CODE;
	}

	public void setCODE(String CODE) {
		this.CODE = CODE;
	}

	private String COMPANYID;
	private String CODE;

	/**
	 * Covers the fields from COUPONNUM to CODE only; ADDMONEY, PAYMONEY, IMAGEURL, DISCOUNTNAME,
	 * DEPOSITMONEY, RATE, QQ, PASSWORD, WRITETIME, OPENID, LEVELNAME, ISUSEPASSWD, OWEMONEY and
	 * the sales-employee fields are left out, so a new field appears in logs only if it is added
	 * here by hand.
	 */
	@Override
	public String toString() {
		return "JZFSBean [COUPONNUM=" + COUPONNUM + ", NAME=" + NAME
				+ ", BIRTHDATE=" + BIRTHDATE + ", LEVELID=" + LEVELID
				+ ", ADDRESS=" + ADDRESS + ", INVALIDDATE=" + INVALIDDATE
				+ ", REMARK=" + REMARK + ", STATUS=" + STATUS + ", ISFOREVER="
				+ ISFOREVER + ", CREATEDATE=" + CREATEDATE + ", VERSION="
				+ VERSION + ", INTEGRAL=" + INTEGRAL + ", MONEY=" + MONEY
				+ ", PAYCOUNT=" + PAYCOUNT + ", VIPFLAG=" + VIPFLAG + ", SEX=" + getSEX()
				+ ", SHOPID=" + SHOPID + ", ID=" + ID + ", MOBILENO="
				+ MOBILENO + ", EMAIL=" + EMAIL + ", WECHAT=" + WECHAT
				+ ", COMPANYID=" + COMPANYID + ", CODE=" + CODE + "]";
	}

	/**
	 * IMAGEURL is a plain value; nothing in this class links it to loadimage, so a layout must
	 * bind it to the imageUrl attribute itself for the image to show.
	 */
	private String IMAGEURL;

	public String getIMAGEURL() {
		return IMAGEURL;
	}

	public void setIMAGEURL(String IMAGEURL) {
		this.IMAGEURL = IMAGEURL;
	}

	public String getDISCOUNTNAME() {
		return DISCOUNTNAME;
	}

	public void setDISCOUNTNAME(String DISCOUNTNAME) {
		this.DISCOUNTNAME = DISCOUNTNAME;
	}

	public String getDEPOSITMONEY() {
		return DEPOSITMONEY;
	}

	public void setDEPOSITMONEY(String DEPOSITMONEY) {
		this.DEPOSITMONEY = DEPOSITMONEY;
	}

	private String DISCOUNTNAME;// 折扣的名称

	private String DEPOSITMONEY;// 押金金额

	private String RATE;

	public String getRATE() {
		return RATE;
	}

	public void setRATE(String RATE) {
		this.RATE = RATE;
	}
	private String QQ;

	public String getQQ() {
		return QQ;
	}

	public void setQQ(String QQ) {
		this.QQ = QQ;
	}
	private String PASSWORD;

	public String getPASSWORD() {
		return PASSWORD;
	}

	public void setPASSWORD(String PASSWORD) {
		this.PASSWORD = PASSWORD;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String WRITETIME) {
		this.WRITETIME = WRITETIME;
	}
	private String WRITETIME;
	public String getOPENID()
	{
		return OPENID;
	}

	public void setOPENID(String oPENID)
	{
		OPENID = oPENID;
	}
	private String OPENID;

	public String getLEVELNAME() {
		return LEVELNAME;
	}

	public void setLEVELNAME(String LEVELNAME) {
		this.LEVELNAME = LEVELNAME;
	}

	private String LEVELNAME;

	public boolean isISUSEPASSWD() {
		return ISUSEPASSWD;
	}

	public void setISUSEPASSWD(boolean ISUSEPASSWD) {
		this.ISUSEPASSWD = ISUSEPASSWD;
	}

	/**
	 * A primitive boolean, so it is false until setISUSEPASSWD(true) is called.
	 */
	private boolean ISUSEPASSWD;

	public String getCOUPONNUM() {
		return COUPONNUM;
	}

	public void setCOUPONNUM(String COUPONNUM) {
		this.COUPONNUM = COUPONNUM;
	}

	public String getADDMONEY() {
		return ADDMONEY;
	}

	public void setADDMONEY(String ADDMONEY) {
		this.ADDMONEY = ADDMONEY;
	}

	/**
	 * The only getter here that guards against null: an unset OWEMONEY comes back as an empty
	 * string, so callers can put it straight into a text view without a check, while the other
	 * String getters still return null.
	 */
	public String getOWEMONEY() {
		return (OWEMONEY == null) ? "" : OWEMONEY;
	}

	public void setOWEMONEY(String OWEMONEY) {
		this.OWEMONEY = OWEMONEY;
	}

	private String OWEMONEY;
	private String SALEEMPID;

	public String getSALEEMPID() {
		return SALEEMPID;
	}

	public void setSALEEMPID(String SALEEMPID) {
		this.SALEEMPID = SALEEMPID;
	}

	public String getSALEEMPNAME() {
		return SALEEMPNAME;
	}

	public void setSALEEMPNAME(String SALEEMPNAME) {
		this.SALEEMPNAME = SALEEMPNAME;
	}

	private String SALEEMPNAME;

	//用ImageLoader加载图片，使用DataBinding，在这种方法前面加上BindingAdapter注解（这种方式属于Adapter反转，把对控件的设置反转到这）
	@BindingAdapter({"imageUrl"})
	public static void loadimage(ImageView view, String url) {
		// Data binding calls this static method each time it sets the imageUrl attribute on an
		// ImageView, passing the view and the string. Utils.cleanImageMemory runs first on every
		// call, then Utils.ImageLoader gets the view's own context with the url and the target
		// view, so the bean never has to hold a context itself.
		Utils.cleanImageMemory();

		Utils.ImageLoader(view.getContext(),
				url, view);
	}
}
