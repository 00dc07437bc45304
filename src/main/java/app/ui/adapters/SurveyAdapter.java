/*
 * Binds Survey entries into cards in a RecyclerView, showing each survey's name with one of four
 * icons chosen by row position, and forwards card clicks to an ItemClickCallback with the clicked
 * position.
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
import com.draveno.smartbucks.models.Survey;

import java.util.List;

import app.helpers.TextBuilders;
import app.spin.callback.ItemClickCallback;

public class SurveyAdapter extends RecyclerView.Adapter {

    public ItemClickCallback listener;
    public List<Survey> surveys;
    public Context context;

    public SurveyAdapter(Context con, List<Survey> surveys, ItemClickCallback callback) {
        context = con;
        this.surveys = surveys;
        listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.survey_item, parent, false);
        return new SurveyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates SurveyViewHolder.
        SurveyViewHolder productHolder = (SurveyViewHolder) holder;
        Survey survey = surveys.get(position);
        productHolder.titleText.setText(survey.getSurveyName());
        // The icon cycles every four rows by position, not by survey: position 0 gets icon 1,
        // position 5 gets icon 2 (5 % 4 = 1) and position 7 gets icon 4, so inserting or
        // reordering surveys changes which icon each one shows.
        if (position % 4 == 0) {
            TextBuilders.loadImage(context, R.drawable.survey_icon_1, productHolder.icon);
        } else if (position % 4 == 1) {
            TextBuilders.loadImage(context, R.drawable.survey_icon_2, productHolder.icon);
        } else if (position % 4 == 2) {
            TextBuilders.loadImage(context, R.drawable.survey_icon_3, productHolder.icon);
        } else {
            // Covers remainder 3; adapter positions are never negative, so no other remainder
            // reaches this branch.
            TextBuilders.loadImage(context, R.drawable.survey_icon_4, productHolder.icon);
        }
    }

    @Override
    public int getItemCount() {
        return surveys.size();
    }

    public class SurveyViewHolder extends RecyclerView.ViewHolder {

        public CardView card;
        public TextView titleText;
        public ImageView icon;

        public SurveyViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.surveyCard);
            icon = itemView.findViewById(R.id.surveyIcon);
            titleText = itemView.findViewById(R.id.surveyTitleText);

            // Attached once per holder; the position is read at click time so it follows the row
            // the holder currently shows, and it can be RecyclerView.NO_POSITION (-1) while an
            // update is pending.
            card.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, getAdapterPosition());
                }
            });
        }
    }
}
