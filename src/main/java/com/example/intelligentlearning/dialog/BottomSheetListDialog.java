/*
 * Shows a bottom-sheet list of plain strings under a cancel row. The constructor builds the whole
 * view and adapter, so setItem and setItemClickListener can be called right after construction.
 * Each string becomes one row, bound into a single text view. Tapping cancel only dismisses the
 * sheet.
 */
package com.example.intelligentlearning.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.common.adapter.GoAdapter;
import com.example.intelligentlearning.common.adapter.GoViewHolder;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.example.intelligentlearning.widget.MyRecyclerViewDivider;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class BottomSheetListDialog extends BottomSheetDialog {

  private GoAdapter<String> adapter;

  public BottomSheetListDialog(@NonNull Context context) {
    super(context);
    initView();
  }

  private void initView() {
    // The layout is inflated with a null parent, so the root's own layout attributes are not
    // resolved against a container.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_list_bottom_sheet,null);
    setContentView(view);
    //底部弹窗容器背景设为透明
    getWindow().findViewById(R.id.design_bottom_sheet)
        .setBackgroundResource(android.R.color.transparent);
    TextView cancel = view.findViewById(R.id.tv_cancel);
    cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    RecyclerView recyclerView = view.findViewById(R.id.rv_recycler_view);
    recyclerView.addItemDecoration(new MyRecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL,
        2, ContextCompat.getColor(getContext(),R.color.color_bg)));
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new GoAdapter<String>(getContext(), new ArrayList<String>(),
        R.layout.item_list_bottom_sheet) {
      @Override
      public void convert(GoViewHolder helper, String item, int position) {
        helper.setText(R.id.tv_item,item);
      }
    };
    recyclerView.setAdapter(adapter);

  }

  /**
   * This appends rather than replaces: calling setItem("A", "B") and then setItem("C") leaves
   * three rows. A null varargs array is ignored, and notifyDataSetChanged redraws the whole list
   * after the add.
   */
  public void setItem(String... strings) {
    if (adapter != null && strings != null){
      adapter.addAll(Arrays.asList(strings));
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * The parameter is a raw listener type, so the clicked item reaches the callback as an Object
   * that holds a String.
   */
  public void setItemClickListener(OnItemClickListener itemClickListener) {
    if (adapter != null) adapter.setOnItemClickListener(itemClickListener);
  }
}
