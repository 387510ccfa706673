/*
 * Pairs a definition label with its URL; StandardVideoPlayer plays the URL of the first entry in a
 * list of these.
 */
package com.quarovan.library.player.model;

/**
 * One source of a video in a definition switch: its label and URL.
 */
public class SwitchVideoModel {

    private String name;
    private String url;

    public SwitchVideoModel(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
