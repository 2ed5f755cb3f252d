/*
 * Feeds score buttons from a list of strings, with each string becoming the label of one button.
 * The button layout is chosen from a stored preference only when a row view is first inflated, so
 * a recycled view keeps the size it was created with even if the preference changes later. The
 * entry "#" is still bound, but its label is hidden with GONE.
 */
package com.allelia.app.mark.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.allelia.app.mark.R;
import com.allelia.app.mark.utils.PreferenceStore;

import java.util.List;

public class ButtonAdapter extends BaseAdapter {

    private List<String> items;
    private Context context;

    private LayoutInflater inflater;

    public ButtonAdapter(Context context, List<String> items) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * "#" hides the label with GONE so it takes no space. Any other entry sets it VISIBLE again,
     * which a recycled view needs when an earlier "#" hid it. The text is set in both cases, and a
     * null item throws on equals.
     */
    private void bindButton(String item, final ButtonHolder playlistHolder, final int position) {
        if (item.equals("#")) {
            playlistHolder.scoreView.setVisibility(View.GONE);
        } else {
            playlistHolder.scoreView.setVisibility(View.VISIBLE);
        }
        playlistHolder.scoreView.setText(item);

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // The stored preference is cast to boolean; the default false selects the normal-size
            // layout.
            boolean isBigButton = (boolean) PreferenceStore.getSharedPreference(context,"userButtonControl","isBigButton",false);
            if (isBigButton){
                view = inflater.inflate(R.layout.item_button_big, parent, false);
            }else {
                view = inflater.inflate(R.layout.item_button, parent, false);
            }
            ButtonHolder playlistHolder = new ButtonHolder(view);
            view.setTag(playlistHolder);
        }
        // The holder is read back from the tag for both new and recycled views, so binding works
        // the same either way.
        ButtonHolder playlistHolder = (ButtonHolder) view.getTag();
        bindButton(getItem(position), playlistHolder, position);
        return view;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);

    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }


    //逻辑真正等各个条目的类
    protected class ButtonHolder {
        private TextView scoreView;

        public ButtonHolder(View view) {
            scoreView = (TextView) view.findViewById(R.id.bt_score);
        }
    }

}
