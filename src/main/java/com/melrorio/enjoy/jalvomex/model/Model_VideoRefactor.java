package com.melrorio.enjoy.jalvomex.model;

import java.util.List;

/** The categories and one page of templates of a list answer. */
public class Model_VideoRefactor {
    private List<ModelCategory> categoriesList;
    private List<ModelVideoList> templates;

    public List<ModelCategory> getCategoriesList() {
        return categoriesList;
    }

    public List<ModelVideoList> getTemplates() {
        return templates;
    }
}
