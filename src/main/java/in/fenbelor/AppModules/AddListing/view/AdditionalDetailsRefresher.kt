/*
 * Runnable that makes the wrapped AdditionalDetailAdapter rebind every row by calling
 * notifyDataSetChanged each time it runs.
 */
package `in`.fenbelor.AppModules.AddListing.view

import `in`.fenbelor.AppModules.AddListing.adapters.AdditionalDetailAdapter

class AdditionalDetailsRefresher(private val additionalAdapter: AdditionalDetailAdapter): Runnable {
    override fun run() {
        additionalAdapter.notifyDataSetChanged()
    }
}
