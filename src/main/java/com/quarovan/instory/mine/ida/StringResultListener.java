/*
 * Callback that receives a single string result through onStringResult.
 */
package com.quarovan.instory.mine.ida;

public interface StringResultListener {

    void onStringResult(String jsonString);
}
