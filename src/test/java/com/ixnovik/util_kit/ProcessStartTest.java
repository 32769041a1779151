package com.ixnovik.util_kit;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import cn.ixrevex.wealth8.AppProcessRunner;

import app.holder.ApplicationHolder;

import static org.junit.Assert.assertSame;

/** S1: at process start the manifest's providers run before the app code and set the app holder. */
@RunWith(AppProcessRunner.class)
public class ProcessStartTest {

    @Test
    public void utilsProviderSetsTheApplicationHolderAtProcessStart() {
        Application app = ApplicationProvider.getApplicationContext();
        assertSame(app, ApplicationHolder.application);
    }
}
