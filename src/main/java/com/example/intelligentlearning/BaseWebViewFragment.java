/*
 * Hosts an H5 page in a WebView inside a fragment and bridges that page to native screens, image
 * upload and payment. The jumpto factories put the URL, type, title and token into the arguments.
 * initView configures the WebView, reads those arguments in getUrl, and then either loads the page
 * through loadData (with the token sent as a jaccessToken header) or shows the no-network panel.
 * The page calls native code through JavaScriptInterface, registered as JavaScriptClient, and
 * native code answers by loading javascript: URLs that call page functions such as uploadChange
 * and payResult. Image picks run selectFile → Matisse → onActivityResult → mPresenter.qiniu() →
 * qiniu(UpdateBean) → upload → uploadChange. Payments run goToPay/vipPay (which store tgId/appId)
 * → PayDialog → EventBus EventMessage in onEvent → presenter → post* callbacks → payResult.
 */
package com.example.intelligentlearning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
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
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.bean.OrderChatBean;
import com.example.intelligentlearning.bean.PayAliRO;
import com.example.intelligentlearning.bean.PayBalanceRO;
import com.example.intelligentlearning.bean.TuiGuangWebModel;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.VipPayAliRO;
import com.example.intelligentlearning.bean.WxPayVO;
import com.example.intelligentlearning.dialog.DisPassReviewDialog;
import com.example.intelligentlearning.dialog.WaitReviewDialog;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.event.LoginOutEvent;
import com.example.intelligentlearning.im.ui.ChatActivity;
import com.example.intelligentlearning.share.ShareTools;
import com.example.intelligentlearning.ui.MainActivity;
import com.example.intelligentlearning.ui.activity.PersonalCenterActivity;
import com.example.intelligentlearning.ui.beautiful.act.ApplicationFlowerShopActivity;
import com.example.intelligentlearning.ui.beautiful.act.CommodityManagerListActivity;
import com.example.intelligentlearning.ui.beautiful.act.FlowerOrderListActivity;
import com.example.intelligentlearning.ui.beautiful.act.OrderListActivity;
import com.example.intelligentlearning.ui.beautiful.act.ShopManagerActivity;
import com.example.intelligentlearning.ui.kechi.KeChiDialogHelper;
import com.example.intelligentlearning.ui.me.SettingActivity;
import com.example.intelligentlearning.ui.me.WalletActivity;
import com.example.intelligentlearning.ui.publish.RecordActivity;
import com.example.intelligentlearning.utils.Constants;
import com.example.intelligentlearning.utils.NetworkUtil;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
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
 * The presenter callbacks overridden here (qiniu and the post* methods) are declared by
 * BaseNetFragment; the mPresenter requests made below lead back into them.
 */
public class BaseWebViewFragment extends BaseNetFragment {


    /**
     * Starts from the login preferences or the SPUtils "ACCESS_TOKEN" value, and is then replaced
     * by a "token" argument if one is set. An empty value makes loadData load without the header.
     */
    private String token;
    /**
     * Hidden in initView, so this fragment shows no native header bar.
     */
    @BindView(R.id.common_layout_header)
    RelativeLayout commonLayoutHeader;

    public static final int FILECHOOSER_RESULTCODE = 1;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 2;
    /**
     * Set by the pre-Lollipop openFileChooser overloads; answered with null and cleared in
     * onActivityResult.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Set by onShowFileChooser; answered with null and cleared in onActivityResult, so a later
     * file input can open the chooser again.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    public WebChromeClient.FileChooserParams fileChooserParams;

    @BindView(R.id.my_webview)
    BaseWebView myWebview;
    @BindView(R.id.tv_header_center)
    TextView tvHeaderCenter;
    @BindView(R.id.tv_header_right)
    TextView tvHeaderRight;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_reset)
    TextView tv_reset;
    @BindView(R.id.rl_nonet)
    RelativeLayout rlNonet;
    /**
     * Local path of the image picked in onActivityResult and read by qiniu(UpdateBean). A null
     * value makes qiniu return without uploading.
     */
    private String file;
    /**
     * Used only to read the default display metrics into dm.
     */
    private WindowManager manager;
    /**
     * Holds the screen size; the touch listener reads its widthPixels to find the two 80px edge
     * strips.
     */
    private DisplayMetrics dm;


