package com.quarovan.ida.core.bean.meeting;

/**
 * Plain key/value pair; isVisibility starts false and is toggled by callers.
 */
public class KeyValueModule {

    public KeyValueModule(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String key;
    public String value;
    public boolean isVisibility = false;
}
