/*
 * Carries two public integer counts with getters; the fields themselves remain publicly writable.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

public class UserPrizeBean implements Serializable {
  public int ida;
  public int cia500;

    public int getIda() {
        return ida;
    }

    public int getCia500() {
        return cia500;
    }



}
