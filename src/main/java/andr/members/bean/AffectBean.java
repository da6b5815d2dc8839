/*
 * Sends a date range and page number and parses the reply into bill totals plus one page of
 * per-shop rows, with sales split between VIP and guest customers. toParamsMap supplies the
 * request values. Init then fills BillCount, TotalMoney and pageData from the response text, and
 * each DataArr element becomes a Datas.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AffectBean implements Serializable{
   private static final long serialVersionUID = 1L;
   public long begindate;
   public long enddate;
   public int PN;
   public int BillCount;
   public double TotalMoney;
   public PageData pageData;
   
   /**
    * Unlike the other query beans here, no shop filter is sent. Only the two longs and PN go out,
    * each turned into a string, such as 20 becoming "20".
    */
   public HashMap<String, Object> toParamsMap(){
      HashMap<String, Object> map=new HashMap<String, Object>();
      map.put("begindate", begindate+"");
      map.put("enddate", enddate+"");
      map.put("PN", this.PN+"");
      return map;
   }
   /**
    * Returns false on malformed JSON, or when PageData or DataArr is absent, since optJSONObject
    * and optJSONArray return null and the next call throws. The two totals set before that point
    * stay updated, but pageData is only replaced after every row is read.
    */
   public boolean init(String content){
      boolean flag=false;
      try{
         JSONObject jo = new JSONObject(content);
         this.BillCount=jo.optInt("BillCount");
         this.TotalMoney=jo.optDouble("TotalMoney");
         JSONObject pageJo = jo.optJSONObject("PageData");
         PageData pData = new PageData();
         pData.TotalNumber=pageJo.optInt("TotalNumber");
         pData.PageNumber=pageJo.optInt("PageNumber");
         pData.PageSize=pageJo.optInt("PageSize");
         pData.PN=pageJo.optInt("PN");
         JSONArray dataArr = pageJo.optJSONArray("DataArr");
         List<Datas> list = new ArrayList<Datas>();
         // Zero elements give an empty list, not null.
         for(int i=0; i<dataArr.length(); i++){
            Datas datas = new Datas();
            // A row whose text fails to parse is still appended, because the return value is not
            // checked.
            datas.init(dataArr.optString(i));
            list.add(datas);
         }
         pData.list = list;
         pageData=pData;
         flag=true;
      }
      catch(Exception e){
         e.printStackTrace();
         try{
            flag=false;
         }
         catch(Exception ex){
            ex.printStackTrace();
         }
      }
      return flag;
   }
   
   public class PageData implements Serializable{
      public int TotalNumber;
      public int PageNumber;
      public int PageSize;
      public int PN;
      public List<Datas> list;
   }
   /**
    * Each rate and average is taken from the reply as given, not computed from the counts and
    * money beside it. A missing double reads as NaN and a missing int as 0.
    */
   public class Datas implements Serializable{
      public int RN;
      public String SHOPCODE;
      public String SHOPNAME;
      public int BILLCOUNT;
      public int SALEQTY;
      public double SALEMONEY;
      public double AVGPRICE;
      public double VIPSALERATE;
      public int VIPSALEQTY;
      public int VIPBILLCOUNT;
      public double VIPSALEMONEY;
      public double VIPAVGPRICE;
      public double GUESTSALERATE;
      public int GUESTSALEQTY;
      public int GUESTBILLCOUNT;
      public double GUESTSALEMONEY;
      public double GUESTAVGPRICE;
      public boolean init(String content){
         boolean flag=false;
         try{
            JSONObject jo = new JSONObject(content);
            this.SHOPCODE=jo.optString("SHOPCODE");
            this.SHOPNAME=jo.optString("SHOPNAME");
            this.BILLCOUNT=jo.optInt("BILLCOUNT");
            this.SALEQTY=jo.optInt("SALEQTY");
            this.SALEMONEY=jo.optDouble("SALEMONEY");
            this.AVGPRICE=jo.optDouble("AVGPRICE");
            this.VIPSALEQTY=jo.optInt("VIPSALEQTY");
            this.VIPBILLCOUNT=jo.optInt("VIPBILLCOUNT");
            this.VIPSALEMONEY=jo.optDouble("VIPSALEMONEY");
            this.VIPAVGPRICE=jo.optDouble("VIPAVGPRICE");
            this.GUESTSALEQTY=jo.optInt("GUESTSALEQTY");
            this.GUESTBILLCOUNT=jo.optInt("GUESTBILLCOUNT");
            this.GUESTSALEMONEY=jo.optDouble("GUESTSALEMONEY");
            this.GUESTAVGPRICE=jo.optDouble("GUESTAVGPRICE");
            this.VIPSALERATE=jo.optDouble("VIPSALERATE");
            this.GUESTSALERATE=jo.optDouble("GUESTSALERATE");
            this.RN=jo.optInt("RN");
            flag=true;
         }
         catch(Exception e){
            e.printStackTrace();
            try{
               flag=false;
            }
            catch(Exception ex){
               ex.printStackTrace();
            }
         }
         return flag;
      }
   }
}
