/*
 * Holds one RGB string with an unvalidated getter and setter.
 */
package com.quarovan.ida.Model;

public class AudioColorMoudle {

    private String RGB;

    public String getRGB() {
        return RGB;
    }

    public void setRGB(String RGB) {
        this.RGB = RGB;
    }
}
