package com.dradaza.poetry;

/**
 * One page of the Home tab's slider: an image URL and its caption.
 */
public class Slider {
    private final String image;
    private final String title;

    public Slider(String image, String description, String title) {
        this.image = image;
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
