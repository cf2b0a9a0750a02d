/*
 * Keeps a single draft under one preferences key. Every change reads the stored JSON, parses it
 * into a RecordDraftInfo, edits that object and writes the whole draft back as JSON. saveLastPart
 * appends and deleteLastPart removes from the end, so the parts behave as a stack;
 * deleteLastRecordDraft drops the key entirely.
 */
package com.example.intelligentlearning.utils.video_record.draft;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * Keeps the last recording's draft in SharedPreferences as JSON, so its parts can be restored.
 */
public class RecordDraftMgr {
    private static final String PREFERENCES = "record_draft";
    private static final String KEY_LAST_DRAFT = "last_draft";
    private final SharedPreferences preferences;

    public RecordDraftMgr(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * The saved draft, or null when there is none.
     */
    public RecordDraftInfo getLastDraftInfo() {
        String json = preferences.getString(KEY_LAST_DRAFT, null);
        return TextUtils.isEmpty(json) ? null : JSON.parseObject(json, RecordDraftInfo.class);
    }

    public void saveLastPart(String path) {
        RecordDraftInfo info = getDraftOrNew();
        RecordDraftInfo.RecordPart part = new RecordDraftInfo.RecordPart();
        part.setPath(path);
        info.getPartList().add(part);
        save(info);
    }

    public void deleteLastPart() {
        RecordDraftInfo info = getLastDraftInfo();
        // Writes nothing when there is no draft or it has no parts, so deleting from an empty
        // state never creates a draft.
        if (info != null && !info.getPartList().isEmpty()) {
            info.getPartList().remove(info.getPartList().size() - 1);
            save(info);
        }
    }

    public void setLastAspectRatio(int aspectRatio) {
        RecordDraftInfo info = getDraftOrNew();
        info.setAspectRatio(aspectRatio);
        save(info);
    }

    public void deleteLastRecordDraft() {
        preferences.edit().remove(KEY_LAST_DRAFT).apply();
    }

    /**
     * Lets the first saved part or aspect ratio also create the draft.
     */
    private RecordDraftInfo getDraftOrNew() {
        RecordDraftInfo info = getLastDraftInfo();
        return info == null ? new RecordDraftInfo() : info;
    }

    private void save(RecordDraftInfo info) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so the next getLastDraftInfo already sees this change.
        preferences.edit().putString(KEY_LAST_DRAFT, JSON.toJSONString(info)).apply();
    }
}
