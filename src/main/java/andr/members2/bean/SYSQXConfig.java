/*
 * Keeps one process-wide list of permission entries and answers whether a numbered module is
 * allowed. getInstance creates the single instance lazily under the class lock, initQX swaps in a
 * new list, and checkQX scans whichever list is current.
 */
package andr.members2.bean;

import andr.members2.bean.dianpu.SYSQXBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SYSQXConfig implements Serializable {

    private static SYSQXConfig config;
    private List<SYSQXBean> sysQXBeans = new ArrayList<>();


    public static synchronized SYSQXConfig getInstance() {

        if (config == null) {
            config = new SYSQXConfig();
        }
        return config;
    }

    public void initQX(List<SYSQXBean> qxBeans) {
        sysQXBeans = qxBeans;

    }

    /**
     * Compares the module number as text with each entry's MODULEID; the first match decides, "0"
     * giving false and any other value true. With no match the result is false. Example: 12
     * matches "12".
     */
    public boolean checkQX(int moudle) {
        boolean visible = false; //不显示
        for (int i = 0; i < sysQXBeans.size(); i++) {
            SYSQXBean qxBean = sysQXBeans.get(i);
            if (qxBean.getMODULEID().equals(moudle + "")) {
                if (qxBean.getISPURVIEW().equals("0"))
                    visible = false; //不显示
                else
                    visible = true; //显示
                break;
            }

        }
        return visible;
    }


    private SYSQXConfig() {
    }

    public List<SYSQXBean> getSysQXBeans() {
        return sysQXBeans;
    }
}
