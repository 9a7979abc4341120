package app.di.fragment;

import androidx.fragment.app.Fragment;

import com.beldemex.docademic.commons.exception.InjectingFragmentFactoryException;

import j.u.c.i;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

import o.n.b.l_2;

import logging.a_2;

/**
 {@link l_2} that creates fragments through their injected providers and falls back to the default constructor
 */
public final class InjectingFragmentFactory
  extends l_2 {

  public final Map<Class<? extends Fragment>, Provider
    <Fragment>> creators;

  @Inject
  public InjectingFragmentFactory
    (Map<Class<? extends Fragment>, Provider<Fragment>>
       creators) {
    super();
    i.e(creators, "creators");
    this.creators = creators;
  }

  @Override
  public Fragment instantiate(ClassLoader classLoader,
                              String className) {
    Class fragmentClass;
    i.e(classLoader, "classLoader");
    i.e(className, "className");
    fragmentClass = l_2.loadFragmentClass(classLoader,
      className);


    i.d(fragmentClass, "loadFragmentClass(classLoader, className)");
    // The lookup uses Class identity, so a key only matches the class as loaded through this class
    // loader. A class with no entry goes to the default-constructor path below.
    Provider<Fragment> creator = creators.get(fragmentClass);
    if (creator != null) {
      try {
        Fragment created = creator.get();
        i.d(created, "creator.get()");
        return (Fragment)created;
      } catch (Exception exception) {
        throw new InjectingFragmentFactoryException(className, exception);
      }
    } else {
      String message = "No creator found for class: " + className + ". Using default constructor";
      Object[] args = new Object[0];
      Objects.requireNonNull((a_2.a) a_2.d);
      a_2.b[] trees = a_2.c;
      // Every entry in a_2.c receives the same message with an empty argument array. An empty
      // array skips this step.
      for (a_2.b tree : trees) {
        tree.e(message, args);
      }

      Fragment fragment = super.instantiate(classLoader,
        className);

      i.d(fragment, "super.instantiate(classLoader, className)");
      return fragment;
    }
  }
}
