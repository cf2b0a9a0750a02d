/*
 * Collects one device's profile as flat mutable fields: app identity, hardware and system details,
 * screen sizes, memory, location, carrier and SIM data, phone number and a set of int-valued
 * settings. Each of the 42 fields has exactly one getter and one setter that pass the value
 * through unchanged, with no validation or conversion. Nine fields are ints and the rest are
 * strings, including values that look numeric such as memory, sizes and coordinates. toString
 * renders every field in declaration order.
 */
package com.example.intelligentlearning.bean;

public class TokenBean {

    /**
     * Stays null until set, as do all string fields; toString prints an unset one as
     * deviceAe='null' rather than omitting it.
     */
    private String deviceAe;
    private String deviceAppId;
    private String deviceAppName;
    private String deviceAppVersion;
    /**
     * Memory is kept as text, so any unit or number format is whatever the caller supplies;
     * comparing two memory values needs parsing first.
     */
    private String deviceAvailableMemory;
    /**
     * The first of nine int fields; these default to 0, so an unset value cannot be told apart
     * from an explicit 0, and any int is accepted unchecked.
     */
    private int deviceBluetooth;
    private String deviceBrand;
    private String deviceBuildVersion;
    private int deviceCallRecord;
    /**
     * City, county, province and country are separate strings with no link enforced between them
     * or to the coordinates.
     */
    private String deviceCity;
    private int deviceContacts;
    private String deviceCountry;
    private String deviceCounty;
    /**
     * deviceGprs and deviceWif are separate ints, so both may hold nonzero values at once; nothing
     * in this class makes them exclusive.
     */
    private int deviceGprs;
    /**
     * Height and width, and the usable height and width below, are strings, so a numeric ratio or
     * difference needs each one parsed first.
     */
    private String deviceHeight;
    private String deviceImsi;
    private String deviceIsp;
    private String deviceLanguage;
    /**
     * Latitude and longitude are strings rather than doubles, so precision and format stay exactly
     * as the caller gave them, and an empty or malformed value is stored without complaint.
     */
    private String deviceLatitude;
    private String deviceLbs;
    private String deviceLongitude;
    private int deviceMessage;
    private String deviceMiei;
    private String deviceModel;
    /**
     * The phone number is held as a plain string and appears in toString output alongside the
     * IMSI, SIM and serial fields, so anything that logs this object records them.
     */
    private String devicePhoneNumber;
    private int devicePosition;
    private String deviceProducer;
    private String deviceProvince;
    private int devicePush;
    /**
     * devicePx is a string stored as given, separate from the height and width fields.
     */
    private String devicePx;
    private String deviceSim;
    private String deviceSn;
    private String deviceStatusBar;
    /**
     * System name and system version are kept apart, as are app version and build version, so each
     * pair must be set separately.
     */
    private String deviceSystem;
    private String deviceSystemVersion;
    /**
     * Total memory, like available memory, is text, so no check ties available to total.
     */
    private String deviceTotalMemory;
    private String deviceUseHeight;
    private String deviceUseWidth;
    /**
     * Stored as supplied; this class neither generates nor checks a uuid value.
     */
    private String deviceUuid;
    /**
     * An int like the other device state fields; 0 until set.
     */
    private int deviceVirtualMachine;
    private String deviceWidth;
    private int deviceWif;

    /**
     * Every getter returns the field as stored, and string getters return null when the matching
     * setter was never called.
     */
    public String getDeviceAe() {
        return deviceAe;
    }

    /**
     * Every setter overwrites without checks; passing null clears a string field, and the last
     * call wins when a field is set twice.
     */
    public void setDeviceAe(String deviceAe) {
        this.deviceAe = deviceAe;
    }

    public String getDeviceAppId() {
        return deviceAppId;
    }

    public void setDeviceAppId(String deviceAppId) {
        this.deviceAppId = deviceAppId;
    }

    public String getDeviceAppName() {
        return deviceAppName;
    }

    public void setDeviceAppName(String deviceAppName) {
        this.deviceAppName = deviceAppName;
    }

    public String getDeviceAppVersion() {
        return deviceAppVersion;
    }

    public void setDeviceAppVersion(String deviceAppVersion) {
        this.deviceAppVersion = deviceAppVersion;
    }

    public String getDeviceAvailableMemory() {
        return deviceAvailableMemory;
    }

    public void setDeviceAvailableMemory(String deviceAvailableMemory) {
        this.deviceAvailableMemory = deviceAvailableMemory;
    }

    /**
     * Int getters such as this one never return null, since their fields are primitives; 0 is
     * returned when unset.
     */
    public int getDeviceBluetooth() {
        return deviceBluetooth;
    }

    public void setDeviceBluetooth(int deviceBluetooth) {
        this.deviceBluetooth = deviceBluetooth;
    }

