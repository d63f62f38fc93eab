// Stand-in for io.realm.RealmObject (Realm's Android library cannot run in the host): base class of stored models.
package io.realm;

public abstract class RealmObject {
}
