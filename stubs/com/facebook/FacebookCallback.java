// Stand-in for the Facebook SDK's FacebookCallback (not served here): the outcome of a login.
package com.facebook;

import a6.o_2;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(o_2 error);
}
