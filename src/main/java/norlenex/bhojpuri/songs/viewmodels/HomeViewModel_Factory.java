/*
 * Builds a HomeViewModel from a DataRepository and a FavouritesDao. The constructor and create()
 * only store the two providers. get() resolves the repository first, then the DAO, and passes both
 * to newInstance, which calls the view model's constructor directly, so tests can use newInstance
 * with their own arguments.
 */
package norlenex.bhojpuri.songs.viewmodels;

import dagger.internal.Factory;

import norlenex.bhojpuri.songs.db.dao.FavouritesDao;
import norlenex.bhojpuri.songs.repository.DataRepository;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public HomeViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  @Override
  public HomeViewModel get() {
    // Nothing is cached, so each call yields a fresh view model and resolves both dependencies
    // again.
    return newInstance(repositoryProvider.get(), favouritesDaoProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new HomeViewModel_Factory(repositoryProvider, favouritesDaoProvider);
  }

  public static HomeViewModel newInstance(DataRepository repository, FavouritesDao favouritesDao) {
    return new HomeViewModel(repository, favouritesDao);
  }
}
