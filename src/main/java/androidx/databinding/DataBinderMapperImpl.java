package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates by this name: it hands every layout lookup to
 * the app's own mapper (com.quaranix.messenger.android.DataBinderMapperImpl), which brings in the
 * library's base-adapters mapper as its dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quaranix.messenger.android.DataBinderMapperImpl());
  }
}
