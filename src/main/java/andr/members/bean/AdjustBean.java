/*
 * Builds the request parameters for a paged query and parses its JSON reply into totals and one
 * page of detail rows. Callers set the filter fields and PN, send toParamsMap, then pass the
 * response text to init. Init fills BillCount, TotalMoney and pageData. Each row in PageData.list
 * is a Datas parsed from one element of the reply's DataArr.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdjustBean implements Serializable{
   private static final long serialVersionUID = 1L;
   public long begindate;
   public long enddate;
   public String vipid;
   public int PN;
   public String shoplist="";
   public int BillCount;
   public double TotalMoney;
   public PageData pageData;
   
   /**
    * Numbers are sent as decimal strings, so PN 3 becomes "3". Shoplist defaults to an empty
    * string, while vipid stays null unless set, and HashMap keeps that null value.
    */
   public HashMap<String, Object> toParamsMap(){
      HashMap<String, Object> map=new HashMap<String, Object>();
      map.put("begindate", begindate+"");
      map.put("enddate", enddate+"");
      map.put("shoplist", shoplist);
      map.put("vipid", vipid);
      map.put("PN", this.PN+"");
      return map;
   }
   /**
    * Returns true only if the whole reply parsed. A missing PageData or DataArr makes the next
    * call on it throw a NullPointerException, which is caught. BillCount and TotalMoney are then
    * already updated, while pageData keeps its previous value, since the new page is built locally
    * and assigned last.
    */
   public boolean init(String content){
      boolean flag=false;
      try{
         JSONObject jo = new JSONObject(content);
         this.BillCount=jo.optInt("BillCount");
         // OptDouble yields NaN when the key is absent, unlike optInt, which yields 0.
         this.TotalMoney=jo.optDouble("TotalMoney");
         JSONObject pageJo = jo.optJSONObject("PageData");
         PageData pData = new PageData();
         pData.TotalNumber=pageJo.optInt("TotalNumber");
         pData.PageNumber=pageJo.optInt("PageNumber");
         pData.PageSize=pageJo.optInt("PageSize");
         pData.PN=pageJo.optInt("PN");
         JSONArray dataArr = pageJo.optJSONArray("DataArr");
         List<Datas> list = new ArrayList<Datas>();
         for(int i=0; i<dataArr.length(); i++){
            Datas datas = new Datas();
            // OptString gives each element's JSON text, which Datas.init parses again. Its false
            // result is ignored, so a bad row is still added with default fields.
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
   
   /**
    * Non-static inner class, so it is created through an enclosing AdjustBean, and serializing it
    * also writes that bean.
    */
   public class PageData implements Serializable{
      public int TotalNumber;
      public int PageNumber;
      public int PageSize;
      public int PN;
      public List<Datas> list;
   }
   public class Datas implements Serializable{
      public String BILLID;
      public String BILLNO;
      public String BILLDATE;
      public String SHOPNAME;
      public String VIPID;
      public String VIPCODE;
      public String VIPNAME;
      public double MONEY;
      public double OLDMONEY;
      public double INTEGRAL;
      public double OLDINTEGRAL;
      public String SEXNAME;
      public String LEVELNAME;
      public String GOODSID;
      public String GOODSCODE;
      public String GOODSNAME;
      public int QTY;
      public double PRICE;
      public String UNITNAME;
      public int RN;
      public String REMARK;
      public String WRITETIME;
      public String USERNAME;
      /**
       * Missing string keys become empty strings and missing numbers become 0 or NaN, so only
       * malformed JSON returns false.
       */
      public boolean init(String content){
         boolean flag=false;
         try{
            JSONObject jo = new JSONObject(content);
            this.BILLID=jo.optString("BILLID");
            this.BILLNO=jo.optString("BILLNO");
            this.BILLDATE=jo.optString("BILLDATE");
            this.SHOPNAME=jo.optString("SHOPNAME");
            this.VIPID=jo.optString("VIPID");
            this.VIPCODE=jo.optString("VIPCODE");
            this.VIPNAME=jo.optString("VIPNAME");
            this.SEXNAME=jo.optString("SEXNAME");
            this.LEVELNAME=jo.optString("LEVELNAME");
            this.REMARK=jo.optString("REMARK");
            this.WRITETIME=jo.optString("WRITETIME");
            this.USERNAME=jo.optString("USERNAME");
            this.MONEY=jo.optDouble("MONEY");
            this.OLDMONEY=jo.optDouble("OLDMONEY");
            this.INTEGRAL=jo.optDouble("INTEGRAL");
            this.OLDINTEGRAL=jo.optDouble("OLDINTEGRAL");
            this.GOODSID=jo.optString("GOODSID");
            this.GOODSCODE=jo.optString("GOODSCODE");
            this.GOODSNAME=jo.optString("GOODSNAME");
            this.PRICE=jo.optDouble("PRICE");
            this.UNITNAME=jo.optString("UNITNAME");
            this.QTY=jo.optInt("QTY");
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
