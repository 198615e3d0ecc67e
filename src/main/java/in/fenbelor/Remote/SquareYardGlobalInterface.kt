/*
 * Retrofit declaration that fetches the project city list with a plain GET, emitted through an
 * RxJava Flowable.
 */
package `in`.fenbelor.Remote

import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import io.reactivex.Flowable
import retrofit2.http.GET

interface SquareYardGlobalInterface {

    @GET("globalandindiacitylistdata")
    fun getProjectCities():Flowable<ProjectCityFilterResponse>
}
