/*
 * A push token paired with the device id it belongs to.
 */
package com.ralvevex.newapp7852.model.push

data class RegisterGcmDeviceModel(val token: String, val deviceId: String)
