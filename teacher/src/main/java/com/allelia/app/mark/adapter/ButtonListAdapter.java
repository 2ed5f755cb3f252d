/*
 * Turns a list of strings into score button views, one label per entry, with the same binding
 * rules as ButtonAdapter. The big or normal button layout is read from a stored preference only
 * when a new row is inflated, so recycled rows keep their original size. "#" entries are bound
 * with a hidden label, which keeps positions in the list and on screen aligned.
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

public class ButtonListAdapter extends BaseAdapter {
    private List<String> items;
    private Context context;

    private LayoutInflater inflater;

    public ButtonListAdapter(Context context, List<String> items) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Visibility is set in both branches because a recycled view may arrive hidden from an earlier
     * "#" entry; the text is written either way.
     */
    private void bindButton(String item, final ButtonListHolder playlistHolder, final int position) {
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
            // The preference value is cast to boolean, and false by default picks item_button.
            boolean isBigButton = (boolean) PreferenceStore.getSharedPreference(context, "userButtonControl", "isBigButton", false);
            if (isBigButton) {
                view = inflater.inflate(R.layout.item_button_big, parent, false);
            } else {
                view = inflater.inflate(R.layout.item_button, parent, false);
            }
            ButtonListHolder playlistHolder = new ButtonListHolder(view);
            view.setTag(playlistHolder);
        }
        // Both freshly inflated and recycled views carry a ButtonListHolder as their tag, so this
        // cast holds for every row.
        ButtonListHolder playlistHolder = (ButtonListHolder) view.getTag();
        bindButton(getItem(position), playlistHolder, position);
        return view;
    }

    @Override
    public String getItem(int position) {
        return items.get(position);

    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves.
        return position;
    }

    //逻辑真正等各个条目的类
    protected class ButtonListHolder {
        private TextView scoreView;

        public ButtonListHolder(View view) {
            scoreView = (TextView) view.findViewById(R.id.bt_score);

        }

    }
}
