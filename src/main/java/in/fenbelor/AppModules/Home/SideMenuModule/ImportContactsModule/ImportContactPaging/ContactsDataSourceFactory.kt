/*
 * Builds a new ContactsDataSource each time the paging library asks for one, handing it the
 * content resolver, API service, request, query and the shared LiveData holders. Every source gets
 * the same LiveData and CompositeDisposable instances, so observers stay attached across
 * invalidations.
 */
package `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.ImportContactPaging

import android.content.ContentResolver

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.ContactListStatusRequest
import `in`.fenbelor.AppModules.Home.SideMenuModule.ImportContactsModule.model.MobileContactsModel
import `in`.fenbelor.Remote.SQCApiInterface
import `in`.fenbelor.Utils.LoaderState

import io.reactivex.disposables.CompositeDisposable

class ContactsDataSourceFactory(
    private val contentResolver: ContentResolver,
    val apiService: SQCApiInterface,
    val compositeDisposable: CompositeDisposable,
    var request: ContactListStatusRequest,
    val initialLoadingState: MutableLiveData<LoaderState>,
    val initialEmptyState: MutableLiveData<Boolean>,
    val apiError: MutableLiveData<String>,
    val trackEvent: MutableLiveData<Int>,
    val scrollLoadingState: MutableLiveData<LoaderState>,
    val query: String
) :
        DataSource.Factory<Int, MobileContactsModel>() {

    /**
     * Points at the latest source built; reading it before the first create() call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataSource: ContactsDataSource

    override fun create(): DataSource<Int, MobileContactsModel> {
        // Reads request at call time, so reassigning it before an invalidation changes what the
        // next source uses.
        dataSource = ContactsDataSource(
                contentResolver,
                apiService,
                compositeDisposable,
                request,
                initialLoadingState,
                initialEmptyState,
                apiError,
                trackEvent,
                scrollLoadingState,
                query
        )
        return dataSource
    }
}
