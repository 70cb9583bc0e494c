/*
 * Hears an ActionHandler dialog: confirm, the cancel button, or back closing it.
 */
package app.base.dialog;

public interface ActionCallback {

    void onConfirm();

    void onCancel();

    void onClose();
}
