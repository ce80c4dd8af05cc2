/*
 * Renders one saved favorite as a list row with its line title, a line icon and a favorite marker
 * whose image and accessibility text follow the favorite flag. createView reuses the holder of a
 * recycled view when one is passed; otherwise it inflates the layout and attaches a new holder as
 * the view's tag. It then binds every field on each call.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.monitor.MonitorFavorite;
import com.quavatra.android.linzag.R;
import com.quavatra.android.mpo.ui.LineIconView;
import com.quavatra.android.mpo.ui.RowTextUtils;

/**
 * Represents a bookmark row.
 */
public class BookmarkRow extends MonitorRow {

    /**
     * The favorite this row displays; both the title and the line icon come from its line.
     */
    private MonitorFavorite bookmark;

    BookmarkRow(MonitorFavorite bookmark) {
        this.bookmark = bookmark;
    }

    public MonitorFavorite getBookmark() {
        return bookmark;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {
        BookmarkHolder holder = null;
        if (view != null) {
            // A recycled view's tag is cast straight to BookmarkHolder, so the view must come from
            // a bookmark row. MonitorRow.getViewTypeIndex gives each RowType its own index so
            // views of different row types are kept apart.
            holder = (BookmarkHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.ft_mpo_monitor_bookmark_row, parent, false);
            holder = new BookmarkHolder(view);
            view.setTag(holder);
        }
        // setting title
        String title = RowTextUtils.getTitle(bookmark.getLine(), null);
        holder.titleView.setText(title);

        // set favorites icon
        if (bookmark.isFavorite()) {
            // Both branches set the image and the description, so a reused view never keeps the
            // marker of an earlier bookmark.
            holder.favoriteIcon.setImageResource(R.drawable.ft_mpo_icon_fav_selected);
            holder.favoriteIcon.setContentDescription(context
                .getString(R.string.ft_mpo_favorites_mark_active));
        } else {
            holder.favoriteIcon.setImageResource(R.drawable.ft_mpo_icon_fav);
            holder.favoriteIcon.setContentDescription(context
                .getString(R.string.ft_mpo_favorites_mark_notActive));
        }
        // set line icon
        holder.lineIconView.setLine(bookmark.getLine());

        return view;
    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_BOOKMARK;
    }

    /**
     * Caches the three child views, found once per inflated layout, so rebinding a recycled view
     * needs no lookups.
     */
    class BookmarkHolder {

        TextView titleView;
        LineIconView lineIconView;
        ImageView favoriteIcon;

        public BookmarkHolder(View view) {
            titleView = (TextView) view.findViewById(R.id.ft_mpo_monitor_row_bookmark_title_tv);
            lineIconView = (LineIconView) view.findViewById(R.id.ft_mpo_monitor_row_bookmark_lineicon);
            favoriteIcon = (ImageView) view.findViewById(R.id.ft_mpo_bookmark_row_fav_iv);
        }

    }

}
