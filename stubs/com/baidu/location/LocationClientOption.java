// Stand-in for Baidu's location options (com.baidu.location): only the address and POI flags
// change the fix the stand-in LocationClient gives; the rest have nothing to act on here (the
// position is a setting and does not move, so each start() gives one fix whatever the scan span).
package com.baidu.location;

public class LocationClientOption {
    boolean needAddress;
    boolean needPoiList;

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationPoiList(boolean needPoiList) {
        this.needPoiList = needPoiList;
    }

    public void setIsNeedLocationDescribe(boolean needDescribe) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
