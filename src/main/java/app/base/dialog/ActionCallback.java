package app.base.dialog;

public interface ActionCallback {

    void a();

    void b();

    void onClose();
}
