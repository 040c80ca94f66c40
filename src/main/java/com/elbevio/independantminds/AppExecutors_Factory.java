package com.elbevio.independantminds;

import dagger.internal.Factory;

/**
 * Builds AppExecutors through its no-argument constructor. It has no dependencies, so one factory
 * instance serves every caller.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  /**
   * The factory holds no state, so one shared instance serves every create() call.
   */
  private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();

  @Override
  public AppExecutors get() {
    // Returns a new object on every call. Any single-instance behaviour comes from the component's
    // scoping.
    return new AppExecutors();
  }

  public static AppExecutors_Factory create() {
    return INSTANCE;
  }

  public static AppExecutors newAppExecutors() {
    return new AppExecutors();
  }
}
