package selleria.animation.live.lockscreen.livewallpaper.database.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room autogenerates id, so an insert with the default 0 gets a fresh key. themeId is an ordinary
 * column and can appear in more than one row.
 */
@Keep
@Entity(tableName = "DatabaseThemes")
data class DatabaseTheme(
    @ColumnInfo var themeId: Int,
    @ColumnInfo var wallpaperUrl: String,
    @ColumnInfo var animationUrl: String,
    @ColumnInfo var isRecent: Boolean,
    @ColumnInfo var recentDate: Long,
    @ColumnInfo var isFavorite: Boolean,
    @ColumnInfo var favoriteDate: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
