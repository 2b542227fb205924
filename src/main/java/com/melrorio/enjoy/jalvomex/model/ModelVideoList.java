/*
 * Carries one template entry; only the id, the title and the zip and preview URLs are read, while
 * catId, views and created are kept without getters.
 */
package com.melrorio.enjoy.jalvomex.model;

import java.io.Serializable;

/** One template as the server lists it; Gson fills the fields by name. */
public class ModelVideoList implements Serializable {
    private int id;
    private String title;
    private String zipUrl;
    private String zipFileName;
    private String videoUrl;
    private int catId;
    private int views;
    private String created;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Its last path segment, minus the extension, names the folder the template is unpacked into.
     */
    public String getZipUrl() {
        return zipUrl;
    }

    public String getZipFileName() {
        return zipFileName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
