package selleria.animation.live.lockscreen.livewallpaper.database.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room assigns id on insert when it is left at 0. wallpaperId is not a key, so the same wallpaper
 * can be stored twice.
 */
@Keep
@Entity(tableName = "DatabaseWallpapers")
data class DatabaseWallpaper(
    @ColumnInfo var wallpaperId: Int,
    @ColumnInfo var wallpaperUrl: String,
    @ColumnInfo var isRecent: Boolean,
    @ColumnInfo var recentDate: Long,
    @ColumnInfo var isFavorite: Boolean,
    @ColumnInfo var favoriteDate: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
