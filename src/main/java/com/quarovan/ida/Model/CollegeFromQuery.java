/*
 * Holds member counts, persistency strings and int flags from a query, with getters that turn the
 * string fields into numbers. Blank strings (null, empty or whitespace, per StringUtils.isBlank)
 * read as 0; any other text is parsed and throws NumberFormatException if it is not a number.
 */
package com.quarovan.ida.Model;

import org.apache.commons.lang3.StringUtils;

public class CollegeFromQuery {
    public int idaMembers;
    public int mdrtMembers;
    public int members;
    public String formEndTime;
    public String persistency;               //持续率
    public String directlyPersistency;        //持续率
    public int directlyMembers;
    public int directlyMdrtMembers;
    public int directlyIdaMembers;
    public int persistencyFlag;               //持续率
    public int manpowerFlag;               //人力增员
    public int excellentFlag;               //优秀营业部

    public int getDirectlyIdaMembers() {
        return directlyIdaMembers;
    }

    public int getDirectlyMdrtMembers() {
        return directlyMdrtMembers;
    }

    public int getDirectlyMembers() {
        return directlyMembers;
    }

    public Double getDirectlyPersistency() {
        if (StringUtils.isBlank(directlyPersistency)){
            return Double.parseDouble("0");
        }
        // Concatenating with an empty string leaves the text unchanged: "0.92" gives 0.92, while
        // "92%" throws NumberFormatException.
        return Double.parseDouble(""+directlyPersistency);
    }

    public int getExcellentFlag() {
        return excellentFlag;
    }

    public int getManpowerFlag() {
        return manpowerFlag;
    }

    public int getMdrtMembers() {
        return mdrtMembers;
    }

    /**
     * Reads idaMembers, not the members field, which has no getter here.
     */
    public int getMembers() {
        return idaMembers;
    }

    public Double getPersistency() {
        if (StringUtils.isBlank(persistency)){
            return Double.parseDouble("0");
        }
        return Double.parseDouble(""+persistency);
    }

    public int getPersistencyFlag() {
        return persistencyFlag;
    }

    public Long getFormEndTime() {
        if (StringUtils.isBlank(formEndTime)){
            return Long.parseLong("0");
        }
        // Parses the whole string as a long, so "1700000000000" works but a value with a decimal
        // point or a formatted date throws NumberFormatException.
        return Long.parseLong(formEndTime);
    }



}
