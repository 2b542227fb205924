/*
 * Drives AppSettingActivity, Eu_Consent_PrivacyPolicy and AboutActivity under Robolectric. It
 * clicks each settings row and checks which activity is started or which toast appears, then
 * builds the privacy screen from the intent that settings produced. The two tests share no state.
 */
package com.melrorio.enjoy.jalvomex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.melrorio.enjoy.jalvomex.eeu.Eu_Consent_PrivacyPolicy;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AboutActivity;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings, About and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAboutPrivacyTest {

    @Test
    public void settingsRowsReachPrivacyAndAboutAndBackCloses() {
        // The whole settings walk runs with the device reported as online.
        AppTestSupport.setOnline(true);
        AppSettingActivity settings = Robolectric.buildActivity(AppSettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_rel_privacy).performClick();
        // getNextStartedActivity removes the intent from the shadow's queue, so the next call
        // returns the About intent and not this one again.
        Intent privacy = shadowOf(settings).getNextStartedActivity();
        assertEquals(Eu_Consent_PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        settings.findViewById(R.id.setting_rel_about).performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.setting_lbl_adfree).performClick();
        // The ad-free row starts no screen and only shows a toast with this string.
        assertEquals(settings.getString(R.string.ad_free_not_available), ShadowToast.getTextOfLatestToast());
        settings.findViewById(R.id.img_back).performClick();
        // Pending main-looper tasks are run before the check, so back handling queued on the main
        // thread has taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(settings.isFinishing());

        // The policy screen is built from the captured intent, so it gets exactly the extras that
        // settings put on it.
        Eu_Consent_PrivacyPolicy policy = Robolectric.buildActivity(Eu_Consent_PrivacyPolicy.class, privacy).setup().get();
        TextView text = policy.findViewById(R.id.text_privacy_policy);
        assertEquals(policy.getString(R.string.privacy_policy_text), text.getText().toString());
        policy.findViewById(R.id.img_back).performClick();
        assertTrue(policy.isFinishing());
    }

    @Test
    public void aboutShowsVersionAndBackCloses() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("1.0", ((TextView) about.findViewById(R.id.setting_version_name)).getText().toString());
        about.findViewById(R.id.img_back).performClick();
        assertTrue(about.isFinishing());
    }
}
