/*
 * Receives the list position of the area option the user tapped.
 */
package com.quarovan.instory.login.bindarea;

public interface BindAreaOptionListener {

    void onOptionSelected(int position);

}
