/*
 * Holds one ticket record as a mutable, serializable bean that stores values and has no other
 * behaviour. The private fields are reached only through plain get, set and is accessors, which
 * read or overwrite a value with no check, conversion or copy. Nothing is computed or validated
 * here, so whatever a caller or a deserializer puts in comes back out unchanged. Instances hold no
 * locks, so threads that share one while setting fields need outside synchronization. No equals,
 * hashCode or toString is declared, so comparison, hashing and printed output fall back to Object
 * identity.
 */
package com.quarovan.instory.app.repository.model;

import java.io.Serializable;

/**
 * Because it implements Serializable, default Java serialization writes every non-transient field
 * below. No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field therefore makes previously serialized instances fail to load with
 * InvalidClassException.
 */
public class TicketModel implements Serializable {
    /**
     * Primitive int fields such as this one start at 0 when never set, so a 0 read back cannot
     * tell an explicit zero from a missing value. Nothing limits a flag-like int to 0 and 1; any
     * int is kept.
     */
    private int abstainedFlag;
    /**
     * Fields typed Object, like this one, keep whatever instance is assigned, or null by default,
     * so callers must test or cast what they read. For serialization to succeed the stored
     * instance must itself be Serializable; otherwise writing the object throws
     * NotSerializableException when it reaches this field.
     */
    private Object activityEndTime;
    private Object activityStartTime;
    private Object agency;
    private Object agentCode;
    private int areaId;
    private Object areaName;
    /**
     * This is the only boolean field and it defaults to false. Its getter is named isAutoCheck
     * rather than getAutoCheck, which under JavaBeans naming still yields the property name
     * autoCheck.
     */
    private boolean autoCheck;
    private Object boxNumber;
    private int checkInFlag;
    /**
     * String fields default to null, not to an empty string, so a caller reading a never-set value
     * must guard against null before calling String methods on it.
     */
    private String chineseName;
    private int ciActivityId;
    private int ciCheckpointId;
    private int ciCommodityId;
    private int ciGroupId;
    private Object ciTicketId;
    private Object ciTicketName;
    private Object ciTicketTransferId;
    private Object cityId;
    private int companyId;
    private Object companyName;
    private int courseFreeFlag;
    private String defaultMemberNum;
    private int deleteFlag;
    private int divisionId;
    private String documentNumber;
    private int documentType;
    private String email;
    /**
     * endHoldingTime and startHoldingTime are the only long fields, and both default to 0L. Their
     * unit and epoch are not fixed by this class, and nothing checks that the start comes before
     * the end.
     */
    private long endHoldingTime;
    /**
     * Transfer and activity times are held as Object, updateTime as String and the holding times
     * as long. The class converts nothing between these time-related fields, so each keeps the
     * form it was given.
     */
    private Object endTransferTime;
    private String englishName;
    private Object foodType;
    private Object i18;
    /**
     * id is a primitive int, so an instance that was never populated reports id 0 rather than
     * null.
     */
    private int id;
    private int identityId;
    private Object identityName;
    private Object immCompany;
    private Object inTimeStatus;
    private Object leaderFlag;
    private String location;
    private int meetingId;
    private String meetingLogo;
    private String memberNum;
    private String mobile;
    private Object outTimeStatus;
    private int ownerUserInfoId;
    private int participationFlag;
    private String passwd;
    private String picture;
    private Object prizeMemberNum;
    private Object prizeName;
    private Object provinceId;
    private Object proxyName;
    private Object proxyUserInfoId;
    private String randomCode;
    private String rankName;
    private int refundFlag;
    private String remark;
    private int repairFlag;
    private Object roomNumber;
    private int selfUseFlag;
    private Object serialNumber;
    private int sex;
    private Object shippingAddress;
    private Object shippingCityId;
    private Object shippingMobile;
    private Object shippingProvinceId;
    private Object shippingTelephoneCode;
    private Object shippingUsername;
    private Object shippingZipCode;
    private int showReportFlag;
    private long startHoldingTime;
    private Object startTransferTime;
    private Object tableNumber;
    private Object telephoneCode;
    private Object ticketCode;
    private String ticketName;
    private int ticketOrderId;
    private Object tip;
    private String title;
    private String topic;
    private int transferFlag;
    private Object transferProfile;
    private Object transferStatus;
    private String unitName;
    private String updateTime;
    /**
     * userName is typed Object, while chineseName and englishName are String, so the name-related
     * fields do not share one type.
     */
    private Object userName;

    /**
     * The getters return the stored value directly. For Object fields that is the same reference
     * held here, so mutating a returned mutable object also changes this instance's state.
     */
    public int getAbstainedFlag() {
        return this.abstainedFlag;
    }

