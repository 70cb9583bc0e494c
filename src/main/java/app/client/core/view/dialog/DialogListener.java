/*
 * Hears a ChoiceDialog: confirm, the dialog being shown, and its closing.
 */
package app.client.core.view.dialog;

public interface DialogListener {

    void onConfirm();

    void onShow();

    void onClose();
}
