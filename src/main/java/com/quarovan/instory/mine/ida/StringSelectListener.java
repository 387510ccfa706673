/*
 * Callback that receives the selected string through onStringSelected.
 */
package com.quarovan.instory.mine.ida;

public interface StringSelectListener {

    void onStringSelected(String jsonString);
}
