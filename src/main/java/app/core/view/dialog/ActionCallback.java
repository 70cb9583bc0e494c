/*
 * Hears a KeywordDialog: the search button, the cancel button, or back closing it.
 */
package app.core.view.dialog;

public interface ActionCallback {

    void onSearch();

    void onCancel();

    void onClose();
}
