/* Stand-in for jsoup's HttpConnection (scrambled name o9.c_2): keeps the request and hands it on to org.jsoup when b (get) runs. */
package o9;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

public class c_2 {
    private final String url;
    public final c_3 a = new c_3();

    public c_2(String url) {
        this.url = url;
    }

    /** Get: fetches and parses the page with the request's headers and timeout. */
    public q9.f_2 b() throws IOException {
        Connection connection = Jsoup.connect(url).timeout(a.e);
        a.headers.forEach(connection::header);
        return new q9.f_2(connection.get());
    }

    /** Connection.Base: f = header. */
    public static class b_2 {
        final Map<String, String> headers = new LinkedHashMap<>();

        public void f(String name, String value) {
            headers.put(name, value);
        }
    }

    /** Connection.Request: e = timeout in milliseconds. */
    public static class c_3 extends b_2 {
        public int e = 30000;
    }
}
