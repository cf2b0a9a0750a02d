// Stands in for citypickerview's CityPicker (com.lljjcoder), which no registry serves: a dialog at
// the bottom of a dimmed window with a bar (cancel, title, confirm) over province, city and district
// wheels filled from CityData; confirm reports the three names and the code of the last one shown.
package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CityPicker {
    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);

        void onCancel();
    }

    /** A province, city or district: code, name, and the places under it. */
    private static class Place {
        final String code;
        final String name;
        final List<Place> children = new ArrayList<>();

        Place(String code, String name) {
            this.code = code;
            this.name = name;
        }
    }

    private static List<Place> provinces;

    public static class Builder {
        private final Context context;
        private int textSize;
        private String title = "";
        private String titleBackgroundColor = "#ffffff";
        private String titleTextColor = "#000000";
        private int backgroundPop = 0xa0000000;
        private String confirmTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private int textColor = Color.BLACK;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity;

        public Builder(Context context) {
            this.context = context;
        }

        /** Text size of the wheels, in sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        /** Colour over the window behind the picker. */
        public Builder backgroundPop(int color) {
            this.backgroundPop = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** The platform wheel always shows three rows, so this count is not used. */
        public Builder visibleItemsCount(int count) {
            return this;
        }

        /** The platform wheel spaces its rows itself, so this padding is not used. */
        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean only) {
            this.onlyShowProvinceAndCity = only;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }

    private final Builder builder;
    private OnCityItemClickListener listener;

    private CityPicker(Builder builder) {
        this.builder = builder;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        Context context = builder.context;
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        NumberPicker province = wheel(builder.provinceCyclic);
        NumberPicker city = wheel(builder.cityCyclic);
        NumberPicker district = wheel(builder.districtCyclic);
        district.setVisibility(builder.onlyShowProvinceAndCity ? View.GONE : View.VISIBLE);
        List<Place> all = provinces();
        fill(province, all);
        fill(city, all.get(0).children);
        fill(district, all.get(0).children.get(0).children);
        province.setOnValueChangedListener((p, old, value) -> {
            fill(city, all.get(value).children);
            fill(district, all.get(value).children.get(0).children);
        });
        city.setOnValueChangedListener((p, old, value) ->
                fill(district, all.get(province.getValue()).children.get(value).children));

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        TextView cancel = barText(context, "取消", builder.cancelTextColor, 1);
        cancel.setOnClickListener(v -> dialog.cancel());
        bar.addView(cancel);
        bar.addView(barText(context, builder.title, builder.titleTextColor, 2));
        TextView confirm = barText(context, "确定", builder.confirmTextColor, 1);
        confirm.setOnClickListener(v -> {
            Place p = all.get(province.getValue());
            Place c = p.children.get(city.getValue());
            Place d = builder.onlyShowProvinceAndCity ? null : c.children.get(district.getValue());
            dialog.dismiss();
            if (listener != null) {
                listener.onSelected(p.name, c.name, d == null ? "" : d.name, d == null ? c.code : d.code);
            }
        });
        bar.addView(confirm);
        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(Color.WHITE);
        wheels.addView(province, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(city, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(district, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setClickable(true);
        panel.addView(bar);
        panel.addView(wheels);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(builder.backgroundPop);
        root.setOnClickListener(v -> dialog.cancel());
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dialog.setContentView(root);
        dialog.setOnCancelListener(d -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setDimAmount(0f);
        dialog.show();
    }

    private NumberPicker wheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(builder.context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Below API 29 the platform wheel keeps its own text colour and size, so textColor and
        // textSize take effect only from API 29; the library draws its own wheels and applies both
        // on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextColor(builder.textColor);
            if (builder.textSize > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSize,
                        builder.context.getResources().getDisplayMetrics()));
            }
        }
        wheel.setTag(cyclic);
        return wheel;
    }

    private static void fill(NumberPicker wheel, List<Place> places) {
        String[] names = new String[places.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = places.get(i).name;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel((Boolean) wheel.getTag());
    }

    private static TextView barText(Context context, String text, String color, float weight) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, weight));
        return view;
    }

    /** Parses CityData once: each place goes under the last place before it with a shorter code. */
    private static synchronized List<Place> provinces() {
        if (provinces == null) {
            provinces = new ArrayList<>();
            Place province = null;
            Place city = null;
            for (String chunk : CityData.DATA) {
                for (String token : chunk.trim().split(" ")) {
                    int digits = 0;
                    while (Character.isDigit(token.charAt(digits))) {
                        digits++;
                    }
                    Place place = new Place(token.substring(0, digits), token.substring(digits));
                    if (digits == 2) {
                        provinces.add(province = place);
                    } else if (digits == 4) {
                        province.children.add(city = place);
                    } else {
                        city.children.add(place);
                    }
                }
            }
        }
        return provinces;
    }
}
