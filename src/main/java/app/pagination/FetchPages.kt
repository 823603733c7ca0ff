package app.pagination

import api.DataApi

/**
 * Each function passes its page number unchanged to the matching DataApi call.
 */
suspend fun fetchAnimationsPage(repository: DataApi, page: Int) = repository.getAnimations(page)

suspend fun fetchThemesPage(repository: DataApi, page: Int) = repository.getThemes(page)

suspend fun fetchWallpapersPage(repository: DataApi, page: Int) = repository.getWallpapers(page)
