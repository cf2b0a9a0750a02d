/*
 * Holds the filter and paging settings of a goods search as mutable fields, each read and written
 * through a plain getter and setter with no checks. Every value starts at the Java default except
 * endPrice, which starts at 999999. An untouched bean therefore has no coupon, overseas, Tmall or
 * free-shipping filter, page 0, page size 0 and a price span of 0.0 to 999999. toString lists all
 * fields for logging.
 */
package com.example.intelligentlearning.bean;

public class ShopSearchBean {
    /**是否包含券*/
    private boolean hasCoupon;
    /**是否是海外商品，true表示属于海外商品*/
    private boolean isOverseas;
    /**是否是天猫的商品*/
    private boolean isTmall;
    /**所在地*/
    private String itemloc;
    /**查询关键词*/
    private String keyWords;
    /**是否包邮*/
    private boolean needFreeShipment;
    /** 当前页数*/
    private int page;
    /**页容量*/
    private int pageSize;
    /**链接形式*/
    private int platform;
    /**
     * No ordering values are defined in this class; the string is stored as given and stays null
     * until set.
     */
    private String sort;
    /**卖家等级*/
    private int startDsr;
    /**
     * Stored as a raw string with no format check; null until a caller sets it.
     */
    private String cat;
    /**最大价格*/
    private float endPrice = 999999;
    /**精选物料Id*/
    private String materialId;
    /**最小价格*/
    private double startPrice;

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    /**
     * Named isIsOverseas so that, under JavaBeans naming, the property read back is isOverseas,
     * matching the field; isIsTmall below follows the same pattern.
     */
    public boolean isIsOverseas() {
        return isOverseas;
    }

    public void setIsOverseas(boolean isOverseas) {
        this.isOverseas = isOverseas;
    }

    public boolean isIsTmall() {
        return isTmall;
    }

    public void setIsTmall(boolean isTmall) {
        this.isTmall = isTmall;
    }

    public String getItemloc() {
        return itemloc;
    }

    public void setItemloc(String itemloc) {
        this.itemloc = itemloc;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }

    public boolean isNeedFreeShipment() {
        return needFreeShipment;
    }

    public void setNeedFreeShipment(boolean needFreeShipment) {
        this.needFreeShipment = needFreeShipment;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getStartDsr() {
        return startDsr;
    }

    public void setStartDsr(int startDsr) {
        this.startDsr = startDsr;
    }

    public String getCat() {
        return cat;
    }

    public void setCat(String cat) {
        this.cat = cat;
    }

    /**
     * Stored as a float, so whole-number prices stay exact only up to 16777216; the default 999999
     * is exact and prints as 999999.0.
     */
    public float getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(float endPrice) {
        this.endPrice = endPrice;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * Returns 0.0 unless set; unlike endPrice, this bound is held as a double.
     */
    public double getStartPrice() {
        return startPrice;
    }

    public void setStartPrice(double startPrice) {
        this.startPrice = startPrice;
    }

    /**
     * Quotes only the string fields, so an unset keyword prints as keyWords='null' while numbers
     * and flags print bare, for example page=0.
     */
    @Override
    public String toString() {
        return "ShopSearchBean{" +
                "hasCoupon=" + hasCoupon +
                ", isOverseas=" + isOverseas +
                ", isTmall=" + isTmall +
                ", itemloc='" + itemloc + '\'' +
                ", keyWords='" + keyWords + '\'' +
                ", needFreeShipment=" + needFreeShipment +
                ", page=" + page +
                ", pageSize=" + pageSize +
                ", platform=" + platform +
                ", sort='" + sort + '\'' +
                ", startDsr=" + startDsr +
                ", cat='" + cat + '\'' +
                ", endPrice=" + endPrice +
                ", materialId='" + materialId + '\'' +
                ", startPrice=" + startPrice +
                '}';
    }
}
