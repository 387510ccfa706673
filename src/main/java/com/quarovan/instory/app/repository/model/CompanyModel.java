/*
 * Models a node that can nest itself. The two-argument constructors build either a node with an
 * int key and a classify label, or a node with a label and a list of child CompanyModel objects;
 * sim and tra are set only through setters.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;
import java.util.List;

public class CompanyModel implements Serializable {

    private String sim;
    private String tra;
    private String classify;
    private int key;

    private List<CompanyModel> list;

    public CompanyModel() {
    }

    public CompanyModel(int key, String classify) {
        this.classify = classify;
        this.key = key;
    }

    public CompanyModel(String classify, List<CompanyModel> list) {
        this.classify = classify;
        this.list = list;
    }

    public String getClassify() {
        return classify;
    }

    public int getKey() {
        return key;
    }

    public List<CompanyModel> getList() {
        return list;
    }

    public String getSim() {
        return sim;
    }

    public String getTra() {
        return tra;
    }

    /**
     * True exactly when key is 0. This includes every object made by the no-argument or (classify,
     * list) constructor, since both leave key at its default of 0.
     */
    public boolean isOtherType() {
        return key == 0;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setList(List<CompanyModel> list) {
        this.list = list;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setTra(String tra) {
        this.tra = tra;
    }

    @Override
    public String toString() {
        // Prints list through each child's own toString, so nested entries appear inline
        // recursively.
        return "CompanyModel{" +
                "key=" + key +
                ", sim='" + sim + '\'' +
                ", tra='" + tra + '\'' +
                ", classify='" + classify + '\'' +
                ", list=" + list +
                '}';
    }
}