    public String getDeviceBrand() {
        return deviceBrand;
    }

    public void setDeviceBrand(String deviceBrand) {
        this.deviceBrand = deviceBrand;
    }

    public String getDeviceBuildVersion() {
        return deviceBuildVersion;
    }

    public void setDeviceBuildVersion(String deviceBuildVersion) {
        this.deviceBuildVersion = deviceBuildVersion;
    }

    public int getDeviceCallRecord() {
        return deviceCallRecord;
    }

    public void setDeviceCallRecord(int deviceCallRecord) {
        this.deviceCallRecord = deviceCallRecord;
    }

    public String getDeviceCity() {
        return deviceCity;
    }

    public void setDeviceCity(String deviceCity) {
        this.deviceCity = deviceCity;
    }

    public int getDeviceContacts() {
        return deviceContacts;
    }

    public void setDeviceContacts(int deviceContacts) {
        this.deviceContacts = deviceContacts;
    }

    public String getDeviceCountry() {
        return deviceCountry;
    }

    public void setDeviceCountry(String deviceCountry) {
        this.deviceCountry = deviceCountry;
    }

    public String getDeviceCounty() {
        return deviceCounty;
    }

    public void setDeviceCounty(String deviceCounty) {
        this.deviceCounty = deviceCounty;
    }

    public int getDeviceGprs() {
        return deviceGprs;
    }

    public void setDeviceGprs(int deviceGprs) {
        this.deviceGprs = deviceGprs;
    }

    public String getDeviceHeight() {
        return deviceHeight;
    }

    public void setDeviceHeight(String deviceHeight) {
        this.deviceHeight = deviceHeight;
    }

    public String getDeviceImsi() {
        return deviceImsi;
    }

    public void setDeviceImsi(String deviceImsi) {
        this.deviceImsi = deviceImsi;
    }

    public String getDeviceIsp() {
        return deviceIsp;
    }

    public void setDeviceIsp(String deviceIsp) {
        this.deviceIsp = deviceIsp;
    }

    public String getDeviceLanguage() {
        return deviceLanguage;
    }

    public void setDeviceLanguage(String deviceLanguage) {
        this.deviceLanguage = deviceLanguage;
    }

    public String getDeviceLatitude() {
        return deviceLatitude;
    }

    /**
     * Setting latitude alone leaves longitude unchanged, so a caller updating a position should
     * set both.
     */
    public void setDeviceLatitude(String deviceLatitude) {
        this.deviceLatitude = deviceLatitude;
    }

    public String getDeviceLbs() {
        return deviceLbs;
    }

    public void setDeviceLbs(String deviceLbs) {
        this.deviceLbs = deviceLbs;
    }

    public String getDeviceLongitude() {
        return deviceLongitude;
    }

    public void setDeviceLongitude(String deviceLongitude) {
        this.deviceLongitude = deviceLongitude;
    }

    public int getDeviceMessage() {
        return deviceMessage;
    }

    public void setDeviceMessage(int deviceMessage) {
        this.deviceMessage = deviceMessage;
    }

    /**
     * Holds the value under the name deviceMiei as it stands; bean-style serializers use that
     * property name.
     */
    public String getDeviceMiei() {
        return deviceMiei;
    }

