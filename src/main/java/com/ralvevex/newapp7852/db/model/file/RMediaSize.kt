/*
 * Stores a media width and height in Realm, and itself converts MediaSize to and from that form.
 */
package com.ralvevex.newapp7852.db.model.file

import com.ralvevex.newapp7852.db.model.RealmConvertAdapter
import com.ralvevex.newapp7852.model.file.MediaSize

import io.realm.Realm
import io.realm.RealmObject

/**
 * Realm needs the class open and every parameter defaulted for its no-argument constructor.
 */
open class RMediaSize(
    var width: Int = 0,
    var height: Int = 0
) : RealmObject(), RealmConvertAdapter<MediaSize> {

    override fun toRealmObject(realm: Realm, model: MediaSize?): RMediaSize? {
        return model?.let {
            // createObject needs an open write transaction.
            realm.createObject(RMediaSize::class.java).apply {
                width = it.width
                height = it.height
            }
        }
    }

    override fun fromRealm(obj: RealmObject?): MediaSize? {
        return (obj as? RMediaSize)?.let { MediaSize(width = it.width, height = it.height) }
    }
}
