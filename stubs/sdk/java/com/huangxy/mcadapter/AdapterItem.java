// Stand-in for huangxy McAdapter (not served here): only the members this app calls.
package com.huangxy.mcadapter;

/** One kind of list row: its layout and how it shows an item. */
public abstract class AdapterItem<T> {

    public AdapterItem() {
    }

    /** The argument (an extra the app may pass along) is not used by the row itself. */
    public AdapterItem(Object any) {
    }

    public abstract int getLayoutResId();

    public abstract void onUpdateViews(T model);
}
