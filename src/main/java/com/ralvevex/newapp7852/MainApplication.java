/*
 * Application subclass that runs one-time setup in onCreate and then holds process-wide state: the
 * dependency injector and a current-activity reference. onCreate runs its steps in a fixed order,
 * starting crash reporting first and building the injector before Realm, the VM policy, the
 * storage folders and the WebView step. Other code reads the injector through getInjector and
 * shares the current activity through the setter and getter.
 */
package com.ralvevex.newapp7852;

import android.os.Build;
import android.os.StrictMode;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import com.ralvevex.newapp7852.component.DaggerInjector;
import com.ralvevex.newapp7852.component.Injector;
import com.ralvevex.newapp7852.component.module.AppModule;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

public class MainApplication extends MultiDexApplication {

    private Injector mInjector;
    /**
     * Stays null until setCurrentActivity is called; this class never clears it.
     */
    private AppCompatActivity mCurrentActivity = null;

    @Override
    public void onCreate() {
        super.onCreate();
        initCrashlytics();
        initTimber();
        initDagger();
        initRealm();
        initStrictMode();
        createAppDirs();
        doDirtyTricksForAPI24Plus();
    }

    private void initTimber() {
    }

    private void initCrashlytics() {
        Fabric.with(this, new Crashlytics());
    }

    private void initDagger() {
        mInjector = DaggerInjector.builder()
                .appModule(new AppModule(this))
                .build();
    }

    private void initRealm() {
        Realm.init(this);
        // If the stored schema no longer matches the models, Realm deletes the local database
        // instead of migrating, so locally stored data is lost.
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    private void initStrictMode() {
        // A VmPolicy built with no detections replaces any earlier one, so no VM-level checks are
        // active afterwards.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }

    private void createAppDirs() {
        // mkdir creates only one level, so the root folder must be created before its subfolders;
        // the result is ignored, so an existing folder is not an error.
        new File(Configuration.PROJECT_DIR).mkdir();
        new File(Configuration.PROJECT_VIDEO_DIR).mkdir();
        new File(Configuration.PROJECT_CAMERA_DIR).mkdir();
        new File(Configuration.PROJECT_VOICE_DIR).mkdir();
    }

    // On API 24+ a WebView is created and destroyed once at startup
    private void doDirtyTricksForAPI24Plus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            WebView wv = new WebView(getBaseContext());
            wv.destroy();
        }
    }

    public AppCompatActivity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(AppCompatActivity activity) {
        mCurrentActivity = activity;
    }

    public Injector getInjector() {
        return mInjector;
    }
}
