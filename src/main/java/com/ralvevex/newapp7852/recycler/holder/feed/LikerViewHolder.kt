/*
 * Shows one liker and sends profile taps to navigation. The holder itself is the click listener
 * handed to the view.
 */
package com.ralvevex.newapp7852.recycler.holder.feed

import android.support.v7.widget.RecyclerView
import android.view.View

import com.ralvevex.newapp7852.activity.menu.MenuController
import com.ralvevex.newapp7852.model.feed.LikeModel
import com.ralvevex.newapp7852.util.extension.model.feed.ownerId
import com.ralvevex.newapp7852.view.LikerView

class LikerViewHolder(root: View,
                      private val menuController: MenuController)
    : RecyclerView.ViewHolder(root), LikerView.OnProfileClickedListener {

    /**
     * The root view must itself be a LikerView, or this cast throws ClassCastException.
     */
    private val likerView: LikerView = root as LikerView

    /**
     * The image downloader is set before setData, so the view already has it when it renders the
     * model. The same view is returned to the caller.
     */
    fun bind(model: LikeModel): LikerView {
        likerView.imageDownloader = menuController.imageDownloader
        likerView.setData(model, this)
        return likerView
    }

    /**
     * Opens the profile of the clicked liker's owner id.
     */
    override fun onProfileClicked(clickedLiker: LikeModel) {
        menuController.navigationController.goProfile(clickedLiker.ownerId())
    }

}
