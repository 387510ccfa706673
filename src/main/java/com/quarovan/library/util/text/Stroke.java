/*
 * Holds a stroke's order, name, code and stroke sum, all as strings set through setters. Only
 * strokeSum has a getter, and toString prints all four fields with their names.
 */
package com.quarovan.library.util.text;

public class Stroke {

    private String order;
    private String name;
    private String code;
    private String strokeSum;

    public String getStrokeSum() {
        return strokeSum;
    }
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setStrokeSum(String strokeSum) {
        this.strokeSum = strokeSum;
    }

    @Override
    public String toString() {
        return "Stroke{" +
                "order='" + order + '\'' +
                ", name='" + name + '\'' +
                ", code='" + code + '\'' +
                ", strokeSum='" + strokeSum + '\'' +
                '}';
    }
}
