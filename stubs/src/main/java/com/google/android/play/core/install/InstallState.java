// Stand-in for com.google.android.play:core 1.x (not served): the state an InstallStateUpdatedListener is told about.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) {
        this.installStatus = installStatus;
    }

    public int installStatus() {
        return installStatus;
    }
}
