/*
 * Serializable read-only holder of the notice title string.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * The notice shown at the top of the home page.
 */
public class HomeBulletinModel implements Serializable {

    private String title;

    public String getTitle() {
        return title;
    }
}
