/*
 * Binds saved delivery addresses into list rows and opens FlowerAddAddressActivity to edit one.
 * Each row shows a default badge, one of three tag labels chosen by the tag text, the contact
 * details and the joined address. The edit button hands the whole row record to the activity.
 */
package com.example.intelligentlearning.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.bean.AddressListVO;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.ui.beautiful.act.FlowerAddAddressActivity;

import java.util.List;

public class ChooseAddressAdapter extends GoAdapter<AddressListVO.ListDTO> {

    public ChooseAddressAdapter(Context context, List<AddressListVO.ListDTO> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(GoViewHolder viewHolder, AddressListVO.ListDTO result, int position) {
        // A null entry skips all binding for its row.
        if (result == null) {
            return;
        }
        // All three tag views receive the tag text, but each is shown only for its own value: "家"
        // shows tv_home, "学校" tv_school and "公司" tv_gs, and any other tag hides all three. A null
        // tag throws on equals.
        viewHolder.setText(R.id.tv_home, result.getTag())
                .setVisibility(R.id.tv_is_default, result.getIsDefault() == 1 ? View.VISIBLE : View.GONE)
                .setVisibility(R.id.tv_home, result.getTag().equals("家") ? View.VISIBLE : View.GONE)
                .setText(R.id.tv_school, result.getTag())
                .setVisibility(R.id.tv_school, result.getTag().equals("学校") ? View.VISIBLE : View.GONE)
                .setText(R.id.tv_gs, result.getTag())
                .setVisibility(R.id.tv_gs, result.getTag().equals("公司") ? View.VISIBLE : View.GONE)
                .setText(R.id.tv_name, result.getName())
                .setText(R.id.tv_phone, String.format("%s", result.getPhone()))
                .setText(R.id.tv_sex, result.getGender())
                .setText(R.id.tv_address, String.format("%s%s", result.getAddress(), result.getHouseNumber()))

                .setChildClickListener(R.id.tv_edit, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The record travels as a Serializable extra under the key address_info,
                        // which the edit screen reads back.
                        Intent intent = new Intent(mContext, FlowerAddAddressActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("address_info", result);
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                });
    }
}
