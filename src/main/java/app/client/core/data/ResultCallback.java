package app.client.core.data;

import java.util.List;

/**
 * A loaded list: the whole list, then its first entry, or that there is none.
 */
public abstract class ResultCallback<T> {

    public abstract void onSuccess(List<T> list);

    public void onItem(T item) {}

    public void onEmpty() {}

    /**
     * onSuccess always runs first, even with null. Then a null or empty list gets onEmpty, and any
     * other list gets onItem with its first entry.
     */
    public void deliver(List<T> list) {
        onSuccess(list);
        if (list != null && list.size() > 0) {
            onItem(list.get(0));
        } else {
            onEmpty();
        }
    }
}
