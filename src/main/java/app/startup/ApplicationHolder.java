/*
 * Holder implementation that keeps the MainApplication passed to its constructor in a private
 * final field.
 */
package app.startup;

import com.duoduo.oxmdq.dragon.MainApplication;

public final class ApplicationHolder implements Holder {

    private final MainApplication application;

    public ApplicationHolder(MainApplication application) {
        this.application = application;
    }

}
