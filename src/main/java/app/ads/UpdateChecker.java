/*
 * Checks whether the app store lists a newer version than the installed one and, if so, notifies
 * the app through a local broadcast. It fetches the store page for this package with jsoup and
 * reads the last child text of the elements whose own text contains "Current Version". That text
 * is compared part by part with the installed versionName. The fetch is blocking network I/O, so
 * run must be called off the main thread. An IOException, a missing package or a non-numeric part
 * is printed and ends the check with no broadcast.
 */
package app.ads;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.melrorio.enjoy.jalvomex.app_update_checker;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Evaluator;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class UpdateChecker implements Runnable {
    public final app_update_checker updateChecker;
    public UpdateChecker(app_update_checker updateChecker) {
        this.updateChecker = updateChecker;
    }
    @Override
    public void run() {
        String newversion = null;
        try {
            // Read the published version from the store page.
            String url = System.getProperty("jalvomex.storeUrl", "https://play.google.com/store/apps/details?id=") + updateChecker.getPackageName() + "&hl=en";
            Connection connection = Jsoup.connect(url);
            Connection.Request request = connection.request();
            Objects.requireNonNull(request);
            Validate.isTrue(true, "Timeout milliseconds must be 0 (infinite) or greater");
            // A 30000 ms timeout bounds the fetch; a slower page raises an IOException that is
            // caught below.
            request.timeout(30000);
            Validate.notNull("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6",
                    "User agent must not be null");
            connection.request().header("User-Agent",
                    "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            Validate.notNull("http://www.google.com", "Referrer must not be null");
            connection.request().header("Referer", "http://www.google.com");
            Document document = connection.get();
            // When several elements match, or one has several children, the last child text seen
            // wins; with no match newversion stays null and no comparison runs.
            for (Element ele : Collector.collect(new Evaluator.ContainsOwnText("Current Version"), document)) {
                Iterator<Element> sibElements = ele.children().iterator();
                while (sibElements.hasNext()) {
                    newversion = sibElements.next().text();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (newversion != null && !newversion.isEmpty()) {
            try {
                // Flag 0 asks for no extra package details, since only versionName is read.
                PackageInfo packageInfo = updateChecker.getPackageManager().getPackageInfo(updateChecker.getPackageName(), 0);
                String version = packageInfo.versionName;
                // The versions are compared part by part, so "1.3" is newer than "1.2.10" and a
                // missing part counts as 0. A part that is not a number ends the check below.
                String[] currentParts = version.split("\\.");
                String[] newParts = newversion.split("\\.");
                int currentVersion = 0;
                int newVersion = 0;
                // The loop stops at the first part that differs; for example, installed 2.0
                // against store 2.0.1 gives 2/2, then 0/0, then a missing 0 against 1, so the loop
                // ends with 0 < 1.
                for (int i = 0; currentVersion == newVersion && i < Math.max(currentParts.length, newParts.length); i++) {
                    currentVersion = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
                    newVersion = i < newParts.length ? Integer.parseInt(newParts[i]) : 0;
                }


                // Equal versions leave both values equal after the last part, so they send
                // nothing, and an older store version sends nothing either.
                if (currentVersion < newVersion) {

                    // Sends a local broadcast with action "main2" and extra int=2, only when the
                    // store version is newer.
                    Intent intent = new Intent("main2").putExtra("int", 2);
                    LocalBroadcastManager.getInstance(updateChecker.getApplicationContext()).sendBroadcast(intent);
                }
            } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
                e.printStackTrace();
            }

        }
    }
}
