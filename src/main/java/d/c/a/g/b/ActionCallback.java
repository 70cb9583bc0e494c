package d.c.a.g.b;

public interface ActionCallback {

    void a();

    void b();

    void onClose();
}
