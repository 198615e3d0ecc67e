/*
 * Callback notified when a spotlight sequence starts and ends.
 */
package in.fenbelor.Utils.CoachMarks;

public interface OnSpotlightStateChangedListener {
    void onStarted();
    void onEnded();
}
