package norlenex.bhojpuri.songs.viewmodels;

import dagger.internal.Factory;

import norlenex.bhojpuri.songs.db.dao.SettingsDao;
import norlenex.bhojpuri.songs.repository.DataRepository;

import javax.inject.Provider;

/**
 * Builds a SplashViewModel from a DataRepository and a SettingsDao. The providers are stored at
 * construction or through create(), and they are resolved only inside get(), repository first,
 * then the DAO. The results are passed to newInstance, which calls the view model's constructor,
 * so the static helper works without a factory.
 */
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<SettingsDao> settingsDaoProvider;

  public SplashViewModel_Factory(Provider<DataRepository> repositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.settingsDaoProvider = settingsDaoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Every call resolves both providers again and returns a new, uncached view model.
    return newInstance(repositoryProvider.get(), settingsDaoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<DataRepository> repositoryProvider,
      Provider<SettingsDao> settingsDaoProvider) {
    return new SplashViewModel_Factory(repositoryProvider, settingsDaoProvider);
  }

  public static SplashViewModel newInstance(DataRepository repository, SettingsDao settingsDao) {
    return new SplashViewModel(repository, settingsDao);
  }
}
