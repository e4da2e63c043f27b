/*
 * Supplies the monetizing manager, built on the preferences, and the network view model. App and
 * MainActivity call this module's factory classes directly.
 */
package ru.calbelia.mammals.di;

import dagger.Module;
import dagger.Provides;

import ru.calbelia.mammals.network.NetworkViewModel;
import ru.calbelia.mammals.repository.PrefRepository;
import ru.calbelia.mammals.view.monetizing.MonetizingManager;

@Module
public class AppModule {

    @Provides
    MonetizingManager provideMonetizingManager(PrefRepository prefs) {
        return new MonetizingManager(prefs);
    }

    @Provides
    NetworkViewModel provideNetworkViewModel() {
        // Goes through NetworkViewModel.Factory, which MainActivityTest shows throws
        // IllegalArgumentException for any other class.
        return new NetworkViewModel.Factory().create(NetworkViewModel.class);
    }
}
