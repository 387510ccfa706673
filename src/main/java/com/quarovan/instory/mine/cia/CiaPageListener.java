/*
 * Receives the award number chosen on the CIA home page.
 */
package com.quarovan.instory.mine.cia;

public interface CiaPageListener {
    void selectAward(int awardType);
}
