// Stands in for jzxiang TimePickerDialog's Type (com.jzxiang.pickerview), which no registry serves:
// which fields the dialog offers; the app uses hours and minutes only.
package com.jzxiang.pickerview.data;

public enum Type {
    HOURS_MINS
}
