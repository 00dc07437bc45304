package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import com.draveno.smartbucks.models.ImageModel;

import java.util.ArrayList;

/**
 * Page count follows the image list size; an empty list gives zero pages.
 */
public class ImagePagerAdapter extends a.v.a.a_2 {

    public ArrayList<ImageModel> images;
    public LayoutInflater inflater;

    public ImagePagerAdapter(Context con, ArrayList<ImageModel> images) {
        this.images = images;
        inflater = LayoutInflater.from(con);
    }

    @Override
    public int a() {
        return images.size();
    }

}
