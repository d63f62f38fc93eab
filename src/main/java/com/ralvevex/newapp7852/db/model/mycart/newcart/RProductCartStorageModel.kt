/*
 * Persists the cart's product list. toRealmObject creates a managed container in the given Realm
 * and fills its productModels list from the plain model, and fromRealm copies the stored list into
 * a new ProductCartStorageModel. Both directions pass a fresh RProductModel to RealmUtils with the
 * list.
 */
package com.ralvevex.newapp7852.db.model.mycart.newcart

import com.ralvevex.newapp7852.db.RealmUtils
import com.ralvevex.newapp7852.db.model.RealmConvertAdapter
import com.ralvevex.newapp7852.model.shop.productdetails.ProductCartStorageModel

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

open class RProductCartStorageModel(
    private var productModels: RealmList<RProductModel>? = null
) : RealmObject(), RealmConvertAdapter<ProductCartStorageModel> {

    override fun fromRealm(obj: RealmObject?): ProductCartStorageModel? {
        return (obj as? RProductCartStorageModel)?.let {
            // Requires the stored productModels list to be non-null, otherwise
            // NullPointerException is thrown.
            ProductCartStorageModel(productModels = RealmUtils.createArrayListFromRealmList(it.productModels!!, RProductModel()))
        }
    }

    override fun toRealmObject(realm: Realm, model: ProductCartStorageModel?): RProductCartStorageModel? {
        var result: RProductCartStorageModel? = null
        model?.let {
            result = realm.createObject(RProductCartStorageModel::class.java)
            result?.run {
                RealmUtils.fillRealmList(realm, productModels, it.productModels, RProductModel())
            }
        }
        return result
    }

}
