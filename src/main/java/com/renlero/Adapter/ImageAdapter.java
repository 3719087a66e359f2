/*
 * Feeds a RecyclerView of tracing_selector_row items from one of two sources: a resource
 * TypedArray of drawables when status equals "colorPalate" (case ignored), otherwise a string
 * array. The constructor used decides which array is stored. Binding and counting apply the same
 * status test, so the status passed must match the constructor chosen. Unlike the horizontal
 * selector, it keeps no selection state and attaches no click handling.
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

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {
    private String status;
    private TypedArray Alphabets;
    private String[] Alphabets2;
    private int[] numarray;
    private Context context;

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

    /**
     * Stores only the TypedArray, which the "colorPalate" branch reads when binding and counting.
     */
    public ImageAdapter(Context context, TypedArray Alphabets, String status) {
        this.status = status;
        this.Alphabets = Alphabets;
        this.context = context;
    }

    /**
     * Stores only the string array, which every status other than "colorPalate" reads. For
     * example, status "text" shows Alphabets[i] as the row text.
     */
    public ImageAdapter(Context context, String[] Alphabets, String status) {
        this.status = status;
        this.Alphabets2 = Alphabets;
        this.context = context;
    }

    @Override
    public ImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.tracing_selector_row, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        {
            if (status.equalsIgnoreCase("colorPalate")) {
                viewHolder.tvData.setVisibility(View.GONE);
                viewHolder.ivAlphabte.setVisibility(View.VISIBLE);
                viewHolder.tvid.setText("" + i);
                // getResourceId falls back to -1 when entry i is not a resource reference.
                viewHolder.ivAlphabte.setImageResource(Alphabets.getResourceId(i, -1));

            } else {
                viewHolder.tvData.setVisibility(View.VISIBLE);
                viewHolder.ivAlphabte.setVisibility(View.GONE);
                viewHolder.tvid.setText("" + i);
                viewHolder.tvData.setText("" + Alphabets2[i]);
            }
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
