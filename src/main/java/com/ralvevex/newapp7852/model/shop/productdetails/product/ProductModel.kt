/*
 * A shop product as Gson reads it, plus cart state: quantityInCart and pickedComponents carry no
 * serialized names. totalPrice adds the cost of the product line to the totals of the components
 * the user picked, all in one currency. The product line is priced through getPickedDimension when
 * that returns a value, otherwise through the product's own discounted price.
 */
package com.ralvevex.newapp7852.model.shop.productdetails.product

import com.ralvevex.newapp7852.model.TotalPriceable
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile
import com.ralvevex.newapp7852.model.shop.productdetails.Description
import com.ralvevex.newapp7852.model.shop.productdetails.additionalproduct.AdditionalProduct
import com.ralvevex.newapp7852.model.shop.productdetails.baseproductmodel.BaseProductModel
import com.ralvevex.newapp7852.model.shop.productdetails.component.Component
import com.ralvevex.newapp7852.model.shop.productdetails.component.totalPrice
import com.google.gson.annotations.SerializedName

open class ProductModel(
        @SerializedName("additionalProducts") val additionalProducts: ArrayList<AdditionalProduct> = ArrayList(),
        @SerializedName("barcode") val barcode: String? = null,
        @SerializedName("components") val components: ArrayList<Component> = ArrayList(),
        @SerializedName("descriptions") val descriptions: ArrayList<Description>? = null,
        @SerializedName("files") val files: ArrayList<GeekFile> = ArrayList(),
        @SerializedName("id") val id: Int = 0,
        @SerializedName("isAnyComponent") val isAnyComponent: Boolean = false,
        @SerializedName("isWished") var isWished: Boolean = false,
        @SerializedName("name") val name: String = "",
        @SerializedName("numberOfFreeComponents") val numberOfFreeComponents: Int = 0,
        @SerializedName("productsForSet") val productsForSet: ArrayList<AdditionalProduct> = ArrayList(),
        @SerializedName("quantity") val quantity: Int = 0,
        @SerializedName("categoryName") val categoryName: String = "",
        var quantityInCart: Int = 0,
        val pickedComponents: ArrayList<Component> = ArrayList()
) : BaseProductModel(), TotalPriceable {


    /**
     * Example with no picked dimension: discountedPrice 10.0 and quantityInCart 3 give 30.0, and
     * two picked components totalling 4.5 bring the result to 34.5.
     */
    override fun totalPrice(currencyId: Int): Double {
        // A picked dimension's own price and quantityInCart replace the product's, so the
        // product's quantityInCart is then ignored.
        val productTotalPrice = getPickedDimension()?.let {
            it.discountedPrice(currencyId) * it.quantityInCart
        } ?: quantityInCart * discountedPrice(currencyId)
        // Only pickedComponents count, not the full components list.
        val componentsTotalPrice = pickedComponents.sumByDouble { it.totalPrice(currencyId) }
        return productTotalPrice + componentsTotalPrice
    }

    /**
     * Makes clone public and returns whatever the base class's clone produces.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
