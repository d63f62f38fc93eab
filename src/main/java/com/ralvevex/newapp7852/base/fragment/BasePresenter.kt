package com.ralvevex.newapp7852.base.fragment

import kotlinx.coroutines.Job

/**
 * Requests made with [job] end, without answering, once the view is destroyed.
 */
abstract class BasePresenter {

    val job: Job = Job()

    fun onViewDestroyed() {
        job.cancel()
    }
}
