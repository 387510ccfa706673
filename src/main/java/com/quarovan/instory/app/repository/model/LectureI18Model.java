/*
 * Pairs two LectureInfoModel instances, sim and tra, so a lecturer's text can be held in both
 * variants; either one may be null.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class LectureI18Model implements Serializable {

    private LectureInfoModel sim;
    private LectureInfoModel tra;

    public LectureInfoModel getSim() {
        return sim;
    }

    public LectureInfoModel getTra() {
        return tra;
    }

    public void setSim(LectureInfoModel sim) {
        this.sim = sim;
    }

    public void setTra(LectureInfoModel tra) {
        this.tra = tra;
    }
}
