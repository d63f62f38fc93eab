/*
 * Stores a picked product component in Realm with its list of prices, and converts Component both
 * ways.
 */
package com.ralvevex.newapp7852.db.model.mycart.newcart

import com.ralvevex.newapp7852.db.RealmUtils
import com.ralvevex.newapp7852.db.model.RealmConvertAdapter
import com.ralvevex.newapp7852.db.model.mycart.RPrice
import com.ralvevex.newapp7852.model.shop.productdetails.component.Component

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RComponent(
    var id: Int = 0,
    var name: String? = null,
    var prices: RealmList<RPrice>? = null
) : RealmObject(), RealmConvertAdapter<Component> {

    override fun toRealmObject(realm: Realm, model: Component?): RComponent? {
        return model?.let {
            realm.createObject(RComponent::class.java).apply {
                id = it.id
                name = it.name
                // An unmanaged RPrice() serves only as the converter; each price becomes a managed
                // RPrice appended to this object's list.
                RealmUtils.fillRealmList(realm, prices, it.prices, RPrice())
            }
        }
    }

    override fun fromRealm(obj: RealmObject?): Component? {
        return (obj as? RComponent)?.let {
            // The prices list must be non-null here or the !! throws.
            Component(id = it.id, name = it.name,
                    prices = RealmUtils.createArrayListFromRealmList(it.prices!!, RPrice()))
        }
    }
}
