/* Stand-in for jsoup's Collector (scrambled name s9.a_2): a = collect. */
package s9;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;

public final class a_2 {
    private a_2() {
    }

    /** The elements under root (root included) that the evaluator matches, in document order. */
    public static List<q9.h_2> a(d_2 evaluator, q9.h_2 root) {
        List<q9.h_2> matches = new ArrayList<>();
        for (Element element : Collector.collect(evaluator.evaluator, root.element)) {
            matches.add(new q9.h_2(element));
        }
        return matches;
    }
}
