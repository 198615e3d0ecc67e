package `in`.fenbelor.Utils

import android.graphics.Rect
import androidx.recyclerview.widget.RecyclerView
import cn.jzvd.Jzvd

/**
 * Auto-play for video posts in a feed: once scrolling stops, the first fully visible player starts;
 * while scrolling, the playing video is released when less than the given fraction of it is still
 * on screen.
 */
object VideoAutoPlay {

    @JvmStatic
    fun onScrollPlayVideo(recyclerView: RecyclerView, jzvdId: Int, firstVisiblePosition: Int, lastVisiblePosition: Int) {
        val visibleCount = lastVisiblePosition - firstVisiblePosition
        for (i in 0..visibleCount) {
            val child = recyclerView.getChildAt(i) ?: continue
            val player = child.findViewById<Jzvd>(jzvdId) ?: continue
            val rect = Rect()
            player.getLocalVisibleRect(rect)
            if (rect.top == 0 && rect.height() == player.height && player.height > 0) {
                if (player.state == Jzvd.STATE_NORMAL || player.state == Jzvd.STATE_ERROR ||
                    player.state == Jzvd.STATE_AUTO_COMPLETE || player.state == Jzvd.STATE_IDLE
                ) {
                    player.startButton?.performClick()
                }
                return
            }
        }
    }

    @JvmStatic
    fun onScrollReleaseAllVideos(firstVisiblePosition: Int, lastVisiblePosition: Int, percent: Float) {
        val current = Jzvd.CURRENT_JZVD ?: return
        if (current.screen == Jzvd.SCREEN_FULLSCREEN) return
        val position = current.positionInList
        if (position >= 0 && (position < firstVisiblePosition || position > lastVisiblePosition)) {
            Jzvd.releaseAllVideos()
            return
        }
        val rect = Rect()
        val visible = current.getLocalVisibleRect(rect)
        if (!visible || (current.height > 0 && rect.height() < current.height * percent)) {
            Jzvd.releaseAllVideos()
        }
    }
}
