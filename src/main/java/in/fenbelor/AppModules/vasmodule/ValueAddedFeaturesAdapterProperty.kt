package `in`.fenbelor.AppModules.vasmodule

import `in`.fenbelor.AppModules.vasmodule.adapter.ValueAddedfeaturesAdapter

import kotlin.reflect.KMutableProperty0

// Property reference to the screen's features adapter
class ValueAddedFeaturesAdapterProperty(screen: VasLeadTypeScreen) : KMutableProperty0<ValueAddedfeaturesAdapter> by (screen::valueAddedfeaturesAdapter)
