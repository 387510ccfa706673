/*
 * Carries one subtitle line to its subscriber; the title is set once in the constructor and only
 * read afterwards.
 */
package com.quarovan.library.player;

/**
 * EventBus event carrying the subtitle line to show now (empty hides it).
 */
public class SubTitleBean {
    private String title;

    public SubTitleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
