// Stand-in for com.google.android.play:core 1.x (not served): called with the exception of a failed Task.
package com.google.android.play.core.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
