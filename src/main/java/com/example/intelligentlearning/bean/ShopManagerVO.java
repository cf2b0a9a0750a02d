/*
 * Carries a shop's full profile: address, announcement, contacts, counts, delivery and minimum
 * prices as BigDecimal, door and identity pictures, start and end dates and times, location,
 * status and audit fields. Every field has a plain setter and getter with no checks, and toString
 * lists every field in declaration order.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable, so every field value must be serializable when the object is written out. String,
 * BigDecimal and primitives are, but a List is only if its concrete class is, so a
 * non-serializable list set through setDoorPicList or setIdentityCards makes serialization throw
 * NotSerializableException.
 */
public class ShopManagerVO implements Serializable {

    /**
     * address : 店铺的地址
     * announcement : 店铺公告
     * businessCount : 营业天数
     * contact : 联系人
     * contactPhone : 联系人的手机号
     * createTime : 创建时间
     * deliveryCount : 销售量
     * deliveryPrice : 送货费用
     * doorPicList :
     * doorPics : ["门面照"]
     * endDate : endDate
     * endTime : 结束时间
     * id : 唯一id
     * idNum :
     * identityCard : 身份证信息
     * identityCards : 身份证信息
     * isBusiness : 1
     * isDelete : 0
     * isOnline : 1
     * lat : 纬度
     * license : 营业执照
     * lng : 经度
     * minPrice : 起送费用
     * name : 店铺名称
     * num : 店铺编号
     * orderCount : 订单量
     * reason : 店铺审核原因
     * score : 店铺的评分
     * startDate : start
     * startTime : 开始时间
     * status : 店铺状态 1正常 2审核资料 3审核失败
     * updateBy : 修改人id
     * updateTime : 修改时间
     * userId : 联系人id
     * userName : 联系人的姓名
     * visualizePic : 视觉图
     */

    private String address;
    private String announcement;
    private int businessCount;
    private String contact;
    private String contactPhone;
    /**
     * Timestamps are primitive longs, so an unset one reads 0 rather than null; createTime,
     * endTime, startTime and updateTime all work this way.
     */
    private long createTime;
    private int deliveryCount;
    /**
     * Money is BigDecimal, so exact decimals survive, but equals also compares scale: 5.0 and 5.00
     * are not equal while compareTo returns 0, so compare prices with compareTo.
     */
    private BigDecimal deliveryPrice;
    /**
     * doorPicList and doorPics are two separate fields, a List and a single String; setting one
     * leaves the other untouched, so code reading both must keep them in step itself.
     */
    private List<String> doorPicList;
    private String doorPics;
    /**
     * startDate and endDate are text while startTime and endTime are longs; the pairs are
     * independent, and nothing converts one into the other.
     */
    private String endDate;
    private long endTime;
    private String id;
    private String idNum;
    /**
     * identityCard and identityCards split the same way as the door pictures, one String and one
     * List, each set on its own.
     */
    private String identityCard;
    private List<String> identityCards;
    /**
     * isBusiness, isDelete and isOnline are plain ints, not booleans, so any int is accepted and
     * an unset flag reads 0.
     */
    private int isBusiness;
    private int isDelete;
    private int isOnline;
    /**
     * Latitude and longitude arrive as text, so distance or map math needs them parsed, for
     * example with Double.parseDouble, which throws NumberFormatException on non-numeric text.
     */
    private String lat;
    private String license;
    private String lng;
    private BigDecimal minPrice;
    private String name;
    private String num;
    private int orderCount;
    private String reason;
    /**
     * Score is a whole int, so a fractional rating cannot be held here.
     */
    private int score;
    private String startDate;
    private long startTime;
    /**
     * Status is an int code, and no check keeps it to the listed values.
     */
    private int status;
    private String updateBy;
    private long updateTime;
    private String userId;
    private String userName;
    private String visualizePic;


    /**
     * Setters store values as given, with no null, range or format checks.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setBusinessCount(int businessCount) {
        this.businessCount = businessCount;
    }

    public int getBusinessCount() {
        return businessCount;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContact() {
        return contact;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setDeliveryCount(int deliveryCount) {
        this.deliveryCount = deliveryCount;
    }

    public int getDeliveryCount() {
        return deliveryCount;
    }

    public void setDeliveryPrice(BigDecimal deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public BigDecimal getDeliveryPrice() {
        return deliveryPrice;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show here, and the
     * getter below hands out that same reference.
     */
    public void setDoorPicList(List<String> doorPicList) {
        this.doorPicList = doorPicList;
    }

    public List<String> getDoorPicList() {
        return doorPicList;
    }

    public void setDoorPics(String doorPics) {
        this.doorPics = doorPics;
    }

    public String getDoorPics() {
        return doorPics;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIdNum(String idNum) {
        this.idNum = idNum;
    }

    public String getIdNum() {
        return idNum;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    /**
     * Same reference handling as setDoorPicList: the list is kept, not copied.
     */
    public void setIdentityCards(List<String> identityCards) {
        this.identityCards = identityCards;
    }

    public List<String> getIdentityCards() {
        return identityCards;
    }

    public void setIsBusiness(int isBusiness) {
        this.isBusiness = isBusiness;
    }

    public int getIsBusiness() {
        return isBusiness;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsOnline(int isOnline) {
        this.isOnline = isOnline;
    }

    public int getIsOnline() {
        return isOnline;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLat() {
        return lat;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getLicense() {
        return license;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLng() {
        return lng;
    }

    /**
     * Null is accepted and kept; calling compareTo or other methods on the returned value then
     * throws NullPointerException.
     */
    public void setMinPrice(BigDecimal minPrice) {
        this.minPrice = minPrice;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getNum() {
        return num;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setVisualizePic(String visualizePic) {
        this.visualizePic = visualizePic;
    }

    public String getVisualizePic() {
        return visualizePic;
    }

    /**
     * Builds one line with every field in declaration order. String fields are quoted, so a null
     * one prints as 'null'. An ArrayList holding a and b prints as [a, b], and BigDecimal values
     * use BigDecimal.toString, which can print exponent form such as 1E+3.
     */
    @Override
    public String toString() {
        return "ShopManagerBean{" +
                "address='" + address + '\'' +
                ", announcement='" + announcement + '\'' +
                ", businessCount=" + businessCount +
                ", contact='" + contact + '\'' +
                ", contactPhone='" + contactPhone + '\'' +
                ", createTime=" + createTime +
                ", deliveryCount=" + deliveryCount +
                ", deliveryPrice=" + deliveryPrice +
                ", doorPicList=" + doorPicList +
                ", doorPics='" + doorPics + '\'' +
                ", endDate='" + endDate + '\'' +
                ", endTime=" + endTime +
                ", id='" + id + '\'' +
                ", idNum='" + idNum + '\'' +
                ", identityCard='" + identityCard + '\'' +
                ", identityCards=" + identityCards +
                ", isBusiness=" + isBusiness +
                ", isDelete=" + isDelete +
                ", isOnline=" + isOnline +
                ", lat='" + lat + '\'' +
                ", license='" + license + '\'' +
                ", lng='" + lng + '\'' +
                ", minPrice=" + minPrice +
                ", name='" + name + '\'' +
                ", num='" + num + '\'' +
                ", orderCount=" + orderCount +
                ", reason='" + reason + '\'' +
                ", score=" + score +
                ", startDate='" + startDate + '\'' +
                ", startTime=" + startTime +
                ", status=" + status +
                ", updateBy='" + updateBy + '\'' +
                ", updateTime=" + updateTime +
                ", userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", visualizePic='" + visualizePic + '\'' +
                '}';
    }
}
