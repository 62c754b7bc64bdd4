// Stand-in for Google Play services' tasks OnSuccessListener (not usable here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {

    void onSuccess(T result);
}
