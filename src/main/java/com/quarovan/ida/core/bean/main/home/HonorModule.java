/*
 * Pairs a title with an int picture, both set by the only constructor.
 */
package com.quarovan.ida.core.bean.main.home;

public class HonorModule {

    public HonorModule(String title, int picture) {
        this.title = title;
        this.picture = picture;
    }

    public String title;
    public int picture;
}
