/*
 * Checks that layouts inflated through DataBindingUtil come back as the generated binding
 * implementation with their views wired. It also checks that three of the app's list adapters bind
 * each row into that row's own views. Both tests run on a bare AppCompatActivity set up by
 * Robolectric, so only layouts and adapters are under test, not any app screen.
 */
package com.teldevio.jewelezon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.teldevio.jewelezon.R;
import com.teldevio.jewelezon.adapter.HomePageAdapter;
import com.teldevio.jewelezon.adapter.NavigationAdapter;
import com.teldevio.jewelezon.adapter.SearchCompanyAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Layouts bound through the app's DataBinderMapperImpl, as DataBindingUtil does at run time. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void boundLayoutsGetTheirBindingClassAndViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Binds activity_base as the content view; views inside included layouts are reached
        // through appBarBase and then contentBase.
        ActivityBaseBinding base = DataBindingUtil.setContentView(activity, R.layout.activity_base);
        assertTrue(base instanceof ActivityBaseBindingImpl);
        assertNotNull(base.navView);
        assertNotNull(base.appBarBase.toolbar);
        assertNotNull(base.appBarBase.contentBase.container);

        FrameLayout parent = new FrameLayout(activity);
        ActivityOnBoardingBinding form = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.activity_on_boarding, parent, true);
        assertTrue(form instanceof ActivityOnBoardingBindingImpl);
        assertSame(parent.getChildAt(0), form.getRoot());
        assertNotNull(form.edtName);
        assertNotNull(form.btnUploadCompanyCertificate);
        assertNotNull(form.spinnerCategory);
    }

    /** A row bound after later rows were created shows its own title, not in the last row made. */
    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void boundRowsWriteIntoTheirOwnViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        RecyclerView.Adapter[] adapters = {new HomePageAdapter(activity),
                new NavigationAdapter(new ArrayList<>(List.of("Dashboard", "Upload")), activity, () -> { }),
                new SearchCompanyAdapter(activity, List.of("Gold", "Diamond"))};
        // Expected first-row titles: for HomePageAdapter item 0 of menu_array, for the other two
        // the first entry of the list each was given.
        String[] titles = {activity.getResources().getStringArray(R.array.menu_array)[0], "Dashboard", "Gold"};
        // Each adapter shows its title in a different view id, in the same order as adapters.
        int[] views = {R.id.tvItemName, R.id.tvTitle, R.id.tvDesc};
        for (int i = 0; i < adapters.length; i++) {
            RecyclerView.ViewHolder first = adapters[i].createViewHolder(parent, 0);
            // A second holder is created before the first is bound; if binding wrote through the
            // most recently created holder, the title would land in this one and the check on
            // first would fail.
            adapters[i].createViewHolder(parent, 1);
            adapters[i].bindViewHolder(first, 0);
            assertEquals(titles[i], ((TextView) first.itemView.findViewById(views[i])).getText().toString());
        }
    }
}
