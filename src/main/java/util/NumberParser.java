package util;

/** Reads a whole number the way Integer.parseInt does; null or text that is not a number throws. */
public class NumberParser {

    public static int parse(String text) {
        return Integer.parseInt(text);
    }
}
