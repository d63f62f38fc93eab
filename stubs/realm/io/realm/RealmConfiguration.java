// Stand-in for io.realm.RealmConfiguration (Realm's Android library cannot run in the host). Each configuration
// owns one in-memory store, shared by every Realm opened with it.
package io.realm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RealmConfiguration {

    Map<Class<?>, List<RealmObject>> store = new HashMap<>();

    public static class Builder {
        /** An in-memory store has no schema to migrate, so there is nothing to delete. */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
