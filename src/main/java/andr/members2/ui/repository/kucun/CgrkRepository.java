/*
 * Loads a paged, filtered list of bills, loads one bill's detail, and voids a bill, each through
 * its own POST and its own LiveData. requestList, requestDetail and requestInvalid post with codes
 * 1, 2 and 3. onSuccess switches on that code, parses the JSON content, and writes a LoadState
 * plus the parsed beans into the ResponseBean held by the matching LiveData. For every request,
 * the type string type1 or another value picks between two interface codes. Paging state lives in
 * the fields pn and loadState, and onSuccess reads loadState when the reply arrives, so it applies
 * the mode of the latest requestList call.
 */
package andr.members2.ui.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SumInfo;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.kucun.CgrkBean;
import andr.members2.bean.kucun.CgrkEditBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CgrkRepository extends BaseRepository {
    /**
     * Set by requestList and read again in onSuccess to choose the flag passed to addValues for
     * the new rows.
     */
    private LoadState loadState;

    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<ResponseBean> invalidLiveData = new MutableLiveData<>();
    /**
     * Current list page; reset to 1 on REFRESH and incremented before each LOADMORE request.
     */
    private int pn = 1;

    public void requestList(RequestBean requestBean) {
        // RequestBean keys: response holds the LoadState, values the type string, values1 an
        // optional FilterBean, and values2 the integer status choice.
        loadState = (LoadState) requestBean.getValue("response");
        String type = (String) requestBean.getValue("values");

        FilterBean filterBean = null;
        if (requestBean.getValue("values1") != null) {
            filterBean = (FilterBean) requestBean.getValue("values1");
        }
        // Casting to int unboxes the value, so values2 must be present or this line throws.
        int check = (int) requestBean.getValue("values2");

        Map<String, String> map = new HashMap<>();
        // Here type2 has to match exactly; a type that is neither type1 nor type2 adds no
        // interface code at all.
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021208");
        } else if (type.equals("type2")) {
            map.put("InterfaceCode", "210021213");
        }

        // Choices 1, 2 and 3 send the IsCheck/IsCancel pairs 1/0, 0/0 and -1/1; any other number
        // sends neither field.
        switch (check) {
            case 1://已审核
                map.put("IsCheck", "1");
                map.put("IsCancel", "0");
                break;
            case 2://未审核
                map.put("IsCheck", "0");
                map.put("IsCancel", "0");
                break;
            case 3://已作废
                map.put("IsCheck", "-1");
                map.put("IsCancel", "1");
                break;
        }

        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        // Without a filter, fixed date bounds are sent, and the shop, supplier and bill number
        // fields are sent empty.
        if (filterBean == null) {
            map.put("BeginDate", "1");
            map.put("EndDate", "9999999999999");
            map.put("ShopId", "");
            map.put("SupplierId", "");
            map.put("BillNo", "");
        } else {
            // The filter's date strings are parsed, adjusted by getDate0 and getDate23, and sent
            // as epoch milliseconds from Date.getTime.
            map.put("BeginDate", "" + DateUtil.getDate0(DateUtil.getDateFromString1(filterBean.getBeginDate())).getTime());
            map.put("EndDate", "" + DateUtil.getDate23(DateUtil.getDateFromString1(filterBean.getEndDate())).getTime());
            // A missing shop or supplier object sends an empty string instead of an id.
            map.put("ShopId", Utils.getContent(filterBean.getShopId() != null ? filterBean.getShopId().getSHOPID() : ""));
            map.put("SupplierId", Utils.getContent(filterBean.getGysListBean() != null ? filterBean.getGysListBean().getID() : ""));
            map.put("BillNo", Utils.getContent(filterBean.getBillNO()));
        }

        // Only REFRESH and LOADMORE post anything; for example, a refresh followed by two
        // load-more calls posts PN 1, then 2, then 3.
        switch (loadState) {
            case REFRESH:
                pn = 1;
                map.put("PN", pn + "");
                XUitlsHttp.http().post(map, this, this, 1);
                break;
            case LOADMORE:
                pn++;
                map.put("PN", pn + "");
                XUitlsHttp.http().post(map, this, this, 1);
                break;
        }
    }

    public void requestDetail(RequestBean requestBean) {
        String billId = (String) requestBean.getValue("values");
        String type = (String) requestBean.getValue("values1");

        Map<String, String> map = new HashMap<>();
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021207");
        } else {
            map.put("InterfaceCode", "210021212");
        }
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId", Utils.getContent(billId));

        XUitlsHttp.http().post(map, this, this, 2);
    }

    public void requestInvalid(RequestBean requestBean) {
        String billId = (String)requestBean.getValue("values");
        String type = (String) requestBean.getValue("values1");

        Map<String, String> map = new HashMap<>();
        if (type.equals("type1")) {
            map.put("InterfaceCode", "210021209");
        } else {
            map.put("InterfaceCode", "210021214");
        }
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("BillId", Utils.getContent(billId));

        XUitlsHttp.http().post(map, this, this, 3);
    }

    @Override
    public void onSuccess(String result, int code) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (code) {
            case 1:
                // Each branch reuses the bean already held by its LiveData when there is one, so
                // the same instance is updated and set again.
                ResponseBean response = listLiveData.getValue();
                if (response == null) response = new ResponseBean();
                if (bean.success) {
                    response.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject obj = JSON.parseObject(bean.content);
                    PageInfo pageInfo = JSON.parseObject(obj.getString("PageData"), PageInfo.class);
                    SumInfo sumInfo = JSON.parseObject(obj.getString("SumInfo"), SumInfo.class);
                    // Rows come from PageData.DataArr, while PageData itself is also parsed whole
                    // as PageInfo; the summary is stored under values2.
                    List<CgrkBean> cgs = JSONArray.parseArray(obj.getJSONObject("PageData").getString("DataArr"), CgrkBean.class);

                    response.addValue("values", pageInfo);
                    response.addValue("values2", sumInfo);

                    // The mode saved by the last requestList decides the flag: true for REFRESH,
                    // false for LOADMORE.
                    switch (loadState) {
                        case REFRESH:
                            response.addValues("values1", cgs, true);
                            break;
                        case LOADMORE:
                            response.addValues("values1", cgs, false);
                            break;
                    }
                } else {
                    response.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                listLiveData.setValue(response);
                break;
            case 2:
                ResponseBean detailResponse = detailLiveData.getValue();
                if (detailResponse == null)detailResponse = new ResponseBean();
                if (bean.success) {
                    detailResponse.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject obj = JSON.parseObject(bean.content);
                    // The detail reply holds the bill header under Obj and its goods rows under
                    // GoodsObj; they are stored as values and values1.
                    CgrkEditBean cgrkEditBean = JSON.parseObject(obj.getString("Obj"), CgrkEditBean.class);
                    List<CgGoodsBean> cgGoodsBeans = JSON.parseArray(obj.getString("GoodsObj"), CgGoodsBean.class);
                    detailResponse.addValue("values", cgrkEditBean);
                    detailResponse.addValue("values1", cgGoodsBeans);
                } else {
                    detailResponse.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(bean.message);
                }
                detailLiveData.setValue(detailResponse);
                break;
            case 3:
                ResponseBean invalidResponse = invalidLiveData.getValue();
                if (invalidResponse == null)invalidResponse = new ResponseBean();
                // A void reply's message is shown for both outcomes, whereas the list and detail
                // branches show it only on failure.
                Utils.toast(bean.message);
                if (bean.success) {
                    invalidResponse.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    invalidResponse.addValue("response", LoadState.LOADFAIL);
                }
                invalidLiveData.setValue(invalidResponse);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getInvalidLiveData() {
        return invalidLiveData;
    }
}
