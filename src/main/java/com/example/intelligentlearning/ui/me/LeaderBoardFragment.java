/*
 * Shows one leaderboard, picked by a type argument ("1", "2" or "3"), for a given user id.
 * newInstance stores type and userID in the arguments, and initView reads them, builds the adapter
 * and paging, then requests the first page and the user's own rank. getDate picks the fans,
 * contribution or gift request by type. The matching callback parses the JSON list into
 * RankFansBean, RankContributeBean or RankGiftBean and fills one shared untyped list. Tapping a
 * row opens UserHomeActivity with that row's id, cast by the same type, and page views are
 * reported to StatService under the class name plus the type.
 */
package com.example.intelligentlearning.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.LeaderBoardListAdapter;
import com.example.intelligentlearning.base.BaseNetFragment;
import com.example.intelligentlearning.base.OnItemBtnClickListener;
import com.example.intelligentlearning.bean.MyRankBean;
import com.example.intelligentlearning.bean.OtherPageBean;
import com.example.intelligentlearning.bean.OutListBean;
import com.example.intelligentlearning.bean.RankBean;
import com.example.intelligentlearning.bean.RankContributeBean;
import com.example.intelligentlearning.bean.RankFansBean;
import com.example.intelligentlearning.bean.RankGiftBean;
import com.example.intelligentlearning.ui.me.subject.UserHomeActivity;
import com.example.intelligentlearning.utils.LogUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class LeaderBoardFragment extends BaseNetFragment {


    @BindView(R.id.rv_student)
    RecyclerView rvStudent;
    @BindView(R.id.sbl)
    SmartRefreshLayout sbl;
    //1 粉丝榜单、2 贡献值榜单、3 礼物榜单
    String type;
    /**
     * Passed both to the adapter and to every request as the user whose leaderboard is shown.
     */
    String userID;

    LeaderBoardListAdapter adapter;

    /**
     * Holds only the bean class chosen by type; the click handler casts by that same type.
     */
    List<Object> list = new ArrayList<>();

    int pageSize = 20;
    int page = 1;
    /**
     * Last page response; null until the first arrives, so load-more does nothing before then.
     */
    OutListBean outListBean;

    /**
     * Arguments survive fragment recreation, unlike fields set directly.
     */
    public static LeaderBoardFragment newInstance(String type, String userID) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("userID", userID);
        LeaderBoardFragment leaderBoardFragment = new LeaderBoardFragment();
        leaderBoardFragment.setArguments(bundle);
        return leaderBoardFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_leader_board;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Requires arguments set through newInstance; without them getArguments returns null.
        type = getArguments().getString("type");
        userID = getArguments().getString("userID");
        adapter = new LeaderBoardListAdapter(getActivity(), list);
        adapter.setId(userID);
        rvStudent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvStudent.setAdapter(adapter);
        adapter.setType(type);
        // Load-more stays off until a response reporting a next page turns it on.
        sbl.setEnableLoadMore(false);
        sbl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (outListBean == null) {
                    return;
                }
                if (outListBean.isHasNextPage()) {
                    page++;
                    getDate();
                } else {
                    toast("没有更多数据");
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getDate();
            }
        });
        getDate();
        // A separate request for the user's own rank, filtered by the same type; its result
        // reaches the adapter through rankMy.
        mPresenter.rankMy(new RankBean(userID, type));
        adapter.setListener(new OnItemBtnClickListener() {
            @Override
            public void OnClickItem(int position, int subPosition, Object object) {
                // Skips a position past the end of the list, for example after a refresh has
                // cleared the rows.
                if (list.size() <= position) return;
                Intent intent = new Intent(getActivity(), UserHomeActivity.class);
                // Each cast matches the bean class that the callback for this type parsed into the
                // list.
                switch (type) {
                    case "1":
                        intent.putExtra("id", ((RankFansBean) list.get(position)).getId());
                        break;
                    case "2":
                        intent.putExtra("id", ((RankContributeBean) list.get(position)).getId());
                        break;
                    case "3":
                        intent.putExtra("id", ((RankGiftBean) list.get(position)).getId());
                        break;
                    default:
                        break;
                }
                startActivity(intent);
            }
        });
    }

    @Override
    protected void statisticsStar() {
        // Example: type "2" reports the page name "LeaderBoardFragment2", so each leaderboard is
        // counted separately.
        StatService.onPageStart(getActivity(), getClass().getSimpleName() + type);
        LogUtil.e("statistics", getClass().getSimpleName() + type);
    }

    @Override
    protected void statisticsEnd() {
        // Uses the same name as statisticsStar, so start and end events pair up.
        StatService.onPageEnd(getActivity(), getClass().getSimpleName() + type);
    }

    private void getDate() {
        // Any other type sends no request, and the list stays empty.
        switch (type) {
            case "1":
                mPresenter.rankFans(new OtherPageBean(page, pageSize, userID));
                break;
            case "2":
                mPresenter.rankContribute(new OtherPageBean(page, pageSize, userID));
                break;
            case "3":
                mPresenter.rankGift(new OtherPageBean(page, pageSize, userID));
                break;
            default:
                break;
        }
    }

    @Override
    public void hideDialog() {
        super.hideDialog();
        // Both are finished because this one hook ends either a refresh or a load-more request.
        sbl.finishLoadMore();
        sbl.finishRefresh();
    }

    @Override
    public void rankFans(OutListBean bean) {
        if (bean == null) {
            return;
        }
        this.outListBean = bean;
        // Parsed before the clear; a null result is skipped on any page, so the old rows stay
        // unless page is 1.
        List list = JSON.parseArray(bean.getList(), RankFansBean.class);
        // Page 1 replaces the rows; later pages append, so page 2 adds rows 21-40 after the first
        // 20.
        if (page == 1) {
            this.list.clear();
        }
        if (list != null) {
            this.list.addAll(list);
        }
        adapter.notifyDataSetChanged();
        // Load-more tracks hasNextPage on each response, e.g. false on the last page stops further
        // load-more.
        sbl.setEnableLoadMore(bean.isHasNextPage());
    }

    @Override
    public void rankGift(OutListBean bean) {
        if (bean == null) {
            return;
        }
        // Gift rows are parsed into RankGiftBean, the class the click handler casts to for type
        // "3".
        List list = JSON.parseArray(bean.getList(), RankGiftBean.class);
        this.outListBean = bean;
        // On page 1 the old rows are dropped first; with a null parse result the method returns
        // right after the clear.
        if (page == 1) {
            this.list.clear();
            if (list == null) {
                return;
            }
        }
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        sbl.setEnableLoadMore(bean.isHasNextPage());
    }

    @Override
    public void rankContribute(OutListBean bean) {
        if (bean == null) {
            return;
        }
        this.outListBean = bean;
        // Contribution rows are parsed into RankContributeBean, matching the cast for type "2".
        List list = JSON.parseArray(bean.getList(), RankContributeBean.class);

        if (page == 1) {
            this.list.clear();
            if (list == null) {
                return;
            }
        }
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        sbl.setEnableLoadMore(bean.isHasNextPage());
    }

    @Override
    public void rankMy(MyRankBean bean) {
        // The user's own rank goes to the adapter, apart from the paged rows in list.
        adapter.setBean(bean);
    }
}
