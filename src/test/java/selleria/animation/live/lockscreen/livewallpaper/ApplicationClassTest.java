package selleria.animation.live.lockscreen.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

@RunWith(RobolectricTestRunner.class)
public class ApplicationClassTest {

    @Test
    public void startsWithTheRemoteConfigDefaultsFromItsXml() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        FirebaseRemoteConfig config = ContextExtensions.getRemoteConfig(app);
        // These values mirror the defaults XML; changing a default there means changing it here.
        assertEquals("ca-app-pub-3940256099942544/6300978111", config.getString("animations_banner_id"));
        assertEquals(6L, config.getLong("animations_native_after_position"));
        assertTrue(config.getBoolean("animations_banner_visibility"));
    }
}
