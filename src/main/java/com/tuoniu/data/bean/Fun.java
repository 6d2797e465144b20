package com.tuoniu.data.bean;

/**
 * One joke: its text and the address of its picture.
 */
public class Fun {
    private String text;
    private String img;

    public Fun(String text, String img) {
        this.text = text;
        this.img = img;
    }

    public String getText() {
        return text;
    }

    public String getImg() {
        return img;
    }
}
