package com.ralvevex.newapp7852.recycler.adapter.shop

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.file.geekFile.GeekFile
import com.ralvevex.newapp7852.model.file.geekFile.isVideoFile
import com.ralvevex.newapp7852.util.extension.android.inflate
import com.ralvevex.newapp7852.util.extension.android.setVisible

/**
 * Resource 0 is passed because getView always inflates its own layout, so ArrayAdapter never
 * creates views itself.
 */
class VioletProductPhotoAdapter(context: Context, val menuController: MenuController) :
        ArrayAdapter<GeekFile>(context, 0) {

    private val viewHolders = mutableMapOf<Int, ViewHolder>()

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, contentView: View?, parent: ViewGroup): View {
        val geekFile = getItem(position)!!
        // A reused view still carries the ViewHolder set in its tag when it was first inflated, so
        // it is bound again instead of inflated, and is now kept under its new position.
        if (contentView != null) {
            val viewHolder = contentView.tag as ViewHolder
            viewHolders.values.remove(viewHolder)
            viewHolders[position] = viewHolder
            viewHolder.bind(geekFile)
            return viewHolder.itemView
        }
        val newView = parent.inflate(R.layout.item_violet_product_photo)
        ViewHolder(newView, menuController).also {
            newView.tag = it
            // Each holder is stored under the position it shows.
            viewHolders[position] = it
            it.bind(geekFile)
            return it.itemView
        }
    }

    private class ViewHolder(val itemView: View, val menuController: MenuController) {

        fun bind(geekFile: GeekFile) {
            val playOverlayView = itemView.findViewById<ImageView>(R.id.playOverlayView)
            playOverlayView.setVisible(geekFile.isVideoFile())

            val productPhotoIv = itemView.findViewById<ImageView>(R.id.violetProductPhotoIv)
            menuController.imageDownloader.downloadArtyGeekCenterCropImageWithCenterInsidePlaceholder(geekFile.imageName,
                    R.drawable.ic_violet_big_placeholder, productPhotoIv)
        }
    }

    /**
     * Returns null for any position that no view of this adapter shows.
     */
    fun getView(position: Int): View? {
        return viewHolders[position]?.itemView
    }
}
