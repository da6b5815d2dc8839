package andr.members2.ui.activity;

import static org.junit.Assert.assertTrue;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.bean.dianpu.InInfo;
import andr.members2.bean.dianpu.OtherInfo;
import andr.members2.utils.Utils;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Issue 10 job 2: the home header's figures (210020201) open 收支详情 on its expense page, which
 * shows today's expenses and their total as stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_SZDetailsActivityTest {

    @Test
    public void showsTodaysExpenses() throws Exception {
        SettingSession m = new SettingSession();
        m.expense("801", 30, "六月水费");
        m.expense("802", 1200.5, "六月房租");

        // what the home header loads and hands on, as Fragment_Shop1 does
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020201");
        map.put("OutInfo", "");
        map.put("SaleInfo", "");
        map.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        HttpBean bean = HttpServer.getInstance().getDt(map);
        JSONObject obj = JSON.parseObject(bean.content);
        Intent it = new Intent(m.d.top(), New_SZDetailsActivity.class);
        it.putExtra("inInfo", JSON.parseObject(obj.getString("InInfo"), InInfo.class));
        it.putExtra("saleInfo", JSON.parseObject(obj.getString("SaleInfo"), OtherInfo.class));
        it.putExtra("outInfo", JSON.parseObject(obj.getString("OutInfo"), OtherInfo.class));
        it.putExtra("enterFlag", 1);
        m.d.top().startActivity(it);
        m.pause();
        m.shot("sz-details");

        assertTrue(m.d.describe(), m.d.top() instanceof New_SZDetailsActivity);
        assertTrue(m.d.describe(), m.d.texts().contains("今日支出:" + Utils.m2(m.expensesToday(null))));
        assertTrue(m.d.describe(), m.d.texts().contains("房租"));
        assertTrue(m.d.describe(), m.d.texts().contains("¥1200.50"));
    }
}
