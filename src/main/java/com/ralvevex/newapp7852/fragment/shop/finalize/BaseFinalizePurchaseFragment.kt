/*
 * Checkout screen base: it shows the server's delivery providers in a list and adds the subclass's
 * delivery address form below. The provider request is a child of job. onDestroyView cancels that
 * job so no callback touches a destroyed view, then replaces it so a later view can request again.
 */
package com.ralvevex.newapp7852.fragment.shop.finalize

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.shop.productdetails.product.ProductModel
import com.ralvevex.newapp7852.recycler.adapter.shop.finalize.delivery.DeliveryProviderRecyclerAdapter
import com.ralvevex.newapp7852.util.toast.showRequestError
import com.ralvevex.newapp7852.view.deliveryaddress.BaseDeliveryAddressContainer
import kotlinx.android.synthetic.main.fragment_finalize_purchase.*
import kotlinx.coroutines.Job

/**
 * Checkout of the given cart products: the server's delivery providers and the template's
 * delivery address form.
 */
abstract class BaseFinalizePurchaseFragment : Fragment() {

    /**
     * Set directly on the instance by the subclasses' newInstance rather than stored in the
     * arguments Bundle.
     */
    var products: List<ProductModel> = emptyList()
    /**
     * A cancelled Job cannot run new children, which is why onDestroyView makes a new one.
     */
    private var job = Job()

    abstract fun createAddressContainer(context: Context): BaseDeliveryAddressContainer

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_finalize_purchase, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuController = activity as MenuController
        // The provider click callback given here does nothing.
        val adapter = DeliveryProviderRecyclerAdapter(menuController) {}
        deliveryProvidersRv.layoutManager = LinearLayoutManager(context)
        deliveryProvidersRv.adapter = adapter
        finalizeContent.addView(createAddressContainer(view.context))
        // On success the providers are appended to the adapter; on failure only the message is
        // shown and the error id is ignored.
        menuController.shopRepository.getDeliveryProviders(job, adapter::addAll) { _, errorMsg -> showRequestError(errorMsg) }
    }

    override fun onDestroyView() {
        job.cancel()
        job = Job()
        super.onDestroyView()
    }
}
