/*
 * Serializable response wrapper pairing a list of HomeMeetingModel entries with a list of
 * navigation strings. Both lists stay null until set, so callers must check before iterating.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class HomeMeetingRespModel implements Serializable {

    private List<HomeMeetingModel> meetings;
    private List<String> navigations;

    public List<HomeMeetingModel> getMeetings() {
        return meetings;
    }

    public List<String> getNavigations() {
        return navigations;
    }

    public void setMeetings(List<HomeMeetingModel> meetings) {
        this.meetings = meetings;
    }

    public void setNavigations(List<String> navigations) {
        this.navigations = navigations;
    }
}
