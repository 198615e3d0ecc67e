/*
 * Retrofit declarations that post KYC status queries and submissions as multipart forms to
 * caller-supplied URLs, with an api_key header, and emit each parsed reply through an RxJava
 * Flowable.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.AppModules.KYC.model.KycStatusResponse
import `in`.fenbelor.Base.BaseResponse
import io.reactivex.Flowable
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Url

interface BeatsInterface {

    /**
     * Each map entry becomes one form part, named by its key.
     */
    @Multipart
    @POST
    fun getKycStatusDetails(
            @Url url: String,
            @Header("api_key") api_key: String,
    @PartMap map: HashMap<String, RequestBody>
    ): Flowable<KycStatusResponse>

    @Multipart
    @POST
    fun submitKycStatusDetails(
            @Url url: String,
            @Header("api_key") api_key: String,
            @PartMap map: HashMap<String, RequestBody>
    ): Flowable<BaseResponse>
}
