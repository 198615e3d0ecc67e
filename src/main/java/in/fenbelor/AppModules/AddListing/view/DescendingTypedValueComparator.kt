/*
 * Orders AttributeType items by typedValue, largest first, by passing b before a to compareValues.
 * For example, 2 and 5 sort as 5, 2.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData

class DescendingTypedValueComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (b as ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType).typedValue,
            (a as ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType).typedValue
        )
}
