/*
 * Callbacks the award fragment uses to drive its list, header and year picker.
 */
package com.quarovan.instory.mine.cia;

import java.util.List;

public interface CiaAwardView {
    void setLoadMoreEnabled(boolean enabled);

    void showListEnd();

    void setAwardHeader(int headerResId, String headerText);

    void showYears(List<Integer> years);
}
