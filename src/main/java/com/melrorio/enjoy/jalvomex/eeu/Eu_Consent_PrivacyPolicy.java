package com.melrorio.enjoy.jalvomex.eeu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melrorio.enjoy.jalvomex.R;

/** Shows the privacy policy text; the back image closes the screen. */
public class Eu_Consent_PrivacyPolicy extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        findViewById(R.id.img_back).setOnClickListener(view -> finish());
    }
}
