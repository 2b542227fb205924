/* Stand-in for an unidentified thread Home starts (scrambled name y9.c_2): nothing is known of its work, so run does nothing. */
package y9;

import android.content.Context;

public class c_2 extends Thread {
    public c_2(Context context) {
    }
}
