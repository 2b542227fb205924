/* Stand-in for AndroidX Activity's ActivityResultLauncher: launches a registered request. */
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {

    /** Launches the request; options are not used. */
    public abstract void launch(I input, Object options);
}
