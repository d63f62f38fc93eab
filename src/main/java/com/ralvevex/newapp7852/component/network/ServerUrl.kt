package com.ralvevex.newapp7852.component.network

import com.ralvevex.newapp7852.Configuration

/**
 * The server's base URL: Configuration.SERVER_API_URL unless the system property
 * "server.api.url" names another, read each time so a run can point the app elsewhere.
 */
object ServerUrl {

    const val PROPERTY = "server.api.url"

    @JvmStatic
    val api: String
        get() = System.getProperty(PROPERTY) ?: Configuration.SERVER_API_URL

    /** A file under the server's uploads, e.g. uploads("images", name). */
    @JvmStatic
    fun uploads(category: String, name: String?): String = api + "uploads/" + category + "/" + name
}
