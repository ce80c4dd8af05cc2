// Stand-in for the maker's brivel library (not served anywhere): a news item.
package com.quavatra.android.brivel.entities.news;

public class News {

    private final String title;

    public News(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
