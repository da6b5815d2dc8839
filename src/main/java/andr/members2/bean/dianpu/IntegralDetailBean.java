/*
 * Carries one points bill's header data between Android components as a Parcelable. Fourteen
 * String fields are written by writeToParcel and read back by the Parcel constructor in the same
 * fixed sequence, and the CREATOR field lets the platform rebuild instances from a Parcel. The
 * getters and setters only store and return values.
 */
package andr.members2.bean.dianpu;

import android.os.Parcel;
import android.os.Parcelable;

public class IntegralDetailBean implements Parcelable {

	private String SHOPID;
	private String WRITER;
	private String ISCANCEL;
	private String BILLNO;
	private String BILLID;
	private String ISCHECK;
	private String CHECKTIME;
	private String CHECKER;
	private String REMARK;
	private String WRITETIME;
	private String VERSION;
	private String BILLDATE;
	/**
	 * These two flags are primitive booleans, so they read as false until a setter is called.
	 */
	private boolean ISSMS;
	private boolean ISWACHAT;
	private String VIPCOUNT;
	private String COMPANYID;

	public boolean isISSMS() {
		return ISSMS;
	}

	public void setISSMS(boolean ISSMS) {
		this.ISSMS = ISSMS;
	}

	public boolean isISWACHAT() {
		return ISWACHAT;
	}

	public void setISWACHAT(boolean ISWACHAT) {
		this.ISWACHAT = ISWACHAT;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String SHOPID) {
		this.SHOPID = SHOPID;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String WRITER) {
		this.WRITER = WRITER;
	}

	public String getISCANCEL() {
		return ISCANCEL;
	}

	public void setISCANCEL(String ISCANCEL) {
		this.ISCANCEL = ISCANCEL;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String BILLNO) {
		this.BILLNO = BILLNO;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}

	public String getISCHECK() {
		return ISCHECK;
	}

	public void setISCHECK(String ISCHECK) {
		this.ISCHECK = ISCHECK;
	}

	public String getCHECKTIME() {
		return CHECKTIME;
	}

	public void setCHECKTIME(String CHECKTIME) {
		this.CHECKTIME = CHECKTIME;
	}

	public String getCHECKER() {
		return CHECKER;
	}

	public void setCHECKER(String CHECKER) {
		this.CHECKER = CHECKER;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String WRITETIME) {
		this.WRITETIME = WRITETIME;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String VERSION) {
		this.VERSION = VERSION;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String BILLDATE) {
		this.BILLDATE = BILLDATE;
	}

	public String getVIPCOUNT() {
		return VIPCOUNT;
	}

	public void setVIPCOUNT(String VIPCOUNT) {
		this.VIPCOUNT = VIPCOUNT;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String COMPANYID) {
		this.COMPANYID = COMPANYID;
	}

	/**
	 * Returning 0 declares that the parcel holds no file descriptors, which fits because only
	 * strings are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * A Parcel has no field names, only positions, so this write order must match the read order
	 * in the Parcel constructor exactly; inserting a string after SHOPID here but not there would
	 * shift every later value, putting the new string into WRITER and so on down the list.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.SHOPID);
		dest.writeString(this.WRITER);
		dest.writeString(this.ISCANCEL);
		dest.writeString(this.BILLNO);
		dest.writeString(this.BILLID);
		dest.writeString(this.ISCHECK);
		dest.writeString(this.CHECKTIME);
		dest.writeString(this.CHECKER);
		dest.writeString(this.REMARK);
		dest.writeString(this.WRITETIME);
		dest.writeString(this.VERSION);
		dest.writeString(this.BILLDATE);
		dest.writeString(this.VIPCOUNT);
		dest.writeString(this.COMPANYID);
	}

	/**
	 * No-argument constructor for code that builds the bean empty and fills it through the
	 * setters.
	 */
	public IntegralDetailBean() {
	}

	/**
	 * Reads the strings back in the same sequence writeToParcel wrote them; any change here must
	 * be mirrored there.
	 */
	protected IntegralDetailBean(Parcel in) {
		this.SHOPID = in.readString();
		this.WRITER = in.readString();
		this.ISCANCEL = in.readString();
		this.BILLNO = in.readString();
		this.BILLID = in.readString();
		this.ISCHECK = in.readString();
		this.CHECKTIME = in.readString();
		this.CHECKER = in.readString();
		this.REMARK = in.readString();
		this.WRITETIME = in.readString();
		this.VERSION = in.readString();
		this.BILLDATE = in.readString();
		this.VIPCOUNT = in.readString();
		this.COMPANYID = in.readString();
	}

	/**
	 * Android looks up this public static field by name to unparcel the class; newArray returns an
	 * array of the requested size filled with nulls.
	 */
	public static final Creator<IntegralDetailBean> CREATOR = new Creator<IntegralDetailBean>() {
		@Override
		public IntegralDetailBean createFromParcel(Parcel source) {
			return new IntegralDetailBean(source);
		}

		@Override
		public IntegralDetailBean[] newArray(int size) {
			return new IntegralDetailBean[size];
		}
	};
}
