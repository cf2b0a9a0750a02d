/*
 * Groups the state for one video slot: its TXVodPlayer, the URL to play, the view showing it, its
 * list position, a started flag and a review status code.
 */
package com.example.intelligentlearning.bean;

import android.view.View;

import com.tencent.rtmp.TXVodPlayer;

public class PlayerVideoInfoBean {
    /**
     * Fields are public and have no setters, so every holder of this object reads and writes them
     * directly.
     */
    public TXVodPlayer txVodPlayer;
    public String playURL;
    public boolean isBegin;
    public View playerView;
    public int pos;//滑动的item 的position
    public int reviewstatus;//0:审核中,1:已发布,2:未通过,3:定时发布

    @Override
    public String toString() {
        return "PlayerVideoInfoBean{" +
                "txVodPlayer=" + txVodPlayer +
                ", playURL='" + playURL + '\'' +
                ", isBegin=" + isBegin +
                ", playerView=" + playerView +
                ", pos=" + pos +
                ", reviewstatus=" + reviewstatus +
                '}';
    }
}
