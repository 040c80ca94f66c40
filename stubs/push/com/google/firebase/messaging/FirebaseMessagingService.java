package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push-messaging provider's SDK, which is not served here: only the base class
 * that GetToken extends, with the one callback it overrides. The host (a test or a run) hands the
 * service a new token by calling onNewToken, as the provider would.
 */
public abstract class FirebaseMessagingService extends Service {

  public void onNewToken(String token) {}

  @Override
  public IBinder onBind(Intent intent) {
    // This stub returns null here, unlike the real service, which returns a binder.
    return null;
  }
}
