package androidx.databinding;

/**
 * The mapper DataBindingUtil looks bindings up through (the data-binding compiler generates it in
 * each app): it hands the app's layouts to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.beldemex.docademic.DataBinderMapperImpl());
    }
}
