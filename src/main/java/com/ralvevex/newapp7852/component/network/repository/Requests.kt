package com.ralvevex.newapp7852.component.network.repository

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.ralvevex.newapp7852.component.network.ServerError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import retrofit2.Response
import java.util.concurrent.Executor

private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()

/**
 * Makes the call as a child of [job] and answers on the main thread: the body, or the server's
 * error id and message (the HTTP status and reason when the error body is not one; no id and the
 * exception's message when the call failed). Nothing answers once [job] is cancelled.
 */
internal fun <T> request(job: Job, call: suspend () -> Response<T>,
                         onSuccess: (T) -> Unit, onError: (Int?, String?) -> Unit): Job =
        CoroutineScope(job + mainThread).launch {
            val response = try {
                call()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                onError(null, e.message)
                return@launch
            }
            val body = response.body()
            if (response.isSuccessful && body != null) {
                onSuccess(body)
            } else {
                val error = try {
                    Gson().fromJson(response.errorBody()?.string(), ServerError::class.java)
                } catch (e: JsonParseException) {
                    null
                }
                onError(error?.errorId ?: response.code(), error?.errorMsg ?: response.message())
            }
        }
