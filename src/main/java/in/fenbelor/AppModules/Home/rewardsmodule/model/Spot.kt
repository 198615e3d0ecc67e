/*
 * Each Spot takes its id from a shared counter that increases by one for every instance built
 * without an explicit id.
 */
package `in`.fenbelor.AppModules.Home.rewardsmodule.model

data class Spot(
     val id: Long = counter++,
    val name: String,
    val city: String,
    val url: String
){
    companion object {
        private var counter = 0L
    }
}
