/*
 * Backs the stock search screens. Each request method builds a parameter map and posts it with a
 * numeric task tag. onSuccess then routes the reply by that tag to one of four MutableLiveData
 * holders: the item list, one item's detail, the store list and the goods categories. The item
 * list and the category list page independently, each with its own page counter and the LoadState
 * of its last request. The reply handler reads that stored state to decide how the parsed rows are
 * added. Every reply reuses the holder's current ResponseBean when there is one, so keys set by
 * earlier replies stay until a later reply overwrites them.
 */
package andr.members2.ui.repository.kucun;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.kucun.KcDetailBean;
import andr.members2.bean.kucun.KcSearchHeadBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KcSearchRepository extends BaseRepository {

    //请求链表数据的liveData
    private MutableLiveData<ResponseBean> listLiveData;

    //请求链表细数据的liveData
    private MutableLiveData<ResponseBean> detailLiveData;

    /**
     * Holds the store list parsed from replies tagged 3; getShopLiveData exposes it to observers.
     */
    private MutableLiveData<ResponseBean> shopLiveData;

    //货品分类数据的liveData
    private MutableLiveData<ResponseBean> classifyLiveData;

    /**
     * Page of the item list; it starts at 1, REFRESH resets it and LOADMORE advances it in
     * requestList.
     */
    private int pn;      //列表加载的页数
    private int classifyPn;     //分类上拉加载页数
    /**
     * Kept from the last requestList call and read again in onSuccess when the reply arrives, so
     * each list reply is handled by the state of the most recent list request.
     */
    private LoadState loadState;  //下拉刷新，上拉加载的状态值
    /**
     * Same role as loadState, but set by requestClassify and read by the tag-4 reply.
     */
    private LoadState classifyLoadState;

    /**
     * Both page counters start at 1, so a first LOADMORE without an earlier REFRESH asks for page
     * 2.
     */
    public KcSearchRepository() {
        listLiveData = new MutableLiveData<>();
        detailLiveData = new MutableLiveData<>();
        shopLiveData = new MutableLiveData<>();
        pn = 1;
        classifyPn = 1;
        classifyLiveData = new MutableLiveData<>();
    }

    //查询列表数据
    public void requestList(RequestBean bean) {
        // The caller passes the LoadState under "response" and the ready parameter map under
        // "values1". The map is cast to HashMap, so any other Map type throws ClassCastException.
        loadState = (LoadState) bean.getValue("response");
        Map<String ,String > values= (HashMap<String, String>) bean.getValue("values1");
        // REFRESH puts PN "1". LOADMORE bumps pn first, so a refresh followed by two load-mores
        // sends PN "3". Any other state leaves both pn and the map's own PN entry as they were,
        // and a null state makes the switch throw NullPointerException.
        switch (loadState){
            case REFRESH:
                pn = 1;
                values.put("PN", pn + "");
                break;
            case LOADMORE:
                pn++;
                values.put("PN", pn + "");
                break;
            default:
                break;
        }
        // Tag 1 sends the reply to the list case of onSuccess.
        XUitlsHttp.http().post(values, this,this,1);
    }

    //查询门店
    public void requestShop(){
        // The store query carries only its interface code and an empty List field; the reply comes
        // back under tag 3.
        Map<String ,String > params = new HashMap<>();
        params.put("InterfaceCode","21002060901");
        params.put("List","");
        XUitlsHttp.http().post(params,this,this,3);
    }

    //请求链表细数据--档案
    public void requestDetail(RequestBean bean) {
        // The goods ID is read from "values" and the company ID from the application's current
        // shopInfo; both pass through Utils.getContent before they are sent under tag 2.
        String values= (String) bean.getValue("values");
        Map<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210021242");
        params.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        params.put("GoodsId", Utils.getContent(values));
        XUitlsHttp.http().post(params,this,this,2);
    }

    //请求货品分类信息的接口
    public void requestClassify(RequestBean bean){
        // The category state is stored apart from loadState so the tag-4 reply is handled by the
        // category request's own state.
        classifyLoadState = (LoadState) bean.getValue("response");
        // PageData and PID always go out empty; only PN changes between category calls.
        Map<String ,String > list = new HashMap<>();
        list.put("InterfaceCode","21002030104");
        list.put("PageData","");
        list.put("PID","");
        // This uses the category counter classifyPn, never pn, so list paging is left alone.
        switch (classifyLoadState){
            // REFRESH sends page 1 and LOADMORE advances, so a refresh then one load-more sends PN
            // "2". Because the map is new on every call, any other state sends no PN at all.
            case REFRESH:
                classifyPn = 1;
                list.put("PN", classifyPn + "");
                break;
            case LOADMORE:
                classifyPn++;
                list.put("PN", classifyPn + "");
                break;
            default:
                break;
        }
        XUitlsHttp.http().post(list,this,this,4);
    }

    @Override
    public void onSuccess(String result, int tasTag) {
        // The raw result is wrapped as a successful HttpBean; its success flag and message decide
        // which branch each case below takes.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean bean;
        switch (tasTag) {
            case 1:
                // Reusing the holder's current bean keeps keys set by earlier replies; a new bean
                // is made only while the holder is still empty.
                bean = listLiveData.getValue();
                if (bean == null)
                    bean = new ResponseBean();
                if (httpBean.success) {
                    bean.addValue("response", LoadState.LOADSUCCESS);
                    // The reply holds PageData, paging info whose DataArr array carries the rows,
                    // and Obj, a header summary; they go under "values" and "values2".
                    JSONObject object = JSON.parseObject(httpBean.content);
                    PageInfo pageinfo = JSON.parseObject(object.getString("PageData"), PageInfo.class);
                    KcSearchHeadBean headBean = JSON.parseObject(object.getString("Obj"), KcSearchHeadBean.class);
                    List<SPFXDetailsBean> list = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"), SPFXDetailsBean.class);

                    bean.addValue("values", pageinfo);
                    bean.addValue("values2",headBean);
                    // The rows go under "values1" with true for REFRESH and false for LOADMORE;
                    // any other state adds no rows.
                    switch (loadState){
                        case REFRESH:
                            bean.addValues("values1",list,true);
                            break;
                        case LOADMORE:
                            bean.addValues("values1",list,false);
                            break;
                    }
                } else {
                    bean.addValue("response", LoadState.LOADFAIL);
                    // On failure only the state is changed and the server message is toasted;
                    // values from earlier replies stay in the bean.
                    Utils.toast(httpBean.message);
                }
                listLiveData.setValue(bean);
                break;
            case 2:
                bean = detailLiveData.getValue();
                if (bean == null)
                    bean = new ResponseBean();
                if (httpBean.success) {
                    bean.addValue("response", LoadState.LOADSUCCESS);
                    //Main Json
                    JSONObject jsonObject = JSON.parseObject(httpBean.content);
                    // Obj gives the item header and List its detail rows, stored under "values"
                    // and "values1".
                    SPFXDetailsBean headBean = JSON.parseObject(jsonObject.getString("Obj"), SPFXDetailsBean.class);
                    List<KcDetailBean> detailBeans = JSONArray.parseArray(jsonObject.getString("List"), KcDetailBean.class);

                    bean.addValue("values", headBean);
                    bean.addValue("values1", detailBeans);
                } else {
                    bean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                detailLiveData.setValue(bean);
                break;
            case 3:
                bean = shopLiveData.getValue();
                if (bean == null)
                    bean = new ResponseBean();
                if (httpBean.success) {
                    bean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSONObject.parseObject(httpBean.content);
                    List<MDInfoBean> list = JSON.parseArray(object.getString("List"), MDInfoBean.class);
                    bean.addValue("values", list);
                } else {
                    // Unlike the other cases, a failed store query shows no toast.
                    bean.addValue("response", LoadState.LOADFAIL);
                }
                shopLiveData.setValue(bean);
                break;
            case 4:
                bean = classifyLiveData.getValue();
                if (bean == null)
                    bean = new ResponseBean();
                if (httpBean.success) {
                    bean.addValue("response", LoadState.LOADSUCCESS);
                    JSONObject object = JSONObject.parseObject(httpBean.content);

                    // Here the paging info goes under "values1" and the rows under "values", the
                    // reverse of the list case.
                    PageInfo pageInfo = JSON.parseObject(object.getString("PageData"),PageInfo.class);
                    bean.addValue("values1",pageInfo);

                    List<SPGLXMBean> list = JSONArray.parseArray(object.getJSONObject("PageData").getString("DataArr"),SPGLXMBean.class);
                    // Reads classifyLoadState, which belongs to the category request, not to the list.
                    switch (classifyLoadState){
                        case REFRESH:
                            bean.addValues("values",list,true);
                            break;
                        case LOADMORE:
                            bean.addValues("values",list,false);
                            break;
                    }
                    bean.addValue("values",list);
                } else {
                    bean.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                // Observers of classifyLiveData receive the bean whether the reply succeeded or
                // not.
                classifyLiveData.setValue(bean);
                break;
        }
    }

    /**
     * The getters return the holders themselves, so callers observe the same objects that
     * onSuccess updates.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getShopLiveData() {
        return shopLiveData;
    }

    public MutableLiveData<ResponseBean> getClassifyLiveData() {
        return classifyLiveData;
    }
}
