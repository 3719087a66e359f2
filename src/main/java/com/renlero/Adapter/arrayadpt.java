/*
 * Binds Bean_Item objects into rows of the customizedlistview layout in one of two modes, picked
 * by the ActName string given at construction. getView reuses recycled rows through a ViewHolder
 * kept in each row's tag and always sets the title. For "English" it clears the score and stars
 * and picks a symbol by title, and for "Game" it shows the score, a difficulty symbol and up to
 * three stars. check reads the score of the item just before a position.
 */
package com.renlero.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlero.Bean.Bean_Item;
import com.renlero.R;

import java.util.ArrayList;

public class arrayadpt extends ArrayAdapter<Bean_Item> {
    Context context;
    /**
     * The same list reference handed to ArrayAdapter, so getView and check index the items the
     * adapter counts.
     */
    ArrayList<Bean_Item> item;
    /**
     * Compared ignoring case against "English" and "Game"; any other value leaves only the title
     * set in getView.
     */
    String ActName;

    public arrayadpt(Context context, int resource, ArrayList<Bean_Item> item, String ActName) {
        super(context, resource, item);
        this.context = context;
        this.item = item;
        this.ActName = ActName;
        Log.d("" + item.size(), "myproj1");

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        Log.d("" + position, "posss");
        ViewHolder viewHolder;
        Bean_Item cr = item.get(position);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // child views are cached in a ViewHolder; later binds of this row skip findViewById.
        if (row == null) {
            row = inflater.inflate(R.layout.customizedlistview, null);
            viewHolder = new ViewHolder();
            viewHolder.txtTitle = row.findViewById(R.id.tv_chapter);
            viewHolder.txtscore = row.findViewById(R.id.tv_score);
            viewHolder.imageView1 = row.findViewById(R.id.tv_star1);
            viewHolder.im = row.findViewById(R.id.imageView3);
            viewHolder.imageView2 = row.findViewById(R.id.tv_star2);
            viewHolder.imageView3 = row.findViewById(R.id.tv_star3);
            viewHolder.ivsymbol=row.findViewById(R.id.cl_iv_levelsymbol);
            row.setTag(viewHolder);
        } else {
            // For a recycled row, the tag holds the ViewHolder stored when the row was first
            // inflated.
            viewHolder = (ViewHolder) row.getTag();
        }
        viewHolder.txtTitle.setText(cr.getTitle());

        // English mode shows no picture in im, no score text and no stars; setImageResource(0)
        // clears an ImageView.
        if (ActName.equalsIgnoreCase("English")) {
            viewHolder.im.setImageResource(0);
            viewHolder.txtscore.setText("");
            // Titles must match the titles LevelListActivity gives, ignoring case.
            // Other titles leave ivsymbol unchanged.
            if (cr.getTitle().equalsIgnoreCase("A4-apple")){
                viewHolder.ivsymbol.setImageResource(R.drawable.ll_a4apple);
            }else  if (cr.getTitle().equalsIgnoreCase("Word Game")){
                viewHolder.ivsymbol.setImageResource(R.drawable.ll_fillword);
            }else  if (cr.getTitle().equalsIgnoreCase("Articles")){
                viewHolder.ivsymbol.setImageResource(R.drawable.ll_artical);
            }

            viewHolder.imageView1.setImageResource(0);
            viewHolder.imageView2.setImageResource(0);
            viewHolder.imageView3.setImageResource(0);

        } else if (ActName.equalsIgnoreCase("Game")) {
            // A score of 0 shows blank text rather than "0".
            if (cr.getScore() == 0)
                viewHolder.txtscore.setText("");
            else
                viewHolder.txtscore.setText("" + cr.getScore());
            int star = cr.getStar();


            if (cr.getTitle().equalsIgnoreCase("Easy")){
                viewHolder.ivsymbol.setImageResource(R.drawable.easy);
            }else  if (cr.getTitle().equalsIgnoreCase("Medium")){
                viewHolder.ivsymbol.setImageResource(R.drawable.medium);
            }else  if (cr.getTitle().equalsIgnoreCase("Hard")){
                viewHolder.ivsymbol.setImageResource(R.drawable.hard);
            }





            // Stars fill from the left, so star 2 gives orange, orange, white. Star 0 clears all
            // three images, and only values 0 to 3 set them.
            if (star == 3) {
                viewHolder.imageView1.setImageResource(R.mipmap.ic_starorange);
                viewHolder.imageView2.setImageResource(R.mipmap.ic_starorange);

                viewHolder.imageView3.setImageResource(R.mipmap.ic_starorange);

            }
            if (star == 2) {
                viewHolder.imageView1.setImageResource(R.mipmap.ic_starorange);
                viewHolder.imageView2.setImageResource(R.mipmap.ic_starorange);
                viewHolder.imageView3.setImageResource(R.mipmap.ic_starwhite);
            }
            if (star == 1) {
                viewHolder.imageView1.setImageResource(R.mipmap.ic_starorange);
                viewHolder.imageView2.setImageResource(R.mipmap.ic_starwhite);
                viewHolder.imageView3.setImageResource(R.mipmap.ic_starwhite);
            }
            if (star == 0) {

                viewHolder.imageView1.setImageResource(0);
                viewHolder.imageView2.setImageResource(0);
                viewHolder.imageView3.setImageResource(0);
            }
        }
        return row;
    }

    /**
     * Returns true only when pos is at least 1 and the item at pos-1 has score 0, so pos 0 always
     * gives false; for pos 3 it reads item 2. A pos above the list size throws from ArrayList.get.
     */
    public boolean check(int pos){
        if(pos > 0){
            if(item.get(pos-1).getScore() == 0 ){
                return true;
            }
        }
        return false;
    }
    /**
     * Holds one row's child views so a recycled row is rebound without looking them up again.
     */
    private class ViewHolder {
        TextView txtTitle, txtscore;
        ImageView im, imageView1, imageView2, imageView3,ivsymbol;
    }
}
