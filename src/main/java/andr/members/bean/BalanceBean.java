/*
 * Carries member-balance query filters out and one page of per-member balance rows back.
 * toParamsMap turns the filter fields into string request values. Init parses the reply into
 * BillCount, TotalMoney and pageData, with each DataArr element producing one Datas. The row class
 * is static, so rows can be built and serialized without a BalanceBean.
 */
package andr.members.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class BalanceBean implements Serializable{
   private static final long serialVersionUID = 1L;
   public long BeginDate;
   public long EndDate;
   /**
    * The text filters default to empty strings, so toParamsMap puts no null for them unless a
    * caller assigns null.
    */
   public String shoplist="";
   public String vipcode="";
   public String vipname="";
   public String mobileno="";
   public int PN;
   public int BillCount;
   public double TotalMoney;
   public PageData pageData;
   
   /**
    * Dates and PN go out as strings made by concatenation, so PN 2 becomes "2".
    */
   public HashMap<String, Object> toParamsMap(){
      HashMap<String, Object> map=new HashMap<String, Object>();
      map.put("BeginDate", BeginDate+"");
      map.put("EndDate", EndDate+"");
      map.put("shoplist", shoplist);
      map.put("vipcode", vipcode);
      map.put("vipname", vipname);
      map.put("mobileno", mobileno);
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
            // The result of Datas.init is ignored, so a row that fails to parse is kept with
            // default values.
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
    * Static nested, unlike PageData, so it holds no reference to an enclosing bean.
    */
   public static class Datas implements Serializable{
      private static final long serialVersionUID = 1L;
      public int RN;
      public String SHOPNAME;//店铺名称
      public String VIPID;
      public String VIPCODE;//会员卡号
      public String VIPNAME;//会员名称
      public String LEVELNAME;//会员等级
      public String MOBILENO;//手机号码
      public String SEXNAME;//性别
      public int STATUS;//状态
      public String INVALIDDATE;//有效期
      public String LASTTIME;//最后消费时间
      public double MONEY;//余额
      public double INITMONEY;//初始金额
      public double INTEGRAL;//积分
      public int PAYCOUNT;//消费次数
      public double PAYMONEY;//消费金额
      /**
       * Declared double but read with optInt, so a fractional value in the reply is cut to its
       * whole part.
       */
      public double CHANGECOUNT;//换卡次数
      public double CHANGEMONEY;//换卡金额
      public int ADDCOUNT;//充值次数
      public double ADDMONEY;//充值金额
      public double GIFTMONEY;//返券金额
      /**
       * This default of 1 only lasts until init runs, since optDouble overwrites it with NaN when
       * DISCOUNT is absent.
       */
      public double DISCOUNT=1;//折扣
      /**
       * Missing strings become empty, ints 0 and other doubles NaN. False comes back only when the
       * text is not a JSON object.
       */
      public boolean init(String content){
         boolean flag=false;
         try{
            JSONObject jo = new JSONObject(content);
            this.SHOPNAME=jo.optString("SHOPNAME");
            this.VIPID=jo.optString("VIPID");
            this.VIPNAME=jo.optString("VIPNAME");
            this.VIPCODE=jo.optString("VIPCODE");
            this.LEVELNAME=jo.optString("LEVELNAME");
            this.MOBILENO=jo.optString("MOBILENO");
            this.SEXNAME=jo.optString("SEXNAME");
            this.STATUS=jo.optInt("STATUS");
            this.INVALIDDATE=jo.optString("INVALIDDATE");
            this.LASTTIME=jo.optString("LASTTIME");
            this.MONEY=jo.optDouble("MONEY");
            this.INITMONEY=jo.optDouble("INITMONEY");
            this.INTEGRAL=jo.optDouble("INTEGRAL");
            this.PAYCOUNT=jo.optInt("PAYCOUNT");
            this.PAYMONEY=jo.optDouble("PAYMONEY");
            this.CHANGECOUNT=jo.optInt("CHANGECOUNT");
            this.CHANGEMONEY=jo.optDouble("CHANGEMONEY");
            this.ADDCOUNT=jo.optInt("ADDCOUNT");
            this.ADDMONEY=jo.optDouble("ADDMONEY");
            this.GIFTMONEY=jo.optDouble("GIFTMONEY");
            this.DISCOUNT=jo.optDouble("DISCOUNT");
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
