/*
 * Retrofit declarations for loan-lead work: creating a lead, listing leads, fetching loan types
 * for a segment and sub-segment, and fetching locations for a country, each returned as an RxJava
 * Flowable. Three of the four calls take a full URL and an api_key header from the caller. The
 * location lookup instead resolves a fixed relative path against the client's base URL.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.AppModules.AddLoanLeadModule.model.AddLoanLeadRequest
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.AddLoanLeadResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.CountryCityResponse
import `in`.fenbelor.AppModules.AddLoanLeadModule.model.LoanTypeResponse
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadRequest
import `in`.fenbelor.AppModules.SubmitLeadModule.model.LoanLeadResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CapitalInterface {

    @POST
    fun addLoanLead(@Url url: String,
                    @Header("api_key") api_key:String,
                    @Body request: AddLoanLeadRequest
    ): Flowable<AddLoanLeadResponse>

    /**
     * Sends no api_key header, and countryId travels as a query parameter.
     */
    @GET("Api/get-location-list")
    fun fetchCountryCity(
            @Query("countryId") countryId:Int
    ):Flowable<CountryCityResponse>

    /**
     * The two ids are sent url-encoded in the request body rather than in the URL.
     */
    @FormUrlEncoded
    @POST
    fun getLoanType(
            @Url url: String,
            @Header("api_key") apiKey:String,
            @Field("segment_id") segment_id:Int,
            @Field("sub_segment_id") sub_segment_id:Int
    ):Flowable<LoanTypeResponse>

    @POST
    fun getleadList(@Url url: String,
                    @Header("api_key") apiKey:String,
                    @Body body: LoanLeadRequest
    ): Flowable<LoanLeadResponse>
}
