/*
 * Exposes the PlayVideoViewModel key string as a Factory. create() always returns one shared
 * instance held in a nested class, which the JVM initialises only on first access. get() delegates
 * to provide(), which null-checks the constant returned by KeyModule.
 */
package norlenex.bhojpuri.songs.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlayVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlayVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
