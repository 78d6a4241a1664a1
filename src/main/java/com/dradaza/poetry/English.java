package com.dradaza.poetry;

/**
 * One message with its id: a bundled poem or message, a post, or an online category (its id and
 * name).
 */
public class English {
    private final String id;
    private final String text;

    public English(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }
}
