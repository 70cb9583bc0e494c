package app.client.core.ui;

import android.content.Context;

import com.duoduo.oxmdq.core.bean.MessageBean;

/**
 * The message shown when the user leaves the home screen.
 */
public class ExitDialog extends ChoiceDialog {

    /**
     * The confirm button reads 查看 and the second button reads 退出.
     */
    public ExitDialog(Context context, MessageBean message) {
        super(context, message.title, message.content, "查看", "退出");
    }
}
