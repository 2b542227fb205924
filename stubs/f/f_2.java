/* Stand-in for AndroidX Activity's IntentSenderRequest (scrambled name f.f_2): an intent sender to start for a result. */
package f;

import android.content.Intent;
import android.content.IntentSender;

public final class f_2 {
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public f_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }
}
