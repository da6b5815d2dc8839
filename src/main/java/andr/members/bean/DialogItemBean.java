/*
 * Holds one selectable item's id, name and checked flag, unchecked by default.
 */
package andr.members.bean;

import java.io.Serializable;

public class DialogItemBean implements Serializable{
   private static final long serialVersionUID = 1L;
   public String ID;
   public String NAME;
   public boolean ISCHECK = false;
   
}
