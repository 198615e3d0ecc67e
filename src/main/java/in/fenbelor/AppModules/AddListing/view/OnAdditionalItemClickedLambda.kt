/*
 * Handles the callback fired when the furniture choices for one attribute row change. It stores
 * the selected items in the activity's model and the full list on the activity, then relabels and
 * selects or clears that row in the adapter and redraws it on the UI thread.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.adapters.AdditionalDetailAdapter
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData.FurnitureDetails
import kotlin.jvm.internal.Lambda

internal class OnAdditionalItemClickedLambda(
    private val activity: ActivityDubaiAddListing,
    private val attributeType: ListingMasterData.MasterData.ListingTypeMaster.BuildingTypeMaster.PropertyTypeMasters.AttributeType,
    private val elementPosition: Int,
    private val additionalAdapter: AdditionalDetailAdapter
) :
    Lambda<Unit>(2), Function2<Int, ArrayList<FurnitureDetails>, Unit> {
    override fun invoke(p1: Int, d: ArrayList<FurnitureDetails>) {
        // Only items with selected set reach the model, while furnishingTagList keeps every item,
        // selected or not.
        val list: ArrayList<FurnitureDetails> = d.filter { it.selected } as ArrayList<FurnitureDetails>
        activity.model.furnitureDetailsList = list
        activity.furnishingTagList = d
        // Labels are rebuilt from possibleValue on every call, so a count suffix from an earlier
        // call never piles up; elementPosition must index into this split list.
        var names = ArrayList(attributeType.possibleValue.split(","))
        if (list.size > 0) {
            attributeType.typedValue = names[elementPosition]
            // Example: possibleValue "A,B,C", elementPosition 2 and two selected items give labels
            // A, B, C (2), with typedValue C.
            names[elementPosition] = names[elementPosition] + " (${list.size})"
            additionalAdapter.list = names
            additionalAdapter.selectedPosition = elementPosition
        } else {
            additionalAdapter.list = names
            additionalAdapter.selectedPosition = -1
            attributeType.typedValue = ""
        }
        activity.runOnUiThread(AdditionalAdapterRefreshRunnable(additionalAdapter))
    }

}
