// Stand-in for contrarywind Android-PickerView (not served here): only the members this app calls.
package com.contrarywind.interfaces;

/** A picker item that gives its own display text. */
public interface IPickerViewData {
    String getPickerViewText();
}
