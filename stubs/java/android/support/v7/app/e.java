// Library name bridge: the name the app's code gives appcompat-v7's AppCompatActivity.
package android.support.v7.app;

public class e extends AppCompatActivity {
}
