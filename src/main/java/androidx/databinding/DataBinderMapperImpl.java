/*
 * Merged mapper that registers the app's own com.quarovan.ida mapper when it is constructed.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; it merges the app's mapper, which in turn lists
 * the library mappers in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quarovan.ida.DataBinderMapperImpl());
  }
}
