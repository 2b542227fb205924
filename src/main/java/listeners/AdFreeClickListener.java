package listeners;

import android.view.View;
import android.widget.Toast;

import com.melrorio.enjoy.jalvomex.R;
import com.melrorio.enjoy.jalvomex.slide_show_ui.AppSettingActivity;

/** The app has no purchase code, so the ad-free row only tells the user it is not available. */
public record AdFreeClickListener(AppSettingActivity activity) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, R.string.ad_free_not_available, Toast.LENGTH_SHORT).show();
    }
}
