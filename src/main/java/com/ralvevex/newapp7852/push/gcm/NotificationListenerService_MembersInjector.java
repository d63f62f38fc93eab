/*
 * Fills the notificationHandler field of a NotificationListenerService with a NotificationHandler.
 * injectMembers takes a handler from the stored provider and passes it to the static
 * injectNotificationHandler. Callers that already hold a handler can call the static method
 * directly.
 */
package com.ralvevex.newapp7852.push.gcm;

import com.ralvevex.newapp7852.component.notification.NotificationHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListenerService_MembersInjector implements MembersInjector<NotificationListenerService> {
  private final Provider<NotificationHandler> notificationHandlerProvider;

  public NotificationListenerService_MembersInjector(
      Provider<NotificationHandler> notificationHandlerProvider) {
    this.notificationHandlerProvider = notificationHandlerProvider;
  }

  public static MembersInjector<NotificationListenerService> create(
      Provider<NotificationHandler> notificationHandlerProvider) {
    return new NotificationListenerService_MembersInjector(notificationHandlerProvider);
  }

  @Override
  public void injectMembers(NotificationListenerService instance) {
    // Asks the provider for a handler on every injection. The provider's scope decides whether
    // services share one instance.
    injectNotificationHandler(instance, notificationHandlerProvider.get());
  }

  public static void injectNotificationHandler(NotificationListenerService instance,
      NotificationHandler notificationHandler) {
    // Writes the field directly, which requires it to be visible from this package.
    instance.notificationHandler = notificationHandler;
  }
}
