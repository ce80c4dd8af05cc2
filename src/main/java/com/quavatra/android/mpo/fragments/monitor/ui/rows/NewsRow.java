/*
 * Shows one news item as a row with its title and a fixed info icon, using the same layout as
 * TrafficInfoRow and ElevatorInfoRow. createView reuses a recycled view's holder, or inflates the
 * layout and tags it with a new NewsHolder. On every call it then sets the title, the icon and the
 * icon's description.
 */
package com.quavatra.android.mpo.fragments.monitor.ui.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavatra.android.brivel.entities.news.News;
import com.quavatra.android.linzag.R;

/**
 * Row class that holds and displays
 * {@linkplain com.quavatra.android.brivel.entities.news.News}.
 */
public class NewsRow extends MonitorRow {

    /**
     * Source of the row title; returned unchanged by getNews.
     */
    private News news;

    /**
     * @param news
     */
    public NewsRow(News news) {
        this.news = news;
    }

    public News getNews() {
        return news;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, View view, ViewGroup parent) {

        NewsHolder holder = null;
        if (view != null) {
            // The tag is cast to NewsHolder, so a recycled view must come from a news row even
            // though other row types inflate the same layout.
            holder = (NewsHolder) view.getTag();
        } else {
            view = inflater.inflate(R.layout.ft_mpo_monitor_trafficinfo_news_row, parent, false);
            holder = new NewsHolder(view);
            view.setTag(holder);
        }
        holder.titleView.setText(news.getTitle());
        holder.iconView.setImageResource(R.drawable.ft_mpo_icon_info_dark);
        holder.iconView.setContentDescription(context
            .getString(R.string.ft_mpo_icon_info_dark_cd));

        return view;
    }

    @Override
    public RowType getRowType() {
        return RowType.TYPE_NEWS;
    }

    class NewsHolder {
        public NewsHolder(View root) {
            titleView = (TextView) root
                .findViewById(R.id.ft_mpo_monitor_trafficinfo_news_row_title_tv);
            iconView = (ImageView) root.findViewById(R.id.ft_mpo_monitor_trafficinfo_news_row_icon_iv);
        }

        TextView titleView;
        ImageView iconView;
    }

}
