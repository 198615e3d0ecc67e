package `in`.fenbelor.AppModules.NewProjectsModule.view

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import `in`.fenbelor.AppModules.Home.ListingFragModule.adapters.TileAdapter
import `in`.fenbelor.AppModules.NewProjectsModule.model.NewProjectFilterResponse
import `in`.fenbelor.R
import `in`.fenbelor.databinding.ActivityNewprojectBinding
import android.view.View

class NewProjectActivity : AppCompatActivity() {

    // Adapters

    lateinit var bedroomAdapter: TileAdapter<NewProjectFilterResponse.UNITBHK>
    lateinit var bedroomUnitsAdapter: TileAdapter<NewProjectFilterResponse.UNITTYPE>
    lateinit var additionalRoomsAdapter: TileAdapter<NewProjectFilterResponse.UNITADDITIONALROOMS>
    lateinit var connectingRoadsAdapter: TileAdapter<NewProjectFilterResponse.ROAD>

    /**
     * This is nullable, yet every initializer dereferences it with !!, so it must be set before
     * any of them runs.
     */
    internal var binding: ActivityNewprojectBinding? = null


    /**
     * The bottom sheet layout must contain filter_unit_specifications with bhkCountTypeList inside
     * it, or the !! lookups throw NullPointerException. Calling this again replaces bedroomAdapter
     * and the list's adapter.
     */
    private fun initializeBHKCountTypeAdapter(bhkCountType: List<NewProjectFilterResponse.UNITBHK>) {
        bedroomAdapter = TileAdapter(
            bhkCountType,
            this
        )
        { masterItem, position, renderSelection, selectedPosition: Int ->
            onItemClicked(
                masterItem,
                position,
                renderSelection,
                selectedPosition
            )
        }
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkCountTypeList)!!.layoutManager = layoutManager
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkCountTypeList)!!.setHasFixedSize(true)
        // setHasStableIds must run before the adapter is attached to a RecyclerView, because
        // RecyclerView throws IllegalStateException if it changes once observers are registered.
        bedroomAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkCountTypeList)!!.adapter = bedroomAdapter
    }

    private fun initializeBHKTypeAdapter(bhkType: List<NewProjectFilterResponse.UNITTYPE>) {
        bedroomUnitsAdapter = TileAdapter(
            bhkType,
            this
        )
        { masterItem, position, renderSelection, selectedPosition: Int ->
            onItemClicked(masterItem, position, renderSelection, selectedPosition)
        }
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkTypeList)!!.layoutManager = layoutManager
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkTypeList)!!.setHasFixedSize(true)
        // The same ordering rule applies here: stable ids are fixed before the adapter is set
        // below.
        bedroomUnitsAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.bhkTypeList)!!.adapter = bedroomUnitsAdapter
    }

    private fun initializeAdditionalSpacesTypeAdapter(additionalRooms: List<NewProjectFilterResponse.UNITADDITIONALROOMS>) {
        additionalRoomsAdapter = TileAdapter(
            additionalRooms,
            this
        )
        { masterItem, position, renderSelection, selectedPosition: Int ->
            onItemClicked(masterItem, position, renderSelection, selectedPosition)
        }
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.additionalSpacesTypeList)!!.layoutManager = layoutManager
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.additionalSpacesTypeList)!!.setHasFixedSize(true)
        additionalRoomsAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_unit_specifications)!!
            .findViewById<RecyclerView>(R.id.additionalSpacesTypeList)!!.adapter =
            additionalRoomsAdapter
    }

    private fun initializeConnectingRoadsAdapter(connectingRoads: List<NewProjectFilterResponse.ROAD>) {
        connectingRoadsAdapter = TileAdapter(
            connectingRoads,
            this
        )
        { masterItem, position, renderSelection, selectedPosition: Int ->
            onItemClicked(masterItem, position, renderSelection, selectedPosition)
        }
        // Unlike the other three lists, this one sits under filter_connecting_roads rather than
        // filter_unit_specifications.
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_connecting_roads)!!
            .findViewById<RecyclerView>(R.id.connectingRoadsFilterListView)!!.layoutManager =
            layoutManager
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_connecting_roads)!!
            .findViewById<RecyclerView>(R.id.connectingRoadsFilterListView)!!.setHasFixedSize(true)
        connectingRoadsAdapter.setHasStableIds(true)
        binding!!.projectFilterBottomsheet!!.findViewById<View>(R.id.filter_connecting_roads)!!
            .findViewById<RecyclerView>(R.id.connectingRoadsFilterListView)!!.adapter =
            connectingRoadsAdapter
    }

}
