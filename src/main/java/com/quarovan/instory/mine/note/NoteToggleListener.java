package com.quarovan.instory.mine.note;

/**
 * Receives a toggled state from a switch-like control.
 */
public interface NoteToggleListener {
    void setToggled(boolean toggled);
}
