/*
 * The kinds of about-app section: address, contacts and working hours.
 */
package com.ralvevex.newapp7852.model.about.appdata

enum class SectionType {
    ADDRESS,
    CONTACTS,
    WORKING_HOURS
}
