/* Stand-in for jsoup's Document (scrambled name q9.f_2). */
package q9;

import org.jsoup.nodes.Document;

public class f_2 extends h_2 {
    public f_2(Document document) {
        super(document);
    }
}
