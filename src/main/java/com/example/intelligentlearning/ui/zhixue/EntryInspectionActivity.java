/*
 * Checks an entry code against the activity id from the launching intent. On success it loads the
 * paper's questions with that code as ticket number, opens PracticeActivity and closes itself. The
 * steps chain through the presenter: the click triggers verificationEntryNo, its callback triggers
 * itemBankPaperItem, and that callback starts the exam, so each step runs only after the previous
 * result arrives.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ItemBankItemVO;
import com.example.intelligentlearning.bean.ItemBankPaperItemRO;
import com.example.intelligentlearning.bean.VerificationEntryNoRO;
import com.example.intelligentlearning.bean.VerificationEntryNoVO;

import java.io.Serializable;
import java.util.List;

/**
 * Entry check of a smart exam: the entry code is checked for the activity, then the paper's
 * questions are fetched with it as ticket number and the exam opens in PracticeActivity.
 */
public class EntryInspectionActivity extends BaseNetActivity {
    private EditText etEntryNo;
    private String activityId, paperId, name;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_entry_inspection;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        activityId = getIntent().getStringExtra("activityId");
        paperId = getIntent().getStringExtra("paperId");
        name = getIntent().getStringExtra("name");
        ((TextView) findViewById(R.id.tv_title)).setText(name);
        etEntryNo = findViewById(R.id.et_entry_no);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // Only emptiness is tested; the text is sent untrimmed, so leading or trailing spaces
            // become part of the code.
            if (TextUtils.isEmpty(etEntryNo.getText().toString())) {
                toast("请输入核验码");
                return;
            }
            VerificationEntryNoRO ro = new VerificationEntryNoRO();
            ro.setActivityId(activityId);
            ro.setEntryNo(etEntryNo.getText().toString());
            mPresenter.verificationEntryNo(ro);
        });
    }

    @Override
    public void verificationEntryNo(VerificationEntryNoVO data) {
        // A null result and any isExists value other than 1 both count as a wrong code, and the
        // chain stops here.
        if (data == null || data.getIsExists() != 1) {
            toast("核验码错误");
            return;
        }
        ItemBankPaperItemRO ro = new ItemBankPaperItemRO();
        ro.setPaperId(paperId);
        // The code is read from the field again at callback time, so an edit made while the check
        // was pending becomes the ticket number sent.
        ro.setTicketNumber(etEntryNo.getText().toString());
        mPresenter.itemBankPaperItem(ro);
    }

    @Override
    public void itemBankPaperItem(List<ItemBankItemVO> data) {
        // A null or empty question list shows a toast and leaves this screen open, so the user can
        // retry.
        if (data == null || data.size() == 0) {
            toast("暂无题目");
            return;
        }
        // Position 0 starts the exam at the first entry of datas. The list travels as a
        // Serializable extra, so its runtime list class must actually be serializable.
        startActivity(new Intent(this, PracticeActivity.class)
                .putExtra("title", name)
                .putExtra("position", 0)
                .putExtra("paperId", paperId)
                .putExtra("type", 3)
                .putExtra("datas", (Serializable) data));
        // Finishing removes this screen from the back stack, so leaving the exam does not return
        // to the code entry.
        finish();
    }
}
