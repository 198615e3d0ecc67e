/*
 * Declares a single callback that receives one ListingLocationResponse location detail together
 * with a type string.
 */
package `in`.fenbelor.AppModules.AddListing.interface_

import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse

interface LocalityProjectSearchInterface {
    fun setResult(result: ListingLocationResponse.LocationDetail, type: String)
}
