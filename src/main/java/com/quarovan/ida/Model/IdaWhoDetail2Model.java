/*
 * Plain holder for one layer's fields, like IdaHonorPicDetailModel but with double coordinates and
 * sizes, an int blur radius and no helper methods, so colours, flags and font size stay raw
 * strings and ints.
 */
package com.quarovan.ida.Model;

public class IdaWhoDetail2Model {

    public String createTime;
    public String updateTime;
    public int deleteFlag;
    public int id;
    public int formworkId;
    public String type;//layerType  修改logo	用户头像	文本
    public String imageUrl;
    public String relativeCondition;
    public String condition;
    public String content;
    public double width;
    public double height;
    public String  offset;
    public String fontColor;
    public int fontSize;
    public int fontBold;
    public String shadowColor;
    public double shadowOffsetX;
    public double shadowOffsetY;
    public int shadowBlurRadius;
    public int formworkLayerType;
    public String formworkLayerId;
    public int num;
    public double x;
    public double y;



}
