/*
 * Shows a list of product options in one of two caller-supplied layouts: colour options use the
 * colour layout and holder, and every other mapped type uses the text layout and holder. addAll
 * replaces the whole list and refreshes every row. getItemViewType picks the type and
 * onCreateViewHolder turns it into a holder. onBindViewHolder works the type out again to cast the
 * holder, so the three must stay in step.
 */
package com.ralvevex.newapp7852.recycler.adapter.shop.cart

import android.support.annotation.LayoutRes
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option
import com.ralvevex.newapp7852.model.shop.productdetails.option.OptionType
import com.ralvevex.newapp7852.recycler.holder.shop.cart.ItemSubstanceColorOptionViewHolder
import com.ralvevex.newapp7852.recycler.holder.shop.cart.ItemSubstanceTextOptionViewHolder
import com.ralvevex.newapp7852.util.extension.android.inflate

class CartOptionRecyclerAdapter(@LayoutRes private val textTypeLayoutId: Int,
                                @LayoutRes private val colorTypeLayoutId: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes only need to differ, since RecyclerView hands the value from getItemViewType
     * back to onCreateViewHolder.
     */
    private val TEXT_VIEW_TYPE = 0
    private val COLOR_VIEW_TYPE = 1

    private val optionList = ArrayList<Option>()

    fun addAll(optionList: ArrayList<Option>) {
        // The caller's items are copied into this adapter's own list after it is cleared, so later
        // changes to the caller's list don't reach the rows until addAll is called again.
        this.optionList.run {
            clear()
            addAll(optionList)
        }
        notifyDataSetChanged()
    }

    /**
     * The colour option type uses the colour layout and every other OptionType the text layout. Any
     * other value throws, so a new option type must be mapped here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (optionList[position].optionType) {
            OptionType.COLOR -> COLOR_VIEW_TYPE
            OptionType.SIZE, OptionType.WEIGHT, OptionType.VOLUME, OptionType.DIAGONAL, OptionType.LENGTH,
            OptionType.WIDTH, OptionType.HEIGHT, OptionType.CUSTOM -> TEXT_VIEW_TYPE
            else -> throw IllegalArgumentException("Option type not found")
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TEXT_VIEW_TYPE) {
            ItemSubstanceTextOptionViewHolder(viewGroup.inflate(textTypeLayoutId))
        } else if (viewType == COLOR_VIEW_TYPE) {
            ItemSubstanceColorOptionViewHolder(viewGroup.inflate(colorTypeLayoutId))
        } else {
            throw IllegalStateException("There's no type that matches $viewType")
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The type comes from the option, so it matches the holder class created for this position
        // and the cast holds.
        val viewType = getItemViewType(position)
        val option = optionList[position]
        if (viewType == TEXT_VIEW_TYPE) {
            (viewHolder as ItemSubstanceTextOptionViewHolder).bind(option)
        } else if (viewType == COLOR_VIEW_TYPE) {
            (viewHolder as ItemSubstanceColorOptionViewHolder).bind(option)
        }
    }

    override fun getItemCount(): Int {
        return optionList.size
    }
}
