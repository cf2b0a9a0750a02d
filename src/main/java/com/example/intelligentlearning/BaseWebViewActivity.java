/*
 * Hosts a web page in a WebView and connects its JavaScript to native screens, payments, image
 * upload and sharing. initView configures the WebView in setWebView, reads the intent extras in
 * getUrl, then either loads the page through loadData or shows the no-network layout. The page
 * calls into JavaScriptInterface, registered as "JavaScriptClient", to start payments, chats,
 * video recording, sharing and navigation. Payment outcomes come back as EventBus events and
 * presenter callbacks, and are handed to the page by calling its payResult function with '1' or
 * '0'. A file-chooser request from the page opens the Matisse picker, uploads the chosen image
 * with a token from the presenter's qiniu callback, and passes the resulting URL to the page's
 * uploadChange function.
 */
package com.example.intelligentlearning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.Item;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.OrderChatBean;
import com.example.intelligentlearning.bean.PayAliRO;
import com.example.intelligentlearning.bean.PayBalanceRO;
import com.example.intelligentlearning.bean.TuiGuangWebModel;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.WxPayVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.event.LoginOutEvent;
import com.example.intelligentlearning.im.ui.ChatActivity;
import com.example.intelligentlearning.share.ShareTools;
import com.example.intelligentlearning.ui.activity.PersonalCenterActivity;
import com.example.intelligentlearning.ui.kechi.KeChiDialogHelper;
import com.example.intelligentlearning.ui.kechi.ReportResultActivity;
import com.example.intelligentlearning.ui.me.MyQrActivity;
import com.example.intelligentlearning.ui.me.SettingActivity;
import com.example.intelligentlearning.ui.me.WalletActivity;
import com.example.intelligentlearning.ui.publish.RecordActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.NetworkUtil;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.photo_matisse.GifSizeFilter;
import com.example.intelligentlearning.utils.photo_matisse.Glide4Engine;
import com.example.intelligentlearning.widget.BaseWebView;
import com.example.intelligentlearning.widget.pay.PayDialog;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mPresenter, context, showDialog, hideDialog, toast and getSwipeBackLayout are inherited from
 * BaseNetActivity. The presenter answers through the overridden callbacks further down (qiniu,
 * postCloudPay*, postVipPay*, postCloudBanlancePay, extendBanlancePay).
 */
