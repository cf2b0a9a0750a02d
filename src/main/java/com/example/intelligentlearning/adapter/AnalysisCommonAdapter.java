package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cc.library.SmartDialog;
import com.cc.library.WindowUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.CommentFindVO;
import com.example.intelligentlearning.event.EventMessage;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Renders comment rows from CommentFindVO.ListBean. Each row holds a text, image or voice comment,
 * chosen by the item type. For image comments, the comment text holds comma-separated image paths,
 * which fill a nested grid. Tapping an image opens a full-screen paged viewer. The like icon and
 * voice area report clicks through the base adapter's child-click mechanism.
 */
public  class AnalysisCommonAdapter extends BaseQuickAdapter<CommentFindVO.ListBean, BaseViewHolder> {

    private Context context;

    public AnalysisCommonAdapter(Context context,List<CommentFindVO.ListBean> list) {
        super(R.layout.item_analysis_common, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentFindVO.ListBean item) {
        // The avatar is loaded from the user image before the text fields are filled.
        ImageView ivHeader = helper.getView(R.id.iv_header);
        GlideUitl.setPhoto(context, ivHeader, item.getUserImg());
        // The sort label is always hidden. The type picks one visible content area: 0 shows the
        // text, 1 the image grid and 2 the voice bar. The play flag switches between the idle and
        // playing voice icons.
        helper.setText(R.id.tv_sort,"NO.1")
                .setGone(R.id.tv_sort,false)
                .setText(R.id.tv_name,item.getNickName())
                .setText(R.id.tv_school,item.getSchool())
                .setText(R.id.tv_common,item.getContext())
                .setGone(R.id.tv_common,item.getType() == 0)
                .setGone(R.id.recycler_view_img,item.getType() == 1)
                .setGone(R.id.ll_common_voice,item.getType() == 2)
                .setVisible(R.id.iv_voice_normal,!item.isPlay())
                .setVisible(R.id.iv_voice_play,item.isPlay())
                .setText(R.id.tv_common_voice,item.getVoiceLength())
                .setImageResource(R.id.iv_dianzan,item.getIsClick() == 0 ? R.mipmap.icon_dz_dmz : R.mipmap.icon_dz_dmz_ok)
                .setText(R.id.tv_dianzan_num,item.getClickNum()+"")
                .addOnClickListener(R.id.iv_dianzan)
                .addOnClickListener(R.id.ll_common_voice);

        RecyclerView recyclerViewTag = helper.getView(R.id.recycler_view_tag);
        RecyclerView recyclerViewImg = helper.getView(R.id.recycler_view_img);
        // The list stays empty for non-image types.
        List<String> imgs = new ArrayList<>();
        //========================================img
        if(item.getType() == 1){
            // Each comma-separated piece becomes one image path. For example, "a,b,c" gives three
            // images.
            String[] split = item.getContext().split(",");
            for (String s : split) {
                imgs.add(s);
            }
        }
        // One image uses a single column. Two to four use two columns, and an empty list also
        // falls into this branch. Five or more use three columns: for example, 6 images give two
        // rows of three.
        if(imgs.size() == 1){
            recyclerViewImg.setLayoutManager(new LinearLayoutManager(context));
        }else if(imgs.size() <= 4){
            recyclerViewImg.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        }else{
            recyclerViewImg.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        }
        // A new image adapter is built on every bind, so recycled rows never keep a previous row's
        // images.
        ImageAdapter imageAdapter = new ImageAdapter(context,imgs);
        recyclerViewImg.setAdapter(imageAdapter);
        // A tap opens the viewer at the tapped image and posts an event asking any playing audio
        // to pause.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
             showImgDialog(context,adapter.getData(),position);
            //暂停音频
            EventBus.getDefault().post(new EventMessage("暂停音频", ""));
        });


    }

    /**
     * 查看图片
     * @param context
     */
    public void showImgDialog(Context context,List<String> list,int index){
        //自定义弹窗
        SmartDialog dialog = new SmartDialog();
        // The dialog fills the window height and uses the custom image layout. Its default
        // animation, title and cancel button are turned off, and a tap outside it dismisses it.
        dialog.init(context)
                .dialogHeight(WindowUtils.getWindowHeight(context))//dialog高
                .layoutRes(R.layout.dialog_imgs)//自定义布局
                .backgroundResEnable(true)//dialog背景
                .animEnable(false)//不使用默认动画
                .cancelVisible(false)//不使用默认的取消
                .titleVisible(false)//不使用默认的标题
                .cancelableOutside(true)//外部可以点击取消
                .gravity(Gravity.CENTER)
                .padding(0)
                .itemOrientation(LinearLayout.VERTICAL)
                .display()
                .animDuration(400)
                .bindViewListener((dialogView, dialog1) -> {
                    // The pager starts at the tapped index. Taps on a page dismiss the dialog
                    // through AnalysisCommonAdapter$1.
                    ViewPager viewPager = dialogView.findViewById(R.id.vp_img);
                    viewPager.setAdapter(new ImagesPageAdapter(context, list, new AnalysisCommonAdapter$1(this, dialog1)));
                    viewPager.setCurrentItem(index);
                });
    }

    /**
     * Callbacks from a viewer page for taps on the photo or outside it.
     */
    interface OnClickListener{
        void onPhotoTap();
        void onOutsidePhotoTap();
    }
    /**
     * Creates one zoomable PhotoView per page on demand and removes it when the pager discards the
     * page. The page key is the view itself, which is why isViewFromObject compares by identity.
     */
    class ImagesPageAdapter extends PagerAdapter {
        private List<String> imgs;
        private Context context;
        private OnClickListener onClickListener;
        public ImagesPageAdapter(Context context, List<String> list,OnClickListener onClickListener) {
            this.imgs = list;
            this.context = context;
            this.onClickListener = onClickListener;
        }

        @Override
        public int getCount() {
            return imgs.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a fresh view, which loads its image and forwards taps to the optional
            // listener.
            PhotoView photoView = new PhotoView(context);
            GlideUitl.normalPhoto(context,photoView,imgs.get(position));
            photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                @Override
                public void onPhotoTap(View view, float v, float v1) {
                    if(onClickListener != null){
                        onClickListener.onPhotoTap();
                    }
                }

                @Override
                public void onOutsidePhotoTap() {
                    if(onClickListener != null){
                        onClickListener.onOutsidePhotoTap();
                    }
                }
            });
            container.addView(photoView);
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removing the view lets the pager release pages that are off screen.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
