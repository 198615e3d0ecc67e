// Stand-in for PayUmoney plug-n-play (com.payumoney.core / com.payumoney.sdkui, not served): look settings of the payment screen.
package com.payumoney.core;

public final class PayUmoneyConfig {
    private static final PayUmoneyConfig INSTANCE = new PayUmoneyConfig();
    private String doneButtonText = "Done";

    private PayUmoneyConfig() {}

    public static PayUmoneyConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setDoneButtonText(String text) {
        doneButtonText = text;
    }

    public synchronized String getDoneButtonText() {
        return doneButtonText;
    }
}
