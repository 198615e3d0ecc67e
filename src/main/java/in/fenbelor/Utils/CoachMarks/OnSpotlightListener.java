/*
 * Callback invoked when the spotlight view is clicked.
 */
package in.fenbelor.Utils.CoachMarks;

interface OnSpotlightListener {
    void onSpotlightViewClicked();
}
