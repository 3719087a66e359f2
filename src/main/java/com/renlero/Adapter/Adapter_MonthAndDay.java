/*
 * Supplies a ViewPager with one page per string in details, each page a newly inflated
 * list_monthandday layout whose text view shows that string. Pages are added to the container when
 * created and removed when destroyed, and the page view itself is the key object that ViewPager
 * tracks.
 */
package com.renlero.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.renlero.R;

public class Adapter_MonthAndDay extends PagerAdapter {
    Context context;
    String[] details;
    ViewPager viewPager;
    TextView tvMD;

    public Adapter_MonthAndDay(Context context, String[] details, ViewPager viewPager) {
        this.context = context;
        this.details = details;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        // The context must be an Activity, since it is cast to reach its layout inflater.
        // Inflating with attach set to false lets the explicit addView below do the attaching.
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.list_monthandday, container, false);

        tvMD = view.findViewById(R.id.mad_tv_Name);

        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //device in portrait mode
            tvMD.setTextSize(35);
        }

        tvMD.setText("" +  details[position]);

        container.addView(view);
        return view;
    }

    @Override
    public int getCount() {
        return details.length;
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


}
