/* Stand-in for Google Mobile Ads' request parcel factory (scrambled name w6.id). */
package w6;

import android.content.Context;

public class id {
    public static final id a = new id();

    /** The request as handed to a loader; nothing is added to it. */
    public de a(Context context, de request) {
        return request;
    }
}
