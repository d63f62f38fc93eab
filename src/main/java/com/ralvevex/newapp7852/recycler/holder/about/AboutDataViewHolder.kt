/*
 * Fills one About section row with an optional logo, a title string resource and the section's
 * data lines. A tap anywhere on the row reports the section's type to the listener.
 */
package com.ralvevex.newapp7852.recycler.holder.about

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralvevex.newapp7852.R
import com.ralvevex.newapp7852.model.about.appdata.AppDataModel
import com.ralvevex.newapp7852.model.about.appdata.SectionType

class AboutDataViewHolder(private val root: View, private val listener: (SectionType) -> Unit)
    : RecyclerView.ViewHolder(root) {

    // The logo view may be absent from some layouts
    private val sectionIv = root.findViewById(R.id.section_logo_iv) as ImageView?
    private val sectionNameTv = root.findViewById(R.id.section_name_tv) as TextView
    private val dataListTv = root.findViewById(R.id.data_list_tv) as TextView

    fun bind(appDataModel: AppDataModel) {
        sectionIv?.setImageResource(appDataModel.sectionLogoId)
        sectionNameTv.setText(appDataModel.sectionTitleId)
        // Each entry of dataList becomes its own line. An empty list leaves the text empty.
        dataListTv.text = TextUtils.join("\n", appDataModel.dataList)

        // The click listener is replaced on every bind, so a recycled row reports the section of
        // the model it currently shows.
        root.setOnClickListener {
            listener.invoke(appDataModel.sectionType)
        }
    }
}
