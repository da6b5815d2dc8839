/*
 * Carries a member statement query. The date range and member id go out through toParamsMap, and
 * init reads the opening and current balances plus a list of dated entries, each parsed by
 * Datas.init.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYDZBean implements Serializable{
	private static final long serialVersionUID = 1L;
	public long begindate;
	public long enddate;
	public String vipid="";
	
	public float beginmoney;
	public float currmoney;
	
	public List<Datas> list;
	
	public HashMap<String,Object> toParamsMap(){
    	HashMap<String,Object> params=new HashMap<String, Object>();
    	params.put("begindate", begindate+"");
    	params.put("enddate", enddate+"");
    	params.put("vipid", vipid);
    	return params;
    }
	
	public boolean init(String data){
		try{
			JSONObject jo = new JSONObject(data);
			// optDouble yields NaN for a missing key, and the cast to float keeps it NaN.
			beginmoney = (float) jo.optDouble("beginmoney");
			currmoney = (float) jo.optDouble("currmoney");
			// If list is absent, ja is null and the length call throws. init then returns false
			// with the two balances already set, while the list field keeps its old value.
			JSONArray ja = jo.optJSONArray("list");
			List<Datas> list = new ArrayList<HYDZBean.Datas>();
			for(int i=0;i<ja.length();i++){
				Datas da = new Datas();
				da.init(ja.optString(i));
				list.add(da);
			}
			this.list = list;
			return true;
		}catch(Exception e){
			e.printStackTrace();
		}
		return false;
	} 
	
	public class Datas{
		public String BILLDATE;
		public String TYPENAME;
		public double MONEY;
		public double TotalMoney;
		
		public boolean init(String data){
			try{
				JSONObject jo = new JSONObject(data);
				BILLDATE = jo.optString("BILLDATE");
				TYPENAME = jo.optString("TYPENAME");
				MONEY = jo.optDouble("MONEY");
				TotalMoney = jo.optDouble("TotalMoney");
				return true;
			}catch(Exception e){
				e.printStackTrace();
			}
			return false;
		}
	}
}
