package com.quarovan.instory.mine.info;

public interface StringArrayListener {

    void onResult(String[] resultArray);
}
