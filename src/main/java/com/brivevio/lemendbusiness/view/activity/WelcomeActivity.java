/*
 * Chooses the first screen from a stored first-launch flag and from whether a user is stored. On
 * later launches onCreate hands over at once without setting a layout. On the first launch it
 * shows a pager of three slides: Next advances, or leaves on the last slide, and Skip leaves at
 * once. Both exits go through openNextScreen, which clears the flag, starts Login or Home, and
 * finishes this activity.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.controller.preferences.PrefManager;
import com.brivevio.lemendbusiness.controller.preferences.Preference;
import com.brivevio.lemendbusiness.view.fragment.SlideOneFragment;
import com.brivevio.lemendbusiness.view.fragment.SlideThreeFragment;
import com.brivevio.lemendbusiness.view.fragment.SlideTwoFragment;

/**
 * The launcher. On the first launch it shows the three intro slides; after them, or on any later
 * launch, it opens Home for a stored user and Login otherwise.
 */
public class WelcomeActivity extends AppCompatActivity {

    private PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        if (!prefManager.isFirstTimeLaunch()) {
            openNextScreen();
            // Returning here avoids setting a layout on an activity that is already finishing.
            return;
        }
        setContentView(R.layout.activity_welcome);
        Fragment[] slides = {new SlideOneFragment(), new SlideTwoFragment(), new SlideThreeFragment()};
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With this behavior only the shown slide is resumed; the others are held at the started
        // state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the instances created above, indexed by pager position 0 to 2.
                return slides[position];
            }

            @Override
            public int getCount() {
                return slides.length;
            }
        });
        Button btn_skip = findViewById(R.id.btn_skip);
        Button btn_next = findViewById(R.id.btn_next);
        btn_skip.setOnClickListener(v -> openNextScreen());
        btn_next.setOnClickListener(v -> {
            // On slide index 2, next is 3, which is not less than 3, so the last Next leaves the
            // intro.
            int next = viewPager.getCurrentItem() + 1;
            if (next < slides.length) {
                viewPager.setCurrentItem(next);
            } else {
                openNextScreen();
            }
        });
    }

    private void openNextScreen() {
        // Cleared on Skip and on the final Next alike, so later launches take the early branch in
        // onCreate.
        prefManager.setFirstTimeLaunch(false);
        Class<?> next = Preference.getUser(this) == null ? LoginActivity.class : HomePageActivity.class;
        startActivity(new Intent(this, next));
        // Finishing removes this screen from the back stack, so Back from Login or Home does not
        // return here.
        finish();
    }
}
