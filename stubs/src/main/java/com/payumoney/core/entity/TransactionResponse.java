// Stand-in for PayUmoney plug-n-play (com.payumoney.core / com.payumoney.sdkui, not served): the outcome of a payment, as handed back to the app.
package com.payumoney.core.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionResponse implements Parcelable {
    public enum TransactionStatus {
        SUCCESSFUL,
        FAILED,
        CANCELLED
    }

    private final TransactionStatus transactionStatus;
    private final String payuResponse;
    private final String message;

    public TransactionResponse(TransactionStatus transactionStatus, String payuResponse, String message) {
        this.transactionStatus = transactionStatus;
        this.payuResponse = payuResponse;
        this.message = message;
    }

    protected TransactionResponse(Parcel in) {
        transactionStatus = TransactionStatus.valueOf(in.readString());
        payuResponse = in.readString();
        message = in.readString();
    }

    public TransactionStatus getTransactionStatus() {
        return transactionStatus;
    }

    /** The payment gateway's answer (JSON). */
    public String getPayuResponse() {
        return payuResponse;
    }

    public String getMessage() {
        return message;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionStatus.name());
        dest.writeString(payuResponse);
        dest.writeString(message);
    }

    @Override public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionResponse> CREATOR = new Creator<TransactionResponse>() {
        @Override public TransactionResponse createFromParcel(Parcel in) {
            return new TransactionResponse(in);
        }

        @Override public TransactionResponse[] newArray(int size) {
            return new TransactionResponse[size];
        }
    };
}
