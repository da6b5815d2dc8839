/*
 * Wraps the progress of one application in a single BillInfo record. That record holds the bill id
 * and date, a stage name, writer, payment type and amount. It also holds flag, cancel and check
 * states, each with a time or remark. Both classes are mutable holders with no logic or
 * cross-field checks.
 */
package andr.members2.bean.generalize;

/**
 * 获取申请进度
 */

public class GeneralizeApplyScheduleBean {


 /**
  * Null until setBillInfo is called, so callers must check it before reading any progress field.
  */
 private BillInfoBean BillInfo;

 public BillInfoBean getBillInfo() {
  return BillInfo;
 }

 public void setBillInfo(BillInfoBean BillInfo) {
  this.BillInfo = BillInfo;
 }

 /**
  * Static nested, so it can be built without an outer instance.
  */
 public  static class BillInfoBean {

  private String BILLID;
  /**
   * Times are primitive longs and default to 0 when absent. An unset time cannot be told apart
   * from a real value of 0.
   */
  private long BILLDATE;
  private String SPEEDNAME;
  private String WRITER;
  private String PAYTYPENAME;
  /**
   * Booleans default to false, so ISFLAG, ISCANCEL and ISCHECK read false when unset. Nothing ties
   * a flag to its time, so FLAGTIME or CHECKTIME may be 0 while the matching flag is true.
   */
  private boolean ISFLAG;
  private long FLAGTIME;
  private double MONEY;
  private String FLAGREMARK;
  private boolean ISCANCEL;
  private String REMARK;
  private long CHECKTIME;
  private boolean ISCHECK;

  public String getFLAGREMARK() {
   return FLAGREMARK;
  }

  public void setFLAGREMARK(String FLAGREMARK) {
   this.FLAGREMARK = FLAGREMARK;
  }

  public String getWRITER() {
   return WRITER;
  }

  public void setWRITER(String WRITER) {
   this.WRITER = WRITER;
  }

  public String getSPEEDNAME() {
   return SPEEDNAME;
  }

  public void setSPEEDNAME(String SPEEDNAME) {
   this.SPEEDNAME = SPEEDNAME;
  }

  public double getMONEY() {
   return MONEY;
  }

  public void setMONEY(double MONEY) {
   this.MONEY = MONEY;
  }

  public boolean isISCANCEL() {
   return ISCANCEL;
  }

  public void setISCANCEL(boolean ISCANCEL) {
   this.ISCANCEL = ISCANCEL;
  }

  public String getBILLID() {
   return BILLID;
  }

  public void setBILLID(String BILLID) {
   this.BILLID = BILLID;
  }

  public boolean isISCHECK() {
   return ISCHECK;
  }

  public void setISCHECK(boolean ISCHECK) {
   this.ISCHECK = ISCHECK;
  }

  public long getCHECKTIME() {
   return CHECKTIME;
  }

  public void setCHECKTIME(long CHECKTIME) {
   this.CHECKTIME = CHECKTIME;
  }

  public boolean isISFLAG() {
   return ISFLAG;
  }

  public void setISFLAG(boolean ISFLAG) {
   this.ISFLAG = ISFLAG;
  }

  public String getREMARK() {
   return REMARK;
  }

  public void setREMARK(String REMARK) {
   this.REMARK = REMARK;
  }

  public long getBILLDATE() {
   return BILLDATE;
  }

  public void setBILLDATE(long BILLDATE) {
   this.BILLDATE = BILLDATE;
  }

  public long getFLAGTIME() {
   return FLAGTIME;
  }

  public void setFLAGTIME(long FLAGTIME) {
   this.FLAGTIME = FLAGTIME;
  }

  public String getPAYTYPENAME() {
   return PAYTYPENAME;
  }

  public void setPAYTYPENAME(String PAYTYPENAME) {
   this.PAYTYPENAME = PAYTYPENAME;
  }
 }
}
