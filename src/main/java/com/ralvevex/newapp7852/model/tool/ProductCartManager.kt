package com.ralvevex.newapp7852.model.tool

import com.ralvevex.newapp7852.db.model.mycart.newcart.RProductCartStorageModel
import com.ralvevex.newapp7852.model.shop.productdetails.ProductCartStorageModel
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel

import io.realm.Realm

/**
 * Keeps the cart in the default Realm as one RProductCartStorageModel.
 */
class ProductCartManager {

    fun getProducts(): ArrayList<ProductModel> {
        return Realm.getDefaultInstance().use { realm ->
            val stored = realm.where(RProductCartStorageModel::class.java).findFirst()
            RProductCartStorageModel().fromRealm(stored)?.productModels ?: ArrayList()
        }
    }

    /**
     * Replaces the stored cart.
     */
    fun saveProducts(products: List<ProductModel>) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                it.deleteAll()
                RProductCartStorageModel().toRealmObject(it, ProductCartStorageModel(ArrayList(products)))
            }
        }
    }

    /**
     * Removes the stored line of the same product with the same picked dimension and components.
     */
    fun removeProduct(product: ProductModel) {
        val products = getProducts()
        val index = products.indexOfFirst {
            it.id == product.id && it.getPickedDimension()?.id == product.getPickedDimension()?.id
                    && it.pickedComponents == product.pickedComponents
        }
        if (index >= 0) {
            products.removeAt(index)
            saveProducts(products)
        }
    }
}
