/* Stand-in for Google Mobile Ads' internal request builder (scrambled name w6.ce): d = test device ids. */
package w6;

import java.util.ArrayList;
import java.util.Collection;

public class ce {
    public final Collection<String> d = new ArrayList<>();
}
