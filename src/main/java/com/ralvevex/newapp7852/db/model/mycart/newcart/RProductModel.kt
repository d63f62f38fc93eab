/*
 * Saves a cart product to Realm and rebuilds it from there. Prices and picked components go
 * through RealmUtils with throwaway RPrice and RComponent converters; the picked dimension goes
 * through RDimension. toRealmObject must run inside a write transaction.
 */
package com.ralvevex.newapp7852.db.model.mycart.newcart

import com.ralvevex.newapp7852.db.RealmUtils
import com.ralvevex.newapp7852.db.model.RealmConvertAdapter
import com.ralvevex.newapp7852.db.model.mycart.RPrice
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/**
 * A cart line: what ProductModel.totalPrice needs, plus the product's id and name.
 */
open class RProductModel(
    var id: Int = 0,
    var name: String = "",
    var quantityInCart: Int = 0,
    var discount: Float = 0f,
    var isDiscount: Boolean = false,
    var prices: RealmList<RPrice>? = null,
    var pickedDimension: RDimension? = null,
    var pickedComponents: RealmList<RComponent>? = null
) : RealmObject(), RealmConvertAdapter<ProductModel> {

    override fun toRealmObject(realm: Realm, model: ProductModel?): RProductModel? {
        return model?.let {
            realm.createObject(RProductModel::class.java).apply {
                id = it.id
                name = it.name
                quantityInCart = it.quantityInCart
                discount = it.discount
                isDiscount = it.isDiscount
                RealmUtils.fillRealmList(realm, prices, it.prices, RPrice())
                // A null picked dimension gives a null link.
                pickedDimension = RDimension().toRealmObject(realm, it.getPickedDimension())
                RealmUtils.fillRealmList(realm, pickedComponents, it.pickedComponents, RComponent())
            }
        }
    }

    override fun fromRealm(obj: RealmObject?): ProductModel? {
        return (obj as? RProductModel)?.let {
            // pickedComponents and prices must both be non-null on the stored object, or the !!
            // throws.
            ProductModel(id = it.id, name = it.name, quantityInCart = it.quantityInCart,
                    pickedComponents = RealmUtils.createArrayListFromRealmList(it.pickedComponents!!, RComponent())).apply {
                // The Float discount and the Boolean flag go through the two setDiscount
                // overloads, chosen by argument type.
                setDiscount(it.discount)
                setDiscount(it.isDiscount)
                setPrices(RealmUtils.createArrayListFromRealmList(it.prices!!, RPrice()))
                // A null stored dimension passes null, since fromRealm returns null for it.
                setPickedDimension(RDimension().fromRealm(it.pickedDimension))
            }
        }
    }
}
