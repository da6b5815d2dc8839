/*
 * Creates or edits a WeChat presale activity and stops or resumes one, by posting
 * ApiParamMarketing request maps and publishing each answer's LoadState on addLiveData or
 * stateLiveData. Request code 2 is used for create or edit and code 3 for stop or resume, and
 * onSuccess and onFail route answers by those codes.
 */
package andr.members2.ui_new.marketing.repository;

import andr.members1.bean.HttpBean;
import andr.members2.api.ApiParamMarketing;
import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.PrePromotionBean;
import andr.members2.enumeration.LoadState;
import andr.members2.ui_new.marketing.bean.ColorListBean;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;

public class MarketingWechatActivityRepository extends BaseRepository
{
    /**
     * Unlike the other repositories, this one shows the server message as a toast on success as
     * well as on failure. Codes other than 2 and 3 are ignored.
     */
    @Override
    public void onSuccess(String result, int requestCode)
    {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        ResponseBean response;
        switch (requestCode)
        {
            case 2:
                // The stream's last ResponseBean is reused when present, so only its response key
                // is refreshed here.
                response = addLiveData.getValue();
                if (response == null)
                {
                    response = new ResponseBean();
                }
                Utils.toast(httpBean.message);
                if (httpBean.success)
                {
                    response.addValue("response", LoadState.LOADSUCCESS);

                } else
                {
                    response.addValue("response", LoadState.LOADFAIL);
                }
                addLiveData.setValue(response);
                break;
            // 请求预售的停用，恢复
            case 3:
                // 结果数据
                response = stateLiveData.getValue();
                if (response == null)
                {
                    response = new ResponseBean();
                }
                // 弹出提示消息
                Utils.toast(httpBean.message);
                if (httpBean.success)
                {
                    response.addValue("response", LoadState.LOADSUCCESS);
                } else
                {
                    response.addValue("response", LoadState.LOADFAIL);
                }
                stateLiveData.setValue(response);
                break;
        }
    }

    /**
     * Transport failures go to the base class first, then the matching stream gets the base fail
     * response.
     */
    @Override
    public void onFail(Object e, int requestCode)
    {
        super.onFail(e, requestCode);
        switch (requestCode)
        {
            case 2:
                addLiveData.setValue(getFailResponse());
                break;
            // 请求预售的停用，恢复
            case 3:
                stateLiveData.setValue(getFailResponse());
                break;

        }
    }

    /**
     * 申请微信预售
     */
    private MutableLiveData<ResponseBean> addLiveData = new MutableLiveData<>();

    /**
     * 请求预售的停用，恢复
     */
    private MutableLiveData<ResponseBean> stateLiveData = new MutableLiveData<>();

    /**
     * 请求新建或修改预售
     */
    public void requestAdd(RequestBean requestBean)
    {
        // The activity comes under value, the image string under values1 and the color bean under
        // values2. Only the color's name is sent.
        PrePromotionBean value = requestBean.getValue("value");
        String image = requestBean.getValue("values1");
        ColorListBean colorBean = requestBean.getValue("values2");

        //修改或新增微信活动
        Map<String, String> params = ApiParamMarketing.getWechatActivityRelease(Utils.getContent(value.getBILLID()), Utils.getContent(value.getCAPTION())
                , Utils.getContent(value.getREMARK1()), Utils.getContent(value.getREMARK2()), Utils.getContent(value.getREMARK3()), Utils.getContent(value.getBEGINDATE()),
                Utils.getContent(value.getENDDATE()), Utils.getContent(value.getTEL()), Utils.getContent(value.getADDRESS()),
                Utils.getContent(image), Utils.getContent(colorBean.getName())
        );
        // The answer returns to onSuccess under code 2.
        XUitlsHttp.http().post(params, this, this, 2);

    }

    /**
     * 请求预售停用、恢复
     */
    public void requestState(RequestBean requestBean)
    {
        PrePromotionBean value = requestBean.getValue("value");
        // The stop flag sent is the opposite of the current ISSTOP; for example, an activity with
        // ISSTOP true is sent false. The answer comes back under code 3.
        XUitlsHttp.http().post(ApiParamMarketing.getWechatActivityStopOrRecover(!value.getISSTOP(), Utils.getContent(value.getBILLID())), this, this, 3);
    }


    /**
     * 预售停用、恢复结果
     */
    public MutableLiveData<ResponseBean> getStateLiveData()
    {
        // Returns the live object itself, so observers see every result of requestState.
        return stateLiveData;
    }


    /**
     * 申请微信预售
     */
    public MutableLiveData<ResponseBean> getAddLiveData()
    {
        return addLiveData;
    }
}
