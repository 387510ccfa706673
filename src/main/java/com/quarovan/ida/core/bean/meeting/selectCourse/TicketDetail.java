/*
 * Holds what is used to bind a ticket: member number, password, ticket code, ticket kind and
 * meeting id. The owner and user names have getters but no setters.
 */
package com.quarovan.ida.core.bean.meeting.selectCourse;

import java.io.Serializable;

/**
 * 门票绑定信息
 */
public class TicketDetail implements Serializable {
    private String memberNum;  //会员编号
    /**
     * Kept as a plain field of a Serializable class, so serializing the object writes the password
     * along with the rest.
     */
    private String password;
    private String ticketCode;
    private int type;  //0 团队票 1 个人票
    /**
     * An int, so an unset meeting id reads as 0.
     */
    private int mettingId;
    private String ownerName;
    private String username;

    public String getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMettingId() {
        return mettingId;
    }

    public void setMettingId(int mettingId) {
        this.mettingId = mettingId;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getUsername() {
        return username;
    }
}
