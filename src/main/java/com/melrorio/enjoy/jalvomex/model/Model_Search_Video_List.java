package com.melrorio.enjoy.jalvomex.model;

/** Answer of search: one page of the templates whose title holds the search text. */
public class Model_Search_Video_List {
    private boolean status;
    private Model_VideoRefactor videoRefactor;
}
