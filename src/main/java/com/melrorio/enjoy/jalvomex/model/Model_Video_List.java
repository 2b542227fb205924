package com.melrorio.enjoy.jalvomex.model;

/** Answer of the template list endpoints; status is false when no template is left. */
public class Model_Video_List {
    private boolean status;
    private Model_VideoRefactor videoRefactor;

    public boolean getStatus() {
        return status;
    }

    public Model_VideoRefactor getVideoRefactor() {
        return videoRefactor;
    }
}
