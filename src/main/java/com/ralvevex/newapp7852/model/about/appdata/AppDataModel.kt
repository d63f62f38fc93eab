/*
 * One about-app section: its kind, drawable and string resource ids for logo and title, and its
 * text lines.
 */
package com.ralvevex.newapp7852.model.about.appdata

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

data class AppDataModel(
        val sectionType: SectionType,
        @DrawableRes val sectionLogoId: Int,
        @StringRes val sectionTitleId: Int,
        val dataList: List<String>
)
