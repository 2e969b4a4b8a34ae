/*
 * Hosts four screens behind a bottom navigation bar and keeps a fragment back stack in step with
 * the selected tab. Selecting a tab sets the title and builds a new fragment, and
 * addFRagmentToStatck decides whether to replace the container and push an entry named with the
 * fragment's tag. Back presses pop one entry and re-select the tab that matches the new top entry,
 * setting isSeletedByBackPressesd first so the selection listener does not push again. When only
 * one entry is left, back must be pressed twice within two seconds to close the activity.
 */
package com.brivevio.lemendbusiness.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brivevio.lemendbusiness.R;
import com.brivevio.lemendbusiness.view.fragment.home.HomeFragment;
import com.brivevio.lemendbusiness.view.fragment.home.OnGoingFragment;
import com.brivevio.lemendbusiness.view.fragment.home.PaymentsFragment;
import com.brivevio.lemendbusiness.view.fragment.home.ProfileFragment;

public class HomePageActivity extends AppCompatActivity {

    @BindView(R.id.navigation)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.title)
    TextView title;

    /**
     * Every recognised item sets the title and creates a new fragment instance, even when that
     * instance is then not added; returning true shows the item as selected, and unknown ids
     * return false.
     */
    private final BottomNavigationView.OnNavigationItemSelectedListener listener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.nav_home:
                    title.setText("Home");
                    HomeFragment homeFragment = new HomeFragment();
                    // When the selection came from popFragments, the fragment is already on top
                    // after the pop, so adding it again would push a duplicate entry; the flag is
                    // reset after each handled item.
                    if (!isSeletedByBackPressesd) {
                        addFRagmentToStatck(homeFragment, "HomeFragment");
                    }
                    isSeletedByBackPressesd = false;
                    return true;
                case R.id.nav_booking:
                    title.setText("Bookings");
                    OnGoingFragment ordersFragment = new OnGoingFragment();
                    if (!isSeletedByBackPressesd) {
                        addFRagmentToStatck(ordersFragment, "BookingFragment");
                    }
                    isSeletedByBackPressesd = false;
                    return true;

                case R.id.nav_notification:
                    title.setText("Payments");
                    PaymentsFragment notificationFragment = new PaymentsFragment();

                    if (!isSeletedByBackPressesd) {
                        addFRagmentToStatck(notificationFragment, "PaymentsFragment");
                    }
                    isSeletedByBackPressesd = false;
                    return true;

                case R.id.nav_profile:
                    title.setText("Profile");
                    ProfileFragment profileFragment = new ProfileFragment();
                    if (!isSeletedByBackPressesd) {
                        addFRagmentToStatck(profileFragment, ProfileFragment.Companion.getTAG());
                    }
                    isSeletedByBackPressesd = false;
                    return true;
                default:
                    return false;
            }
        }
    };


    /**
     * State shared by popFragments and the listener: it is set just before setSelectedItemId and
     * consumed by the listener that this call triggers.
     */
    boolean isSeletedByBackPressesd = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        bottomNavigationView.setOnNavigationItemSelectedListener(listener);
        // Selecting home runs the listener, which pushes the first back stack entry; the branches
        // of addFRagmentToStatck after the home one and popFragments read the top entry at count
        // minus one, so they depend on this entry existing.
        bottomNavigationView.setSelectedItemId(R.id.nav_home);
        addBadge();
    }

    private void addBadge() {
    }

    /**
     * Branches on the tag. For home, if no fragment with the home tag exists it replaces the
     * container and pushes an entry; otherwise it pops back to the entry named HomeFragment with
     * flags 0, which keeps that entry, so a stack of Home, Booking, Payments becomes Home alone.
     * In that case the transaction begun here is never committed and the new fragment is
     * discarded.
     */
    void addFRagmentToStatck(Fragment fragment, String tag){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
          if (tag.equals("HomeFragment")){
            if (getSupportFragmentManager().findFragmentByTag("HomeFragment") == null) {
                fragmentTransaction.replace(R.id.framelayout, fragment,"HomeFragment");
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }else{
                getSupportFragmentManager().popBackStack("HomeFragment",0);
            }
        }else if (tag.equals("OrdersFragment")){
            final Fragment fragmentToShow = getSupportFragmentManager().findFragmentByTag("OrdersFragment");
            int index = getSupportFragmentManager().getBackStackEntryCount()-1;
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(index);
            String tagName = entry.getName();
            if (!"OrdersFragment".equals(tagName)){
                fragmentTransaction.replace(R.id.framelayout, fragment,"OrdersFragment");
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }else{
                if (fragmentToShow == null) {
                    fragmentTransaction.replace(R.id.framelayout, fragment,"OrdersFragment");
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                }
            }

        }else if (tag.equals("BookingFragment")){

            // The top entry name decides whether to push: if Booking is already on top and its
            // fragment is found, nothing happens. With the stack Home, Booking, tapping Booking
            // again therefore adds no second Booking entry.
            final Fragment fragmentToShow = getSupportFragmentManager().findFragmentByTag("BookingFragment");
            int index = getSupportFragmentManager().getBackStackEntryCount()-1;
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(index);
            String tagName = entry.getName();
            if (!"BookingFragment".equals(tagName)){
                fragmentTransaction.replace(R.id.framelayout, fragment,"BookingFragment");
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }else{
                if (fragmentToShow == null) {
                    fragmentTransaction.replace(R.id.framelayout, fragment,"BookingFragment");
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                }
            }

        }else if (tag.equals("PaymentsFragment")){
            // Same rule as the booking branch: push only when Payments is not the top entry, or
            // when it is the top entry but no fragment with its tag can be found.
            final Fragment fragmentToShow = getSupportFragmentManager().findFragmentByTag("PaymentsFragment");
            int index = getSupportFragmentManager().getBackStackEntryCount()-1;
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(index);
            String tagName = entry.getName();
            if (!"PaymentsFragment".equals(tagName)){
                fragmentTransaction.replace(R.id.framelayout, fragment,"PaymentsFragment");
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }else{
                if (fragmentToShow == null) {
                    fragmentTransaction.replace(R.id.framelayout, fragment,"PaymentsFragment");
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                }
            }

        }else if (tag.equals(ProfileFragment.Companion.getTAG())){

            // Same rule again, keyed by the tag string that ProfileFragment's companion supplies,
            // which is used both for the fragment tag and for the back stack entry name.
            final Fragment fragmentToShow = getSupportFragmentManager().findFragmentByTag(ProfileFragment.Companion.getTAG());
            int index = getSupportFragmentManager().getBackStackEntryCount()-1;
            FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(index);
            String tagName = entry.getName();
            if (!ProfileFragment.Companion.getTAG().equals(tagName)){
                fragmentTransaction.replace(R.id.framelayout, fragment,ProfileFragment.Companion.getTAG());
                fragmentTransaction.addToBackStack(tag);
                fragmentTransaction.commit();
            }else{
                if (fragmentToShow == null) {
                    fragmentTransaction.replace(R.id.framelayout, fragment,ProfileFragment.Companion.getTAG());
                    fragmentTransaction.addToBackStack(tag);
                    fragmentTransaction.commit();
                }
            }
        }
    }
    /**
     * True for 2000 ms after the first back press at the root; a second press inside that window
     * finishes the activity.
     */
    boolean isDoubleBackPressEnabled = false;
    @Override
    public void onBackPressed() {

        // With more than one entry, back pops one screen; at a single entry it never pops, so the
        // container is not left empty, and it asks for a confirming second press instead.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            popFragments();
        }else{
            if (!isDoubleBackPressEnabled){
                isDoubleBackPressEnabled = true;
                Toast.makeText(this, "Press Back again to exit", Toast.LENGTH_LONG).show();
                (new Handler()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isDoubleBackPressEnabled = false;
                    }
                },2000);
            }else{
                this.finish();
            }
        }
    }

    /**
     * popBackStackImmediate removes the top entry synchronously, so the count read afterwards
     * already reflects the new top. Its name picks the tab to re-select with the flag set, so the
     * listener only updates the title. For example, Home, Booking, Payments pops to Booking, and
     * the bookings tab is selected. A name that matches no case selects home.
     */
    public void popFragments() {
        getSupportFragmentManager().popBackStackImmediate();
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        int index = getSupportFragmentManager().getBackStackEntryCount() - 1;
        FragmentManager.BackStackEntry entry = getSupportFragmentManager().getBackStackEntryAt(index);
        String tag = entry.getName();
        Log.d("HomePageActivity", tag+" index : "+index);
        switch (tag) {
            case "HomeFragment":
                isSeletedByBackPressesd = true;
                bottomNavigationView.setSelectedItemId(R.id.nav_home);
                break;
            case "BookingFragment":
                isSeletedByBackPressesd = true;
                bottomNavigationView.setSelectedItemId(R.id.nav_booking);
                break;
            case "PaymentsFragment":
                isSeletedByBackPressesd = true;
                bottomNavigationView.setSelectedItemId(R.id.nav_notification);
                break;
            case "ProfileFragment":
                isSeletedByBackPressesd = true;
                bottomNavigationView.setSelectedItemId(R.id.nav_profile);
                break; default:
                isSeletedByBackPressesd = true;
                bottomNavigationView.setSelectedItemId(R.id.nav_home);
                break;
        }
    }
}
