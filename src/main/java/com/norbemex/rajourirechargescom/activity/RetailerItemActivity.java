/*
 * Hosts one fragment at a time under three fixed tabs, giving each fragment the same username and
 * package_id from this activity's intent. Selecting a tab builds a new fragment for that position
 * and replaces whatever occupies the frame. A fresh start shows the add-fund fragment.
 */
package com.norbemex.rajourirechargescom.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.norbemex.rajourirechargescom.R;
import com.norbemex.rajourirechargescom.databinding.ActivityRetailerItemBinding;
import com.norbemex.rajourirechargescom.fragment.retailer.AddFundFragment;
import com.norbemex.rajourirechargescom.fragment.retailer.RetailerChangePasswordFragment;
import com.norbemex.rajourirechargescom.fragment.retailer.SetPackageFragment;

/**
 * One downline account's screen: a tab each for add fund, change password and set package.
 */
public class RetailerItemActivity extends AppCompatActivity {

    private ActivityRetailerItemBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_retailer_item);
        // The order of these tabs fixes the positions the switch reads: 0 is add fund, 1 is change
        // password, 2 is set package.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Add Fund"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Change Password"));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText("Set Package"));
        // The listener is registered after the tabs are added, so the first tab's automatic
        // selection fires no callback. The opening fragment is therefore shown explicitly further
        // down.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each selection creates a new fragment instance, and a position outside 0 to 2
                // does nothing.
                switch (tab.getPosition()) {
                    case 0:
                        showFragment(new AddFundFragment());
                        break;
                    case 1:
                        showFragment(new RetailerChangePasswordFragment());
                        break;
                    case 2:
                        showFragment(new SetPackageFragment());
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected keeps the current fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // After recreation the fragment manager restores the previous fragment, so a new one is
        // added only on a fresh start.
        if (savedInstanceState == null) {
            showFragment(new AddFundFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        // Arguments are copied from the activity's intent on every call, and an absent extra
        // becomes a null argument.
        Bundle bundle = new Bundle();
        bundle.putString("username", getIntent().getStringExtra("username"));
        bundle.putString("package_id", getIntent().getStringExtra("package_id"));
        fragment.setArguments(bundle);
        // Replace leaves at most one fragment in the frame, and the commit is applied
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, fragment).commit();
    }
}
