/*
 * Serializable audio item in a flatter shape, with id, address, duration, type, introduction,
 * title, author, cover and last learning time; convert builds a list of these from AgentAudioModel
 * items.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AppAudioModel implements Serializable {
    private long id;
    private String url;
    private int duration;
    private int type;
    private String introduce;
    private String title;
    private String author;
    private String coverImg;
    private long lastLearningTime;

    /**
     * Never returns null: a null or empty input gives a new empty list. The output keeps the input
     * order, one item per input item, each copied field by field.
     */
    public static List<AppAudioModel> convert(List<AgentAudioModel> list) {
        List<AppAudioModel> models = new ArrayList<>();
        if (list != null && list.size() > 0) {
            // A null element in the list causes a NullPointerException on the first getter call.
            for (AgentAudioModel agentAudioModel : list) {
                AppAudioModel model = new AppAudioModel();
                model.setId(agentAudioModel.getId());
                // Takes url, not audioUrl, from the source item.
                model.setUrl(agentAudioModel.getUrl());
                model.setTitle(agentAudioModel.getTitle());
                // Renamed fields: audioType goes to type, lecturer to author and audioIntroduce to
                // introduce; sort, newFlag and the two flags are dropped.
                model.setType(agentAudioModel.getAudioType());
                model.setAuthor(agentAudioModel.getLecturer());
                model.setCoverImg(agentAudioModel.getCoverImg());
                model.setDuration(agentAudioModel.getDuration());
                model.setIntroduce(agentAudioModel.getAudioIntroduce());
                model.setLastLearningTime(agentAudioModel.getLastLearningTime());
                models.add(model);
            }
        }
        return models;
    }

    public long getLastLearningTime() {
        return lastLearningTime;
    }

    public void setLastLearningTime(long lastLearningTime) {
        this.lastLearningTime = lastLearningTime;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public AppAudioModel() {
    }

    /**
     * Sets only id and url; the rest keep their defaults, 0 or null.
     */
    public AppAudioModel(long id, String url) {
        this.id = id;
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }
}
