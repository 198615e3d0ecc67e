/*
 * Per-target start and end callbacks, typed to a Target subtype.
 */
package in.fenbelor.Utils.CoachMarks;

import in.fenbelor.Utils.CoachMarks.target.Target;

public interface OnTargetStateChangedListener<T extends Target> {
    void onStarted(T target);
    void onEnded(T target);
}
