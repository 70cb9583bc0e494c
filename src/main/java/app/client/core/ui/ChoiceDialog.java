/*
 * Wraps an AlertDialog.Builder with a title, a message and two labelled buttons. show attaches the
 * three actions and shows the dialog.
 */
package app.client.core.ui;

import android.app.AlertDialog;
import android.content.Context;

import app.client.core.view.dialog.DialogListener;

/**
 * The app's one dialog: a title, a message, a confirm and a second button; back closes it.
 */
public class ChoiceDialog {

    /**
     * The builder is kept until show, so setCancelable only takes effect when it is called before
     * show.
     */
    private final AlertDialog.Builder builder;
    private final String yes;
    private final String no;
    /**
     * dialog is only set by show, so dismiss needs show to have run first.
     */
    private AlertDialog dialog;

    public ChoiceDialog(Context context, String title, CharSequence message, String yes, String no) {
        builder = new AlertDialog.Builder(context).setTitle(title).setMessage(message);
        this.yes = yes;
        this.no = no;
    }

    public void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    /**
     * Each call builds and shows a new dialog from the same builder. The negative button runs
     * other, and back or tapping outside runs close.
     */
    public void show(Runnable confirm, Runnable other, Runnable close) {
        dialog = builder.setPositiveButton(yes, (d, which) -> confirm.run())
                .setNegativeButton(no, (d, which) -> other.run())
                .setOnCancelListener(d -> close.run())
                .show();
    }

    public void show(DialogListener listener) {
        // The negative button and cancelling both map to onClose, so a DialogListener cannot tell
        // them apart.
        show(listener::onConfirm, listener::onClose, listener::onClose);
        // onShow comes after the dialog is already on screen.
        listener.onShow();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
