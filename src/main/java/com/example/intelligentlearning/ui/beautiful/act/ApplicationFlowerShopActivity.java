/*
 * Runs a flower shop onboarding form where the owner enters identity, contact, location, hours and
 * price fields and uploads licence, ID card, storefront and shop-image photos; on submit the
 * presenter receives them as one ApplicationFlowerShopBean. In edit mode the screen first asks the
 * presenter for the shop's details and prefills every field from them. Each photo slot carries a
 * request code from the picker dialog through onActivityResult into uploadFile, where that code
 * decides which URL field or list the uploaded image fills. Uploads need the Qiniu token that
 * initData requests and qiniu() stores. An upload attempted before that callback fails at once.
 * The shop location arrives as a LocationEvent from the map search screen.
 */
package com.example.intelligentlearning.ui.beautiful.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.ApplicationFlowerShopImageAdapter;
import com.example.intelligentlearning.base.BaseNetActivity;
import com.example.intelligentlearning.bean.ApplicationFlowerShopBean;
import com.example.intelligentlearning.bean.ShopDetailsBean;
import com.example.intelligentlearning.bean.ShopDetailsVO;
import com.example.intelligentlearning.bean.UpdateBean;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.dialog.BottomSheetListDialog;
import com.example.intelligentlearning.event.LocationEvent;
import com.example.intelligentlearning.utils.DateUtil;
import com.example.intelligentlearning.utils.GlideUitl;
import com.example.intelligentlearning.utils.ImgUpUtils;
import com.example.intelligentlearning.utils.LogUtil;
import com.example.intelligentlearning.utils.PictureUtils;
import com.example.intelligentlearning.widget.NiceImageView;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ApplicationFlowerShopActivity extends BaseNetActivity {
    @BindView(R.id.niv_yyzz)
    NiceImageView nivYYZZView;
    @BindView(R.id.niv_sfzz)
    NiceImageView nivSFZZView;
    @BindView(R.id.niv_sfzf)
    NiceImageView nivSFZFView;
    @BindView(R.id.niv_dpxx)
    NiceImageView nivDPXXView;

    @BindView(R.id.et_username)
    EditText etUserNameView;
    @BindView(R.id.et_id_card)
    EditText etIdCardView;
    @BindView(R.id.et_contact)
    EditText etContactView;
    @BindView(R.id.et_phone)
    EditText etPhoneView;

    @BindView(R.id.tv_title)
    TextView tvTitleView;
    @BindView(R.id.tv_start_time)
    TextView tvStartTimeView;
    @BindView(R.id.tv_end_time)
    TextView tvEndTimeView;
    @BindView(R.id.et_min_price)
    EditText etMinPriceView;
    @BindView(R.id.et_delivery_price)
    EditText etDeliverPriceView;

    @BindView(R.id.tv_location)
    TextView tvLocationView;
    @BindView(R.id.et_shop_name)
    EditText etShopNameView;
    @BindView(R.id.et_duration)
    EditText etDurationView;
    @BindView(R.id.rv_recycler_view)
    RecyclerView rvGirdRV;

    @BindView(R.id.btn_submit)
    Button btnSubmitView;

    //营业执照
    private static final int YYZZ = 1;
    //身份证正面
    private static final int SFZZ = 2;
    //身份证反面
    private static final int SFZF = 3;
    //门头照片
    private static final int MTZP = 4;
    //店铺形象
    private static final int DPXX = 5;

    //编辑时会回传店铺id
    private String mShopId;

    /**
     * True when opened through toThisActivity with isEdit set, and decides in initData whether
     * existing details are fetched. Stays false when the intent carries no extras.
     */
    private boolean mIsEdit;

    /**
     * Lets the anonymous listeners below pass the activity as a Context without writing
     * ApplicationFlowerShopActivity.this.
     */
    private final ApplicationFlowerShopActivity self = this;

    /**
     * Remote URLs of the storefront photos, sent unchanged on submit. They are kept in the same
     * order as the adapter items, so onRemove can delete by the same position.
     */
    private List<String> mImageList = new ArrayList<>();
    /**
     * Scratch list used only while prefilling, to wrap each loaded door-picture URL in a
     * LocalMedia for the adapter.
     */
    private List<LocalMedia> mTemList = new ArrayList<>();
    private ApplicationFlowerShopImageAdapter mApplicationFlowerShopImageAdapter;
    /**
     * Upload credentials from the qiniu callback. It is null until that callback arrives, and
     * uploadFile refuses to start while it is null.
     */
    private UpdateBean mQiniuToken = null;
    /**
     * Uploaded or prefilled image URLs. The empty string means not yet provided, which is what the
     * submit checks test for.
     */
    private String mYYZZUrl = "";
    private String mSFZZUrl = "";
    private String mSFZFUrl = "";
    private String mDPXXUrl = "";
    /**
     * Address and coordinates sent on submit. They are set either by a LocationEvent or by
     * prefilled shop details, while the visible location text is validated separately.
     */
    private String mAddress;
    private String mLat;
    private String mLng;
    private PoiInfo mCurLocation;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without extras the screen stays in create mode and has no shop id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIsEdit = bundle.getBoolean("is_edit");
            mShopId = bundle.getString("shop_id");
        }
        tvTitleView.setText("花店入驻申请");
        // The adapter must exist before initData runs, because the shop-details callback writes
        // into it.
        initRecyclerView();
        initData();
    }

    /**
     * The extra keys here must match those read in initView. shopId is only used when isEdit is
     * true.
     */
    public static void toThisActivity(Activity act, boolean isEdit, String shopId) {
        Intent intent = new Intent(act, ApplicationFlowerShopActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_edit", isEdit);
        bundle.putString("shop_id", shopId);
        intent.putExtras(bundle);
        act.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_application_flower_shop;
    }

    /**
     * Requests the upload token first, then in edit mode the existing shop's details. Both answers
     * come back through the presenter callbacks qiniu and getShopDetailsSuccess.
     */
    private void initData() {
        mPresenter.qiniu();

        if (mIsEdit) {
            mPresenter.getShopDetails(new ShopDetailsBean(mShopId));
        }

    }

    /**
     * Prefills the form from existing shop details when result is true, and otherwise only shows
     * the server message. Identity card URLs are read by index, with 0 as the front and 1 as the
     * back.
     */
    @Override
    public void getShopDetailsSuccess(boolean result, String message, ShopDetailsVO shopDetailsVO) {
        if (result) {
            etUserNameView.setText(shopDetailsVO.getUserName());
            etIdCardView.setText(shopDetailsVO.getIdNum());
            etContactView.setText(shopDetailsVO.getContact());
            etPhoneView.setText(shopDetailsVO.getContactPhone());

            // Loaded URLs go into the same fields that uploads write, so an unchanged image is
            // resubmitted as it is and a new upload replaces it.
            mYYZZUrl = shopDetailsVO.getLicense();
            mSFZZUrl = shopDetailsVO.getIdentityCards().get(0);
            mSFZFUrl = shopDetailsVO.getIdentityCards().get(1);
            mDPXXUrl = shopDetailsVO.getVisualizePic();
            GlideUitl.load(self, mYYZZUrl, nivYYZZView);
            GlideUitl.load(self, mSFZZUrl, nivSFZZView);
            GlideUitl.load(self, mSFZFUrl, nivSFZFView);
            GlideUitl.load(self, mDPXXUrl, nivDPXXView);

            // Prefill shows the address in the location field, whereas a map pick shows the place
            // name there.
            mAddress=shopDetailsVO.getAddress();
            tvLocationView.setText(shopDetailsVO.getAddress());
            mLat=shopDetailsVO.getLat();
            mLng=shopDetailsVO.getLng();

            etShopNameView.setText(shopDetailsVO.getName());
            etDurationView.setText(String.format("%s", shopDetailsVO.getDeliveryCount()));
            tvStartTimeView.setText(shopDetailsVO.getStartDate());
            tvEndTimeView.setText(shopDetailsVO.getEndDate());
            etMinPriceView.setText(shopDetailsVO.getMinPrice().toString());
            etDeliverPriceView.setText(shopDetailsVO.getDeliveryPrice().toString());

            // Both lists are cleared before refilling so a repeated callback does not duplicate
            // pictures. mImageList gets the URLs and the adapter gets LocalMedia wrappers in the
            // same order, which keeps their positions aligned.
            mImageList.clear();
            mImageList.addAll(shopDetailsVO.getDoorPicList());
            mApplicationFlowerShopImageAdapter.clear();
            mTemList.clear();
            for (int i = 0; i < shopDetailsVO.getDoorPicList().size(); i++) {
                // Path and compress path both hold the remote URL, so the adapter can display it
                // like a picked local image.
                LocalMedia localMedia=new LocalMedia();
                localMedia.setPath(shopDetailsVO.getDoorPicList().get(i));
                localMedia.setCompressPath(shopDetailsVO.getDoorPicList().get(i));
                mTemList.add(localMedia);
            }
            mApplicationFlowerShopImageAdapter.addDataAll(mTemList);
        } else {
            toast(message);
        }
    }

    @Override
    public void applicationShopSuccess(boolean result, String message) {
        // On success the screen closes. On failure it stays open with the entered data.
        if (result) {
            toast("申请提交成功!");
            finish();
        } else {
            toast(message);
        }
    }

    private void initRecyclerView() {
        // Two-column grid for the storefront photos.
        rvGirdRV.setLayoutManager(new GridLayoutManager(self, 2));

        mApplicationFlowerShopImageAdapter = new ApplicationFlowerShopImageAdapter(self, new ArrayList<>());
        rvGirdRV.setAdapter(mApplicationFlowerShopImageAdapter);
    }

    @OnClick(R.id.iv_back)
    public void onBack() {
        finish();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mApplicationFlowerShopImageAdapter.setOnItemClickListener(new ApplicationFlowerShopImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only a click on the last item opens the picker for a storefront photo, and not
                // when that item sits at position 5. For example, with 3 items, position 2 opens
                // the picker while positions 0 and 1 do nothing.
                if (position == mApplicationFlowerShopImageAdapter.getItemCount() - 1&&position!=5) {
                    showSelectPhotoDialog(MTZP);
                }
            }
        });

        mApplicationFlowerShopImageAdapter.setOnRemoveClickListener(new ApplicationFlowerShopImageAdapter.OnRemoveClickListener() {
            @Override
            public void onRemove(int position) {
                // Removes the URL at the adapter's position, relying on mImageList and the adapter
                // keeping the same order.
                mImageList.remove(position);
            }
        });
    }

    //提交申请
    @OnClick(R.id.btn_submit)
    public void onSubmitApplication() {
        // Reads all text first, then checks the fields in screen order. The first failing check
        // shows its message and returns, so only one problem is reported per tap.
        String username = etUserNameView.getText().toString();
        String idCard = etIdCardView.getText().toString();
        String contact = etContactView.getText().toString();
        String phone = etPhoneView.getText().toString();
        String location = tvLocationView.getText().toString();
        String shopName = etShopNameView.getText().toString();
        String duration = etDurationView.getText().toString();
        String startTime = tvStartTimeView.getText().toString();
        String endTime = tvEndTimeView.getText().toString();
        String minPrice = etMinPriceView.getText().toString();
        String devMinPrice = etDeliverPriceView.getText().toString();

        if (TextUtils.isEmpty(username)) {
            toast("请输入经营者/法人姓名");
            return;
        }

        if (TextUtils.isEmpty(idCard)) {
            toast("请输入身份证号码");
            return;
        }

        if (TextUtils.isEmpty(contact)) {
            toast("请输入联系人");
            return;
        }

        // Accepts exactly 11 characters only, so a 10-digit entry is rejected. The content is not
        // checked to be digits.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            toast("请输入有效联系电话");
            return;
        }

        if (TextUtils.isEmpty(mYYZZUrl)) {
            toast("请上传营业执照");
            return;
        }

        if (TextUtils.isEmpty(mSFZZUrl)) {
            toast("请上传身份证正面");
            return;
        }

        if (TextUtils.isEmpty(mSFZFUrl)) {
            toast("请上传身份证反面");
            return;
        }

        // At least one storefront photo URL is required. Removing all photos through the adapter
        // empties this list again.
        if (mImageList == null || mImageList.isEmpty()) {
            toast("请上传门头照片");
            return;
        }

        if (TextUtils.isEmpty(mDPXXUrl)) {
            toast("请上传店铺形象照片");
            return;
        }

        // Checks the visible location text, not mAddress or the coordinates.
        if (TextUtils.isEmpty(location)) {
            toast("请选择店铺位置");
            return;
        }

        if (TextUtils.isEmpty(shopName)) {
            toast("请输入店铺名称");
            return;
        }

        // Only emptiness is tested for duration and the prices. They are later parsed with
        // Integer.parseInt and new BigDecimal, which throw NumberFormatException on text they
        // cannot parse.
        if (TextUtils.isEmpty(duration)) {
            toast("请输入时长限制数字，不能为负");
            return;
        }

        if (TextUtils.isEmpty(startTime)) {
            toast("请输入营业开始时间");
            return;
        }

        if (TextUtils.isEmpty(endTime)) {
            toast("请输入营业结束时间");
            return;
        }

        if (TextUtils.isEmpty(minPrice)) {
            toast("请输入起送价");
            return;
        }

        if (TextUtils.isEmpty(devMinPrice)) {
            toast("请输入配送价");
            return;
        }

        // The ID card images go out as a list with the front first and the back second, matching
        // the order read back in getShopDetailsSuccess.
        List<String> identityCards = new ArrayList<>();
        identityCards.clear();
        identityCards.add(mSFZZUrl);
        identityCards.add(mSFZFUrl);
        // Coordinates and address come from the fields set by the location event or by prefill,
        // not from the location text view.
        mPresenter.applicationFlowerShop(new ApplicationFlowerShopBean(
                mYYZZUrl,
                identityCards,
                username,
                phone,
                idCard,
                mImageList,
                String.format("%s", mLat),
                String.format("%s", mLng),
                mAddress,
                shopName,
                startTime,
                endTime,
                new BigDecimal(minPrice),
                new BigDecimal(devMinPrice),
                Integer.parseInt(duration),
                contact,
                mDPXXUrl
        ));
    }

    //上传营业执照
    @OnClick(R.id.niv_yyzz)
    public void uploadYYZZ(View view) {
        // Each image slot opens the same photo dialog with its own request code, which later
        // decides where the uploaded URL goes.
        showSelectPhotoDialog(YYZZ);
    }

    //上传身份证正面
    @OnClick(R.id.niv_sfzz)
    public void uploadSFZZ(View view) {
        showSelectPhotoDialog(SFZZ);
    }

    //上传身份证反面
    @OnClick(R.id.niv_sfzf)
    public void uploadSFZF(View view) {
        showSelectPhotoDialog(SFZF);
    }

    //上传店铺形象
    @OnClick(R.id.niv_dpxx)
    public void uploadDPXX(View view) {
        showSelectPhotoDialog(DPXX);
    }

    //设置开始时间
    @OnClick(R.id.tv_set_start_time)
    public void showStartTimeDialog(View view) {
        // The clicked view is passed on so the shared time dialog knows which field to fill.
        showTimeDialog(view);
    }

    //选择店铺位置
    @OnClick(R.id.tv_location)
    public void gotoLocationView() {
        // The choice made on the map screen comes back as a LocationEvent, handled in onEvent.
        MapSearchLocalActivity.toThisActivity(this);
    }

    /**
     * Receives the place picked on the map screen on the main thread. It stores the address and
     * the coordinates for submission, turning the coordinates into text by string concatenation,
     * but shows the place name rather than its address.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent locationEvent) {
        if (null != locationEvent && locationEvent.getInfo() != null) {
            mCurLocation = locationEvent.getInfo();
            mAddress = locationEvent.getInfo().getAddress();
            mLat = locationEvent.getInfo().getLocation().latitude + "";
            mLng = locationEvent.getInfo().getLocation().longitude + "";
            tvLocationView.setText(locationEvent.getInfo().getName());
        }
    }

    /**
     * Builds an hour-and-minute picker shared by both time fields, and DateUtil turns the chosen
     * value into text. That text goes to the start field when the triggering view is
     * tv_set_start_time, and to the end field for any other view.
     */
    private void showTimeDialog(View view) {
        TimePickerDialog timePickerDialog = new TimePickerDialog.Builder()
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择时间")
                .setCyclic(false)
                .setCallBack(new OnDateSetListener() {
                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {
                        String time = DateUtil.getMillseconds2HoursMinute(millseconds);
                        if (view.getId() == R.id.tv_set_start_time) {
                            tvStartTimeView.setText(time);
                        } else {
                            tvEndTimeView.setText(time);
                        }
                    }
                })
                .setThemeColor(getResources().getColor(R.color.color_primary))
                .setToolBarTextColorId(R.color.black)
                .setType(Type.HOURS_MINS)
                .setWheelItemTextSize(12)
                .build();

        timePickerDialog.show(getSupportFragmentManager(), "dialog");
    }

    //设置结束时间
    @OnClick(R.id.tv_set_end_time)
    public void showEndTimeDialog(View view) {
        showTimeDialog(view);
    }

    /**
     * Offers the camera or the album. Both paths ask for storage and camera permissions together
     * and open the picker with a crop step. requestCode is passed through so that onActivityResult
     * and uploadFile can route the result.
     */
    private void showSelectPhotoDialog(final int requestCode) {
        final BottomSheetListDialog dialog = new BottomSheetListDialog(self);
        dialog.setItem("拍照", "从相册选择");

        dialog.setItemClickListener(new OnItemClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onItemClick(View view, Object data, int position) {
                if (position == 0) {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).
                            subscribe(new Consumer<Boolean>() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        PictureUtils.openCameraAndCrap(self, requestCode);
                                    } else {
                                        toast("打开相机需要使用相机权限");
                                    }
                                }
                            });
                } else {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA).
                            subscribe(new Consumer<Boolean>() {
                                @SuppressLint("CheckResult")
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        PictureUtils.openAlbumOneAndCrap(self, requestCode);
                                    } else {
                                        toast("打开相册需要使用读写权限");
                                    }
                                }
                            });
                }
                // The sheet closes right after a choice, before the permission answer arrives.
                dialog.dismiss();
            }
        });
        if (dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.show();
        }
    }

    /**
     * Handles any successful picker result, using only the first selected item. It prefers the
     * compressed file and falls back to the original path when there is no compressed path.
     * requestCode is the slot code given to showSelectPhotoDialog.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (null == localMedia || localMedia.isEmpty()) return;
            String path = TextUtils.isEmpty(localMedia.get(0).getCompressPath()) ? localMedia.get(0).getPath() : localMedia.get(0).getCompressPath();
            uploadFile(path, requestCode, localMedia.get(0));
        }
    }

    @Override
    public void qiniu(UpdateBean bean) {
        mQiniuToken = bean;
    }

    /**
     * Uploads one file with the stored token and shows a progress dialog until the completion
     * handler runs. The handler hides the dialog whether or not the upload succeeded.
     */
    private void uploadFile(final String filePath, final int requestCode, final LocalMedia localMedia) {
        if (null == mQiniuToken) {
            toast("上传图片失败");
            return;
        }
        showDialog();
        ImgUpUtils.upData(filePath, null, mQiniuToken.getToken(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                hideDialog();

                LogUtil.e("this", key + "\n" + info.toString() + "\n" + response);
                if (info.isOK()) {//如果上传成功
                    String imageUrl = "";
                    try {
                        // The image URL is the token's base path, a slash, the returned hash, then
                        // a query holding the file's extension. For a path ending in photo.jpg and
                        // a hash h, that gives base/h?jpg. With no dot in the path, lastIndexOf
                        // gives -1 and the whole path becomes the query.
                        imageUrl = mQiniuToken.getPath() + "/" + response.getString("hash") + "?" + filePath.substring(filePath.lastIndexOf(".") + 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        toast("上传图片失败");
                    }

                    // The request code chooses the target. Single-image slots replace their URL
                    // and preview. Storefront photos are appended to both mImageList and the
                    // adapter, which keeps the two aligned.
                    switch (requestCode) {
                        case YYZZ:
                            mYYZZUrl = imageUrl;
                            GlideUitl.load(self, imageUrl, nivYYZZView);
                            break;
                        case SFZZ:
                            mSFZZUrl = imageUrl;
                            GlideUitl.load(self, imageUrl, nivSFZZView);
                            break;
                        case SFZF:
                            mSFZFUrl = imageUrl;
                            GlideUitl.load(self, imageUrl, nivSFZFView);
                            break;
                        case MTZP:
                            mImageList.add(imageUrl);
                            mApplicationFlowerShopImageAdapter.addData(localMedia);
                            break;
                        case DPXX:
                            mDPXXUrl = imageUrl;
                            GlideUitl.load(self, imageUrl, nivDPXXView);
                            break;
                        default:
                            break;
                    }
                } else {
                    toast("上传图片失败");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
