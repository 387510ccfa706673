/*
 * Holds one audio entry as a title and an int flag. The only constructor takes both, so there is
 * no no-argument form, and the setters can change either value afterwards.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class HomeAudioModel implements Serializable {

    private String title;
    private int newFlag;

    public HomeAudioModel(String title, int newFlag) {
        this.title = title;
        this.newFlag = newFlag;
    }

    public int getNewFlag() {
        return newFlag;
    }

    public String getTitle() {
        return title;
    }

    public void setNewFlag(int newFlag) {
        this.newFlag = newFlag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
