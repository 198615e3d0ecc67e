/*
 * Callback that the city filter calls when the typed text is empty.
 */
package `in`.fenbelor.AppModules.AddListing.adapters

interface CityAutoInterface {
    fun showAll()
}
