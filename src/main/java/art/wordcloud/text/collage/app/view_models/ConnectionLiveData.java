package art.wordcloud.text.collage.app.view_models;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.lifecycle.LiveData;

/**
 * True while the device has a connected network, false otherwise. It listens for network changes
 * only while it has active observers, and reads the current state each time it becomes active.
 */
public class ConnectionLiveData extends LiveData<Boolean> {
    private final ConnectivityManager connectivityManager;

    /**
     * One callback object, because the same object must be passed to unregisterNetworkCallback.
     */
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Callbacks arrive on a connectivity thread, so the value is posted.
            postValue(true);
        }

        @Override
        public void onLost(Network network) {
            // Another network may still be up, so the state is read again.
            postValue(isOnline());
        }
    };

    public ConnectionLiveData(Context context) {
        // Uses the application context, so this LiveData holds no reference to an activity.
        connectivityManager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    protected void onActive() {
        super.onActive();
        // onActive runs on the main thread, so the value is set directly. Observers get the
        // current state before any callback arrives.
        setValue(isOnline());
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        // Registered on each onActive and unregistered on each onInactive. LiveData alternates the
        // two, so the callback is never registered twice.
        connectivityManager.registerNetworkCallback(request, networkCallback);
    }

    @Override
    protected void onInactive() {
        super.onInactive();
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    private boolean isOnline() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as offline.
        return info != null && info.isConnected();
    }
}
