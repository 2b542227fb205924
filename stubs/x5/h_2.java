/* Stand-in for Google Mobile Ads' AdView (scrambled name x5.h_2): an empty banner; a load fetches and shows nothing. */
package x5;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    private f_2 adSize;
    private String adUnitId;

    public h_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Load: no ad is served, so nothing is attached. */
    public void a(d_2 request) {
    }
}
