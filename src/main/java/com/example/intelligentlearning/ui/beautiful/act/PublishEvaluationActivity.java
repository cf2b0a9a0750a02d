/*
 * Screen for writing a review of an order, with a star score, text and uploaded photos. initView
 * reads the order from the "goods_info" extra, shows its first item and asks the presenter for an
 * upload token, which arrives in qiniu(). Photo picks go through a bottom-sheet dialog, a
 * permission check and the picker, then come back through onActivityResult to uploadFile. Each
 * upload that succeeds adds one URL to mImageList and one image to the adapter, in step. onPublish
 * packs the order data, the score and those URLs into a PublishEvaBean for the presenter, and
 * publishEvaSuccess closes the screen if the server accepts it.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ApplicationFlowerShopImageAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.FlowerOrderListVO;
import com.example.intelligentlearning.bean.PublishEvaBean;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.dialog.BottomSheetListDialog;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.PictureUtils;
import com.example.intelligentlearning.widget.NiceImageView;
import com.example.intelligentlearning.widget.StarBarView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishEvaluationActivity extends BaseNetActivity {
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.iv_product_image)
    NiceImageView ivProductView;
    @BindView(R.id.tv_title_)
    TextView tvNameView;
    @BindView(R.id.rb_star)
    StarBarView sbvStarView;
    @BindView(R.id.et_content)
    EditText etContentView;
    @BindView(R.id.rv_image_recycler_view)
    RecyclerView rvImageRecyclerView;

    /**
     * Alias of the activity for the anonymous listeners below, where plain this would mean the
     * listener object.
     */
    private PublishEvaluationActivity self = this;

    private ApplicationFlowerShopImageAdapter mImageAdapter;

    /**
     * Holds the upload token and the base path for image URLs; stays null until the presenter
     * calls qiniu(), and uploads tried before then fail with a toast.
     */
    private UpdateBean mQiniuToken = null;
    private FlowerOrderListVO.ListDTO mGoodsInfo;
    /**
     * Uploaded image URLs, kept in the same order as the adapter's images, so one index names the
     * same photo in both.
     */
    private List<String> mImageList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitleView.setText("发表评论");

        // Without extras mGoodsInfo stays null, and onPublish reads it without a check.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mGoodsInfo = (FlowerOrderListVO.ListDTO) extras.getSerializable("goods_info");
            // The product header shows only the first order item, so the order is expected to hold
            // at least one item.
            GlideUitl.load(self, mGoodsInfo.getOrderItems().get(0).getPhoto(), ivProductView);
            tvNameView.setText(mGoodsInfo.getOrderItems().get(0).getName());
        }

        // Asks for the token now, so it is normally ready by the time the user picks a photo.
        mPresenter.qiniu();

        rvImageRecyclerView.setLayoutManager(new GridLayoutManager(self, 2));
        mImageAdapter = new ApplicationFlowerShopImageAdapter(self, new ArrayList<LocalMedia>());
        rvImageRecyclerView.setAdapter(mImageAdapter);
    }

    @Override
    protected void initListener() {
        super.initListener();

        mImageAdapter.setOnItemClickListener(new ApplicationFlowerShopImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only a click on the adapter's last position opens the picker, and not when that
                // position is 5; for example, with getItemCount() 3 only position 2 reacts.
                if (position == (mImageAdapter.getItemCount() - 1) && position != 5) {
                    // The value 909 comes back as requestCode in onActivityResult.
                    showSelectPhotoDialog(909);
                }
            }
        });

        mImageAdapter.setOnRemoveClickListener(new ApplicationFlowerShopImageAdapter.OnRemoveClickListener() {
            @Override
            public void onRemove(int position) {
                // Removes the URL at the same index as the removed image, which depends on
                // uploadFile appending to both lists together.
                mImageList.remove(position);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the first selected item is uploaded, using the compressed file if it has a path and
        // the original file if not.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
            if (select == null || select.isEmpty()) {
                return;
            }

            uploadFile(TextUtils.isEmpty(select.get(0).getCompressPath()) ? select.get(0).getPath() :
                    select.get(0).getCompressPath(), requestCode, select.get(0));
        }
    }

    @Override
    public void qiniu(UpdateBean updateBean) {
        mQiniuToken = updateBean;
    }

    private void uploadFile(String pic, int type, LocalMedia select) {
        if (mQiniuToken == null) {
            toast("上传图片失败");
            return;
        }

        ImgUpUtils.upData(pic, null, mQiniuToken.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // Hides any progress dialog before the result is checked, so it closes on failure
                // as well as on success.
                hideDialog();
                LogUtil.e("this", key + "\n" + info.toString() + "\n" + response);
                if (info.isOK()) {

                    String url = "";
                    try {
                        // The URL is the token's base path, a slash, the returned hash, "?" and
                        // the file extension; for example, path P, hash H and file "/a/b.jpg" give
                        // "P/H?jpg".
                        url = mQiniuToken.getPath() + "/" + response.getString("hash") + "?" +
                                pic.substring(pic.lastIndexOf(".") + 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The URL and the image are added together so that the two lists keep matching
                    // indices.
                    mImageList.add(url);
                    mImageAdapter.addData(select);
                } else {
                    toast("上传图片失败");
                }
            }
        });
    }

    // 打开选择图片弹窗
    private void showSelectPhotoDialog(final int type) {
        final BottomSheetListDialog dialog = new BottomSheetListDialog(self);
        dialog.setItem("拍照", "从相册选择");
        dialog.setItemClickListener(new OnItemClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onItemClick(View view, Object string, int position) {
                // Item 0 opens the camera and any other item opens the album. Both branches ask
                // for the same three permissions, and the single Boolean they get is true only
                // when all three are granted.
                if (position == 0) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                @SuppressLint("CheckResult")
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        // type is passed on as the request code that
                                        // onActivityResult will receive.
                                        PictureUtils.openCameraAndCrap(self, type);
                                    } else {
                                        toast("打开相机需要使用相机权限");
                                    }
                                }
                            });

                } else {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE
                            , Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.CAMERA)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                @SuppressLint("CheckResult")
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        PictureUtils.openAlbumOneAndCrap(self, type);
                                    } else {
                                        toast("打开相册需要使用读写权限");
                                    }
                                }
                            });
                }
                // Closes the dialog straight away; the permission result and the picker arrive
                // later, asynchronously.
                dialog.dismiss();
            }
        });

        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish_evaluation;
    }

    @OnClick(R.id.btn_publish)
    public void onPublish() {
        String content = etContentView.getText().toString();
        // An empty text stops publishing; the star score and the photos are optional.
        if (TextUtils.isEmpty(content)) {
            toast("内容不能为空");
            return;
        }

        float star = sbvStarView.getStarRating();

        PublishEvaBean evaBean = new PublishEvaBean();
        evaBean.setContent(content);
        evaBean.setFlowerStoreId(mGoodsInfo.getFlowerStoreId());

        List<String> templist = new ArrayList<>();
        templist.clear();
        // Collects the goods id of every item in the order, in order, so one review covers the
        // whole order.
        for (int i = 0    ; i < mGoodsInfo.getOrderItems().size() ; i++){
            templist.add(mGoodsInfo.getOrderItems().get(i).getGoodsId());
        }

        evaBean.setGoodsIds(templist);
        evaBean.setOrderId(mGoodsInfo.getId());
        evaBean.setUserPhone(mGoodsInfo.getUserPhone());
        evaBean.setUserPhoto(mGoodsInfo.getUserPhoto());
        // The float rating is cut to an int, not rounded, so 3.5 stars is sent as 3.
        evaBean.setScore((int) star);
        // Only photos whose upload has finished are in this list when publishing.
        evaBean.setPhotoList(mImageList);

        mPresenter.publishEva(evaBean);
    }

    @Override
    public void publishEvaSuccess(boolean flag, String msg) {
        // Called by the presenter with the server's verdict; on failure the server's message is
        // shown and the screen stays open.
        if (flag) {
            toast("评论成功");
            finish();
        } else {
            toast(msg);
        }
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }


}
