/*
 * Supplies a MonetizingManager to Dagger. Each get() takes a PrefRepository from the provider,
 * passes it to AppModule.provideMonetizingManager and rejects a null result; any caching is left
 * to whatever wraps this factory.
 */
package ru.calbelia.mammals.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.calbelia.mammals.repository.PrefRepository;
import ru.calbelia.mammals.view.monetizing.MonetizingManager;

public final class AppModule_ProvideMonetizingManagerFactory implements Factory<MonetizingManager> {
  private final AppModule module;

  private final Provider<PrefRepository> prefsProvider;

  public AppModule_ProvideMonetizingManagerFactory(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public MonetizingManager get() {
    // The repository is fetched from the provider here, when the manager is requested, not when
    // the factory is built.
    return provideMonetizingManager(module, prefsProvider.get());
  }

  public static AppModule_ProvideMonetizingManagerFactory create(AppModule module,
      Provider<PrefRepository> prefsProvider) {
    return new AppModule_ProvideMonetizingManagerFactory(module, prefsProvider);
  }

  public static MonetizingManager provideMonetizingManager(AppModule instance,
      PrefRepository prefs) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideMonetizingManager(prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
