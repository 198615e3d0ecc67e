package `in`.fenbelor.AppModules.AddListing.adapters

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import `in`.fenbelor.FenbelorTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(FenbelorTestRunner::class)
class AreaSizeRangeSpinnerAdapterTest {
    @Test
    fun sizesAreTheSpinnerItemsAndTheirIds() {
        val app: Application = RuntimeEnvironment.getApplication()
        val adapter = AreaSizeRangeSpinnerAdapter_Factory.create { app }.get()
        adapter.addAreaSizes(listOf(1200, 900))
        assertEquals(2, adapter.count)
        assertEquals(900L, adapter.getItemId(1))
    }
}
