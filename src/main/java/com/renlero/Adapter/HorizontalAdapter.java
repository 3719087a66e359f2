/*
 * Binds a horizontal selector of tracing rows from either a resource TypedArray of drawables
 * (status "colorPalate", case ignored) or a string array. The constructor used decides which
 * source is filled. It also tracks a single selected row: tapping a row records its position in
 * row_index and redraws the whole list, so the tapped row gets the pressed background and every
 * other row gets the normal one.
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

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {
    private TypedArray Alphabets;
    private String[] Alphabets2;
    private int[] numarray;
    private Context context;private String status;

    /**
     * Position of the selected row. The value -1 means nothing is selected, so no row starts with
     * the pressed background.
     */
    int row_index=-1;

    public class ViewHolder extends RecyclerView.ViewHolder {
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

    public HorizontalAdapter(Context context, TypedArray Alphabets,String status) {
        this.status=status;
        this.Alphabets = Alphabets;
        this.context = context;
    }

    public HorizontalAdapter(Context context, String[] Alphabets,String status) {
        this.status=status;
        this.Alphabets2 = Alphabets;
        this.context = context;
    }

    @Override
    public HorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.tracing_selector_row, viewGroup, false);

        return new HorizontalAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // A new listener is set on every bind so that the captured i matches the position this
        // holder now shows. notifyDataSetChanged rebinds every row, which removes the highlight
        // from the previous selection.
        viewHolder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                row_index=i;
                notifyDataSetChanged();
            }
        });


        if (status.equalsIgnoreCase("colorPalate")) {
            viewHolder.tvData.setVisibility(View.GONE);
            viewHolder.ivAlphabte.setVisibility(View.VISIBLE);

            viewHolder.tvid.setText("" + i);
            viewHolder.ivAlphabte.setImageResource(Alphabets.getResourceId(i, -1));

        } else {
            viewHolder.tvData.setVisibility(View.VISIBLE);
            viewHolder.ivAlphabte.setVisibility(View.GONE);
            viewHolder.tvid.setText("" + i);
            viewHolder.tvData.setText("" + Alphabets2[i]);
        }

        // Both branches set a background, which matters because recycled holders keep their last
        // one. For example, after a tap on row 2, only the holder bound at position 2 gets
        // paint_pressed.
        if(row_index==i){
            viewHolder.llMain.setBackgroundResource(R.drawable.paint_pressed);
        }
        else{
            viewHolder.llMain.setBackgroundResource(R.drawable.paint);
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
