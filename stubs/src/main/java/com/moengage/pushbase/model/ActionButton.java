// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): a notification action button.
package com.moengage.pushbase.model;

import com.moengage.pushbase.model.action.Action;

public class ActionButton {
    public String title;
    public String icon;
    public String actionId;
    public Action action;
}
