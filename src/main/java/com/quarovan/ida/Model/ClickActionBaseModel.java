/*
 * Serializable holder of a resource id, two int counts and an isThumbUp value kept as a String.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;

public class ClickActionBaseModel implements Serializable {
    public int resourceId;
    public int thumbUp;
    public int readNumber;
    public String isThumbUp;
}
