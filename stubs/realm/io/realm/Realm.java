// Stand-in for io.realm.Realm (Realm's Android library cannot run in the host): an in-memory store per
// configuration. Writes go to a copy of the store that commitTransaction publishes and cancelTransaction drops.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {

    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private Map<Class<?>, List<RealmObject>> working;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("init needs a context");
        }
        applicationContext = context.getApplicationContext();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("the default configuration may not be null");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Unlike Realm, whose init already sets a default configuration, this throws until
     * setDefaultConfiguration has run.
     */
    public static synchronized Realm getDefaultInstance() {
        if (applicationContext == null || defaultConfiguration == null) {
            throw new IllegalStateException("run init and setDefaultConfiguration before getDefaultInstance");
        }
        return new Realm(defaultConfiguration);
    }

    public boolean isInTransaction() {
        return working != null;
    }

    public void beginTransaction() {
        checkOpen();
        if (working != null) {
            throw new IllegalStateException("a write is already open on this instance");
        }
        working = new HashMap<>();
        // Only the lists are copied, not the objects, so field changes to an existing object
        // survive cancelTransaction, unlike Realm, which rolls them back.
        for (Map.Entry<Class<?>, List<RealmObject>> entry : configuration.store.entrySet()) {
            working.put(entry.getKey(), new ArrayList<>(entry.getValue()));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        // Unlike Realm, where a second write waits for the first, writes on two instances can
        // overlap and the last commit drops the other's changes.
        synchronized (configuration) {
            configuration.store = working;
        }
        working = null;
    }

    public void cancelTransaction() {
        checkInTransaction();
        working = null;
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** The new object's RealmList fields are empty lists, as for a managed object. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
            for (Class<?> c = clazz; c != RealmObject.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.getType() == RealmList.class) {
                        field.setAccessible(true);
                        field.set(object, new RealmList<>());
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("could not make an object of " + clazz.getName(), e);
        }
        List<RealmObject> objects = working.get(clazz);
        if (objects == null) {
            objects = new ArrayList<>();
            working.put(clazz, objects);
        }
        objects.add(object);
        return object;
    }

    public void deleteAll() {
        checkInTransaction();
        working.clear();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        Map<Class<?>, List<RealmObject>> objects = working != null ? working : configuration.store;
        List<RealmObject> found = objects.get(clazz);
        return new RealmQuery<>(found == null ? Collections.<RealmObject>emptyList() : new ArrayList<>(found));
    }

    @Override
    public void close() {
        if (working != null) {
            cancelTransaction();
        }
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("this instance is closed");
        }
    }

    private void checkInTransaction() {
        checkOpen();
        if (working == null) {
            throw new IllegalStateException("data changes only between beginTransaction and commitTransaction");
        }
    }
}
