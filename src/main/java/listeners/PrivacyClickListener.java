/*
 * Click handler on the settings screen that starts the privacy policy activity.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.melrorio.enjoy.jalvomex.eeu.Eu_Consent_PrivacyPolicy;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;

/** Opens the privacy policy screen. */
public record PrivacyClickListener(AppSettingActivity activity) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Explicit intent naming the class, started from settings, so back returns to settings.
        activity.startActivity(new Intent(activity, Eu_Consent_PrivacyPolicy.class));
    }
}
