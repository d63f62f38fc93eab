/*
 * Turns view requests into ShopRepository calls, passing job along with each one, and sends the
 * results back to the view. Product info goes straight to the view's callback methods. The
 * dimension list is built at once from the given ProductModel, without a repository call.
 */
package com.ralvevex.newapp7852.fragment.shop.productdetails.base

import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.component.network.repository.ShopRepository
import com.ralvevex.newapp7852.model.shop.ProductIdModel
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.util.optionpicker.getDimensionsModels

import timber.log.Timber

class BaseProductDetailsPresenter(
        private val view: BaseProductDetailsContract.View,
        menuController: MenuController
) : BaseProductDetailsContract.Presenter() {

    /**
     * Read once from the menu controller when the presenter is built; later changes to the
     * controller's repository are not seen here.
     */
    private val requestManager: ShopRepository = menuController.shopRepository

    override fun getDimensions(productModel: ProductModel) {
        view.onGetDimensionsSuccess(productModel.getDimensionsModels(emptyList()))
    }

    override fun requestProductInfo(productId: Int) {
        Timber.d("requestProductInfo")
        requestManager.getProductInfo(productId, job, view::onProductInfoReceived, view::showErrorToast)
    }

    override fun requestAddToWishList(productId: Int) {
        val requestBody = ProductIdModel(productId)

        // The success callback does nothing. On failure the view shows the error and then calls
        // toggleWishListButton, so the button state comes only from the view.
        requestManager.addProductToWishlist(
                requestBody, job, {
        },{ errorId: Int?,  errorMsg: String? -> 
            with(view) {
                showErrorToast(errorId, errorMsg)
                toggleWishListButton()
            }
        })
    }

    override fun requestRemoveFromWishList(productId: Int) {
        // Failure is handled the same way as when adding: an error toast, then
        // toggleWishListButton.
        requestManager.deleteProductFromWishlist(productId, job, {
        },{ errorId: Int?,  errorMsg: String? -> 
            with(view) {
                showErrorToast(errorId, errorMsg)
                toggleWishListButton()
            }
        })
    }

}
