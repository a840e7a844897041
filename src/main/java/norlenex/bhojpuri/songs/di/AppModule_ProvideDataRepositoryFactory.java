/*
 * Supplies the DataRepository binding by delegating to the AppModule passed in at construction.
 * get() and the static provideDataRepository follow the same path, so a caller that already holds
 * a module can skip creating a factory.
 */
package norlenex.bhojpuri.songs.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import norlenex.bhojpuri.songs.repository.DataRepository;

public final class AppModule_ProvideDataRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  public AppModule_ProvideDataRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DataRepository get() {
    return provideDataRepository(module);
  }

  public static AppModule_ProvideDataRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideDataRepositoryFactory(module);
  }

  public static DataRepository provideDataRepository(AppModule instance) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing repository
    // fails here and not at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideDataRepository());
  }
}
