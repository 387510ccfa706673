/*
 * A mutable holder of the step number, two award ints, the time-end flag and the two pay flags,
 * each with a plain getter and setter. It is Serializable so it can travel as an intent extra.
 * Fields never set read as 0, or as false for timeEnd.
 */
package com.quarovan.instory.mine.ida;

import java.io.Serializable;

/**
 * Passed as "param1" between the IDA steps: the step reached, which award is still editable, the
 * pay flags of both awards and whether the apply time is over.
 */
public class PageJumpBean implements Serializable {
    private int steps;
    private int editAwards;
    private int newAwards;
    private boolean timeEnd;
    private int businessFayFlag;
    private int managerFayFlag;

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public int getEditAwards() {
        return editAwards;
    }

    public void setEditAwards(int editAwards) {
        this.editAwards = editAwards;
    }

    public int getNewAwards() {
        return newAwards;
    }

    public void setNewAwards(int newAwards) {
        this.newAwards = newAwards;
    }

    public boolean isTimeEnd() {
        return timeEnd;
    }

    public void setTimeEnd(boolean timeEnd) {
        this.timeEnd = timeEnd;
    }

    public int getBusinessFayFlag() {
        return businessFayFlag;
    }

    public void setBusinessFayFlag(int businessFayFlag) {
        this.businessFayFlag = businessFayFlag;
    }

    public int getManagerFayFlag() {
        return managerFayFlag;
    }

    public void setManagerFayFlag(int managerFayFlag) {
        this.managerFayFlag = managerFayFlag;
    }
}
