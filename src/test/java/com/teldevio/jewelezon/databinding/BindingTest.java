package com.teldevio.jewelezon.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.teldevio.jewelezon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Layouts bound through the app's DataBinderMapperImpl, as DataBindingUtil does at run time. */
@RunWith(RobolectricTestRunner.class)
public class BindingTest {

    @Test
    public void boundLayoutsGetTheirBindingClassAndViews() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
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
}
