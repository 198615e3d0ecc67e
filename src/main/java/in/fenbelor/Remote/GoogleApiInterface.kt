/*
 * Retrofit declarations for Google Places requests: nearby search, place details by id, and
 * autocomplete. Each is a GET to a caller-supplied URL, with the API key and inputs as query
 * parameters, emitted through an RxJava Flowable.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.AppModules.LocationPicker.adapters.GooglePlaceDetailResponse
import `in`.fenbelor.AppModules.LocationPicker.model.GoogleAutoCompleteSearchResponse
import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectLocation.model.NearByPlacesResponse
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface GoogleApiInterface {

    /**
     * Location, type and radius are all plain strings, so the caller must format coordinates and
     * distance itself.
     */
    @GET
    fun getGoogleNearBySearchResults(
        @Url url: String, @Query("location") searchString: String,
        @Query("type") types: String,
        @Query("key") googleKey: String,
        @Query("radius") radius: String
    ): Flowable<NearByPlacesResponse>

    @GET
    fun getPlaceDetailsByPlaceId(
        @Url url: String,
        @Query("key") key: String,
        @Query("placeid") placeId: String
    ): Flowable<GooglePlaceDetailResponse>

    @GET
    fun getGoogleAutoCompleteResults(
        @Url url: String,
        @Query("input") searchString: String,
        @Query("types") types: String,
        @Query("key") googleKey: String,
        @Query("components") components: String
    ): Flowable<GoogleAutoCompleteSearchResponse>

}
