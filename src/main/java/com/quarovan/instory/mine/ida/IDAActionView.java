/*
 * Implemented by screens so shared code can trigger either action.
 */
package com.quarovan.instory.mine.ida;

/**
 * The next / leave actions of the pay result screen.
 */
public interface IDAActionView {
    void goToQuestionnaire();

    void nextOrLeave();
}
