/*
 * Creates fragments by class name. The name is resolved to a Fragment class and looked up in an
 * injected map of providers, and a matching provider builds the fragment. Classes without an entry
 * are logged at info level to every logger sink and handed to the superclass. Provider failures
 * are rethrown with the class name attached.
 */
package app.di.fragment;

import androidx.fragment.app.Fragment;

import com.beldemex.docademic.commons.exception.InjectingFragmentFactoryException;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import androidx.fragment.app.FragmentFactory;

import logging.Logger;

/**
 {@link FragmentFactory} that creates fragments through their injected providers and falls back to the default constructor
 */
public final class InjectingFragmentFactory
  extends FragmentFactory {

  /**
   * Keyed by the exact loaded class, so a provider registered for a superclass does not match a
   * subclass.
   */
  public final Map<Class<? extends Fragment>, Provider
    <Fragment>> creators;

  @Inject
  public InjectingFragmentFactory
    (Map<Class<? extends Fragment>, Provider<Fragment>>
       creators) {
    super();
    Intrinsics.checkNotNullParameter(creators, "creators");
    this.creators = creators;
  }

  @Override
  public Fragment instantiate(ClassLoader classLoader,
                              String className) {
    Class fragmentClass;
    Intrinsics.checkNotNullParameter(classLoader, "classLoader");
    Intrinsics.checkNotNullParameter(className, "className");
    // Resolves the name with the given class loader, so a name that is not a loadable Fragment
    // class fails here, before the map lookup.
    fragmentClass = FragmentFactory.loadFragmentClass(classLoader,
      className);


    Intrinsics.checkNotNullExpressionValue(fragmentClass, "loadFragmentClass(classLoader, className)");
    Provider<Fragment> creator = creators.get(fragmentClass);
    if (creator != null) {
      try {
        Fragment created = creator.get();
        Intrinsics.checkNotNullExpressionValue(created, "creator.get()");
        return (Fragment)created;
      } catch (Exception exception) {
        // Any exception from the provider, including a null result caught by the check above, is
        // rethrown with the requested class name.
        throw new InjectingFragmentFactoryException(className, exception);
      }
    } else {
      String message = "No creator found for class: " + className + ". Using default constructor";
      Object[] args = new Object[0];
      // A null forwarder makes this throw before any sink is called.
      Objects.requireNonNull(Logger.forwarder);
      Logger.Sink[] trees = Logger.sinks;
      // Every entry in Logger.sinks receives the same message with an empty argument array. An empty
      // array skips this step.
      for (Logger.Sink tree : trees) {
        tree.info(message, args);
      }

      Fragment fragment = super.instantiate(classLoader,
        className);

      Intrinsics.checkNotNullExpressionValue(fragment, "super.instantiate(classLoader, className)");
      return fragment;
    }
  }
}
