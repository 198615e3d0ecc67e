// Stand-in for com.google.android.play:core 1.x (not served): called with the result of a successful Task.
package com.google.android.play.core.tasks;

public interface OnSuccessListener<ResultT> {
    void onSuccess(ResultT result);
}
