/*
 * Pairs an IntroductionVoBean with a list of MemberMoudle entries named count; setters store and
 * getters return the references as given, so either may be null.
 */
package com.quarovan.ida.Model;

import java.util.List;

public class CountBean {
    private IntroductionVoBean introductionVo;
    private List<MemberMoudle> count;

    public IntroductionVoBean getIntroductionVo() {
        return introductionVo;
    }

    public void setIntroductionVo(IntroductionVoBean introductionVo) {
        this.introductionVo = introductionVo;
    }

    public List<MemberMoudle> getCount() {
        return count;
    }

    public void setCount(List<MemberMoudle> count) {
        this.count = count;
    }
}
