/*
 * Builds Retrofit implementations of this package's API interfaces. The public factory assembles
 * an OkHttp client, then a Retrofit instance with an RxJava 2 call adapter and a Gson converter,
 * and returns the proxy for the requested interface. Interceptors run in the order they are added:
 * the connectivity check, then the optional header, then logging.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.Base.NoNetworkException
import `in`.fenbelor.Utils.Constant
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RemoteBackendService<T> {

    companion object Factory {
        fun <T> makeRemoteBackendService(isDebug: Boolean, url: String, clazz: Class<T>,
                                         netManager: NetManager, addConnectEncryptHeader: Boolean): T {
            val okHttpClient = makeOkHttpclient(
                    makeLoggingInterceptor(false), netManager, addConnectEncryptHeader)
            return makeRemoteBackendService(okHttpClient, url, clazz)
        }

        private fun <T> makeRemoteBackendService(okHttpClient: OkHttpClient, url: String, clazz: Class<T>): T {
            val retrofit = Retrofit.Builder()
                    .baseUrl(url)
                    .client(okHttpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create()).build()

            return retrofit.create(clazz)
        }

        private fun makeOkHttpclient(httpLoggingInterceptor: HttpLoggingInterceptor, netManager: NetManager,
                                     addConnectEncryptHeader: Boolean): OkHttpClient {
            val httpClient = OkHttpClient.Builder()
            httpClient.addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Throwing here stops the call before any connection attempt, and the
                    // subscriber receives the exception as an error.
                    if (!netManager.isConnectedToInternet) {
                        throw NoNetworkException(Constant.NO_NETWORK_EXCEPTION)
                    }
                    return chain.proceed(chain.request())
                }
            })
            // A slow server can hold a request for up to two minutes on connect and again on read
            // before a SocketTimeoutException.
            httpClient.connectTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
            // When enabled, every request from this client carries the header Encrypt: 1, added
            // through a new builder because OkHttp requests are immutable.
            if (addConnectEncryptHeader) {
                httpClient.addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()
                        // Request customization: add request headers
                        val requestBuilder = original.newBuilder()
                                .addHeader("Encrypt", "1")
                        val request = requestBuilder.build()
                        return chain.proceed(request)
                    }
                })
            }
            // Because it is added last, logging sees the request after the header above has been
            // applied.
            httpClient.addInterceptor(httpLoggingInterceptor)
            return httpClient.build()
        }

        private fun makeLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
            val logging = HttpLoggingInterceptor()
            logging.level = if (isDebug)
                HttpLoggingInterceptor.Level.BODY
            else
                HttpLoggingInterceptor.Level.NONE
            return logging
        }
    }
}
