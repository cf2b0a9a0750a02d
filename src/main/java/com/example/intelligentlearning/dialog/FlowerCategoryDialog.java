package com.example.intelligentlearning.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.intelligentlearning.R;
import com.example.intelligentlearning.adapter.FlowerCategoryListAdapter;
import com.example.intelligentlearning.bean.FlowerCategoryVO;
import com.example.intelligentlearning.common.adapter.callback.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom-sheet picker that lists flower categories. The constructor inflates the layout and wires
 * the adapter, so setData can be called immediately. Tapping a row dismisses the dialog and hands
 * the chosen category to the registered OnChooseItemListener.
 */
public class FlowerCategoryDialog extends BottomSheetDialog {

  private RecyclerView rvRV;
  private FlowerCategoryListAdapter mFlowerCategoryListAdapter;
  private View mRootViw;
  private OnChooseItemListener onChooseItemListener;

  public FlowerCategoryDialog(@NonNull Context context) {
    super(context);
    initView(context);
  }

  private void initView(Context context){
    mRootViw = LayoutInflater.from(context).inflate(R.layout.dialog_flower_category,null);
    setContentView(mRootViw);

    rvRV = (RecyclerView) mRootViw.findViewById(R.id.rv_recycler_view);
    rvRV.setLayoutManager(new LinearLayoutManager(context));
    mFlowerCategoryListAdapter = new FlowerCategoryListAdapter(context,new ArrayList<FlowerCategoryVO>(), R.layout.item_flower_category);
    rvRV.setAdapter(mFlowerCategoryListAdapter);
    // The listener is a raw type, so the item arrives as an Object and is cast back to the
    // FlowerCategoryVO that the adapter holds.
    mFlowerCategoryListAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(View view, Object item, int position) {
        // If no listener is set, a tap does nothing, and the dialog does not dismiss either.
        if (onChooseItemListener != null){
          dismiss();
          onChooseItemListener.onItemClick((FlowerCategoryVO) item);
        }
      }
    });
  }

  /**
   * This replaces the rows rather than appending: two calls, the second with two categories, leave
   * exactly two rows.
   */
  public void setData(List<FlowerCategoryVO> list) {
    mFlowerCategoryListAdapter.clear();
    mFlowerCategoryListAdapter.addAll(list);
  }

  public void setOnChooseItemListener(OnChooseItemListener onChooseItemListener) {
    this.onChooseItemListener = onChooseItemListener;
  }

  public interface OnChooseItemListener{
    void onItemClick(FlowerCategoryVO vo);
  }
}
