/*
 * Edits one text field of the user profile: a FROM extra of 1 edits the signature, and any other
 * value edits the nickname, limited to 10 characters. Save builds a SaveMyBean from the cached
 * user, overwrites the edited field and calls the presenter. On success it requests info, and that
 * callback closes the screen.
 */
package com.example.intelligentlearning.ui.me;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.SaveMyBean;
import com.example.intelligentlearning.bean.UserBean;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

public class SignatureActivity extends BaseNetActivity {

    /**
     * Intent extra key holding the mode; 1 means signature.
     */
    public static String FROM = "FROM";
    /**
     * Intent extra key for the text that pre-fills the field.
     */
    public static String TXT = "TXT";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_signature)
    EditText etSignature;
    @BindView(R.id.tv_save)
    TextView tvSave;
    UserBean userBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signature;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getFrom() == 1) {
            tvTitle.setText("签名");
            etSignature.setHint("请输入签名");
        } else {
            tvTitle.setText("昵称");
            etSignature.setHint("请输入昵称");
            // Caps the nickname at 10 characters while typing; the signature has no filter here.
            InputFilter[] text = {new InputFilter.LengthFilter(10)};
            etSignature.setFilters(text);
        }
        // Cached user whose values fill every field of the save request.
        userBean = MySharedPreferencesUtils.getInstance(context).getUserBean();
        etSignature.setText(getTXT());
    }

    private int getFrom() {
        // Defaults to 0 when absent, which selects nickname mode.
        return getIntent().getIntExtra(FROM, 0);
    }

    private String getTXT() {
        return getIntent().getStringExtra(TXT);
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                SaveMyBean bena = getSaveBena();
                if (getFrom() == 1) {
                    // Trimmed before saving, so leading and trailing spaces are not sent.
                    bena.setSign(etSignature.getText().toString().trim());
                } else {
                    bena.setNickName(etSignature.getText().toString().trim());
                }
                mPresenter.save(bena);
                break;
        }
    }

    /**
     * Copies the cached user's values and the stored UUID into the request, so the fields that
     * were not edited go back unchanged.
     */
    private SaveMyBean getSaveBena() {
        SaveMyBean bean = new SaveMyBean(userBean.getAge(),
                MySharedPreferencesUtils.getInstance(context).getUUID(),
                userBean.getHeadimg(),
                userBean.getNickName(), userBean.getSex(), userBean.getSign(),
                MySharedPreferencesUtils.getInstance(context).getUUID());
        return bean;
    }

    @Override
    public void save(boolean isOk, String s) {
        if (isOk) {
            // Refreshes the user profile after a successful save; the screen closes only when that
            // call answers.
            mPresenter.info();
        } else {
            toast(s);
        }
    }

    @Override
    public void info(UserBean userBean) {
        toast("修改成功！");
        finish();
    }

}
