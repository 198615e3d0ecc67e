/*
 * Exposes the feedAdapter property of an ActivityFeedsFragment as a bound, mutable property
 * reference, so holders of the reference read and write that fragment's adapter.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import `in`.fenbelor.AppModules.Home.ActivityFeedsModule.adapters.FeedAdapter

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class OnActivityResultFeedAdapterProperty(fragment: ActivityFeedsFragment) : MutablePropertyReference0Impl(fragment, ActivityFeedsFragment::class.java, "feedAdapter", "getFeedAdapter()Lin/fenbelor/AppModules/Home/ActivityFeedsModule/adapters/FeedAdapter;", 0) {
    override fun get(): Any? {
        return (this.receiver as ActivityFeedsFragment).feedAdapter
    }

    /**
     * The cast requires a non-null FeedAdapter, so passing null or any other type makes set throw.
     */
    override fun set(value: Any?) {
        (this.receiver as ActivityFeedsFragment).feedAdapter = value as FeedAdapter
    }
}
