/*
 * Holds the objects that screens reach by casting getApplication(): the module, the preferences,
 * the manager that limits sound entries, and one shared database. The preferences and the manager
 * are built in onCreate, before any activity runs. The database opens lazily, and getDatabase is
 * synchronized, so the activity's thread and the fragment's thread end up with a single instance.
 */
package ru.calbelia.mammals;

import android.app.Application;

import ru.calbelia.mammals.di.AppModule;
import ru.calbelia.mammals.di.AppModule_ProvideMonetizingManagerFactory;
import ru.calbelia.mammals.repository.PrefRepository;
import ru.calbelia.mammals.room.AppDatabase;
import ru.calbelia.mammals.view.common.BaseProgress;
import ru.calbelia.mammals.view.monetizing.MonetizingManager;

/**
 * The object graph: the module, the preferences, the sound demo limit and the database.
 */
public class App extends Application {

    private final AppModule module = new AppModule();
    private PrefRepository prefs;
    private MonetizingManager monetizingManager;
    private AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new PrefRepository(this);
        // The factory takes the preferences through a provider, and the lambda reads the field
        // assigned just above, so this line must stay after it.
        monetizingManager = AppModule_ProvideMonetizingManagerFactory.create(module, () -> prefs).get();
    }

    /**
     * Built on first use, with the progress of the screen that opens it.
     */
    public synchronized AppDatabase getDatabase(BaseProgress progress) {
        if (database == null) {
            // Only the first caller's progress is used. Later callers, such as the fragment
            // passing null, get the same instance.
            database = AppDatabase.build(this, progress);
        }
        return database;
    }

    public AppModule getModule() {
        return module;
    }

    public PrefRepository getPrefs() {
        return prefs;
    }

    public MonetizingManager getMonetizingManager() {
        return monetizingManager;
    }
}
