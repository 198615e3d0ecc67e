// Stand-in for the MoEngage SDK 10.4 (com.moengage:moe-android-sdk, not served): the action a notification button carries.
package com.moengage.pushbase.model.action;

import android.os.Parcel;
import android.os.Parcelable;

public class Action implements Parcelable {
    public String actionType;

    public Action(String actionType) {
        this.actionType = actionType;
    }

    protected Action(Parcel in) {
        actionType = in.readString();
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(actionType);
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Creator<Action> CREATOR = new Creator<Action>() {
        @Override public Action createFromParcel(Parcel in) {
            return new Action(in);
        }

        @Override public Action[] newArray(int size) {
            return new Action[size];
        }
    };
}
