/*
 * Uploads one image file as a multipart POST directly through xUtils and reports only whether it
 * worked, posting a new ResponseBean with LOADSUCCESS or LOADFAIL on imgLiveData. Unlike
 * BackGroundRepository, it does not use the shared HTTP helper, and the reply body is never read.
 */
package andr.members2.ui_new.common.repository;

import andr.members2.base.BaseRepository;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.enumeration.LoadState;
import andr.members2.utils.Utils;

import android.arch.lifecycle.MutableLiveData;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ImageUploadRepository extends BaseRepository {

    private MutableLiveData<ResponseBean> imgLiveData = new MutableLiveData<>();

    public void requestImageSave(RequestBean requestBean) {
        // Expects a File under values1 and a name under values2; the name goes through
        // Utils.getContent before it is sent.
        File file = (File) requestBean.getValue("values1");
        String values2 = (String) requestBean.getValue("values2");
        String url = "http://203.0.113.10:8080/toFileUpload/oneFileUpload";
        RequestParams params = new RequestParams(url);
        params.setMultipart(true);
        params.addBodyParameter("file", file);
        params.addBodyParameter("name", Utils.getContent(values2));
        // filePath is always backgroundimage, the same folder the save URLs in
        // BackGroundRepository point into.
        params.addBodyParameter("filePath", "backgroundimage");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Any successful HTTP reply counts as success, whatever its body says.
                ResponseBean responseBean = new ResponseBean();
                responseBean.addValue("response", LoadState.LOADSUCCESS);
                imgLiveData.setValue(responseBean);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ResponseBean responseBean = new ResponseBean();
                responseBean.addValue("response", LoadState.LOADFAIL);
                imgLiveData.setValue(responseBean);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // A cancelled upload is reported the same way as an error.
                ResponseBean responseBean = new ResponseBean();
                responseBean.addValue("response", LoadState.LOADFAIL);
                imgLiveData.setValue(responseBean);
            }

            // Nothing to do here; every outcome has already been posted by the callbacks above.
            @Override
            public void onFinished() {
            }
        });
    }

    public MutableLiveData<ResponseBean> getImgLiveData() {
        return imgLiveData;
    }
}
