/*
 * Shows a swipeable banner pager with one page per Topbanner, each page an inflated image view
 * whose picture Picasso loads from the banner's image URL. The pager calls instantiateItem to
 * build a page and uses the returned view itself as that page's key. That is why isViewFromObject
 * compares by identity and destroyItem removes that same object from the container.
 */
package com.brivevio.lemendbusiness.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.model.Topbanner;

import java.util.List;

public class PageBannerAdapter extends PagerAdapter {

    private List<Topbanner> bannerList;
    private Context context;
    private LayoutInflater layoutInflater;

    public PageBannerAdapter(Context context, List<Topbanner> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so instantiateItem is never asked for a position and never
        // reads the list.
        return bannerList != null ? bannerList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myImageLayout = layoutInflater.inflate(R.layout.image_view_item, null);
        Topbanner banner = bannerList.get(position);

        ImageView image = myImageLayout.findViewById(R.id.iv_image);
        Picasso.get().load(banner.getImageurl()).into(image);
        container.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
