/*
 * Contract for a filter bottom sheet: setup, building filter data, apply, reset and close
 * handling.
 */
package `in`.fenbelor.Utils

interface FilterImplementation {

    fun setUpBottomSheet()

    fun createFilterData()

    fun applyClickImplementation()

    fun resetAllViewsAndRequest()

    fun closeClickImplementation()

    fun setUpBottomSheetBehaviour()
}
