/*
 * Retrofit declarations for new-project listings: exclusive projects near a coordinate, filtered
 * project lists, city-wise filters, the city list, and a project's unit plans and videos. Listing
 * calls take a full URL from the caller. The rest use fixed relative paths, with ids substituted
 * into the path.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.AppModules.NewProjectsModule.NewProjectsUnits.model.NewProjectsUnitsResponse
import `in`.fenbelor.AppModules.NewProjectsModule.ProjectVideoModule.model.GetProjectVideosResponse
import `in`.fenbelor.AppModules.NewProjectsModule.adapters.model.NewProjectResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SquareYardInterface {

    @GET
    fun getExclusiveProjects(
        @Url url: String,
        @Query("lat") lat: Double,
        @Query("lng") lng: Double
    ): Flowable<NewProjectResponse>

    /**
     * Posts the same request type to a caller URL as getUpdatedExclusiveProjects, but returns a
     * Flowable where that method returns an Observable.
     */
    @POST
    fun fetchProperties(
        @Url url: String,
        @Body requestDTO: ProjectListRequest
    ): Flowable<NewProjectResponse>

    @POST
    fun getUpdatedExclusiveProjects(
        @Url url: String,
        @Body request: ProjectListRequest
    ): Observable<NewProjectResponse>

    @GET("filters/{city_id}")
    fun getProjectFilterCityWise(@Path("city_id") cityId: Int): Flowable<NewProjectFilterResponse>

    /**
     * Same path and response type as SquareYardGlobalInterface.getProjectCities, so which host
     * answers depends on the base URL each client was built with.
     */
    @GET("globalandindiacitylistdata")
    fun getProjectCities():Flowable<ProjectCityFilterResponse>

    @GET("getunitplans/{project_id}")
    fun getProjectsUnits(@Path("project_id") projectId: Int): Flowable<NewProjectsUnitsResponse>

    @GET("getprojectvideos/{project_id}")
    fun getProjectVideos(@Path("project_id") projectId: Int): Flowable<GetProjectVideosResponse>

}
