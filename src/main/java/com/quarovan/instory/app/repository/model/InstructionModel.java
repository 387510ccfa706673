/*
 * Holds one guide entry (address, content, number, type) in public fields, which other code can
 * also assign directly without going through the setters.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

public class InstructionModel implements Serializable {


    public String guideAddress;
    public String guideContent;
    public String guideNum;
    public String guideType;

    /**
     * Turns a null address into "" so display code can use it directly. getGuideNum and
     * getGuideType have no such default and may return null.
     */
    public String getGuideAddress() {
        return this.guideAddress == null ? "" : this.guideAddress;
    }

    public String getGuideContent() {
        return this.guideContent == null ? "" : this.guideContent;
    }

    public String getGuideNum() {
        return guideNum;
    }

    public String getGuideType() {
        return guideType;
    }

    public void setGuideAddress(String guideAddress) {
        this.guideAddress = guideAddress;
    }

    public void setGuideContent(String guideContent) {
        this.guideContent = guideContent;
    }

    public void setGuideNum(String guideNum) {
        this.guideNum = guideNum;
    }

    public void setGuideType(String guideType) {
        this.guideType = guideType;
    }
}
