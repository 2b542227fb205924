/* Stand-in for jsoup's Element (scrambled name q9.h_2): wraps an org.jsoup Element; O = children, P = text. */
package q9;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Element;

public class h_2 {
    public final Element element;

    public h_2(Element element) {
        this.element = element;
    }

    public List<h_2> O() {
        List<h_2> children = new ArrayList<>();
        for (Element child : element.children()) {
            children.add(new h_2(child));
        }
        return children;
    }

    public String P() {
        return element.text();
    }
}
