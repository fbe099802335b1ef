/*
 * Shows two bundled drawables as swipeable pages in a ViewPager, once Dagger has injected the
 * activity.
 */
package art.wordcloud.text.collage.app.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import art.wordcloud.text.collage.R;
import art.wordcloud.text.collage.app.adapters.ImageAdapter;

import dagger.android.AndroidInjection;

/**
 * Pages through the app's images.
 */
public class ImagesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so members are set before the framework restores
        // any saved fragments.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images);

        ViewPager pager = findViewById(R.id.pager);
        pager.setAdapter(new ImageAdapter(this, new int[]{R.drawable.launch, R.drawable.word_notify}));
    }
}
