/*
 * Reports whether the device is connected, as a LiveData<Boolean>. Callers pair
 * registerNetworkAgent with unRegisterNetworkAgent using a Context. From API 26 a default-network
 * callback posts true or false; below that, a connectivity broadcast receiver reads the active
 * network. The listener is kept in a field so the matching unregister can remove it.
 */
package ru.calbelia.mammals.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import timber.log.Timber;

public class NetworkViewModel extends ViewModel {

    public NetworkViewModel() {
    }

    private NetworkReceiver receiver;
    private ConnectivityManager.NetworkCallback networkCallback;

    private final MutableLiveData<Boolean> connectedLiveData = new MutableLiveData<>();
    private Observer<Boolean> connectedObserver;

    /**
     * Returns false on every path, so the result does not report whether removal happened;
     * exceptions are logged and swallowed.
     */
    public static boolean unRegisterNetworkAgent(Context context, NetworkViewModel viewModel, boolean unRegister){
        if (viewModel == null) {
            return false;
        }
        try {
            viewModel.unRegisterAgent(context, unRegister);
            return false;
        } catch (Exception e) {
            Timber.d(e);
            return false;
        }
    }

    /**
     * A null view model or any thrown exception gives false; otherwise the result comes from the
     * version-specific registration.
     */
    public static boolean registerNetworkAgent(Context context, NetworkViewModel viewModel){
        if (viewModel == null) {
            return false;
        }
        try {
            return viewModel.registerNetworkAgent(context);
        } catch (Exception e) {
            Timber.d(e);
            return false;
        }
    }

    public LiveData<Boolean> getConnectedLiveData(){
        return connectedLiveData;
    }

    /**
     * Removes the observer last stored by setConnectedObserver, so the caller must have observed
     * with that same instance.
     */
    public void clearConnectedObserver(){
        connectedLiveData.removeObserver(connectedObserver);
    }

    /**
     * Only stores the observer and returns it, which lets a caller pass the result straight to
     * observe(); nothing is attached here.
     */
    public Observer<Boolean> setConnectedObserver(Observer<Boolean> observer){
        connectedObserver = observer;
        return observer;
    }

    private void unregisterNetworkReceiver(Context context, boolean unRegister) {
        try {
            if (context == null || receiver == null) {
                return;
            }
            // Nothing is removed unless the caller sets unRegister.
            if (!unRegister) {
                return;
            }
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    private boolean registerNetworkReceiver(Context context) {
        if (context == null){
            return false;
        }
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Each call replaces the receiver field, so a later unregister reaches only the most
            // recent receiver.
            receiver = new NetworkReceiver();
            context.registerReceiver(receiver, intentFilter);
            return true;
        } catch (Exception e) {
            Timber.d(e);
            return false;
        }
    }

    /**
     * A receiver registered without a handler runs onReceive on the main thread, which is why
     * setValue can be used here.
     */
    public class NetworkReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                ConnectivityManager connectivityManager = connectivityManager(context);
                if (connectivityManager == null){
                    return;
                }
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // A network that is still connecting counts as connected, and no active network
                // gives false.
                boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
                connectedLiveData.setValue(isConnected);
            } catch (Exception e) {
                Timber.d(e);
            }
        }
    }

    private ConnectivityManager connectivityManager(Context context){
        if (context == null){
            return null;
        }
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private void unregisterNetworkCallback(Context context, boolean unRegister) {
        ConnectivityManager connectivityManager = connectivityManager(context);
        if (connectivityManager == null){
            return;
        }
        // Skipped when no callback was ever registered. This method has no try block, so
        // exceptions go up to the static wrapper.
        if (networkCallback != null){
            if (unRegister) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        }
    }

    private boolean registerNetworkCallback(Context context) {
        ConnectivityManager connectivityManager = connectivityManager(context);
        if (connectivityManager == null){
            return false;
        }
        // These callbacks run off the main thread, hence postValue; if several values are posted
        // before the main thread runs, only the last one is delivered.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                connectedLiveData.postValue(true);
            }

            @Override
            public void onLost(Network network) {
                connectedLiveData.postValue(false);
            }
        };
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
        return true;
    }

    public void unRegisterAgent(Context context, boolean unRegister){
        // Unregistering takes the same API 26 branch as registering, so each agent is removed by
        // the mechanism that added it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            unregisterNetworkCallback(context, unRegister);
        } else {
            unregisterNetworkReceiver(context, unRegister);
        }
    }

    public boolean registerNetworkAgent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return registerNetworkCallback(context);
        } else {
            return registerNetworkReceiver(context);
        }
    }

    public static class Factory implements ViewModelProvider.Factory {

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom accepts NetworkViewModel itself or any of its supertypes, such as
            // ViewModel; any other class throws with no message.
            if (!modelClass.isAssignableFrom(NetworkViewModel.class)) {
                throw new IllegalArgumentException();
            }
            // The check above ensures T is NetworkViewModel or one of its supertypes, so this
            // unchecked cast holds at run time.
            return (T) new NetworkViewModel();
        }
    }
}
