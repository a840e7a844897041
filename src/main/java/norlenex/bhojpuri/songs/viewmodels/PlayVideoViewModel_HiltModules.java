/*
 * Adds PlayVideoViewModel to two multibindings keyed by its fully qualified class name. KeyModule
 * contributes the name to a set of strings, and BindsModule enters the view model into a map under
 * that same name as a ViewModel. Both strings have to stay identical for the entries to
 * correspond.
 */
package norlenex.bhojpuri.songs.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PlayVideoViewModel_HiltModules {
  private PlayVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "norlenex.bhojpuri.songs.viewmodels.PlayVideoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norlenex.bhojpuri.songs.viewmodels.PlayVideoViewModel")
    public abstract ViewModel binds(PlayVideoViewModel vm);
  }
}
