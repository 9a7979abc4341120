package app.network;

import javax.inject.Provider;

/**
 * Supplies the base URL; get() always returns the same fixed string.
 */
public final class BaseUrlProvider implements Provider {
  public static final class BaseUrlHolder {
    public static final BaseUrlProvider INSTANCE = new BaseUrlProvider();
  }

  @Override
  public Object get() {
    return "https://backend.example";
  }
}
