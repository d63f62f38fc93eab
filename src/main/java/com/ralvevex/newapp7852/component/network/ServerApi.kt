/*
 * Declares the server's REST endpoints as suspend functions that return Retrofit Response objects.
 * It also builds the one client they share. get() caches the built ServerApi with the base URL it
 * was made for, and builds a new one when ServerUrl.api differs. Bodies are converted with Gson in
 * both directions.
 */
package com.ralvevex.newapp7852.component.network

import com.ralvevex.newapp7852.Configuration
import com.ralvevex.newapp7852.model.push.RegisterGcmDeviceModel
import com.ralvevex.newapp7852.model.settings.deliveryprovider.DeliveryProvider
import com.ralvevex.newapp7852.model.shop.ProductIdModel
import com.ralvevex.newapp7852.model.shop.ShopCategoryModel
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * The app server's API. An error answer has a 4xx/5xx status and a [ServerError] body.
 */
interface ServerApi {

    /**
     * Product details; productId is put into the path.
     */
    @GET("shop/products/{productId}")
    suspend fun getProductInfo(@Path("productId") productId: Int): Response<ProductModel>

    /** The top-level categories, or the subcategories of [parentId]. */
    @GET("shop/categories")
    suspend fun getShopCategories(@Query("parentId") parentId: Int?): Response<List<ShopCategoryModel>>

    @GET("shop/categories/{categoryId}/products")
    suspend fun getCategoryProducts(@Path("categoryId") categoryId: Int): Response<List<ProductModel>>

    @GET("shop/delivery-providers")
    suspend fun getDeliveryProviders(): Response<ArrayList<DeliveryProvider>>

    /**
     * The Gson converter writes the body as JSON; a success carries no content.
     */
    @POST("shop/wishlist")
    suspend fun addProductToWishlist(@Body body: ProductIdModel): Response<Unit>

    @DELETE("shop/wishlist/{productId}")
    suspend fun deleteProductFromWishlist(@Path("productId") productId: Int): Response<Unit>

    @POST("app/devices")
    suspend fun registerGcmDevice(@Body body: RegisterGcmDeviceModel): Response<Unit>

    companion object {
        // The last built client paired with the base URL it was built for; only read or replaced
        // inside the synchronized get().
        private var client: Pair<String, ServerApi>? = null

        /** The client for the current [ServerUrl.api], made again when that changes. */
        @Synchronized
        fun get(): ServerApi {
            // Read on each call, so a changed system property takes effect on the next request.
            val url = ServerUrl.api
            client?.let { (clientUrl, api) -> if (clientUrl == url) return api }
            val httpClient = OkHttpClient.Builder()
                    .connectTimeout(Configuration.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(Configuration.TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build()
            // Retrofit rejects a base URL that does not end with a slash; the paths above are
            // relative to it.
            return Retrofit.Builder()
                    .baseUrl(url)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ServerApi::class.java)
                    .also { client = url to it }
        }
    }
}

/**
 * Both fields are nullable; when a field is absent, request falls back to the HTTP status code or
 * the HTTP message in its place.
 */
data class ServerError(val errorId: Int?, val errorMsg: String?)
