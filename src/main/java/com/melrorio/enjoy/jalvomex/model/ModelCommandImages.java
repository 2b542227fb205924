package com.melrorio.enjoy.jalvomex.model;

import org.json.JSONArray;

/** One image input of a template's python.json: its size, file and ffmpeg arguments around it. */
public class ModelCommandImages {
    private final int width;
    private final int height;
    private final String imgPath;
    private final JSONArray prefix;
    private final JSONArray postfix;
    private String imgPathExtra;

    public ModelCommandImages(int width, int height, String imgPath, JSONArray prefix, JSONArray postfix) {
        this.width = width;
        this.height = height;
        this.imgPath = imgPath;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public float getImgWidth() {
        return width;
    }

    public float getImgHeight() {
        return height;
    }

    public String getImgPath() {
        return imgPath;
    }

    public JSONArray getPrefix() {
        return prefix;
    }

    public JSONArray getPostfix() {
        return postfix;
    }

    // The image the user picked in place of the template's own; null until one is picked.
    public String getImgPathExtra() {
        return imgPathExtra;
    }

    public void setImgPathExtra(String imgPathExtra) {
        this.imgPathExtra = imgPathExtra;
    }
}
