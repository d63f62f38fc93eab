/*
 * Copies lists between models and Realm lists through a RealmConvertAdapter, in either direction.
 */
package com.ralvevex.newapp7852.db

import com.ralvevex.newapp7852.db.model.RealmConvertAdapter

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

object RealmUtils {

    /**
     * Writes each item through the adapter and appends it to realmList; must run in a write transaction.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T, R : RealmObject> fillRealmList(realm: Realm, realmList: RealmList<R>?, items: List<T>?,
                                           adapter: RealmConvertAdapter<T>) {
        if (realmList == null || items == null) return
        // Items the adapter turns into null are skipped; for example, three items with one null
        // result append two.
        items.forEach { item -> adapter.toRealmObject(realm, item)?.let { realmList.add(it as R) } }
    }

    fun <T : Any, R : RealmObject> createArrayListFromRealmList(realmList: RealmList<R>,
                                                          adapter: RealmConvertAdapter<T>): ArrayList<T> {
        // Null results from the adapter are dropped, so the list returned can be shorter than
        // realmList.
        return realmList.mapNotNullTo(ArrayList()) { adapter.fromRealm(it) }
    }
}