public class BaseWebViewActivity extends BaseNetActivity {

    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    private static final String TAG = "BaseWebViewActivity";
    @BindView(R.id.my_webview)
    BaseWebView myWebview;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    /**
     * Header clicks. Back first walks the WebView history. When there is no history, it behaves
     * like the close button: it finishes and posts the plain string "网页返回刷新" on EventBus so
     * subscribers can refresh.
     */
    @OnClick({R.id.iv_back, 2131297846, 2131297847, R.id.iv_share})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (myWebview.canGoBack()) {
                    int currentIndex = myWebview.copyBackForwardList().getCurrentIndex();
                    // Going back is only done from a history entry after the first one, so index 0
                    // never calls goBack.
                    if (currentIndex > 0) {
                        myWebview.goBack();
                    }
                } else {
                    finish();
                    // The post runs after finish(), which only schedules the activity's teardown,
                    // so the event still goes out from this instance.
                    EventBus.getDefault().post("网页返回刷新");
                }
                break;
            case R.id.iv_share:
                gotoShare();
                break;
            case R.id.tv_header_close:
                finish();
                EventBus.getDefault().post("网页返回刷新");
                break;
        }
    }

    /**
     * Asks the page to run its own Hybird.shareMsg(). The value it returns is only logged, so any
     * share dialog has to come from the page calling back into jumpToShare.
     */
    private void gotoShare() {
        myWebview.evaluateJavascript("javascript:Hybird.shareMsg();",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.i("分享", value);

                        //value == anything on the Javascript side
                    }
                });
    }

    @BindView(R.id.common_layout_header)
    RelativeLayout commonLayoutHeader;
    @BindView(R.id.tv_header_center)
    TextView tvHeaderCenter;

    /**
     * Filled by getUrl from the intent extras. webViewUrl is also the reference address that
     * shouldOverrideUrlLoading passes to Constants.isOwnPage.
     */
    private String webViewUrl, type, mTitle;
    /**
     * Set while a jumpPushVideo permission request is open, so repeated calls from the page are
     * ignored until the request returns.
     */
    boolean hasPushVideo;
    private boolean isSetJs = false;
    private String vipId;
    /**
     * Share helper keyed by this class's simple name; it is handed to the share dialog in
     * jumpToShare.
     */
    ShareTools shareTools = new ShareTools(getClass().getSimpleName());


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Swipe-back is off, so a horizontal drag over the page does not close the activity.
        getSwipeBackLayout().setEnableGesture(false);
        // The header starts hidden; getUrl shows it again only when the "type" extra asks for a
        // title.
        commonLayoutHeader.setVisibility(View.GONE);

        // Order matters: settings, clients and the JS bridge must be installed before the first
        // load, and getUrl must fill webViewUrl and token before loadData reads them.
        setWebView();
        getUrl();
        if (NetworkUtil.isNetworkAvailable(this)) {
            loadData();
        } else {
            // Without a network only the no-network layout is shown; onClick(View) later retries
            // loadData, which hides it again.
            rlNonet.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Optional access token from the intent. When it is non-empty, loadData sends it as the
     * "jaccessToken" request header.
     */
    private String token;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setWebView() {

        // 这里开始WebView界面（H5）
        // 1. 一些设置
        myWebview.clearCache(true);
        myWebview.clearHistory();
        myWebview.getSettings().setJavaScriptEnabled(true); //支持js
        // The page reaches the methods of JavaScriptInterface as JavaScriptClient.goToPay(...),
        // JavaScriptClient.jumpChat(...) and so on. Only methods marked @JavascriptInterface are
        // callable.
        myWebview.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptClient"); // 这里H5 方法名

        // Together with clearCache(true) above, every load of the page is fetched from the network
        // instead of the HTTP cache.
        myWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        myWebview.getSettings().setAllowFileAccess(true);
        myWebview.getSettings().setAppCacheEnabled(true);
        myWebview.getSettings().setDomStorageEnabled(true);
        myWebview.getSettings().setDatabaseEnabled(true);
        myWebview.getSettings().setSavePassword(false);

        myWebview.setHorizontalScrollBarEnabled(false);
        myWebview.setVerticalScrollBarEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        myWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("shouldOverrideUrlLoading: " + url);
                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // A non-empty hit-test extra with a known type means the navigation came from a
                // tap on a link or a form post, not from a script or server redirect.
                if (Constants.isOwnPage(url, webViewUrl) && !TextUtils.isEmpty(hitTestResult.getExtra())
                        && hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE) {
                    //为超链接 或 post表单
                    view.loadUrl(url);
                    return true;
                } else {
                    LogUtils.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                    LogUtils.e("重定向", "GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                    LogUtils.d("重定向", "URL: " + url);
                }


                // Redirects to the app's own pages over http or https stay in place. Other
                // schemes, and any other site, fall through to the external intent below.
                if (Constants.isOwnPage(url, webViewUrl) && (url.startsWith("http://") || url.startsWith("https://"))) {
                    //此处是重定向的逻辑；别的站点的页面和其他协议交给系统处理。
                    view.loadUrl(url);
                    return true;
                } else {

                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.d("onPageFinished:" + view.getTitle() + "-" + url);
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The share icon is hidden again at the start of every page load.
                if (ivShare.getVisibility() != View.INVISIBLE) {
                    ivShare.setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default implementation cancels the load
                super.onReceivedSslError(view, handler, error);
                LogUtils.i("获取错误", "onReceivedSslError" + error.toString());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });


        myWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar tracks loading and disappears only at 100; any later progress below 100
                // shows it again.
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, final String message, final JsResult result) {
                LogUtils.i("h5信息", "onJsAlert");
                AlertDialog.Builder ab = new AlertDialog.Builder(BaseWebViewActivity.this);
                ab.setTitle("");
                ab.setMessage(message);
                ab.setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });

                ab.setCancelable(false);
                ab.create();
                ab.show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                AlertDialog.Builder ab = new AlertDialog.Builder(BaseWebViewActivity.this);
                ab.setTitle("");
                ab.setMessage(message);
                ab.setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        });
                ab.setNegativeButton(android.R.string.cancel,
                        new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                result.cancel();
                            }
                        });

                ab.setCancelable(false);
                ab.create();
                ab.show();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.i("h5信息", "title: " + title);
                // The page's own title replaces any "title" extra set earlier by getUrl; an empty
                // title clears the header text.
                tvHeaderCenter.setText(TextUtils.isEmpty(title) ? "" : title);
            }

            // legacy file chooser callbacks
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooserImpl(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooserImpl(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooserImpl(valueCallback);
            }

            public boolean onShowFileCh6ooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                              WebChromeClient.FileChooserParams fileChooserParams) {
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Returning true means the activity keeps filePathCallback. selectFile or
                // onActivityResult has to pass it a value (null included) before the page can open
                // another chooser.
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }
        });

    }

    /**
     * Only one pending callback per kind is kept; a new request replaces the stored one.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMessageForAndroid5 = uploadMsg;
        selectFile();
    }

    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        selectFile();
    }


    /**
     * Pending chooser callbacks. Each is set to null once a value has been delivered, so it is
     * never answered twice.
     */
    public ValueCallback<Uri> mUploadMessage;
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    /**
     * 调用图片选择器
     */
    protected void selectFile() {
        // RxPermissions emits one combined result for both permissions, which is true only when
        // storage and camera are both granted. On success, Matisse offers one image at most, with
        // in-picker camera capture through the app's file provider, and returns under
        // FILE_CHOOSER.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(//
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe((new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    Matisse.from(BaseWebViewActivity.this)
                            .choose(MimeType.ofImage())
                            .countable(true)
                            .showSingleMediaType(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.example.intelligentlearning.PhotoPicker"))
                            .maxSelectable(1)
                            .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                            .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_120))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .forResult(FILE_CHOOSER);
                } else {
                    // When permission is refused, both pending callbacks receive null so the
                    // page's chooser finishes with no file.
                    ToastUtils.showShort("请手动打开权限");
                    if (mUploadMessageForAndroid5 != null) {
                        mUploadMessageForAndroid5.onReceiveValue(null);
                        mUploadMessageForAndroid5 = null;
                    }
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                }
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key goes back in the WebView history when there is a previous entry.
        // Otherwise super handles it, which reaches onBackPressed. Unlike the header back button,
        // that route posts no refresh event.
        if (myWebview.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            WebBackForwardList mWebBackForwardList = myWebview.copyBackForwardList();
            int currentIndex = mWebBackForwardList.getCurrentIndex();
            if (currentIndex > 0) {
                myWebview.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    private void getNowUrl() {
        String url = myWebview.getUrl();
        String originalUrl = myWebview.getOriginalUrl();
    }


    /**
     * Request code given to Matisse.forResult in selectFile and matched in onActivityResult.
     */
    private static final int FILE_CHOOSER = 23;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.d("onActivityResult:  requestCode==>" + requestCode + "    data==> " + data);
        // On success only the first picked path is kept, and mPresenter.qiniu() asks for upload
        // credentials; the upload then continues in qiniu(UpdateBean). The chooser callbacks are
        // answered with null because the image reaches the page later through uploadChange, not
        // through the chooser.
        if (requestCode == FILE_CHOOSER && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths.size() > 0) {
                file = paths.get(0);
                LogUtils.d("图片选择: " + file);
                mPresenter.qiniu();

                if (mUploadMessageForAndroid5 != null) {
                    mUploadMessageForAndroid5.onReceiveValue(null);
                    mUploadMessageForAndroid5 = null;
                }

                if (mUploadMessage != null) {
                    mUploadMessageForAndroid5 = null;
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
        } else if (requestCode == FILE_CHOOSER && resultCode == RESULT_CANCELED) {
            // On cancel, both pending callbacks get null so the page can open the chooser again.
            LogUtils.d("取消了图片选择");
            if (mUploadMessageForAndroid5 != null) {
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
            }

            if (mUploadMessage != null) {
                mUploadMessageForAndroid5 = null;
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }
        }
    }

    /**
     * Path of the most recently picked image, set in onActivityResult. qiniu returns early while
     * it is null.
     */
    private String file;
    @Override
    public void qiniu(UpdateBean data) {
        LogUtils.d("图片选择==获取七牛参数: "+file);
        if (file == null) return;
        showDialog();
        ImgUpUtils.upData(file, null, data.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                hideDialog();
                LogUtil.e("this", key + "\n" + info.toString() + "\n" + response);
                if (info.isOK()) {
                    //上传成功的图片
                    String imgUrl = "";
                    try {
                        imgUrl = data.getPath() + "/" + response.getString("hash") + "?" + file.substring(file.lastIndexOf(".") + 1);
                    } catch (JSONException e) {
                        LogUtils.d(e);
                    }
                    LogUtils.d("获取的图片地址: " + imgUrl);

                    // The URL stays empty only when the response has no "hash" (JSONException
                    // above); that case is reported as a failed upload.
                    if (TextUtils.isEmpty(imgUrl)) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toast("上传图片失败");
                            }
                        });
                    } else {
                        // Passes the URL to the page's uploadChange function as a double-quoted
                        // JavaScript string argument.
                        myWebview.loadUrl("javascript:uploadChange(\"" + imgUrl + "\")");
                    }

                } else {
                    //七牛上传失败
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.d("上传图片失败 "+info.statusCode);
                            toast("上传图片失败 "+info.statusCode);
                        }
                    });
                }
            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView's resources after the activity is torn down; the null check covers
        // a view that was never bound.
        if (myWebview != null) {
            myWebview.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_webview;
    }


    /**
     * Retry entry point: reloads the start URL, and loadData itself switches from the no-network
     * layout back to the WebView.
     */
    public void onClick(View v) {
        loadData();
    }

    /**
     * Reads the extras written by the jumpto overloads. Any extra the caller left out comes back
     * as null: no title is set, the header stays hidden, and no token header is sent.
     */
    private void getUrl() {
        String deviceAccessToken = SPUtils.getInstance().getString("DEVICE_ACCESS_TOKEN");
        webViewUrl = getIntent().getStringExtra("webview_url");
        String titleUrl = DisplayUtil.addUrlTokenOrMobId(webViewUrl);
        type = getIntent().getStringExtra("type");
        token = getIntent().getStringExtra("token");
        mTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(mTitle)) {
            tvHeaderCenter.setText(mTitle);
        }
        // The header is shown only for the exact type string "显示标题"; any other value, or null,
        // hides it.
        if (TextUtils.equals("显示标题", type)) {
            commonLayoutHeader.setVisibility(View.VISIBLE);
        } else {
            commonLayoutHeader.setVisibility(View.GONE);
        }
    }

    /**
     * An empty or null webViewUrl does nothing, so the current layout stays as it is. Cookies are
     * cleared before every load, so each load begins without the cookies of earlier visits.
     */
    private void loadData() {
        if (!TextUtils.isEmpty(webViewUrl)) {
            LogUtils.i("h5地址", " url:  " + webViewUrl);
            myWebview.setVisibility(View.VISIBLE);
            rlNonet.setVisibility(View.GONE);

            BaseWebView.cleanCookie(getApplicationContext());
            if (TextUtils.isEmpty(token)) {
                myWebview.loadUrl(webViewUrl);
            } else {
                // 指定HTTP Header头信息
                Map<String, String> extraHeaders = new HashMap<>();
                // The token goes only into the headers of this first request; later navigations
                // inside the WebView do not carry it.
                extraHeaders.put("jaccessToken", token);
                myWebview.loadUrl(webViewUrl, extraHeaders);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Launch helpers. Each overload writes one more extra under the keys that getUrl reads:
     * "webview_url", "type", "title" and "token".
     */
    public static void jumpto(Context context, String url) {
        Log.d(TAG, "jumpto: " + url);
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("webview_url", url);
        context.startActivity(intent);
    }

    public static void jumpto(Context context, String url, String type) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void jumpto(Context context, String url, String type, String title) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void jumpto(Context context, String url, String type, String title, String token) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("token", token);
        context.startActivity(intent);
    }

    private ArrayList<Item> items = new ArrayList<>();

    /**
     * The list is built on first use and cached, so repeated share dialogs reuse the same five
     * entries in the same order.
     */
    public ArrayList<Item> getShareDatas() {
        if (items.size() > 0) return items;
        items.add(new Item(R.mipmap.pyq, "朋友圈"));
        items.add(new Item(R.mipmap.w, "微信好友"));
        items.add(new Item(R.mipmap.xl, "微博"));
        items.add(new Item(R.mipmap.qq, "QQ好友"));
        items.add(new Item(R.mipmap.k, "QQ空间"));
        return items;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(String eventMessage) {
        if ("finish".equals(eventMessage)) {
            LogUtils.d(TAG + ": finish");
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {
        switch (eventMessage.getType()) {
            case "finish": {
                finish();
                break;
            }
            case "微信支付": {  //发起支付
                String type = eventMessage.getTag();
                switch (type) {
                    // Only the "推广支付" tag set by goToPay starts a payment. The event data is used
                    // as the notice URL, and tgId from the page's order is the service order id.
                    case "推广支付": {  //webview
                        PayAliRO payAliRO = new PayAliRO();
                        payAliRO.setNoticeUrl((String) eventMessage.getData());
                        payAliRO.setServiceOrderId(tgId);
                        mPresenter.postCloudPayWx(payAliRO);
                        break;
                    }
                }

                break;
            }
            case "支付宝支付": {
                String type = eventMessage.getTag();
                switch (type) {
                    case "推广支付": {  //webview
                        PayAliRO payAliRO = new PayAliRO();
                        payAliRO.setNoticeUrl((String) eventMessage.getData());
                        payAliRO.setServiceOrderId(tgId);
                        mPresenter.postCloudPayAli(payAliRO);
                        break;
                    }
                }
                break;
            }
            case "余额支付": {
                // Resetting hasShowPayDialog lets the page call goToPay again. The password
                // dialog's result comes back as the "余额支付密码" event.
                hasShowPayDialog = false;
                PayDialog.showEditPwdDialog(this, (String) eventMessage.getData());
                break;
            }
            case "关闭支付": {  //WebView
                hasShowPayDialog = false;
                myWebview.loadUrl("javascript: payResult('0')");
                break;
            }
            case "取消余额支付": {
                hasShowPayDialog = false;
                myWebview.loadUrl("javascript: payResult('0')");
                break;
            }
            case "余额支付密码": {
                String data = (String) eventMessage.getData();
                // Builds the balance payment from appId and tgId, both stored by goToPay, the
                // event tag, and the entered password data. The presenter answers in
                // postCloudBanlancePay.
                PayBalanceRO payBalanceRO = new PayBalanceRO(appId, eventMessage.getTag(), data, tgId);
                //推广的
                mPresenter.postCloudBanlancePay(payBalanceRO);
                break;
            }
        }
        int type = -1;
        switch (eventMessage.getType()) {
            case "微信支付成功": {
                type = 0;
                break;
            }
            case "微信支付失败": {
                type = 1;
                break;
            }
            case "微信取消支付": {
                type = 2;
                break;
            }
            case "支付宝支付成功": {
                type = 3;
                break;
            }
            case "支付宝支付失败": {
                type = 4;
                break;
            }
        }
        switch (type) {
            case 0: {
                myWebview.loadUrl("javascript: payResult('1')");
                break;
            }
            case 1: {
                myWebview.loadUrl("javascript: payResult('0')");
                break;
            }
            case 2: {
                myWebview.loadUrl("javascript: payResult('0')");
                break;
            }
            case 3: {
                myWebview.loadUrl("javascript: payResult('1')");
                break;
            }
            case 4: {
                myWebview.loadUrl("javascript: payResult('0')");
                break;
            }
        }
    }

    /**
     * Methods called from page JavaScript. They run on the WebView's bridge thread, not the main
     * thread, which is why dialogs and permission requests are posted through runOnUiThread.
     */
    final class JavaScriptInterface {

        public JavaScriptInterface() {

        }

        //1  推广支付
        @JavascriptInterface
        public void goToPay(String json) {
            LogUtils.d("goToPay:  " + json);
            if (hasShowPayDialog) return;
            hasShowPayDialog = true;
            TuiGuangWebModel webModel = new Gson().fromJson(json, TuiGuangWebModel.class);
            tgId = webModel.getServiceOrderId();
            appId = webModel.getAppId();
            runOnUiThread(() -> PayDialog.toSelectPayment(BaseWebViewActivity.this, webModel.getRealAmount(), "推广支付", webModel.getNoticeUrl()));
        }

        //2   邀请好友！
        @JavascriptInterface
        public void inviteFriends(String data) {
            LogUtil.e("web", "inviteFriends" + data);
            startActivity(new Intent(context, MyQrActivity.class));
        }


        @JavascriptInterface
        public void closeActivity() {
            LogUtils.d("关闭页面");
            EventBus.getDefault().post(new EventMessage("finish", ""));
            finish();
        }

        @JavascriptInterface
        public void backActivity() {
            LogUtils.d("关闭页面");
            finish();
        }

        //4 钱包页面跳转
        @JavascriptInterface
        public void jumpWallet() {
            LogUtils.d("跳转钱包");
            startActivity(new Intent(context, WalletActivity.class));
        }

        //5 个人中心
        @JavascriptInterface
        public void jumpUserInfoEdit() {
            LogUtils.d("跳转个人中心");
            startActivity(new Intent(context, PersonalCenterActivity.class));
        }

        //6  设置
        @JavascriptInterface
        public void setAction() {
            LogUtils.d("跳转设置");
            startActivity(new Intent(context, SettingActivity.class));
        }

        //7  登录
        @JavascriptInterface
        public void toLogin() {
            LogUtils.d("跳转登录");
            // Only posts LoginOutEvent; any navigation to a login screen is left to its
            // subscribers.
            EventBus.getDefault().post(new LoginOutEvent());

        }

        //8  私信
        @JavascriptInterface
        public void jumpChat(String json) {
            LogUtils.d("跳转聊天:" + json);
            OrderChatBean orderChatBean = new Gson().fromJson(json, OrderChatBean.class);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(orderChatBean.getUserId());
            chatInfo.setChatName(orderChatBean.getUserName());
            Intent intent = new Intent(BaseWebViewActivity.this, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("chatOrder", json);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseWebViewActivity.this.startActivity(intent);
        }

        @JavascriptInterface
        public void jumpChat(String userId, String username) {
            LogUtils.d("跳转聊天:" + userId + "-" + username);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(userId);
            chatInfo.setChatName(username);
            Intent intent = new Intent(BaseWebViewActivity.this, ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            BaseWebViewActivity.this.startActivity(intent);
        }

        //9 视频跳转
        @JavascriptInterface
        public void jumpPushVideo() {
            LogUtils.d("跳转视频发布:");
            // The flag is set before the permission request and cleared when its result arrives,
            // so calls made while the request is open are dropped.
            if (hasPushVideo) return;
            hasPushVideo = true;
            BaseWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissions rxPermission = new RxPermissions(BaseWebViewActivity.this);
                    rxPermission.request(//
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO).subscribe((granted -> {
                        hasPushVideo = false;
                        if (granted) {
                            Intent intent = new Intent(BaseWebViewActivity.this, RecordActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            BaseWebViewActivity.this.startActivity(intent);
                        } else {
                            ToastUtils.showShort("请打开权限");
                        }
                    }));
                }
            });

        }

        @JavascriptInterface
        public void jumpToShare(String url, String title, String img) {
            LogUtils.d("跳转分享:");
            BaseWebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KeChiDialogHelper.showShareDialog(BaseWebViewActivity.this, getShareDatas(), "", shareTools, url, title, "", img);
                }
            });
        }

    }


    /**
     * Service order id of the current promotion payment. It is set by goToPay and read when
     * onEvent builds each payment request.
     */
    private String tgId; //用于web应答 和 支付回调

    @Override
    public void postCloudPayAli(String date, String message) {
        hasShowPayDialog = false;
        if (!TextUtils.isEmpty(date)) {
            PayDialog.toAliPay(BaseWebViewActivity.this, date);
        } else {
            ToastUtils.showShort(message);
        }

    }

    @Override
    public void postCloudPayWx(WxPayVO payVO, String message) {
        hasShowPayDialog = false;
        if (payVO != null) {
            PayDialog.toWxPay(BaseWebViewActivity.this, payVO);
        } else {
            ToastUtils.showShort(message);
        }

    }

    @Override
    public void postCloudBanlancePay(boolean result, String message) {
        if (result) {
            myWebview.loadUrl("javascript: payResult('1')");
            // a VIP order makes the payer a VIP: the stored user follows
            mPresenter.info();
        } else {
            myWebview.loadUrl("javascript: payResult('0')");
        }
    }

    @Override
    public void postVipPayAli(String data, String message) {
        if (!TextUtils.isEmpty(data)) {
            PayDialog.toAliPay(BaseWebViewActivity.this, data);
        } else {
            ToastUtils.showShort(message);
        }
    }


    @Override
    public void postVipPayWx(WxPayVO payVO, String message) {
        if (payVO != null) {
            PayDialog.toWxPay(BaseWebViewActivity.this, payVO);
        } else {
            ToastUtils.showShort(message);
        }
    }

    /**
     * Set by goToPay and used in PayBalanceRO when the balance password arrives.
     */
    private String appId;
    /**
     * True from goToPay until the payment flow resets it: a cloud pay callback, a balance choice,
     * closing, or cancelling.
     */
    private boolean hasShowPayDialog;

    @Override
    public void postVipPayBanlance(boolean result, String message) {
        if (result) {
            EventBus.getDefault().post(new EventMessage("余额支付成功", ""));
            startActivity(new Intent(this, ReportResultActivity.class)  //跳转到支付结果页
                    .putExtra("status", 1004));
            mPresenter.info();
        } else {
            ToastUtils.showShort(message);
        }
    }

    @Override
    public void extendBanlancePay(boolean result, String message) {
        if (result) {
            myWebview.loadUrl("javascript: payResult('1')");
        } else {
            myWebview.loadUrl("javascript: payResult('0')");
        }
    }
}
