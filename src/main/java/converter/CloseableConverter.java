/*
 * Converts a response body by closing it and returning the shared VoidResult instance, and
 * supplies a repository long value read from a flag.
 */
package converter;

import com.google.android.gms.internal.measurement.FlagValues;
import com.google.android.gms.internal.measurement.FlagValuesSupplier;

import java.util.List;

import http.HttpResponseBody;
import repo.PageRepository;
import repo.RepositoryHolder;
import results.VoidResult;

public final class CloseableConverter implements ResponseConverter, PageRepository {
  public static final CloseableConverter INSTANCE = new CloseableConverter();
  public static final CloseableConverter INSTANCE2 = new CloseableConverter();

  /**
   * The value must be an HttpResponseBody, or the cast throws; its content is never read.
   */
  @Override public Object convert(Object value) {
    ((HttpResponseBody) value).close();
    return VoidResult.INSTANCE;
  }

  @Override
  public Object getLongValue() {
      List list = RepositoryHolder.items;
      FlagValuesSupplier.INSTANCE.get();
      // The flag must hold a Long, or the cast throws.
      return ((Long) FlagValues.LONG_FLAG.get()).longValue();
  }
}
