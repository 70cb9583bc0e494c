/*
 * A ChoiceDialog that shows the clipboard keyword and routes its buttons to an ActionCallback.
 * Search is the confirm button.
 */
package app.core.dialog;

import android.content.Context;

import app.client.core.ui.ChoiceDialog;
import app.core.view.dialog.ActionCallback;

/**
 * Offers a search for the text found on the clipboard.
 */
public class KeywordDialog extends ChoiceDialog {

    public KeywordDialog(Context context, String keyword) {
        super(context, "搜索宝贝", keyword, "搜索", "取消");
    }

    public void show(ActionCallback callback) {
        // The cancel button calls onCancel, while back or tapping outside calls onClose.
        show(callback::onSearch, callback::onCancel, callback::onClose);
    }

    public void closeDialog() {
        // Like dismiss, this needs show to have run first.
        dismiss();
    }
}
