/*
 * Converts an ImageInfo, a name plus a media size, to a managed Realm object and back, handing the
 * nested size to RMediaSize's own conversion in each direction.
 */
package com.ralvevex.newapp7852.db.model.mycart.newcart

import com.ralvevex.newapp7852.db.model.RealmConvertAdapter
import com.ralvevex.newapp7852.db.model.file.RMediaSize
import com.ralvevex.newapp7852.model.shop.productdetails.ImageInfo

import io.realm.Realm
import io.realm.RealmObject

open class RImageInfo(
    var imageName: String? = null,
    var mediaSize: RMediaSize? = null
) : RealmObject(), RealmConvertAdapter<ImageInfo> {

    override fun toRealmObject(realm: Realm, model: ImageInfo?): RImageInfo? {
        var result: RImageInfo? = null
        model?.let {
            // Creating the object needs an open write transaction.
            result = realm.createObject(RImageInfo::class.java)
            result?.run {
                imageName = it.imageName
                mediaSize = RMediaSize().toRealmObject(realm, it.mediaSize) as RMediaSize
            }
        }
        return result
    }

    override fun fromRealm(obj: RealmObject?): ImageInfo? {
        return (obj as? RImageInfo)?.let {
            // The stored mediaSize serves as its own converter, so it must be non-null or
            // NullPointerException is thrown.
            ImageInfo(imageName = it.imageName, mediaSize = it.mediaSize!!.fromRealm(it.mediaSize))
        }
    }

}
