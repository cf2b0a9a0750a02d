/*
 * Shows the notice for one of three certifications, chosen by the integer FROM extra: 0 for real
 * name, 1 for creator, 2 for contract signing. initView sets the texts and requests an advert for
 * that kind, and the advert callback loads the first image into ivNote. The agreement checkbox
 * must be ticked before tvGo continues. Real name and creator then open their form screens and
 * finish this one. Signing calls the presenter and shows a WordDialog on success. A RealEvent also
 * closes the screen.
 */
package com.example.intelligentlearning.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ADBean;
import com.example.intelligentlearning.bean.ADGetBean;
import com.example.intelligentlearning.bean.SigncontractBean;
import com.example.intelligentlearning.event.RealEvent;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.widget.WordDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 认证须知
 */
public class CertificationNoteActivity extends BaseNetActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_note)
    ImageView ivNote;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.cb_read)
    CheckBox cbRead;
    @BindView(R.id.tv_raed)
    TextView tvRaed;

    /**
     * Indexed by FROM, as is url below, so both arrays need one entry per certification kind in
     * the same order.
     */
    String[] agreementTitles = new String[]{"实名认证协议", "创作者认证协议", "签约认证协议"};

    /**
     * Intent extra key, read by getFrom and written by CertificationActivity.
     */
    public static String FROM = "FROM";

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Unknown FROM values fall into the real-name branch through default; the string passed to
        // getAd selects the advert location in the request.
        switch (getFrom()) {
            case 0:
            default:
                tvGo.setText("立即认证");
                tvTitle.setText("实名认证");
                getAd("6");
                break;
            case 1:
                tvGo.setText("立即认证");
                tvTitle.setText("创作者认证");
                getAd("7");
                break;
            case 2:
                tvGo.setText("立即申请签约");
                tvTitle.setText("签约认证");
                getAd("8");
                break;
        }
        tvRaed.setText("我已阅读并同意“" + agreementTitles[getFrom()] + "”");
    }

    /**
     * Builds the advert query from the province and city saved in shared preferences, device
     * system "1" and the current time in milliseconds, then hands it to the presenter; the result
     * comes back through advert.
     */
    private void getAd(String s) {
        ADGetBean adGetBean = new ADGetBean();
        adGetBean.setCapital(MySharedPreferencesUtils.getInstance(context).getLocationBean().getProvince());
        adGetBean.setCity(MySharedPreferencesUtils.getInstance(context).getLocationBean().getCity());
        adGetBean.setDeviceSystem("1");
        adGetBean.setLocation(s);
        adGetBean.setQueryTime(System.currentTimeMillis());
        mPresenter.advert(adGetBean);

    }

    @Override
    public void advert(List<ADBean> data) {
        // Only the first advert's image is shown; an empty list leaves ivNote as the layout set
        // it.
        if (data.size() > 0) {
            GlideUitl.setCommon(this, ivNote, data.get(0).getImg());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_certification_note;
    }

    /**
     * Agreement pages opened from tvRaed, shown under the title at the same index in
     * agreementTitles.
     */
    String[] url = new String[]{"http://portal.learning.example/dist/#/real_name.html", "http://portal.learning.example/dist/#/creation.html"
            , "http://portal.learning.example/dist/#/signing.html"};

    @OnClick({R.id.iv_back, R.id.tv_go, R.id.tv_raed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go:
                go();
                break;
            case R.id.tv_raed:
                BaseWebViewActivity.jumpto(context, url[getFrom()], "", agreementTitles[getFrom()]);
                break;
        }
    }

    private void go() {
        // Nothing continues until the box is ticked, and the toast names the agreement to read.
        if (!cbRead.isChecked()) {
            toast("请阅读 “" + agreementTitles[getFrom()] + "”");
            return;
        }
        switch (getFrom()) {
            case 0:
                // Finishing here means going back from the form returns to the screen that opened
                // this notice.
                startActivity(new Intent(this, IDCarActivity.class));
                finish();
                break;
            case 1:
                startActivity(new Intent(this, CreatorCertificationActivity.class));
                finish();
                break;
            case 2:
                // Signing stays on this screen and waits for the signcontract callback.
                sign();
                break;

        }
    }

    private void sign() {
        // The bean is built with the saved UUID for both of its arguments.
        mPresenter.signcontract(new SigncontractBean(MySharedPreferencesUtils.getInstance(context).getUUID(), MySharedPreferencesUtils.getInstance(context).getUUID()));
    }

    @Override
    public void signcontract(boolean success, String errorMsg) {
        if (success) {
            WordDialog dialog = new WordDialog(this);
            dialog.show();
        } else {
            toast(errorMsg);
        }
    }

    /**
     * Runs on the main thread when a RealEvent is delivered and closes this notice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void filshIt(RealEvent realEvent) {
        finish();
    }

    /**
     * Read from the launching intent on each call; a missing extra gives 0, the real-name kind.
     */
    private int getFrom() {
        return getIntent().getIntExtra(FROM, 0);
    }
}
