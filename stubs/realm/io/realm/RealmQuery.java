// Stand-in for io.realm.RealmQuery (Realm's Android library cannot run in the host): reads the objects of one class.
package io.realm;

import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<RealmObject> objects;

    RealmQuery(List<RealmObject> objects) {
        this.objects = objects;
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        return objects.isEmpty() ? null : (E) objects.get(0);
    }
}
