/*
 * Builders for the shared objects: a Room database in the file app.db, a new DataRepository on
 * each call, and DAOs taken from a given database.
 */
package norlenex.bhojpuri.songs.di

import android.content.Context
import androidx.room.Room
import norlenex.bhojpuri.songs.db.AppDatabase
import norlenex.bhojpuri.songs.repository.DataRepository

class AppModule {
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "app.db").build()

    fun provideDataRepository() = DataRepository()

    fun provideFavouritesDao(db: AppDatabase) = db.favouritesDao()

    fun provideSettingsDao(db: AppDatabase) = db.settingsDao()
}
