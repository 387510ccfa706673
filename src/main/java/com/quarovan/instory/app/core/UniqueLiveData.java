/*
 * MutableLiveData that registers an observer at most once per non-null key, remembering every key
 * it has seen.
 */
package com.quarovan.instory.app.core;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * 同一个 key 只注册一次观察者
 *
 */

public class UniqueLiveData<T> extends MutableLiveData<T> {

    /**
     * Keys are only added, never removed, so a key stays blocked for the life of this object, even
     * after its owner is destroyed.
     */
    private List<Object> values = new ArrayList<>();

    public void observeUnique(LifecycleOwner owner, Object key, Observer<? super T> observer) {
        if (key != null) {
            for (Object value : values) {
                // Keys match by equals or by their string form, so Integer 1 and "1" count as the
                // same key.
                if (value.equals(key) || String.valueOf(value).equals(String.valueOf(key))) {
                    return;
                }
            }
            values.add(key);
        }
        super.observe(owner, observer);
    }
}
