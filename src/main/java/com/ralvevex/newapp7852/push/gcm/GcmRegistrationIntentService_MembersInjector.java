/*
 * Fills the appConfigRepository field of a GcmRegistrationIntentService with an
 * AppConfigRepository. injectMembers fetches a repository from the stored provider and hands it to
 * the static injectAppConfigRepository. Callers that already hold a repository can call the static
 * method directly.
 */
package com.ralvevex.newapp7852.push.gcm;

import com.ralvevex.newapp7852.component.network.repository.AppConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmRegistrationIntentService_MembersInjector implements MembersInjector<GcmRegistrationIntentService> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public GcmRegistrationIntentService_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static MembersInjector<GcmRegistrationIntentService> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new GcmRegistrationIntentService_MembersInjector(appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(GcmRegistrationIntentService instance) {
    // Calls get on the provider each time an instance is injected. Whether the same repository
    // comes back depends on how the provider is scoped.
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  public static void injectAppConfigRepository(GcmRegistrationIntentService instance,
      AppConfigRepository appConfigRepository) {
    // Assigns the field directly, so the field must not be private.
    instance.appConfigRepository = appConfigRepository;
  }
}
