package app.base.data;

import java.util.List;

/**
 * A loaded list (a(List)), or the outcome of a save: a() failed, b() saved.
 */
public class ResultCallback<T> {

    public void a(List<T> data) {}

    public void a() {}

    public void b() {}
}
