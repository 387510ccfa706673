/*
 * Carries a single int height, set once by the constructor.
 */
package com.quarovan.ida.ui.idaApply.model;

public class LoseFocusEvent {
    public int height;

    public LoseFocusEvent(int height) {
        this.height = height;
    }
}
