package ca.teldelor.MobileBanking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import app.ui.AbmLocatorInfoBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** aapt keeps the first commit's resource numbers: a first-commit binding inflates and finds its views by them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceNumbersTest {

    @Test
    public void firstCommitNumbersNameTheSameResources() {
        Application app = ApplicationProvider.getApplicationContext();
        Resources res = app.getResources();
        assertEquals("ca.teldelor.MobileBanking:layout/activity_main", res.getResourceName(2131492896));
        assertEquals("ca.teldelor.MobileBanking:layout/fragment_abm_locator_info", res.getResourceName(2131492948));

        AbmLocatorInfoBinding binding = AbmLocatorInfoBinding.inflate(
                LayoutInflater.from(new ContextThemeWrapper(app, R.style.BankTheme_DayNight)));
        assertEquals(2131297963, binding.textHoursFragmentAbmLocatorInfo.getId());
        assertEquals(2131298026, binding.toolbarFragmentAbmLocatorInfo.getId());
        assertEquals("ca.teldelor.MobileBanking:id/button_directions", res.getResourceName(binding.buttonDirections.getId()));
    }
}
