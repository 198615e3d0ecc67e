/*
 * Wraps notifyDataSetChanged on an AdditionalDetailAdapter in a Runnable, so a caller can post
 * that full redraw to the UI thread with runOnUiThread.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.adapters.AdditionalDetailAdapter

internal class AdditionalAdapterRefreshRunnable(private val additionalAdapter: AdditionalDetailAdapter) :
    Runnable {
    override fun run() {
        additionalAdapter.notifyDataSetChanged()
    }

}
