package app.core.http;

import com.alibaba.fastjson.JSON;
import com.duoduo.oxmdq.core.bean.TblmMaterielBean;

import java.util.List;

/**
 * A page of a materiel list, or the failure to get it (the server's refusal as an exception).
 */
public abstract class MaterielCallback extends StringCallback {

    /**
     * Both a refusal and a lost request end here, so the code is dropped.
     */
    @Override
    public abstract void onFailure(Exception e);

    public abstract void onSuccess(List<TblmMaterielBean> result);

    @Override
    public void onSuccess(String result) {
        // The text must be a JSON array of TblmMaterielBean.
        onSuccess(JSON.parseArray(result, TblmMaterielBean.class));
    }

    @Override
    public void onError(int code, String message) {
        onFailure(new Exception(message));
    }
}
