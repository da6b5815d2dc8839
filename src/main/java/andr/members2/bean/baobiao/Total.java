/*
 * Parcelable row model in which an int type marks each entry as carrying either a date or a name.
 * MOCK_DATAS is a shared static list that is filled once, when the class loads.
 */
package andr.members2.bean.baobiao;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Total implements Parcelable {

	/**
	 * The static block fills this list in groups. Each group is one msg 0 entry with only a date,
	 * followed by msg 1 entries with only a name: four in the first group, two in the second. The
	 * list is public and mutable, so any change is seen by every reader.
	 */
	public static List<Total> MOCK_DATAS = new ArrayList<Total>();

	private int msg;
	private String data;//日期
	private String name;

	static {
		//1:门店 0：日期
		Total total1 = new Total(0,"2017年11月2日",null);
		MOCK_DATAS.add(total1);
		Total total2 = new Total(1,null,"科比no1");
		MOCK_DATAS.add(total2);
		Total total3 = new Total(1,null,"科比no2");
		MOCK_DATAS.add(total3);
		Total total4 = new Total(1,null,"科比no3");
		MOCK_DATAS.add(total4);
		Total total5 = new Total(1,null,"科比no4");
		MOCK_DATAS.add(total5);

		Total total6 = new Total(0,"2017年11月30日",null);
		MOCK_DATAS.add(total6);
		Total total7 = new Total(1,null,"科比no5");
		MOCK_DATAS.add(total7);
		Total total8 = new Total(1,null,"科比no6");
		MOCK_DATAS.add(total8);
	}

	public Total(int msg, String data, String name) {
		this.msg = msg;
		this.data = data;
		this.name = name;
	}

	/**
	 * Reads must mirror writeToParcel exactly: int msg, then data, then name. Adding a field means
	 * changing both methods together. Null strings survive the round trip, because Parcel's
	 * writeString and readString carry null.
	 */
	protected Total(Parcel in) {
		msg = in.readInt();
		data = in.readString();
		name = in.readString();
	}

	public static final Creator<Total> CREATOR = new Creator<Total>() {
		@Override
		public Total createFromParcel(Parcel in) {
			return new Total(in);
		}

		@Override
		public Total[] newArray(int size) {
			return new Total[size];
		}
	};

	public int getMsg() {
		return msg;
	}

	public void setMsg(int msg) {
		this.msg = msg;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(msg);
		dest.writeString(data);
		dest.writeString(name);
	}
}
