/*
 * Drives the screen where a recorded short video is described and published: a title with #topics,
 * a cover image, knowledge-point tags and a three-level classification. Requests go out through
 * mPresenter, and the results come back into the overrides videoSign, videoClassify,
 * videoTopicList, qiniu and videoCreate. Publishing is a chain. updateVideo uploads the video file
 * with the signature that videoSign stored. On success it asks for an upload token, qiniu uploads
 * the cover, and only then does videoCreate send the form that submitVideo built. The form lives
 * in activity fields shared by all these steps, and it can be saved to and restored from a single
 * JSON draft under the "video_draft" preference key.
 */
package com.example.intelligentlearning.ui.publish;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cc.library.Item;
import com.cc.library.OnItemClickListener;
import com.cc.library.SmartDialog;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.KnowledgeAdapter;
import com.example.intelligentlearning.adapter.PublishTopicAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.LocationBean;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.bean.VideoClassfiyVO;
import com.example.intelligentlearning.bean.VideoCreateRO;
import com.example.intelligentlearning.bean.VideoCreateVO;
import com.example.intelligentlearning.bean.VideoTopicListRO;
import com.example.intelligentlearning.bean.VideoTopicListVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.ui.publish.tx_xiaoship.RecordOtherActivity;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.MySharedPreferencesUtils;
import com.example.intelligentlearning.utils.SoftKeyBoardListener;
import com.example.intelligentlearning.utils.photo_matisse.GifSizeFilter;
import com.example.intelligentlearning.utils.photo_matisse.Glide4Engine;
import com.example.intelligentlearning.utils.video_record.videoupload.TXUGCPublish;
import com.example.intelligentlearning.utils.video_record.videoupload.TXUGCPublishTypeDef;
import com.example.intelligentlearning.utils.video_record.videoupload.impl.TVCUtils;
import com.google.gson.Gson;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tencent.ugc.TXVideoInfoReader;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PublishActivity extends BaseNetActivity {


    @BindView(R.id.tv_commit)
    TextView tv_commit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.st_education)
    SuperTextView stEducation;
    @BindView(R.id.st_level)
    SuperTextView stLevel;
    @BindView(R.id.st_subject)
    SuperTextView stSubject;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recycler_view_tag)
    RecyclerView recyclerViewTag;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_dialog)
    TextView tvDialog;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_input)
    LinearLayout llInput;
    @BindView(R.id.et_knowledge)
    EditText etKnowledge;
    /**
     * Full classification tree from videoClassify; the picker dialogs read it level by level.
     */
    List<VideoClassfiyVO> datas = new ArrayList<>();
    /**
     * Children of the chosen education node; refilled by the education picker and by draft
     * restore, and read by the level picker.
     */
    List<VideoClassfiyVO.ChildrenListBeanX> datasEducation = new ArrayList<>();
    /**
     * Children of the chosen level node; refilled by the level picker and by draft restore, and
     * read by the subject picker.
     */
    List<VideoClassfiyVO.ChildrenListBeanX.ChildrenListBean> datasLevel = new ArrayList<>();
    List<VideoTopicListVO.ListBean> datasTopic = new ArrayList<>();
    /**
     * Knowledge points shown in the grid. init seeds it with one empty string that the adapter
     * shows as the trailing add item, and new points are inserted before it; submitVideo drops an
     * empty last entry before sending.
     */
    List<String> datasStr = new ArrayList<>();
    /**
     * The three classification ids chosen so far; picking a higher level clears the ones below it.
     */
    String educationId;
    String levelId;
    String subjectId;
    /**
     * Ids passed in through intent extras or restored from a draft; submitVideo copies the red
     * packet, extend and subject ids into the request.
     */
    private String wenziId;
    private String tuigId;
    private String timuId;
    private String redpacketId;
    /**
     * Upload signature stored by videoSign and passed as the publish signature; it stays null
     * until that callback delivers a non-empty value.
     */
    private String txYunSign;
    //上传
    private TXUGCPublish mVideoPublish;
    private VideoWorkProgressFragment mWorkProgressFragment;
    /**
     * Starts as the local video path and is replaced by the remote video URL once the upload
     * succeeds, so a later submitVideo sends the URL.
     */
    private String mVideoPath;
    /**
     * Local cover file path, from the intent, a draft, a frame grab or the image picker; qiniu
     * uploads whatever it holds.
     */
    private String mCoverPath;
    private String mVideoId;
    private String mVideoURL;
    /**
     * Form restored from either the EDIT_VIDEO extra or the stored draft JSON; initData and
     * videoClassify read it.
     */
    private VideoCreateRO videoCreateRO;
    //获取话题列表时传的参数
    private int page = 1;
    private int totalPage = 1;
    private PublishTopicAdapter adapterTopic;
    private KnowledgeAdapter adapterKnowledge;

    private NetchangeReceiver mNetchangeReceiver;
    /**
     * When true, initView restores the stored draft, videoClassify re-selects its classification,
     * and back just returns RESULT_OK.
     */
    private boolean hasVideoDarft;//是否已经保存过草稿
    public static final String EDIT_VIDEO = "edit_video";
    public static final String HAS_EDIT_VIDEO = "has_edit_video";
    /**
     * Last title text the watcher handled, used to stop the watcher from reacting to its own
     * setText call.
     */
    String preStr = "";
    private boolean has_edit_video;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Announces through EventBus that this screen has opened, before any extras are read.
        EventBus.getDefault().post(new EventMessage("释放上传视频按钮", ""));
        mVideoPath = getIntent().getStringExtra("path");
        mCoverPath = getIntent().getStringExtra("coverpath");
        // The extra key is read exactly as spelled here, so senders must use the same key.
        mVideoId = getIntent().getStringExtra("vider_id");
        redpacketId = getIntent().getStringExtra("redpacketId");
        wenziId = getIntent().getStringExtra("wenziId");
        tuigId = getIntent().getStringExtra("tuigId");
        timuId = getIntent().getStringExtra("timuId");
        tvTitle.setText("发布");
        tvRight.setText("保存草稿");
        // Shows the cover passed in; initData reloads it if a draft or edit supplies a different
        // one.
        GlideUitl.normalPhoto(this, ivImg, mCoverPath);
        // init must run before initData, because initData calls notifyDataSetChanged on
        // adapterKnowledge, which init creates.
        init();//初始化界面
        // Asks for the classification tree and the upload signature; their replies arrive later
        // through videoClassify and videoSign.
        start();//启动接口
        hasVideoDarft = getIntent().getBooleanExtra("video_draft", false);
        has_edit_video = getIntent().getBooleanExtra(HAS_EDIT_VIDEO, false);
        videoCreateRO = (VideoCreateRO) getIntent().getSerializableExtra(EDIT_VIDEO);
        // A stored draft replaces any EDIT_VIDEO object read just above.
        if (hasVideoDarft) {
            String video_darft = SPUtils.getInstance().getString("video_draft");
            videoCreateRO = new Gson().fromJson(video_darft, VideoCreateRO.class);
            initData();
        }
        // Edit mode fills the form from the serializable extra; if both flags are set, initData
        // runs twice.
        if (has_edit_video) {
            initData();
        }
        // Creates the progress dialog now so updateVideo and its callbacks can use it without a
        // null check.
        initWorkLoadingProgress();
    }

    /**
     * Grabs the frame at time 0 with TXVideoInfoReader and saves it as a JPEG, returning its path
     * or null when the video file is missing, no frame comes back or writing fails. For a video at
     * /a/b.mp4 the extension is cut to give /a/b, and the thumbnail lands at <external
     * storage>/zxrtmp//a/b/thumbnail.jpg, so each video gets its own folder.
     */
    private String getVideoThumb(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null; //不存在时返回null
        }
        Bitmap bitmap = TXVideoInfoReader.getInstance().getSampleImage(0, path);
        if (null == bitmap) {
            return null;
        }
        String cover = file.getAbsolutePath();
        // A path with no dot is used whole as the folder name.
        if (cover.lastIndexOf(".") != -1) {
            cover = cover.substring(0, cover.lastIndexOf("."));
        }
        final String dir_path = Environment.getExternalStorageDirectory() + File.separator + "zxrtmp" + File.separator
                + cover;
        final File dir = new File(dir_path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final File file1jpg = new File(dir, "thumbnail.jpg");
        // try-with-resources closes the stream on every path; the JPEG is written at quality 100.
        try (FileOutputStream out = new FileOutputStream(file1jpg)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {

            e.printStackTrace();
            return null;
        }
        String path_mcover = file1jpg.getAbsolutePath();
        return path_mcover;
    }

    /**
     * Builds the upload progress dialog only once; later calls just reset its progress to 0.
     */
    private void initWorkLoadingProgress() {
        if (mWorkProgressFragment == null) {
            mWorkProgressFragment = VideoWorkProgressFragment.newInstance(getResources().getString(R.string
                    .tc_video_publisher_activity_is_uploading));
            // The stop button cancels the running publish and closes the dialog, but only if it is
            // currently attached.
            mWorkProgressFragment.setOnClickStopListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtils.d("tag:取消上传");
                    mVideoPublish.canclePublish(); // 取消上传
                    if (mWorkProgressFragment != null && mWorkProgressFragment.isAdded()) {
                        mWorkProgressFragment.dismiss();
                    }
                }
            });
        }
        mWorkProgressFragment.setProgress(0);
    }

    /**
     * Puts a stored form back on screen: the title, the cover, the ids and the knowledge points.
     */
    private void initData() {
        // Rebuilds the title as HTML, with the topic string after one '#' in the highlight colour,
        // then a space, then the title. Topic "math" and title "hi" give "#math hi". Setting the
        // text also runs the etName watcher, which recolours it through regexTopic and may start a
        // topic search.
        etName.setText(Html.fromHtml("<font color='#FF9C00'>" + (TextUtils.isEmpty(videoCreateRO.getTopicName()) ?
                "" : "#" + videoCreateRO.getTopicName()) + "</font> " + (TextUtils.isEmpty(videoCreateRO.getVideoTitle()) ?
                "" : videoCreateRO.getVideoTitle())));
        mVideoPath = videoCreateRO.getVideoPath();
        // A form without a stored image falls back to a frame grabbed from its video.
        mCoverPath = TextUtils.isEmpty(videoCreateRO.getIamge()) ? getVideoThumb(mVideoPath) :
                videoCreateRO.getIamge();
        redpacketId = videoCreateRO.getRedPacketId();
        tuigId = videoCreateRO.getExtendId();
        timuId = videoCreateRO.getSubjectId();
        GlideUitl.normalPhoto(this, ivImg, mCoverPath);
        List<String> knowledgePointsList = videoCreateRO.getKnowledgePointsList();
        // Only a non-empty stored list replaces datasStr; that replacement also removes the empty
        // add-item placeholder.
        if (knowledgePointsList != null && knowledgePointsList.size() > 0) {
            datasStr.clear();
            datasStr.addAll(knowledgePointsList);
            adapterKnowledge.notifyDataSetChanged();
        }
    }

    private void init() {
        //初始化话题和知识点列表
        {
            recyclerViewTag.setLayoutManager(new LinearLayoutManager(this));
            adapterTopic = new PublishTopicAdapter(datasTopic);
            recyclerViewTag.setAdapter(adapterTopic);
            // Replaces whatever follows the last '#' with the tapped topic plus a space. "hi #ma"
            // with topic "math" becomes "hi #math ". Text without '#' gets the name appended
            // directly, so "hi" becomes "himath ".
            adapterTopic.setOnItemClickListener((adapter, view, position) -> {
                List<VideoTopicListVO.ListBean> data = adapterTopic.getData();
                String s = etName.getText().toString();
                int i = s.lastIndexOf("#");
                String e = (i >= 0 ? s.substring(0, i + 1) : s) + data.get(position).getTopicName() + " ";
                etName.setText(Html.fromHtml(regexTopic(e)));
            });
            // Requests the next page only while page < totalPage, with an empty name filter;
            // videoTopicList appends such pages because page is no longer 1. Otherwise the adapter
            // is told there is nothing more.
            adapterTopic.setOnLoadMoreListener(() -> {
                if (page < totalPage) {
                    page += 1;
                    VideoTopicListRO videoTopicListRO = new VideoTopicListRO();
                    videoTopicListRO.setPage(page);
                    videoTopicListRO.setPageSize(10);
                    videoTopicListRO.setTopicName("");
                    mPresenter.videoTopicList(videoTopicListRO);
                } else {
                    adapterTopic.loadMoreEnd();
                }
            }, recyclerViewTag);
        }
        {
            // Empty placeholder that the adapter shows as the add button; it must stay last for
            // the click check below.
            datasStr.add("");
            // Knowledge points are laid out as a three-column vertical staggered grid.
            recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager
                    .VERTICAL));
            adapterKnowledge = new KnowledgeAdapter(datasStr);
            recyclerView.setAdapter(adapterKnowledge);
            // Only the last cell, the placeholder, opens the input row and keyboard.
            adapterKnowledge.setOnItemClickListener((adapter, view, position) -> {
                if (position == datasStr.size() - 1) {//最后一个按钮
                    llInput.setVisibility(View.VISIBLE);
                    showSoftInputFromWindow(etKnowledge);
                }
            });
            // A child view click removes the item at that position from the backing list.
            adapterKnowledge.setOnItemChildClickListener((adapter, view, position) -> {
                datasStr.remove(position);
                adapterKnowledge.notifyDataSetChanged();
            });
        }
        // Watches the title to trigger topic searches and to keep #topics coloured.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The setText call below fires this watcher again; the new text equals preStr, so
                // the second pass returns here instead of looping.
                if (TextUtils.equals(str, preStr)) return;
                preStr = str;
                // Looks only at the last space-separated word, which is the one being typed.
                String[] split = str.split(" ");
                String s1 = split[split.length - 1];
                int i = s1.lastIndexOf("#");
                // Searches only when that word holds a '#' and the text does not end in a space.
                // "hi #ma" searches for "ma"; "hi #ma " has closed the topic and sends nothing.
                if (i >= 0 && str.lastIndexOf(" ") != str.length() - 1) {//有#，
                    VideoTopicListRO ro = new VideoTopicListRO();
                    ro.setPage(page);
                    ro.setPageSize(10);
                    // Takes the word from its last '#' and strips every '#' to form the topic
                    // filter.
                    ro.setTopicName(s1.substring(i).replace("#", ""));
                    mPresenter.videoTopicList(ro);
                }
                // Re-applies the HTML colouring and moves the cursor to the end, since setText
                // resets the selection.
                etName.setText(Html.fromHtml(regexTopic(s.toString())));
                etName.setSelection(etName.length());
            }
        });
        //键盘显示
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                LogUtils.d("键盘: 显示了");
            }

            @Override
            public void keyBoardHide(int height) {
                LogUtils.d("键盘: 隐藏了");
                recyclerViewTag.setVisibility(View.INVISIBLE);
            }
        });
        // Returns true only for the search action, so the keyboard treats that key as handled and
        // any other action falls through to default handling.
        etName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSendNow = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = etName.getText().toString();
                    int i = s.lastIndexOf("#");
                    if (i >= 0 && s.lastIndexOf(" ") != s.length() - 1) {
                        VideoTopicListRO ro = new VideoTopicListRO();
                        ro.setPage(page);
                        ro.setPageSize(10);
                        ro.setTopicName(s.substring(i));
                    }
                    isSendNow = true;
                }
                return isSendNow;
            }
        });
    }

    /**
     * showDialog and hideDialog toggle tvDialog as a busy indicator; qiniu wraps the cover upload
     * with them.
     */
    @Override
    public void showDialog() {
        tvDialog.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDialog() {
        tvDialog.setVisibility(View.GONE);

    }

    /**
     * The view is made focusable and focused first, because the input method only shows the
     * keyboard for a focused view.
     */
    private void showSoftInputFromWindow(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context
                .INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }


    /**
     * Both replies feed later steps: the tree feeds the pickers, and the signature feeds
     * updateVideo.
     */
    private void start() {
        mPresenter.videoClassify();
        mPresenter.videoSign();
    }


    @Override
    public void videoSign(String txYunSign) {
        // An empty signature is ignored, leaving any earlier one in place.
        if (TextUtils.isEmpty(txYunSign)) return;
        this.txYunSign = txYunSign;
    }

    /**
     * Shows topic search results. An empty or null reply hides the list and toasts. Page 1
     * replaces the list and re-enables load-more, and later pages append. With getPages() = 3,
     * load-more fetches pages 2 and 3 and then ends.
     */
    @Override
    public void videoTopicList(VideoTopicListVO vo) {
        if (vo == null || vo.getList() == null || vo.getList().size() == 0) {
            ToastUtils.showShort("暂无专题数据");
            recyclerViewTag.setVisibility(View.INVISIBLE);
            return;
        }
        recyclerViewTag.setVisibility(View.VISIBLE);
        totalPage = vo.getPages();
        if (page == 1) {
            adapterTopic.setNewData(vo.getList());
            adapterTopic.setEnableLoadMore(true);
        } else {
            adapterTopic.addData(vo.getList());
            adapterTopic.loadMoreComplete();
        }
    }

    /**
     * Stores the classification tree. In the draft case it walks all three levels, matching the
     * saved ids, to set each label and fill datasEducation and datasLevel, so the level and
     * subject pickers work without choosing again.
     */
    @Override
    public void videoClassify(List<VideoClassfiyVO> data) {
        if (data == null) return;
        this.datas = data;
        if (hasVideoDarft && videoCreateRO != null) {
            educationId = videoCreateRO.getOneClassId();
            levelId = videoCreateRO.getTwoClassId();
            subjectId = videoCreateRO.getThreeClassId();
            for (VideoClassfiyVO data1 : datas) {
                if (TextUtils.equals(data1.getId(), educationId)) {
                    stEducation.setRightString(data1.getName());
                    datasEducation.addAll(data1.getChildrenList());
                    for (VideoClassfiyVO.ChildrenListBeanX datasLevel : data1.getChildrenList()) {
                        if (TextUtils.equals(datasLevel.getId(), levelId)) {
                            stLevel.setRightString(datasLevel.getName());
                            this.datasLevel.addAll(datasLevel.getChildrenList());
                            for (VideoClassfiyVO.ChildrenListBeanX.ChildrenListBean beanX : datasLevel.getChildrenList()) {
                                if (TextUtils.equals(beanX.getId(), subjectId)) {
                                    stSubject.setRightString(beanX.getName());
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * One handler for every clickable view bound here, dispatched by view id.
     */
    @OnClick({R.id.tv_commit, R.id.st_subject, R.id.st_education, R.id.st_level, R.id.tv_send, R.id.tv_tag, R.id
            .iv_back, R.id.iv_img, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Publishing needs a non-empty title or topic; updateVideo then starts the upload
            // chain.
            case R.id.tv_commit: {//去发布
                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.showShort("请先输入标题或专题");
                    return;
                }
                LogUtils.d("tag:去发布视频");
                updateVideo();
                break;
            }
            // Closes the input row first; an empty entry is then rejected with a toast.
            case R.id.tv_send://知识点的输入
                llInput.setVisibility(View.GONE);
                String s = etKnowledge.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.showShort("请输入内容");
                    return;
                }
                if (datas.size() > 2) {
                    // Inserting at size - 1 keeps the empty add placeholder last. ["", ] plus "x"
                    // becomes ["x", ""].
                    datasStr.add(datasStr.size() - 1, s);
                } else {
                    datasStr.add(datasStr.size() - 1, s);
                }
                adapterKnowledge.notifyDataSetChanged();
                etKnowledge.setText("");
                // Hides the keyboard after a point is added.
                InputMethodManager imm1 = (InputMethodManager) etKnowledge.getContext().getSystemService(Context
                        .INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(etKnowledge.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.tv_tag://话题
                String str_tag = etName.getText().toString();
                // Starts a new topic when there is no '#' or a space comes after the last one. In
                // that case '#' is appended and all topics are requested with an empty name. "hi
                // #math " (space at 8, '#' at 3) appends '#'. "hi #ma" instead searches for "ma".
                if (!str_tag.contains("#") || str_tag.lastIndexOf(" ") >= str_tag.lastIndexOf("#")) {
                    String s1 = str_tag + "#";
                    etName.setText(Html.fromHtml(regexTopic(s1)));
                    etName.setSelection(etName.length());
                    VideoTopicListRO ro = new VideoTopicListRO();
                    ro.setPage(page);
                    ro.setPageSize(10);
                    ro.setTopicName("");
                    mPresenter.videoTopicList(ro);
                } else {//有#，
                    int i = str_tag.lastIndexOf("#");
                    VideoTopicListRO ro = new VideoTopicListRO();
                    ro.setPage(page);
                    ro.setPageSize(10);
                    ro.setTopicName(str_tag.substring(i).replace("#", ""));
                    mPresenter.videoTopicList(ro);
                }
                break;
            case R.id.st_education:
                // Each picker needs the level above it: education needs the tree, level needs an
                // education id and its children, and subject needs a level id and its children.
                if (datas.size() > 0) {
                    showEducation(datas);
                } else ToastUtils.showShort("暂无所属板块");
                break;
            case R.id.st_level:

                if (TextUtils.isEmpty(educationId) || datasEducation.size() == 0) {
                    ToastUtils.showShort("暂无分类");
                    return;
                }
                showLevel(datasEducation);

                break;
            case R.id.st_subject:

                if (TextUtils.isEmpty(levelId) || datasLevel.size() == 0) {
                    ToastUtils.showShort("暂无类目");
                    return;
                }
                showSubject(datasLevel);

                break;
            case R.id.iv_back:
                PublishActivity.this.onBackPressed();
                break;
            case R.id.iv_img:
                // Needs storage and camera permission before the picker opens; a refusal only
                // shows a toast.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission
                        .WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                        .subscribe(
                                new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        if (aBoolean) {
                                            // Opens a single-image picker that can also take a
                                            // photo; request code 23 is the one onActivityResult
                                            // checks.
                                            Matisse.from(PublishActivity.this)
                                                    .choose(MimeType.ofImage())
                                                    .countable(true)
                                                    .showSingleMediaType(true)
                                                    .capture(true)  // 使用相机
                                                    .captureStrategy(new CaptureStrategy(true, "com.example.intelligentlearning.PhotoPicker"))
                                                    .maxSelectable(1)                 // 图片选择的最多数量
                                                    .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter
                                                            .K))
                                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen
                                                            .dp_120))
                                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                    .thumbnailScale(0.85f)                           // 缩放比例
                                                    .imageEngine(new Glide4Engine())
                                                    .forResult(23);
                                        } else {
                                            ToastUtils.showShort("请手动打开权限");
                                        }
                                    }
                                }
                        );

                break;
            // Keeps exactly one draft: the current form as JSON under "video_draft", overwriting
            // any earlier one, which initView reads back when started with video_draft true.
            case R.id.tv_right://保存为草稿
                VideoCreateRO ro = submitVideo();
                Gson gson = new Gson();
                String json = gson.toJson(ro);
                SPUtils.getInstance().put("video_draft", json);
                ToastUtils.showShort("保存成功");
                finish();

                break;
            default:
                break;
        }

    }

    /**
     * Uploads the video with TXUGCPublish, creating the uploader on first use. It shows the
     * progress dialog and installs a listener that continues the chain on success. It then starts
     * the publish and registers a connectivity receiver once.
     */
    private void updateVideo() {
        if (mVideoPublish == null) {
            mVideoPublish = new TXUGCPublish(this, "independence_android");
        }
        mWorkProgressFragment.show(getSupportFragmentManager(), "progress_dialog");
        //  设置视频上传回调，通过回调获取上传结果和进度
        mVideoPublish.setListener(new TXUGCPublishTypeDef.ITXVideoPublishListener() {
            @Override
            public void onPublishProgress(long uploadBytes, long totalBytes) {
                // Integer percent, with the multiply done before the divide in long arithmetic.
                // 512 of 2048 bytes gives 51200 / 2048 = 25.
                int progress = (int) (uploadBytes * 100 / totalBytes);
                mWorkProgressFragment.setProgress(progress);

            }

            @Override
            public void onPublishComplete(TXUGCPublishTypeDef.TXPublishResult result) {
                LogUtils.d("onPublishComplete:" + result.retCode);
                // Closes the progress dialog before reporting the result either way.
                if (mWorkProgressFragment != null && !mWorkProgressFragment.isHidden()) {
                    mWorkProgressFragment.dismiss();
                }
                if (result.retCode == 0) {
                    LogUtils.d("tag:视频发布成功");
                    ToastUtils.showShort("视频发布成功");
                    // The returned id and URL replace the local values, so the create request
                    // carries the remote video.
                    mVideoId = result.videoId;
                    mVideoPath = result.videoURL;
                    // Asks for an upload token; its reply arrives in qiniu, which uploads the
                    // cover and then creates the video.
                    mPresenter.qiniu();

                } else {
                    String str = "视频发布失败";
                    str += "onPublishComplete:" + result.descMsg;
                    // Unknown-host and connect failures get the fixed network message; any other
                    // failure shows its raw description.
                    if (result.descMsg.contains("java.net.UnknownHostException") || result.descMsg.contains("java" +
                            ".net.ConnectException")) {
                        ToastUtils.showLong(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed);
                    } else {
                        ToastUtils.showLong(result.descMsg);
                    }
                    LogUtils.d(result.descMsg);
                }
            }
        });

        //  发布视频
        TXUGCPublishTypeDef.TXPublishParam param = new TXUGCPublishTypeDef.TXPublishParam();
        // Uses whatever videoSign last stored, which is null if no signature has arrived yet.
        param.signature = txYunSign;
        param.videoPath = mVideoPath; // 视频
        param.coverPath = mCoverPath; // 封面
        int result = mVideoPublish.publishVideo(param);
        // A non-zero start code is logged and closes the progress dialog. No completion callback
        // is assumed here.
        if (result != 0) {
            LogUtils.e("发布失败，错误码：" + result);
            mWorkProgressFragment.dismiss();
            ToastUtils.showShort("视频发布失败");
        }
        // 注册广播接收
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application context and only once; onDestroy unregisters it from the
        // same context.
        if (mNetchangeReceiver == null) {
            mNetchangeReceiver = new NetchangeReceiver();
            this.getApplicationContext().registerReceiver(mNetchangeReceiver, filter);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the first picked path as the new cover and shows it.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            List<String> strings = Matisse.obtainPathResult(data);
            mCoverPath = strings.get(0);
            GlideUitl.normalPhoto(this, ivImg, strings.get(0));
        }
    }

    /**
     * Runs after a successful video upload with the token reply. It uploads the cover through
     * ImgUpUtils, builds the image URL, and sends videoCreate with it. With no cover path it
     * returns before any upload or create request.
     */
    @Override
    public void qiniu(UpdateBean token) {
        if (mCoverPath == null) {
            return;
        }
        showDialog();
        ImgUpUtils.upData(mCoverPath, null, token.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                hideDialog();
                LogUtils.e("this" + key + "\n" + info.toString() + "\n" + response);
                if (info.isOK()) {
                    try {
                        // The URL is token path + "/" + hash + "?" + file extension. Path P, hash
                        // H and cover /x/c.jpg give "P/H?jpg".
                        String imgawirl = token.getPath()
                                +
                                "/"
                                + response.getString("hash")
                                + "?"
                                +
                                mCoverPath.substring(mCoverPath.lastIndexOf(".") + 1);
                        VideoCreateRO ro = submitVideo();
                        // Replaces the local cover path that submitVideo set with the uploaded
                        // URL.
                        ro.setIamge(imgawirl);
                        mPresenter.videoCreate(ro);
                    } catch (JSONException e) {
                        LogUtils.d(e.getMessage());
                    }
                } else {
                    toast("上传图片失败");
                }
            }
        });
    }

    /**
     * Once the server has created the video, tells the list screens to refresh through EventBus
     * and closes.
     */
    @Override
    public void videoCreate(VideoCreateVO vo) {
        EventBus.getDefault().post(new EventMessage("刷新短视频列表", ""));
        finish();
    }

    /**
     * Builds the request from the current form. The title is split into topics and title pieces,
     * each joined with commas. Knowledge points are copied without the trailing placeholder.
     * Location comes from preferences, with null strings turned into "". "hi #math #art" gives
     * topic "math,art" and title "hi".
     */
    private VideoCreateRO submitVideo() {//创建一个短视频
        String str = etName.getText().toString();
        Map<String, List<String>> topicAndTitleFinal = getTopicAndTitle(str);
        String topicNames = "";
        List<String> topic = topicAndTitleFinal.get("topic");
        for (String s2 : topic) {
            topicNames += s2 + ",";
        }
        if (!TextUtils.isEmpty(topicNames))
            topicNames = topicNames.substring(0, topicNames.length() - 1);
        String withouTopicTitle = "";
        List<String> title = topicAndTitleFinal.get("title");
        for (String s : title) {
            withouTopicTitle += s + ",";
        }
        if (!TextUtils.isEmpty(withouTopicTitle))
            withouTopicTitle = withouTopicTitle.substring(0, withouTopicTitle.length() - 1);
        // Without a stored location an empty bean is used, so only its missing coordinates pass
        // through unchanged.
        LocationBean locationBean = MySharedPreferencesUtils.getInstance(this).getLocationBean();
        if (locationBean == null) locationBean = new LocationBean();
        VideoCreateRO ro = new VideoCreateRO();
        ArrayList<String> strings = new ArrayList<>();
        strings.addAll(datasStr);
        // Copies the list so removing the empty placeholder does not touch what the grid shows.
        if (strings.size() > 0 && TextUtils.isEmpty(strings.get(strings.size() - 1))) {//最后一个为空
            strings.remove(strings.size() - 1);
        }
        ro.setCountry(TextUtils.isEmpty(locationBean.getCountry()) ? "" : locationBean.getCountry());
        ro.setProvince(TextUtils.isEmpty(locationBean.getProvince()) ? "" : locationBean.getProvince());
        ro.setArea(TextUtils.isEmpty(locationBean.getDistrict()) ? "" : locationBean.getDistrict());
        ro.setCity(TextUtils.isEmpty(locationBean.getCity()) ? "" : locationBean.getCity());
        ro.setLatitude(locationBean.getLatitude());
        ro.setLongitude(locationBean.getLongitude());
        ro.setExtendId(tuigId);
        ro.setRedPacketId(redpacketId);
        ro.setSubjectId(timuId);
        ro.setIamge(mCoverPath);
        ro.setKnowledgePointsList(strings);
        ro.setOneClassId(educationId);
        ro.setTwoClassId(levelId);
        ro.setThreeClassId(subjectId);
        ro.setTopicName(topicNames);
        ro.setTopiId("");
        ro.setVideoTitle(withouTopicTitle);
        ro.setUniqueIdentification(MySharedPreferencesUtils.getInstance(this).getUUID());
        ro.setVideoId(mVideoId);
        ro.setVideoName("");
        ro.setVideoPath(mVideoPath);
        ro.setViewPermission(1);

        return ro;
    }


    /**
     * 获取 AEIOS#测试专题 AEIOSHello会#测试专题2
     * 返回 topic ---"测试专题","测试专题2"
     * title ---"AEIOS","AEIOSHello会"
     */
    private static Map<String, List<String>> getTopicAndTitle(String str) {
        Map<String, List<String>> topicAndTitleMap = new HashMap<>();
        List<String> topics = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        int i1;
        String[] split_blank = str.split(" ");//根据空格分割成不同的字符串
        for (int i = 0; i < split_blank.length; i++) {
            String s = split_blank[i];
            if (s.contains("#")) {//含标签
                i1 = s.indexOf("#");
                String s1 = s.substring(i1 + 1);//获取到标签名 每遇到一个标签都添加
                topics.add(s1);
                if (i1 != 0) {
                    String s2 = s.substring(0, i1);
                    titles.add(s2);
                }
            } else {
                titles.add(s);
            }
        }
        topicAndTitleMap.put("topic", topics);
        topicAndTitleMap.put("title", titles);
        return topicAndTitleMap;
    }

    /**
     * Runs getTopicAndTitle on a sample and prints topics and titles joined with commas, the same
     * way submitVideo joins them.
     */
    public static void main(String[] args) {
        Map<String, List<String>> topicAndTitle = getTopicAndTitle("啧 啧 啧#测试专题 啧啧啧#测试专题 哈哈哈#测试专题2#专题");
        String topicNames = "";
        List<String> topic = topicAndTitle.get("topic");
        for (String s2 : topic) {
            topicNames += s2 + ",";
        }
        if (topicNames.length() > 0)
            topicNames = topicNames.substring(0, topicNames.length() - 1);
        String withouTopicTitle = "";
        List<String> title = topicAndTitle.get("title");
        for (String s : title) {
            withouTopicTitle += s + ",";
        }
        if (withouTopicTitle.length() > 0)
            withouTopicTitle = withouTopicTitle.substring(0, withouTopicTitle.length() - 1);
        System.out.print(topicNames + "\n" + withouTopicTitle);
    }


    /**
     * Wraps each word's part from its first '#' in a coloured font tag and rejoins the words with
     * single spaces. A trailing space is kept only when the input ended with one. "hi #ma" gives
     * "hi " plus the tagged "#ma" with no space after it. "hi #ma " adds one. Runs of spaces
     * inside or at the end collapse to one, because split drops trailing empty strings.
     */
    private static String regexTopic(String str) {
        int lastIndex = str.lastIndexOf(" ");
        String[] split_blank = str.split(" ");//根据空格分割成不同的字符串
        String star = "";
        for (int i = 0; i < split_blank.length; i++) {
            String s = split_blank[i];
            int i1 = s.indexOf("#");
            if (i1 >= 0) {//含标签
                String front = s.substring(0, i1);//字符串分割 没有#
                String back = s.substring(i1);//字符串分割 含#号
                star += front + "<font color='#FF9C00'>" + back + "</font>" + ((i == split_blank.length - 1 &&
                        lastIndex != str
                        .length() - 1) ? "" : " ");
            } else {
                star += s + ((i == split_blank.length - 1 && lastIndex != str.length() - 1) ? "" : " ");
            }
        }
        return star;
    }


    /**
     * Single-column bottom dialog of top-level nodes. Choosing one clears the level and subject
     * ids, labels and lists, then loads the children of the first node with the chosen id.
     */
    private void showEducation(List<VideoClassfiyVO> datas) {
        List<Item> item = new ArrayList<>();
        for (VideoClassfiyVO data : datas) {
            item.add(new Item(0, data.getName(), data.getId()));
        }
        new SmartDialog()
                .init(this)
                .recyclerViewOrientation(257)
                .spanCount(1)
                .items(item)
                .onItemClick(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Item item) {
                        educationId = item.getId();
                        levelId = "";
                        subjectId = "";
                        stEducation.setRightString(item.getName());
                        stLevel.setRightString("");
                        stSubject.setRightString("");
                        datasEducation.clear();
                        datasLevel.clear();

                        for (VideoClassfiyVO data : datas) {
                            if (TextUtils.equals(data.getId(), item.getId())) {
                                datasEducation.addAll(data.getChildrenList());
                                break;
                            }
                        }

                    }
                })
                .title("选择所属板块")
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER)
                .gravity(Gravity.BOTTOM)
                .titleColor(R.color.colorAccent)
                .titleSize(20)
                .padding(20)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400);
    }



    /**
     * Three-column dialog of the chosen education's children. Choosing one clears the subject and
     * loads the children of the first matching node.
     */
    private void showLevel(List<VideoClassfiyVO.ChildrenListBeanX> datas) {
        List<Item> item = new ArrayList<>();
        for (VideoClassfiyVO.ChildrenListBeanX data : datas) {
            item.add(new Item(0, data.getName(), data.getId()));
        }
        new SmartDialog()
                .init(this)
                .recyclerViewOrientation(257)
                .spanCount(3)
                .items(item)
                .onItemClick(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Item item) {
                        levelId = item.getId();
                        subjectId = "";
                        stLevel.setRightString(item.getName());
                        stSubject.setRightString("");
                        datasLevel.clear();

                        for (VideoClassfiyVO.ChildrenListBeanX data : datas) {
                            if (TextUtils.equals(data.getId(), item.getId())) {
                                datasLevel.addAll(data.getChildrenList());
                                break;
                            }
                        }

                    }
                })
                .title("选择分类")
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER)
                .gravity(Gravity.BOTTOM)
                .titleColor(R.color.colorAccent)
                .titleSize(20)
                .padding(20)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400);
    }


    /**
     * Leaf level: choosing only sets subjectId and its label.
     */
    private void showSubject(List<VideoClassfiyVO.ChildrenListBeanX.ChildrenListBean> datas) {
        List<Item> item = new ArrayList<>();
        for (VideoClassfiyVO.ChildrenListBeanX.ChildrenListBean data : datas) {
            item.add(new Item(0, data.getName(), data.getId()));
        }
        new SmartDialog()
                .init(this)
                .recyclerViewOrientation(257)
                .spanCount(3)
                .items(item)
                .onItemClick(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, Item item) {
                        subjectId = item.getId();
                        stSubject.setRightString(item.getName());
                    }
                })
                .title("选择类目")
                .backgroundResEnable(true)
                .animEnable(false)
                .cancelVisible(false)
                .titleVisible(false)
                .cancelableOutside(true)
                .titleGravity(Gravity.CENTER)
                .gravity(Gravity.BOTTOM)
                .titleColor(R.color.colorAccent)
                .titleSize(20)
                .padding(20)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400);
    }


    @Override
    public void onBackPressed() {
        // A screen opened from a draft just returns RESULT_OK. Otherwise the current form goes to
        // RecordOtherActivity under the same key as EDIT_VIDEO, and this screen stays open until a
        // "finish" event arrives.
        if (hasVideoDarft) {
            // Nothing is saved on this path; edits since opening are kept only if "save draft" was
            // used.
            setResult(RESULT_OK);
            finish();
        } else {
            VideoCreateRO data = submitVideo();
            Intent intent = new Intent(this, RecordOtherActivity.class).putExtra("edit_video", data);
            startActivity(intent);
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Unregisters from the application context it was registered on; clearing the field keeps a
     * second call from unregistering it again.
     */
    @Override
    protected void onDestroy() {
        if (mNetchangeReceiver != null) {
            getApplicationContext().unregisterReceiver(mNetchangeReceiver);
            mNetchangeReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread; a "finish" event is what closes this screen after onBackPressed
     * hands the form to RecordOtherActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getType().equals("finish")) {
            finish();
        }
    }


    /**
     * An inner class, so it can pass the activity to TVCUtils. On any connectivity change it shows
     * the upload-failed network message when no network is available; it does not stop the upload.
     */
    public class NetchangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                if (!TVCUtils.isNetworkAvailable(PublishActivity.this)) {
                    ToastUtils.showLong(R.string.tc_video_publisher_activity_network_connection_is_disconnected_video_upload_failed);
                }
            }
        }
    }

}
