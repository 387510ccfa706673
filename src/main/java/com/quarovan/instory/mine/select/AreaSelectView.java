/*
 * Display callbacks that SelectAreaDelegate invokes on itself to redraw selection state.
 */
package com.quarovan.instory.mine.select;

public interface AreaSelectView {
    /**
     * Labels arrive as null for any level whose stored id was zero or less.
     */
    void restoreSelection(String province,String city,String area,boolean hasArea);
    void showProvinceSelected(boolean selected);
    void showCitySelected(boolean selected);
}
