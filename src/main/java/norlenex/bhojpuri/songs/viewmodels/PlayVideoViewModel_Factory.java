package norlenex.bhojpuri.songs.viewmodels;

import dagger.internal.Factory;

import norlenex.bhojpuri.songs.db.dao.FavouritesDao;
import norlenex.bhojpuri.songs.repository.DataRepository;

import javax.inject.Provider;

/**
 * Builds a PlayVideoViewModel from a DataRepository and a FavouritesDao. It takes the same inputs
 * as the home screen's factory. Construction and create() only keep the providers. get() resolves
 * the repository, then the DAO, and forwards both to newInstance, which invokes the constructor,
 * so no dependency is looked up before the view model is actually requested.
 */
public final class PlayVideoViewModel_Factory implements Factory<PlayVideoViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<FavouritesDao> favouritesDaoProvider;

  public PlayVideoViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favouritesDaoProvider = favouritesDaoProvider;
  }

  @Override
  public PlayVideoViewModel get() {
    // Each call constructs a new view model, because neither this method nor newInstance keeps the
    // result.
    return newInstance(repositoryProvider.get(), favouritesDaoProvider.get());
  }

  public static PlayVideoViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<FavouritesDao> favouritesDaoProvider) {
    return new PlayVideoViewModel_Factory(repositoryProvider, favouritesDaoProvider);
  }

  public static PlayVideoViewModel newInstance(DataRepository repository,
      FavouritesDao favouritesDao) {
    return new PlayVideoViewModel(repository, favouritesDao);
  }
}
