// Stand-in for the MoEngage inbox add-on 5.x (com.moengage:addon-inbox, not served): holds the adapter the app gives to lay out inbox rows.
package com.moengage.addon.inbox;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class InboxManager {
    private static final InboxManager INSTANCE = new InboxManager();
    private InboxAdapter<?> inboxAdapter;

    public static InboxManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setInboxAdapter(InboxAdapter<?> adapter) {
        inboxAdapter = adapter;
    }

    public synchronized InboxAdapter<?> getInboxAdapter() {
        return inboxAdapter;
    }

    /** Lays out one inbox row from the inbox cursor (column 2 is the message JSON). */
    public abstract static class InboxAdapter<T extends ViewHolder> {
        public abstract View newView(Context context, Cursor cursor, ViewGroup parent, LayoutInflater layoutInflater);

        public abstract void bindData(T holder, Context context, Cursor cursor);

        public abstract T getViewHolder(View view);

        /** True when the adapter handled the click itself. */
        public abstract boolean onItemClick(View view, Context context);
    }

    public static class ViewHolder {
        public ViewHolder() {}
    }
}
