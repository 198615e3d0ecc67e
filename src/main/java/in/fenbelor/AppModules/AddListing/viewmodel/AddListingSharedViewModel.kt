/*
 * Holds five MutableLiveData fields and no other logic, so screens that get the same instance can
 * exchange locations, unit attributes and furniture lists. Only message has a helper setter; the
 * other fields are assigned directly by callers.
 */
package `in`.fenbelor.AppModules.AddListing.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import `in`.fenbelor.AppModules.AddListing.model.ListingLocationResponse
import `in`.fenbelor.AppModules.AddListing.model.ListingMasterData
import `in`.fenbelor.AppModules.AddListing.model.ProjectUnitMappingModel

public class AddListingSharedViewModel : ViewModel() {

    var message = MutableLiveData<Pair<ListingLocationResponse.LocationDetail,String>>()
    var projectUnitData = MutableLiveData<ProjectUnitMappingModel.UnitmasterConfigList.Attribut>()
    var selectedFurnitureList = MutableLiveData<ArrayList<ListingMasterData.FurnitureDetails>>()
    var addMoreItemClick = MutableLiveData<ArrayList<ListingMasterData.FurnitureDetails>>()
    var updatedFurnishItemsList = MutableLiveData<ArrayList<ListingMasterData.FurnitureDetails>>()

    /**
     * Assigns through value, so it must be called on the main thread.
     */
    fun sendMessage(it:Pair<ListingLocationResponse.LocationDetail,String>) {
        message.value = it
    }

}
