// Stand-in for the MoEngage inbox add-on 5.x (com.moengage:addon-inbox, not served): the inbox screen's list: every stored message, laid
// out by the adapter set with InboxManager.setInboxAdapter. A tap the adapter does not handle marks the row read.
package com.moengage.addon.inbox;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class InboxFragment extends Fragment {
    private RowAdapter rowAdapter;

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(requireContext());
        InboxManager.InboxAdapter<?> inboxAdapter = InboxManager.getInstance().getInboxAdapter();
        if (inboxAdapter == null) return list;
        rowAdapter = new RowAdapter(requireContext(), inboxAdapter);
        list.setAdapter(rowAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (!inboxAdapter.onItemClick(view, requireContext())) {
                InboxStore.getInstance(requireContext()).markClicked(InboxStore.getInstance(requireContext()).campaignAt(position));
                refresh();
            }
        });
        return list;
    }

    @Override public void onResume() {
        super.onResume();
        refresh();
    }

    private void refresh() {
        if (rowAdapter != null) rowAdapter.changeCursor(InboxStore.getInstance(requireContext()).query());
    }

    private static final class RowAdapter extends CursorAdapter {
        private final InboxManager.InboxAdapter<InboxManager.ViewHolder> inboxAdapter;

        @SuppressWarnings("unchecked")
        RowAdapter(Context context, InboxManager.InboxAdapter<?> inboxAdapter) {
            super(context, null, 0);
            this.inboxAdapter = (InboxManager.InboxAdapter<InboxManager.ViewHolder>) inboxAdapter;
        }

        @Override public View newView(Context context, Cursor cursor, ViewGroup parent) {
            View view = inboxAdapter.newView(context, cursor, parent, LayoutInflater.from(context));
            view.setTag(inboxAdapter.getViewHolder(view));
            return view;
        }

        @Override public void bindView(View view, Context context, Cursor cursor) {
            inboxAdapter.bindData((InboxManager.ViewHolder) view.getTag(), context, cursor);
        }
    }
}
