package com.quarovan.instory.mine.info;

public interface TextSelectListener {

    void onTextSelected(String selectedText);

    void onTextInput(String text);
}
