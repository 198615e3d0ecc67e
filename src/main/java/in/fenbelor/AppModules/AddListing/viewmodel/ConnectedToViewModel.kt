package `in`.fenbelor.AppModules.AddListing.viewmodel

import `in`.fenbelor.Remote.SQCApiInterface
import javax.inject.Inject

/**
 * View model of the "connected to" list of a realtor. The list, paging, follow and connect calls
 * are the ones of the "connected by" list; callConnectedToApi(action, userId) picks the side by
 * its action. Being a ConnectedByViewModel, it also serves ConnectedByAdapter's follow buttons.
 */
class ConnectedToViewModel @Inject constructor(apiService: SQCApiInterface) :
    ConnectedByViewModel(apiService)
