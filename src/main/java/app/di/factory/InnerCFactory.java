/*
 * Creates a new InnerC bound to the stored host component, passing null, on every get.
 */
package app.di.factory;

import javax.inject.Provider;

public class InnerCFactory implements Provider<Object> {
  public final AppComponent host;

  public InnerCFactory(AppComponent host) {
    this.host = host;
  }

  @Override
  public Object get() {
    return host.new InnerC(null);
  }
}
