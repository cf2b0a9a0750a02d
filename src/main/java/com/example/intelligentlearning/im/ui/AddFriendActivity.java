/*
 * Screen for adding friends. It searches for a user by the typed account or phone number and
 * shares an invite link to social platforms. A search, started from the keyboard's search action
 * or the search button, goes to the presenter. The answer comes back through searchUser, which
 * opens that user's home page or shows the error message. initView builds the invite URL once, and
 * every share button posts it through shareTools. shareBack then shows the result, but only for
 * share events tagged with this class's simple name.
 */
package com.example.intelligentlearning.im.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.SearchUserBean;
import com.example.intelligentlearning.share.ShareEvent;
import com.example.intelligentlearning.share.ShareTools;
import com.example.intelligentlearning.ui.me.subject.UserHomeActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Descrip : 添加好友页面
 */
public class AddFriendActivity extends BaseNetActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_share_wx)
    LinearLayout llShareWx;
    @BindView(R.id.ll_share_py)
    LinearLayout llSharePy;
    @BindView(R.id.ll_share_wb)
    LinearLayout llShareWb;
    @BindView(R.id.ll_share_qq)
    LinearLayout llShareQq;
    @BindView(R.id.ll_share_qq_zone)
    LinearLayout llShareQqZone;
    @BindView(R.id.tv_more_share)
    TextView tvMoreShare;
    /**
     * Tagged with this class's simple name, the same string shareBack compares against, so the
     * results of this screen's shares can be recognized.
     */
    ShareTools shareTools = new ShareTools(this.getClass().getSimpleName());
    /**
     * Set in initView. Every share method reads it, so a share before initView runs would pass
     * null.
     */
    String url;


    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("添加好友");

        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a search. Returning false for other
                // actions lets them keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        // The invite link carries the device ID, the user's ID as the invitation code, and the
        // avatar and nickname. Only the last two are escaped with Uri.encode, so a nickname "A B"
        // is sent as "A%20B". The ID is inserted unescaped.
        url = Constants.appDownloadUrl + "?mobid=" + MyApplication.MobID + "&" + "invitationCode=" + MySharedPreferencesUtils.getInstance(this).getUserBean().getId() +
                "&" + "headimg=" + Uri.encode(MySharedPreferencesUtils.getInstance(this).getUserBean().getHeadimg()) +
                "&" + "nickName=" + Uri.encode(MySharedPreferencesUtils.getInstance(this).getUserBean().getNickName());

    }

    //搜索
    private void search() {
        // Trimmed first, so input of only spaces counts as empty and shows the prompt instead of
        // searching.
        String content = etInput.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            toast("请输入kc账号或手机号");
            return;
        }
        // The result does not return here; it arrives later through the searchUser callback below.
        mPresenter.searchUser(content);
    }

    @Override
    public void searchUser(SearchUserBean bean, String msg) {
        if (bean != null) {
            Intent intent = new Intent(AddFriendActivity.this, UserHomeActivity.class);
            intent.putExtra("id", bean.getId());
            startActivity(intent);
        } else {
            toast(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from this activity's views, so it runs only after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_friend;
    }

    @OnClick({R.id.iv_back, R.id.tv_search, R.id.ll_share_wx, R.id.ll_share_py, R.id.ll_share_wb,
            R.id.ll_share_qq, R.id.ll_share_qq_zone})
    public void onViewClicked(View view) {
        // Dispatches by the clicked view's ID. Only the IDs listed in @OnClick reach this method.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
            case R.id.ll_share_wx:
                shareWX();
                break;
            case R.id.ll_share_py:
                sharePY();
                break;
            case R.id.ll_share_wb:
                shareWB();
                break;
            case R.id.ll_share_qq:
                shareQQ();
                break;
            case R.id.ll_share_qq_zone:
                shareQZone();
                break;
        }
    }

    //微博分享
    private void shareWB() {
        // Each share passes the same title, link and image; only the platform name in the first
        // argument differs between the share methods.
        shareTools.shareWebPage("SinaWeibo", "示例应用", url, null,
                "https://cdn.share.example/share_image.jpg");
    }

    //qq分享
    private void shareQQ() {
        shareTools.shareWebPage("QQ", "示例应用", url, null,
                "https://cdn.share.example/share_image.jpg");
    }

    //qq空间分享
    private void shareQZone() {
        shareTools.shareWebPage("QZone", "示例应用", url, null,
                "https://cdn.share.example/share_image.jpg");
    }

    //微信 朋友圈分享
    private void sharePY() {
        shareTools.shareWebPage("WechatMoments", "示例应用", url, null,
                "https://cdn.share.example/share_image.jpg");
    }

    //微信分享
    private void shareWX() {
        shareTools.shareWebPage("Wechat", "示例应用", url, null,
                "https://cdn.share.example/share_image.jpg");
    }

    /**
     * Runs on the main thread, so the toasts are safe to show. The class-name check drops share
     * results that belong to other screens, and type strings other than the three listed are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void shareBack(ShareEvent event) {
        if (event.getClassName().equals(this.getClass().getSimpleName())) {
            switch (event.getTypeBack()) {
                case "Complete":
                    toast("分享成功！");
                    break;
                case "Error":
                    toast("分享错误！");
                    break;
                case "Cancel":
                    toast("分享被取消！");
                    break;
            }
        }
    }
}
