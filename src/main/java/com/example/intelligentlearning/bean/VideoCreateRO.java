/*
 * Request body describing a video to create: its location, category ids, topic, knowledge points,
 * media paths, title and a view-permission int. Fields are set one by one through plain setters
 * with no validation, and toString renders them all in declaration order for logging. The class is
 * Serializable, so an instance can go through Java serialization as long as the list it holds is
 * serializable too.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every field, so knowledgePointsList, the only field that is neither
 * primitive nor String, must reference a serializable List implementation, or writing the object
 * throws NotSerializableException.
 */
public class VideoCreateRO implements Serializable {

    /**
     * 区
     */
    private String area;
    /**
     * 市
     */
    private String city;
    /**
     * 国家
     */
    private String country;
    /**
     * 附属id
     */
    private String extendId;
    /**
     * 视频封面
     */
    private String iamge;
    /**
     * 视频对应的知识点
     */
    private List<String> knowledgePointsList;
    /**
     * 纬度
     */
    private double latitude;
    /**
     * 经度
     */
    private double longitude;
    /**
     * 一级分类id
     */
    private String oneClassId;
    /**
     * 省
     */
    private String province;
    /**
     * 红包id
     */
    private String redPacketId;
    /**
     * 科目id
     */
    private String subjectId;
    /**
     * 三级分类id
     */
    private String threeClassId;
    /**
     * 话题id
     */
    private String topiId;
    /**
     * 话题名称
     */
    private String topicName;
    /**
     * 二级分类id
     */
    private String twoClassId;
    /**
     * 唯一标识
     */
    private String uniqueIdentification;
    /**
     *视频id
     */
    private String videoId;
    /**
     *视频名称
     */
    private String videoName;
    /**
     *视频路径
     */
    private String videoPath;
    /**
     * 视频标题
     */
    private String videoTitle;
    /**
     * 视频权限
     */
    private int viewPermission;

    /**
     * Area, city, country and province are plain strings; nothing in this class checks that they
     * agree with the latitude and longitude.
     */
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getExtendId() {
        return extendId;
    }

    public void setExtendId(String extendId) {
        this.extendId = extendId;
    }

    /**
     * Reads the cover-image value; bean-style tools see the property as iamge, the name callers
     * must use.
     */
    public String getIamge() {
        return iamge;
    }

    public void setIamge(String iamge) {
        this.iamge = iamge;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this object and
     * in the caller's original list.
     */
    public List<String> getKnowledgePointsList() {
        return knowledgePointsList;
    }

    /**
     * Keeps the list passed in rather than a copy; a null argument leaves the field null, and
     * toString then prints knowledgePointsList='null'.
     */
    public void setKnowledgePointsList(List<String> knowledgePointsList) {
        this.knowledgePointsList = knowledgePointsList;
    }

    /**
     * A primitive double, so an unset coordinate reads 0.0 and cannot be told apart from a real
     * zero; the same holds for longitude.
     */
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getOneClassId() {
        return oneClassId;
    }

    public void setOneClassId(String oneClassId) {
        this.oneClassId = oneClassId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    /**
     * A plain string, null when no red packet id has been set.
     */
    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getThreeClassId() {
        return threeClassId;
    }

    public void setThreeClassId(String threeClassId) {
        this.threeClassId = threeClassId;
    }

    /**
     * Pairs with topicName; the two are set independently, so nothing keeps the id and the name
     * consistent.
     */
    public String getTopiId() {
        return topiId;
    }

    public void setTopiId(String topiId) {
        this.topiId = topiId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTwoClassId() {
        return twoClassId;
    }

    public void setTwoClassId(String twoClassId) {
        this.twoClassId = twoClassId;
    }

    public String getUniqueIdentification() {
        return uniqueIdentification;
    }

    public void setUniqueIdentification(String uniqueIdentification) {
        this.uniqueIdentification = uniqueIdentification;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public void setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
    }

    /**
     * Returns 0 until set; the int is stored as given with no range check.
     */
    public int getViewPermission() {
        return viewPermission;
    }

    public void setViewPermission(int viewPermission) {
        this.viewPermission = viewPermission;
    }

    /**
     * Wraps the list in quotes like the string fields, so a list of a and b prints
     * knowledgePointsList='[a, b]', while the coordinates and viewPermission print bare, for
     * example latitude=0.0.
     */
    @Override
    public String toString() {
        return "VideoCreateRO{" +
                "area='" + area + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", extendId='" + extendId + '\'' +
                ", iamge='" + iamge + '\'' +
                ", knowledgePointsList='" + knowledgePointsList + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", oneClassId='" + oneClassId + '\'' +
                ", province='" + province + '\'' +
                ", redPacketId='" + redPacketId + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", threeClassId='" + threeClassId + '\'' +
                ", topiId='" + topiId + '\'' +
                ", topicName='" + topicName + '\'' +
                ", twoClassId='" + twoClassId + '\'' +
                ", uniqueIdentification='" + uniqueIdentification + '\'' +
                ", videoId='" + videoId + '\'' +
                ", videoName='" + videoName + '\'' +
                ", videoPath='" + videoPath + '\'' +
                ", videoTitle='" + videoTitle + '\'' +
                ", viewPermission=" + viewPermission +
                '}';
    }
}
