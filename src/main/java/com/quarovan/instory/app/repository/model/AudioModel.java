/*
 * Serializable holder that pairs a list of AgentAudioModel entries with an int maxNumber. Neither
 * setter compares the list size to maxNumber, and setList keeps the reference it is given.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class AudioModel implements Serializable {
    private List<AgentAudioModel> list;
    private int maxNumber;

    public List<AgentAudioModel> getList() {
        return list;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setList(List<AgentAudioModel> list) {
        this.list = list;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }
}
