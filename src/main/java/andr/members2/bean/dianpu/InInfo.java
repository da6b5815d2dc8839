/*
 * Holds two boxed Float amounts that stay null until set, so unboxing an unset one into a float
 * throws NullPointerException.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class InInfo implements Serializable {

   private  Float MONEY1;

   private  Float MONEY2;


    public Float getMONEY2() {
        return MONEY2;
    }

    public void setMONEY2(Float MONEY2) {
        this.MONEY2 = MONEY2;
    }

    public Float getMONEY1() {
        return MONEY1;
    }



    public void setMONEY1(Float MONEY1) {
        this.MONEY1 = MONEY1;
    }

}
