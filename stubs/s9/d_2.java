/* Stand-in for jsoup's Evaluator (scrambled name s9.d_2) and its ContainsOwnText (m_2). */
package s9;

import org.jsoup.select.Evaluator;

public abstract class d_2 {
    final Evaluator evaluator;

    d_2(Evaluator evaluator) {
        this.evaluator = evaluator;
    }

    public static final class m_2 extends d_2 {
        public m_2(String text) {
            super(new Evaluator.ContainsOwnText(text));
        }
    }
}
