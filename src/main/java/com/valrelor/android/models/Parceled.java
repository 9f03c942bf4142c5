package com.valrelor.android.models;

import android.os.Parcelable;

/**
 * Link between a Java model and an Android Parcel; T is the model type.
 */
public interface Parceled<T> {

    /**
     * The model wrapped as a Parcelable.
     */
    Parcelable toParcel();
}
