package com.quarovan.ida.ui.idaApply.model;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * Keeps endTime as a String and reads it back as a long.
 */
public class SpecialData implements Serializable {
    public String endTime;

    /**
     * Returns 0 for null or empty; otherwise it parses the text, so "42" gives 42 and non-numeric
     * text throws NumberFormatException.
     */
    public long getEndTime(){
        if(StringUtils.isEmpty(endTime))
            return 0;
        else
            return Long.parseLong(endTime);
    }
}
