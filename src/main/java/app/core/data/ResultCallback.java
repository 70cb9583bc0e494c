package app.core.data;

import java.util.List;

/**
 * A loaded list, with onStart before it is asked for.
 */
public abstract class ResultCallback<T> {

    /**
     * Does nothing by default; only onSuccess must be supplied.
     */
    public void onStart() {}

    public abstract void onSuccess(List<T> result);
}
