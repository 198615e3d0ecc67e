/*
 * A fragment that inflates the home layout and takes its HomeViewModel from the injected
 * ViewModelFactory. Dagger fills the fields in onAttach. onCreate reads the "test" argument.
 * onCreateView replaces the injected viewModel with the fragment-scoped one and sets its data.
 * onActivityCreated then fetches that same scoped instance again.
 */
package `in`.fenbelor.AppModules.Home.HomeFragModule

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import dagger.android.support.AndroidSupportInjection

import `in`.fenbelor.AppModules.Home.viewmodel.HomeViewModel
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R

import javax.inject.Inject

class HomeFragment @Inject constructor() : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var viewModel: HomeViewModel

    private var param1: String? = null
    private var param2: String? = null
    lateinit var timer: CountDownTimer

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so both injected fields are set before any later
        // lifecycle callback reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("ON-CREATE", "Called")
        // Kotlin's nullable toString yields the text "null" when arguments or the key is absent,
        // so param1 is never null after this.
        param1 = arguments?.get("test").toString()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Replaces the injected viewModel with one scoped to this fragment; this runs after
        // onCreateView, which already set data on this same scoped instance.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(HomeViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_home, container, false)

        Log.e("OnCREATEVIEW", "CALLED")
        // ViewModelProviders.of(this, ...) creates the model through the factory on the first call
        // and returns the same instance for this fragment afterwards.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(HomeViewModel::class.java)
        // Later get calls on this fragment's provider return this same instance, so they see this
        // value.
        viewModel.data = "ALEX"
        return view
    }
}
