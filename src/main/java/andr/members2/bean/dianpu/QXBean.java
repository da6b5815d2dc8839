/*
 * Represents one node of a module tree. Each node has its own MODULEID and points to its parent
 * through PID, keeps its type, name, code and FUNID texts as received, and also holds a checked
 * flag, an int IMG and a position slot. One constructor leaves every field empty; the other sets
 * only the name and the checked state. toString covers only the six module texts and leaves out
 * FUNID, isCheck, IMG and position.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class QXBean implements Serializable {
	private String MODULEID; // 唯一键值 (主键)
	private String PID; // 所属父节点 (树级关系)
	private String MODULETYPE; // 类别：目录/功能 (来源于后台)
	private String MODULENAME; // 模块名称
	private String ISPURVIEW; // 是否快捷 (来源于后台)
	private String MODULECODE; // 模块代码
	private String FUNID;

	private boolean isCheck;
    private int IMG;

    public int getIMG() {
        return IMG;
    }

    public void setIMG(int IMG) {
        this.IMG = IMG;
    }

    /*父级节点标记序号**/
	private int position =-1;

	public QXBean() {
		super();
	}

	/**
	 * Sets only the name and checked state; MODULEID, PID and the other texts stay null, IMG stays
	 * 0 and position keeps its -1 initializer.
	 */
	public QXBean(String MODULENAME, boolean isCheck) {
		this.MODULENAME = MODULENAME;
		this.isCheck = isCheck;
	}

	public String getMODULEID() {
		return MODULEID;
	}

	public void setMODULEID(String mODULEID) {
		MODULEID = mODULEID;
	}

	public String getPID() {
		return PID;
	}

	public void setPID(String pID) {
		PID = pID;
	}

	public String getMODULETYPE() {
		return MODULETYPE;
	}

	public void setMODULETYPE(String mODULETYPE) {
		MODULETYPE = mODULETYPE;
	}

	public String getMODULENAME() {
		return MODULENAME;
	}

	public void setMODULENAME(String mODULENAME) {
		MODULENAME = mODULENAME;
	}

	public String getISPURVIEW() {
		return ISPURVIEW;
	}

	public void setISPURVIEW(String iSPURVIEW) {
		ISPURVIEW = iSPURVIEW;
	}

	public String getMODULECODE() {
		return MODULECODE;
	}

	public void setMODULECODE(String mODULECODE) {
		MODULECODE = mODULECODE;
	}

	@Override
	public String toString() {
		return "QXBean [MODULEID=" + MODULEID + ", PID=" + PID
				+ ", MODULETYPE=" + MODULETYPE + ", MODULENAME=" + MODULENAME
				+ ", ISPURVIEW=" + ISPURVIEW + ", MODULECODE=" + MODULECODE
				+ "]";
	}

	public String getFUNID() {
		return FUNID;
	}

	public void setFUNID(String fUNID) {
		FUNID = fUNID;
	}

	/**
	 * isCheck is independent of ISPURVIEW; changing one never changes the other.
	 */
	public boolean isCheck() {
		return isCheck;
	}

	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}

	/**
	 * Returns -1 until setPosition is called, because both constructors keep the field
	 * initializer, so a stored 0 can be told apart from an unset slot.
	 */
	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}
}
