/*
 * Sends the push device registration through the shared request helper and reports the outcome to
 * the caller's callbacks.
 */
package com.ralvevex.newapp7852.component.network.repository

import com.ralvevex.newapp7852.component.network.ServerApi
import com.ralvevex.newapp7852.model.push.RegisterGcmDeviceModel
import kotlinx.coroutines.Job

class AppConfigRepository {

    /**
     * The Unit body is discarded so that callers get a no-argument success callback.
     */
    fun registerGcmDevice(model: RegisterGcmDeviceModel, job: Job, onSuccess: () -> Unit,
                          onError: (Int?, String?) -> Unit): Job =
            request(job, { ServerApi.get().registerGcmDevice(model) }, { onSuccess() }, onError)
}
