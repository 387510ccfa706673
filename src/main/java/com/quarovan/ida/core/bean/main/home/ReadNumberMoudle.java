/*
 * Mutable holder for two counts, each read and written through a plain getter and setter.
 */
package com.quarovan.ida.core.bean.main.home;

public class ReadNumberMoudle {
    private int readNumber;//阅读数量
    private int thumbUp;//点赞数量

    public int getReadNumber() {
        return readNumber;
    }

    public void setReadNumber(int readNumber) {
        this.readNumber = readNumber;
    }

    public int getThumbUp() {
        return thumbUp;
    }

    public void setThumbUp(int thumbUp) {
        this.thumbUp = thumbUp;
    }
}
