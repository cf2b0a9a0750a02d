/*
 * Holds four strings and a list of strings behind get/set pairs, and implements Serializable so
 * instances can go through Java serialization.
 */
package com.example.intelligentlearning.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailsBean implements Serializable {

    private String numIid;
    private String title;
    private String nick;
    /**
     * Kept as a String, so no numeric parsing happens here.
     */
    private String volume;
    /**
     * Serializing succeeds only if the runtime List assigned here is itself serializable; the
     * reference is stored and returned without copying.
     */
    private List<String> smallImages;

    public String getNumIid() {
        return numIid;
    }

    public void setNumIid(String numIid) {
        this.numIid = numIid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public List<String> getSmallImages() {
        return smallImages;
    }

    public void setSmallImages(List<String> smallImages) {
        this.smallImages = smallImages;
    }
}
