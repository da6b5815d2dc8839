/*
 * Holds a single quantity as a BigDecimal that starts at zero rather than null, until a setter
 * replaces it.
 */
package andr.members2.ui_new.report.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class AlterableBean implements Serializable {


    /**
     * 数量
     */
    private BigDecimal  QTY=BigDecimal.ZERO;


    public BigDecimal  getQTY() {
        return QTY;
    }

    public void setQTY(BigDecimal  QTY) {
        this.QTY = QTY;
    }
}
