/*
 * Restyles a Tencent IM chat screen and draws custom product-card messages inside it.
 * customizeChatLayout is the single entry point and styles the title bar, the message list and the
 * input area in turn. The message-list step installs CustomMessageDraw, which the chat UI calls
 * for each message. CustomMessageDraw parses the custom payload as JSON into an OrderChatBean,
 * fills an inflated card view, and on tap opens the goods URL in a web view activity. isWebUrl is
 * the check that decides whether the tap opens anything at all.
 */
package com.example.intelligentlearning.im.helper;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.intelligentlearning.BaseWebViewActivity;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.app.MyApplication;
import com.example.intelligentlearning.bean.OrderChatBean;
import com.example.intelligentlearning.utils.DisplayUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.LogUtil;
import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ChatLayoutHelper {
    private static final String TAG = ChatLayoutHelper.class.getSimpleName();

    /**
     * 自定义聊天界面 UI
     */
    public static void customizeChatLayout(Context context, ChatLayout chatLayout) {
        // Each helper takes a sub-layout obtained from the same ChatLayout, so every style change
        // lands on that one screen.
        customizeTitleBar(context, chatLayout.getTitleBar());
        customizeMessageLayout(context, chatLayout.getMessageLayout());
        customizeInputLayout(context, chatLayout.getInputLayout());
    }

    /**
     * 自定义标题栏
     */
    private static void customizeTitleBar(Context context, TitleBarLayout titleBar) {
        // ARGB constant: alpha 0xff is fully opaque, and RGB ff,ff,ff is white.
        titleBar.setBackgroundColor(0xffffffff);

        titleBar.setLeftIcon(R.drawable.ic_back_my);
        titleBar.getRightIcon().setVisibility(View.GONE);
        // The cast assumes the title bar sits inside a RelativeLayout; under any other parent it
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBar.getLayoutParams();
        // Converts 56 dp to pixels for the current screen density, so the height stays the same
        // physical size on every device.
        layoutParams.height = DisplayUtil.dip2px(context, 56f);
        titleBar.setLayoutParams(layoutParams);
    }

    /**
     * 自定义消息面板
     */
    private static void customizeMessageLayout(Context context, MessageLayout messageLayout) {
        // Opaque light gray (RGB f3,f3,f3) behind the message list.
        messageLayout.setBackground(new ColorDrawable(0xfff3f3f3));

        // 设置默认头像
        messageLayout.setAvatar(R.drawable.ic_photo_my);
        // 设置头像圆角弧度大小
        messageLayout.setAvatarRadius(50);

        // 设置自己发送方的气泡背景
        messageLayout.setRightBubble(context.getResources().getDrawable(R.drawable.message_bg_98ea70));

        // 设置对方发送方的气泡背景
        messageLayout.setLeftBubble(context.getResources().getDrawable(R.drawable.message_bg_white_right));

        // From here on, every custom message drawn in this list goes through
        // CustomMessageDraw.onDraw.
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw());
    }

    /**
     * 自定义输入布局
     */
    private static void customizeInputLayout(Context context, InputLayout inputLayout) {
        inputLayout.setBackgroundColor(0xffffffff);
    }

    private static boolean isWebUrl(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && uri.getHost() != null && !uri.getHost().isEmpty();
    }


    /**
     * Builds the bubble content for one custom IM message. Every element type other than
     * TIMCustomElem is left to the default drawing.
     */
    public static class CustomMessageDraw implements IOnCustomMessageDrawListener {
        @Override
        public void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo) {
            TIMElem timElem = messageInfo.getElement();

            if (!(timElem instanceof TIMCustomElem)) {
                return;
            }

            // The custom element's byte payload is read as a string and parsed as OrderChatBean
            // JSON. Malformed JSON is caught and logged, and data then stays null.
            TIMCustomElem e = (TIMCustomElem) timElem;
            OrderChatBean data = null;
            try {
                // 消息内容
                data = new Gson().fromJson(new String(e.getData()), OrderChatBean.class);
            } catch (Exception ex) {
                data = null;
                LogUtil.e(TAG, "invalid json: " + new String(e.getData()));
            }
            // A final copy is needed because the click listener below captures it, and data itself
            // is assigned more than once.
            final OrderChatBean customMessageData = data;

            // data can be null here either through the catch above or when Gson returns null
            // without throwing.
            if (data == null) {
                LogUtil.e(TAG, "No Custom Data: " + new String(e.getData()));
            }

            // 添加一个自定义的消息展示view到消息气泡区域
            View rootView = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.test_custom_message_layout1, null, false);
            // The view is inflated with no parent, so its root layout parameters from XML are not
            // applied. The bubble container supplies them when the view is added.
            parent.addMessageContentView(rootView);

            ImageView ivImg = rootView.findViewById(R.id.iv_img);
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            TextView tvArg = rootView.findViewById(R.id.tv_arg);
            TextView tvLeft = rootView.findViewById(R.id.tv_left);
            TextView tvRight = rootView.findViewById(R.id.tv_right);
            TextView tvPrice = rootView.findViewById(R.id.tv_price);

            // Without data, the image and the detail fields keep whatever the layout XML sets.
            if (data != null) {
                GlideUitl.normalPhoto(MyApplication.getContext(),ivImg,data.getMainPic());
                tvArg.setText("商品参数:" + data.getProductSpecification()
                        + "," + "长度:" + data.getProductLength());
                tvLeft.setText(data.getAveragePrice());

                tvRight.setText(data.getSurplusStock());
                tvPrice.setText(data.getProductPrice());
            }

            // The fallback title shows the raw payload, so a message that cannot be parsed still
            // shows its content.
            String title = "不支持的自定义消息：" + new String(e.getData());
            if (data == null) {
                tvTitle.setText(title);
            } else {
                tvTitle.setText(data.getGoodsTitle());
            }

            // 用户点击事件
            rootView.setClickable(true);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A card built from unparsable data opens nothing on tap.
                    if (customMessageData == null) {
                        return;
                    }
                    String goodsUrl = customMessageData.getGoodesUrl();
                    // Only a URL that passes isWebUrl reaches the web view; any other value is
                    // logged and dropped.
                    if (!isWebUrl(goodsUrl)) {
                        LogUtil.e(TAG, "unsupported goods url: " + goodsUrl);
                        return;
                    }
                    // 跳转到商品详情网页
                    Intent intent = new Intent(MyApplication.getContext(), BaseWebViewActivity.class);
                    // Joined with '&' when the URL already has a query string, otherwise with
                    // '?', so this is always a separate query parameter.
                    intent.putExtra("webview_url", goodsUrl
                            + (Uri.parse(goodsUrl).getQuery() == null ? "?" : "&") + "source=android");
                    // NEW_TASK is required because the activity is started from the application
                    // context, not from an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    MyApplication.getContext().startActivity(intent);
                }
            });
        }
    }


}