    /**
     * Returns whatever was last stored, or null. The runtime type depends on the caller that set
     * it, so check it with instanceof before casting.
     */
    public Object getActivityEndTime() {
        return this.activityEndTime;
    }

    public Object getActivityStartTime() {
        return this.activityStartTime;
    }

    public Object getAgency() {
        return this.agency;
    }

    public Object getAgentCode() {
        return this.agentCode;
    }

    public int getAreaId() {
        return this.areaId;
    }

    public Object getAreaName() {
        return this.areaName;
    }

    public Object getBoxNumber() {
        return this.boxNumber;
    }

    /**
     * Returns the raw int, 0 if never set. No mapping from numbers to states exists in this class.
     */
    public int getCheckInFlag() {
        return this.checkInFlag;
    }

    public String getChineseName() {
        return this.chineseName;
    }

    public int getCiActivityId() {
        return this.ciActivityId;
    }

    public int getCiCheckpointId() {
        return this.ciCheckpointId;
    }

    public int getCiCommodityId() {
        return this.ciCommodityId;
    }

    public int getCiGroupId() {
        return this.ciGroupId;
    }

    public Object getCiTicketId() {
        return this.ciTicketId;
    }

    public Object getCiTicketName() {
        return this.ciTicketName;
    }

    public Object getCiTicketTransferId() {
        return this.ciTicketTransferId;
    }

    public Object getCityId() {
        return this.cityId;
    }

    public int getCompanyId() {
        return this.companyId;
    }

    public Object getCompanyName() {
        return this.companyName;
    }

    public int getCourseFreeFlag() {
        return this.courseFreeFlag;
    }

    public String getDefaultMemberNum() {
        return this.defaultMemberNum;
    }

    public int getDeleteFlag() {
        return this.deleteFlag;
    }

    public int getDivisionId() {
        return this.divisionId;
    }

    public String getDocumentNumber() {
        return this.documentNumber;
    }

    public int getDocumentType() {
        return this.documentType;
    }

    public String getEmail() {
        return this.email;
    }

    /**
     * Returns the raw long as stored. With the default 0L, an unset time and an explicit zero look
     * the same.
     */
    public long getEndHoldingTime() {
        return this.endHoldingTime;
    }

    public Object getEndTransferTime() {
        return this.endTransferTime;
    }

    public String getEnglishName() {
        return this.englishName;
    }

    public Object getFoodType() {
        return this.foodType;
    }

    public Object getI18() {
        return this.i18;
    }

    /**
     * Reads the primitive id. Because equality is by identity, two instances with the same id are
     * still different objects to equals and to hash-based collections.
     */
    public int getId() {
        return this.id;
    }

    public int getIdentityId() {
        return this.identityId;
    }

    public Object getIdentityName() {
        return this.identityName;
    }

    public Object getImmCompany() {
        return this.immCompany;
    }

    public Object getInTimeStatus() {
        return this.inTimeStatus;
    }

    public Object getLeaderFlag() {
        return this.leaderFlag;
    }

    public String getLocation() {
        return this.location;
    }

    public int getMeetingId() {
        return this.meetingId;
    }

    public String getMeetingLogo() {
        return this.meetingLogo;
    }

    public String getMemberNum() {
        return this.memberNum;
    }

    public String getMobile() {
        return this.mobile;
    }

    public Object getOutTimeStatus() {
        return this.outTimeStatus;
    }

    public int getOwnerUserInfoId() {
        return this.ownerUserInfoId;
    }

    public int getParticipationFlag() {
        return this.participationFlag;
    }

    public String getPasswd() {
        return this.passwd;
    }

    public String getPicture() {
        return this.picture;
    }

    public Object getPrizeMemberNum() {
        return this.prizeMemberNum;
    }

    public Object getPrizeName() {
        return this.prizeName;
    }

    public Object getProvinceId() {
        return this.provinceId;
    }

    public Object getProxyName() {
        return this.proxyName;
    }

    public Object getProxyUserInfoId() {
        return this.proxyUserInfoId;
    }

    public String getRandomCode() {
        return this.randomCode;
    }

    public String getRankName() {
        return this.rankName;
    }

