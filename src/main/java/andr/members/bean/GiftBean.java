/*
 * Carries the filters of a paged bill-line query out and its reply back. Callers fill the date
 * range, shop, level, member, mobile and goods filters plus PN, then send toParamsMap. They then
 * give the response to init, which sets BillCount, TotalMoney and pageData, with one Datas per
 * DataArr element.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GiftBean implements Serializable{
   private static final long serialVersionUID = 1L;
   public long begindate;
   public long enddate;
   public String shoplist="";
   public String levelname;
   public String code;
   public String name;
   public String vipid;
   public String mobileno;
   public String goodslist;
   public int PN;
   public int BillCount;
   public double TotalMoney;
   public PageData pageData;
   
   /**
    * Only shoplist has a non-null default. Levelname, code, name, vipid, mobileno and goodslist go
    * in as null unless set, and HashMap stores those nulls.
    */
   public HashMap<String, Object> toParamsMap(){
      HashMap<String, Object> map=new HashMap<String, Object>();
      map.put("begindate", begindate+"");
      map.put("enddate", enddate+"");
      map.put("shoplist", shoplist);
      map.put("levelname", levelname);
      map.put("code", code);
      map.put("name", name);
      map.put("vipid", vipid);
      map.put("mobileno", mobileno);
      map.put("goodslist", goodslist);
      // PN is made a string by concatenation, so 4 becomes "4", like the two dates above.
      map.put("PN", this.PN+"");
      return map;
   }
   /**
    * 解析分页查询结果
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
         for(int i=0; i<dataArr.length(); i++){
            Datas datas = new Datas();
            // Rows are parsed from each element's JSON text and added even when Datas.init returns
            // false.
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
    * Non-static inner class holding an implicit reference to its GiftBean.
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
      /**
       * Unlike the string dates of the row classes in the other beans, this is read with optLong,
       * giving 0 when absent or not numeric.
       */
      public long BILLDATE;
      public String SHOPNAME;
      public String VIPID;
      public String VIPCODE;
      public String VIPNAME;
      public String SEXNAME;
      public String LEVELNAME;
      public String REMARK;
      public String WRITETIME;
      public String GOODSNAME;
      public String UNITNAME;
      public int QTY;
      public int RN;
      public double PRICE;
      public double PAYINTEGRAL;
      /**
       * Missing keys give empty strings, 0 for QTY and RN, and NaN for PRICE and PAYINTEGRAL.
       */
      public boolean init(String content){
         boolean flag=false;
         try{
            JSONObject jo = new JSONObject(content);
            this.BILLID=jo.optString("BILLID");
            this.BILLNO=jo.optString("BILLNO");
            this.BILLDATE=jo.optLong("BILLDATE");
            this.SHOPNAME=jo.optString("SHOPNAME");
            this.VIPID=jo.optString("VIPID");
            this.VIPCODE=jo.optString("VIPCODE");
            this.VIPNAME=jo.optString("VIPNAME");
            this.SEXNAME=jo.optString("SEXNAME");
            this.LEVELNAME=jo.optString("LEVELNAME");
            this.REMARK=jo.optString("REMARK");
            this.WRITETIME=jo.optString("WRITETIME");
            this.GOODSNAME=jo.optString("GOODSNAME");
            this.UNITNAME=jo.optString("UNITNAME");
            this.QTY=jo.optInt("QTY");
            this.RN=jo.optInt("RN");
            this.PRICE=jo.optDouble("PRICE");
            this.PAYINTEGRAL=jo.optDouble("PAYINTEGRAL");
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
