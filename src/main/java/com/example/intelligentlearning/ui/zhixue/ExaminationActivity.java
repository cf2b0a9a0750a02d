/*
 * Hosts five switchable fragment tabs for one subject's question bank: four question fragments and
 * a web view fragment, all built from ids passed in the launching intent. initView reads the
 * extras and parses the subject list. initFragemt then builds the fragment array and adds the
 * starting tab. Bottom-tab clicks call switchBtn for the icon state and chooseFragment to hide the
 * current fragment and show or add the new one. currentSelect is the shared state: it indexes the
 * fragments array, is saved across recreation, and decides the title text and where key events go.
 */
package com.example.intelligentlearning.ui.zhixue;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cc.library.AnimManager;
import com.cc.library.BaseSmartDialog;
import com.cc.library.BindViewListener;
import com.cc.library.SmartDialog;
import com.example.intelligentlearning.BaseWebViewFragment;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.QuestionBankSubjectAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ClassificationFindClassListVO;
import com.example.intelligentlearning.event.EventMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ExaminationActivity extends BaseNetActivity {
    /**
     * Index into fragments of the tab on screen, 0 to 4 in the order cs, zx, mn, ct, me. The value
     * -1 means nothing has been added yet, so chooseFragment skips the hide step.
     */
    public int currentSelect = -1;
    /**
     * Built once per initFragemt call by getFragments; positions must match the tab indices used
     * by switchBtn, onViewClicked and onKeyDown.
     */
    public Fragment[] fragments;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_cs)
    ImageView ivCs;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.rl_cs)
    RelativeLayout rlCs;
    @BindView(R.id.iv_zx)
    ImageView ivZx;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.rl_zx)
    RelativeLayout rlZx;
    @BindView(R.id.iv_mn)
    ImageView ivMn;
    @BindView(R.id.tv_mn)
    TextView tvMn;
    @BindView(R.id.rl_mn)
    RelativeLayout rlMn;
    @BindView(R.id.iv_ct)
    ImageView ivCt;
    @BindView(R.id.tv_ct)
    TextView tvCt;
    @BindView(R.id.rl_ct)
    RelativeLayout rlCt;
    @BindView(R.id.iv_me)
    ImageView ivMe;
    @BindView(R.id.tv_me)
    TextView tvMe;
    @BindView(R.id.rl_me)
    RelativeLayout rlMe;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Subject list parsed from the intent's JSON extra; showSubject's dialog lists it and reads
     * the tapped item back by position.
     */
    List<ClassificationFindClassListVO.ListBean.ChildListBean> subjectDatas;
    /**
     * Replaced when a subject is picked in the dialog; fragments already created keep the id they
     * were given at creation.
     */
    String subjectId;
    String subjectName;
    private String classifyId;
    private String classId;
    private String className;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_examination;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        classifyId = getIntent().getStringExtra("classifyId");
        classId = getIntent().getStringExtra("classId");
        subjectId = getIntent().getStringExtra("subjectId");
        subjectName = getIntent().getStringExtra("subjectName");
        className = getIntent().getStringExtra("className");
        String datasStr = getIntent().getStringExtra("subjectDatas");
        // If the JSON extra cannot be parsed, the catch falls back to an empty list so the screen
        // still opens.
        try {
            subjectDatas = new Gson().fromJson(datasStr, new TypeToken<List<ClassificationFindClassListVO.ListBean.ChildListBean>>() {
            }.getType());
        } catch (Exception e) {
            subjectDatas = new ArrayList<>();
        }
        // Runs after the extras are read, because getFragments uses them. It also runs before
        // switchBtn, so the selected fragment is already added when its icon is highlighted.
        initFragemt(savedInstanceState);
        tvRight.setText(subjectName);
        tvTitle.setText("测试");
        // Position 0 keeps the default title, while 1 to 3 pick from the array. For example, a
        // restored position of 3 shows "错题".
        if (currentSelect > 0 && currentSelect < 4) tvTitle.setText(new String[]{"测试", "专项", "模拟", "错题"}[currentSelect]);
        // The fifth tab is the web view fragment, so the whole title bar is hidden for it.
        if (currentSelect == 4) llTitle.setVisibility(View.GONE);
        lazyload();
        // Highlights the icon of the tab that initFragemt added.
        switchBtn(currentSelect);
    }

    /**
     * Opens a bottom dialog listing subjectDatas in a three-column grid. Tapping a subject updates
     * subjectId and subjectName and shows the name on the right. It then posts an EventMessage
     * carrying the new id for any subscribers and dismisses the dialog with its animation.
     */
    private void showSubject() {
        new SmartDialog().init(this)
                .layoutRes(R.layout.dialog_class)
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER)
                .gravity(Gravity.BOTTOM)
                .padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400L)
                .bindViewListener(new BindViewListener() {
                    @Override
                    public void bind(final View view, final BaseSmartDialog dialog) {
                        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                        final QuestionBankSubjectAdapter adapter = new QuestionBankSubjectAdapter(subjectDatas);
                        recyclerView.setAdapter(adapter);
                        adapter.setOnItemClickListener((adapter1, view12, position) -> {
                            // The click position matches subjectDatas because the adapter was
                            // built from this same list.
                            ClassificationFindClassListVO.ListBean.ChildListBean bean = subjectDatas.get(position);
                            subjectId = bean.getId();
                            subjectName = bean.getClassName();
                            tvRight.setText(subjectName);
                            EventBus.getDefault().post(new EventMessage("刷新测试题目", subjectId));
                            AnimManager.getInstance().dismissAnimation(dialog.mView, dialog);
                        });
                    }
                });
    }

    private void lazyload() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.iv_back, R.id.rl_cs, R.id.rl_ct, R.id.rl_me, R.id.rl_mn, R.id.rl_zx, R.id.tv_right})
    public void onViewClicked(View view) {
        // Set visible first so that leaving the fifth tab brings the title bar back; the rl_me
        // case hides it again.
        llTitle.setVisibility(View.VISIBLE);
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                showSubject();
                break;
            case R.id.rl_cs:
                tvTitle.setText("测试");
                switchBtn(0);
                chooseFragment(0);
                break;
            case R.id.rl_zx:
                tvTitle.setText("专项");
                switchBtn(1);
                chooseFragment(1);
                break;
            case R.id.rl_mn:
                tvTitle.setText("模拟");
                switchBtn(2);
                chooseFragment(2);
                break;
            case R.id.rl_ct:
                tvTitle.setText("错题");
                switchBtn(3);
                chooseFragment(3);
                break;
            case R.id.rl_me:
                llTitle.setVisibility(View.GONE);
                switchBtn(4);
                chooseFragment(4);
                break;
        }
    }

    /**
     * Marks exactly one tab icon as selected; a value outside 0 to 4, such as -1, clears all five.
     */
    public void switchBtn(int position) {
        ivCs.setSelected(0 == position);
        ivZx.setSelected(1 == position);
        ivMn.setSelected(2 == position);
        ivCt.setSelected(3 == position);
        ivMe.setSelected(4 == position);
    }

    protected void initFragemt(Bundle savedInstanceState) {
        // Fragments the manager already holds are removed because getFragments creates new
        // instances, and old copies would otherwise remain in the container.
        List<Fragment> oldFragments = getSupportFragmentManager().getFragments();
        if (oldFragments.size() != 0) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            for (Fragment oldFragment : oldFragments) {
                fragmentTransaction.remove(oldFragment);
            }
            fragmentTransaction.commitAllowingStateLoss();
        }
        fragments = getFragments();
        // isShowNow returns true here, so the saved position (default 0) is added at once.
        if (isShowNow()) {
            currentSelect = 0;
            if (savedInstanceState != null) {//恢复之前选中的位置
                currentSelect = savedInstanceState.getInt("position", 0);
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(replaceLayout(), fragments[currentSelect]);
            // commitAllowingStateLoss commits even after state has been saved, where a plain
            // commit would throw.
            ft.commitAllowingStateLoss();
        } else {
            currentSelect = -1;
        }

    }

    /**
     * Returning false would make initFragemt add nothing and leave currentSelect at -1 until a tab
     * is tapped.
     */
    public boolean isShowNow() {
        return true;
    }

    public int replaceLayout() {
        //执行show的FragmentLayout
        return R.id.fl_contain;
    }

    /**
     * 获取Fragment数组
     *
     * @return
     */
    public Fragment[] getFragments() {
        // Array order fixes the tab mapping. Indices 0 to 3 are the question fragments, each given
        // the same five intent values. Index 4 is the web view fragment that onKeyDown casts to
        // BaseWebViewFragment.
        return new Fragment[]{
                QuestionCSFragment.getInstance(classifyId, classId, subjectId, subjectName, className),
                QuestionZXFragment.getInstance(classifyId, classId, subjectId, subjectName, className),
                QuestionMNFragment.getInstance(classifyId, classId, subjectId, subjectName, className),
                QuestionCTFragment.getInstance(classifyId, classId, subjectId, subjectName, className),
                BaseWebViewFragment.jumpto(this, "http://app.example/dist/#/vip", "", "VIP")
        };
    }

    /**
     * chooseFragment
     *
     * @param position
     * @return true：切换成功，false：没切换
     */
    public boolean chooseFragment(int position) {
        // Tapping the tab already shown returns false without a transaction. For example, with
        // currentSelect 0, tapping zx hides fragments[0], adds fragments[1] on the first visit
        // (shows it on later visits) and sets currentSelect to 1.
        if (position == currentSelect) return false;
        //已添加的Fragment使用show显示，未添加的使用add
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //hide
        if (currentSelect >= 0) ft.hide(fragments[currentSelect]);
        //show和add
        if (!getSupportFragmentManager().getFragments().contains(fragments[position]))
            ft.add(replaceLayout(), fragments[position]);
        else ft.show(fragments[position]);
        ft.commitAllowingStateLoss();
        // Updated only after the transaction is built, so the hide above used the previous index.
        currentSelect = position;
        return true;
    }

    /**
     * 保存当前选中的Fragment位置，用于页面状态恢复
     *
     * @param outState
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key by initFragemt when the activity is recreated.
        outState.putInt("position", currentSelect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the fifth tab is current, the web view fragment handles the key first. The default
        // handling runs only when onKeyDownChild returns false.
        if (fragments != null && fragments.length >= 1 && currentSelect == 4) {
            return ((BaseWebViewFragment) fragments[4]).onKeyDownChild(keyCode, event) || super.onKeyDown(keyCode, event);

        } else return super.onKeyDown(keyCode, event);
    }

}
