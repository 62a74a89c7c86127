package androidx.databinding;

/**
 * Root mapper that DataBindingUtil creates. It merges the app module's mapper
 * (cn.cyromex.owner.DataBinderMapperImpl) and, through that mapper's collectDependencies(), the
 * mappers of the libraries. The app mapper is registered by its package name: MergedDataBinderMapper
 * loads "cn.cyromex.owner.DataBinderMapperImpl" on the first lookup that no loaded mapper answers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("cn.cyromex.owner");
  }
}
