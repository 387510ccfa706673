/*
 * Serializable division (session) record with an id, a title, a picture, an honour picture and a
 * year. The int fields are 0 when unset.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 届次
 */
public class DivisionListBean implements Serializable {
    private int divisionId;
    private String title;
    private String picture;
    private String honorPicture;
    private int divisionYear;

    public int getDivisionId() {
        return divisionId;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getHonorPicture() {
        return honorPicture;
    }

    public int getDivisionYear() {
        return divisionYear;
    }
}
