/*
 * Stores a price in Realm, and its instances also convert Price to and from that form.
 */
package com.ralvevex.newapp7852.db.model.mycart

import com.ralvevex.newapp7852.db.model.RealmConvertAdapter
import com.ralvevex.newapp7852.model.shop.productdetails.price.Price

import io.realm.Realm
import io.realm.RealmObject

open class RPrice(
    var value: Double = 0.0,
    var currencyId: Int = 0,
    var isFree: Boolean = false,
    var freeStatus: Boolean = false
) : RealmObject(), RealmConvertAdapter<Price> {

    /**
     * A null model gives null; otherwise every field is copied into a new managed object, which
     * needs a write transaction.
     */
    override fun toRealmObject(realm: Realm, model: Price?): RPrice? {
        return model?.let {
            realm.createObject(RPrice::class.java).apply {
                value = it.value
                currencyId = it.currencyId
                isFree = it.isFree
                freeStatus = it.freeStatus
            }
        }
    }

    /**
     * Returns null for null or for an object of another class.
     */
    override fun fromRealm(obj: RealmObject?): Price? {
        return (obj as? RPrice)?.let {
            Price(value = it.value, currencyId = it.currencyId, isFree = it.isFree, freeStatus = it.freeStatus)
        }
    }
}
