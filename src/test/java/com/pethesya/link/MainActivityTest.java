package com.pethesya.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import com.pethesya.link.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppScopedBase;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    public static final class ScreenModel extends AppScopedBase {
        boolean cleared;

        public ScreenModel(Application application) {
            super(application);
        }

        @Override
        protected void onCleared() {
            cleared = true;
        }
    }

    public static final class NoApplicationModel extends AppScopedBase {
        public NoApplicationModel() {
            super(null);
        }
    }

    public static final class PlainModel extends ViewModel {
    }

    @Test
    public void startsAndResumes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.getWindow().getDecorView().isAttachedToWindow());
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertSame(activity, activity.getWindow().getDecorView().getTag(R.id.view_tree_lifecycle_owner));
    }

    @Test
    public void viewModelSurvivesRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity first = controller.get();
        ScreenModel model = first.viewModel(ScreenModel.class);
        assertSame(first.getApplication(), model.application);

        controller.recreate();
        MainActivity second = controller.get();
        assertNotSame(first, second);
        assertSame(model, second.viewModel(ScreenModel.class));
        assertTrue(!model.cleared);

        controller.pause().stop().destroy();
        assertTrue(model.cleared);
    }

    @Test
    public void factoryCreatesPlainModelsAndRejectsModelsWithoutApplicationConstructor() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(activity.viewModel(PlainModel.class) instanceof PlainModel);
        RuntimeException error = assertThrows(RuntimeException.class, () -> activity.viewModel(NoApplicationModel.class));
        assertTrue(error.getMessage().startsWith("Cannot create an instance of "));
    }
}
