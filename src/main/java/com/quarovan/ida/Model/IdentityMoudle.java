/*
 * Serializable set of five int flags and a lecturer id with plain getters and setters. Nothing
 * checks or converts the values, so every field reads 0 until set, and callers test the ints
 * themselves.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

public class IdentityMoudle implements Serializable{
    /**
     * checkInFlag : 1
     * lecturerFlag : 0
     * lecturerId : 0
     * prizeFlag : 0
     * selectedFlag : 1
     * ticketFlag : 1
     */

    private int checkInFlag;
    private int lecturerFlag;
    /**
     * An id, not a flag; the sample in the Javadoc gives it 0 alongside a lecturerFlag of 0.
     */
    private int lecturerId;
    private int prizeFlag;
    private int selectedFlag;
    private int ticketFlag;

    public int getCheckInFlag() {
        return checkInFlag;
    }

    public void setCheckInFlag(int checkInFlag) {
        this.checkInFlag = checkInFlag;
    }

    public int getLecturerFlag() {
        return lecturerFlag;
    }

    public void setLecturerFlag(int lecturerFlag) {
        this.lecturerFlag = lecturerFlag;
    }

    public int getLecturerId() {
        return lecturerId;
    }

    public void setLecturerId(int lecturerId) {
        this.lecturerId = lecturerId;
    }

    public int getPrizeFlag() {
        return prizeFlag;
    }

    public void setPrizeFlag(int prizeFlag) {
        this.prizeFlag = prizeFlag;
    }

    public int getSelectedFlag() {
        return selectedFlag;
    }

    public void setSelectedFlag(int selectedFlag) {
        this.selectedFlag = selectedFlag;
    }

    public int getTicketFlag() {
        return ticketFlag;
    }

    public void setTicketFlag(int ticketFlag) {
        this.ticketFlag = ticketFlag;
    }
}
