/*
 * Holds account fields read from a JSON object by init.
 */
package andr.members.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AccountBean implements Serializable{
   private static final long serialVersionUID = -1010408594702648920L;
   public boolean ISADMIN;
   public int RN;
   public String USERID;
   public String USERNAME;
   public String USERCODE; 
   public boolean check=false;
   /**
    * Strict getters throw on a missing or mistyped key, and the exception is only logged. Fields
    * before that key are updated, and later ones keep their old values.
    */
   public void init(String content){
      try{
         JSONObject jo = new JSONObject(content);
         this.USERNAME=jo.getString("USERNAME");
         this.USERCODE=jo.getString("USERCODE");
         this.ISADMIN=jo.getBoolean("ISADMIN");
         this.RN=jo.getInt("RN");
         this.USERID=jo.getString("USERID");
      }
      catch(Exception e){
         e.printStackTrace();
      }
   }
}
