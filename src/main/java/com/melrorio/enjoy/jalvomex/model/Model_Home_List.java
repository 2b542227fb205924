package com.melrorio.enjoy.jalvomex.model;

/** Answer of get-all-templates-by-cat: the categories and every template. */
public class Model_Home_List {
    private boolean status;
    private Model_VideoRefactor videoRefactor;
}
