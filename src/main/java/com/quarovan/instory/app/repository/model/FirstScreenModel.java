/*
 * Groups the pieces of one screen into a single bean: an int counter, one HomeBulletinModel and
 * three lists of other model types. Each is set and read through plain accessors that store and
 * return references unchanged.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class FirstScreenModel implements Serializable {

    private int dailyNum;
    /**
     * A single object, not a list; it is null until setMessage is called, so callers must check it
     * before use.
     */
    private HomeBulletinModel message;
    private List<HomeBannerModel> banner;
    private List<PorcelainAreaModel> button;
    private List<HomeLearnHistoryModel> learningHistories;

    public List<HomeBannerModel> getBanner() {
        return banner;
    }

    public List<PorcelainAreaModel> getButton() {
        return button;
    }

    public int getDailyNum() {
        return dailyNum;
    }

    public List<HomeLearnHistoryModel> getLearningHistories() {
        return learningHistories;
    }

    public HomeBulletinModel getMessage() {
        return message;
    }

    public void setBanner(List<HomeBannerModel> banner) {
        this.banner = banner;
    }

    public void setButton(List<PorcelainAreaModel> button) {
        this.button = button;
    }

    public void setDailyNum(int dailyNum) {
        this.dailyNum = dailyNum;
    }

    public void setLearningHistories(List<HomeLearnHistoryModel> learningHistories) {
        this.learningHistories = learningHistories;
    }

    public void setMessage(HomeBulletinModel message) {
        this.message = message;
    }

}
