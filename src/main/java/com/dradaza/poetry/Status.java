package com.dradaza.poetry;

/**
 * One post of LatestPeotry: the poem and its date.
 */
public class Status {
    private final String stText;
    private final String stDate;

    public Status(String id, String text, String category, String date) {
        this.stText = text;
        this.stDate = date;
    }

    public String getStText() {
        return stText;
    }

    public String getStDate() {
        return stDate;
    }
}
