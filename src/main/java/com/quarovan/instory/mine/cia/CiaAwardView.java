package com.quarovan.instory.mine.cia;

import java.util.List;

public interface CiaAwardView {
    void setLoading(boolean loading);

    void showEmpty();

    void setAwardHeader(int headerResId, String headerText);

    void showYears(List<Integer> years);
}
