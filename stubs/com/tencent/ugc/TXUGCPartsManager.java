// Stand-in for Tencent UGC's record parts manager: the recorded parts, in order, with their
// files and lengths; deleting a part deletes its file.
package com.tencent.ugc;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TXUGCPartsManager {
    private final List<String> paths = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();

    public List<String> getPartsPathList() {
        return new ArrayList<>(paths);
    }

    /**
     * The total length of the parts in milliseconds.
     */
    public long getDuration() {
        long duration = 0;
        for (long partDuration : durations) {
            duration += partDuration;
        }
        return duration;
    }

    public void deleteLastPart() {
        if (!paths.isEmpty()) {
            new File(paths.remove(paths.size() - 1)).delete();
            durations.remove(durations.size() - 1);
        }
    }

    public void deleteAllParts() {
        for (String path : paths) {
            new File(path).delete();
        }
        paths.clear();
        durations.clear();
    }

    public void insertPart(String path, int index) {
        TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(path);
        paths.add(index, path);
        durations.add(index, info == null ? 0 : info.duration);
    }

    void addPart(String path, long duration) {
        paths.add(path);
        durations.add(duration);
    }
}
