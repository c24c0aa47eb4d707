/*
 * Process-wide application object that keeps static references to itself. On creation it runs
 * LibraryInitializer, lowers Glide's memory category, calls AdManager.init and builds the app
 * component. instance is set in attachBaseContext, which runs before onCreate, so getAppContext
 * already works inside setGlideMemoryLow. Low-memory and trim callbacks are forwarded to Glide.
 */
package com.dev.screenmirooring.activity;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.MemoryCategory;

import java.util.ArrayList;

import unnamed.AdManager;
import unnamed.AppComponent;
import unnamed.BaseApplication;
import unnamed.LibraryInitializer;

public class ScreenMirroringApplication extends BaseApplication {

    public static ScreenMirroringApplication instance;
    public static ScreenMirroringApplication mainInstance;
    public ArrayList<Object> objectList = new ArrayList<>();
    public AppComponent component;

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    /**
     * Builds the component on the first call; every later call reuses it and calls refresh() on
     * it.
     */
    public AppComponent getComponent() {
        if (component == null) {
            component = new AppComponent(this);
        } else {
            component.refresh();
        }
        return component;
    }

    public final void initLibraries() {
        LibraryInitializer.init(this);
        setGlideMemoryLow();
    }

    public final void setGlideMemoryLow() {
        Glide.get(ScreenMirroringApplication.getAppContext()).setMemoryCategory(MemoryCategory.LOW);
    }

    public final void initServices() {
        AdManager adManager = AdManager.getInstance();
        adManager.init(this);
        getComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mainInstance = this;
        initLibraries();
        initServices();

    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(getAppContext()).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Passes the system trim level straight through, so Glide decides how much to release.
        Glide.get(getAppContext()).trimMemory(level);
    }
}
