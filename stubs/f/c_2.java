/* Stand-in for AndroidX Activity's ActivityResultLauncher (scrambled name f.c_2): launches a registered request. */
package f;

public abstract class c_2<I> {

    /** Launches the request; options are not used. */
    public abstract void a(I input, Object options);
}
