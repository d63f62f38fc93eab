/*
 * Violet payment type holder; it adds nothing to the base and binds nothing.
 */
package com.ralvevex.newapp7852.recycler.holder.payment

import android.view.View
import com.ralvevex.newapp7852.activity.menu.MenuController

class VioletPaymentTypeViewHolder(itemView: View, menuController: MenuController)
    : BasePaymentTypeViewHolder(itemView, menuController)
