/*
 * Reuses the red-packet list screen as it is, except for the title, which is set after
 * super.initView so it replaces the parent's.
 */
package com.example.intelligentlearning.ui.me.redpacket;

import android.os.Bundle;

/**
 * 激励红包：与红包任务同一列表
 */
public class RedPaketStimulusActivity extends RedPaketTastActivity {

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        tvTitle.setText("激励红包");
    }
}
