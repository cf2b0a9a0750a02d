// Stands in for SmartDialog (com.cc.library), which no registry serves: a builder for an android
// Dialog that shows a given layout, or a list of items, placed by gravity over a dimmed window.
package com.cc.library;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SmartDialog extends BaseSmartDialog {
    /** One-argument form of bindViewListener: the shown views, looked up by id. */
    public interface ViewsBinder {
        void bind(Views views);
    }

    public class Views {
        @SuppressWarnings("unchecked")
        public <T extends View> T get(int id) {
            return (T) mView.findViewById(id);
        }
    }

    private Context mContext;
    private int mLayoutRes;
    private int mDialogHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mBackgroundResEnable = true;
    private boolean mAnimEnable;
    private boolean mCancelVisible;
    private boolean mTitleVisible;
    private boolean mCancelableOutside = true;
    private boolean mOverlayEnable = true;
    private int mGravity = android.view.Gravity.CENTER;
    private final int[] mPadding = new int[4];
    private int mItemOrientation = LinearLayout.VERTICAL;
    private int mRecyclerViewOrientation = RecyclerView.VERTICAL;
    private int mSpanCount = 1;
    private List<Item> mItems = new ArrayList<>();
    private String mTitle;
    private int mTitleColor;
    private int mTitleSize;
    private int mTitleGravity = android.view.Gravity.CENTER;
    private OnItemClickListener mOnItemClickListener;
    private OutsideClickListener mOutsideClickListener;
    private BindViewListener mBindViewListener;
    private FrameLayout mRoot;

    public SmartDialog init(Context context) {
        mContext = context;
        return this;
    }

    public SmartDialog layoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public SmartDialog dialogHeight(int height) {
        mDialogHeight = height;
        return this;
    }

    /** false puts a white background behind the content; true leaves the layout's own. */
    public SmartDialog backgroundResEnable(boolean enable) {
        mBackgroundResEnable = enable;
        return this;
    }

    /** Fades the content in on display. */
    public SmartDialog animEnable(boolean enable) {
        mAnimEnable = enable;
        return this;
    }

    public SmartDialog animDuration(long duration) {
        mAnimDuration = duration;
        return this;
    }

    public SmartDialog cancelVisible(boolean visible) {
        mCancelVisible = visible;
        return this;
    }

    public SmartDialog titleVisible(boolean visible) {
        mTitleVisible = visible;
        return this;
    }

    public SmartDialog title(String title) {
        mTitle = title;
        return this;
    }

    public SmartDialog titleColor(int colorRes) {
        mTitleColor = colorRes;
        return this;
    }

    public SmartDialog titleSize(int sp) {
        mTitleSize = sp;
        return this;
    }

    public SmartDialog titleGravity(int gravity) {
        mTitleGravity = gravity;
        return this;
    }

    public SmartDialog cancelableOutside(boolean cancelable) {
        mCancelableOutside = cancelable;
        return this;
    }

    /** Dims the window behind the content (on by default). */
    public SmartDialog overlayEnable(boolean enable) {
        mOverlayEnable = enable;
        if (mRoot != null) {
            mRoot.setBackgroundColor(enable ? 0x99000000 : Color.TRANSPARENT);
        }
        return this;
    }

    public SmartDialog gravity(int gravity) {
        mGravity = gravity;
        return this;
    }

    public SmartDialog padding(int padding) {
        return padding(padding, padding, padding, padding);
    }

    public SmartDialog padding(int left, int top, int right, int bottom) {
        mPadding[0] = left;
        mPadding[1] = top;
        mPadding[2] = right;
        mPadding[3] = bottom;
        return this;
    }

    /** How an item places its icon against its name. */
    public SmartDialog itemOrientation(int orientation) {
        mItemOrientation = orientation;
        return this;
    }

    /** The item list's orientation, in the value's lowest bit (257 is vertical). */
    public SmartDialog recyclerViewOrientation(int orientation) {
        mRecyclerViewOrientation = orientation & 1;
        return this;
    }

    public SmartDialog spanCount(int spanCount) {
        mSpanCount = spanCount;
        return this;
    }

    public SmartDialog items(List<Item> items) {
        mItems = items;
        return this;
    }

    /** The item tapped is reported, then the dialog closes. */
    public SmartDialog onItemClick(OnItemClickListener listener) {
        mOnItemClickListener = listener;
        return this;
    }

    /** With cancelableOutside, a tap outside goes to the listener, which closes the dialog itself. */
    public SmartDialog onOutsideClick(OutsideClickListener listener) {
        mOutsideClickListener = listener;
        return this;
    }

    /** Binds when the dialog is up: on display, or, when it is shown already, once the caller's statement has run. */
    public SmartDialog bindViewListener(BindViewListener listener) {
        mBindViewListener = listener;
        if (mView != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.bind(mView, this));
        }
        return this;
    }

    public SmartDialog bindViewListener(ViewsBinder binder) {
        return bindViewListener((view, dialog) -> binder.bind(new Views()));
    }

    /** Builds the dialog on the first call; every call shows it. */
    public SmartDialog display() {
        if (mDialog == null) {
            build();
        }
        mDialog.show();
        if (mAnimEnable) {
            mView.setAlpha(0f);
            mView.animate().alpha(1f).setDuration(mAnimDuration);
        }
        return this;
    }

    private void build() {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setClickable(true);
        if (!mBackgroundResEnable) {
            content.setBackgroundColor(Color.WHITE);
        }
        if (mTitleVisible) {
            TextView title = new TextView(mContext);
            title.setText(mTitle);
            title.setGravity(mTitleGravity);
            if (mTitleColor != 0) {
                title.setTextColor(ContextCompat.getColor(mContext, mTitleColor));
            }
            if (mTitleSize != 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTitleSize);
            }
            content.addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View body = mLayoutRes != 0 ? LayoutInflater.from(mContext).inflate(mLayoutRes, content, false) : itemList();
        content.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mDialogHeight == ViewGroup.LayoutParams.WRAP_CONTENT ? ViewGroup.LayoutParams.WRAP_CONTENT : 0, 1));
        if (mCancelVisible) {
            TextView cancel = new TextView(mContext);
            cancel.setText("取消");
            cancel.setGravity(android.view.Gravity.CENTER);
            cancel.setOnClickListener(v -> dismiss());
            content.addView(cancel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mView = content;
        mRoot = new FrameLayout(mContext);
        mRoot.setPadding(mPadding[0], mPadding[1], mPadding[2], mPadding[3]);
        overlayEnable(mOverlayEnable);
        mRoot.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mDialogHeight, mGravity));
        mRoot.setOnClickListener(v -> {
            if (!mCancelableOutside) {
                return;
            }
            if (mOutsideClickListener != null) {
                mOutsideClickListener.outsideClick(true, this);
            } else {
                dismiss();
            }
        });
        mDialog.setContentView(mRoot);
        Window window = mDialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setDimAmount(0f);
        if (mBindViewListener != null) {
            mBindViewListener.bind(mView, this);
        }
    }

    private View itemList() {
        RecyclerView list = new RecyclerView(mContext);
        list.setLayoutManager(new GridLayoutManager(mContext, mSpanCount, mRecyclerViewOrientation, false));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView view = new TextView(mContext);
                int pad = WindowUtils.dp2px(mContext, 12);
                view.setPadding(pad, pad, pad, pad);
                view.setGravity(android.view.Gravity.CENTER);
                view.setCompoundDrawablePadding(pad / 2);
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Item item = mItems.get(position);
                TextView view = (TextView) holder.itemView;
                view.setText(item.getName());
                if (mItemOrientation == LinearLayout.VERTICAL) {
                    view.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
                } else {
                    view.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
                }
                view.setOnClickListener(v -> {
                    int p = holder.getAdapterPosition();
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(p, mItems.get(p));
                    }
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return mItems.size();
            }
        });
        return list;
    }
}
