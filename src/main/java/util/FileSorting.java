package util;

import java.io.File;
import java.util.Comparator;

/** The order of the saved videos: newest first, by last modification time. */
public class FileSorting {

    public static final Comparator<File> COMPARATOR = (first, second) -> Long.compare(second.lastModified(), first.lastModified());
}
