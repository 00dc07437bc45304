/*
 * Binds StoreItems into store cards in a RecyclerView: each card shows the item's name and price,
 * an image chosen from its itemId, and a buy label only for known IDs. Clicks are routed from each
 * holder's card to the ItemClickCallback with the current adapter position, so the caller looks
 * the item up in its own list.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.draveno.smartbucks.R;
import com.draveno.smartbucks.models.StoreItems;

import java.util.List;

import app.helpers.TextBuilders;
import app.spin.callback.ItemClickCallback;

public class StoreItemsAdapter extends RecyclerView.Adapter {

    public ItemClickCallback listener;
    /**
     * Held by reference; the positions passed to listener index into this same list.
     */
    public List<StoreItems> items;
    public Context context;

    public StoreItemsAdapter(Context con, List<StoreItems> items, ItemClickCallback callback) {
        context = con;
        this.items = items;
        listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.store_item, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates StoreViewHolder.
        StoreViewHolder productHolder = (StoreViewHolder) holder;
        StoreItems product = items.get(position);
        productHolder.nameText.setText(product.getItemName());
        productHolder.priceText.setText(product.getItemPrice());
        // Reset on every bind because holders are recycled: a holder last bound to an unknown ID
        // had its buy label hidden, and without this line it would stay hidden for a known item.
        productHolder.buyText.setVisibility(View.VISIBLE);
        int itemId = product.getItemId();
        // IDs 201 to 220 each map to the drawable with the same number; for example itemId 207
        // loads store_item_207.
        if (itemId == 201) {
            TextBuilders.loadImage(context, R.drawable.store_item_201, productHolder.image);
        } else if (itemId == 202) {
            TextBuilders.loadImage(context, R.drawable.store_item_202, productHolder.image);
        } else if (itemId == 203) {
            TextBuilders.loadImage(context, R.drawable.store_item_203, productHolder.image);
        } else if (itemId == 204) {
            TextBuilders.loadImage(context, R.drawable.store_item_204, productHolder.image);
        } else if (itemId == 205) {
            TextBuilders.loadImage(context, R.drawable.store_item_205, productHolder.image);
        } else if (itemId == 206) {
            TextBuilders.loadImage(context, R.drawable.store_item_206, productHolder.image);
        } else if (itemId == 207) {
            TextBuilders.loadImage(context, R.drawable.store_item_207, productHolder.image);
        } else if (itemId == 208) {
            TextBuilders.loadImage(context, R.drawable.store_item_208, productHolder.image);
        } else if (itemId == 209) {
            TextBuilders.loadImage(context, R.drawable.store_item_209, productHolder.image);
        } else if (itemId == 210) {
            TextBuilders.loadImage(context, R.drawable.store_item_210, productHolder.image);
        } else if (itemId == 211) {
            TextBuilders.loadImage(context, R.drawable.store_item_211, productHolder.image);
        } else if (itemId == 212) {
            TextBuilders.loadImage(context, R.drawable.store_item_212, productHolder.image);
        } else if (itemId == 213) {
            TextBuilders.loadImage(context, R.drawable.store_item_213, productHolder.image);
        } else if (itemId == 214) {
            TextBuilders.loadImage(context, R.drawable.store_item_214, productHolder.image);
        } else if (itemId == 215) {
            TextBuilders.loadImage(context, R.drawable.store_item_215, productHolder.image);
        } else if (itemId == 216) {
            TextBuilders.loadImage(context, R.drawable.store_item_216, productHolder.image);
        } else if (itemId == 217) {
            TextBuilders.loadImage(context, R.drawable.store_item_217, productHolder.image);
        } else if (itemId == 218) {
            TextBuilders.loadImage(context, R.drawable.store_item_218, productHolder.image);
        } else if (itemId == 219) {
            TextBuilders.loadImage(context, R.drawable.store_item_219, productHolder.image);
        } else if (itemId == 220) {
            TextBuilders.loadImage(context, R.drawable.store_item_220, productHolder.image);
        } else {
            // Any other ID, such as 199 or 221, gets the default image and no buy label.
            TextBuilders.loadImage(context, R.drawable.store_item_default, productHolder.image);
            productHolder.buyText.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static so each holder can reach the adapter's listener field.
     */
    public class StoreViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView nameText;
        public TextView priceText;
        public TextView buyText;
        public ImageView image;

        public StoreViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.storeItemCard);
            nameText = itemView.findViewById(R.id.itemNameText);
            priceText = itemView.findViewById(R.id.itemPriceText);
            buyText = itemView.findViewById(R.id.buyText);
            image = itemView.findViewById(R.id.itemImage);

            // The listener is attached once per holder, when it is created, not on each bind.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time so a recycled holder reports the row it
                    // currently shows; it can be RecyclerView.NO_POSITION (-1) while an update is
                    // pending.
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
