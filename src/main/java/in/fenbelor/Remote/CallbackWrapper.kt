/*
 * Turns an RxJava observer's events into three subclass callbacks: each item goes to onSuccess,
 * completion goes to onCompleteResponse, and every failure becomes one message for
 * onError(String?). A 401 maps to a fixed constant, and other HTTP errors map to the error body's
 * JSON "message". Timeouts and I/O failures map to their own constants.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.Utils.Constant
import io.reactivex.observers.DisposableObserver
import java.io.IOException
import java.net.SocketTimeoutException
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.HttpException

abstract class CallbackWrapper<T> : DisposableObserver<T>() {

    protected abstract fun onSuccess(response: T)

    protected abstract fun onError(errorMessage: String?)

    protected abstract fun onCompleteResponse()

    override fun onNext(t: T) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        if (e is HttpException) {
            val exception = e as HttpException?
            val responseBody = exception!!.response()?.errorBody()
            val code = exception.response()?.code()
            if (code == 401)
                onError(Constant.UNAUTHORIZED)
            else
                onError(responseBody?.let { getErrorMessage(it) } ?: e.message)
        } else if (e is SocketTimeoutException) {
            // SocketTimeoutException extends IOException, so this branch must come first or
            // timeouts would be reported as network errors.
            onError(Constant.TIMEOUT)
        } else if (e is IOException) {
            onError(Constant.NETWORKERROR)
        } else {
            onError(e.message)
        }
    }

    override fun onComplete() {
        onCompleteResponse()
    }

    private fun getErrorMessage(responseBody: ResponseBody): String? {
        return try {
            val jsonObject = JSONObject(responseBody.string())
            jsonObject.getString("message")
        } catch (e: Exception) {
            // Malformed JSON or a missing "message" key falls back to the parser's own text.
            e.message
        }
    }
}
