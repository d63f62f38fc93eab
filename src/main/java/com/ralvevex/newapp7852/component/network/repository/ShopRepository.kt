/*
 * Wraps each shop endpoint of ServerApi in the shared request helper. Each call runs as a child of
 * the caller's job, and its result or error arrives on the main thread. ServerApi.get() runs
 * inside the call lambda, so each request uses the base URL current when it runs.
 */
package com.ralvevex.newapp7852.component.network.repository

import com.ralvevex.newapp7852.component.network.ServerApi
import com.ralvevex.newapp7852.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.newapp7852.model.shop.ProductIdModel
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import kotlinx.coroutines.Job

class ShopRepository {

    fun getProductInfo(productId: Int, job: Job, onSuccess: (ProductModel) -> Unit,
                       onError: (Int?, String?) -> Unit): Job =
            request(job, { ServerApi.get().getProductInfo(productId) }, onSuccess, onError)

    /**
     * A null parentId leaves out the query parameter, which asks for the top-level categories.
     */
    fun getShopCategories(parentId: Int?, job: Job, onSuccess: (List<ShopCategoryModel>) -> Unit,
                          onError: (Int?, String?) -> Unit): Job =
            request(job, { ServerApi.get().getShopCategories(parentId) }, onSuccess, onError)

    fun getCategoryProducts(categoryId: Int, job: Job, onSuccess: (List<ProductModel>) -> Unit,
                            onError: (Int?, String?) -> Unit): Job =
            request(job, { ServerApi.get().getCategoryProducts(categoryId) }, onSuccess, onError)

    fun getDeliveryProviders(job: Job, onSuccess: (ArrayList<DeliveryProvider>) -> Unit,
                             onError: (Int?, String?) -> Unit): Job =
            request(job, { ServerApi.get().getDeliveryProviders() }, onSuccess, onError)

    /**
     * The wishlist calls return an empty body, so the wrapper drops it and calls onSuccess without
     * arguments.
     */
    fun addProductToWishlist(body: ProductIdModel, job: Job, onSuccess: () -> Unit,
                             onError: (Int?, String?) -> Unit): Job =
            request(job, { ServerApi.get().addProductToWishlist(body) }, { onSuccess() }, onError)

    fun deleteProductFromWishlist(productId: Int, job: Job, onSuccess: () -> Unit,
                                  onError: (Int?, String?) -> Unit): Job =
            request(job, { ServerApi.get().deleteProductFromWishlist(productId) }, { onSuccess() }, onError)
}
