/*
 * Defines how the product-details screen and its presenter talk to each other. The view receives
 * product data, dimension lists and errors. The presenter issues product, dimension and wishlist
 * requests keyed by product id.
 */
package com.ralvevex.newapp7852.fragment.shop.productdetails.base

import com.ralvevex.newapp7852.adapter.PhotosAdapter
import com.ralvevex.newapp7852.base.fragment.BasePresenter
import com.ralvevex.newapp7852.fragment.interfaces.OnDrawerOptionEnabled
import com.ralvevex.newapp7852.model.shop.DimensionsModel
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.view.ItemPickerView

interface BaseProductDetailsContract {

    /**
     * Besides its own callbacks, the view must handle photo clicks, the drawer option and
     * dimension picks, because it extends those three listener interfaces.
     */
    interface View :
        PhotosAdapter.OnPhotoClickedListener,
        OnDrawerOptionEnabled,
        ItemPickerView.OnDimensionItemSelected {

        fun showErrorToast(errorId: Int?, errorMsg: String?)

        fun onProductInfoReceived(product: ProductModel)
        fun onGetDimensionsSuccess(dimensionsModels: List<DimensionsModel>)
        fun toggleWishListButton()
    }

    abstract class Presenter : BasePresenter() {

        abstract fun getDimensions(productModel: ProductModel)

        abstract fun requestProductInfo(productId: Int)
        abstract fun requestAddToWishList(productId: Int)
        abstract fun requestRemoveFromWishList(productId: Int)
    }
}
