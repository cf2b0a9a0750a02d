/*
 * Sets up a three-column grid backed by a list of strings that starts empty and gets no data from
 * anything in the code shown. The factory accepts five values but stores only classifyId, classId
 * and subjectId as arguments, and initView reads those three back.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.QuestionMEAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;

import java.util.ArrayList;
import java.util.List;

public class QuestionMEFragment extends BaseNetFragment{

    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    private String classifyId;  //分类id
    private String classId;     //班级
    private String subjectId;   //科目

    /**
     * The adapter holds this list, so any later fill must change it in place and then notify the
     * adapter.
     */
    private List<String> datas = new ArrayList<>();

    private QuestionMEAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_list;
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        classifyId = getArguments().getString("classifyId");
        classId = getArguments().getString("classId");
        subjectId = getArguments().getString("subjectId");
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3,
                OrientationHelper.VERTICAL));

        adapter = new QuestionMEAdapter(datas);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter, view, position) -> {

        });

        lazyload();
    }


    /**
     * subjectName and className are accepted to match the other fragments' factories but are not
     * stored.
     */
    public static QuestionMEFragment getInstance(String classifyId, String classId, String subjectId, String subjectName, String className) {
        QuestionMEFragment sf = new QuestionMEFragment();
        Bundle b = new Bundle();
        b.putString("classifyId", classifyId);
        b.putString("classId", classId);
        b.putString("subjectId", subjectId);
        sf.setArguments(b);
        return sf;
    }

    private void lazyload() {

    }

}
