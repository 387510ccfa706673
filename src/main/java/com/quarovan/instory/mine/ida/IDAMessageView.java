/*
 * Three actions a picker screen exposes; removeSelectedStaff takes a position in the chosen list.
 */
package com.quarovan.instory.mine.ida;

/**
 * The staff picker's actions: search by keyword, remove the chosen person at an index, done.
 */
public interface IDAMessageView {
    void searchByKeyword(String keyword);

    void removeSelectedStaff(int index);

    void returnSelectedStaff();
}
