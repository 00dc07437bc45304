/*
 * Supplies one image page per ImageModel to a ViewPager, inflating the home slide layout and
 * setting its image resource from the model.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.models.ImageModel;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Kept as the caller's list, not a copy, so getCount reflects later changes to it.
     */
    public ArrayList<ImageModel> images;
    public LayoutInflater inflater;

    public ImagePagerAdapter(Context con, ArrayList<ImageModel> images) {
        this.images = images;
        inflater = LayoutInflater.from(con);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The layout's root must be an ImageView or this cast throws; the view itself is returned
        // as the page key.
        ImageView imageView = (ImageView) inflater.inflate(R.layout.home_slide_page, container, false);
        imageView.setImageResource(images.get(position).getImage());
        container.addView(imageView);
        return imageView;
    }

}
