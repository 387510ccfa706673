/*
 * Callback interface for showing or hiding a footer in an implementer.
 */
package com.quarovan.instory.app.core;

public interface VisibilityListener {
    void setFooterVisible(boolean visible);

}
