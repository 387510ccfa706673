/*
 * Single-method interface for components whose content can be reloaded on request.
 */
package com.quarovan.instory.app.core;

public interface Reloadable {

    /**
     * Reload the content.
     */
    void reload();

}
