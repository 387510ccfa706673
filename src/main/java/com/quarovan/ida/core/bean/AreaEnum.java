/*
 * Enumerates areas, each pairing an integer id with a Chinese display name; the ids are not
 * consecutive (15 to 21, 30 to 38, then 48 and 51), so lookup by id scans the constants instead of
 * using the ordinal.
 */
package com.quarovan.ida.core.bean;

public enum AreaEnum {
    ONE(15, "中国台湾"),
    TWO(16, "中国"),
    THREE(17, "马来西亚"),
    FOUR(18, "美国"),
    FIVE(19, "香港"),
    SIX(20, "新加坡"),
    SEVEN(21, "印尼"),
    EIGHT(30, "文莱"),
    NINE(31, "泰国"),
    TEN(32, "日本"),
    TWELVE(33, "加拿大"),
    THIRTEEN(34, "澳门"),
    FOURTEEN(35, "菲律宾"),
    FIFTEEN(36, "澳大利亚"),
    SIXTEEN(37, "越南"),
    SEVENTEEN(38, "新西兰"),
    EIGHTTEEN(48, "韩国"),
    NINETEEN(51, "海外其他");

    private AreaEnum(int areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    private int areaId;
    private String areaName;

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    /**
     * Returns the first constant, in declaration order, whose id equals the argument, e.g. 32
     * gives TEN; an unknown id such as 22 returns null.
     */
    AreaEnum of(int areaId) {
        for (AreaEnum ae : values()
        ) {
            if (ae.getAreaId() == areaId) {
                return ae;
            }
        }

        return null;
    }

}
