/*
 * Serializable group of life members: a year, a count and a member list, all read through getters.
 * No setter or constructor assigns them, so getMemberList returns null and the ints read 0 unless
 * the object was filled some other way.
 */
package com.quarovan.ida.Model;

import java.io.Serializable;
import java.util.List;

/**
 * 终身会员分组
 */
public class MemberMoudle implements Serializable {
    private int lifeMemberYear;
    private int divisionCount;  //连续届数
    private List<MemberListBean> memberList;

    public int getLifeMemberYear() {
        return lifeMemberYear;
    }

    public int getDivisionCount() {
        return divisionCount;
    }

    public List<MemberListBean> getMemberList() {
        return memberList;
    }
}
