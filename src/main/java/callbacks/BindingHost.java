package callbacks;

/**
 * Host of the auto-changer adapter's selection callbacks (AutoWallpaperChanger); the adapter
 * calls it as its ItemSelectedListener.
 */
public interface BindingHost {
}
