/* Stand-in for IronSource's BaseActivity: a plain AppCompatActivity. */
package ads.iron;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    public BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
    }
}
