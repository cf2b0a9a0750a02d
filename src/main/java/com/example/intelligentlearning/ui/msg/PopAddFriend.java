/*
 * A drop-down popup with two entries: one opens the add friend screen and the other posts a
 * CleanerEvent for any subscriber. The constructor builds the content view and binds both rows
 * with ButterKnife, and a tap on either row dismisses the popup afterwards.
 */
package com.example.intelligentlearning.ui.msg;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.event.CleanerEvent;
import com.example.intelligentlearning.im.ui.AddFriendActivity;

import org.greenrobot.eventbus.EventBus;

public class PopAddFriend extends PopupWindow {

    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_cleaner)
    LinearLayout llCleaner;
    /**
     * Kept so a click can start the add friend screen.
     */
    Context context;
    public PopAddFriend(Context context) {
        super(context);
        this.context=context;
        // Lets a touch outside the popup dismiss it, and a transparent background (color 0) is set
        // along with it.
        setOutsideTouchable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0));
        init(context);
    }

    private void init(Context context){
        // Inflated with no parent because the popup window itself holds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_add_friend,null);
        this.setContentView(view);
        ButterKnife.bind(this,view);
    }


    @OnClick({R.id.ll_add, R.id.ll_cleaner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add:
                context.startActivity(new Intent(context, AddFriendActivity.class));
                break;
            case R.id.ll_cleaner:
                EventBus.getDefault().post(new CleanerEvent());
                break;
        }
        // Runs for both rows, so the popup closes after each choice.
        dismiss();
    }
}
