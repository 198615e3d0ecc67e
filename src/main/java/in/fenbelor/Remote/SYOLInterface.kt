/*
 * Retrofit declarations for co-living listings: filter options for a city or for a locality within
 * it, a list query, a detail lookup and site-visit scheduling. Every call takes a full URL from
 * the caller and sends no auth header. Each emits its parsed reply through an RxJava Flowable.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsRequest
import `in`.fenbelor.AppModules.COLiving.CoLivingDetails.model.OyoDetailsResponse
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingFilterResponse
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingListRequest
import `in`.fenbelor.AppModules.COLiving.home.model.CoLivingListResponse
import `in`.fenbelor.AppModules.COLiving.home.model.SiteVisitRequest
import `in`.fenbelor.AppModules.COLiving.home.model.SiteVisitResponse
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface SYOLInterface {

    /**
     * Returns the same response type as getCoLivingFilter, with the locality added as a "location"
     * query parameter.
     */
    @GET
    fun getLocationOnAllOyoCitySelection(
        @Url url: String,
        @Query("location") locality: String,
        @Query("city") city: String
    ): Flowable<CoLivingFilterResponse>

    @GET
    fun getCoLivingFilter(
        @Url url: String,
        @Query("city") city: String
    ): Flowable<CoLivingFilterResponse>

    @POST
    fun getCoLivingList(@Url url:String,@Body request: CoLivingListRequest):Flowable<CoLivingListResponse>

    @POST
    fun scheduleSiteVisit(@Url url:String,@Body request:SiteVisitRequest):Flowable<SiteVisitResponse>

    @POST
    fun getOyoListDetails(@Url url: String,
                          @Body request: OyoDetailsRequest):Flowable<OyoDetailsResponse>
}
