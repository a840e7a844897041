/*
 * Supplies the FavouritesDao binding from an AppDatabase. get() first pulls the database from its
 * provider, then hands it to the static provideFavouritesDao, which asks the module for the DAO
 * and rejects a null result. Construction only stores the module and provider, so no database is
 * requested until get() runs.
 */
package norlenex.bhojpuri.songs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.bhojpuri.songs.db.AppDatabase;
import norlenex.bhojpuri.songs.db.dao.FavouritesDao;

import javax.inject.Provider;

public final class AppModule_ProvideFavouritesDaoFactory implements Factory<FavouritesDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_ProvideFavouritesDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FavouritesDao get() {
    // The provider is asked again on every call, so whether each DAO comes from the same database
    // instance depends on that provider's scope.
    return provideFavouritesDao(module, appDatabaseProvider.get());
  }

  public static AppModule_ProvideFavouritesDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_ProvideFavouritesDaoFactory(module, appDatabaseProvider);
  }

  public static FavouritesDao provideFavouritesDao(AppModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.provideFavouritesDao(appDatabase));
  }
}
