package com.quarovan.instory.mine.ida;

/**
 * What the staff picker shows after a search, and the redraw of the chosen staff.
 */
public interface IDAErrorView {
    /** Search found people: show them. */
    void showSearchResults();

    /** Search found nobody for this keyword. */
    void showNoStaffFound(String keyword);
}
