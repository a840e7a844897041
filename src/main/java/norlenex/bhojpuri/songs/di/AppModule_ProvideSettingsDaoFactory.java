/*
 * Supplies the SettingsDao binding. get() resolves an AppDatabase from the stored provider and
 * passes it with the module to the static provideSettingsDao. That helper calls the module's
 * method and throws on a null return, so callers never receive a null DAO.
 */
package norlenex.bhojpuri.songs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.bhojpuri.songs.db.AppDatabase;
import norlenex.bhojpuri.songs.db.dao.SettingsDao;

import javax.inject.Provider;

public final class AppModule_ProvideSettingsDaoFactory implements Factory<SettingsDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideSettingsDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public SettingsDao get() {
    // The database is resolved per call, not cached in this factory.
    return provideSettingsDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideSettingsDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideSettingsDaoFactory(module, appDatabaseProvider);
  }

  public static SettingsDao provideSettingsDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(appDatabase));
  }
}
