package com.ralvevex.newapp7852.db.model

import io.realm.Realm
import io.realm.RealmObject

/**
 * Converts a model to its Realm object and back.
 */
interface RealmConvertAdapter<T> {

    fun toRealmObject(realm: Realm, model: T?): RealmObject?

    fun fromRealm(obj: RealmObject?): T?
}
