/*
 * Loads a product by the id in the arguments through a presenter, then lets the user wish-list it,
 * pick a dimension and add it to the cart. Data flows presenter to fragment: onProductInfoReceived
 * stores the product and asks for its dimensions, and onGetDimensionsSuccess stores the picker
 * rows. The picker dialog reports each tap to onDimensionItemSelected, which edits pickedValues
 * and rebuilds the rows from the product. Confirming turns the picks into the product's
 * pickedDimension. Picks depend on the product having arrived, and the add-to-cart button saves
 * that same product object.
 */
package com.ralvevex.newapp7852.fragment.shop.productdetails.base

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.fragment.shop.productdetails.bottompicker.BottomPickerDialog
import com.ralvevex.newapp7852.model.shop.DimensionsModel
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.option.PickerValueState
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.model.tool.ProductCartManager
import com.ralvevex.newapp7852.util.extension.android.setVisible
import com.ralvevex.newapp7852.util.optionpicker.getDimensionsModels
import com.ralvevex.newapp7852.util.optionpicker.hasAll
import com.ralvevex.newapp7852.util.optionpicker.sameValue
import com.ralvevex.newapp7852.util.toast.showRequestError
import kotlinx.android.synthetic.main.fragment_product_details.*

/**
 * A product from the server: its name, its wishlist button, its dimension picker and its add-to-cart
 * button. The picked values (one per option name) become the product's picked dimension on confirm.
 */
abstract class BaseProductDetailsFragment : Fragment(), BaseProductDetailsContract.View {

    companion object {
        private const val ARG_PRODUCT_ID = "ARG_PRODUCT_ID"

        /**
         * Subclass factories set this bundle; onViewCreated reads it with arguments!!, so a
         * fragment must be given it before its view is created.
         */
        fun productIdArguments(productId: Int) = Bundle().apply { putInt(ARG_PRODUCT_ID, productId) }
    }

    // Created in onViewCreated; onDestroyView uses it, so it must not be reached before the view
    // exists.
    private lateinit var presenter: BaseProductDetailsContract.Presenter

    // Null until onProductInfoReceived; the wishlist and add-to-cart handlers return early while
    // it is null.
    var product: ProductModel? = null
        private set
    // The rows the picker shows, replaced whole on each dimensions result and after each pick.
    private var dimensionsModels: List<DimensionsModel> = emptyList()
    // Holds at most one Option per option name, because a new pick first removes any value with
    // the same name. It is not cleared on confirm, so a reopened picker keeps the earlier picks.
    private val pickedValues = ArrayList<Option>()
    private var pickerDialog: BottomPickerDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_product_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter = BaseProductDetailsPresenter(this, activity as MenuController)
        presenter.requestProductInfo(arguments!!.getInt(ARG_PRODUCT_ID))
        // After recreation a dialog may still be attached under its tag, and this restores the
        // reference so picks can update it.
        pickerDialog = childFragmentManager.findFragmentByTag(BottomPickerDialog.TAG) as BottomPickerDialog?
        wishlistCb.setOnClickListener {
            val product = product ?: return@setOnClickListener
            // The box's checked state at click time decides whether the add or the remove request
            // is sent.
            if (wishlistCb.isChecked) presenter.requestAddToWishList(product.id)
            else presenter.requestRemoveFromWishList(product.id)
        }
        pickDimensionView.setOnClickListener {
            // Each click builds a new dialog from the current rows, with an empty second list and
            // this fragment as its listener; the reference is kept for updateValues.
            pickerDialog = BottomPickerDialog.newInstance(dimensionsModels, emptyList(), this)
                    .also { it.show(childFragmentManager, BottomPickerDialog.TAG) }
        }
        addToCartBtn.setOnClickListener {
            val product = product ?: return@setOnClickListener
            // Both quantities become 1. The picked dimension is skipped when none was picked.
            product.quantityInCart = 1
            product.pickedDimension?.quantityInCart = 1
            // Appends the product to the stored lines even if the same product is already there,
            // then saveProducts replaces the whole stored cart with that list.
            ProductCartManager().run { saveProducts(getProducts() + product) }
            (activity as MenuController).navigationController.goCart()
        }
    }

    override fun onDestroyView() {
        // The presenter is told before the fragment's own view teardown runs.
        presenter.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onProductInfoReceived(product: ProductModel) {
        this.product = product
        productNameTv.text = product.name
        wishlistCb.isChecked = product.isWished
        wishlistCb.isEnabled = true
        // Dimensions are requested only here, since they are built from the received product.
        presenter.getDimensions(product)
    }

    override fun onGetDimensionsSuccess(dimensionsModels: List<DimensionsModel>) {
        this.dimensionsModels = dimensionsModels
        // The picker entry's visibility depends on whether any rows came back.
        pickDimensionView.setVisible(dimensionsModels.isNotEmpty())
    }

    override fun toggleWishListButton() {
        wishlistCb.isChecked = !wishlistCb.isChecked
    }

    // Only the message is shown; errorId is ignored.
    override fun showErrorToast(errorId: Int?, errorMsg: String?) = showRequestError(errorMsg)

    /**
     * A picked value is unpicked; another one replaces the value picked under its name, unless no
     * dimension has it with the other picked values.
     */
    override fun onDimensionItemSelected(option: Option, isSelected: Boolean) {
        when {
            isSelected -> pickedValues.removeAll { it.sameValue(option) }
            // Tapping a disabled value returns before the rebuild, so the dialog is not refreshed.
            option.pickerValueState == PickerValueState.DISABLE -> return
            else -> {
                // Example: with picks [Size=M], tapping Colour=Red gives [Size=M, Colour=Red].
                // Tapping Size=L then gives [Colour=Red, Size=L]. Tapping Red again takes the
                // isSelected branch and leaves [Size=L].
                pickedValues.removeAll { it.name == option.name }
                pickedValues.add(option)
            }
        }
        // Rows and their states are rebuilt from the full product after each change. product!!
        // means a pick must come only after the product has arrived.
        dimensionsModels = product!!.getDimensionsModels(pickedValues)
        pickerDialog?.updateValues(dimensionsModels)
    }

    override fun onConfirmClicked(dialog: BottomPickerDialog) {
        product?.let { product ->
            product.pickedDimension =
                    if (pickedValues.isEmpty()) null else product.dimensions.firstOrNull { it.hasAll(pickedValues) }
        }
        dialog.dismiss()
        // Cleared so that later picks do not call updateValues on a dismissed dialog.
        pickerDialog = null
    }
}
