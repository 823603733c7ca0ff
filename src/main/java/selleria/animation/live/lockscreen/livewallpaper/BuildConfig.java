package selleria.animation.live.lockscreen.livewallpaper;

public final class BuildConfig {
    public static final String APPLICATION_ID  = "selleria.animation.live.lockscreen.livewallpaper";
    public static final String BUILD_TYPE      = "release";
    public static final boolean DEBUG          = false;
    public static final int VERSION_CODE       = 17;
    public static final String VERSION_NAME    = "1.17";
}
