package com.ralvevex.newapp7852.recycler.holder.shop.finalize

import android.view.View

/**
 * Binds the Violet row, whose selection mark is a check box.
 */
class VioletDeliveryProviderViewHolder(root: View) : BaseDeliveryProviderViewHolder(root)
