/*
 * Maps a product Dimension to and from a Realm object kept in the cart. toRealmObject builds a
 * managed RDimension with scalar fields plus price and option lists, and fromRealm rebuilds a
 * plain Dimension. Any RDimension, even an empty unmanaged one, can act as the converter.
 */
package com.ralvevex.newapp7852.db.model.mycart.newcart

import com.ralvevex.newapp7852.db.RealmUtils
import com.ralvevex.newapp7852.db.model.RealmConvertAdapter
import com.ralvevex.newapp7852.db.model.mycart.RPrice
import com.ralvevex.newapp7852.model.shop.productdetails.dimension.Dimension

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RDimension(
    private var quantity: Int = 0,
    private var isDiscount: Boolean? = null,
    var id: Int = 0,
    var discount: Float = 0.0f,
    var quantityInCart: Int = 0,
    var prices: RealmList<RPrice>? = null,
    var options: RealmList<ROption>? = null
) : RealmObject(), RealmConvertAdapter<Dimension> {

    override fun toRealmObject(realm: Realm, model: Dimension?): RDimension? {
        var dimension: RDimension? = null
        model?.let {
            // createObject needs an open write transaction on realm; a null model skips this and
            // the method returns null.
            dimension = realm.createObject(RDimension::class.java)
            // Inside run, bare names such as quantity refer to the new managed object rather than
            // the converter, while it is still the source model.
            dimension?.run {
                id = it.id
                discount = it.discount()
                quantity = it.quantityValue
                isDiscount = it.isDiscount
                quantityInCart = it.quantityInCart
                RealmUtils.fillRealmList(realm, prices, it.prices, RPrice())
                RealmUtils.fillRealmList(realm, options, it.options, ROption())
            }
        }
        return dimension
    }

    override fun fromRealm(obj: RealmObject?): Dimension? {
        return (obj as? RDimension)?.let {
            Dimension(id = it.id,
                    discount = it.discount,
                    quantity = it.quantity,
                    isDiscount = it.isDiscount!!,
                    quantityInCart = it.quantityInCart,
                    prices = RealmUtils.createArrayListFromRealmList(it.prices!!, RPrice()),
                    options = RealmUtils.createArrayListFromRealmList(it.options!!, ROption()))
        }
    }

}
