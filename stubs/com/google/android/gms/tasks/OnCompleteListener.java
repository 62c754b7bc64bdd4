// Stand-in for Google Play services' tasks OnCompleteListener (not usable here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {

    void onComplete(Task<T> task);
}
