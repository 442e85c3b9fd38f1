package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It hands every lookup to the app's own
 * mapper, which in turn brings in the base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorvetor.DataBinderMapperImpl());
  }
}
