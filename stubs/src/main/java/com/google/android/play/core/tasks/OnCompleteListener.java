// Stand-in for com.google.android.play:core 1.x (not served): called with a Task once it is complete.
package com.google.android.play.core.tasks;

public interface OnCompleteListener<ResultT> {
    void onComplete(Task<ResultT> task);
}
