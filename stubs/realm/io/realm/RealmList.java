// Stand-in for io.realm.RealmList (Realm's Android library cannot run in the host): a plain list held by a stored object.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
