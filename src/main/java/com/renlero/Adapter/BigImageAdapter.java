/*
 * Binds a RecyclerView of big-image rows in one of two modes chosen by the status string. When
 * status equals "colorPalate" (case ignored), rows show drawable images from a resource
 * TypedArray; any other value shows strings. getItemCount and onBindViewHolder apply the same
 * status test, so the row count and the bound data come from the same source. Each row's id text
 * is set to its adapter position.
 */
package com.renlero.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlero.R;

public class BigImageAdapter extends RecyclerView.Adapter<BigImageAdapter.ViewHolder> {
    private TypedArray Alphabets;
    private String[] Alphabets2;
    private int[] numarray;
    private Context context;
    private String status;

    /**
     * Holds the four views of one row, looked up once per inflated row so that binding does not
     * search the hierarchy again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvid;
        private ImageView ivAlphabte;
        private TextView tvData;
        private LinearLayout llMain;

        public ViewHolder(View view) {
            super(view);

            tvid = view.findViewById(R.id.rectangleViewID);
            ivAlphabte = view.findViewById(R.id.rectangeView);
            tvData = view.findViewById(R.id.rectangeTextView);
            llMain = view.findViewById(R.id.rootview);
        }
    }

    public BigImageAdapter(Context context, TypedArray Alphabets, String status) {
        this.status = status;
        this.Alphabets = Alphabets;
        this.context = context;
    }

    @Override
    public BigImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.tracing_selector_row_big_image, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        if (status.equalsIgnoreCase("colorPalate")) {
            viewHolder.tvData.setVisibility(View.GONE);
            viewHolder.ivAlphabte.setVisibility(View.VISIBLE);
            viewHolder.ivAlphabte.setScaleType(ImageView.ScaleType.FIT_XY);

            // The position is written as text into tvid, so row 3 shows "3".
            viewHolder.tvid.setText("" + i);
            // getResourceId returns -1, the default passed here, when entry i holds no resource
            // reference.
            viewHolder.ivAlphabte.setImageResource(Alphabets.getResourceId(i, -1));

        } else {
            viewHolder.tvData.setVisibility(View.VISIBLE);
            viewHolder.ivAlphabte.setVisibility(View.GONE);
            viewHolder.tvid.setText("" + i);
            viewHolder.tvData.setText("" + Alphabets2[i]);
        }
    }

    @Override
    public int getItemCount() {
        if (status.equalsIgnoreCase("colorPalate")) {
            return Alphabets.length();
        } else {
            return Alphabets2.length;
        }
    }
}