    public int getRefundFlag() {
        return this.refundFlag;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getRepairFlag() {
        return this.repairFlag;
    }

    public Object getRoomNumber() {
        return this.roomNumber;
    }

    public int getSelfUseFlag() {
        return this.selfUseFlag;
    }

    public Object getSerialNumber() {
        return this.serialNumber;
    }

    public int getSex() {
        return this.sex;
    }

    public Object getShippingAddress() {
        return this.shippingAddress;
    }

    public Object getShippingCityId() {
        return this.shippingCityId;
    }

    public Object getShippingMobile() {
        return this.shippingMobile;
    }

    public Object getShippingProvinceId() {
        return this.shippingProvinceId;
    }

    public Object getShippingTelephoneCode() {
        return this.shippingTelephoneCode;
    }

    public Object getShippingUsername() {
        return this.shippingUsername;
    }

    public Object getShippingZipCode() {
        return this.shippingZipCode;
    }

    public int getShowReportFlag() {
        return this.showReportFlag;
    }

    /**
     * Pairs with getEndHoldingTime. Comparing the two is the caller's job, since neither getter
     * relates them.
     */
    public long getStartHoldingTime() {
        return this.startHoldingTime;
    }

    public Object getStartTransferTime() {
        return this.startTransferTime;
    }

    public Object getTableNumber() {
        return this.tableNumber;
    }

    public Object getTelephoneCode() {
        return this.telephoneCode;
    }

    public Object getTicketCode() {
        return this.ticketCode;
    }

    public String getTicketName() {
        return this.ticketName;
    }

    public int getTicketOrderId() {
        return this.ticketOrderId;
    }

    public Object getTip() {
        return this.tip;
    }

    public String getTitle() {
        return this.title;
    }

    public String getTopic() {
        return this.topic;
    }

    public int getTransferFlag() {
        return this.transferFlag;
    }

    public Object getTransferProfile() {
        return this.transferProfile;
    }

    public Object getTransferStatus() {
        return this.transferStatus;
    }

    public String getUnitName() {
        return this.unitName;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }

    /**
     * Returns an Object even though the name suggests text, so a caller needs a cast or
     * String.valueOf before using it as a string. String.valueOf turns null into "null".
     */
    public Object getUserName() {
        return this.userName;
    }

    /**
     * The is prefix fits because the field is a primitive boolean. It is listed after the getters
     * but pairs with setAutoCheck among the setters below.
     */
    public boolean isAutoCheck() {
        return this.autoCheck;
    }

    /**
     * The setters overwrite the field with the argument as given, with no null check, range check
     * or defensive copy. Calling one twice keeps only the last value.
     */
    public void setAbstainedFlag(int abstainedFlag) {
        this.abstainedFlag = abstainedFlag;
    }

    /**
     * Accepts any Object, so the same field can hold differently typed values in different
     * instances. Readers must not assume one runtime type.
     */
    public void setActivityEndTime(Object activityEndTime) {
        this.activityEndTime = activityEndTime;
    }

    public void setActivityStartTime(Object activityStartTime) {
        this.activityStartTime = activityStartTime;
    }

    public void setAgency(Object agency) {
        this.agency = agency;
    }

    public void setAgentCode(Object agentCode) {
        this.agentCode = agentCode;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(Object areaName) {
        this.areaName = areaName;
    }

    /**
     * Sets the only boolean field. Leaving it unset is the same as passing false.
     */
    public void setAutoCheck(boolean autoCheck) {
        this.autoCheck = autoCheck;
    }

    public void setBoxNumber(Object boxNumber) {
        this.boxNumber = boxNumber;
    }

    public void setCheckInFlag(int checkInFlag) {
        this.checkInFlag = checkInFlag;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public void setCiActivityId(int ciActivityId) {
        this.ciActivityId = ciActivityId;
    }

    public void setCiCheckpointId(int ciCheckpointId) {
        this.ciCheckpointId = ciCheckpointId;
    }

    public void setCiCommodityId(int ciCommodityId) {
        this.ciCommodityId = ciCommodityId;
    }

    public void setCiGroupId(int ciGroupId) {
        this.ciGroupId = ciGroupId;
    }

    public void setCiTicketId(Object ciTicketId) {
        this.ciTicketId = ciTicketId;
    }

    public void setCiTicketName(Object ciTicketName) {
        this.ciTicketName = ciTicketName;
    }

    public void setCiTicketTransferId(Object ciTicketTransferId) {
        this.ciTicketTransferId = ciTicketTransferId;
    }

    public void setCityId(Object cityId) {
        this.cityId = cityId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setCourseFreeFlag(int courseFreeFlag) {
        this.courseFreeFlag = courseFreeFlag;
    }

    public void setDefaultMemberNum(String defaultMemberNum) {
        this.defaultMemberNum = defaultMemberNum;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setDivisionId(int divisionId) {
        this.divisionId = divisionId;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setDocumentType(int documentType) {
        this.documentType = documentType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Takes a long, so an int argument widens implicitly. No order against startHoldingTime is
     * enforced: a start of 200 with an end of 100 is stored as is.
     */
    public void setEndHoldingTime(long endHoldingTime) {
        this.endHoldingTime = endHoldingTime;
    }

    public void setEndTransferTime(Object endTransferTime) {
        this.endTransferTime = endTransferTime;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setFoodType(Object foodType) {
        this.foodType = foodType;
    }

    public void setI18(Object i18) {
        this.i18 = i18;
    }

    /**
     * Replaces the id outright. Because there is no equals or hashCode, changing it does not move
     * this object inside a hash-based collection, which keys on identity.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIdentityId(int identityId) {
        this.identityId = identityId;
    }

    public void setIdentityName(Object identityName) {
        this.identityName = identityName;
    }

    public void setImmCompany(Object immCompany) {
        this.immCompany = immCompany;
    }

    public void setInTimeStatus(Object inTimeStatus) {
        this.inTimeStatus = inTimeStatus;
    }

    public void setLeaderFlag(Object leaderFlag) {
        this.leaderFlag = leaderFlag;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Any int is accepted, including 0 and negative values. Nothing checks that the meeting
     * exists.
     */
    public void setMeetingId(int meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingLogo(String meetingLogo) {
        this.meetingLogo = meetingLogo;
    }

    public void setMemberNum(String memberNum) {
        this.memberNum = memberNum;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOutTimeStatus(Object outTimeStatus) {
        this.outTimeStatus = outTimeStatus;
    }

    public void setOwnerUserInfoId(int ownerUserInfoId) {
        this.ownerUserInfoId = ownerUserInfoId;
    }

    public void setParticipationFlag(int participationFlag) {
        this.participationFlag = participationFlag;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrizeMemberNum(Object prizeMemberNum) {
        this.prizeMemberNum = prizeMemberNum;
    }

    public void setPrizeName(Object prizeName) {
        this.prizeName = prizeName;
    }

    public void setProvinceId(Object provinceId) {
        this.provinceId = provinceId;
    }

    public void setProxyName(Object proxyName) {
        this.proxyName = proxyName;
    }

    public void setProxyUserInfoId(Object proxyUserInfoId) {
        this.proxyUserInfoId = proxyUserInfoId;
    }

    public void setRandomCode(String randomCode) {
        this.randomCode = randomCode;
    }

    public void setRankName(String rankName) {
        this.rankName = rankName;
    }

    public void setRefundFlag(int refundFlag) {
        this.refundFlag = refundFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepairFlag(int repairFlag) {
        this.repairFlag = repairFlag;
    }

    public void setRoomNumber(Object roomNumber) {
        this.roomNumber = roomNumber;
    }

    public void setSelfUseFlag(int selfUseFlag) {
        this.selfUseFlag = selfUseFlag;
    }

    public void setSerialNumber(Object serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * Stores any int. No set of allowed values is enforced here.
     */
    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setShippingAddress(Object shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public void setShippingCityId(Object shippingCityId) {
        this.shippingCityId = shippingCityId;
    }

    public void setShippingMobile(Object shippingMobile) {
        this.shippingMobile = shippingMobile;
    }

    public void setShippingProvinceId(Object shippingProvinceId) {
        this.shippingProvinceId = shippingProvinceId;
    }

    public void setShippingTelephoneCode(Object shippingTelephoneCode) {
        this.shippingTelephoneCode = shippingTelephoneCode;
    }

    public void setShippingUsername(Object shippingUsername) {
        this.shippingUsername = shippingUsername;
    }

    public void setShippingZipCode(Object shippingZipCode) {
        this.shippingZipCode = shippingZipCode;
    }

    public void setShowReportFlag(int showReportFlag) {
        this.showReportFlag = showReportFlag;
    }

    /**
     * Counterpart of setEndHoldingTime. Set the two separately in either order, since neither
     * setter reads the other field.
     */
    public void setStartHoldingTime(long startHoldingTime) {
        this.startHoldingTime = startHoldingTime;
    }

    public void setStartTransferTime(Object startTransferTime) {
        this.startTransferTime = startTransferTime;
    }

    public void setTableNumber(Object tableNumber) {
        this.tableNumber = tableNumber;
    }

    public void setTelephoneCode(Object telephoneCode) {
        this.telephoneCode = telephoneCode;
    }

    public void setTicketCode(Object ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public void setTicketOrderId(int ticketOrderId) {
        this.ticketOrderId = ticketOrderId;
    }

    public void setTip(Object tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setTransferFlag(int transferFlag) {
        this.transferFlag = transferFlag;
    }

    public void setTransferProfile(Object transferProfile) {
        this.transferProfile = transferProfile;
    }

    public void setTransferStatus(Object transferStatus) {
        this.transferStatus = transferStatus;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * Stored as the given text without parsing or format checks. An unparseable string is kept and
     * only surfaces where a caller later interprets it.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Last setter in the class. It takes an Object like its getter, so any caller-supplied type is
     * stored and later returned unchanged.
     */
    public void setUserName(Object userName) {
        this.userName = userName;
    }
}
