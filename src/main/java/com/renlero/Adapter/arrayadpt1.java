/*
 * Binds a list of Bean_Item records to rows of a list widget, one inflated
 * customizedlistviewchapter layout per row. getView recycles row views through a ViewHolder stored
 * in each view's tag, so the findViewById lookups run only when a fresh view is inflated. For each
 * row it sets a title from getChapter(position) and shows or clears a lock icon using the previous
 * row's score. It gives the first five positions their own colour and cartoon image, and paints
 * thirty star images orange or white from the item's star count. The list handed to the
 * constructor is the one getView indexes into, so the row positions the widget asks for must exist
 * in that list.
 */
package com.renlero.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renlero.Bean.Bean_Item;
import com.renlero.R;

import java.util.ArrayList;

/**
 * Extends ArrayAdapter so the row count comes from the superclass, while getView is replaced to
 * build the custom row and reads row data straight from the item field. No other adapter method is
 * overridden here.
 */
public class arrayadpt1 extends ArrayAdapter<Bean_Item>
{

    /**
     * Same list object that was passed to the constructor. getView reads both the current row and
     * the row before it from here, so changes the caller makes to that list are read the next time
     * a row is bound.
     */
    ArrayList<Bean_Item> item;
    /**
     * Context given at construction, used only in getView to fetch the LayoutInflater system
     * service.
     */
    Context context;
    /**
     * resource is only forwarded to the superclass, and getView inflates
     * R.layout.customizedlistviewchapter itself, so the layout named by resource is not what the
     * rows show. objects1 must not be null, because its size() is called for the log line.
     */
    public arrayadpt1(Context context, int resource, ArrayList<Bean_Item> objects1)
    {
        super(context, resource, objects1);
        this.context = context;
        // Plain reference assignment, not a copy, so the adapter and its caller share one list
        // object.
        item = objects1;
        // Writes a debug log entry whose tag is the list size turned into a string, for example
        // "12" for twelve items, with the fixed text as the message.
        Log.d(objects1.size()+"","hhh");

    }
/**
 * Called by the list widget for each visible position, with convertView either a row this method
 * returned earlier and now offered for reuse, or null. It returns that same view when one is
 * offered and a newly inflated one otherwise. In both cases the title, the lock icon and all
 * thirty star views are rewritten for position before returning.
 */
@Override
    public View getView(int position,View convertView, ViewGroup parent)
    {

        // Declared final and assigned in exactly one of the two branches below, so it is set
        // before any use.
        final ViewHolder holder;
    // The inflater is fetched on every call, including calls that reuse convertView and never
    // inflate anything.
    LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A null convertView means there is nothing to recycle, so a row is inflated and its child
        // views are looked up once. Otherwise the lookups cached in the tag are reused, which
        // keeps scrolling from searching the view tree on every bind.
        if(convertView==null)
        {
            // Inflated with a null root, so the new view is not attached to parent here. The list
            // widget adds the returned view itself.
            convertView=layoutInflater.inflate(R.layout.customizedlistviewchapter,null);
            holder=new ViewHolder();
            // lv_tv_chapter receives the chapter name chosen by position in getChapter.
            holder.txtTitle=convertView.findViewById(R.id.lv_tv_chapter);

            // The lock icon comes from the view id imageView4. That is a different view from
            // holder.imageView4, which is bound to lv_iv4 just below. The names only look alike.
            holder.imageViewlock = convertView.findViewById(R.id.imageView4);

            // The thirty star views map one to one by index: field imageViewN holds the view with
            // id lv_ivN. So when the switch below lights star N, the view with id lv_ivN is the
            // one that changes.
            holder.imageView1=convertView.findViewById(R.id.lv_iv1);
            holder.imageView2=convertView.findViewById(R.id.lv_iv2);
            holder.imageView3=convertView.findViewById(R.id.lv_iv3);
            holder.imageView4=convertView.findViewById(R.id.lv_iv4);
            holder.imageView5=convertView.findViewById(R.id.lv_iv5);
            holder.imageView6=convertView.findViewById(R.id.lv_iv6);
            holder.imageView7=convertView.findViewById(R.id.lv_iv7);
            holder.imageView8=convertView.findViewById(R.id.lv_iv8);
            holder.imageView9=convertView.findViewById(R.id.lv_iv9);
            holder.imageView10=convertView.findViewById(R.id.lv_iv10);
            holder.imageView11=convertView.findViewById(R.id.lv_iv11);
            holder.imageView12=convertView.findViewById(R.id.lv_iv12);
            holder.imageView13=convertView.findViewById(R.id.lv_iv13);
            holder.imageView14=convertView.findViewById(R.id.lv_iv14);
            holder.imageView15=convertView.findViewById(R.id.lv_iv15);
            holder.imageView16=convertView.findViewById(R.id.lv_iv16);
            holder.imageView17=convertView.findViewById(R.id.lv_iv17);
            holder.imageView18=convertView.findViewById(R.id.lv_iv18);
            holder.imageView19=convertView.findViewById(R.id.lv_iv19);
            holder.imageView20=convertView.findViewById(R.id.lv_iv20);
            holder.imageView21=convertView.findViewById(R.id.lv_iv21);
            holder.imageView22=convertView.findViewById(R.id.lv_iv22);
            holder.imageView23=convertView.findViewById(R.id.lv_iv23);
            holder.imageView24=convertView.findViewById(R.id.lv_iv24);
            holder.imageView25=convertView.findViewById(R.id.lv_iv25);
            holder.imageView26=convertView.findViewById(R.id.lv_iv26);
            holder.imageView27=convertView.findViewById(R.id.lv_iv27);
            holder.imageView28=convertView.findViewById(R.id.lv_iv28);
            holder.imageView29=convertView.findViewById(R.id.lv_iv29);
            // lv_iv30 is the last star view. The switch below has no case above 30, so thirty is
            // the largest count a row can show.
            holder.imageView30=convertView.findViewById(R.id.lv_iv30);

            // cla_iv_cartoon shows the per-position cartoon picked in the colour branches below.
            // Position 4 clears it.
            holder.ivCartoon = convertView.findViewById(R.id.cla_iv_cartoon);

            // llmain is the container whose background colour is set for positions 0 to 4.
            holder.ll=convertView.findViewById(R.id.llmain);


            // Storing the holder as the view's tag is what lets a later call with this view as
            // convertView skip every lookup. Without it the else branch would read a null holder
            // and fail on its first field access.
            convertView.setTag(holder);
        }
        else
        {
            // The cast relies on convertView being a view this method returned earlier. Each such
            // view got a ViewHolder tag in the branch above before it was returned.
            holder = (ViewHolder) convertView.getTag();
        }

        // Read from the item field by position. A position outside 0 to size()-1 throws
        // IndexOutOfBoundsException from ArrayList.get.
        final Bean_Item currentBeanItem=item.get(position);
        // The star count is read once and drives the switch below. Only values 1 to 30 light any
        // star.
        int iStar=currentBeanItem.getStar();
        // The title depends only on position, not on the item. If the list is reordered, the stars
        // and lock state move with the items but the titles stay on the same rows.
        holder.txtTitle.setText(getChapter(position));



      // Only rows 0 and 1 take the else branch and clear the lock image.
      // A later row shows the lock while the row before it scores 400000 or less, as in
      // MathemeticActivity.check.
      if(position>1)
      {
          // Since position is above 1, position-1 is at least 1 and the lookup stays in range.
          // Worked example: at position 3 the check reads item 2. A score of 400000 shows ic_lock,
          // while 400001 passes resource id 0, which leaves the lock view with no image.
          holder.imageViewlock.setImageResource(item.get(position-1).getScore() <= 400000 ? R.mipmap.ic_lock : 0);
      }
        else
      {
          // Clearing with resource id 0 matters for recycled views. A view that last showed a
          // locked row at position 5 would otherwise carry that lock icon onto row 0 or 1.
          holder.imageViewlock.setImageResource(0);
      }


        // Background, title colour and cartoon are set for positions 0 to 4 only. From position 5
        // up no branch matches, so those rows keep whatever a reused view last had, or the
        // layout's own values on a freshly inflated view.
        if(position==0)
        {


            // Color.parseColor reads six hex digits as RRGGBB with full opacity, so "#FF0000" is
            // red 255, green 0, blue 0. The container background and the title text receive the
            // same colour value.
            holder.ll.setBackgroundColor(Color.parseColor("#FF0000"));
            holder.txtTitle.setTextColor(Color.parseColor("#FF0000"));
            // Cartoon drawable for the first row. Positions 0 to 3 each set their own drawable, so
            // a view reused among these rows never keeps another row's cartoon.
            holder.ivCartoon.setImageResource(R.drawable.car_plus);



        }
        else if(position==1)
        {

            // Eight hex digits are read as AARRGGBB, so the leading FF here is the alpha byte. In
            // the six-digit strings on the other rows, a leading FF is the red component instead.
            holder.ll.setBackgroundColor(Color.parseColor("#FF00A200"));
            holder.txtTitle.setTextColor(Color.parseColor("#FF00A200"));
            // Second-row cartoon, replacing whatever a reused view showed before.
            holder.ivCartoon.setImageResource(R.drawable.car_minus);


        }
        else if(position==2)
        {

            // Third row, titled Multiplication by getChapter, uses a six-digit colour string with
            // full opacity. As on the other rows, it is applied to both the container and the
            // title text.
            holder.ll.setBackgroundColor(Color.parseColor("#FFC000"));
            holder.txtTitle.setTextColor(Color.parseColor("#FFC000"));
            // Third-row cartoon drawable, set on every bind of position 2.
            holder.ivCartoon.setImageResource(R.drawable.car_mul);


        }
        else if(position==3)
        {

            // Fourth row gets its own six-digit colour, read as RRGGBB like the first and third
            // rows.
            holder.ll.setBackgroundColor(Color.parseColor("#FF4081"));
            holder.txtTitle.setTextColor(Color.parseColor("#FF4081"));
            // Fourth-row cartoon drawable. This is the last position that gets a cartoon image.
            holder.ivCartoon.setImageResource(R.drawable.car_division);


        }
        else if(position==4)
        {

            // Position 4 gets its own six-digit colour. It is the last row with any colour branch,
            // matching the last title getChapter returns.
            holder.ll.setBackgroundColor(Color.parseColor("#000000"));
            holder.txtTitle.setTextColor(Color.parseColor("#000000"));
            // Resource id 0 clears the cartoon for position 4. Without it, a view recycled from
            // positions 0 to 3 would keep that row's cartoon here.
            holder.ivCartoon.setImageResource(0);

        }



        // Each branch writes all thirty star views, so a reused row never shows stars from its
        // previous item. For a count n from 1 to 30, stars 1 to n turn orange and n+1 to 30 turn
        // white. Zero, negative counts and counts above 30 take the default branch.
        switch(iStar)
        {
            // One star: only imageView1 turns orange and the other twenty-nine are set white. This
            // also wipes any orange left on a recycled row that had a higher count.
            case 1:

                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView3.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView4.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView5.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView6.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView7.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView8.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Two stars: views 1 and 2 orange, 3 to 30 white. Star 2 is written before star 1,
            // which changes nothing because each view is set exactly once.
            case 2:


                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView4.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView5.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView6.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView7.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView8.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Three stars: the orange writes go from view 3 down to view 1, then views 4 through
            // 30 get the white image, 27 views in all.
            case 3:


                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView5.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView6.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView7.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView8.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Four stars light views 1 to 4 in descending order of writing. The remaining 26
            // views, 5 to 30, are set white.
            case 4:


                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView6.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView7.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView8.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Five stars: orange for 5, 4, 3, 2 and 1 in that order, then white for the 25 views
            // from 6 to 30.
            case 5:


                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView6.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView7.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView8.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Six stars: views 6 down to 1 orange and 24 white. From here through case 28, each
            // case starts with the same six orange writes in descending order and sets the higher
            // stars after them in ascending order.
            case 6:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView8.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;

            // Seven stars: after the six descending writes, view 7 is set orange. Views 8 to 30,
            // 23 of them, become white.
            case 7:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;

            // Eight stars: views 7 and 8 follow the first six, then 22 white views remain, 9 to
            // 30.
            case 8:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Nine stars: views 1 to 9 orange and views 10 to 30 white, 21 views.
            case 9:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Ten stars: a third of the row, views 1 to 10, is orange and views 11 to 30 are
            // white.
            case 10:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Eleven stars: views 1 to 11 orange. The white run starts at view 12 and covers 19
            // views.
            case 11:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Twelve stars: orange through view 12, white for the 18 views from 13 to 30.
            case 12:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Thirteen stars: views 1 to 13 orange and 17 white. For example, a recycled row that
            // had 20 stars loses views 14 to 20 here.
            case 13:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Fourteen stars: orange through view 14, white from 15, 16 views.
            case 14:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Fifteen stars: exactly half the row, views 1 to 15 orange and 16 to 30 white.
            case 15:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Sixteen stars: views 1 to 16 orange. The remaining 14, 17 to 30, are white.
            case 16:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Seventeen stars: orange through view 17, 13 white views from 18 to 30.
            case 17:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Eighteen stars: views 1 to 18 orange and 12 white, 19 to 30.
            case 18:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;

            // Nineteen stars: orange through view 19. Views 20 to 30, eleven of them, are white.
            case 19:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;

            // Twenty stars: two thirds of the row, views 1 to 20 orange and 21 to 30 white.
            case 20:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;

            // Twenty-one stars: views 1 to 21 orange and 9 white, 22 to 30.
            case 21:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);
                break;

            // Twenty-two stars: orange through view 22, white for the eight views 23 to 30.
            case 22:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;

            // Twenty-three stars: views 1 to 23 orange, leaving seven white views from 24 to 30.
            case 23:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starorange);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Twenty-four stars: orange through view 24 and six white views, 25 to 30.
            case 24:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starorange);
                holder.imageView24.setImageResource(R.mipmap.ic_starorange);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;

            // Twenty-five stars: views 1 to 25 orange, the last five, 26 to 30, white.
            case 25:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starorange);
                holder.imageView24.setImageResource(R.mipmap.ic_starorange);
                holder.imageView25.setImageResource(R.mipmap.ic_starorange);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);
                break;

            // Twenty-six stars: orange through view 26, four white views 27 to 30.
            case 26:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starorange);
                holder.imageView24.setImageResource(R.mipmap.ic_starorange);
                holder.imageView25.setImageResource(R.mipmap.ic_starorange);
                holder.imageView26.setImageResource(R.mipmap.ic_starorange);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);
                break;
            // Twenty-seven stars: views 1 to 27 orange and views 28 to 30 white.
            case 27:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starorange);
                holder.imageView24.setImageResource(R.mipmap.ic_starorange);
                holder.imageView25.setImageResource(R.mipmap.ic_starorange);
                holder.imageView26.setImageResource(R.mipmap.ic_starorange);
                holder.imageView27.setImageResource(R.mipmap.ic_starorange);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);
                break;

            // Twenty-eight stars: orange through view 28, only views 29 and 30 white. This is the
            // last case that begins with the six descending writes.
            case 28:


                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starorange);
                holder.imageView24.setImageResource(R.mipmap.ic_starorange);
                holder.imageView25.setImageResource(R.mipmap.ic_starorange);
                holder.imageView26.setImageResource(R.mipmap.ic_starorange);
                holder.imageView27.setImageResource(R.mipmap.ic_starorange);
                holder.imageView28.setImageResource(R.mipmap.ic_starorange);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);
                break;

            // Twenty-nine stars: view 29 is written first, then 6 down to 1 and 7 to 28, leaving
            // only view 30 white. The out-of-order first write does not change the result, since
            // no view is written twice.
            case 29:


                holder.imageView29.setImageResource(R.mipmap.ic_starorange);
                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starorange);
                holder.imageView24.setImageResource(R.mipmap.ic_starorange);
                holder.imageView25.setImageResource(R.mipmap.ic_starorange);
                holder.imageView26.setImageResource(R.mipmap.ic_starorange);
                holder.imageView27.setImageResource(R.mipmap.ic_starorange);
                holder.imageView28.setImageResource(R.mipmap.ic_starorange);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);

                break;
            // Thirty stars, the top case: all thirty views orange with no white write. View 30
            // comes first, then 6 down to 1 and 7 to 29. A count of 31 or more falls to default
            // instead.
            case 30:


                holder.imageView30.setImageResource(R.mipmap.ic_starorange);
                holder.imageView6.setImageResource(R.mipmap.ic_starorange);
                holder.imageView5.setImageResource(R.mipmap.ic_starorange);
                holder.imageView4.setImageResource(R.mipmap.ic_starorange);
                holder.imageView3.setImageResource(R.mipmap.ic_starorange);
                holder.imageView2.setImageResource(R.mipmap.ic_starorange);
                holder.imageView1.setImageResource(R.mipmap.ic_starorange);
                holder.imageView7.setImageResource(R.mipmap.ic_starorange);
                holder.imageView8.setImageResource(R.mipmap.ic_starorange);
                holder.imageView9.setImageResource(R.mipmap.ic_starorange);
                holder.imageView10.setImageResource(R.mipmap.ic_starorange);
                holder.imageView11.setImageResource(R.mipmap.ic_starorange);
                holder.imageView12.setImageResource(R.mipmap.ic_starorange);
                holder.imageView13.setImageResource(R.mipmap.ic_starorange);
                holder.imageView14.setImageResource(R.mipmap.ic_starorange);
                holder.imageView15.setImageResource(R.mipmap.ic_starorange);
                holder.imageView16.setImageResource(R.mipmap.ic_starorange);
                holder.imageView17.setImageResource(R.mipmap.ic_starorange);
                holder.imageView18.setImageResource(R.mipmap.ic_starorange);
                holder.imageView19.setImageResource(R.mipmap.ic_starorange);
                holder.imageView20.setImageResource(R.mipmap.ic_starorange);
                holder.imageView21.setImageResource(R.mipmap.ic_starorange);
                holder.imageView22.setImageResource(R.mipmap.ic_starorange);
                holder.imageView23.setImageResource(R.mipmap.ic_starorange);
                holder.imageView24.setImageResource(R.mipmap.ic_starorange);
                holder.imageView25.setImageResource(R.mipmap.ic_starorange);
                holder.imageView26.setImageResource(R.mipmap.ic_starorange);
                holder.imageView27.setImageResource(R.mipmap.ic_starorange);
                holder.imageView28.setImageResource(R.mipmap.ic_starorange);
                holder.imageView29.setImageResource(R.mipmap.ic_starorange);
                break;

            // Reached for 0, any negative count and any count above 30: all thirty views are
            // white, the same as showing no stars. Without this branch a recycled row would keep
            // the previous item's stars for such counts.
            default:

                holder.imageView1.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView2.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView3.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView4.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView5.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView6.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView7.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView8.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView9.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView10.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView11.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView12.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView13.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView14.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView15.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView16.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView17.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView18.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView19.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView20.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView21.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView22.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView23.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView24.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView25.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView26.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView27.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView28.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView29.setImageResource(R.mipmap.ic_starwhite);
                holder.imageView30.setImageResource(R.mipmap.ic_starwhite);
                break;
        }


        // Returns the view that was inflated or recycled above, now bound to position.
        return convertView;
    }

    /**
     * Maps a row position to a fixed chapter title by plain comparisons, and ids 0 to 4 each
     * return one name. Any other id, including negatives and 5 or more, matches no branch and
     * returns the value name was initialised with. It reads no adapter state, so the same id
     * always gives the same title.
     */
    public String getChapter(int id) {
        // Kept as the result for ids outside 0 to 4, since none of the branches below assigns it
        // for them.
        String name = "";

        // Exact int comparisons only. For example, id 2 returns Multiplication, while id 7 fails
        // every test and keeps the initial value.
        if (id == 0) {
            name = "Addition";

        } else if (id == 1) {
            name = "Subtraction";
        } else if (id == 2) {
            name = "Multiplication";
        }
        else if (id == 3) {
            name = "Division";
        }
        else if (id == 4) {
            // Position 4 is the last named row. getView's colour branches also stop at 4, so
            // titles and colours cover the same five positions.
            name = "Alphabets";
        }
        // Single exit point: each branch only assigns name, and at most one branch runs.
        return name;
    }



    /**
     * Caches the child views of one inflated row so getView can rebind it without searching the
     * view tree. One instance is created per inflated view and lives in that view's tag for the
     * view's lifetime. As a non-static inner class, each instance also holds a reference to the
     * adapter that created it.
     */
    private class ViewHolder {
        /**
         * txtTitle is filled from lv_tv_chapter when the row is inflated and gets the chapter name
         * on every bind.
         */
        TextView txtTitle, txtscore, txtshare;


        /**
         * Looked up by the view id imageView4. It gets ic_lock or no image depending on the
         * previous row's score.
         */
        ImageView imageViewlock;
        /**
         * Thirty star slots where field imageViewN holds the view with id lv_ivN. The star switch
         * in getView sets every one of them on each bind.
         */
        ImageView imageView1,imageView2,imageView3,imageView4,imageView5,imageView6,imageView7,imageView8,imageView9,imageView10,imageView11,imageView12,
            imageView13,imageView14,imageView15,imageView16,imageView17,imageView18,imageView19,imageView20,imageView21,imageView22,
            imageView23,imageView24,imageView25,imageView26,imageView27,imageView28,imageView29,imageView30;

        /**
         * Per-position cartoon image, set for positions 0 to 3 and cleared for position 4.
         */
        ImageView ivCartoon;

        /**
         * Row container that receives the per-position background colour.
         */
        LinearLayout ll;
   }
}
