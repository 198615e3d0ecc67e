package `in`.fenbelor.AppModules.NewProjectsModule.view

import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import `in`.fenbelor.R
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectCityFilterResponse
import `in`.fenbelor.AppModules.NewProjectsModule.model.ProjectListRequest
import `in`.fenbelor.AppModules.SearchResultsActivty.viewmodel.NewProjectViewModel
import `in`.fenbelor.Utils.LockableBottomSheetBehavior
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import javax.inject.Inject

class NewProjectActivity : AppCompatActivity() {
    lateinit var bedroomAdapter:TileAdapter<NewProjectFilterResponse.UNITBHK>
    lateinit var bedroomUnitsAdapter:TileAdapter<NewProjectFilterResponse.UNITTYPE>
    lateinit var additionalRoomsAdapter:TileAdapter<NewProjectFilterResponse.UNITADDITIONALROOMS>
    lateinit var roomAttributesAdapter:TileAdapter<NewProjectFilterResponse.PROJECTAMENITIES>
    lateinit var projectStatusAdapter:TileAdapter<NewProjectFilterResponse.PROJECTSTATUS>
    lateinit var connectingRoadsAdapter:TileAdapter<NewProjectFilterResponse.ROAD>

    var binding:ActivityNewprojectBinding? = null

    @Inject
    lateinit var viewModel:NewProjectViewModel

    /**
     * The bottom sheet behavior for the city filter bottom sheet
     */
    private var cityFilterBottomSheetBehaviour: LockableBottomSheetBehavior<FrameLayout>? = null

    /**
     * Dispatches on the runtime type of the clicked item. Types not listed here are ignored.
     */
    fun <T> onItemClicked(
        data: T,
        elementPosition: Int,
        renderSelection: Boolean,
        currentSelectionStatus: Int
    ) {
        when(data)
        {
            is ProjectCityFilterResponse.RetData.City -> {

                // City clicks do nothing unless renderSelection is true.
                if(renderSelection)
                {
                    // Both filter check marks are hidden whenever a city is picked.
                    binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.exclusiveFilterCheck)?.visibility = View.GONE
                    binding?.root?.findViewById<View>(R.id.bottomButtons)?.findViewById<ImageView>(R.id.filterCheck)?.visibility = View.GONE

                    cityFilterBottomSheetBehaviour?.state = BottomSheetBehavior.STATE_HIDDEN
                    // From here on, binding must be set, or the non-null assertion throws.
                    binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<TextView>(R.id.filterCityName).text = data.cityName
                    viewModel.cityId = data.cityId.toString()

                    // City id 0 searches by the entry's name as the type and disables filter and
                    // sort. Any other id resets exclusive to 0, searches with type "INDIA" and
                    // marks the city as changed.
                    if(data.cityId == 0)
                    {
                        viewModel.request.type = data.cityName
                        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters).isEnabled = false
                        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearSort).isEnabled = false

                    }
                    else
                    {
                        viewModel.exclusive = 0
                        viewModel.request.type = "INDIA"
                        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.lienarFilters).isEnabled = true
                        binding!!.root.findViewById<View>(R.id.bottomButtons).findViewById<LinearLayout>(R.id.linearSort).isEnabled = true
                        viewModel.cityChange = true
                    }

                    Log.d("city id is : ",viewModel.cityId)
                    Log.d("request city id is : ",viewModel.request.cityId)

                    // Reached only when the picked city differs from the one in the current
                    // request, so picking the same city again keeps the chosen filters. The fresh
                    // request carries only the city id, and any other field set earlier in this
                    // method is replaced with it.
                    if(viewModel.cityId != viewModel.request.cityId)
                    {
                        viewModel.request = ProjectListRequest()
                        viewModel.request.cityId = data.cityId.toString()
                        // Cleared so the filter sheet is built again for the new city.
                        viewModel.filterBottomSheetRendered = false
                        refresh()
                    }
                }
            }

            is NewProjectFilterResponse.UNITBHK -> {

                // Toggles between 1 and 0. Any value other than 1 becomes 1.
                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                // Redraws every tile, since only the item object is known here.
                bedroomAdapter.notifyDataSetChanged()
            }


            is NewProjectFilterResponse.UNITTYPE -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                bedroomUnitsAdapter.notifyDataSetChanged()
            }



            is NewProjectFilterResponse.UNITADDITIONALROOMS -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                additionalRoomsAdapter.notifyDataSetChanged()
            }

            is NewProjectFilterResponse.PROJECTAMENITIES -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                roomAttributesAdapter.notifyDataSetChanged()
            }

            is NewProjectFilterResponse.PROJECTSTATUS -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                projectStatusAdapter.notifyDataSetChanged()
            }

            is NewProjectFilterResponse.ROAD -> {

                if(data.selected == 1)
                    data.selected = 0
                else
                    data.selected = 1

                connectingRoadsAdapter.notifyDataSetChanged()
            }
        }


    }
}
