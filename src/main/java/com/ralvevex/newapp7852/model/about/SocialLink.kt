/*
 * A social link: an icon path and a url, either of which may be null.
 */
package com.ralvevex.newapp7852.model.about

data class SocialLink(val iconPath: String?, val url: String?)
