/*
 * Registered on a RecyclerView, this listener checks each detached row for a video player and
 * stops shared playback when that row holds the globally current player.
 */
package `in`.fenbelor.AppModules.Home.ActivityFeedsModule

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import cn.jzvd.Jzvd

import `in`.fenbelor.R

class VideoChildAttachStateListener : RecyclerView.OnChildAttachStateChangeListener {
    override fun onChildViewAttachedToWindow(view: View) {

    }

    // Releases the playing video when its row leaves the window, unless it is shown fullscreen
    override fun onChildViewDetachedFromWindow(view: View) {
        val jzvd = view.findViewById<Jzvd>(R.id.videoplayer)

        // Rows without a player, a missing current player, or a player without a data source are
        // ignored.
        if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null) {
            // A row's player counts as the current one when its data source contains the URL the
            // current player is playing.
            if (jzvd.jzDataSource?.containsTheUrl(Jzvd.CURRENT_JZVD?.jzDataSource?.currentUrl)!!) {
                if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.releaseAllVideos()
                }
            }
        }
    }
}
