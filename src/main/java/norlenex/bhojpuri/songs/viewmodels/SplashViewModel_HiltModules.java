package norlenex.bhojpuri.songs.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Registers SplashViewModel in two multibindings under its fully qualified class name. KeyModule
 * adds the name to a set of strings, and BindsModule binds the view model into a map from that
 * name to ViewModel. If either string is edited alone, the two entries stop agreeing.
 */
public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "norlenex.bhojpuri.songs.viewmodels.SplashViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("norlenex.bhojpuri.songs.viewmodels.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }
}
