/*
 * Serializable holder of one subordinate count, readable only through its getter.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

/**
 * 主管挑战档位
 */
public class ManagerMoudle implements Serializable {
    private int subordinateNumber;  //下属人数

    public int getSubordinateNumber() {
        return subordinateNumber;
    }
}
