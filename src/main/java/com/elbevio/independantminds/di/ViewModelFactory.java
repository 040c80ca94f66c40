/*
 * Builds view models on request by looking up the requested class in an injected map of providers
 * and calling that provider.
 */
package com.elbevio.independantminds.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Creates view models from the component's map of view model class to provider.
 */
@Singleton
public class ViewModelFactory implements ViewModelProvider.Factory {
  private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

  @Inject
  public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    this.creators = creators;
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    Provider<ViewModel> creator = creators.get(modelClass);
    if (creator == null) {
      throw new IllegalArgumentException("unknown model class " + modelClass);
    }
    // Each create call asks the provider again. The cast is unchecked and holds as long as each
    // key maps to a provider of that class.
    return (T) creator.get();
  }
}
