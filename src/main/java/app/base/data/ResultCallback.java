package app.base.data;

import java.util.List;

/**
 * A loaded list (onSuccess), or the outcome of a save: onSaveFailed or onSaved.
 */
public class ResultCallback<T> {

    /**
     * Every method does nothing by default, so subclasses override only what they need.
     */
    public void onSuccess(List<T> data) {}

    public void onSaveFailed() {}

    public void onSaved() {}
}
