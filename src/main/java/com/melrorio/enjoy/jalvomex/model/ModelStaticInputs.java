package com.melrorio.enjoy.jalvomex.model;

import org.json.JSONArray;

/** A fixed input of a template's python.json (such as a video) with the ffmpeg arguments around it. */
public class ModelStaticInputs {
    private final String name;
    private final String videoPath;
    private final JSONArray prefix;
    private final JSONArray postfix;

    public ModelStaticInputs(String name, String videoPath, JSONArray prefix, JSONArray postfix) {
        this.name = name;
        this.videoPath = videoPath;
        this.prefix = prefix;
        this.postfix = postfix;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public JSONArray getPrefix() {
        return prefix;
    }

    public JSONArray getPostfix() {
        return postfix;
    }
}
