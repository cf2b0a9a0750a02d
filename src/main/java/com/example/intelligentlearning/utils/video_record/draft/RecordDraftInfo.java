/*
 * Bean that RecordDraftMgr turns into and from JSON: one draft holds an aspect ratio and an
 * ordered list of parts, and each part carries only a file path.
 */
package com.example.intelligentlearning.utils.video_record.draft;

import java.util.ArrayList;
import java.util.List;

/**
 * The draft of a recording: its aspect ratio and the files of its parts, in order.
 */
public class RecordDraftInfo {
    private int aspectRatio;
    /**
     * Starts as an empty list rather than null, so RecordDraftMgr can append the first part to a
     * freshly created draft without a null check.
     */
    private List<RecordPart> partList = new ArrayList<>();

    public int getAspectRatio() {
        return aspectRatio;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public List<RecordPart> getPartList() {
        return partList;
    }

    public void setPartList(List<RecordPart> partList) {
        this.partList = partList;
    }

    public static class RecordPart {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
