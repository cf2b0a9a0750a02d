/*
 * Builds the whole quiz in memory before anything is sent. The add button appends options numbered
 * from 1, a tap on an option marks it as the single correct one, and a child-view tap removes that
 * option and renumbers the rest. correctPosition follows the correct flags, so commit can check
 * for an answer without scanning the list. Commit requires a question, at least one option and a
 * chosen answer, then sends the quiz through mPresenter.extendAddSubject; the extendAddSubject
 * callback returns the new id to the caller.
 */
package com.example.intelligentlearning.ui.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.TopicEditAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ExtendAddSubjectRO;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds a quiz to the clip at the moment "time" (ms): a question and its options, one of them
 * marked correct by a tap. Returns the quiz id as the "id" extra.
 */
public class TopicEditActivity extends BaseNetActivity {

    private EditText etSubject;
    private EditText etAnswer;
    /**
     * Shared with the adapter, which renders it, so each change here must be followed by
     * notifyDataSetChanged.
     */
    private final List<ExtendAddSubjectRO.AnswerParamListBean> answers = new ArrayList<>();
    private TopicEditAdapter adapter;
    /**
     * Index of the option flagged correct, or -1 when no option is; it is kept in step with the
     * flags when options are removed.
     */
    private int correctPosition = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_edit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("添加题目");
        etSubject = findViewById(R.id.et_subject);
        etAnswer = findViewById(R.id.et_answer);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TopicEditAdapter(answers);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // Every option's flag is rewritten, so the tapped option ends up as the only correct
            // one.
            for (int i = 0; i < answers.size(); i++) {
                answers.get(i).setCorrect(i == position);
            }
            correctPosition = position;
            adapter.notifyDataSetChanged();
        });
        adapter.setOnItemChildClickListener((a, view, position) -> {
            // Removal shifts later options up by one, so the index moves with them. With four
            // options and index 2 correct, removing index 0 moves it to 1, removing index 2 clears
            // the choice, and removing index 3 leaves it at 2.
            answers.remove(position);
            if (position == correctPosition) {
                correctPosition = -1;
            } else if (position < correctPosition) {
                correctPosition--;
            }
            // Numbers are rebuilt from position, so they stay 1 to n without gaps; after the
            // second of four options is removed, the remaining three read 1, 2, 3.
            for (int i = 0; i < answers.size(); i++) {
                answers.get(i).setNumber(String.valueOf(i + 1));
            }
            adapter.notifyDataSetChanged();
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etAnswer.getText())) {
                ToastUtils.showShort("请输入选项");
                return;
            }
            ExtendAddSubjectRO.AnswerParamListBean answer = new ExtendAddSubjectRO.AnswerParamListBean();
            // A new option is numbered one past the current count, which matches the renumbering
            // used on removal.
            answer.setNumber(String.valueOf(answers.size() + 1));
            answer.setContent(etAnswer.getText().toString());
            answers.add(answer);
            adapter.notifyDataSetChanged();
            etAnswer.setText("");
        });
        findViewById(R.id.tv_commit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etSubject.getText())) {
                ToastUtils.showShort("请输入题目");
                return;
            }
            if (answers.isEmpty()) {
                ToastUtils.showShort("请添加选项");
                return;
            }
            // Only correctPosition is checked for a chosen answer; the per-option flags are not
            // scanned.
            if (correctPosition < 0) {
                ToastUtils.showShort("请选择正确答案");
                return;
            }
            ExtendAddSubjectRO ro = new ExtendAddSubjectRO();
            ro.setName(etSubject.getText().toString());
            // When the caller passes no time extra, 0 is sent.
            ro.setTime(getIntent().getIntExtra("time", 0));
            // The live list is handed over with each option's number, content and correct flag as
            // edited on screen.
            ro.setAnswerParamList(answers);
            mPresenter.extendAddSubject(ro);
        });
    }

    @Override
    public void extendAddSubject(String id) {
        // The result reuses the launching intent, so the caller's extras come back together with
        // the new id.
        setResult(RESULT_OK, getIntent().putExtra("id", id));
        finish();
    }
}
