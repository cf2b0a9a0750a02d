package com.example.intelligentlearning.ui.publish.tx_xiaoship;

// Placeholder so that the screens that start the record screen compile; [Publish] writes the screen (replace this file).
public class TCVideoRecordActivity extends android.app.Activity {
}