    public void setDeviceMiei(String deviceMiei) {
        this.deviceMiei = deviceMiei;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getDevicePhoneNumber() {
        return devicePhoneNumber;
    }

    public void setDevicePhoneNumber(String devicePhoneNumber) {
        this.devicePhoneNumber = devicePhoneNumber;
    }

    public int getDevicePosition() {
        return devicePosition;
    }

    public void setDevicePosition(int devicePosition) {
        this.devicePosition = devicePosition;
    }

    public String getDeviceProducer() {
        return deviceProducer;
    }

    public void setDeviceProducer(String deviceProducer) {
        this.deviceProducer = deviceProducer;
    }

    public String getDeviceProvince() {
        return deviceProvince;
    }

    public void setDeviceProvince(String deviceProvince) {
        this.deviceProvince = deviceProvince;
    }

    public int getDevicePush() {
        return devicePush;
    }

    public void setDevicePush(int devicePush) {
        this.devicePush = devicePush;
    }

    public String getDevicePx() {
        return devicePx;
    }

    public void setDevicePx(String devicePx) {
        this.devicePx = devicePx;
    }

    public String getDeviceSim() {
        return deviceSim;
    }

    /**
     * SIM and IMSI are independent strings; changing one does not update the other.
     */
    public void setDeviceSim(String deviceSim) {
        this.deviceSim = deviceSim;
    }

    public String getDeviceSn() {
        return deviceSn;
    }

    public void setDeviceSn(String deviceSn) {
        this.deviceSn = deviceSn;
    }

    public String getDeviceStatusBar() {
        return deviceStatusBar;
    }

    public void setDeviceStatusBar(String deviceStatusBar) {
        this.deviceStatusBar = deviceStatusBar;
    }

    public String getDeviceSystem() {
        return deviceSystem;
    }

    public void setDeviceSystem(String deviceSystem) {
        this.deviceSystem = deviceSystem;
    }

    public String getDeviceSystemVersion() {
        return deviceSystemVersion;
    }

    public void setDeviceSystemVersion(String deviceSystemVersion) {
        this.deviceSystemVersion = deviceSystemVersion;
    }

    public String getDeviceTotalMemory() {
        return deviceTotalMemory;
    }

    public void setDeviceTotalMemory(String deviceTotalMemory) {
        this.deviceTotalMemory = deviceTotalMemory;
    }

    public String getDeviceUseHeight() {
        return deviceUseHeight;
    }

    public void setDeviceUseHeight(String deviceUseHeight) {
        this.deviceUseHeight = deviceUseHeight;
    }

    public String getDeviceUseWidth() {
        return deviceUseWidth;
    }

    public void setDeviceUseWidth(String deviceUseWidth) {
        this.deviceUseWidth = deviceUseWidth;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public void setDeviceUuid(String deviceUuid) {
        this.deviceUuid = deviceUuid;
    }

    public int getDeviceVirtualMachine() {
        return deviceVirtualMachine;
    }

    public void setDeviceVirtualMachine(int deviceVirtualMachine) {
        this.deviceVirtualMachine = deviceVirtualMachine;
    }

    public String getDeviceWidth() {
        return deviceWidth;
    }

    public void setDeviceWidth(String deviceWidth) {
        this.deviceWidth = deviceWidth;
    }

    public int getDeviceWif() {
        return deviceWif;
    }

    public void setDeviceWif(int deviceWif) {
        this.deviceWif = deviceWif;
    }

    /**
     * Builds one long string by concatenation: string fields are wrapped in single quotes and int
     * fields are not, so a fresh instance reads like deviceBluetooth=0, deviceBrand='null'; adding
     * a field means adding a line here to keep the output complete.
     */
    @Override
    public String toString() {
        return "TokenBean{" +
                "deviceAe='" + deviceAe + '\'' +
                ", deviceAppId='" + deviceAppId + '\'' +
                ", deviceAppName='" + deviceAppName + '\'' +
                ", deviceAppVersion='" + deviceAppVersion + '\'' +
                ", deviceAvailableMemory='" + deviceAvailableMemory + '\'' +
                ", deviceBluetooth=" + deviceBluetooth +
                ", deviceBrand='" + deviceBrand + '\'' +
                ", deviceBuildVersion='" + deviceBuildVersion + '\'' +
                ", deviceCallRecord=" + deviceCallRecord +
                ", deviceCity='" + deviceCity + '\'' +
                ", deviceContacts=" + deviceContacts +
                ", deviceCountry='" + deviceCountry + '\'' +
                ", deviceCounty='" + deviceCounty + '\'' +
                ", deviceGprs=" + deviceGprs +
                ", deviceHeight='" + deviceHeight + '\'' +
                ", deviceImsi='" + deviceImsi + '\'' +
                ", deviceIsp='" + deviceIsp + '\'' +
                ", deviceLanguage='" + deviceLanguage + '\'' +
                ", deviceLatitude='" + deviceLatitude + '\'' +
                ", deviceLbs='" + deviceLbs + '\'' +
                ", deviceLongitude='" + deviceLongitude + '\'' +
                ", deviceMessage=" + deviceMessage +
                ", deviceMiei='" + deviceMiei + '\'' +
                ", deviceModel='" + deviceModel + '\'' +
                ", devicePhoneNumber='" + devicePhoneNumber + '\'' +
                ", devicePosition=" + devicePosition +
                ", deviceProducer='" + deviceProducer + '\'' +
                ", deviceProvince='" + deviceProvince + '\'' +
                ", devicePush=" + devicePush +
                ", devicePx='" + devicePx + '\'' +
                ", deviceSim='" + deviceSim + '\'' +
                ", deviceSn='" + deviceSn + '\'' +
                ", deviceStatusBar='" + deviceStatusBar + '\'' +
                ", deviceSystem='" + deviceSystem + '\'' +
                ", deviceSystemVersion='" + deviceSystemVersion + '\'' +
                ", deviceTotalMemory='" + deviceTotalMemory + '\'' +
                ", deviceUseHeight='" + deviceUseHeight + '\'' +
                ", deviceUseWidth='" + deviceUseWidth + '\'' +
                ", deviceUuid='" + deviceUuid + '\'' +
                ", deviceVirtualMachine=" + deviceVirtualMachine +
                ", deviceWidth='" + deviceWidth + '\'' +
                ", deviceWif=" + deviceWif +
                '}';
    }
}
