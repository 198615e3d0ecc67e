/*
 * Orders AttributeType items by typedValue in descending order, as p1 is compared against p0.
 * String values compare character by character, so "9" sorts before "10", and items of any other
 * type throw ClassCastException.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import kotlin.comparisons.compareValues

class SetUpSizeContainerComparator<T> : Comparator<T> {
    override fun compare(p0: T, p1: T): Int {
        return compareValues((p1 as ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType).typedValue, (p0 as ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType).typedValue);
    }

}
