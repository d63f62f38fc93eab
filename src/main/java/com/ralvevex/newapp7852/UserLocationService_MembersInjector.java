/*
 * Fills the appConfigRepository field of a UserLocationService. The instance stores a Provider and
 * calls get on it once per injectMembers call, so each injection receives whatever the provider
 * returns at that moment.
 */
package com.ralvevex.newapp7852;

import com.ralvevex.newapp7852.component.network.repository.AppConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserLocationService_MembersInjector implements MembersInjector<UserLocationService> {
  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public UserLocationService_MembersInjector(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static MembersInjector<UserLocationService> create(
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new UserLocationService_MembersInjector(appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(UserLocationService instance) {
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  /**
   * Writes the field directly and can be called on its own with a ready value; the field must not
   * be private, and null is stored unchecked.
   */
  public static void injectAppConfigRepository(UserLocationService instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
