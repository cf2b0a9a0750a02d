/*
 * Screen for creating a new commodity or editing an existing one for a shop, chosen by the extras
 * passed to toThisActivity. On start it reads those extras. In edit mode it asks the presenter for
 * the commodity's details, and in both modes it asks for an upload token. Pictures come from the
 * camera or the album. Each one is uploaded with that token, and on success its remote URL is
 * appended to mImageList while the picture is appended to the grid adapter. onSave validates every
 * field, builds an AddCommodityBean, and calls update or add. The result callbacks toast and close
 * the screen on success. mImageList is meant to stay in the same order as the adapter's pictures,
 * so removing a picture at a position drops the URL at that position.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.AddCommodityImageAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.AddCommodityBean;
import com.example.intelligentlearning.bean.CommodityDetailsVO;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.dialog.BottomSheetListDialog;
import com.example.intelligentlearning.dialog.FlowerCategoryDialog;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.PictureUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商品添加页面
 */
public class AddCommodityActivity extends BaseNetActivity {
    /**
     * Assigned by AddCommodityActivity_ViewBinding from the layout; they are null before binding
     * and again after unbind.
     */
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvGirdRV;
    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.et_commodity_name)
    EditText etNameView;
    @BindView(R.id.et_commodity_price)
    EditText etPriceView;
    /**
     * A TextView rather than an input: its text shows the category name, and its tag holds the
     * category id that onSave sends.
     */
    @BindView(R.id.et_commodity_category)
    TextView etCategoryView;
    @BindView(R.id.et_commodity_widget)
    EditText etWidgetView;
    /**
     * The two radio buttons map to businessType 0 (basket) and 1 (bunch) when loading and saving.
     */
    @BindView(R.id.rb_basket)
    RadioButton rbBasketView;
    @BindView(R.id.rb_bunch)
    RadioButton rbBunchView;
    @BindView(R.id.et_material)
    EditText etMaterialView;
    @BindView(R.id.et_number)
    EditText etNumberView;
    @BindView(R.id.et_peiye)
    EditText etPeiYeView;
    @BindView(R.id.et_description)
    EditText etDescView;

    private final static String TAG = "AddCommodityActivity";

    /**
     * Starts this screen with three extras. The id is only used when isEdit is true, to load and
     * then update that commodity.
     */
    public static void toThisActivity(Activity activity, String id, String shop_id, boolean isEdit) {
        Intent intent = new Intent(activity, AddCommodityActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("shop_id", shop_id);
        bundle.putString("id", id);
        bundle.putBoolean("is_edit", isEdit);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Lets the anonymous listeners below pass the activity, since inside them this is the
     * listener.
     */
    private AddCommodityActivity self = this;
    private AddCommodityImageAdapter mAddCommodityImageAdapter;
    private FlowerCategoryDialog mFlowerCategoryDialog;//花束分类的弹窗
    /**
     * Cached after the first successful fetch; while it is null or empty, opening the category
     * picker fetches again.
     */
    private List<FlowerCategoryVO> mFlowerCategoryList;

    /**
     * Replaced by the extras in initView; Bundle.getString returns null for a missing key, so
     * these can become null.
     */
    private String mShopId = "";
    private String mId = "";
    private boolean mIsEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_commodity;
    }

    /**
     * Picture entries built from an existing commodity's photo URLs when editing.
     */
    List<LocalMedia> list = new ArrayList<>();
    /**
     * Remote URLs of the pictures, in grid order; this is the photo list that onSave submits.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Stays null until the qiniu callback arrives, and uploadFile refuses to upload while it is
     * null.
     */
    private UpdateBean mQiniuToken = null;

    @Override
    protected void initView(Bundle savedInstanceState) {

        Bundle mData = getIntent().getExtras();
        if (mData != null) {
            mShopId = mData.getString("shop_id");
            mId = mData.getString("id");
            mIsEdit = mData.getBoolean("is_edit");
        }

        tvTitleView.setText("添加商品");
        // getCommodityDetailsSuccess fills mAddCommodityImageAdapter, which is created by
        // initRecyclerView on the next line.
        initData();
        initRecyclerView();
    }

    /**
     * Details are requested only in edit mode. The upload token is requested in both modes because
     * any new picture needs it.
     */
    private void initData() {
        if (mIsEdit) {
            mPresenter.getCommodityDetails(new ShopDetailsBean(mId));
        }
        mPresenter.qiniu();
    }

    @Override
    public void getCommodityDetailsSuccess(boolean isSuccess, String message, CommodityDetailsVO commodityDetailsVO) {
        hideDialog();
        if (isSuccess) {
            // Both lists are rebuilt from the same photo list so URLs and grid items start at
            // matching positions. Each URL doubles as the path and compress path of its
            // LocalMedia.
            mImageList.clear();
            mImageList.addAll(commodityDetailsVO.getPhotoList());
            list.clear();
           for (int i = 0;i < commodityDetailsVO.getPhotoList().size();i++)
           {
               LocalMedia localMedia = new LocalMedia();
               localMedia.setPath(commodityDetailsVO.getPhotoList().get(i));
               localMedia.setCompressPath(commodityDetailsVO.getPhotoList().get(i));
               list.add(localMedia);
           }
            mAddCommodityImageAdapter.clear();
            mAddCommodityImageAdapter.addDataAll(list);
            etNameView.setText(commodityDetailsVO.getName());
            etPriceView.setText(commodityDetailsVO.getPrice().toString());
            etCategoryView.setText(commodityDetailsVO.getGoodsCategoryName());
            // Setting the tag lets an unchanged category still submit its id from onSave.
            etCategoryView.setTag(commodityDetailsVO.getGoodsCategoryId());
            etWidgetView.setText(commodityDetailsVO.getWeight().toString());
            // businessType 0 checks basket and 1 checks bunch; any other value leaves both
            // unchecked.
            rbBasketView.setChecked(commodityDetailsVO.getBusinessType() == 0);
            rbBunchView.setChecked(commodityDetailsVO.getBusinessType() == 1);
            etMaterialView.setText(commodityDetailsVO.getPrincipalMaterials());
            // Formats the count as text, e.g. 3 becomes "3".
            etNumberView.setText(String.format("%s", commodityDetailsVO.getPrincipalMaterialsCount()));
            etPeiYeView.setText(commodityDetailsVO.getViceMaterials());
            etDescView.setText(commodityDetailsVO.getDescription());
        } else {
            toast(message);
        }
    }

    private void initRecyclerView() {
        // Three pictures per row; the adapter starts empty and is filled by the details callback
        // or by uploads.
        rvGirdRV.setLayoutManager(new GridLayoutManager(self, 3));
        mAddCommodityImageAdapter = new AddCommodityImageAdapter(self, new ArrayList<>());
        rvGirdRV.setAdapter(mAddCommodityImageAdapter);

    }

    @Override
    public void addCommodity(boolean isSuccess, String message) {
        if (isSuccess) {
            toast("添加成功");
            finish();
        } else
            toast(message);
    }

    @Override
    public void updateCommoditySuccess(boolean isSuccess, String message) {
        if (isSuccess) {
            toast("编辑成功");
            finish();
        } else {
            toast(message);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();

        mAddCommodityImageAdapter.setOnItemClickListener(new AddCommodityImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only a tap on the last cell opens the picker, and not when that cell is position
                // 5, the sixth. For example, with an item count of 4, tapping position 3 opens it
                // and tapping position 2 does nothing.
                if (position == mAddCommodityImageAdapter.getItemCount() - 1) {
                    if (position != 5)//最多6张图，
                        showSelectPhotoDialog();
                }
            }
        });
        mAddCommodityImageAdapter.setOnRemoveClickListener(new AddCommodityImageAdapter.OnRemoveClickListener() {
            @Override
            public void onRemove(int position) {
                // Drops the URL at the same position as the removed picture.
                mImageList.remove(position);
            }
        });

    }

    /**
     * 展示所有分类
     */
    @OnClick(R.id.et_commodity_category)
    public void showCategoryDialog() {
        // The dialog is created once and reused, while its choose listener is set again on every
        // tap.
        if (mFlowerCategoryDialog == null)
            mFlowerCategoryDialog = new FlowerCategoryDialog(self);
        mFlowerCategoryDialog.setOnChooseItemListener(new FlowerCategoryDialog.OnChooseItemListener() {
            @Override
            public void onItemClick(FlowerCategoryVO flowerCategoryVO) {
                etCategoryView.setTag(flowerCategoryVO.getId());
                etCategoryView.setText(flowerCategoryVO.getName());
            }
        });

        // With no cached list, the fetch result opens the dialog in getFlowerCategorySuccess;
        // otherwise the cached list is shown at once.
        if (mFlowerCategoryList == null || mFlowerCategoryList.isEmpty()) {
            mPresenter.getFlowerCategoryList();
        } else {
            mFlowerCategoryDialog.show();
            mFlowerCategoryDialog.setData(mFlowerCategoryList);
        }
    }

    /**
     * 拍照和相册的选择菜单
     */
    private void showSelectPhotoDialog() {
        // A new dialog is built on each call, and one of its two items is chosen.
        BottomSheetListDialog dialog = new BottomSheetListDialog(self);
        dialog.setItem("拍照", "从相册选择");
        dialog.setItemClickListener(new OnItemClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onItemClick(View view, Object data, int position) {

                // Item 0 opens the camera with request code 909, and the other item opens the
                // album with 188. Both first request the same three permissions, and the picked
                // picture comes back in onActivityResult.
                if (position == 0) {
                    rxPermissions.request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).subscribe(new Consumer<Boolean>() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                PictureUtils.openCameraAndCrap(self, 909); //打开相机
                            } else {
                                toast("打开相机需要使用相机权限");
                            }
                        }
                    });

                } else {

                    rxPermissions.request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    ).subscribe(new Consumer<Boolean>() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                PictureUtils.openAlbumOneAndCrap(self, 188);
                            } else {
                                toast("打开相册需要使用读写权限");
                            }
                        }
                    });
                }

                // Closes the menu right after the permission request is started, whichever item
                // was chosen.
                dialog.dismiss();
            }
        });
        if (dialog.isShowing())
            dialog.dismiss();
        else
            dialog.show();
    }

    @OnClick(R.id.btn_save)
    public void onSave() {
        // Field text is read as typed; the checks below decide whether it can be sent.
        String name = etNameView.getText().toString();//商品名称
        String price = etPriceView.getText().toString();//商品价格
        String category = etCategoryView.getText().toString();//商品类别
        String widget = etWidgetView.getText().toString();//商品重量
        String material = etMaterialView.getText().toString();//主要花材
        String num = etNumberView.getText().toString();
        String peiye = etPeiYeView.getText().toString();//配花配叶
        String desc = etDescView.getText().toString();//商品描述

        // Checks run in this order and stop at the first empty field, so only one toast appears.
        // These checks test only emptiness, so whitespace passes them.
        if (TextUtils.isEmpty(name)) {
            toast("请输入商品名称");
            return;
        }
        if (TextUtils.isEmpty(price)) {
            toast("请输入商品价格");
            return;
        }
        if (TextUtils.isEmpty(category)) {
            toast("请输入商品类别");
            return;
        }
        if (TextUtils.isEmpty(widget)) {
            toast("请填写商品重量");
            return;
        }
        if (TextUtils.isEmpty(peiye)) {
            toast("填写配花/配叶");
            return;
        }
        if (TextUtils.isEmpty(material)) {
            toast("填写搭配主花材");
            return;
        }
        if (TextUtils.isEmpty(num)) {
            toast("填写主花材数量，只能填写整数");
            return;
        }
        // The count must parse as an int and be at least 1: "0" gets the minimum toast, and "2.5"
        // fails parsing and gets the integer-only toast.
        int count;
        try {
            count = Integer.parseInt(num);
        } catch (NumberFormatException e) {
            toast("填写主花材数量，只能填写整数");
            return;
        }
        if (count < 1) {
            toast("主花材数量不能小于1");
            return;
        }
        // BigDecimal keeps the price exact, e.g. "12.50". Text such as "abc" throws, and the price
        // prompt is shown.
        BigDecimal priceValue;
        try {
            priceValue = new BigDecimal(price);
        } catch (NumberFormatException e) {
            toast("请输入商品价格");
            return;
        }
        // Weight is parsed as a double, e.g. "1.5" becomes 1.5; text that does not parse shows the
        // weight prompt.
        double widgetValue;
        try {
            widgetValue = Double.parseDouble(widget);
        } catch (NumberFormatException e) {
            toast("请填写商品重量");
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            toast("点击输入想要说明的内容");
            return;
        }

        // At least one uploaded picture URL is needed before sending.
        if (mImageList == null || mImageList.isEmpty()) {
            toast("最少上传一张主图");
            return;
        }

        // The two requests differ only in the leading mId, which the update needs. The type is 0
        // when basket is checked and 1 otherwise, so if neither button is checked it is sent as 1.
        if (mIsEdit) {
            mPresenter.updateCommodity(new AddCommodityBean(
                    mId,
                    mImageList,
                    name,
                    priceValue,
                    etCategoryView.getTag().toString(),//商品分类，类型为string
                    widgetValue,
                    rbBasketView.isChecked() ? 0 : 1,   //0:篮  1：束
                    material,//主要花材
                    count,
                    peiye,
                    desc,
                    mShopId));
        } else {
            mPresenter.addCommodity(new AddCommodityBean(
                    mImageList,
                    name,
                    priceValue,
                    etCategoryView.getTag().toString(),//商品分类，类型为string
                    widgetValue,
                    rbBasketView.isChecked() ? 0 : 1,   //0:篮  1：束
                    material,//主要花材
                    count,
                    peiye,
                    desc,
                    mShopId));
        }


    }

    @Override
    public void getFlowerCategorySuccess(boolean isSuccess, String message, List<FlowerCategoryVO> flowerCategoryVOList) {
        // The list is cached even when empty; then "no categories" is shown and the next tap
        // fetches again.
        if (isSuccess) {
            mFlowerCategoryList = flowerCategoryVOList;

            if (flowerCategoryVOList != null && !flowerCategoryVOList.isEmpty()) {
                // The dialog exists here when the fetch came from showCategoryDialog, which
                // creates it before fetching.
                if (mFlowerCategoryDialog != null) {
                    mFlowerCategoryDialog.show();
                    mFlowerCategoryDialog.setData(flowerCategoryVOList);
                }
            } else {
                toast("暂无分类");
            }
        } else {
            toast(message);
        }

    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed picks return nothing and are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 909:
                // The camera (909) and album (188) results take the same path.
                case 188://选择图片
                    List<LocalMedia> localMedias = PictureSelector.obtainMultipleResult(data);
                    if (localMedias == null || localMedias.isEmpty())
                        return;
                    // Only the first picked item is used. Its compressed file is preferred when
                    // that path is non-empty, and the original path is used otherwise.
                    String filePath = TextUtils.isEmpty(localMedias.get(0).getCompressPath()) ? localMedias.get(0).getPath() : localMedias.get(0).getCompressPath();
                    uploadFile(filePath, localMedias.get(0));
                    break;
            }
        }
    }


    @Override
    public void qiniu(UpdateBean updateBean) {
        // Keeps the upload token and its base path for later uploads.
        mQiniuToken = updateBean;
    }

    private void uploadFile(final String filePath, final LocalMedia localMedia) {
        // Without a token, the upload fails at once with the same toast as a failed upload.
        if (mQiniuToken == null) {
            toast("上传图片失败");
            return;
        }
        // The loading dialog shown here is hidden in the completion handler, whatever the outcome.
        showDialog();
        Log.d(TAG, "uploadFile: " + localMedia.getSize());
        Log.d(TAG, "uploadFile: " + localMedia.getPath());
        Log.d(TAG, "uploadFile: " + localMedia.getCompressPath());
        Log.d(TAG, "uploadFile: " + filePath);
        ImgUpUtils.upData(filePath, null, mQiniuToken.getToken(),
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        hideDialog();
                        LogUtil.e("this", key + "\n" + info.toString() + "\n" + res);
                        if (info.isOK()) {
                            String url = "";
                            try {
                                // URL = token path + "/" + response hash + "?" + file extension.
                                // For example, path P, hash H and file "/x/img.jpg" give
                                // "P/H?jpg". With no dot in the file path, lastIndexOf gives -1
                                // and the whole path follows the "?". If the response has no hash,
                                // url stays "".
                                url = mQiniuToken.getPath() + "/" + res.getString("hash") + "?" + filePath.substring(filePath.lastIndexOf(".") + 1);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // URL and picture are appended together so their positions keep
                            // matching for later removal.
                            mImageList.add(url);
                            mAddCommodityImageAdapter.addData(localMedia);
                        } else {
                            toast("上传图片失败");
                        }
                    }
                });
    }

}
