package app.base.dialog;

import android.content.Context;

import app.client.core.ui.ChoiceDialog;

import com.duoduo.oxmdq.core.bean.WareBean;

/**
 * The dialog that offers a ware found by the clipboard search: mode 0 opens it, mode 1 searches
 * for wares like it.
 */
public class ActionHandler extends ChoiceDialog {

    public ActionHandler(Context context, WareBean ware, int mode) {
        // Any mode other than 0 gets the search label, not only mode 1.
        super(context, "发现宝贝", ware.getSname(), mode == 0 ? "查看" : "搜索", "取消");
    }

    public void show(ActionCallback callback) {
        // A back press calls onClose, not onCancel.
        show(callback::onConfirm, callback::onCancel, callback::onClose);
    }
}
