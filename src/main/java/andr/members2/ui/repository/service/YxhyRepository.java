/*
 * Builds form-parameter maps for the intended-member endpoints, posts them through XUitlsHttp, and
 * publishes each reply to its own MutableLiveData for callers to observe. Each request method
 * reads its input from a RequestBean under the key "values" (the two paged lists also read a
 * LoadState under "response"). Most also add company and shop IDs from the MyApplication
 * singleton, then post with a numeric tag. onSuccess switches on that tag, wraps the raw reply in
 * an HttpBean, updates the ResponseBean held by the matching LiveData and sets it back. The two
 * paged lists keep their page number and load state in fields between request and reply.
 */
package andr.members2.ui.repository.service;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.utils.ServerTimeHelper;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.PageInfo;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.service.GzjlBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class YxhyRepository extends BaseRepository {
    /**
     * One LiveData per operation, keyed to the post tag: list 1, save 2, detail 3, record list 4,
     * record save 5, delete 6, password 7, conversion 9.
     */
    private MutableLiveData<ResponseBean> listLiveData = new MutableLiveData<>();//客户意向会员
    private MutableLiveData<ResponseBean> saveLiveData = new MutableLiveData<>();//客户意向会员
    private MutableLiveData<ResponseBean> detailLiveData = new MutableLiveData<>();//客户意向会员
    private MutableLiveData<ResponseBean> gzjlLiveData = new MutableLiveData<>();//客户意向会员
    private MutableLiveData<ResponseBean> gzSaveLiveData = new MutableLiveData<>();//客户意向会员
    private MutableLiveData<ResponseBean> deleteLiveData = new MutableLiveData<>();//删除
    private MutableLiveData<ResponseBean> pwdLiveData = new MutableLiveData<>();//修改意向会员密码
    private MutableLiveData<ResponseBean> zzLiveData = new MutableLiveData<>();//意向会员转正

    /**
     * Written by requestList and read again in onSuccess to choose how the new page is stored, so
     * it always reflects the most recently sent list request.
     */
    private LoadState listState;//当前列表加载的状态
    private LoadState gzjlState;//跟踪记录加载的状态
    /**
     * Current page of the member list; gzPn does the same for the record list. Both start at 1 and
     * are changed only by REFRESH or LOADMORE requests.
     */
    private int pn = 1;
    private int gzPn = 1;

    /**
     * 意向会员列表接口
     *
     * @param requestBean
     */
    public void requestList(RequestBean requestBean) {
        // A null state here makes the switch below throw NullPointerException, so callers must
        // always put a LoadState under "response".
        listState = (LoadState) requestBean.getValue("response");
        String search = (String) requestBean.getValue("values");

        // LinkedHashMap keeps the parameters in insertion order, unlike the HashMap used by the
        // other requests.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021102");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        // The date bounds are fixed strings, not taken from the request, so the caller can filter
        // only by the search text.
        map.put("BeginDate", "1");
        map.put("EndDate", "9999999999999");
        map.put("Filter", Utils.getContent(search));
        map.put("SaleEmpId", "");
        map.put("WillLevel", "");
        // REFRESH resets to page 1 and LOADMORE advances before sending, e.g. refresh, then two
        // load-mores send PN 1, 2, 3. Any other state falls through with no PN key, yet the post
        // below still goes out.
        switch (listState) {
            case REFRESH:
                pn = 1;
                map.put("PN", pn + "");
                break;
            case LOADMORE:
                pn++;
                map.put("PN", pn + "");
                break;
        }
        // The tag 1 passed here is the value onSuccess switches on to route the reply to
        // listLiveData.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 新增与更新会员接口
     *
     * @param requestBean
     */
    public void requestSave(RequestBean requestBean) {
        // Both inserts and updates use this call; the Id taken from the bean goes along with the
        // other fields in one map.
        HYListbean values = (HYListbean) requestBean.getValue("values");
        Map<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "210021101");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("Id", Utils.getContent(values.getID()));
        map.put("Code", Utils.getContent(values.getCODE()));
        map.put("Name", Utils.getContent(values.getNAME()));
        map.put("PhoneNo", Utils.getContent(values.getPHONENO()));
        // Sex is turned into a string by concatenation, not through Utils.getContent like the
        // neighbouring fields.
        map.put("Sex", values.getSEX() + "");
        map.put("SaleEmpId", Utils.getContent(values.getSALEEMPID()));
        map.put("WillMoney", Utils.getContentZ(values.getWILLMONEY()));
        map.put("Remark", Utils.getContent(values.getREMARK()));
        map.put("WillLevel", Utils.getContent(values.getWILLLEVEL()));
        map.put("BirthDate", Utils.getContentZ(values.getBIRTHDATE()));
        map.put("ValidDate", Utils.getContentZ(values.getVALIDDATE()));
        map.put("Address", Utils.getContent(values.getADDRESS()));
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * 意向会员详情
     *
     * @param requestBean
     */
    public void requestDetail(RequestBean requestBean) {
        // Only the bean's ID is used; the reply's "Obj" is parsed into a fresh HYListbean in
        // onSuccess.
        HYListbean values = (HYListbean) requestBean.getValue("values");
        Map<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "210021106");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ClientId", Utils.getContent(values.getID()));
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * 跟踪意向会员
     *
     * @param requestBean
     */
    public void requestGzjl(RequestBean requestBean) {
        // Stored for onSuccess, as listState is for the member list, and a null value fails in the
        // switch below.
        gzjlState = (LoadState) requestBean.getValue("response");
        HYListbean values = (HYListbean) requestBean.getValue("values");
        Map<String, String> map = new HashMap<String, String>();

        map.put("InterfaceCode", "210021105");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ClientId", Utils.getContent(values.getID()));
        map.put("Filter", "");
        map.put("EmpId", "");
        map.put("BeginDate", "1");
        map.put("EndDate", "9999999999999");

        // Unlike requestList, the post happens inside each case, so a state other than REFRESH or
        // LOADMORE sends nothing and no reply arrives.
        switch (gzjlState) {
            case REFRESH:
                gzPn = 1;
                map.put("PN", gzPn + "");
                XUitlsHttp.http().post(map, this, this, 4);
                break;
            case LOADMORE:
                gzPn++;
                map.put("PN", gzPn + "");
                XUitlsHttp.http().post(map, this, this, 4);
                break;
        }
    }

    /**
     * 新增跟踪记录
     *
     * @param requestBean
     */
    public void requestSaveGj(RequestBean requestBean) {
        HYListbean values = (HYListbean) requestBean.getValue("values");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021104");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("ClientId", Utils.getContent(values.getID()));
        // The employee is the logged-in user from shopInfo, not a field of the bean passed in.
        map.put("EmpId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getUserID()));
        map.put("Remark", Utils.getContent(values.getREMARK()));//备注
        // The bill time is read from ServerTimeHelper at the moment of sending, not taken from the
        // caller.
        map.put("BillDate", ServerTimeHelper.getInstance().getTime() + "");//单据时间
        XUitlsHttp.http().post(map, this, this, 5);
    }

    /**
     * 删除意向会员
     *
     * @param requestBean
     */
    public void requestDelete(RequestBean requestBean) {
        HYListbean values = (HYListbean) requestBean.getValue("values");
        Map<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "60102100204");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("Id", Utils.getContent(values.getID()));
        XUitlsHttp.http().post(map, this, this, 6);
    }

    /**
     * 修改意向会员密码
     *
     * @param requestBean
     */
    public void requestPwd(RequestBean requestBean) {
        HYListbean values = (HYListbean) requestBean.getValue("values");
        Map<String, String> map = new HashMap<String, String>();
        // This request carries no company or shop ID, only the member ID and password fields.
        map.put("InterfaceCode", "210020124_01");
        map.put("VipId", Utils.getContent(values.getID()));
        // The plain password from the bean is MD5-hashed before it is put in the map; an empty
        // value is still hashed and sent.
        map.put("Md5Pass", MD5.getMD5(Utils.getContent(values.getPASSWORD())));
        map.put("IsUsePasswd", "true");
        XUitlsHttp.http().post(map, this, this, 7);
    }

    //意向会员转正
    public void requestZz(RequestBean requestBean) {
        HYListbean values = (HYListbean) requestBean.getValue("values");
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210021103");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("ClientId", Utils.getContent(values.getID()));
        map.put("VipCode", Utils.getContent(values.getCODE()));
        map.put("VipLevelId", Utils.getContent(values.getLEVELID()));
        map.put("SaleEmpId", Utils.getContent(values.getSALEEMPID()));
        // Tag 9 routes the reply to zzLiveData; no request here uses tag 8.
        XUitlsHttp.http().post(map, this, this, 9);
    }

    @Override
    public void onSuccess(String result, int tag) {
        // The reply text is wrapped with FLAGSUCCESS, and HttpBean then supplies success, message
        // and content for every case below.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (tag) {
            case 1://list
                // Each case reuses the ResponseBean already held by its LiveData, creating one
                // only on the first reply, so keys set by earlier replies remain unless
                // overwritten.
                ResponseBean list = listLiveData.getValue();
                if (list == null) {
                    list = new ResponseBean();
                }
                if (httpBean.success) {
                    list.addValue("response", LoadState.LOADSUCCESS);
                    // PageData is read twice: once whole as PageInfo for paging data, and once for
                    // its DataArr array, parsed as HYListbean rows.
                    JSONObject respon = JSON.parseObject(httpBean.content);
                    String object = respon.getString("PageData");
                    PageInfo newPageInfo = JSON.parseObject(object, PageInfo.class);
                    String s = respon.getJSONObject("PageData").getString("DataArr");
                    List<HYListbean> lists = JSONArray.parseArray(s, HYListbean.class);
                    list.addValue("values", newPageInfo);
                    // REFRESH passes true and LOADMORE passes false to addValues, so storage of
                    // the first page differs from later pages; the other two states store no rows.
                    switch (listState) {
                        case REFRESH:
                            list.addValues("values1", lists, true);
                            break;
                        case LOADMORE:
                            list.addValues("values1", lists, false);
                            break;
                        case LOADFAIL:
                            break;
                        case LOADSUCCESS:
                            break;
                    }

                } else {
                    list.addValue("response", LoadState.LOADFAIL);
                    // Only the list, detail and record-list cases toast on failure alone; the
                    // save-style cases below toast the message whether or not the call succeeded.
                    Utils.toast(httpBean.message);
                }
                // MutableLiveData.setValue must run on the main thread, so this callback has to be
                // delivered there.
                listLiveData.setValue(list);
                break;
            case 2://保存
                ResponseBean save = saveLiveData.getValue();
                if (save == null) {
                    save = new ResponseBean();
                }
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    save.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    save.addValue("response", LoadState.LOADFAIL);
                }
                saveLiveData.setValue(save);
                break;
            case 3://详情接口
                ResponseBean detail = detailLiveData.getValue();
                if (detail == null) {
                    detail = new ResponseBean();
                }
                if (httpBean.success) {
                    detail.addValue("response", LoadState.LOADSUCCESS);
                    String content = httpBean.content;
                    // The detail object sits under "Obj" inside the content and replaces any
                    // earlier "values" entry.
                    HYListbean values = JSON.parseObject(JSON.parseObject(content).getString("Obj"), HYListbean.class);
                    detail.addValue("values", values);
                } else {
                    detail.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                detailLiveData.setValue(detail);
                break;
            case 4://跟踪记录接口
                ResponseBean gzjl = gzjlLiveData.getValue();
                if (gzjl == null) {
                    gzjl = new ResponseBean();
                }
                if (httpBean.success) {
                    gzjl.addValue("response", LoadState.LOADSUCCESS);
                    // Same parsing as case 1, but rows are GzjlBean and the storage mode follows
                    // gzjlState rather than listState.
                    JSONObject gz = JSON.parseObject(httpBean.content);
                    String object = gz.getString("PageData");
                    PageInfo newPageInfo = JSON.parseObject(object, PageInfo.class);
                    String s = gz.getJSONObject("PageData").getString("DataArr");
                    List<GzjlBean> lists = JSONArray.parseArray(s, GzjlBean.class);
                    gzjl.addValue("values", newPageInfo);
                    switch (gzjlState) {
                        case REFRESH:
                            gzjl.addValues("values1", lists, true);
                            break;
                        case LOADMORE:
                            gzjl.addValues("values1", lists, false);
                            break;
                        case LOADFAIL:
                            break;
                        case LOADSUCCESS:
                            break;
                    }

                } else {
                    gzjl.addValue("response", LoadState.LOADFAIL);
                    Utils.toast(httpBean.message);
                }
                gzjlLiveData.setValue(gzjl);
                break;
            case 5://新增跟踪记录
                ResponseBean gz = gzSaveLiveData.getValue();
                if (gz == null) {
                    gz = new ResponseBean();
                }
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    gz.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    gz.addValue("response", LoadState.LOADFAIL);
                }
                gzSaveLiveData.setValue(gz);
                break;
            case 6://删除意向会员
                ResponseBean delete = deleteLiveData.getValue();
                if (delete == null) {
                    delete = new ResponseBean();
                }
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    delete.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    delete.addValue("response", LoadState.LOADFAIL);
                }
                deleteLiveData.setValue(delete);
                break;
            case 7://修改意向会员密码
                ResponseBean pwd = pwdLiveData.getValue();
                if (pwd == null) {
                    pwd = new ResponseBean();
                }
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    pwd.addValue("response", LoadState.LOADSUCCESS);
                } else {
                    pwd.addValue("response", LoadState.LOADFAIL);
                }
                pwdLiveData.setValue(pwd);
                break;
            case 9://意向会员转正
                ResponseBean zz = zzLiveData.getValue();
                if (zz == null) {
                    zz = new ResponseBean();
                }
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    zz.addValue("response", LoadState.LOADSUCCESS);
                    // On success the reply's VipId string is stored under "values" for the
                    // observer.
                    zz.addValue("values", JSON.parseObject(httpBean.content).getString("VipId"));
                } else {
                    zz.addValue("response", LoadState.LOADFAIL);
                }
                zzLiveData.setValue(zz);
                break;
        }
    }

    @Override
    public void onFail(Object result, int tag) {

    }

    /**
     * Each getter returns the field itself, so observers attach to the same instance that
     * onSuccess updates.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return saveLiveData;
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<ResponseBean> getGzjlLiveData() {
        return gzjlLiveData;
    }

    public MutableLiveData<ResponseBean> getGzSaveLiveData() {
        return gzSaveLiveData;
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData() {
        return deleteLiveData;
    }

    public MutableLiveData<ResponseBean> getPwdLiveData() {
        return pwdLiveData;
    }

    public MutableLiveData<ResponseBean> getZzLiveData() {
        return zzLiveData;
    }
}
