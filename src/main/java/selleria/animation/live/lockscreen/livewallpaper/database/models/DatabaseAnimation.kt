package selleria.animation.live.lockscreen.livewallpaper.database.models

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "DatabaseAnimations")
data class DatabaseAnimation(
    @ColumnInfo var animationId: Int,
    @ColumnInfo var animationUrl: String,
    @ColumnInfo var isRecent: Boolean,
    @ColumnInfo var recentDate: Long,
    @ColumnInfo var isFavorite: Boolean,
    @ColumnInfo var favoriteDate: Long,
    @PrimaryKey(autoGenerate = true) val id: Long = 0
)