    /**
     * Optional "title" argument; when it is non-empty, getUrl writes it into the hidden header's
     * centre text.
     */
    private String mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_webview;
    }
    /**
     * Built at field initialisation using this class's simple name, and passed to the share dialog
     * in jumpToShare.
     */
    ShareTools shareTools = new ShareTools(getClass().getSimpleName());
    /**
     * Filled the first time getShareDatas runs and reused after that.
     */
    private ArrayList<Item> items = new ArrayList<>();



    /**
     * The order matters: setWebView installs the clients and the JS bridge before any page loads,
     * and getUrl must fill webViewUrl and token before loadData reads them. The retry button calls
     * loadData, which also swaps the no-network panel back to the WebView.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        commonLayoutHeader.setVisibility(View.GONE);

        setWebView();
        getUrl();
        if(NetworkUtil.isNetworkAvailable(getActivity()))
        {
            loadData();
        } else {
            myWebview.setVisibility(View.GONE);
            rlNonet.setVisibility(View.VISIBLE);
        }
        tv_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadData();
            }
        });

    }

    /**
     * URL of the last page that finished loading. reload compares it with webViewUrl to choose
     * between refreshing and navigating back to the start page.
     */
    private String curUrl;

    /**
     * Configures settings, the touch rule for edge swipes, and the URL, error, dialog and
     * file-chooser handling. initView calls it before the first load.
     */
    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setWebView() {
        // Clearing the cache and history, together with LOAD_NO_CACHE below, makes each fragment
        // start with no back stack and fetch pages from the network.
        myWebview.clearCache(true);
        myWebview.clearHistory();
        myWebview.getSettings().setJavaScriptEnabled(true);
        // Page scripts reach the bridge as window.JavaScriptClient.<method>(...). Only the methods
        // annotated with @JavascriptInterface are callable.
        myWebview.addJavascriptInterface(new JavaScriptInterface(), "JavaScriptClient");
        myWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        myWebview.getSettings().setAllowFileAccess(true);
        myWebview.getSettings().setAppCacheEnabled(true);
        myWebview.getSettings().setDomStorageEnabled(true);
        myWebview.getSettings().setDatabaseEnabled(true);
        myWebview.getSettings().setSavePassword(false);
        myWebview.setHorizontalScrollBarEnabled(false);
        myWebview.setVerticalScrollBarEnabled(false);

        // The metrics are read once at setup, so widthPixels reflects the display size at that
        // moment.
        dm = new DisplayMetrics();
        /**取得窗口属性*/
        manager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        /**窗口的宽度*/
        manager.getDefaultDisplay().getMetrics(dm);
        // 屏幕左右边缘 80px 内的按下允许父容器拦截滑动
        myWebview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only ACTION_DOWN decides, and requestDisallowInterceptTouchEvent holds for the
                // rest of that gesture. With widthPixels 1080, a touch at x=1050 falls in the
                // 1000–1080 strip and lets the parent intercept; a touch at x=500 keeps the
                // gesture in the WebView.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    if (x > 0 && x < 80 || x > dm.widthPixels - 80 && x < dm.widthPixels) {
                        myWebview.requestDisallowInterceptTouchEvent(false);
                    } else {
                        myWebview.requestDisallowInterceptTouchEvent(true);
                    }
                }
                // Returning false passes every event on to the WebView's own handling; the
                // listener only changes the parent's interception.
                return false;
            }

        });

        // setMixedContentMode exists only from API 21. MIXED_CONTENT_ALWAYS_ALLOW lets https pages
        // load http subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        myWebview.setWebViewClient(new WebViewClient() {
            // Always returns true, so the WebView never navigates by itself: every URL is either
            // loaded here or handed to the system. Constants.isOwnPage(url, webViewUrl) decides
            // which pages stay in this WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d("shouldOverrideUrlLoading: " + url);

                WebView.HitTestResult hitTestResult = view.getHitTestResult();
                // An own page that the hit test reports as a touched element (non-empty extra,
                // known type) is loaded in place.
                if (Constants.isOwnPage(url, webViewUrl) && !TextUtils.isEmpty(hitTestResult.getExtra()) && hitTestResult.getType() != WebView.HitTestResult.UNKNOWN_TYPE) {

                    view.loadUrl(url);
                    return true;
                } else {
                    LogUtils.e("重定向", "重定向: " + hitTestResult.getType() + " && EXTRA（）" + hitTestResult.getExtra() + "------");
                    LogUtils.e("重定向", "GetURL: " + view.getUrl() + "\ngetOriginalUrl()" + view.getOriginalUrl());
                    LogUtils.d("重定向", "URL: " + url);
                    // Navigations with no hit result, such as redirects, still stay in place when
                    // they are own pages over http or https.
                    if (Constants.isOwnPage(url, webViewUrl) && (url.startsWith("http://") || url.startsWith("https://"))) {
                        view.loadUrl(url);
                        return true;
                    } else {//别的站点的页面和其他协议交给系统处理
                        // Other sites and schemes such as tel: go to the system through
                        // ACTION_VIEW. If no activity can handle the intent, the exception is only
                        // printed and the URL is dropped.
                        try {
                            Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse(url));
                            getActivity().startActivity(intent);
                            return true;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return true;
                        }
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                curUrl = url;
                LogUtils.d("onPageFinished:" + view.getTitle() + "-" + url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
                LogUtils.i("获取错误", "onReceivedSslError" + sslError.toString());
                sslErrorHandler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        myWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                }
                super.onProgressChanged(view, newProgress);
            }


            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                LogUtils.i("h5信息", "onJsAlert");
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setTitle("");
                alertDialog.setMessage(message);
                alertDialog.setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                result.confirm();
                            }
                        });
                alertDialog.setCancelable(false);
                alertDialog.create();
                alertDialog.show();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                alertDialog.setNegativeButton(android.R.string.cancel,
                        new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                result.cancel();
                            }
                        });
                alertDialog.setTitle("");
                alertDialog.setMessage(message);
                alertDialog.setPositiveButton(android.R.string.ok,
                        new AlertDialog.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {

                                result.confirm();
                            }
                        });
                alertDialog.setCancelable(false);
                alertDialog.create();
                alertDialog.show();
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                LogUtils.i("h5信息", "title: " + title);
            }

            // These overloads carry no @Override: they match the method names that pre-Lollipop
            // WebViews looked up for file inputs. All three ignore the accept type and capture
            // hints and open the same image picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooserImpl(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                openFileChooserImpl(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooserImpl(valueCallback);
            }

            public boolean onShowFileCh6ooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                openFileChooserImplForAndroid5(filePathCallback);
                return true;
            }
        });

    }

    /**
     * The callback is stored before the picker opens because the answer arrives later, in
     * onActivityResult.
     */
    private void openFileChooserImplForAndroid5(ValueCallback<Uri[]> filePathCallback) {
        mUploadMessageForAndroid5 = filePathCallback;
        selectFile();
    }

    /**
     * Same as the Lollipop path, but for the single-Uri callback used by older WebViews.
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadMsg) {
        mUploadMessage = uploadMsg;
        selectFile();
    }

    /**
     * Stays true until loadData runs. If the device was offline in initView, reload therefore does
     * a full loadData instead of a refresh.
     */
    private boolean hasFirst = true;

    /**
     * Asks for storage and camera permission. When both are granted, it opens Matisse for a single
     * image, with camera capture through the given FileProvider authority and a GifSizeFilter of
     * 320×320 and 5×K×K bytes. The result returns to onActivityResult under imagePickCode. If
     * permission is refused, only a toast is shown.
     */
    protected void selectFile() {

        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Matisse.from(BaseWebViewFragment.this)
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
                                    .forResult(imagePickCode);
                        } else {
                            ToastUtils.showShort("请手动打开权限");
                        }
                    }
                });
    }

    /**
     * Returns true when it consumed a back key by going back in the WebView history. Returning
     * false leaves the key to the caller, for example to close the screen.
     */
    public boolean onKeyDownChild(int keyCode, KeyEvent event) {
        if (myWebview.canGoBack() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

            WebBackForwardList webBackForwardList = myWebview.copyBackForwardList();
            int currentIndex = webBackForwardList.getCurrentIndex();
            if (currentIndex > 0) {
                myWebview.goBack();
                return true;
            }
        }
        return false;
    }


    private void getNowUrl() {
        String currentUrl = myWebview.getUrl();
        String originalUrl = myWebview.getOriginalUrl();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**图片选择*/
        LogUtils.d("onActivityResult:  requestCode==>" + requestCode + "    data==> " + data);
        if (requestCode == imagePickCode && resultCode == Activity.RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            // Only the first path is used, which matches maxSelectable(1). An empty list leaves
            // the pending callbacks unanswered.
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
        } else if (requestCode == imagePickCode && resultCode == Activity.RESULT_CANCELED) {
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

    @Override
    public void qiniu(UpdateBean token) {
        LogUtils.d("图片选择==获取七牛参数: " + file);
        if (file == null) {
            return;
        }

        showDialog();
        // The progress dialog shown just above is hidden as the first step of the completion
        // handler, whatever the outcome.
        ImgUpUtils.upData(file, null, token.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                hideDialog();
                LogUtil.e("this", key + "\n" + info.toString() + "\n" + res);
                if (info.isOK()) {
                    String url = "";
                    try {
                        // The URL is the base path, the returned hash, and the file extension
                        // after "?". For example, with base path P, hash "Fh12" and file
                        // "/a/b/img.jpg", the result is "P/Fh12?jpg". A path with no dot makes
                        // lastIndexOf return -1, so the whole path is appended.
                        url = token.getPath() + "/" + res.getString("hash") + "?" + file.substring(file.lastIndexOf(".") + 1);
                    } catch (JSONException e) {
                        LogUtils.d(e);
                    }

                    LogUtils.d("获取的图片地址: " + url);
                    // The URL stays empty only when the response had no "hash" field
                    // (JSONException), and that case is reported as an upload failure.
                    if (TextUtils.isEmpty(url)) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                toast("上传图片失败");
                            }
                        });
                    } else {
                        // Passes the image URL to the page's uploadChange function. The URL is
                        // placed inside double quotes in the script.
                        myWebview.loadUrl("javascript:uploadChange(\"" + url + "\")");
                    }
                } else {
                    // Non-OK responses are reported with the upload status code.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.d("上传图片失败 " + info.statusCode);
                            toast("上传图片失败 " + info.statusCode);
                        }
                    });
                }
            }
        });
    }


    /**
     * Bridge object exposed as JavaScriptClient. The WebView calls these methods on its own
     * background thread, which is why the methods that show dialogs post that work with
     * runOnUiThread.
     */
    final class JavaScriptInterface {

        public JavaScriptInterface() {
        }

        @JavascriptInterface
        public void callPhone(String phone) {
            if (TextUtils.isEmpty(phone)) {
                toast("暂无联系方式");
                return;
            }
            onCallPhone(phone);
        }

        @JavascriptInterface
        public void shopManager(String shopId) {
            ShopManagerActivity.toThisActivity(getActivity(),shopId);
        }

        @JavascriptInterface
        public void deliveryOrderManager(int type) {
            OrderListActivity.toThisActivity(getActivity(),type);
        }

        @JavascriptInterface
        public void flowerOrderManager(int type) {
            FlowerOrderListActivity.toThisActivity(getActivity(),type);
        }

        @JavascriptInterface
        public void goodsManager(String shopId) {
            CommodityManagerListActivity.toThisActivity(getActivity(), shopId);
        }

        @JavascriptInterface
        public void apply() {
            ApplicationFlowerShopActivity.toThisActivity(getActivity(), false,"");
        }

        @JavascriptInterface
        public void applying(String phone, String verifyFailReason) {
            getActivity().runOnUiThread(() -> {
                WaitReviewDialog dialog = new WaitReviewDialog(getContext());
                dialog.show();
                dialog.setData(phone, verifyFailReason);
                dialog.setOnCallClickListener(new WaitReviewDialog.OnCallClickListener() {
                    @Override
                    public void onCall(String phone) {
                        callPhone(phone);
                    }
                });
            });
        }

        @JavascriptInterface
        public void applyFailed(String jumpUrl, String phone, String verifyFailReason,String shopId) {
            getActivity().runOnUiThread(() -> {
                DisPassReviewDialog dialog = new DisPassReviewDialog(getContext());
                dialog.setOnChildClickListener(new DisPassReviewDialog.OnChildClickListener() {
                    @Override
                    public void onRetry(String phone) {
                        ApplicationFlowerShopActivity.toThisActivity(getActivity(), true,shopId);
                    }

                    @Override
                    public void onCall(String url) {
                        callPhone(phone);
                    }
                });
                dialog.show();
                dialog.setData(jumpUrl, phone, verifyFailReason);
            });
        }

        @JavascriptInterface
        public void vipPay(String string) {
            LogUtils.d("vipPay:  " + string);
            TuiGuangWebModel tuiGuangWebModel = new Gson().fromJson(string, TuiGuangWebModel.class);
            tgId = tuiGuangWebModel.getServiceOrderId();
            getActivity().runOnUiThread(() -> PayDialog.toSelectPayment(getActivity(), tuiGuangWebModel.getRealAmount(), "vip支付"));

        }

        @JavascriptInterface
        public void goToPay(String string) {
            LogUtils.d("goToPay:  " + string);
            if (hasShowPayDialog) {
                return;
            }
            hasShowPayDialog = true;
            TuiGuangWebModel tuiGuangWebModel = new Gson().fromJson(string, TuiGuangWebModel.class);
            tgId = tuiGuangWebModel.getServiceOrderId();
            appId = tuiGuangWebModel.getAppId();
            getActivity().runOnUiThread(() -> PayDialog.toSelectPayment(getActivity(), tuiGuangWebModel.getRealAmount(), "推广支付", tuiGuangWebModel.getNoticeUrl()));
        }

        @JavascriptInterface
        public void jumpWallet() {
            LogUtils.d("跳转钱包");
            startActivity(new Intent(getActivity(), WalletActivity.class));
        }

        @JavascriptInterface
        public void jumpUserInfoEdit() {
            LogUtils.d("跳转个人中心");
            startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
        }

        @JavascriptInterface
        public void setAction() {
            LogUtils.d("跳转设置");
            startActivity(new Intent(getActivity(), SettingActivity.class));
        }

        @JavascriptInterface
        public void toLogin() {
            LogUtils.d("跳转登录");
            EventBus.getDefault().post(new LoginOutEvent());
        }
        @JavascriptInterface
        public void jumpChat(String  orderJson){
            LogUtils.d("跳转聊天:"+orderJson);
            OrderChatBean orderChatBean = new Gson().fromJson(orderJson, OrderChatBean.class);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(orderChatBean.getUserId());
            chatInfo.setChatName(orderChatBean.getUserName());
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.putExtra("chatOrder", orderJson);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @JavascriptInterface
        public void jumpChat(String  uid,String userName){
            LogUtils.d("跳转聊天:"+uid+"-"+userName);
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(TIMConversationType.C2C);
            chatInfo.setId(uid);
            chatInfo.setChatName(userName);
            Intent intent = new Intent(getActivity(), ChatActivity.class);
            intent.putExtra("chatInfo", chatInfo);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }

        @JavascriptInterface
        public void jumpPushVideo() {
            LogUtils.d("跳转视频发布:");
            if(hasPushVideo){
                return;
            }
            hasPushVideo=true;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    RxPermissions rxPermissions=new RxPermissions(getActivity());
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                        hasPushVideo=false;
                        if(granted){
                            Intent intent= new Intent(getActivity(), RecordActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }else {
                            ToastUtils.showShort("请打开权限");
                        }
                    });

                }
            });

        }

        @JavascriptInterface
        public void jumpToShare(String url,String title,String img){
            LogUtils.d("跳转分享:");
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    KeChiDialogHelper.showShareDialog(getActivity(), getShareDatas(), "", shareTools, url,title,  "", img);
                }
            });

        }

        @JavascriptInterface
        public void onBack() {
            getActivity().finish();
        }
    }

    /**
     * Guard for jumpPushVideo; true only while its permission request is outstanding.
     */
    boolean hasPushVideo;
    private boolean isSetJs = false;
    /**
     * Request code passed to Matisse.forResult and matched in onActivityResult.
     */
    private static final int imagePickCode = 23;

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (myWebview != null) {
            myWebview.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    private String webViewUrl;
    /**
     * Besides reload's "shopCart" check, onEvent compares this with MainActivity.curFragmentType,
     * so payment events are acted on only by the fragment whose type matches.
     */
    private String type;

    /**
     * Expects arguments set by a jumpto factory; getArguments() is not null-checked.
     * Bundle.getString(key, default) returns the default when "token" is missing or null, so only
     * a real token argument overrides the stored one.
     */
    private void getUrl() {
        Bundle bundle = getArguments();
        webViewUrl = bundle.getString("webview_url");
        if (MySharedPreferencesUtils.getInstance(MyApplication.getContext()).isLogin()) {
            token = MySharedPreferencesUtils.getInstance(MyApplication.getContext()).getToken();
        } else {
            token = SPUtils.getInstance().getString("ACCESS_TOKEN");
        }
        type = bundle.getString("type");
        token = bundle.getString("token", token);
        mTitle = bundle.getString("title");
        if (!TextUtils.isEmpty(mTitle)) {
            tvHeaderCenter.setText(mTitle);
        }

    }

    /**
     * Does nothing when webViewUrl is empty, and in that case leaves the panels as they are.
     * Cookies are cleared before every load, so the page's session comes only from the
     * jaccessToken header.
     */
    public void loadData() {
        hasFirst = false;
        if (!TextUtils.isEmpty(webViewUrl)) {
            LogUtils.i("h5地址", " url:  " + webViewUrl);
            myWebview.setVisibility(View.VISIBLE);
            rlNonet.setVisibility(View.GONE);
            BaseWebView.cleanCookie(MyApplication.getContext());
            if (TextUtils.isEmpty(token)) {
                myWebview.loadUrl(webViewUrl);
            } else {
                Map<String, String> header = new HashMap<>();
                header.put("jaccessToken", token);
                myWebview.loadUrl(webViewUrl, header);
            }


        }
    }
    /**
     * Before any load has happened, this performs the first load. After that, only a "shopCart"
     * fragment refreshes: it reloads in place if it is still on its start page, and otherwise
     * loads webViewUrl again without the token header. Other types ignore the call.
     */
    public void reload(){
        if (hasFirst) {
            loadData();
        }else {
            if("shopCart".equals(type)){
                if(TextUtils.equals(curUrl, webViewUrl)){
                    myWebview.reload();
                }else{
                    myWebview.loadUrl(webViewUrl);
                }
            }
        }

    }

    /**
     * The factories differ only in which argument keys they set; getUrl reads any missing key as
     * null, or as the stored token for "token".
     */
    public static BaseWebViewFragment jumpto(Context context, String url) {
        BaseWebViewFragment webViewFragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    public static BaseWebViewFragment jumpto(Context context, String url, String type) {
        BaseWebViewFragment webViewFragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        bundle.putString("type", type);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }
    public static BaseWebViewFragment jumpto(Context context, String url, String type, String  title) {
        BaseWebViewFragment webViewFragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        bundle.putString("type", type);
        bundle.putString("title", title);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }
    public static BaseWebViewFragment jumpto(Context context, String url, String type, String  title,String token) {
        BaseWebViewFragment webViewFragment = new BaseWebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("webview_url", url);
        bundle.putString("type", type);
        bundle.putString("title", title);
        bundle.putString("token", token);
        webViewFragment.setArguments(bundle);
        return webViewFragment;
    }

    /**
     * Built once and then returned as the same list instance, so callers share and can change it.
     */
    public ArrayList<Item> getShareDatas() {
        if (items.size() > 0) {
            return items;
        }
        items.add(new Item(R.mipmap.pyq, "朋友圈"));
        items.add(new Item(R.mipmap.w, "微信好友"));
        items.add(new Item(R.mipmap.xl, "微博"));
        items.add(new Item(R.mipmap.qq, "QQ好友"));
        items.add(new Item(R.mipmap.k, "QQ空间"));

        return items;
    }

    @OnClick({R.id.iv_back, R.id.tv_header_close, R.id.tv_header_right, R.id.iv_share})
    public void onClick1(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (myWebview.canGoBack()) {
                    WebBackForwardList webBackForwardList = myWebview.copyBackForwardList();
                    int currentIndex = webBackForwardList.getCurrentIndex();

                    if (currentIndex > 0) {
                        myWebview.goBack();
                    }
                } else {
                    getActivity().finish();
                }
                break;
            case R.id.iv_share:
                LogUtils.d("点击了");
                String url1 = "https://img.example/lh_ZUtdMB2Ta3Od__rR6Hmeaw_-D?jpg";
                myWebview.loadUrl("javascript:uploadChange(\"" + url1 + "\")");
                break;
            case R.id.tv_header_close:
                getActivity().finish();
                break;
        }
    }

    private void gotoShare() {
        myWebview.evaluateJavascript("javascript:changepic(url);", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String s) {
                String url = s;
                LogUtils.i("测试", url);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(String finish) {
        if ("finish".equals(finish)) {
            LogUtils.d("BaseWebViewActivity: finish");
            getActivity().finish();

        }
    }

    /**
     * Set by goToPay to block repeated payment dialogs. It is cleared when balance pay is chosen,
     * on close or cancel, and when a cloud Ali/Wx order response arrives.
     */
    private boolean hasShowPayDialog = false;

    /**
     * 支付事件回调
     *
     * @param eventMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage eventMessage) {

        // Both guards also skip the result switch below. An event that arrives before any vipPay
        // or goToPay, or while another fragment type is current, never reaches the page.
        if (TextUtils.isEmpty(tgId)) {
            return;
        }
        if (!MainActivity.curFragmentType.equals(type)) {
            return;
        }
        // Chosen methods are routed by tag. For example, type "微信支付" with tag "推广支付" builds a
        // PayAliRO from the notice URL in the event data and tgId, then calls postCloudPayWx. The
        // VIP Wx request always sends appId "1".
        switch (eventMessage.getType()) {
            case "微信支付":
                switch (eventMessage.getTag()) {
                    case "vip支付":
                        VipPayAliRO payReq = new VipPayAliRO();
                        payReq.setVipOrderId(tgId);
                        payReq.setAppId("1");
                        mPresenter.postVipPayWx(payReq);
                        break;
                    case "推广支付":
                        PayAliRO payReq1 = new PayAliRO();
                        payReq1.setNoticeUrl((String) eventMessage.getData());
                        payReq1.setServiceOrderId(tgId);
                        mPresenter.postCloudPayWx(payReq1);
                        break;
                }
                break;
            case "支付宝支付":
                switch (eventMessage.getTag()) {
                    case "vip支付":
                        VipPayAliRO payReq = new VipPayAliRO();
                        payReq.setVipOrderId(tgId);
                        mPresenter.postVipPayAli(payReq);
                        break;
                    case "推广支付":
                        PayAliRO payReq1 = new PayAliRO();
                        payReq1.setNoticeUrl((String) eventMessage.getData());
                        payReq1.setServiceOrderId(tgId);
                        mPresenter.postCloudPayAli(payReq1);
                        break;
                }
                break;
            // Balance pay only opens the password dialog. The password returns as a separate
            // "余额支付密码" event, whose tag, together with appId and tgId, forms the PayBalanceRO.
            case "余额支付"://弹出支付密码
                hasShowPayDialog = false;
                PayDialog.showEditPwdDialog(getActivity(), (String) eventMessage.getData());
                break;
            case "关闭支付":
                // 通知 h5 失败取消
                hasShowPayDialog = false;
                myWebview.loadUrl("javascript: payResult('0')");
                break;
            case "取消余额支付":
                hasShowPayDialog = false;
                myWebview.loadUrl("javascript: payResult('0')");
                break;
            case "余额支付密码"://密码
                String pwd = (String) eventMessage.getData();
                PayBalanceRO ro = new PayBalanceRO(appId, eventMessage.getTag(), pwd, tgId);
                mPresenter.postCloudBanlancePay(ro);
                break;
        }

        // Outcome events from the pay SDK flows are turned into payResult('1') for success or
        // payResult('0') for cancel and failure, which the page reads.
        switch (eventMessage.getType()) {
            case "微信支付成功":
            case "支付宝支付成功":
                // 通知 h5 1 成功
                myWebview.loadUrl("javascript: payResult('1')");
                break;
            case "微信取消支付":
            case "微信支付失败":
            case "支付宝支付失败":
                // 通知 h5 0失败
                myWebview.loadUrl("javascript: payResult('0')");
                break;
        }
    }


    /**
     * Order id from the last vipPay or goToPay call. While it is empty, onEvent ignores every
     * payment event.
     */
    private String tgId;
    /**
     * Set only by goToPay and used only for balance payment.
     */
    private String appId;

    @Override
    public void postCloudPayAli(String payInfo, String msg) {
        hasShowPayDialog = false;
        if (!TextUtils.isEmpty(payInfo)) {
            PayDialog.toAliPay(getActivity(), payInfo);
        } else {
            ToastUtils.showShort(msg);
        }

    }

    @Override
    public void postCloudPayWx(WxPayVO payVO, String msg) {
        hasShowPayDialog = false;
        if (payVO != null) {
            PayDialog.toWxPay(getActivity(), payVO);
        } else {
            ToastUtils.showShort(msg);
        }
    }

    @Override
    public void postCloudBanlancePay(boolean result, String msg) {

        if (result) {
            myWebview.loadUrl("javascript: payResult('1')");
            // a VIP order makes the payer a VIP: the stored user follows
            mPresenter.info();
        } else {
            myWebview.loadUrl("javascript: payResult('0')");
        }

    }

    @Override
    public void postVipPayAli(String payInfo, String msg) {
        if (!TextUtils.isEmpty(payInfo)) {
            PayDialog.toAliPay(getActivity(), payInfo);
        } else {
            ToastUtils.showShort(msg);
        }

    }

    @Override
    public void postVipPayWx(WxPayVO payVO, String msg) {
        if (payVO != null) {
            PayDialog.toWxPay(getActivity(), payVO);
        } else {
            ToastUtils.showShort(msg);
        }

    }

    @Override
    public void postVipPayBanlance(boolean result, String msg) {
        if (result) {
            myWebview.loadUrl("javascript: payResult('1')");
        } else {
            myWebview.loadUrl("javascript: payResult('0')");
        }

    }
}
