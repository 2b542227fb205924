package com.melrorio.enjoy.jalvomex.model;

import java.io.Serializable;

/** A template category as the server lists it. */
public class ModelCategory implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
