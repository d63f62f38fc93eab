/*
 * Stores a product Option in Realm by copying id, name, value and optionType onto a newly created
 * managed object, and reads one back into a new Option the same way.
 */
package com.ralvevex.newapp7852.db.model.mycart.newcart

import com.ralvevex.newapp7852.db.model.RealmConvertAdapter
import com.ralvevex.newapp7852.model.shop.productdetails.option.Option

import io.realm.Realm
import io.realm.RealmObject

open class ROption(
    var id: Long? = null,
    var name: String? = null,
    var value: String? = null,
    var optionType: Int = 0
) : RealmObject(), RealmConvertAdapter<Option> {

    override fun toRealmObject(realm: Realm, model: Option?): ROption? {
        var result: ROption? = null
        model?.let {
            result = realm.createObject(ROption::class.java)
            result?.run {
                id = it.id
                name = it.name
                value = it.value
                optionType = it.optionType
            }
        }
        return result
    }

    override fun fromRealm(obj: RealmObject?): Option? {
        // Anything that is not an ROption, including null, yields null rather than an error.
        return (obj as? ROption)?.let {
            Option(id = it.id, name = it.name, value = it.value, optionType = it.optionType)
        }
    }

}
