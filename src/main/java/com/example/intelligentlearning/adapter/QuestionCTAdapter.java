/*
 * Renders one wrong-question item per list row: the subject name, a difficulty label, the score,
 * and the question's HTML body, which is built up piece by piece inside a RichTextView. convert
 * posts dealWithContent to the view. dealWithContent clears the view, starts showDataSync and
 * installs handlers for image and audio clicks. showDataSync runs showEditData on an io thread to
 * split the HTML with StringUtils.cutStringByImgTag and emit each piece. On the main thread,
 * onNext appends each piece to the end of the view as an image, video, audio or text child. The
 * subscription's Disposable is stored as a tag on the view, so rebinding a reused row stops the
 * stream left over from the item it showed before.
 */
package com.example.intelligentlearning.adapter;

import android.app.ProgressDialog;
import android.net.Uri;
import android.text.Html;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.ItemWrongFindItemWrongVO;
import com.example.intelligentlearning.utils.ConfigFieldUtils;
import com.example.intelligentlearning.utils.audio_recording.SuperMediaManager;
import com.example.intelligentlearning.utils.xr_text.ImageUtils;
import com.example.intelligentlearning.utils.xr_text.StringUtils;
import com.example.intelligentlearning.widget.richtextview.RichTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class QuestionCTAdapter extends BaseQuickAdapter<ItemWrongFindItemWrongVO.ListBean, BaseViewHolder> {

    /**
     * The list given to the constructor; the same reference is also handed to the base adapter.
     */
    private List<ItemWrongFindItemWrongVO.ListBean> data;
    /**
     * Shown unchanged in tv_type on every row.
     */
    private String subjectName;
    private ProgressDialog loadingDialog;
    /**
     * Supplied by the caller and shared across rows; it plays the path of any audio element
     * clicked inside the rich text.
     */
    private SuperMediaManager mSuperMediaManager;

    public QuestionCTAdapter(@Nullable List<ItemWrongFindItemWrongVO.ListBean> data, String subjectName, SuperMediaManager mSuperMediaManager) {
        super(R.layout.item_question_ct, data);
        this.data = data;
        this.subjectName = subjectName;
        this.mSuperMediaManager = mSuperMediaManager;

    }

    /**
     * The header text is set synchronously. For example, a score of 5 shows "分值：5分", and the
     * difficulty value is turned into a label by ConfigFieldUtils.questionDifficulty.
     */
    @Override
    protected void convert(BaseViewHolder helper, ItemWrongFindItemWrongVO.ListBean item) {
        helper.setText(R.id.tv_type, subjectName)
                .setText(R.id.tv_score, "题目难度：" + ConfigFieldUtils.questionDifficulty(item.getDifficulty()))
                .setText(R.id.tv_times, "分值：" + item.getScore() + "分");
        RichTextView tvSubject = helper.getView(R.id.tv_name);

        // Rendering is posted to the view's message queue, so it runs after convert has returned
        // rather than inside the bind call.
        tvSubject.post(() -> dealWithContent(item.getName(), tvSubject));

    }

    /**
     * Clearing first matters because a reused row still holds the children of its previous item;
     * without it, the new pieces would be appended after the old content.
     */
    private void dealWithContent(String content, RichTextView richTextView) {
        richTextView.clearAllLayout();
        showDataSync(content, richTextView);
        richTextView.setOnRtImageClickListener(new RichTextView.OnRtImageClickListener() {
            @Override
            public void onRtImageClick(View view, String imagePath) {

                // Any exception while extracting or converting the paths is caught and printed, so
                // it does not leave the click handler.
                try {

                    // Image paths are extracted again from the full HTML on every click. indexOf
                    // in the toast gives the clicked image's position among them, or -1 if it is
                    // not found.
                    ArrayList<String> imagesList = StringUtils.getTextFromHtml(content, true);

                    ToastUtils.showShort("点击图片：" + imagesList.indexOf(imagePath) + "：" + imagePath);

                    List<Uri> uriList = new ArrayList<>();
                    for (int i = 0; i < imagesList.size(); i++) {
                        uriList.add(ImageUtils.getUriFromPath(imagesList.get(i)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onRtTextClick(View view) {

            }

            @Override
            public void onRtAudioClick(View view, String AudioPath) {
                // Delegates directly to the shared media manager with the path the view reports.
                mSuperMediaManager.play(AudioPath);
            }
        });
    }

    /**
     * Parsing runs on an io thread and delivery runs on the main thread, because the RichTextView
     * may only be modified on the main thread.
     */
    private void showDataSync(String content, RichTextView tvSubject) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> showEditData(emitter, content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The tag key is R.id.tv_name. The earlier subscription on this same view
                        // is disposed before the new one is stored, so pieces from an item that
                        // was bound earlier cannot be appended into this one.
                        Object previous = tvSubject.getTag(R.id.tv_name);
                        if (previous instanceof Disposable) {
                            ((Disposable) previous).dispose();
                        }
                        tvSubject.setTag(R.id.tv_name, d);
                    }

                    @Override
                    public void onNext(String text) {
                        LogUtils.d("onNext: " + text);
                        try {
                            // Checks run in this order: "<img" with "src=" becomes an image;
                            // "<img" without "src=" is added as raw text; "<iframe" becomes video;
                            // "<audio" becomes audio; anything else is text. For example, "<img
                            // src=\"a.png\">" becomes an image child.
                            if (tvSubject != null) {
                                if (text.contains("<img")) {
                                    if (text.contains("src=")) {
                                        //传入的是图片

                                        String imagePath = StringUtils.getImgSrc(text);
                                        //通过此方法获取图片实际的宽度和高度
                                        tvSubject.measure(0, 0);

                                        // Every child is inserted at getLastIndex, so children
                                        // appear in the order the pieces were emitted.
                                        tvSubject.addImageViewAtIndex(tvSubject.getLastIndex(), imagePath);
                                    } else {
                                        //转码后传入的是文字
                                        tvSubject.addTextViewAtIndex(tvSubject.getLastIndex(), text);
                                    }
                                } else if (text.contains("<iframe")) {
                                    //传入的是视频

                                    String videoPath = StringUtils.getVideoSrc(text);
                                    LogUtils.d("videoPath: " + videoPath);

                                    tvSubject.measure(0, 0);
                                    // Like an image, the video is appended after measuring the
                                    // view; the two trailing arguments are passed as empty
                                    // strings.
                                    tvSubject.addJzvdStdAtIndex(tvSubject.getLastIndex(), videoPath, "", "");
                                } else if (text.contains("<audio")) {
                                    //传入的是音频
                                    String AudioPath = StringUtils.getAudioSrc(text);
                                    LogUtils.d("AudioPath: " + AudioPath);
                                    tvSubject.addAudioAtIndex(tvSubject.getLastIndex(), AudioPath);
                                } else {

                                    // A piece that is one single tag, such as "<p>", is skipped.
                                    // Anything else, including "<b>x</b>", is shown through
                                    // Html.fromHtml.
                                    if (!Pattern.matches("<[^>]*>", text)) {
                                        //传入的是文字
                                        tvSubject.addTextViewAtIndex(tvSubject.getLastIndex(), Html.fromHtml(text));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A failure while rendering one piece is only printed; the stream goes
                            // on and later pieces are still appended.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached when showEditData passes on a splitting failure, since
                        // exceptions inside onNext are caught there. The toast reads as a parse
                        // error saying the image is missing or damaged.
                        ToastUtils.showShort("解析错误：图片不存在或已损坏");
                        LogUtils.d("onError: " + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 分割String
     */
    private void showEditData(ObservableEmitter<String> emitter, String content) {

        // Pieces are emitted in split order and then the stream completes. If splitting throws,
        // the exception is printed and sent to onError, and onComplete is not emitted.
        try {

            List<String> split = StringUtils.cutStringByImgTag(content);
            for (int i = 0; i < split.size(); i++) {
                emitter.onNext(split.get(i));
            }
            emitter.onComplete();

        } catch (Exception e) {
            e.printStackTrace();
            emitter.onError(e);
        }

    }
}
