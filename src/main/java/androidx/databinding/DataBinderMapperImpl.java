/*
 * Registers the app module's mapper as the only direct entry, so every layout lookup is resolved
 * through that mapper's chain.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app module's mapper, which in turn brings in
 * the mappers it depends on (base adapters and ui.kit).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valrelor.android.DataBinderMapperImpl());
  }
}
