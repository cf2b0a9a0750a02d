package com.example.intelligentlearning.utils;

import android.app.Activity;
import android.content.Context;

import com.example.intelligentlearning.R;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.List;

/**
 * Each method opens PictureSelector for the given activity, and the selection comes back through
 * onActivityResult with requestCode. openCameraAndCrap and openAlbumOneAndCrap force a 1:1 crop at
 * quality 90. Only the camera variant lets the crop frame be resized. minimumCompressSize is in
 * kilobytes, and smaller images skip compression: 100 for the camera variant, 10 for the album
 * variant.
 */
public class PictureUtils {

    /**
     * 选择照片3
     *
     * @param requestCode
     */
    public static void openCameraAndCrap(Activity mContext, int requestCode) {
        // 单独拍照并裁剪
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .isEnableCrop(true)
                .freeStyleCropEnabled(true)//裁剪框是否可以拉伸
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .selectionMode(PictureConfig.SINGLE)
                .withAspectRatio(1,1)//裁剪比例
                .compressQuality(90)
                .minimumCompressSize(100)
                .isCompress(true)
                .forResult(requestCode);
    }

    /**
     * 选择照片相册单选2
     *
     * @param requestCode
     */
    public static void openAlbumOneAndCrap(final Activity mContext, final int requestCode) {
        // 进入相册
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .isCamera(false)// 是否显示拍照按钮 true or false
                .isEnableCrop(true)// 是否裁剪 true or false
                .freeStyleCropEnabled(false)// 裁剪框是否可以拉伸
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .selectionMode(PictureConfig.SINGLE)
                .withAspectRatio(1, 1)// 裁剪比例
                .imageEngine(GlideEngine.createGlideEngine())
                .compressQuality(90)
                .minimumCompressSize(10)
                .isCompress(true)// 是否压缩
                .forResult(requestCode);
    }

    /**
     * 选择照片1
     *
     * @param requestCode
     */
    public static void openCamera(final Activity mContext, final int requestCode) {
        // 单独拍照并裁剪
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .enableCrop(true)
                .freeStyleCropEnabled(false)//裁剪框是否可以拉伸
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)// 是否压缩
                .forResult(requestCode);
    }

    /**
     * 不裁剪单张从相机
     *
     * @param mContext
     * @param requestCode
     */
    public static void openCameraNoCrop(Activity mContext, int requestCode) {
        // Takes a single camera photo with no crop and compresses it. Among the camera helpers,
        // this one and openAlbumOneAndCrap's album counterpart are the ones that set the Glide
        // image engine.
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .enableCrop(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .compress(true)// 是否压缩
                .forResult(requestCode);
    }

    /**
     * 不裁剪单张从相册
     *
     * @param mContext
     * @param requestCode
     */
    public static void openAlbumOne(Activity mContext, int requestCode) {
        // Single album pick, no crop, four thumbnails per row, and the camera button is hidden.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .imageSpanCount(4)// 每行显示个数 int
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .freeStyleCropEnabled(false)
                .imageEngine(GlideEngine.createGlideEngine())
                .circleDimmedLayer(false)
                .showCropFrame(false)
                .showCropGrid(false)// 是否显示裁剪矩形网格
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)// 是否显示拍照按钮 true or false
                .forResult(requestCode);
    }

    /**
     * 不裁剪单张从相册
     *
     * @param mContext
     * @param requestCode
     */
    public static void openAluamOneNoCrop(Activity mContext, int requestCode) {
        // Same as openAlbumOne, except images under 100 KB are left uncompressed.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .imageSpanCount(4)// 每行显示个数 int
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .imageEngine(GlideEngine.createGlideEngine())
                .minimumCompressSize(100)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)// 是否显示拍照按钮 true or false
                .forResult(requestCode);
    }

    /**
     * 查看之前的照片5
     *
     * @param list
     * @param requestCode
     */
    public static void openAlbumMore(List<LocalMedia> list, Activity mContext, int requestCode) {
        // Multi-pick of up to 9 images. list preselects earlier choices so they stay ticked when
        // the picker reopens. This is the only multi-pick variant that shows the camera button.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(9)
                .selectionMedia(list)
                .imageSpanCount(3)// 每行显示个数 int
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .forResult(requestCode);
    }

    /**
     * Up to 9 images with no preselection and the camera button hidden.
     */
    public static void openAlbumMore(Activity mContext, int requestCode) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(9)
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(3)// 每行显示个数 int
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)// 是否显示拍照按钮 true or false
                .forResult(requestCode);
    }

    /**
     * The caller sets the limit. Note the argument order differs from the first overload: the
     * activity comes first and list comes second.
     */
    public static void openAlbumMore(Activity mContext, List<LocalMedia> list, int requestCode, int maxSelectNum) {

        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)
                .imageSpanCount(3)// 每行显示个数 int
                .selectionMedia(list)
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .selectionMode(PictureConfig.MULTIPLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .isCamera(false)// 是否显示拍照按钮 true or false
                .forResult(requestCode);
    }

    /**
     * Caller-set limit with nothing preselected.
     */
    public static void openAlbumMore(Activity mContext, int requestCode, int maxSelectNum) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)// 主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .maxSelectNum(maxSelectNum)
                .imageSpanCount(3)// 每行显示个数 int
                .enableCrop(false)// 是否裁剪 true or false
                .compress(true)// 是否压缩 true or false
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(false)// 是否显示拍照按钮 true or false
                .forResult(requestCode);
    }

    /**
     * 固定选择某个大小
     *
     * @param mContext
     * @param requestCode
     */
    public static void openWithAspectRatio(Activity mContext, int requestCode, int x, int y) {

        // Crops to an x:y ratio, such as 16 and 9 for a wide frame. The frame and grid are shown
        // but cannot be resized, and cropped output is saved at quality 80.
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .imageSpanCount(4)//每行显示个数 int
                .compress(true)// 是否压缩 true or false
                .enableCrop(true)// 是否裁剪 true or false
                .freeStyleCropEnabled(false)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)// 是否显示裁剪矩形网格
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)// 是否显示拍照按钮 true or false
                .withAspectRatio(x, y)// 比例 例:1:1正方形
                .cropCompressQuality(80)
                .forResult(requestCode);
    }

    /**
     * 录像
     *
     * @param mContext
     * @param requestCode
     */
    public static void recordingVideo(Activity mContext, int requestCode) {
        // Quality 0 is the lower of the two recording levels. Recording stops at 10 seconds.
        PictureSelector.create(mContext)
                .openCamera(PictureMimeType.ofVideo())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_default_style)//主题样式(不设置为默认样式) 也可参考demo values/styles下 例如：R.style.picture.white.style
                .videoQuality(0)// 视频录制质量 0 or 1 int
                .videoMaxSecond(10)// 显示多少秒以内的视频
                .recordVideoSecond(10)//录制视频秒数
                .forResult(requestCode);
    }



     /**
     * 相册预览
     */
    public static void photoPreview(Activity mContext, int position, List<LocalMedia> selectList) {
        // position is the index in selectList where the preview opens.
        PictureSelector.create(mContext)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(position, selectList);
    }

    /**
     * 视频预览
     */
    public static void videoPreview(Activity mContext, String path) {
        // Plays the video at path in the library's player.
        PictureSelector.create(mContext).externalPictureVideo(path);
    }


    /**
     * 清除图片缓存
     *
     * @param context
     */
    public static void clearCache(Context context) {
        // 清除缓存
        PictureFileUtils.deleteAllCacheDirFile(context);

    }

}
