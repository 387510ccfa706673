/*
 * A single-method callback through which a component can ask its host to display a text message.
 */
package com.quarovan.instory.demo;

public interface MessageCallback {
    public void showMessage(String message);
}
