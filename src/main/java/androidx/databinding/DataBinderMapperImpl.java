package androidx.databinding;

/** The app's merged mapper that DataBindingUtil instantiates (normally generated into the app). */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ralvolia.distance.DataBinderMapperImpl());
  }
}
