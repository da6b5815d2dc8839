/*
 * Requests per-shop summary rows of takings and card activity over a date range and parses one
 * page of them. toParamsMap gives the date range, shop list and page number as request values.
 * Init reads the reply into BillCount, TotalMoney and pageData, with one Datas per DataArr
 * element.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ComprehendBean implements Serializable{
   private static final long serialVersionUID = 1L;
   public long begindate;
   public long enddate;
   public String shoplist="";
   public int PN;
   public int BillCount;
   public double TotalMoney;
   public PageData pageData;
   
   /**
    * Longs and PN are sent as their decimal text, so PN 5 becomes "5". Shoplist defaults to an
    * empty string rather than null.
    */
   public HashMap<String, Object> toParamsMap(){
      HashMap<String, Object> map=new HashMap<String, Object>();
      map.put("begindate", begindate+"");
      map.put("enddate", enddate+"");
      map.put("shoplist", shoplist);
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
            // Each element is turned back into JSON text and parsed by Datas.init, and a failed
            // row is still added.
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
    * Inner class, so construction needs an enclosing bean, and serialization writes that bean too.
    */
   public class PageData implements Serializable{
      public int TotalNumber;
      public int PageNumber;
      public int PageSize;
      public int PN;
      public List<Datas> list;
   }
   public class Datas implements Serializable{
      public int RN;
      public String SHOPNAME;
      public String SHOPCODE;
      public String BILLDATE;
      /**
       * Each amount and count is copied from the reply, and none is derived from the others here.
       */
      public double PAYMONEY;//总收款
      public double BANKPAYMONEY;//银行收款
      public double CREDITPAYMONEY;//欠款回收
      public double VIPPAYMONEY;//会员收款
      public double BILLPAYMONEY;//消费金额
      public int REGCOUNT;//发卡笔数
      public double REGMONEY;//发卡金额
      public int ADDCOUNT;//充值笔数
      public double ADDMONEY;//充值金额
      public int SALECOUNT;//销售笔数
      public double SALEMONEY;//销售金额
      public int EXCHANGECOUNT;//换卡笔数
      public double EXCHANGEMONEY;//换卡金额
      /**
       * Absent keys leave empty strings, 0 counts and NaN amounts rather than failing, so false
       * means the content was not a JSON object.
       */
      public boolean init(String content){
         boolean flag=false;
         try{
            JSONObject jo = new JSONObject(content);
            this.SHOPNAME=jo.optString("SHOPNAME");
            this.SHOPCODE=jo.optString("SHOPCODE");
            this.BILLDATE=jo.optString("BILLDATE");
            this.PAYMONEY=jo.optDouble("PAYMONEY");
            this.BANKPAYMONEY=jo.optDouble("BANKPAYMONEY");
            this.CREDITPAYMONEY=jo.optDouble("CREDITPAYMONEY");
            this.VIPPAYMONEY=jo.optDouble("VIPPAYMONEY");
            this.BILLPAYMONEY=jo.optDouble("BILLPAYMONEY");
            this.REGCOUNT=jo.optInt("REGCOUNT");
            this.REGMONEY=jo.optDouble("REGMONEY");
            this.ADDCOUNT=jo.optInt("ADDCOUNT");
            this.ADDMONEY=jo.optDouble("ADDMONEY");
            this.SALECOUNT=jo.optInt("SALECOUNT");
            this.SALEMONEY=jo.optDouble("SALEMONEY");
            this.EXCHANGECOUNT=jo.optInt("EXCHANGECOUNT");
            this.EXCHANGEMONEY=jo.optDouble("EXCHANGEMONEY");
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
