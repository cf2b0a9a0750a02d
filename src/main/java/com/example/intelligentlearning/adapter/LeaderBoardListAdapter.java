/*
 * Shows a ranking list in a RecyclerView whose first row is a header holding the top three entries
 * and whose later rows show one entry each, starting from the fourth. The caller supplies a mixed
 * List<Object> of RankFansBean, RankContributeBean or RankGiftBean entries and picks the ranking
 * kind with setType ("1", "2" or "3"). setId and setBean are optional, and setBean refreshes only
 * the header. Adapter position p above 0 reads list index p + 2, and clicks on podium slots or
 * rows report that list index to the OnItemBtnClickListener.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.MyRankBean;
import com.example.intelligentlearning.bean.RankContributeBean;
import com.example.intelligentlearning.bean.RankFansBean;
import com.example.intelligentlearning.bean.RankGiftBean;
import com.example.intelligentlearning.utils.GlideUitl;

import java.util.List;

public class LeaderBoardListAdapter extends RecyclerView.Adapter {
    /**
     * The list reference is stored as given, so changes the caller makes to it show up once the
     * caller notifies the adapter.
     */
    public LeaderBoardListAdapter(Context context, List<Object> list) {
        this.context = context;
        this.list = list;
    }

    Context context;
    List<Object> list;

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder treats every code other than
     * ITEM as the header.
     */
    int TITLE = 1;
    int ITEM = 2;
    /**
     * Matched as a String when the header binds: "1" pairs with RankFansBean, "2" with
     * RankContributeBean, "3" with RankGiftBean. It must be set before the header binds, since a
     * switch on a null String throws NullPointerException.
     */
    String type;
    /**
     * Supplies the header's ranking line and score; while null the header leaves those two views
     * untouched.
     */
    MyRankBean myRankBean;
    /**
     * Optional; every click handler checks it for null, so clicks before setListener do nothing.
     */
    OnItemBtnClickListener listener;

    public void setListener(OnItemBtnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_leader_board, parent, false);
            holder = new MyViewHolder(view);
        } else {
            // Any other view type gets the header layout, and getItemViewType only produces one,
            // TITLE, for position 0.
            View view = LayoutInflater.from(context).inflate(R.layout.item_leader_title, parent, false);
            holder = new TitleViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        int type = ITEM;
        // Only position 0 is the header, even for an empty list, which matches getItemCount never
        // returning less than 1.
        if (position == 0) {
            type = TITLE;
        }
        return type;
    }

    /**
     * Set by setId; only its nullness is read, choosing between the two ranking-label prefixes in
     * the header.
     */
    String id;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header branch: fills the ranking line and score from myRankBean, then up to three podium
        // slots from list indices 0 to 2.
        if (holder instanceof TitleViewHolder) {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            switch (type) {
                // The cases differ only in the score getter and bean class: getFans for "1",
                // getIntegrals for "2", getKbs for "3". A type matching no case leaves the header
                // texts and photos as they were and only sets the click listeners.
                case "1":
                    if (myRankBean != null) {
                        // A null id gives one label and any set id gives the other; the rank from
                        // myRankBean is appended to either.
                        if (id == null) {
                            viewHolder.tvMyRanking.setText("我的排名：" + myRankBean.getRank());
                        } else {
                            viewHolder.tvMyRanking.setText("他的排名：" + myRankBean.getRank());
                        }
                        viewHolder.tvHot.setText(myRankBean.getFans() + "");
                    }
                    // Each slot is filled only if the list is long enough and the entry has the
                    // class matching the type, so a list of 2 fills slots one and two and leaves
                    // the third as it was.
                    if (list.size() > 0) {
                        if (list.get(0) instanceof RankFansBean) {
                            RankFansBean bean = (RankFansBean) list.get(0);
                            viewHolder.tvNicknameOne.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoOne, bean.getHeadimg());
                        }
                    }
                    if (list.size() > 1) {
                        if (list.get(1) instanceof RankFansBean) {
                            RankFansBean bean = (RankFansBean) list.get(1);
                            viewHolder.tvNicknameTwo.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoTwo, bean.getHeadimg());
                        }
                    }
                    if (list.size() > 2) {
                        if (list.get(2) instanceof RankFansBean) {
                            RankFansBean bean = (RankFansBean) list.get(2);
                            viewHolder.tvNicknameThree.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoThree, bean.getHeadimg());
                        }
                    }
                    break;
                case "2":
                    if (myRankBean != null) {
                        if (id == null) {
                            viewHolder.tvMyRanking.setText("我的排名：" + myRankBean.getRank());
                        } else {
                            viewHolder.tvMyRanking.setText("他的排名：" + myRankBean.getRank());
                        }
                        viewHolder.tvHot.setText(myRankBean.getIntegrals() + "");
                    }
                    if (list.size() > 0) {
                        if (list.get(0) instanceof RankContributeBean) {
                            RankContributeBean bean = (RankContributeBean) list.get(0);
                            viewHolder.tvNicknameOne.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoOne, bean.getHeadimg());
                        }
                    }
                    if (list.size() > 1) {
                        if (list.get(1) instanceof RankContributeBean) {
                            RankContributeBean bean = (RankContributeBean) list.get(1);
                            viewHolder.tvNicknameTwo.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoTwo, bean.getHeadimg());
                        }
                    }
                    if (list.size() > 2) {
                        if (list.get(2) instanceof RankContributeBean) {
                            RankContributeBean bean = (RankContributeBean) list.get(2);
                            viewHolder.tvNicknameThree.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoThree, bean.getHeadimg());
                        }
                    }
                    break;
                case "3":
                    if (myRankBean != null) {
                        if (id == null) {
                            viewHolder.tvMyRanking.setText("我的排名：" + myRankBean.getRank());
                        } else {
                            viewHolder.tvMyRanking.setText("他的排名：" + myRankBean.getRank());
                        }
                        viewHolder.tvHot.setText(myRankBean.getKbs() + "");
                    }
                    if (list.size() > 0) {
                        if (list.get(0) instanceof RankGiftBean) {
                            RankGiftBean bean = (RankGiftBean) list.get(0);
                            viewHolder.tvNicknameOne.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoOne, bean.getHeadimg());
                        }
                    }
                    if (list.size() > 1) {
                        if (list.get(1) instanceof RankGiftBean) {
                            RankGiftBean bean = (RankGiftBean) list.get(1);
                            viewHolder.tvNicknameTwo.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoTwo, bean.getHeadimg());
                        }
                    }
                    if (list.size() > 2) {
                        if (list.get(2) instanceof RankGiftBean) {
                            RankGiftBean bean = (RankGiftBean) list.get(2);
                            viewHolder.tvNicknameThree.setText(bean.getName());
                            GlideUitl.setPhoto(context, viewHolder.ivPhotoThree, bean.getHeadimg());
                        }
                    }
                    break;
            }
            // Podium clicks report list indices 0, 1 and 2 whether or not those slots were filled;
            // the other two arguments are always 0 and null.
            viewHolder.llOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnClickItem(0,0,null);
                }
            });
            viewHolder.llTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnClickItem(1,0,null);
                }
            });
            viewHolder.llThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.OnClickItem(2,0,null);
                }
            });
        } else {
            MyViewHolder viewHolder = (MyViewHolder) holder;
            // The title row shows the first three entries, so row 1 maps to list index 3.
            if (list.get(position + 2) instanceof RankContributeBean) {
                RankContributeBean bean = (RankContributeBean) list.get(position + 2);
                // The shown rank is one more than the list index: position 1 reads index 3 and
                // shows 4. Once the rank passes 1000, as at position 998 giving 1001, the text
                // becomes "1000+" instead.
                viewHolder.tvNum.setText(position + 3 > 1000 ? "1000+" : "" + (position + 3));
                viewHolder.tvHot.setText(bean.getIntegrals() + "");
                viewHolder.tvNickname.setText(bean.getName());
                viewHolder.tvSignature.setText(bean.getSign());
                GlideUitl.setPhoto(context, viewHolder.ivPhoto, bean.getHeadimg());
            } else if (list.get(position + 2) instanceof RankFansBean) {
                RankFansBean bean = (RankFansBean) list.get(position + 2);
                viewHolder.tvNum.setText(position + 3 > 1000 ? "1000+" : "" + (position + 3));
                viewHolder.tvHot.setText(bean.getFans() + "");
                viewHolder.tvNickname.setText(bean.getName());
                viewHolder.tvSignature.setText(bean.getSign());
                GlideUitl.setPhoto(context, viewHolder.ivPhoto, bean.getHeadimg());
            } else if (list.get(position + 2) instanceof RankGiftBean) {
                RankGiftBean bean = (RankGiftBean) list.get(position + 2);
                viewHolder.tvNum.setText(position + 3 > 1000 ? "1000+" : "" + (position + 3));
                viewHolder.tvHot.setText(bean.getKb() + "");
                viewHolder.tvNickname.setText(bean.getName());
                viewHolder.tvSignature.setText(bean.getSign());
                GlideUitl.setPhoto(context, viewHolder.ivPhoto, bean.getHeadimg());
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the list index of the tapped entry, position + 2, using the position
                    // captured when this row was bound.
                    if (listener != null) listener.OnClickItem(position + 2,0,null);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With more than three entries the count is the header plus one row per entry after the
        // third: size 10 gives 8, and position 7 reads index 9, the last. Three or fewer entries
        // give only the header, so the row branch never reads past the list's end.
        if (list.size() > 3) {
            return list.size() - 2;
        } else {
            return 1;
        }
    }

    /**
     * Does not notify the adapter; the new type takes effect on the next bind of the header, such
     * as the one setBean triggers.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setBean(MyRankBean myRankBean) {
        this.myRankBean = myRankBean;
        // Rebinds only the header row, the sole place myRankBean is read.
        notifyItemChanged(0);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_signature)
        TextView tvSignature;
        @BindView(R.id.iv_hot)
        ImageView ivHot;
        @BindView(R.id.tv_hot)
        TextView tvHot;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holder for the header row inflated from item_leader_title. onBindViewHolder writes its
     * ranking line, score, three nicknames, three photos and three clickable layouts.
     */
    static class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo_one)
        ImageView ivPhotoOne;
        @BindView(R.id.tv_nickname_one)
        TextView tvNicknameOne;
        @BindView(R.id.ll_one)
        LinearLayout llOne;
        @BindView(R.id.view_one)
        View viewOne;
        @BindView(R.id.iv_one)
        ImageView ivOne;
        @BindView(R.id.iv_photo_two)
        ImageView ivPhotoTwo;
        @BindView(R.id.tv_nickname_two)
        TextView tvNicknameTwo;
        @BindView(R.id.ll_two)
        LinearLayout llTwo;
        @BindView(R.id.view_two)
        View viewTwo;
        @BindView(R.id.iv_two)
        ImageView ivTwo;
        @BindView(R.id.iv_photo_three)
        ImageView ivPhotoThree;
        @BindView(R.id.tv_nickname_three)
        TextView tvNicknameThree;
        @BindView(R.id.ll_three)
        LinearLayout llThree;
        @BindView(R.id.view_three)
        View viewThree;
        @BindView(R.id.iv_three)
        ImageView ivThree;
        @BindView(R.id.tv_refresh_time)
        TextView tvRefreshTime;
        @BindView(R.id.tv_my_ranking)
        TextView tvMyRanking;
        @BindView(R.id.tv_hot)
        TextView tvHot;
        @BindView(R.id.ll_my)
        LinearLayout llMy;

        public TitleViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Like setType, stores the value without notifying; only whether id is null matters to the
     * header label.
     */
    public void setId(String id) {
        this.id = id;
    }
}
