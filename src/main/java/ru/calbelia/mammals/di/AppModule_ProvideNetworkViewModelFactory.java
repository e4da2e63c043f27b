/*
 * Dagger factory that builds a NetworkViewModel by calling AppModule.provideNetworkViewModel on
 * every get(); it needs no other dependency.
 */
package ru.calbelia.mammals.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.calbelia.mammals.network.NetworkViewModel;

public final class AppModule_ProvideNetworkViewModelFactory implements Factory<NetworkViewModel> {
  private final AppModule module;

  public AppModule_ProvideNetworkViewModelFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NetworkViewModel get() {
    return provideNetworkViewModel(module);
  }

  public static AppModule_ProvideNetworkViewModelFactory create(AppModule module) {
    return new AppModule_ProvideNetworkViewModelFactory(module);
  }

  public static NetworkViewModel provideNetworkViewModel(AppModule instance) {
    // A null from the module fails here with a NullPointerException, so injected fields never
    // receive null.
    return Preconditions.checkNotNull(instance.provideNetworkViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
