/*
 * Renders practice answers as numbered cards whose colours depend on whether each answer is right
 * and whether it was chosen. Each card's rich content is split into HTML fragments on an IO thread
 * and appended on the main thread as text, image, video or audio views of a RichTextView. The Rx
 * subscription for a card is stored as a tag on that RichTextView, so a rebind or recycle can
 * cancel the previous load first. When a load completes or fails, an EventMessage is posted on the
 * default EventBus. Text taps are forwarded to the OnItemLintenerClick callback, and audio taps go
 * to the shared SuperMediaManager.
 */
package com.example.intelligentlearning.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.AnswerListBean;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.utils.ConfigFieldUtils;
import com.example.intelligentlearning.utils.audio_recording.SuperMediaManager;
import com.example.intelligentlearning.utils.xr_text.ImageUtils;
import com.example.intelligentlearning.utils.xr_text.StringUtils;
import com.example.intelligentlearning.widget.richtextview.RichTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class PracticeAdapter extends BaseQuickAdapter<AnswerListBean, BaseViewHolder> {
    private Context context;
    /**
     * The same list is handed to the base adapter; indexOf on it gives each item's display number
     * and click position.
     */
    private List<AnswerListBean> data;
    private ProgressDialog loadingDialog;
    private SuperMediaManager mSuperMediaManager;

    /**
     * Callback for taps on the text part of a card, receiving this adapter, the tapped view and
     * the item's index in data.
     */
    public interface OnItemLintenerClick {
        public void itemTextClick(BaseQuickAdapter baseQuickAdapter, View view, int position);
    }

    private OnItemLintenerClick onItemLintenerClick;

    public PracticeAdapter(Context context, @Nullable List<AnswerListBean> data, SuperMediaManager mSuperMediaManager, OnItemLintenerClick onItemLintenerClick) {
        super(R.layout.item_practice, data);
        this.context = context;
        this.data = data;
        this.mSuperMediaManager = mSuperMediaManager;
        this.onItemLintenerClick = onItemLintenerClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerListBean item) {
        // indexOf finds the first element equal to item, so the item at index 2 gets order 3.
        // Items that compare equal all get the first one's number.
        int order = data.indexOf(item) + 1;
        // An isRight of 0 picks the ff494d-named backgrounds, and any other value picks 2dabff.
        // The sort badge and card background use these only once the item is selected and
        // otherwise fall back to the 5e5e5e and white drawables. setGone shows rl_result only for
        // selected items and rl_sort only when answerType is 0.
        helper.setText(R.id.tv_sort, ConfigFieldUtils.index2Sort(order))
                .setText(R.id.tv_result, ConfigFieldUtils.int2Correct(item.getIsRight()))
                .setBackgroundRes(R.id.rl_result,
                        item.getIsRight() == 0 ?
                                R.drawable.rounded_ff494d_20dp :
                                R.drawable.rounded_2dabff_20dp)
                .setBackgroundRes(R.id.rl_sort,
                        item.isHasSelect() ?
                                item.getIsRight() == 0 ?
                                        R.drawable.rounded_ff494d_20dp :
                                        R.drawable.rounded_2dabff_20dp :
                                R.drawable.rounded_5e5e5e_20dp)
                .setBackgroundRes(R.id.ll_bg,
                        item.isHasSelect() ?
                                item.getIsRight() == 0 ?
                                        R.drawable.rounded_ffe6e7_20dp :
                                        R.drawable.rounded_2dabff_20dp :
                                R.drawable.rounded_white_20dp)
                .setGone(R.id.rl_result, item.isHasSelect())
                .setGone(R.id.rl_sort, item.getAnswerType() == 0);

        RichTextView rtv_content = helper.getView(R.id.tv_name);
        // Posting defers the rich-text build to a later main-thread pass, so binding returns
        // before any parsing starts.
        rtv_content.post(() -> {
            dealWithContent(item, rtv_content);
        });
    }

    /**
     * Rebuilds the card's rich content from scratch, then installs click handling whose closures
     * capture this item and its content string.
     */
    private void dealWithContent(AnswerListBean item, RichTextView rtv_content) {
        String content = item.getContent();
        // Cleared first because the holder may still contain views from another item; fragments
        // are always appended at getLastIndex, so leftovers would stay in front of them.
        rtv_content.clearAllLayout();
        //解析text、富文本
        showDataSync(content, rtv_content);
        //图片,视频，音频的点击事件
        rtv_content.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View rtView, String imagePath) {
                try {
                    // Image paths are extracted again from the whole content, so the toast shows
                    // the tapped image's position among them, or -1 if the path is not found.
                    ArrayList<String> imagePathList = StringUtils.getTextFromHtml(content, true);
                    ToastUtils.showShort("点击图片：" + imagePathList.indexOf(imagePath) + "："
                            + imagePath);
                    List<Uri> uris = new ArrayList<>();
                    for (int i = 0; i < imagePathList.size(); i++) {
                        uris.add(ImageUtils.getUriFromPath(imagePathList.get(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRtAudioClick(View rtView, String audioPath) {
                mSuperMediaManager.play(audioPath);
            }

            @Override
            public void onRtTextClick(View rtView) {
                // Position comes from data.indexOf at tap time, so it follows the list's current
                // contents, not the position at bind time.
                onItemLintenerClick.itemTextClick(PracticeAdapter.this, rtView, data.indexOf(item));
            }
        });
    }

    private void showDataSync(String content, RichTextView tvSubject) {
        // Cancels any load still running for this view before starting a new one, so two items'
        // fragments never interleave in one RichTextView.
        disposeContent(tvSubject);
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            try {
                // Splitting runs on Schedulers.io and fragments are emitted in document order. Any
                // exception is turned into onError instead of escaping the emitter.
                List<String> textList = StringUtils.cutStringByImgTag(content);
                for (int i = 0; i < textList.size(); i++) {
                    emitter.onNext(textList.get(i));
                }
                emitter.onComplete();
            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The Disposable is kept under key R.id.tv_name so that disposeContent can
                        // find it on the next bind or recycle.
                        tvSubject.setTag(R.id.tv_name, d);
                    }

                    @Override
                    public void onNext(String html) {
                        LogUtils.d("onNext: " + html);
                        try {
                            if (tvSubject != null) {
                                // Image tags are tested first. A fragment containing "<img" but no
                                // "src=" is added as raw text, without Html.fromHtml.
                                if (html.contains("<img")) {

                                    if (html.contains("src=")) {
                                        String imagePath = StringUtils.getImgSrc(html);
                                        // measure(0, 0) is called before adding an image or video
                                        // so the view has measured sizes when the child is added;
                                        // the audio branch skips it.
                                        tvSubject.measure(0, 0);
                                        tvSubject.addImageViewAtIndex(tvSubject.getLastIndex(),
                                                imagePath);
                                    } else {
                                        tvSubject.addTextViewAtIndex(tvSubject.getLastIndex(),
                                                html);
                                    }
                                } else if (html.contains("<iframe")) {
                                    // 视频
                                    String videoPath = StringUtils.getVideoSrc(html);
                                    LogUtils.d("videoPath: " + videoPath);
                                    tvSubject.measure(0, 0);
                                    tvSubject.addJzvdStdAtIndex(tvSubject.getLastIndex(),
                                            videoPath, "", "");
                                } else if (html.contains("<audio")) {
                                    // 音频
                                    String AudioPath = StringUtils.getAudioSrc(html);
                                    LogUtils.d("AudioPath: " + AudioPath);
                                    tvSubject.addAudioAtIndex(tvSubject.getLastIndex(), AudioPath);
                                } else {
                                    // Pattern.matches needs the whole fragment to be one tag, so
                                    // "<p>" is dropped while "<p>hi</p>" is rendered through
                                    // Html.fromHtml.
                                    if (!Pattern.matches("<[^>]*>", html)) {
                                        tvSubject.addTextViewAtIndex(tvSubject.getLastIndex(),
                                                Html.fromHtml(html));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failing fragment is only logged, so the rest of the stream keeps
                            // arriving.
                            e.printStackTrace();
                        }
                    }

                    // Failure posts the same completion event as onComplete, so listeners waiting
                    // for the load always hear back once per stream that ends.
                    @Override
                    public void onError(Throwable e) {
                        // 通知富文本加载结束
                        EventBus.getDefault().post(new EventMessage("适配器富文本加载完成", ""));
                        ToastUtils.showShort("解析错误：图片不存在或已损坏");
                        LogUtils.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        // 通知富文本加载结束
                        EventBus.getDefault().post(new EventMessage("适配器富文本加载完成", ""));
                    }
                });
    }

    private void disposeContent(View view) {
        // Whatever sits under this tag key is disposed only if it is a Disposable; an empty tag
        // does nothing.
        Object d = view.getTag(R.id.tv_name);
        if (d instanceof Disposable) {
            ((Disposable) d).dispose();
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Disposing on recycle stops late fragments from being appended to a view that is about to
        // show another item.
        disposeContent(holder.getView(R.id.tv_name));
    }
}
