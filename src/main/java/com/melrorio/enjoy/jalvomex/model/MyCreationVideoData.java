/*
 * Holds one saved video's name, file path and size, fixed at construction; the constructor takes
 * height before width, and only the path has a getter.
 */
package com.melrorio.enjoy.jalvomex.model;

/** A saved video listed on the creations screen. */
public class MyCreationVideoData {
    private final String name;
    private final String path;
    private final int height;
    private final int width;

    public MyCreationVideoData(String name, String path, int height, int width) {
        this.name = name;
        this.path = path;
        this.height = height;
        this.width = width;
    }

    public String getPath() {
        return path;
    }
}
