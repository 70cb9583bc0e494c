package app.startup;

import com.duoduo.oxmdq.dragon.MainApplication;

import d.d.c.g.b_2;

/**
 * Holds the MainApplication given at construction; the reference never changes afterwards.
 */
public final class ApplicationHolder implements b_2 {

    private final MainApplication application;

    public ApplicationHolder(MainApplication application) {
        this.application = application;
    }

}
