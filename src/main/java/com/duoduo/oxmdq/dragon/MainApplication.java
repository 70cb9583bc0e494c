package com.duoduo.oxmdq.dragon;

import android.app.Application;

import app.client.core.data.Store;
import app.startup.ApplicationHolder;

/**
 * The running app: it holds the holder of itself and the app's one store.
 */
public class MainApplication extends Application {

    public static MainApplication instance;

    public ApplicationHolder holder;
    public Store store;

    @Override
    public void onCreate() {
        super.onCreate();
        // Screens read MainApplication.instance.store in their onCreate, so instance and store
        // must be set here, before any activity is created.
        instance = this;
        holder = new ApplicationHolder(this);
        store = new Store(this);
    }
}
