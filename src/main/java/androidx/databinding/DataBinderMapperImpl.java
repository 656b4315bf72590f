package androidx.databinding;

/**
 * What the data binding compiler generates: the mapper that DataBindingUtil loads, merging the
 * app's mapper with the libraries' ones.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's mapper is the only one added here; the libraries' mappers come in through its
        // collectDependencies.
        addMapper(new com.dalratra.darkmode.DataBinderMapperImpl());
    }
}
