package app.network;

import javax.inject.Provider;

/**
 * Supplies the base URL: the fixed backend address, unless the backend.url setting points it
 * elsewhere (at the backend stand-in on this machine, say).
 */
public final class BaseUrlProvider implements Provider {
  public static final class BaseUrlHolder {
    public static final BaseUrlProvider INSTANCE = new BaseUrlProvider();
  }

  @Override
  public Object get() {
    return System.getProperty("backend.url", "https://backend.example");
  }
}
