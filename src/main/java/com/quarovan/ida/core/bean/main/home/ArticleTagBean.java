/*
 * Holds an article tag's name, id and icon as Gson reads them from JSON; toString prints the id
 * under the label u_id.
 */
package com.quarovan.ida.core.bean.main.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ArticleTagBean implements Serializable {

    @Override
    public String toString() {
        return "{" +
                "tagName='" + tagName + '\'' +
                ", u_id=" + id +
                ", icon='" + icon + '\'' +
                '}';
    }

    @SerializedName("tagName")
    public String tagName;
    @SerializedName("id")
    public int id;

    @SerializedName("icon")
    public String icon;

}
