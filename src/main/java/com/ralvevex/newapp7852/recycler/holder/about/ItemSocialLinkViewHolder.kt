/*
 * Shows one social account as a round icon tinted with the brand color, and opens the account's
 * URL when tapped.
 */
package com.ralvevex.newapp7852.recycler.holder.about

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.activity.base.BaseContract
import com.ralvevex.newapp7852.model.about.SocialLink
import com.ralvevex.newapp7852.util.openUrl
import com.ralvevex.newapp7852.util.extension.android.colorizeBackgroundShape

class ItemSocialLinkViewHolder(itemView: View, private val baseContract: BaseContract) : RecyclerView.ViewHolder(itemView) {

    private val socialLinkIv = itemView.findViewById(R.id.social_link_iv) as ImageView

    fun bind(socialAccount: SocialLink) {
        // The icon comes from iconPath through the contract's image downloader, with a placeholder
        // drawable passed along. The background shape is then tinted independently of the
        // download.
        baseContract.imageDownloader.downloadSimpleImage(socialAccount.iconPath, R.drawable.ic_social_placeholder, socialLinkIv)
        socialLinkIv.colorizeBackgroundShape(baseContract.brandColor)

        // Reset on every bind, so a recycled view opens the URL of the account it currently shows.
        socialLinkIv.setOnClickListener { openUrl(socialLinkIv.context, socialAccount.url) }
    }
}
