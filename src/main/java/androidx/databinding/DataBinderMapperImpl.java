package androidx.databinding;

/**
 * Root mapper that DataBindingUtil creates. It merges the app module's mapper
 * (cn.cyromex.owner.DataBinderMapperImpl) and, through that mapper's collectDependencies(), the
 * mappers of the libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.cyromex.owner.DataBinderMapperImpl());
  }
}
