// Stand-in for com.google.android.play:core 1.x (not served): told about the progress of a flexible update.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
