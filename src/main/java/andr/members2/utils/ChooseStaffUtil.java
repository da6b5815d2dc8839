/*
 * Keeps the latest staff selection in static lists shared by all callers and shows up to three
 * names in a TextView.
 */
package andr.members2.utils;

import andr.members1.bean.StaffBean;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
* @function: 经办人确认
*/
public class ChooseStaffUtil {

    static List<StaffBean> sList=new ArrayList<>();
    //保存当前选中的id
    static List<String> SIDList=new ArrayList<>();

    /**
     * Each call clears both lists, keeps the first bean for each ID, then removes from the front
     * until three remain. For IDs A, B, A, C, D the result is B, C, D, whose names are joined with
     * full-width commas. Null data clears the lists and leaves the text as it was.
     */
    public static void  doSelectStaffResulte(ArrayList<StaffBean> data, TextView tvJingbanOut){
        sList.removeAll(sList);
        SIDList.removeAll(SIDList);
        if (data==null)return;
        for (StaffBean bean : data) {
            if (!SIDList.contains(bean.getID())){
                SIDList.add(bean.getID());
                sList.add(bean);
            }

        }
        while (sList.size() > 3) {
            sList.remove(0);
            SIDList.remove(0);
        }

        tvJingbanOut.setText(getSaleempNames());
    }

    private static String getSaleempNames() {
        String names="";
        for (int i = 0; i < sList.size(); i++) {
            if (i==sList.size()-1){
                names+=sList.get(i).getNAME();
            }else{
                names+=sList.get(i).getNAME()+"，";
            }
        }
        return names;
    }

}
