/*
 * Supplies DaoAccess by passing the database from its provider to ApplicationModule.provideDao.
 * The static proxy runs the module method and rejects a null result.
 */
package com.elbevio.independantminds.di;

import com.elbevio.independantminds.model.local.DaoAccess;
import com.elbevio.independantminds.model.local.IndependentDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDaoFactory implements Factory<DaoAccess> {
  private final ApplicationModule module;

  private final Provider<IndependentDatabase> dbProvider;

  public ApplicationModule_ProvideDaoFactory(ApplicationModule module, Provider<IndependentDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public DaoAccess get() {
    // Asks the database provider on each call and keeps no instance of its own, so any reuse of
    // the DAO comes from the provider it was given.
    return proxyProvideDao(module, dbProvider.get());
  }

  public static ApplicationModule_ProvideDaoFactory create(ApplicationModule module, Provider<IndependentDatabase> dbProvider) {
    return new ApplicationModule_ProvideDaoFactory(module, dbProvider);
  }

  public static DaoAccess proxyProvideDao(ApplicationModule instance, IndependentDatabase db) {
    return Preconditions.checkNotNull(
        instance.provideDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
