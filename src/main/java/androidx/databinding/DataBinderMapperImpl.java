package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it joins the app's own layout mapper, which
 * in turn adds the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jaltanex.wowcabsdriver.DataBinderMapperImpl());
  }
}
