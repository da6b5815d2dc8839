/*
 * Drives the settings screens through a SettingSession: shop management, an address edit on one
 * shop saved twice, then a second shop granted to a user. Each save is checked against the
 * backend's stored row, not the screen.
 */
package andr.members2.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the settings icon the shop's details get a province, city and district
 * from the backend and a new address; a user's shops are then chosen in New_ShopListActivity.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class New_MDInfoActivityTest {

    @Test
    public void editsTheShopAndAUsersShops() throws Exception {
        SettingSession m = new SettingSession();
        m.tap("iv_setting");
        m.tap("ll_ShopManage");
        // waitFor is used because the shop list comes from the backend after the screen opens;
        // describe() gives the screen dump shown when the assertion fails.
        assertTrue(m.d.describe(), m.waitFor("丽人美发解放路店"));
        m.shot("mdinfo-list");
        m.tapItem("丽人美发人民路店");
        assertTrue(m.d.describe(), m.d.top() instanceof New_MDInfoSettingActivity);
        m.tap("ll_Province");
        m.tapItem("浙江省");
        m.tap("ll_City");
        m.tapItem("杭州市");
        m.tap("ll_County");
        m.tapItem("西湖区");
        m.d.type("et_Address", "文三路100号");
        m.shot("mdinfo-edit");
        // The 1100 ms pause keeps the save tap more than a second after the previous tap.
        Thread.sleep(1100);
        m.tap("bt_save");
        // Row ID 11 is the shop tapped as 丽人美发人民路店, so all four picked address values must have
        // reached it.
        JSONObject shop = m.row("shops", "ID", "11");
        assertEquals("浙江省", shop.getString("PROVINCENAME"));
        assertEquals("杭州市", shop.getString("CITYNAME"));
        assertEquals("西湖区", shop.getString("DISTRICTNAME"));
        assertEquals("文三路100号", shop.getString("ADDRESS"));
        assertTrue(m.d.describe(), m.d.top() instanceof New_MDInfoActivity);
        // the stored province and city stay picked: only the district is changed
        m.tapItem("丽人美发人民路店");
        // Province and city are not tapped again: CITYNAME must keep 杭州市 while only DISTRICTNAME
        // changes to 上城区.
        m.tap("ll_County");
        m.tapItem("上城区");
        Thread.sleep(1100);
        m.tap("bt_save");
        shop = m.row("shops", "ID", "11");
        assertEquals("杭州市", shop.getString("CITYNAME"));
        assertEquals("上城区", shop.getString("DISTRICTNAME"));

        m.d.back();
        m.tap("ll_YHManage");
        assertTrue(m.d.describe(), m.waitFor("体验用户"));
        m.tapItem("体验用户");
        m.tap("ll_Shop");
        assertTrue(m.d.describe(), m.d.top() instanceof New_ShopListActivity);
        m.tap("丽人美发解放路店");
        m.shot("shoplist");
        m.tap("btn_save");
        // The user's page must count two shops as soon as 确定 returns from the shop list, before
        // the user is saved.
        assertTrue(m.d.describe(), m.d.texts().contains("店铺权限2项"));
        Thread.sleep(1100);
        m.tap("bt_save");
        // SHOPS is compared as serialized JSON, so both ids and their order, 11 then 12, must
        // match.
        assertEquals("[\"11\",\"12\"]", m.row("users", "ID", "102").getJSONArray("SHOPS").toJSONString());
    }
}
