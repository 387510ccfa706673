package com.quarovan.instory.mine.select;

public interface AreaSelectView {
    void restoreSelection(String province,String city,String area,boolean hasArea);
    void setProvinceLoading(boolean loading);
    void setCityLoading(boolean loading);
}
